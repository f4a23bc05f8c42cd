/*
 * A loose-leaf work component: it answers true to hasFalzen and isLoseblattwerk. Only the parent
 * constructor registers the new object in the current Kalkulation's database. initTest fills in
 * test inputs.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractLoseblattwerkKomponenteGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class AbstractLoseblattwerkKomponente extends AbstractLoseblattwerkKomponenteGenerated {

	// - constructors ------------------------------------------------------------

	public AbstractLoseblattwerkKomponente() {
		super();
	}

	/**
	 * Create <code>AbstractLoseblattwerkKomponente</code> by identifier
	 *
	 * @param identifier   identifies widget to load
	 */
	public AbstractLoseblattwerkKomponente(Integer identifier) {
		super(identifier);
	}

	/**
	 * Create <code>AbstractLoseblattwerkKomponente</code> with parent
	 *
	 * @param parent       parent of the new widget
	 */
	public AbstractLoseblattwerkKomponente(MsObject parent) {
		super(parent);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);    // add this object to database
	}

	public static void main(String [] args) {
		MsObject m = new AbstractLoseblattwerkKomponente();
		System.out.println("Dummy: "+m.toString());
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public String infoString() {
		return super.infoString();
	}

	@Override
	public boolean hasFalzen() {
		return true;
	}


	@Override
	public void initTest() {
		// Replaces any existing ProduktEingaben with a new one owned by this object. It is
		// initialized before the loose-leaf test values go in, and the colour inputs then get
		// their own test values.
		setProduktEingaben(new ProduktEingaben(this));
		getProduktEingaben().initialize();
		getProduktEingaben().initTestLoseblattwerk();
		getFarbEingaben().initTest();
	}

	public boolean isLoseblattwerk() {
		return true;
	}
}
