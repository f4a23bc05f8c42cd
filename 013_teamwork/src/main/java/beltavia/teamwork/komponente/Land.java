/*
 * Land is an item whose display name is its name field. When built with a parent it is added to
 * the system database and uses that parent as its SQL parent; the other constructors add nothing.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.LandGenerated;

public class Land extends LandGenerated {
	
	//-------------------------------------------------------------------------
	
	public Land(){}

	public Land(Integer id){super(id);}

	public Land(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new Land();
		System.out.println("Dummy: "+m.toString());
	}

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}

	void newMethod(){}
	
	public String objectName(){
		return super.getName().get();
	}
	
}
