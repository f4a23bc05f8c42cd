/*
 * Funktionen is the collection type for Funktion items. It adds only constructors, a pass-through
 * infoString and a main that prints an empty instance, and nothing is added to the database on
 * construction.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.FunktionenGenerated;

public class Funktionen extends FunktionenGenerated {

	//-------------------------------------------------------------------------

	public Funktionen(){}

	public Funktionen(Integer id){super(id);}

	public Funktionen(MsObject parent){super(parent);}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new Funktionen();
		System.out.println("Dummy: "+m.toString());
	 }

	public String infoString(){
		return super.infoString();
	}


	void newMethod(){}
	
}
