/*
 * Holds a set of price lists. newItem builds a list under this collection's parent and adds it,
 * and searchGültige picks the list that applies to a sale date.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkPreislistenGenerated;

/**
 * Collection Objekt: VerkPreislisten<br>
 */

public class VerkPreislisten extends VerkPreislistenGenerated {

	public VerkPreislisten() {
		super();
	}
	public VerkPreislisten(Integer p1) {
		super(p1);
	}
	public VerkPreislisten(MsObject parent) {
		super(parent);
	}
/**
 * @param arg [] java.lang.String
 */
public static void main(String[] arg) {
	MsObject create = new VerkPreislisten();
	System.out.println("Dummy: "+create.toString());
}
public String infoString() {
	return super.infoString();
}
public VerkPreisliste newItem() {
	// The parent constructor registers the new list in the database and gives it one price
	// quantity.
	VerkPreisliste preisliste = new VerkPreisliste(parent());
	this.add(preisliste);
	return preisliste;
}
void newMethod() {

}
/**
 * Liste der Preislisten durchsuchen
 * @param verkaufDatum
 * @return Preisliste, die zum verkaufDatum gültig ist, sonst die letzte Preisliste
 */
public VerkPreisliste searchGültige(MsDate verkaufDatum) {
    // Lists are checked in index order, so the first valid list whose start date is on or before
    // the sale date wins; the end date is not checked.
    for (int i = 0; i < size(); i++) {
        if (get(i).queryGueltig()) {
            if (verkaufDatum.afterOrEquals(get(i).getGültigkeit().getFrom())) {
                return get(i);
            }
        }
    }
	// Reached when nothing matches, even if the last list is marked invalid.
	return last();
 
}
}
