/*
 * Symbol type that adds itself to the Kalkulation database when built with a parent. It reports
 * that parent as its SQL parent and shows its own string value as info text.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BestelltypGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// --------------------------------------------
public class Bestelltyp extends BestelltypGenerated {
	public Bestelltyp() {
		super();
	}

	public Bestelltyp(Integer id) {
		super(id);
	}

	public Bestelltyp(MsObject parent) {
		super(parent);
	    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
	}

	public static void main(String[] args) {
		MsSymbol symbol = new beltavia.kalkulation.komponente.Bestelltyp();
		System.out.println(new StringBuffer("Dummy: ").append(symbol.toString()).toString());
	}

	public beltavia.system.MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		// Returns the stored string field instead of the inherited infoString.
		return string.get();
	}
}
