package beltavia.lager.komponente;

import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * I hold one or more LagerPlatzUndMenge, each referencing a LagerItem together with a quantity.
 */


public class LagerPlue4tzeUndMengen extends beltavia.lager.komponente.generated.LagerPlue4tzeUndMengenGenerated {
/**
 * LagerPlue4tzeUndMengen constructor comment.
 */
public LagerPlue4tzeUndMengen() {
	super();
}
/**
 * LagerPlue4tzeUndMengen constructor comment.
 * @param id java.lang.Integer
 */
public LagerPlue4tzeUndMengen(Integer id) {
	super(id);
}
/**
 * LagerPlue4tzeUndMengen constructor comment.
 * @param parent beltavia.system.MsObject
 */
public LagerPlue4tzeUndMengen(beltavia.system.MsObject parent) {
	super(parent);
}
public static void main(String[] args) {
	MsObject dummy=new LagerPlue4tzeUndMengen();
	System.out.println("Dummy: "+dummy.toString());

}
/**
 * 
 * @return java.lang.String
 */
public String infoString() {
	return super.infoString();
}
/**
 * Returns the element at i after loading it from the database.
 * @return LagerPlatzUndMenge
 * @param i int
 */
public LagerPlatzUndMenge get(int i) {
	// Every call triggers a database load query, so looping code that calls get(i) more than once
	// queries repeatedly.
	LagerPlatzUndMenge p = (LagerPlatzUndMenge) elements.get(i);
	MsSystem.getDatabase().queryLoadObject(p);
	return p;
}
/**
 * 
 * @return beltavia.system.MsMenge
 */
public MsMenge getMenge() {
	// Starts from zero, so an empty collection yields a zero quantity.
	MsMenge result=new MsMenge(0);
	for (int i=0;i<size();i++) {
		if (!isEmpty()) {
			result.add(get(i).getMenge());
		}
	}
	MsSystem.println("");
	return result;
}
/**
 * Eine PlatzUndMenge hinzufügen.
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public void createPlatzUndMenge(LagerItem item, MsMenge menge) {
	add(new LagerPlatzUndMenge(item,menge));
}
/**
 * Eine PlatzUndMenge hinzufügen.
 * @param parent beltavia.system.MsObject
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public void createPlatzUndMenge(beltavia.system.MsObject parent, LagerItem item, MsMenge menge) {
	add(new LagerPlatzUndMenge(parent,item,menge));
}
/**
 * Erzeugen eines Vorgangs zum holen von Items.
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public void createVorgang(beltavia.lager.komponente.LagerItem item, MsMenge menge) {
	add(new LagerPlatzUndMenge(item,menge));
}
/**
 * 
 * @return boolean
 * @param platz beltavia.lager.komponente.LagerPlatz
 */
public boolean containsPlatz(beltavia.lager.komponente.LagerPlatz platz) {
	for (int i=0;i<size();i++) {
		// Loads each element and fails if an element has no LagerItem.
		if (get(i).getLagerItem().getPlatz().equals(platz)) {
			return true;
		}
	}
	return false;
}
/**
 * Fügt eine PlatzUndMenge hinzu. 
 * @param parent beltavia.system.MsObject
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public void createVorschlagPlatzUndMenge(beltavia.system.MsObject parent, LagerItem item, MsMenge menge) {
	// Unlike createPlatzUndMenge, this entry is not registered with the database by the
	// constructor used here.
	add(new LagerPlatzUndMenge(parent));
	last().setLagerItem(item);
	last().setMenge(menge);
}
/**
 * 
 * @return LagerPlatzUndMenge
 * @param platz LagerPlatz
 */
public LagerPlatzUndMenge getForLagerPlatz(LagerPlatz platz) {
	for (int i=0;i<size();i++) {
		if (get(i).getLagerItem().getPlatz().equals(platz)) {
			return get(i);
		}
	}
	// Returns null when the place is not found, so callers must check the result.
	MsSystem.printError("LagerPlätzeUndMengen getForLagerPlatz -  not found: "+platz);
	return null;
	
}
/**
 * Erzeugen eines Vorgangs zum holen von Items.
 * @param vorgang AbstractErfolgterVorgang
 * @param item beltavia.lager.komponente.LagerItem
 * @param menge beltavia.system.MsMenge
 */
public void createVorgang(AbstractErfolgterVorgang vorgang, LagerItem item, MsMenge menge) {
	add(new LagerPlatzUndMenge(vorgang, item, menge));
}
/**
 * Takes each entry's booking back from its item's stock in place (a receipt's quantity is
 * subtracted, a withdrawal's added) and marks the item changed; calling it twice does it twice.
 */
public void korrektItems() {
	for (int i=0;i<size();i++) {
		if (get(i).getVorgang().isAbgang()) get(i).getLagerItem().getBestand().add(get(i).getMenge());
		else get(i).getLagerItem().getBestand().sub(get(i).getMenge());
		MsSystem.getDatabase().objectIsChanged(get(i).getLagerItem());
	}
}
}
