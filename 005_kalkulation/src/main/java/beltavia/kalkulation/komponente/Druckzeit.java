/*
 * A print-time row that pairs a count with a run time (MsTime), persisted under its parent and
 * compared by count. tableName builds a '|'-separated row for table display, and fillFrom reads
 * such a name back.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DruckzeitGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;

public class Druckzeit extends DruckzeitGenerated {

public Druckzeit() {
	super();
}

public Druckzeit(Integer id) {
	super(id);
}

/**
 * Registers the new object in the calculation's database, and the parent-and-values constructor
 * relies on this.
 */
public Druckzeit(MsObject aParent) {
	super(aParent);
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}

public static void main(String[] args){
	MsObject dummy = new Druckzeit();
	System.out.println("Dummy: " + dummy.toString());
}
public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
	return super.infoString();
}

/**
 * Uses the fixed id 1. The minutes are turned into the MsTime value times 60, so 5 becomes 300.
 */
public Druckzeit(int druckgans,int ausfuehreninminuten) {
	super(new Integer(1));
	setAnzahl(druckgans);
	setAusführen(new MsTime(ausfuehreninminuten * 60));
}
/**
 * theBrutto becomes the leading position field of the name.
 */
public NamedObjectId asTableNamedObjectId(int theBrutto) {
	return new NamedObjectId(tableName(theBrutto),createObjectId());
}
/**
 * Splits the name at '|' and ignores the first field. It needs at least three fields, or reading
 * the array fails.
 */
public void fillFrom(NamedObjectId namedObjectId) {
	String[] subStrings = MsSystem.asSubstrings('|',namedObjectId.getName());
	setAusführen(new MsTime(subStrings[1]));
	setAnzahl(new MsInteger(subStrings[2]));
}
public String tableName(int positionsnummer) {
	return ((positionsnummer) + "|" + getAnzahl() + "|" + getAusführen());
}

public Druckzeit(MsObject parent,MsInteger anzahl, MsTime ausführen) {
	this(parent);
	setAnzahl(anzahl); 
	setAusführen(ausführen);
}

/**
 * Any object that is not a Druckzeit ranks above this one with 1; otherwise the order follows the
 * counts.
 */
public int compareTo(Object pDruckzeit) {
    if (! (pDruckzeit instanceof Druckzeit)) {
        return 1;
    }
    return getAnzahl().compareTo(((Druckzeit)pDruckzeit).getAnzahl());
}
}
