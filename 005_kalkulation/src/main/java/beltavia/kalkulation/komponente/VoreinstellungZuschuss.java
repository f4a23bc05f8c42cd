/*
 * Represents the general surcharge preset; beyond the generated base it adds only constructors,
 * the SQL parent and the info string, and only the parent constructor registers the object with
 * the Kalkulation database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VoreinstellungZuschussGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Diese Komponente repräsentiert den allgemeinen Zuschuss.
 */
public class VoreinstellungZuschuss
        extends VoreinstellungZuschussGenerated {

	public VoreinstellungZuschuss() {}

	public VoreinstellungZuschuss(Integer p1) {
		super(p1);
	}

	public VoreinstellungZuschuss(MsObject theParent) {
		super(theParent);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsObject dummy = new VoreinstellungZuschuss();
		System.out.println("Dummy: " + dummy.toString());
	}

	/**
	 * The SQL parent is the object's parent in the tree.
	 */
	public MsObject getSqlParent() {
		return this.parent();
	}

	public String infoString() {
		return super.infoString();
	}

}
