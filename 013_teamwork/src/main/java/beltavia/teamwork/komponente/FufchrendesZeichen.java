/*
 * FufchrendesZeichen holds one string value that serves as its display name. When built with a
 * parent it is added to the system database and uses that parent as its SQL parent. For queries,
 * queryGetString turns two keyword values into literal text.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.FufchrendesZeichenGenerated;

public class FufchrendesZeichen extends FufchrendesZeichenGenerated {
	
	//-------------------------------------------------------------------------
	
	public FufchrendesZeichen(){}

	public FufchrendesZeichen(Integer id){super(id);}

	public FufchrendesZeichen(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new FufchrendesZeichen();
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
		return getString().get();
	}
	
	/**
	 * Gives "" when getString() equals "kein", a single space when it equals "leer", and otherwise
	 * the stored text from objectName.
	 */
	public String queryGetString(){
		if(getString().equals("kein")) return "";
		else if(getString().equals("leer")) return " ";
		else return objectName();
	}					
	
}
