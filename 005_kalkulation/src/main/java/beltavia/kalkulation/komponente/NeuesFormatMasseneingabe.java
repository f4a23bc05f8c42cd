/*
 * Mass-entry object for a new format. Storing the entry parameters sets its format and persists
 * it. createMaterial asks the parent material to create a material variant for that format and
 * stores the result. Objects created with a parent register themselves in the Kalkulation
 * database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialMasseneingabeGenerated;
import beltavia.kalkulation.komponente.generated.NeuesFormatMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class NeuesFormatMasseneingabe extends NeuesFormatMasseneingabeGenerated {


	public NeuesFormatMasseneingabe() {
	}

	public NeuesFormatMasseneingabe(Integer id) {
		super(id);
	}

	public NeuesFormatMasseneingabe(MsObject parent) {
		this();
		setParent(parent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject x = new NeuesFormatMasseneingabe();
		System.out.println("Dummy: " + x.toString());
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}
	
	public void createMaterial() {
		// The parent material must be an AbstractMaterialWithFormat. The created format is stored
		// as the material item and then written back.
		AbstractMaterialWithFormat parentMaterial = (AbstractMaterialWithFormat) ((MaterialMasseneingabe) this).getParentMaterial();
		
		((MaterialMasseneingabeGenerated) this).setMaterialItem (parentMaterial.createMaterialFormat(getFormat()));
		
		updateDatabase();
	}
	
	public void storeTheDataForMasseneingabe(final ParameterHashtable paramList)  {
		MsSystem.println("NeuesFormatMasseneingabe - storeTheDataForMasseneingabe()");
		
		super.storeTheDataForMasseneingabe(paramList);
		// The base class stores its parameters first; the format parameter is applied afterwards,
		// and then the object is persisted.
		setFormat(paramList.getFormat("format"));
		
		updateDatabase();	
	}
	

	

}
