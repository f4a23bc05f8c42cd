/*
 * Models a used quantity unit that passes its id or parent to the generated base constructor. When
 * built with a parent, it then registers itself with the Einkauf database, and getSqlParent
 * returns that parent.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.MengenEinheitUsedGenerated;
import beltavia.system.MsObject;

public class MengenEinheitUsed extends MengenEinheitUsedGenerated {
	//-----------------------------------------------------------------------
	public MengenEinheitUsed() {}
	//-----------------------------------------------------------------------
	public MengenEinheitUsed(Integer iD) {
		super(iD);
	}
	//-----------------------------------------------------------------------
	public MengenEinheitUsed(MsObject parent) {
		// Registration runs after the base constructor; the id and no-argument constructors never
		// register.
		super(parent);
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		MengenEinheitUsed x = new MengenEinheitUsed();
		System.out.println("Dummy: " + x.toString());
	}
	//-----------------------------------------------------------------------
	public MsObject getSqlParent() {
		return parent();
	}
	//-----------------------------------------------------------------------
	public String infoString() {
		return super.infoString();
	}
	//------------------------------------------------------------------------------
	void newMethod() {
	}
}
