/*
 * Stands for one kind of address usage, told apart only by its id: 1 is Anfragen, 2 Bestellungen,
 * 3 Kontoauszüge, 4 Begleitschein. The is methods test this id and drive the lookups in
 * EinkAnschriftVerwendungsArten.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnschriftVerwendungsArtGenerated;
import beltavia.system.MsObject;

public class EinkAnschriftVerwendungsArt extends EinkAnschriftVerwendungsArtGenerated {
	private int  ANFRAGEN;
	private int  BEGLEITSCHEIN;
	private int  BESTELLUNGEN;
	private int  KONTOAUSZÜGE;

public EinkAnschriftVerwendungsArt(Integer id) {
	super(id);
}

public EinkAnschriftVerwendungsArt() {
	super();
}
/**
 * The parent constructor registers the object with the purchasing database at once; the other two
 * constructors do not.
 */
public EinkAnschriftVerwendungsArt(MsObject _parent) {
	super(_parent);
	Einkauf.getEinkauf().getDatabase().addObject(this);
}
 public static void main(java.lang.String[] args) {
	MsObject myObject = new EinkAnschriftVerwendungsArt();
	System.out.println("Dummy: " + myObject.toString());
}
 public java.lang.String infoString() {
	return super.infoString();
}
/**
 * The four checks exclude each other: an object matches at most one, and an id outside 1 to 4
 * matches none.
 */
public boolean isAnfragen() {
	if (getIdAsInt() == 1) return true;
	return false;
	}
public boolean isBegleitschein() {
	if (getIdAsInt() == 4) return true;
	return false;
	}
public boolean isBestellungen() {
	if (getIdAsInt() == 2) return true;
	return false;
	}
public boolean isKontoauszüge() {
	if (getIdAsInt() == 3) return true;
	return false;
	}
 void newMethod() { }
}
