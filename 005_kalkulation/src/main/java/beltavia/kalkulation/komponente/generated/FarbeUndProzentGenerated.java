/*
 * Declares an abstract calculation object that pairs one colour with a fixed-decimal percentage.
 * The colour is a reference loaded through the current Kalkulation's database on each read, while
 * the percentage holder is created with the object. childs() and ivars() publish both fields by
 * name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbeUndProzentGenerated extends AbstractKalkulationsObject {

	//MsObject DB Felder


	protected Farbe _farbe;
	/**
	 * Only an MsFixedDecimal setter exists for this field, so a caller that wants to change the
	 * value either replaces the holder or mutates the one from getProzent.
	 */
	protected MsFixedDecimal _prozent = new MsFixedDecimal();


	public FarbeUndProzentGenerated() {};



	public FarbeUndProzentGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbeUndProzentGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	/**
	 * Null until setFarbe is called; the load runs on every call, through
	 * Kalkulation.getKalkulation() rather than MsSystem.
	 */
	public Farbe getFarbe() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbe);
		return _farbe;
	}

	public void setFarbe(Farbe objekt) {
			_farbe = objekt;
	}

	public MsFixedDecimal getProzent() {
		return _prozent;
	}

	public void setProzent(MsFixedDecimal prozent) {
		_prozent = prozent;
	}



	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Farbe",_farbe);
		childs.add("Prozent",_prozent);
		return childs;
	}

	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.Farbe","farbe");
		ivars.add("beltavia.system.MsFixedDecimal","prozent");
		return ivars;
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}
	
}
