package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMaterialPreisAufschlue4geGenerated;

/**
 * Lookup uses list positions: slot 0 for with markup, slot 1 for without, independent of the ids
 * checked in VerkMaterialPreisAufschlag.
 */
public class VerkMaterialPreisAufschlue4ge extends VerkMaterialPreisAufschlue4geGenerated {
protected int MIT_AUFSCHLAG = 0;
protected int OHNE_AUFSCHLAG = 1;
/**
* VerkMaterialPreisAufschlue4ge is empty constructor.
*/
public VerkMaterialPreisAufschlue4ge() {
}
/**
* VerkMaterialPreisAufschlue4ge object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMaterialPreisAufschlue4ge(Integer ID) {
	super(ID);
}
/**
* VerkMaterialPreisAufschlue4ge object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMaterialPreisAufschlue4ge(MsObject sqlParent) {
	super(sqlParent);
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
	
	dummy = new VerkMaterialPreisAufschlue4ge();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
	/**
	 * @param szname String
	 * @return VerkMaterialPreisAufschlag
	 */
	public VerkMaterialPreisAufschlag searchMaterialPreisAufschläge(String szname) {
		// Names must match including spaces, ignoring case; anything else returns slot 0, the same
		// as with markup.
		if (szname.equalsIgnoreCase("Material mit Aufschlag"))
			return this.get(MIT_AUFSCHLAG);
		else if (szname.equalsIgnoreCase("Material ohne Aufschlag"))
			return this.get(OHNE_AUFSCHLAG);
		else {
			return this.get(0);
		}
	}
}
