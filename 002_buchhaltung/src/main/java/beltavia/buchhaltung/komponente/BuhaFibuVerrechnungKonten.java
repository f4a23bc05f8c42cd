/*
 * List of the clearing accounts, with only constructors over its generated base.
 * BuhaFibuVerrechnungKonto.importData appends each imported account to the list from the
 * Buchhaltung's getVerrechnungKonten().
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuVerrechnungKontenGenerated;
import beltavia.system.MsObject;

/**
 * Liste der Verrechnungskonten.
 */
public class BuhaFibuVerrechnungKonten extends BuhaFibuVerrechnungKontenGenerated {

public BuhaFibuVerrechnungKonten() {
}

public BuhaFibuVerrechnungKonten(Integer id) {
	super(id);
}

public BuhaFibuVerrechnungKonten(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuVerrechnungKonten();
	System.out.println("Dummy: " + _dummy.toString());
}

public String infoString() {
	return super.infoString();
}
}
