package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.BewegungsTyp;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsObject;

/**
 * @generated
 * @not
 */
public abstract class BewegungsTypenGenerated extends AbstractGeldverkehrObjects {
	
	/**
	 * @generated
	 * @not
	 */
	public BewegungsTypenGenerated () {
		super();
	}

	/**
	 * @generated
	 * @not
	 */
	public BewegungsTypenGenerated (Integer id) {
		this();
		setId(id);
	}

	/**
	 * @generated
	 * @not
	 */
	public BewegungsTypenGenerated (MsObject parent) {
		this();
		setParent(parent);
	}

	public String infoString() {
		return super.infoString();
	}

	/**
	 * @generated
	 * @not
	 */
	public BewegungsTyp first () {
		return get (0);
	}
	
	/**
	 * @generated
	 * @not
	 */
	public BewegungsTyp get (int n) {

		BewegungsTyp elem = (BewegungsTyp)elements.get(n);

		Geldverkehr.getGeldverkehr().getDatabase().queryLoadObject (elem);

		return elem;
	}
	
	/**
	 * @generated
	 * @not
	 */
	public String getElementTyp () {
		return "BewegungsTyp";
	}
	
	/**
	 * @generated
	 * @not
	 */
	public BewegungsTyp last () {
		return get (size() -1);
	}
}
