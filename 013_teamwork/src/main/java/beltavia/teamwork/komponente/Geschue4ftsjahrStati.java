/*
 * Geschue4ftsjahrStati is the collection of Geschue4ftsjahrStatus entries; its one added accessor
 * picks the expired status by position.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrStatiGenerated;

public class Geschue4ftsjahrStati extends Geschue4ftsjahrStatiGenerated {

	//-------------------------------------------------------------------------

	public Geschue4ftsjahrStati(){}

	public Geschue4ftsjahrStati(Integer id){super(id);}

	public Geschue4ftsjahrStati(MsObject parent){super(parent);}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsObject m = new Geschue4ftsjahrStati();
		System.out.println("Dummy: "+m.toString());
	}

	public String infoString(){
		return super.infoString();
	}

	/**
	 * Depends on position: the expired status must sit at index 1. Geschue4ftsjahre gives this
	 * value to the years it closes.
	 */
	public Geschue4ftsjahrStatus getAbgelaufen(){
		return get(1);
	}

	void newMethod(){}
	
}
