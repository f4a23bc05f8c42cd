package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkMobilNummerGenerated;

/**
 * Mobile number record; the debug main treats it as an MsAbstractTelefonNummer.
 */
public class VerkMobilNummer extends VerkMobilNummerGenerated {
/**
* VerkMobilNummer is empty constructor.
*/
public VerkMobilNummer() {
}
/**
* VerkMobilNummer object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMobilNummer(Integer ID) {
	super(ID);
}
/**
* VerkMobilNummer object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMobilNummer(MsObject sqlParent) {
	// The parent is set before registration with the database, as in the other parented
	// components.
	this();
	setParent(sqlParent);
	MsSystem.getDatabase().addObject(this);
}
/**
* getSqlParent returns the parent of this component.
* 
* @return MsObject
*/
public MsObject getSqlParent() {
	return (MsObject)parent();
}
/**
* infoString returns the info string of the superclass.
* 
* @return java.lang.String
*/
public String infoString() {
	return super.infoString();
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsAbstractTelefonNummer dummy;
	
	dummy = new VerkMobilNummer();
	System.out.println("Dummy: "+dummy.toString());
}
}
