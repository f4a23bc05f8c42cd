/*
 * A collection of usage kinds with one lookup per kind. Each getter scans the elements in order
 * and returns the first whose id check matches. If none matches, it returns a new
 * EinkAnschriftVerwendungsArt from the no-argument constructor, so callers never receive null.
 * Unlike the parent constructor, that constructor does not add the object to the database itself.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnschriftVerwendungsArtenGenerated;
import beltavia.system.MsObject;

public class EinkAnschriftVerwendungsArten extends EinkAnschriftVerwendungsArtenGenerated {

/**
 * EinkAnschriftVerwendungsArten constructor comment.
 * @param id java.lang.Integer
 */
public EinkAnschriftVerwendungsArten(Integer id) {
	super(id);
}
/**
 * EinkAnschriftVerwendungsArten constructor comment.
 */
public EinkAnschriftVerwendungsArten() {
	super();
}
/**
 * EinkAnschriftVerwendungsArten constructor comment.
 * @param theParent beltavia.system.MsObject
 */
public EinkAnschriftVerwendungsArten(MsObject theParent) {
	super(theParent);
}
/**
 * 
 * @param args java.lang.String[]
 */
public static void main(java.lang.String[] args) {
	MsObject myObject = new EinkAnschriftVerwendungsArten();
	System.out.println("Dummy: " + myObject.toString());
}
 public java.lang.String infoString() {
	return super.infoString();
}
/**
 * Example: with elements of ids 2 and 1, getAnfragen returns the second element; with no element
 * of id 1, the caller gets the fresh object instead.
 */
public EinkAnschriftVerwendungsArt getAnfragen() {
	for (int i = 0;i < size(); i++) {
		if (get(i).isAnfragen()) return get(i);
		}
	return new EinkAnschriftVerwendungsArt();
	}
public EinkAnschriftVerwendungsArt getBegleitschein() {
	for (int i = 0;i < size(); i++) {
		if (get(i).isBegleitschein()) return get(i);
		}
	return new EinkAnschriftVerwendungsArt();
	}
public EinkAnschriftVerwendungsArt getBestellungen() {
	for (int i = 0;i < size(); i++) {
		if (get(i).isBestellungen()) return get(i);
		}
	return new EinkAnschriftVerwendungsArt();
	}
public EinkAnschriftVerwendungsArt getKontoauszüge() {
	for (int i = 0;i < size(); i++) {
		if (get(i).isKontoauszüge()) return get(i);
		}
	return new EinkAnschriftVerwendungsArt();
	}
 void newMethod() { }
}
