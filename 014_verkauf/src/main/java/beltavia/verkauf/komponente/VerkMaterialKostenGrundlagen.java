package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMaterialKostenGrundlagenGenerated;

/**
 * Lookup uses list positions, not ids: slot 0 for Tagespreis, slot 1 for Listenpreis, so the list
 * order decides which record is returned.
 */
public class VerkMaterialKostenGrundlagen extends VerkMaterialKostenGrundlagenGenerated {
protected int TAGESPREIS = 0;
protected int LISTENPREIS = 1;
/**
* VerkMaterialKostenGrundlagen is empty constructor.
*/
public VerkMaterialKostenGrundlagen() {
}
/**
* VerkMaterialKostenGrundlagen object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMaterialKostenGrundlagen(Integer ID) {
	super(ID);
}
/**
* VerkMaterialKostenGrundlagen object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMaterialKostenGrundlagen(MsObject sqlParent) {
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
	
	dummy = new VerkMaterialKostenGrundlagen();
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
	 * @return VerkMaterialKostenGrundlage
	 */
	public VerkMaterialKostenGrundlage searchMaterialKostenGrundlagen(String szname) {
		// Name matching ignores case; an unknown name falls back to slot 0, the same as
		// Tagespreis, and a null name throws NullPointerException.
		if (szname.equalsIgnoreCase("MaterialListenPreis"))
			return this.get(LISTENPREIS);
		else if (szname.equalsIgnoreCase("MaterialTagesPreis"))
			return this.get(TAGESPREIS);
		else
			return this.get(0);
			
	}
}
