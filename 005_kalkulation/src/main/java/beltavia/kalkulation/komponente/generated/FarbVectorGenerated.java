/*
 * Declares an abstract calculation object that links one print substance to an integer coverage
 * value. The substance is a reference that is loaded through the current Kalkulation's database
 * each time it is read, while the coverage is a holder created with the object. Subclasses must
 * supply initFarbe, and childs() and ivars() publish both fields by name on top of the superclass
 * lists.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractDruckStoff;
import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class FarbVectorGenerated extends AbstractKalkulationsObject {

	//MsObject DB Felder


	protected AbstractDruckStoff _farbe;
	/**
	 * Created with the object, so getDeckung never returns null unless a caller passes null to the
	 * MsInteger setter.
	 */
	protected MsInteger _deckung = new MsInteger();


	public FarbVectorGenerated() {};


	/**
	 * Subclasses must implement this; nothing in this class calls it.
	 */
	public abstract void initFarbe();


	public FarbVectorGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbVectorGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	/**
	 * Loads through the database of Kalkulation.getKalkulation(), cast to MsKomponentenObject,
	 * rather than through MsSystem, so a calculation must be current when this is called.
	 */
	public AbstractDruckStoff getFarbe() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbe);
		return _farbe;
	}

	public void setFarbe(AbstractDruckStoff objekt) {
			_farbe = objekt;
	}

	public MsInteger getDeckung() {
		return _deckung;
	}

	public void setDeckung(MsInteger deckung) {
		_deckung = deckung;
	}

	/**
	 * Writes into the current holder; the MsInteger overload above replaces the holder instead.
	 */
	public void setDeckung(Integer deckung) {
		_deckung.set(deckung);;
	}

	public void setDeckung(int deckung) {
		_deckung.set(deckung);;
	}



	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("Farbe",_farbe);
		childs.add("Deckung",_deckung);
		return childs;
	}

	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.AbstractDruckStoff","farbe");
		ivars.add("beltavia.system.MsInteger","deckung");
		return ivars;
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}
	
}
