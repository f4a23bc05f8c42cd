package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractApls;
import beltavia.kalkulation.komponente.DigitaleVorstufeApl;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Typed collection whose accessors hand out elements that have been loaded through the database of
 * the current Kalkulation.
 */
public abstract class DigitaleVorstufeAplsGenerated extends AbstractApls {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DigitaleVorstufeAplsGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DigitaleVorstufeAplsGenerated(Integer newId) {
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
	public DigitaleVorstufeAplsGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public DigitaleVorstufeApl get(int index) {
		// The cast fails if an element is not a DigitaleVorstufeApl, and an index outside
		// 0..size()-1 throws before any load happens.
		DigitaleVorstufeApl object = (DigitaleVorstufeApl) elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(object);
		return object;
	}

	public DigitaleVorstufeApl first() {
		// On an empty collection get(0) throws, so first() has no null result.
		return get(0);
	}

	public DigitaleVorstufeApl last() {
		// On an empty collection the index is -1, so get throws.
		return get(size() - 1);
	}
	public String getElementTyp() {
		return "DigitaleVorstufeApl";
	}

	
	public String infoString() {
		return super.infoString();
	}

}
