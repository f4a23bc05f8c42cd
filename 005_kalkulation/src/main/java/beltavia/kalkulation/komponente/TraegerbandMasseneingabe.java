/*
 * A mass-entry record for a Trägerband material. The parent constructor sets the parent and
 * registers the record in the Kalkulation database. storeTheDataForMasseneingabe takes the shared
 * fields through the superclass, then reads the width and persists it. createMaterial asks the
 * parent Trägerband to create a material for that width and stores the result, so the width should
 * be stored first.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.TraegerbandMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class TraegerbandMasseneingabe extends TraegerbandMasseneingabeGenerated{

	public TraegerbandMasseneingabe () {
		super();
	}
	public TraegerbandMasseneingabe (Integer id) {
		super(id);
	}
	public TraegerbandMasseneingabe (MsObject parent) {
		// Uses the no-argument super constructor and sets the parent afterwards, then adds the
		// object to the database.
		super();
		((MsObject)this).setParent(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).
			getDatabase().addObject(this);
	}
	public void createMaterial(){
		// The created material depends on the current width, and the record is persisted right
		// away.
		setMaterialItem ( getTraegerband().createMaterialBreite(getBreite()));
		updateDatabase();
	}
	@Override
	public int getMaterialKategorieAnzahl(){
		return 12;
	}
	public MsObject getSqlParent () {
		return (MsObject)parent();
	}

	public True4gerband getTraegerband() {
		// The parent material must be a True4gerband; any other type makes this cast throw
		// ClassCastException.
		return (True4gerband) getParentMaterial();
	}
	public String infoString(){
		return super.infoString();
	}

	static public void main(String[] args) {
		MsObject os = new TraegerbandMasseneingabe();
		System.out.println("Dummy: " + os.toString());
	}

	public void storeTheDataForMasseneingabe(ParameterHashtable ph) {
		MsSystem.println("TraegerbandMasseneingabe - storeTheDataForMasseneingabe()");
		super.storeTheDataForMasseneingabe(ph);
		// The width is read under the key "breite" after the superclass has stored its fields, and
		// is then saved with updateDatabase.
		setBreite(ph.getInteger("breite"));
		updateDatabase();
	}

}
