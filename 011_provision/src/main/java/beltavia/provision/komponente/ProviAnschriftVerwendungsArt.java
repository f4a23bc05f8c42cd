/*
 * Lookup value for how an address is used, identified by its database id: 1 is
 * Provisionsabrechnung, 2 Kontoauszüge and 3 Provisionsgutschriften. The parent constructor
 * attaches the parent and registers the object with the database. infoString shows the stored
 * text.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftVerwendungsArtGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 *  Foreign Key-Object for ProviAnschrift.
 */
public class ProviAnschriftVerwendungsArt
	extends ProviAnschriftVerwendungsArtGenerated {

	void newMethod(){
		//[NM]
	}
	public ProviAnschriftVerwendungsArt() {
	}
	public ProviAnschriftVerwendungsArt(Integer id) {
		super(id);
	}

	public ProviAnschriftVerwendungsArt(MsObject parent) {
		// Chains to the no-argument constructor instead of super(parent), then sets the parent
		// explicitly before registering with the database.
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return getString().get();
	}
	public boolean isKontoauszüge() {
		if (getIdAsInt() == 2) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isProvisionsabrechnung() {
		if (getIdAsInt() == 1) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isProvisionsgutschriften() {
		if (getIdAsInt() == 3) {
			return true;
		} else {
			return false;
		}
	}
	public static void main(String[] args) {
		MsObject teststring = new ProviAnschriftVerwendungsArt();
		System.out.println("Dummy: " + teststring.toString());
	}
	/**
	 * The copy carries only the string value; it gets no parent and is not registered with the
	 * database.
	 */
	public ProviAnschriftVerwendungsArt copy() {
		ProviAnschriftVerwendungsArt copy = new ProviAnschriftVerwendungsArt();
		copy.setString(getString().copy());
		return copy;
	}
}
