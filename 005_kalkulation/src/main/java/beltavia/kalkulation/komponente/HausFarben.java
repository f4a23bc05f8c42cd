/*
 * List of house colors with index access that falls back to a shared default entry. A store call
 * skips any ink with id 1 and otherwise writes through to the database. A helper picks all stored
 * inks that belong to one color fan.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.HausFarbenGenerated;
import beltavia.system.MsObject;

public class HausFarben
extends	HausFarbenGenerated
{

public HausFarben() { super(); }

public HausFarben(Integer theId) { super(theId); }

public HausFarben(MsObject parent) { super(parent); }

/**
 * Compares each entry's ink with equals and stops at the first match.
 */
public boolean contains(AbstractDruckStoff stoff) {
	for (int i = 0; i < size(); i++) {
		if (get(i).getFarbe().equals(stoff)) {
			return true;
		}
	}
	return false;
}

/**
 * Shared default, built lazily and never registered in the database.
 */
protected static HausFarbe defaultFarbe;
/**
 * The first call builds the entry and presets its ink with initFarbe. Later calls return the same
 * object.
 */
public static HausFarbe getDefaultFarbe() {
	if (defaultFarbe == null) {
		defaultFarbe = new HausFarbe();
		defaultFarbe.initFarbe();
	}
	return defaultFarbe;
}

/** just a dummy for test */

public static void main(String[] args){
	MsObject obj = new HausFarben();
	System.out.println("Dummy: "+obj.toString());
}/* end main */

public String infoString(){
	return super.infoString();
}//--------- SetterGetterInterface on Hausfarbe ------------------------------

public HausFarbe queryGet(int i) {
	// An index past the end gives the shared default. Example: with 2 entries, queryGet(2) and
	// queryGet(5) both return it.
	if (i >= size()) {
		return getDefaultFarbe();
	}
	return get(i);
}

public void setFarbe(int i, AbstractDruckStoff stoff) {
	// An ink with id 1 is never stored, so the slot keeps its old value or stays empty and reads
	// as the default.
	if (isDefaultFarbe(stoff)) {
		return;
	}
	if (i >= size()) {
		// At most one new entry is appended, under this list's parent. Example: with size 2,
		// setFarbe(2, stoff) adds index 2 and then sets it.
		add(new HausFarbe(parent()));
	}
	get(i).setFarbe(stoff);
	get(i).updateDatabase();
}

//--- Produktionsregeln ---------------------------------------------------- 

public boolean isDefaultFarbe(AbstractDruckStoff hausFarbe) { 
	if (hausFarbe.getIdAsInt() == 1) { // id 1 gilt als Default-Farbe
		return true;
	} else {
		return false;
	}
}

//--- Wrapping der Abfragen ------------------------------------------------

public AbstractDruckStoffe getAlleFarben(DruckStoffFue4cher fuer4cher) {
	// Matches entries by the fan of their ink; the result list is created with this list as its
	// parent.
	DruckStoffe result = new DruckStoffe(this);
	for (int i = 0; i < size(); i++) {
		if (get(i).getFarbe().getFächer().equals(fuer4cher)) {
			result.add(get(i).getFarbe());
		}
	}
	return result;
}

}
