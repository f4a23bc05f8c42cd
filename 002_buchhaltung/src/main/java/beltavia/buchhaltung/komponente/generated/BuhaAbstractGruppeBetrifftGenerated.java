/*
 * Abstract base over AbstractBuchhaltungsObject that adds one konto reference. The reference is
 * published as child "Konto" and ivar "konto" after the superclass entries and is read through
 * queryLoadObject on each access.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.AbstractBuchhaltungsObject;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

/**
 * Silences the serial warning that the compiler raises for serializable classes without a
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public abstract class BuhaAbstractGruppeBetrifftGenerated extends AbstractBuchhaltungsObject {

	protected BuhaAbstractFibuKonto _konto;
	
	public BuhaAbstractGruppeBetrifftGenerated() {
		super();
	}

	/**
	 * Unlike the sibling classes, the id and parent constructors hand off to the matching
	 * superclass constructor instead of calling this() and then setId or setParent.
	 */
	public BuhaAbstractGruppeBetrifftGenerated(Integer id) {
		super(id);
	}

	public BuhaAbstractGruppeBetrifftGenerated(MsObject parent) {
		super(parent);
	}


	@Override
	public MsChilds childs() {
		MsChilds result = super.childs();
		result.add("Konto", _konto);
		return result;
	}

	public BuhaAbstractFibuKonto getKonto() {
		MsSystem.getDatabase().queryLoadObject(this._konto);
		return this._konto;
	}

	@Override
	public String infoString() {		
		return super.infoString();
	}


	@Override
	public MsIvars ivars() {
		MsIvars result = super.ivars();
		result.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto", "konto");
		return result;
	}

	public void setKonto(BuhaAbstractFibuKonto konto) {
		this._konto = konto;
	}


}
