/*
 * A mass-entry row for a Spirale: storing the page adds laenge and durchmesser to the common
 * fields. createMaterial turns the row's diameter into a MaterialDurchmesser under the parent
 * Spirale, keeps it as the row's material item, then persists.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.SpiralenMasseneingabeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;

public class SpiralenMasseneingabe extends SpiralenMasseneingabeGenerated {

public SpiralenMasseneingabe() {
}

public SpiralenMasseneingabe (Integer id) {
	super(id);
}

public SpiralenMasseneingabe (MsObject parent) {
	this();
	setParent(parent);
	Kalkulation.getKalkulation().getDatabase().addObject(this);
}

public void createMaterial() {
	// getSpirale casts the parent material, so the parent has to be a Spirale; a null diameter
	// fails in createMaterialDurchmesser at arg.get().
	this.setMaterialItem(this.getSpirale().createMaterialDurchmesser(this.getDurchmesser()));
	this.updateDatabase();
}

public int getMaterialKategorieAnzahl() {
	return 15;
}

public Spirale getSpirale() {
	return (Spirale) getParentMaterial();
}

public MsObject getSqlParent() {
	return parent();
}
	
public String infoString() {
	return super.infoString();
}

public static void main(String[] args) {
	MsObject dummy = new SpiralenMasseneingabe();
	System.out.println("Dummy: "+dummy.toString());
	
}

public void storeTheDataForMasseneingabe(ParameterHashtable hashtable) {
	MsSystem.println("SpiralenMasseneingabe - storeTheDataForMasseneingabe()");
	// Common fields first via the superclass, then laenge and durchmesser, then one database
	// update.
	super.storeTheDataForMasseneingabe(hashtable);
	this.setLaenge(hashtable.getFixedDecimal("laenge"));
	this.setDurchmesser(hashtable.getInteger("durchmesser"));
	this.updateDatabase();
}

}
