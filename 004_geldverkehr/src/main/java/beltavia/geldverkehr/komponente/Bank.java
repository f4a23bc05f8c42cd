package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BankGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * Bank whose infoString is its short name.
 */
public class Bank extends BankGenerated  {

public Bank() {
}
public Bank(MsObject parent) {
	this();
	setParent(parent);
	Geldverkehr.getGeldverkehr().getDatabase().addObject(this); // wg.	persistent
}
/**
 * Erzeugt ein Objekt mit der übergebenen Id.
 *
 * Ruft nur den parentlosen super()-Konstruktor auf.
 *
 */
public Bank(Integer objectId) {
	// No parent is set and the object is not added to the database, unlike Bank(MsObject).
	super(objectId);
}
public static void main(String[] args) {
	Bank dummy = new Bank();
	System.out.println("Dummy: " + dummy.toString());

}
public MsObject getSqlParent() {
	return parent();
}
/** Sets the bank's name (the MT940 file names its bank so). */
public void set(String name) {
	setName(name);
}
public String infoString() {
	// Never null, because getKurzName returns an empty MsString when no short name is set.
	return getKurzName().get();
}
/**
 * Kurzname, leerer String falls nicht gesetzt
 *
 * @return beltavia.system.MsString
 */
public MsString getKurzName() {
	// Empty MsString instead of null, so callers can call get() without checking.
	if (_kurzName == null)
		return new MsString();
	else
		return _kurzName;
}
}
