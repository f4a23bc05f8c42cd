/*
 * Symbol type kept under a parent object: the parent constructor registers each new instance with
 * the calculation database, and getSqlParent returns that same parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FaserrichtungTypGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class FaserrichtungTyp extends FaserrichtungTypGenerated {            

	public FaserrichtungTyp() {

	}

	public FaserrichtungTyp(Integer id) {
		super(id);
	}

	public FaserrichtungTyp(MsObject parent) {
		super(parent);
		Kalkulation.getKalkulation().getDatabase().addObject(this);
	}

	/* methods needed to fulfill the contract of the superclass */

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	/* dummy methods for test reasons */

	public static void main(String args[]) {
		MsSymbol dummy = new FaserrichtungTyp();
		System.out.println("Dummy: " + dummy.toString());
	}

}
