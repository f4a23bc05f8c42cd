package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.DTASaetze;
import beltavia.geldverkehr.komponente.DTA_A;
import beltavia.geldverkehr.komponente.DTA_E;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

/**
 * @generated
 */
public abstract class DTAGenerated extends AbstractGeldverkehrObject {
	protected DTA_A _vorsatzA;
	protected DTASaetze _saetzeC;
	protected DTA_E _nachsatzE;

	/**
	 * @generated
	 */
	public DTAGenerated () {
		super();
	}

	/**
	 * @generated
	 */
	public DTAGenerated (Integer id) {
		super(id);

		_saetzeC = new DTASaetze (this);
	}

	/**
	 * @generated
	 */
	public DTAGenerated (MsObject parent) {
		super(parent);

		_vorsatzA = new DTA_A (this);
		_saetzeC = new DTASaetze (this);
		_nachsatzE = new DTA_E (this);
	}

	public MsChilds childs() {

		MsChilds childs = super.childs();

		childs.add("VorsatzA", _vorsatzA);
		childs.add("SaetzeC", _saetzeC);
		childs.add("NachsatzE", _nachsatzE);

		return childs;
	}

	/**
	 * @generated
	 */
	public DTA_E getNachsatzE () {
		return _nachsatzE;
	}

	/**
	 * @generated
	 */
	public DTASaetze getSaetzeC () {
		return _saetzeC;
	}

	public String infoString() {
		return super.infoString();
	}

	public MsIvars ivars() {

		MsIvars ivars = super.ivars();

		ivars.add("beltavia.geldverkehr.komponente.DTA_A","vorsatzA");
		ivars.add("beltavia.geldverkehr.komponente.DTASaetze","saetzeC");
		ivars.add("beltavia.geldverkehr.komponente.DTA_E","nachsatzE");

		return ivars;
	}

	/**
	 * @generated
	 */
	public void setNachsatzE (DTA_E val) {
		_nachsatzE = val;
	}

	/**
	 * Hier achtung. Die Collection muss erhalten bleiben und darf nicht einfach neu zugewiesen werden.
	 * 
	 * @generated
	 */
	public void setSaetzeC (MsCollection elements) {

		_saetzeC.fillFrom(elements);

	}

	/**
	 * @generated
	 */
	public void setVorsatzA (DTA_A val) {
		_vorsatzA = val;
	}

	/**
	 * @generated
	 */
	public DTA_A getVorsatzA () {
		return _vorsatzA;
	}
}
