/*
 * DfufcNummer is a phone-number type, usable as an MsAbstractTelefonNummer, and reports its tree
 * parent as its SQL parent. Only the parent constructor passes the object to the system database;
 * objects built with an id or with no arguments are not added.
 */
package beltavia.teamwork.komponente;

import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.generated.DfufcNummerGenerated;

public class DfufcNummer extends  DfufcNummerGenerated {

	//-------------------------------------------------------------------------

	public DfufcNummer(){}

	public DfufcNummer(Integer id){super(id);}

	public DfufcNummer(MsObject parent){
		super(parent);
		MsSystem.getDatabase().addObject(this);
	}

	//-------------------------------------------------------------------------

	public static void main(String[] argv){
		MsAbstractTelefonNummer m = new DfufcNummer();
		System.out.println("Dummy: "+m.toString());
	}

	public MsObject getSqlParent(){
		return parent();
	}

	public String infoString(){
		return super.infoString();
	}

}
