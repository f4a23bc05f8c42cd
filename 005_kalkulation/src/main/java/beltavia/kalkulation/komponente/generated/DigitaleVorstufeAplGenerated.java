package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApl;
import beltavia.system.MsObject;

/**
 * Generated base with no fields of its own. All state comes from AbstractApl, and infoString only
 * delegates to it.
 */
public abstract class DigitaleVorstufeAplGenerated extends AbstractApl {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DigitaleVorstufeAplGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DigitaleVorstufeAplGenerated(Integer newId) {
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
	public DigitaleVorstufeAplGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public String infoString() {
		return super.infoString();
	}

}
