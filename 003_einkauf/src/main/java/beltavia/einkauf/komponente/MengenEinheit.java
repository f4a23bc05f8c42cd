/*
 * Models a quantity unit. Its parent constructor also registers the new object with the Einkauf
 * database, while the no-argument and id constructors do not. getSqlParent returns the plain
 * parent, and objectName returns the unit's name as a String.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MengenEinheitGenerated;
import beltavia.system.MsObject;

public class MengenEinheit extends MengenEinheitGenerated {
	private int ROLLE;
	//-----------------------------------------------------------------------
	public MengenEinheit() {}
	//-----------------------------------------------------------------------
	public MengenEinheit(Integer iD) {
		this();
		setId(iD);
	}
	//-----------------------------------------------------------------------
	public MengenEinheit(MsObject parent) {
		this();
		setParent(parent);
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}
	//-----------------------------------------------------------------------
	public MsObject getSqlParent() {
		return parent();
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//-----------------------------------------------------------------------
	public boolean isRolle() {
		if (getIdAsInt() == 4)
			return true;
		else
			return false;
	}

	//-----------------------------------------------------------------------
	public String objectName() {
		return getName().get();
	}
	
	public static void main(String[] args) {
		MengenEinheit x = new MengenEinheit();
		System.out.println("Dummy: " + x.toString());
	}
	//------------------------------------------------------------------------------
	void newMethod() {
	}
	
}
