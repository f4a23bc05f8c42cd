package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.MengenEinheitenGenerated;
import beltavia.system.MsObject;

// anno End generated code
/**
 * Liste der Mengeneinheiten.
 */
public class MengenEinheiten extends MengenEinheitenGenerated /*
*********************************************  anno End generated code *** ** Begin Code part **** */ {

public MengenEinheiten() {
}
/**
 * Sets the id after the default constructor instead of passing it to the superclass.
 */
public MengenEinheiten(Integer id) {this (); setId (id);}
/**
 * Only sets the parent; unlike the single unit, nothing is added to the database.
 */
public MengenEinheiten(MsObject parent) {this (); setParent (parent);}

public static void main(String[] args) {
	MsObject theObject = new MengenEinheiten();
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
