/*
 * Mass-entry object for a new material that registers itself in the Kalkulation database when
 * created with a parent. It copies names, status and priority from the submitted parameters before
 * persisting.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.NeuesMaterialMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class NeuesMaterialMasseneingabe extends NeuesMaterialMasseneingabeGenerated {


	public NeuesMaterialMasseneingabe() {
	}

	public NeuesMaterialMasseneingabe(Integer id) {
		super(id);
	}

	public NeuesMaterialMasseneingabe(MsObject parent) {
		this();
		setParent(parent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject x = new NeuesMaterialMasseneingabe();
		System.out.println("Dummy: " + x.toString());
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}

	public void storeTheDataForMasseneingabe(final ParameterHashtable paramList)  {
		MsSystem.println("NeuesMaterialMasseneingabe - storeTheDataForMasseneingabe()");
		super.storeTheDataForMasseneingabe(paramList);
		
		// kurzname and name are read as strings. Status and priority are resolved from named
		// object ids and cast, so those parameters must refer to a MaterialStatus and a
		// Prioritaet.
		setKurzName(paramList.getString("kurzname"));
		setName(paramList.getString("name"));
		setStatus((MaterialStatus) paramList.getTheObjectFromNamedObjectId("statusLogischesMaterial"));
		setPrioritaet((Prioritaet) paramList.getTheObjectFromNamedObjectId("prioritaetVorbelegungKalkulation"));

		// Persists only after all four fields have been set.
		updateDatabase();	
	}
	

	

}
