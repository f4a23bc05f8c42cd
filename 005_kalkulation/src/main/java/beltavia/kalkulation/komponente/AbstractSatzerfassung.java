/*
 * Work step whose parent-constructed instances register with the Kalkulation's database and which
 * answers false to queryFormat and true to queryZeichenProSeite.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractSatzerfassungGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractSatzerfassung extends AbstractSatzerfassungGenerated {

public AbstractSatzerfassung() {
	super();
}


public AbstractSatzerfassung(Integer myDUID) {
	super(myDUID);
}


/**
 * Only this constructor registers the object with the database.
 */
public AbstractSatzerfassung(MsObject myParent) {
	super(myParent);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}


/**
 * Builds an instance without parent or registration and prints its toString.
 */
public static void main(String args[]) {
    MsObject dummy = new AbstractSatzerfassung();
    System.out.println("Dummy: " +dummy.toString());
}


public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
    return super.infoString();
}


public boolean queryFormat() {
	return false;
}


public boolean queryZeichenProSeite() {
	return true;
}


}
