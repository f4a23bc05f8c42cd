package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.AlleAnzahlungenFuerPositionGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

/**
 * Collection of AnzahlungenFuerPosition entries. Each constructor chains to the no-argument one,
 * then sets an id or a parent.
 */
public class AlleAnzahlungenFuerPosition extends AlleAnzahlungenFuerPositionGenerated {
	
	public AlleAnzahlungenFuerPosition() {
		super();
	}


	public AlleAnzahlungenFuerPosition(
			 Integer idParam) {
		this();
		setId(idParam);
	}

	public AlleAnzahlungenFuerPosition(MsObject parentParam) {
		this();
		setParent(parentParam);
	}

	/**
	 * Creates an empty collection and prints its toString form.
	 */
	public static void main(String[] args) {
		MsObject mSObject = new AlleAnzahlungenFuerPosition();
		System.out.println("Dummy: " + mSObject.toString());

	}

	public String infoString() {
		return super.infoString();
	}


	/**
	 * Appends a new entry for the given personal account, partner id and name, then returns
	 * last(), which is the entry just added.
	 */
	public AnzahlungenFuerPosition createAnzahlungenfuerPosition(
			AbstractPersonenKonto personenKonto, ObjectId partnerId,
			MsString name) {
		this.add(new AnzahlungenFuerPosition(personenKonto, partnerId, name));
		return this.last();
	}

}
