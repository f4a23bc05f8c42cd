package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DtpGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Dtp extends DtpGenerated  {

/**	Konstruktor fuer SQL
 */
	public Dtp(){
		super();
		// A component created without an id starts with type 0 until one of the ids 53 to 55 is
		// chosen.
		setAvgOfTyp( 0);
	}

/**	Konstruktor
 */
	public Dtp(Integer _id){
		super(_id);
	}
	
/**	Zweiter wichtiger Konstruktor
 */
	public Dtp(MsObject parent){
		this();
		setParent(parent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

/** Liefert den Parent als SQL-Parent.
 */
	public MsObject getSqlParent(){
		return parent();
	}

	public static void main(String[] args) {
		MsObject test = new Dtp();
		System.out.println("Dummy: " + test.toString());
	}

	/** Returns the info string of the super class.
	 */
	public String infoString() {
		return super.infoString();
	}
	
	/**Zuweisung der ID's für die Daten
	 */
	public int[] getAvgIds() {
		// These ids must match those offered in getAlleTypenAsNamedObjectIds.
		int[] ii= {53, 54, 55};
		return ii;
	}	
	
	public NamedObjectIds getAlleTypenAsNamedObjectIds(){
		NamedObjectIds typen= new NamedObjectIds();

		// The ids 53 to 55 here are the same values returned by getAvgIds.
		typen.add(new NamedObjectId("glatte Textseite", 53, "Typ"));
		typen.add(new NamedObjectId("gemischte Textseite", 54, "Typ"));
		typen.add(new NamedObjectId("Text/Bildseite", 55, "Typ"));
		
		return typen;
	}
}
