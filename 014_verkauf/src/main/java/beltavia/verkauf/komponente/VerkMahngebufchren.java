package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMahngebufchrenGenerated;

/**
 * Collection of Mahngebühr records; all constructors defer to the generated base.
 */
public class VerkMahngebufchren extends VerkMahngebufchrenGenerated {
/**
* VerkMahngebufchren is empty constructor.
*/
public VerkMahngebufchren() {
}
/**
* VerkMahngebufchren object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMahngebufchren(Integer ID) {
	super(ID);
}
/**
* VerkMahngebufchren object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMahngebufchren(MsObject sqlParent) {
	super(sqlParent);
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsObject dummy;
	
	dummy = new VerkMahngebufchren();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* infoString returns the info string of the superclass.
* 
* @return java.lang.String
*/
public String infoString() {
	return super.infoString();
}
}
