/*
 * Geschue4ftsjahrStatus is one status of a Geschue4ftsjahr and is recognised by its id: id 1
 * counts as running, and ABGELAUFEN holds 2. Building it with a parent adds it to the system
 * database.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahrStatusGenerated;

public class Geschue4ftsjahrStatus extends Geschue4ftsjahrStatusGenerated {

	//-------------------------------------------------------------------------

	public Geschue4ftsjahrStatus(){}

	public Geschue4ftsjahrStatus(Integer id){super(id);}

	public Geschue4ftsjahrStatus(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}

	private int LAUFEND;
	
	/**
	 * Tests the id rather than any stored flag, so the status with id 1 counts as running whatever
	 * its name.
	 */
	public boolean isLaufend(){
		if(getIdAsInt()==1) return true;
		else return false;
	}

	public static final int ABGELAUFEN = 2;

	public static void main(String[] argv){
		MsObject m = new Geschue4ftsjahrStatus();
		System.out.println("Dummy: "+m.toString());
	}

	void newMethod(){}
	
}
