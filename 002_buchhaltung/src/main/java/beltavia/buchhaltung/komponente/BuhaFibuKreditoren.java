/*
 * Collection of creditor entries (BuhaFibuKreditor) that creates new entries and maps an object id
 * to the account of the matching entry. createKreditor appends an entry and returns it, and
 * searchKontoFürBetrifft scans the entries in list order.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuKreditorenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public class BuhaFibuKreditoren extends BuhaFibuKreditorenGenerated {

public BuhaFibuKreditoren() {
}

public BuhaFibuKreditoren(Integer id) {
	super(id);
}

public BuhaFibuKreditoren(MsObject parent) {
	super(parent);
}

public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuKreditoren();
	System.out.println("Dummy: " + _dummy.toString());
}

public String infoString() {
	return super.infoString();
}

/**
 * Liefert das Konto des Kreditors zum Objekt, sonst das Konto des ersten Kreditors.
 */
public BuhaAbstractFibuKonto searchKontoFürBetrifft(ObjectId objectId) {
	BuhaFibuKreditor provisionsemfänger;

	// The linear scan stops at the first entry whose hasBetrifftEquals matches, so with duplicate
	// ids the earliest-added entry wins.
	for (int i=0; i<size() ; i++) {
		provisionsemfänger = get(i);
		if (provisionsemfänger.hasBetrifftEquals(objectId)) return provisionsemfänger.getKonto();
	}

	// With no match, the account of the first entry is returned, so this fallback needs at least
	// one entry in the list.
	return first().getKonto();
}
void newMethod() { }

/**
 * Eintrag von BuhaFibuKreditor
 *
 */

public BuhaFibuKreditor createKreditor(MsObject parent, ObjectId personenbetrifft, MsString bezeichnung) {
	// Returning last() gives back the new entry only because add places it at the end.
	add(new BuhaFibuKreditor(parent, personenbetrifft, bezeichnung));
	return last();
}
}
