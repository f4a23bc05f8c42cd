package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckzeitGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
  * Abstrakte Druckzeit. Dient zur Definition von Interfaces
  */
public class AbstractDruckzeit extends AbstractDruckzeitGenerated
{
public AbstractDruckzeit() { 	super();} 

public AbstractDruckzeit(Integer i) { super(i); } 

/**
 * The object is added to the database only after the parent constructor has run.
 */
public AbstractDruckzeit(MsObject parent) {
  super(parent);
 ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public static void main(String[] args) {
  MsObject obj = new AbstractDruckzeit();
  System.out.println("Dummy: " + obj.toString());
}

public MsObject getSqlParent() { return parent(); } 

public String infoString() { return super.infoString(); } 

/**
 * Print times sort ascending by their count, which is the order the tiered sum in
 * AbstractDruckzeiten relies on.
 */
public int compareTo(Object other /* AbstractDruckzeit */) { return getAnzahl().compareTo(((AbstractDruckzeit) other).getAnzahl()); } 

/**
 * The collection's sort (bubbleSort) compares MsObjects: by count as well, the times loaded first.
 */
public int compareTo(MsObject other) {
	loadAll();
	other.loadAll();
	return compareTo((Object) other);
}
}
