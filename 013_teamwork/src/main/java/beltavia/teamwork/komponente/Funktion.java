/*
 * Funktion is an item whose display name is its stored string. When built with a parent it is
 * added to the system database and uses that parent as its SQL parent; the other constructors add
 * nothing.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.FunktionGenerated;

public class Funktion extends FunktionGenerated {

	//-------------------------------------------------------------------------

	public Funktion(){}

	public Funktion(Integer id){super(id);}

	public Funktion(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new Funktion();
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
		return super.getString().get();
	}


	
}
