/*
 * Collection of selection types, with five index constants for the built-in selections and a fixed
 * count that other classes use as a boundary.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.SelectionTypenGenerated;

public class SelectionTypen extends SelectionTypenGenerated
{
	//ACHTUNG: Die Konstanten in der Reihenfolge der Selektionen
	public static final int ANGEBOTE = 0;
	public static final int AUFTRÄGE = 1;
	public static final int LIEFERUNGEN = 2;
	public static final int RECHNUNGEN = 3;
	public static final int GUTSCHRIFTEN = 4;



public SelectionTypen() {
}


public SelectionTypen(Integer objectID) {
	this();
	setId(objectID);
}


public SelectionTypen(MsObject parent) {
	this();
	setParent(parent);
}


/**
 * Returns the literal 5 rather than size(), so it must match the five constants;
 * SelectionClientData compares ids with it, and SelectionClientDatas uses it as the start index of
 * the search and as the threshold on ids in updateZeitraum.
 */
public static int getAnzahl() {
	return 5;
}


public String infoString() {
	StringBuffer localStringBuffer = new StringBuffer(super.infoString());

	return localStringBuffer.toString();
}


public static void main(String[] args) {
	MsObject object = new SelectionTypen();

	System.out.println("Dummy: " + object.toString());
}


void newMethod() {

}
}
