/*
 * Mass-entry object for a new pack format that registers in the Kalkulation database when given a
 * parent. When it stores entry parameters, it takes over format, Füllhöhe and gram weight before
 * persisting.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.NeuesPackformatMasseneingabeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class NeuesPackformatMasseneingabe extends NeuesPackformatMasseneingabeGenerated {


	public NeuesPackformatMasseneingabe() {
	}

	public NeuesPackformatMasseneingabe(Integer id) {
		super(id);
	}

	public NeuesPackformatMasseneingabe(MsObject parent) {
		this();
		setParent(parent);

		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject x = new NeuesPackformatMasseneingabe();
		System.out.println("Dummy: " + x.toString());
	}
	public MsObject getSqlParent() {
		return parent();
	}
	public String infoString() {
		return super.infoString();
	}

	public void storeTheDataForMasseneingabe(final ParameterHashtable paramList)  {
		MsSystem.println("NeuesPackformatMasseneingabe - storeTheDataForMasseneingabe()");
		
		// Base-class parameters are stored first, so the three values below are applied on top of
		// them.
		super.storeTheDataForMasseneingabe(paramList);
		setFormat(paramList.getFormat("format"));
		// fuellhoehe is read as a fixed decimal and gewichtpackmaterial as an integer, matching
		// the setter types.
		setFüllhöhe(paramList.getFixedDecimal("fuellhoehe"));
		setGrammGewicht(paramList.getInteger("gewichtpackmaterial"));
		
		updateDatabase();	
	}
	

	

}
