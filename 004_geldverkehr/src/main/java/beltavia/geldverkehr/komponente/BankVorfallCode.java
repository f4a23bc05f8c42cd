/*
 * Represents one bank transaction code, registered with the Geldverkehr database when created with
 * a parent, and tells by its id whether it is one of two fixed codes. Statement rows resolve to
 * such a code through the first three characters of their value.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BankVorfallCodeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class BankVorfallCode extends BankVorfallCodeGenerated {
/**
 * BankVorfallCode constructor comment.
 */
public BankVorfallCode() {
    super();
}
/**
 * BankVorfallCode constructor comment.
 */
public BankVorfallCode(Integer id) {
    super(id);
}
/**
 * BankVorfallCode constructor comment.
 */
public BankVorfallCode(beltavia.system.MsObject parent) {
	// The parent constructor runs first; registration then reaches the database through the static
	// Geldverkehr accessor, not through this object's parent.
	super(parent);
    // beim Datenbank-Objekt des Geldverkehrs registrieren
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().addObject( this );
}
    /**
 * BankVorfallCode Test
 */
public static void main(String args[]) {
	BankVorfallCode bankVorfallCode = new BankVorfallCode();
System.out.println("Dummy: " + bankVorfallCode.toString());
}
public MsObject getSqlParent() {
	return this.parent();
}
public String infoString() {
    return this.getZahlungsArt().infoString();
}
/**
 * isDATAEinreichungLastschriftenCode.
 * Hier immer Id = 11.
 */
public boolean isDATAEinreichungLastschriftenCode() {
	if	(this.getId().get() == 11)
		return true;
	else
		return false;
}
/**
 * isDATAEinreichungÜberweisungCode.
 * Hier immer Id = 10.
 */
public boolean isDATAEinreichungÜberweisungCode() {
	if	(this.getId().get() == 10)
		return true;
	else
		return false;
}
}
