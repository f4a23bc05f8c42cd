/*
 * Pairs a Farbe reference with an MsMenge quantity on a calculation object. getFarbe passes the
 * field to the database's queryLoadObject before returning it, whereas getMenge returns the
 * MsMenge created at construction with no such call. childs and ivars append the pair after the
 * superclass's entries, colour first.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Farbe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public abstract class BasisFarbeGenerated extends AbstractKalkulationsObject  {
	/**
	 * Null until setFarbe runs, because no constructor assigns it.
	 */
	protected Farbe _farbe;
	
	protected MsMenge _menge=new MsMenge();
	
	public BasisFarbeGenerated() { 
	}
	
	public BasisFarbeGenerated(Integer id) {
		this();
		setId(id);
	}
	
	public BasisFarbeGenerated(MsObject parent) {
		this();
		setParent(parent);
	}
	
	public Farbe getFarbe() {
		Kalkulation.getKalkulation().getDatabase().queryLoadObject(_farbe);
		return _farbe;
	}
	public void setFarbe(Farbe farbe) {
		_farbe=farbe;
	}
	
	public MsMenge getMenge() {
		return _menge;
	}
	public void setMenge(MsMenge menge) {
		_menge=menge;
	}
	
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Farbe", _farbe);
		childs.add("Menge", _menge);
		return childs;
	}
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		// Class.getName() gives the fully qualified names of Farbe and MsMenge.
		ivars.add(beltavia.kalkulation.komponente.Farbe.class.getName(), "farbe");
		ivars.add(beltavia.system.MsMenge.class.getName(), "menge");
		return ivars;
	}
	public String infoString() {
		return super.infoString();
	}

}
