/*
 * List of the accounts for dunning costs. The default account is taken by position, and the
 * queries for half-VAT and no-VAT accounts always yield a new, empty collection.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuMahnkostenKontenGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;

/**
 * Liste aller Konten für Mahnkosten.
 */
public class BuhaFibuMahnkostenKonten extends BuhaFibuMahnkostenKontenGenerated {

public BuhaFibuMahnkostenKonten() {
}

public BuhaFibuMahnkostenKonten(Integer id) {
	super(id);
}

public BuhaFibuMahnkostenKonten(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuMahnkostenKonten();
	System.out.println("Dummy: " + _dummy.toString());
}

public String infoString() {
	return super.infoString();
}

/**
 * The default is whichever account sits first in the list.
 */
public BuhaFibuMahnkostenKonto getDefault() {
	return first();
}
/**
 * Each call builds a new empty MsCollection, so changes to the result never reach this list.
 */
public MsCollection getAlleKontenHalb() {
	return new MsCollection();
}
public MsCollection getAlleKontenKeine() {
	return new MsCollection();
}
void newMethod() { }
}
