/*
 * Symbol type, an MsSymbol, that adds itself to the Kalkulation database when built with a parent;
 * getSqlParent returns that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BlattTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// --------------------------------------------
public class BlattTyp extends BlattTypGenerated {
	public BlattTyp() {
		super();
	}

	public BlattTyp(Integer id) {
		super(id);
	}

	/**
	 * Only this constructor registers the object; the other two do not.
	 */
	public BlattTyp(MsObject parent) {
		super(parent);
	    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol symbol = new beltavia.kalkulation.komponente.BlattTyp();
		System.out.println(new StringBuffer("Dummy: ").append(symbol.toString()).toString());
	}

	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
