package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMaxPreiseMengenGenerated;

/**
 * Collection class; all constructors and infoString defer to the generated base without extra
 * behaviour.
 */
public class VerkMaxPreiseMengen extends VerkMaxPreiseMengenGenerated {
/**
* VerkMaxPreiseMengen is empty constructor.
*/
public VerkMaxPreiseMengen() {
}
/**
* VerkMaxPreiseMengen object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMaxPreiseMengen(Integer ID) {
	super(ID);
}
/**
* VerkMaxPreiseMengen object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMaxPreiseMengen(MsObject sqlParent) {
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
	
	dummy = new VerkMaxPreiseMengen();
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
