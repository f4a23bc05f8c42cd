/*
 * List of the accounts for dunning fees, with only constructors over its generated base.
 * BuhaFibuMahngebufchrenKonto.importData appends each imported account to the list from the
 * Buchhaltung's getMahngebührenKonten().
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuMahngebufchrenKontenGenerated;
import beltavia.system.MsObject;

/**
 * Liste aller Konten für Mahngebühren.
 */
public class BuhaFibuMahngebufchrenKonten extends BuhaFibuMahngebufchrenKontenGenerated {

public BuhaFibuMahngebufchrenKonten() {
}

public BuhaFibuMahngebufchrenKonten(Integer id) {
	super(id);
}

public BuhaFibuMahngebufchrenKonten(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuMahngebufchrenKonten();
	System.out.println("Dummy: " + _dummy.toString());
}

public String infoString() {
	return super.infoString();
}

}
