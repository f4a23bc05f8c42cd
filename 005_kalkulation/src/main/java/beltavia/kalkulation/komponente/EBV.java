package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.EBVGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class EBV extends EBVGenerated  {

	/**
	 * Konstruktor fuer SQL
	 */
	public EBV() {
		super();
		// A new EBV starts with type 0 until one of the ids 71 to 73 is chosen.
		this.setAvgOfTyp(0);
	}

	/**
	 * Konstruktor fuer SQL
	 */
	public EBV(Integer _id) {
		super(_id);
	}

	//  Zweiter wichtiger Konstruktor
	public EBV(MsObject parent) {
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject test = new EBV();
		System.out.println("Dummy: " + test.toString());
	}

	/** Liefert den Parent als SQL-Parent.
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}
	
	public NamedObjectIds getAlleTypenAsNamedObjectIds(){
		NamedObjectIds typen= new NamedObjectIds();

		// The ids 71 to 73 here must match getAvgIds.
		typen.add(new NamedObjectId("einfache Anforderung", 71, "Typ"));
		typen.add(new NamedObjectId("normale Anforderung", 72, "Typ"));
		typen.add(new NamedObjectId("hohe Anforderung", 73, "Typ"));
		
		return typen;
	}
	
	/**Zuweisung der ID's für die Daten
	 */
	public int[] getAvgIds() {
		int[] ii= {71, 72, 73};
		return ii;
	}		

}
