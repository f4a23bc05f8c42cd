/*
 * A price unit stored as a symbol under a parent, whose SQL parent is that same parent.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.PreisEinheitGenerated;

/**
* This class is the implementation of table <code>PreisEinheit</code>. 
*/

public class PreisEinheit extends PreisEinheitGenerated {

	public PreisEinheit() {
	}

	public PreisEinheit(Integer id) {
		this();
		setId(id);
	}

	/**
	 * Only this constructor adds the unit to the database; the no-argument and id constructors
	 * leave that to the caller.
	 */
	public PreisEinheit(MsObject parent) {
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
	}

	public static void main(String argue[]) {
		MsSymbol x = new PreisEinheit();
		System.out.println("Dummy: " + x.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}
}
