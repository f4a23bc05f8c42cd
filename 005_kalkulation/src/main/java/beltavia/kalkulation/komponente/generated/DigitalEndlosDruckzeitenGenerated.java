package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.DigitalDruckzeiten;
import beltavia.system.MsObject;

/**
 * Generated base with no fields of its own. It only fixes the element type name and keeps the
 * three constructor forms that every generated component offers.
 */
public abstract class DigitalEndlosDruckzeitenGenerated extends DigitalDruckzeiten {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DigitalEndlosDruckzeitenGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DigitalEndlosDruckzeitenGenerated(Integer newId) {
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
	public DigitalEndlosDruckzeitenGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	/**
	 * The element type name is returned as a fixed literal, so renaming the class does not change
	 * it.
	 */
	public String getElementTyp() {
		return "DigitalEndlosDruckzeit";
	}

	public String infoString() {
		return super.infoString();
	}

}
