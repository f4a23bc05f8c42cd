/*
 * Cover work step that reports itself as a cover and takes its variant name from the owning
 * Kalkulation's type name. Parent-constructed instances register with the database before
 * initialize runs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractUmschlagBroschurGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractUmschlagBroschur extends AbstractUmschlagBroschurGenerated {

public AbstractUmschlagBroschur() {
	super();
}


public AbstractUmschlagBroschur(Integer myDUID) {
	super(myDUID);
}


public AbstractUmschlagBroschur(MsObject myParent) {
	super(myParent);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
	// initialize is called only after the object has been registered with the database.
	initialize();
}


public static void main(String args[]) {
    MsObject dummy = new AbstractUmschlagBroschur();
    System.out.println("Dummy: " +dummy.toString());
}


public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
    return super.infoString();
}


public boolean isUmschlag() {
	return true;
}


/**
 * Depends on getKalkulation, so it needs a parent.
 */
public String getVariantenName() {
	return getKalkulation().getTypName();
}


}
