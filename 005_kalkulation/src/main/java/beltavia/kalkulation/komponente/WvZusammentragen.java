/*
 * Scales a quantity by the factor of the Nutzen-Bogen group and the sheet count of its
 * machine-sheet group. The owner constructor also sets the parent and registers the object with
 * the current Kalkulation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.WeiterverarbeitungAvgGenerated;
import beltavia.kalkulation.komponente.generated.WvZusammentragenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class WvZusammentragen extends WvZusammentragenGenerated {
public WvZusammentragen () {}

public WvZusammentragen (Integer id) { super(id); }

public WvZusammentragen (MsObject owner) {
	this(); 
	setParent (owner); 
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject (this);
}

public static void main (String[] args) {
	MsObject dummy;
	System.out.println ("Dummy: " + (dummy = new WvZusammentragen()).toString());
}
public MsObject getSqlParent () { return parent(); }

public String infoString () {
	return super.infoString();
}

/**
 * The result is menge times the group factor times the sheet count, so 500 × 2 × 3 gives 3000.
 */
public int calcBasisMenge (int menge) {
	return menge*
					((WeiterverarbeitungAvgGenerated)this).getNutzenBogenGruppe().getFaktor()*
						((WeiterverarbeitungAvgGenerated)this).getNutzenBogenGruppe().
								getMaschinenBogenGruppe().anzahlBögen();
}
}
