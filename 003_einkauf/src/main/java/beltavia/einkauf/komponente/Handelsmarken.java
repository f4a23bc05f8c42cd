/*
 * Keeps a list of Handelsmarke objects whose element at index 0 is treated as the default. search
 * matches incoming supply information to a brand by name and creates a brand through newItem when
 * no match exists. getHandelsmarkenSorted returns a clone without the default, sorted with
 * Handelsmarke.compareTo.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.HandelsmarkenGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Handelsmarken extends HandelsmarkenGenerated {
public Handelsmarken() {
	super();
}
/**
 * @param id java.lang.Integer
 */
public Handelsmarken(Integer id) {
	this();
	setId(id);
}
public Handelsmarken(MsObject parent) {
	this();
	setParent(parent);
}
public static void main(String[] args) {
	MsObject nä = new Handelsmarken();
	System.out.println("Dummy: "+nä.toString());
}
public String infoString() {
	return super.infoString();
}
public Handelsmarke getDefaultObject() {
	return get(0);
}
public Handelsmarken getHandelsmarkenSorted() {
	Handelsmarken sorted = (Handelsmarken)createClone();
	// The default is removed from the clone, not from this collection.
	sorted.remove(getDefaultObject());
	sorted.bubbleSort();

	return sorted;
}
public Handelsmarke newItem(EinkLieferinformation lief) {
	Handelsmarke handelsmarke = newItem();
	handelsmarke.setKategorie(lief.getKategorie());
	handelsmarke.setName(lief.getBezeichnung());
	handelsmarke.getPreisProEinheit().setEinheit(lief.getKategorie().getMsPreisEinheitenKategorie().getEinheit(0));
	
	return handelsmarke;
}
void newMethod() {}
/**
 * Searches a not deleted Handelsmarke with the Bezeichnung of the given
 * Lieferinformation (skipping the default object at index 0), creates one if
 * none is found and adds the Lieferinformation to it.
 * @param lief beltavia.einkauf.komponente.EinkLieferinformation
 */
public Handelsmarke search(EinkLieferinformation lief) {
	Handelsmarke foundObject = null;

	// Starts at 1 to skip the default. A matching name on a deleted brand is ignored, and a match
	// in a different Kategorie only logs an error and is still used.
	for(int index = 1; index < size(); index++) {
		if(
			get(index).getName().equals(lief.getBezeichnung())
			&&
			!get(index).getIsGelöscht().get()
		) {
			if(!get(index).getKategorie().equals(lief.getKategorie())) {
				MsSystem.printError("Error: Handelsmarken - search: Bezeichnung: "+get(index).getName()+" gleich, Kategorien verschieden: "+get(index).getKategorie().getName()+" "+lief.getKategorie().getName());		
			}
			
			foundObject = get(index);
			break;
		}
	}

	if(foundObject == null)
		foundObject = Einkauf.getEinkauf().getHandelsmarken().newItem(lief);

	// Runs for found and newly created brands alike, so each call attaches lief to the returned
	// brand.
	foundObject.getLieferinformationen().add(lief);

	return foundObject;
}
public Handelsmarke newItem() {
	// The brand gets this collection's parent as its parent, and its constructor registers it with
	// the database.
	Handelsmarke handelsmarke = new Handelsmarke(parent());
	add(handelsmarke);

	return handelsmarke;
}
}
