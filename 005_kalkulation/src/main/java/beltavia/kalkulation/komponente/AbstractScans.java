/*
 * Scan work step offering three resolution choices and quoting its quantity "pro Scan". The no-arg
 * constructor sets the step type to 0, and parent-constructed instances register with the
 * Kalkulation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractScansGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

public class AbstractScans extends AbstractScansGenerated {

public AbstractScans() {
	super();
	// Only the no-arg constructor sets the type; the DUID and parent constructors leave it to the
	// generated base.
	setAvgOfTyp(0);
}


public AbstractScans(Integer myDUID) {
	super(myDUID);
}


public AbstractScans(MsObject myParent) {
	// Only this constructor registers the object with the database.
	super(myParent);
	((MsKomponentenObject)(Kalkulation.getKalkulation())).getDatabase().addObject(this);
}


public static void main(String args[]) {
    MsObject dummy = new AbstractScans();
    System.out.println("Dummy: " +dummy.toString());
}


public MsObject getSqlParent() {
	return parent();
}


public String infoString() {
    return super.infoString();
}


/**
 * The three choices are added in fixed order, from low to high resolution.
 */
public NamedObjectIds getAlleTypenAsNamedObjectIds() {
	NamedObjectIds result = new NamedObjectIds();
	result.addItem("geringe Auflösung");
	result.addItem("normale Auflösung");
	result.addItem("hohe Auflösung");
	return result;
}


public String getBezugsgroesseAnzahlTeile() {
	return "pro Scan";
}


}
