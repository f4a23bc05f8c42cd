package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBelichten;
import beltavia.system.MsObject;

/**
 * Generated base with no fields of its own. All state and behaviour come from AbstractBelichten,
 * and infoString only delegates.
 */
public abstract class DigitalProofGenerated extends AbstractBelichten {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DigitalProofGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DigitalProofGenerated(Integer newId) {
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
	public DigitalProofGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public String infoString() {
		return super.infoString();
	}

}
