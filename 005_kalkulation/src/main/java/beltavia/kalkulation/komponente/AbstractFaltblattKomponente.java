/*
 * A folded-leaflet component. It answers true to hasFalzen and isFaltblatt and false to
 * isMehrseitig. It also widens the finished format into the open format and hands imported BuBi
 * XML to its Weiterverarbeitung. Only the parent constructor also registers the new object in the
 * current Kalkulation's database.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractFaltblattKomponenteGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AbstractFaltblattKomponente extends AbstractFaltblattKomponenteGenerated {

	// - constructors ------------------------------------------------------------

	public AbstractFaltblattKomponente() {
		super();
	}

	/**
	 * Create AbstractFaltblattKomponente by identifier
	 *
	 * @param identifier   identifies widget to load
	 */
	public AbstractFaltblattKomponente(Integer identifier) {
		super(identifier);
	}

	/**
	 * Create AbstractFaltblattKomponente with parent
	 *
	 * @param parent       parent of the new widget
	 */
	public AbstractFaltblattKomponente(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);    // add this object to database
	}

	public MsObject getSqlParent() {
		return parent();
	}

	@Override
	public boolean hasFalzen() {
		return true;
	}

	@Override
	public void importBuBi(ImportedData importedData, XmlElement xmlBuBi) {
		// The import goes entirely to the Weiterverarbeitung; this object reads nothing from the
		// XML itself.
		getWeiterverarbeitung().importBuBi(importedData, xmlBuBi);
	}

	public String infoString() {
		return super.infoString();
	}

	public boolean isFaltblatt() {
		return true;
	}

	public boolean isMehrseitig() {
		return false;
	}

	public static void main(String [] args) {
		MsObject m = new AbstractFaltblattKomponente();
		System.out.println("Dummy: "+m.toString());
	}

	@Override
	public MsFormat calcOffenesFormat(int seitenFalzenLaenge, MsFormat fertigFormat) {
		// Integer division halves the page count before it multiplies the width. For 6 pages and a
		// finished width of 100 the result is 100*3 = 300. An odd count such as 5 also gives a
		// factor of 2. The height stays as it is.
		return new MsFormat(fertigFormat.getWidth()*(seitenFalzenLaenge/2), fertigFormat.getHeight());
	}

	@Override
	public int getSeitenDesFalzschemas() {
		// Fixed at six; passed to calcOffenesFormat, this value gives a width factor of three.
		return 6;
	}

}
