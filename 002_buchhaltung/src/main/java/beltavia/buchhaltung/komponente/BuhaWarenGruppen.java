/*
 * Holds the ware groups and finds them by Bezeichnung, ignoring case, in a linear scan from index
 * 0; queryExists reports a match and search returns it.
 */
package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaWarenGruppenGenerated;
import beltavia.system.MsObject;

public class BuhaWarenGruppen extends BuhaWarenGruppenGenerated {
public BuhaWarenGruppen() {
	super();
}
public BuhaWarenGruppen(Integer id) {
	super(id);
}
public BuhaWarenGruppen(MsObject parent) {
	super(parent);
}
public static void main(String[] args)
{
	MsObject test=new BuhaWarenGruppen();
	System.out.println("Dummy: "+test.toString());
	return;
}
public String infoString() {
	return super.infoString(); 
}
public boolean queryExists(String name) {
	// gleiche Bezeichnung?
	for (int counter=0; counter<size(); counter++) {
		if (get(counter).getBezeichnung().get().equalsIgnoreCase(name))
			return true;
	}
	return false;
}
void newMethod() {
}
public BuhaWarenGruppe search(String name) {
	// siehe obs vorhanden ist
	for (int counter=0; counter<size(); counter++) {
		// The first match wins, so duplicate names resolve to the earliest entry; with no match,
		// search returns the first group instead of null.
		if (get(counter).getBezeichnung().get().equalsIgnoreCase(name))
			return get(counter);
	}
	// nicht gefunden, erste Warengruppe als Default verwenden
	return this.get(0);
}
}
