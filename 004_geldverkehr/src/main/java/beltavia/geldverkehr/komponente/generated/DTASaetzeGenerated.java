package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.DTA_C;
import beltavia.system.MsObject;

/**
 * @generated
 * @not
 */
public abstract class DTASaetzeGenerated extends AbstractGeldverkehrObjects {
	
	/**
	 * @generated
	 * @not
	 */
	public DTASaetzeGenerated () {
		super();
	}

	/**
	 * @generated
	 * @not
	 */
	public DTASaetzeGenerated (Integer id) {
		super(id);
	}

	/**
	 * @generated
	 * @not
	 */
	public DTASaetzeGenerated (MsObject parent) {
		super(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * @generated
	 * @not
	 */
	public DTA_C first () {
		return get (0);
	}
	
	/**
	 * @generated
	 * @not
	 */
	public DTA_C get (int n) {

		DTA_C elem = (DTA_C)elements.get(n);

		return elem;
	}
	
	/**
	 * @generated
	 * @not
	 */
	public String getElementTyp () {
		return "DTA_C";
	}
	
	/**
	 * @generated
	 * @not
	 */
	public DTA_C last () {
		return get (size() -1);
	}
}
