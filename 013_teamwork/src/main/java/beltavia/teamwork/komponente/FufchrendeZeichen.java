/*
 * FufchrendeZeichen adds only constructors, a pass-through infoString and a main that prints an
 * empty instance to its generated base. Unlike FufchrendesZeichen, its parent constructor does not
 * add the object to the database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.FufchrendeZeichenGenerated;

public class FufchrendeZeichen extends FufchrendeZeichenGenerated {
	
	//-------------------------------------------------------------------------
	
	public FufchrendeZeichen(){}

	public FufchrendeZeichen(Integer id){super(id);}

	public FufchrendeZeichen(MsObject parent){super(parent);}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new FufchrendeZeichen();
		System.out.println("Dummy: "+m.toString());
	}

	public String infoString(){
		return super.infoString();
	}


}
