package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.PreisEinheitenGenerated;
import beltavia.system.MsObject;

// anno End generated code
/**
 * Liste der Preiseinheiten.
 */
public class PreisEinheiten extends PreisEinheitenGenerated 
/*
*********************************************  anno End generated code *** ** Begin Code part **** */ {

public PreisEinheiten() {
}
/**
 * Sets the id after the default constructor instead of passing it to the superclass.
 */
public PreisEinheiten(Integer id) {this (); setId (id);}
/**
 * Only sets the parent; unlike the single unit, nothing is added to the database.
 */
public PreisEinheiten(MsObject parent) {this (); setParent (parent);}

public static void main(String[] args) {
	MsObject theObject = new PreisEinheiten();
	System.out.println("Dummy: " + theObject.toString());
	
}
	/**
	* @return String
	*/
	public String infoString() 
	{
		return super.infoString();
	}

} // anno Begin code protection
// anno End code protection
