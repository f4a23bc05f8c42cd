/*
 * Declares an abstract bulk-entry record for colours on top of MaterialMasseneingabe. It holds
 * four references, a colour fan, a material status, a wash factor and a colour-change factor, each
 * null until set and loaded through the current Kalkulation's database each time it is read. Two
 * value holders, a colour number and a consumption figure, are created with the object and can be
 * replaced or written into. childs() and ivars() publish all six fields by name after the
 * superclass fields.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FarbFue4cher;
import beltavia.kalkulation.komponente.FarbwechselFaktor;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.kalkulation.komponente.MaterialStatus;
import beltavia.kalkulation.komponente.WaschFaktor;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class FarbenMasseneingabeGenerated extends MaterialMasseneingabe {

	//MsObject DB Felder


	protected FarbFue4cher _farbFächer;
	/**
	 * Created with the object, so getFarbnummer returns a usable holder even before any setter
	 * runs.
	 */
	protected MsString _farbnummer = new MsString();
	protected MaterialStatus _status;
	protected MsInteger _verbrauch = new MsInteger();
	protected WaschFaktor _waschAufwand;
	protected FarbwechselFaktor _farbwechselAufwand;


	public FarbenMasseneingabeGenerated() {};



	public FarbenMasseneingabeGenerated(Integer id) {
		this();
		this.setId(id);
	}

	public FarbenMasseneingabeGenerated(MsObject vater) {
		this();
		this.setParent(vater);
	}



	/**
	 * The load runs on each call, through Kalkulation.getKalkulation() cast to
	 * MsKomponentenObject, so a calculation must be current.
	 */
	public FarbFue4cher getFarbFächer() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbFächer);
		return _farbFächer;
	}

	public void setFarbFächer(FarbFue4cher objekt) {
			_farbFächer = objekt;
	}

	public MsString getFarbnummer() {
		return _farbnummer;
	}

	public void setFarbnummer(MsString farbnummer) {
		_farbnummer = farbnummer;
	}

	/**
	 * Writes into the existing holder; setFarbnummer(MsString) instead swaps in a new holder.
	 */
	public void setFarbnummer(String farbnummer) {
		_farbnummer.set(farbnummer);;
	}

	/**
	 * Same on-demand load as the other references; the status stays null until setStatus is
	 * called.
	 */
	public MaterialStatus getStatus() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(MaterialStatus objekt) {
			_status = objekt;
	}

	public MsInteger getVerbrauch() {
		return _verbrauch;
	}

	public void setVerbrauch(MsInteger verbrauch) {
		_verbrauch = verbrauch;
	}

	/**
	 * The Integer and int overloads change the current holder in place, whereas the MsInteger
	 * overload replaces it.
	 */
	public void setVerbrauch(Integer verbrauch) {
		_verbrauch.set(verbrauch);;
	}

	public void setVerbrauch(int verbrauch) {
		_verbrauch.set(verbrauch);;
	}

	public WaschFaktor getWaschAufwand() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_waschAufwand);
		return _waschAufwand;
	}

	public void setWaschAufwand(WaschFaktor objekt) {
			_waschAufwand = objekt;
	}

	public FarbwechselFaktor getFarbwechselAufwand() {
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_farbwechselAufwand);
		return _farbwechselAufwand;
	}

	public void setFarbwechselAufwand(FarbwechselFaktor objekt) {
			_farbwechselAufwand = objekt;
	}



	/**
	 * The key FarbFächer contains a non-ASCII character, so the source must be compiled and read
	 * with a matching encoding for lookups by name to match.
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("FarbFächer",_farbFächer);
		childs.add("Farbnummer",_farbnummer);
		childs.add("Status",_status);
		childs.add("Verbrauch",_verbrauch);
		childs.add("WaschAufwand",_waschAufwand);
		childs.add("FarbwechselAufwand",_farbwechselAufwand);
		return childs;
	}

	/**
	 * The field name farbFächer carries the same non-ASCII character as its child key and must
	 * match the field name spelled the same way.
	 */
	public beltavia.system.MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.FarbFue4cher","farbFächer");
		ivars.add("beltavia.system.MsString","farbnummer");
		ivars.add("beltavia.kalkulation.komponente.MaterialStatus","status");
		ivars.add("beltavia.system.MsInteger","verbrauch");
		ivars.add("beltavia.kalkulation.komponente.WaschFaktor","waschAufwand");
		ivars.add("beltavia.kalkulation.komponente.FarbwechselFaktor","farbwechselAufwand");
		return ivars;
	}

	/** used to show Infos about an object */
	public String infoString() {
		return super.infoString();
	}
	
}
