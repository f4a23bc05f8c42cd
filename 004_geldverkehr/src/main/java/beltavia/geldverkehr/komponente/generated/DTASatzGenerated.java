package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

/**
 * @generated
 */
public abstract class DTASatzGenerated extends AbstractGeldverkehrObject {
	protected MsString _name;

	/**
	 * @generated
	 */
	public DTASatzGenerated () {
		super();

		_name = new MsString ();
	}

	/**
	 * @generated
	 */
	public DTASatzGenerated (Integer id) {
		super(id);

		_name = new MsString ();
	}

	/**
	 * @generated
	 */
	public DTASatzGenerated (MsObject parent) {
		super(parent);

		_name = new MsString ();
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();

		childs.add("Name", _name);

		return childs;
	}

	/**
	 * @generated
	 */
	public MsString getName () {
		return _name;
	}

	public String infoString() {
		return super.infoString();
	}

	public MsIvars ivars() {

		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString","name");

		return ivars;
	}

	/**
	 * @generated
	 */
	public void setName (String val) {
		_name.set(val);
	}

	/**
	 * @generated
	 */
	public void setName (MsString val) {
		_name = val;
	}
}
