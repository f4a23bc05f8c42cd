package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkMahngebufchrGenerated;

/**
 * Single Mahngebühr record attached to a parent.
 */
public class VerkMahngebufchr extends VerkMahngebufchrGenerated {
/**
* VerkMahngebufchr is empty constructor.
*/
public VerkMahngebufchr() {
}
/**
* VerkMahngebufchr object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahngebufchr(Integer ID) {
	super(ID);
}
/**
* VerkMahngebufchr object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahngebufchr(MsObject sqlParent) {
	// The parent is set before addObject, so the database registers an object that already knows
	// its parent.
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
	MsObject dummy;
	
	dummy = new VerkMahngebufchr();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
}
