/*
 * Models a used price unit that passes its id or parent to the generated base constructor. When
 * built with a parent, it then registers itself with the Einkauf database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.PreisEinheitUsedGenerated;
import beltavia.system.MsObject;

public class PreisEinheitUsed extends PreisEinheitUsedGenerated {
	//-----------------------------------------------------------------------
	public PreisEinheitUsed() {}
	//-----------------------------------------------------------------------
	public PreisEinheitUsed(Integer iD) {
		super(iD);
	}
	//-----------------------------------------------------------------------
	public PreisEinheitUsed(MsObject parent) {
		// Registration runs after the base constructor; the id and no-argument constructors never
		// register.
		super(parent);
		Einkauf.getEinkauf().getDatabase().addObject(this);
	}
	//-----------------------------------------------------------------------
	public static void main(String[] args) {
		PreisEinheitUsed x = new PreisEinheitUsed();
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
