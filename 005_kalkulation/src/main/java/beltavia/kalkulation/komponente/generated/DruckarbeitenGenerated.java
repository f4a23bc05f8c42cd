package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.system.MsObject;

/**
 * Generated base with no fields of its own. All state comes from AbstractBereich, and infoString
 * only delegates to it.
 */
public abstract class DruckarbeitenGenerated extends AbstractBereich {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DruckarbeitenGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DruckarbeitenGenerated(Integer newId) {
		// The id is set after the no-argument constructor has run, so super() has finished before
		// setId is called.
		this();
		setId(newId);
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newParent
	 *            Optional. Obergeordnetes Komponentenobject im Komponentenbaum.
	 */
	public DruckarbeitenGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public String infoString() {
		return super.infoString();
	}

}
