package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.Direktpreis;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Typed collection whose accessors hand out Direktpreis elements that have been loaded through the
 * database of the current Kalkulation.
 */
public abstract class DirektpreiseGenerated extends AbstractKalkulationObjects {

	/**
	 * Konstruktor immer erst ueber MsSystem, ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 */
	public DirektpreiseGenerated() {
		super();
	}

	/**
	 * Konstruktor immer erst ueber MsSystem ruft internen Konstruktor auf
	 * automatisch durch die generateIt Methode generiert.
	 * 
	 * @param newId
	 *            Optional Id der neuen Instanz.
	 */
	public DirektpreiseGenerated(Integer newId) {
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
	public DirektpreiseGenerated(MsObject newParent) {
		this();
		setParent(newParent);
	}

	public Direktpreis first() {
		// On an empty collection get(0) throws, so first() has no null result.
		return get(0);
	}

	public Direktpreis get(int index) {
		// An index outside 0..size()-1 throws before any load happens.
		Direktpreis direktpreis = (Direktpreis) elements.get(index);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase()
				.queryLoadObject(direktpreis);
		return direktpreis;
	}

	public String getElementTyp() {
		return "Direktpreis";
	}

	public String infoString() {
		return super.infoString();
	}

	public Direktpreis last() {
		// On an empty collection the index is -1, so get throws.
		return get(size() - 1);
	}

}
