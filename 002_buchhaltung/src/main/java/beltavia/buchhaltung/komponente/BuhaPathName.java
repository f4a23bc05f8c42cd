package beltavia.buchhaltung.komponente;

import beltavia.buchhaltung.komponente.generated.BuhaPathNameGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;

/** Pfadangabe der Buchhaltung*/
public  class BuhaPathName extends BuhaPathNameGenerated  {

	public  BuhaPathName () {
		super ();
	}

	public  BuhaPathName (Integer pId) {
		super (pId);
	}

	public BuhaPathName (MsObject pParent) {
		super (pParent);
		// Registration with the database happens only when a parent is given; the other
		// constructors leave the object unregistered.
		MsSystem.getDatabase().addObject(this);
	}

	//==========================================================================
	/**
	 * Die main Methode in [BuhaPathName].
	 */
	public static void main (String[] pArgs) {
		MsSymbol dummy = new BuhaPathName();
		System.out.println ("Dummy: " + dummy.toString());
	}

	/**
	 * Called by the database persist method to find the parent.
	 * 
	 * @return this Object's parent.
	 */
	public MsObject getSqlParent() {
		return parent();
	}

	//==========================================================================
	/**
	 * get set Info String .
	 * 
	 * @return the info string.
	 */
	public String infoString () {
		return super.infoString();
	}

	void newMethod () {
	}

	//==========================================================================
	/**
	 * Objectname.
	 * 
	 * @return String The result.
	 */
	public String objectName1 () {
		// Dereferences getString directly, so the path string must have been set.
		return getString().get();
	}
}
