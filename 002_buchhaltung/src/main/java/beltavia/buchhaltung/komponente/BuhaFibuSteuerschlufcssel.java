package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaFibuSteuerschlufcsselGenerated;
import beltavia.system.MsObject;

/**
 * Steuerschlüssel der Finanzbuchhaltung.
 */
public class BuhaFibuSteuerschlufcssel extends BuhaFibuSteuerschlufcsselGenerated {
	
/**
 * Tax key record of the financial accounting.
 */
public BuhaFibuSteuerschlufcssel() {
	}
public BuhaFibuSteuerschlufcssel(Integer id) {
	super(id);
}
public BuhaFibuSteuerschlufcssel(MsObject parent) {
	super(parent);
	// Registers the key with the database as soon as it has a parent.
	beltavia.system.MsSystem.getDatabase().addObject(this);
}
public static void main(String[] args) {
	MsObject _dummy = new BuhaFibuSteuerschlufcssel();
	System.out.println("Dummy: " + _dummy.toString());
}
/**
 * Return the SqlParent of the object. This is the object from which the object will be retrieved.
 * Should be overwritten by objects, having direct relationship to their database table.
 *
 * @return beltavia.system.MsObject
 */
public  beltavia.system.MsObject getSqlParent() {
	// The key is loaded from its parent object.
	return parent();
}
public String infoString() {
	return super.infoString();
}
}
