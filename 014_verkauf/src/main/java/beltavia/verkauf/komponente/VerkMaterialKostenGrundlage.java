package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkMaterialKostenGrundlageGenerated;

/**
 * Material cost basis told apart by its database id: id 1 is Tagespreis, id 2 is Listenpreis, any
 * other id is neither.
 */
public class VerkMaterialKostenGrundlage extends VerkMaterialKostenGrundlageGenerated {
	protected int TagesPreis;
	protected int ListenPreis;
/**
* VerkMaterialKostenGrundlage is empty constructor.
*/
public VerkMaterialKostenGrundlage() {
}
/**
* VerkMaterialKostenGrundlage object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMaterialKostenGrundlage(Integer ID) {
	super(ID);
}
/**
* VerkMaterialKostenGrundlage object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMaterialKostenGrundlage(MsObject sqlParent) {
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
 * @return boolean
 */
public boolean isListenPreis() {
	// Tests the id, not the TagesPreis or ListenPreis fields.
	if (getIdAsInt() == 2)
		return true;
	else
		return false;
}
/**
 * @return boolean
 */
public boolean isTagesPreis() {
	if (getIdAsInt() == 1)
		return true;
	else
		return false;
}
/**
* main is for Debugging only.
* Creates an instance and prints it.
* 
* @param args java.lang.String[]
*/
public static void main(String args[]) {
	MsSymbol dummy;
	
	dummy = new VerkMaterialKostenGrundlage();
	System.out.println("Dummy: "+dummy.toString());
}
/**
* newMethod is an empty placeholder.
* 
*/
void newMethod() {
}
	/**
	 * @return String, "true" or "false"
	 */
	public String queryListenPreis() {
		// Returns the answer as text rather than a boolean.
		if (isListenPreis()) return "true";
		else return "false";
	}
}
