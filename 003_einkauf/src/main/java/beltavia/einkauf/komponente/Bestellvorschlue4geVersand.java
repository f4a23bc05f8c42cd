/*
 * Holds how order proposals are sent: dispatch type, contact person, fax, e-mail and address. The
 * parent constructor creates the fax and e-mail objects and registers the object with the
 * purchasing database. storeTheDataForEinkaufLieferantenstammEigenschaften copies the values from
 * a parameter table by fixed key names and then writes fax, e-mail and itself to the database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.Bestellvorschlue4geVersandGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

/** @see Bestellvorschlue4geVersandGenerated*/

public class Bestellvorschlue4geVersand extends Bestellvorschlue4geVersandGenerated {

	public Bestellvorschlue4geVersand() {
		super();
	}
	
	public String infoString() {
		return super.infoString();
	}
	
	
	/**
	 * Of the three constructors, only this one creates fax and e-mail objects owned by this record
	 * and adds it to the purchasing database.
	 */
	public Bestellvorschlue4geVersand(MsObject parent) {
		super(parent);
		_fax = new EinkFaxNummer(this);
		_email = new EinkEMail(this);
		((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
	}
	
	public Bestellvorschlue4geVersand(Integer id) {
		super(id);
	};

	
	public static void main(String args[]) {
		MsObject dmmy = new Bestellvorschlue4geVersand();
		System.out.println("Dummy: " + dmmy.toString());
	}
	
	void newMethod() { }
	
	
	public void storeTheDataForEinkaufLieferantenstammEigenschaften(ParameterHashtable p) {
		this.setVersandArt(
				(Bestellvorschlue4geVersandArt)
					p.getTheObjectFromNamedObjectId("bestellweg" ));
		this.setAnsprechpartner(
				(EinkAnsprechpartner)
					p.getTheObjectFromNamedObjectId("ansprechpartner"));

		this.getFax().setNummer(p.getTelefon("faxnummerBestellvorschlaege"));
		this.getEmail().setAdresse(p.getString("eMailBestellvorschlaege"));

		this.setAnschrift(
				(EinkAnschrift)p.getTheObjectFromNamedObjectId("bestellanschrift"));

		// Fax and e-mail are separate objects with their own updateDatabase, so each is written
		// along with the owning record.
		this.getFax().updateDatabase();
		this.getEmail().updateDatabase();
		this.updateDatabase();
	}
}
