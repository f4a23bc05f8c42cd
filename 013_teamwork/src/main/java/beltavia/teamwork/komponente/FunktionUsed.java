/*
 * FunktionUsed links a parent object to a Funktion and uses that parent as its SQL parent. Only
 * the constructors that take a parent add the object to the system database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.FunktionUsedGenerated;

public class FunktionUsed extends FunktionUsedGenerated {

	//-------------------------------------------------------------------------

	public FunktionUsed(){}

	public FunktionUsed(Integer id){super(id);}

	public FunktionUsed(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	/**
	 * this(parent) runs first, so the object is already in the database when its Funktion is set.
	 */
	public FunktionUsed(MsObject parent,Funktion function){
		this(parent);
		setFunktion(function);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new FunktionUsed();
		System.out.println("Dummy: "+m.toString());
	}

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}
	
}
