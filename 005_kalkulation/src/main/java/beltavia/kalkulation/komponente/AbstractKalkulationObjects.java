package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

/**
 * Base collection for Kalkulation objects. Database access goes through the current Kalkulation.
 */
public abstract class AbstractKalkulationObjects extends MsAbstractCollection {

	// - constructors ------------------------------------------------------------

	public AbstractKalkulationObjects() {
	   super();
	}

	/**
	 * Create AbstractKalkulationObjects by identifier
	 *
	 * @param identifier   identifies widget to load
	 */
	public AbstractKalkulationObjects(Integer identifier) {
		super(identifier);
	}

	/**
	 * Create AbstractKalkulationObjects with parent
	 *
	 * @param parent       parent of the new widget
	 */
	public AbstractKalkulationObjects(MsObject parent) {
		super(parent);
	}
	
	/**
	 * This element is not added as child of its parent.
	 * Use this constructor only for temporary list, for example result from calculations.
	 */
	public AbstractKalkulationObjects(boolean dummy) {
		// Builds a temporary list that is not added as child of the parent, for example a result
		// from a calculation.
		super(dummy);	    // use constructor without adding to parent
	}

	// Debug-Methoden auch in AbstractKalkulationsObject
	public void debugMaterialBerechnung(){}
	/**
	 * Debug hooks with empty bodies. Calls to them have no effect unless a subclass overrides
	 * them.
	 */
	public void debugNochmalÜberprüfen(){}
	public void debugDummyImplementation(){}
	public void debugSendMessage(String msg){}
	
	/**
	 * general method which queries subobjects of the same class (own children) from database.
	 * @param object
	 */
	public void queryLoadObject(MsObject object){ ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(object);}
	
	void newMethod(){}
	
	/**
	 * Casts the current Kalkulation on every call. Throws ClassCastException if it is not an
	 * MsKomponentenObject.
	 */
	public MsKomponentenObject getKomponentenObject(){return (MsKomponentenObject)Kalkulation.getKalkulation(); }

}
