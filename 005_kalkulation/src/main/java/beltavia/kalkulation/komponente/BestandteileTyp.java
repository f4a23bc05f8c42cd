/*
 * Symbol type, an MsSymbol, that adds itself to the Kalkulation database when built with a parent;
 * getSqlParent returns that parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BestandteileTypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// --------------------------------------------
public class BestandteileTyp extends BestandteileTypGenerated {
	public BestandteileTyp() {
		super();
	}

	public BestandteileTyp(Integer id) {
		super(id);
	}

	/**
	 * Only this constructor registers the object; the id and no-argument constructors leave it out
	 * of the database.
	 */
	public BestandteileTyp(MsObject parent) {
		super(parent);
	    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol symbol = new beltavia.kalkulation.komponente.BestandteileTyp();
		System.out.println(new StringBuffer("Dummy: ").append(symbol.toString()).toString());
	}

	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
