/*
 * Represents a single-cost calculation rule, which is treated as direct entry when its id equals
 * DIREKTEINGABE. The parent-taking constructor sets the parent and then registers the rule with
 * the database.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkEinzelkostenRechenvorschriftGenerated;

public class VerkEinzelkostenRechenvorschrift extends VerkEinzelkostenRechenvorschriftGenerated {
	/**
	 * The id that isDirekteingabe compares against.
	 * VerkEinzelkostenRechenvorschriften.getDirekteingabe searches for the rule with this id.
	 */
	private static final int DIREKTEINGABE = 10;

	// ****************************
	public VerkEinzelkostenRechenvorschrift() {
		super();
	}

	// ****************************
	public VerkEinzelkostenRechenvorschrift(Integer id) {
		super(id);
	}
	
	// ****************************
	public VerkEinzelkostenRechenvorschrift(MsObject parent) {
		this();
		setParent(parent);
		// The parent is set before registration because getSqlParent answers parent().
		MsSystem.getDatabase().addObject(this);
	}

	// ****************************
		

	public MsObject getSqlParent() {
		return parent();
	}

	// ****************************
	
	public String infoString() {
		return super.infoString();
	}
	
	public boolean isDirekteingabe() {
		if (getIdAsInt() == DIREKTEINGABE) {
			return true;
		} else {
			return false;
		}
	}
	
	
	// ****************************
		

	public static void main(String[] args) {
		MsSymbol obj = new VerkEinzelkostenRechenvorschrift();
		System.out.println("Dummy: " + obj.toString());
	} // end main
	
	// **********************************

	void newMethod() {}

}
