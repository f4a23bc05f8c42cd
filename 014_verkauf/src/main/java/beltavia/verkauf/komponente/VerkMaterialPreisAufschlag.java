package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkMaterialPreisAufschlagGenerated;

/**
 * Price markup setting told apart by id: id 1 means with markup, id 2 without, any other id is
 * neither.
 */
public class VerkMaterialPreisAufschlag extends VerkMaterialPreisAufschlagGenerated {
	protected int OhneAufschlag;
	protected int MitAufschlag;
/**
* VerkMaterialPreisAufschlag is empty constructor.
*/
public VerkMaterialPreisAufschlag() {
}
/**
* VerkMaterialPreisAufschlag object constructor.
* 
* @param ID java.lang.Integer
*/
public VerkMaterialPreisAufschlag(Integer ID) {
	super(ID);
}
/**
* VerkMaterialPreisAufschlag object constructor.
* 
* @param sqlParent MsObject
*/
public VerkMaterialPreisAufschlag(MsObject sqlParent) {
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
	public boolean isMitAufschlag() {
		// Tests the id, not the OhneAufschlag or MitAufschlag fields.
		if (getIdAsInt() == 1)
			return true;
		else
			return false;
	}
	/**
	 * @return boolean
	 */
	public boolean isOhneAufschlag() {
		if (getIdAsInt() == 2)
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
	
	dummy = new VerkMaterialPreisAufschlag();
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
	public String queryMitAufschlag() {
		// Returns the answer as text rather than a boolean.
		if (isMitAufschlag()) return "true";
		else return "false";
	}
}
