/*
 * Abstract context type that describes a Kasse by name, short name, active flag, Währung, a
 * BuhaFibuKasse id, a note and a collection of GVAlleAnsprechpartner. The no-arg constructor,
 * which the id and parent constructors run first, creates every value field empty and builds the
 * contact collection with this object passed in. Only the Währung link stays null until setWährung
 * is called. childs and ivars append the seven fields in one fixed order, and getWährung loads the
 * linked object from the Geldverkehr component's database before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.GVAlleAnsprechpartner;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.Wue4hrung;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ObjectId;

public abstract class KasseGenerated extends AbstractKontext {

	public KasseGenerated(Integer aId) {

		this();
		setId(aId);
	}


	public KasseGenerated(MsObject aParent) {

		this();
		setParent(aParent);
	}
	
	
	protected MsString _name;
	protected MsString _kurzName;
	protected MsBoolean _isAktiv;
	/**
	 * Reference to a separate persisted object; it is not created here, and getWährung loads it on
	 * every call.
	 */
	protected Wue4hrung _währung;
	protected ObjectId _buhaFibuKasse;
	protected MsString _bemerkung;
	protected GVAlleAnsprechpartner _ansprechPartner;

	public KasseGenerated() {

		super();
		_name = new MsString();
		_kurzName = new MsString();
		_isAktiv = new MsBoolean();
		_buhaFibuKasse = new ObjectId();
		_bemerkung = new MsString();
		// Passes this, following the MsObject-parent constructor pattern used throughout this
		// package, so the collection is created with this Kasse as its parent argument.
		_ansprechPartner = new GVAlleAnsprechpartner(this);
	}

	public MsChilds childs() {

		MsChilds res;

		res = super.childs();
		res.add("Name", _name);
		res.add("KurzName", _kurzName);
		res.add("IsAktiv", _isAktiv);
		res.add("Währung", _währung);
		res.add("BuhaFibuKasse", _buhaFibuKasse);
		res.add("Bemerkung", _bemerkung);
		res.add("AnsprechPartner", _ansprechPartner);
		return res;
	}

	public GVAlleAnsprechpartner getAnsprechPartner() {

		return _ansprechPartner;
	}

	public MsString getBemerkung() {

		return _bemerkung;
	}

	public ObjectId getBuhaFibuKasse() {

		return _buhaFibuKasse;
	}

	public MsBoolean getIsAktiv() {

		return _isAktiv;
	}

	public MsString getKurzName() {

		return _kurzName;
	}

	public MsString getName() {

		return _name;
	}

	public Wue4hrung getWährung() {

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(_währung);
		return _währung;
	}

	public String infoString() {

		return super.infoString();
	}

	public MsIvars ivars() {

		MsIvars res;

		res = super.ivars();
		res.add("beltavia.system.MsString", "name");
		res.add("beltavia.system.MsString", "kurzName");
		res.add("beltavia.system.MsBoolean", "isAktiv");
		res.add("beltavia.geldverkehr.komponente.Wue4hrung", "währung");
		res.add("beltavia.system.ObjectId", "buhaFibuKasse");
		res.add("beltavia.system.MsString", "bemerkung");
		res.add("beltavia.geldverkehr.komponente.GVAlleAnsprechpartner", "ansprechPartner");
		return res;
	}

	/**
	 * Fills the existing collection from the argument instead of swapping the reference, so the
	 * collection created in the constructor stays in place.
	 */
	public void setAnsprechPartner(MsCollection aAnsprechPartner) {

		_ansprechPartner.fillFrom(aAnsprechPartner);
	}

	public void setBemerkung(MsString aBemerkung) {

		_bemerkung = aBemerkung;
	}

	public void setBemerkung(String aVal) {

		_bemerkung.set(aVal);
	}

	public void setBuhaFibuKasse(ObjectId aBuhaFibuKasse) {

		_buhaFibuKasse = aBuhaFibuKasse;
	}

	public void setIsAktiv(MsBoolean aIsAktiv) {

		_isAktiv = aIsAktiv;
	}

	/**
	 * The Boolean and boolean overloads both write into the existing MsBoolean, while the
	 * MsBoolean overload above replaces it.
	 */
	public void setIsAktiv(Boolean aVal) {

		_isAktiv.set(aVal);
	}

	public void setIsAktiv(boolean aVal) {

		_isAktiv.set(aVal);
	}

	public void setKurzName(MsString aKurzName) {

		_kurzName = aKurzName;
	}

	public void setKurzName(String aVal) {

		_kurzName.set(aVal);
	}

	public void setName(MsString aName) {

		_name = aName;
	}

	public void setName(String aVal) {

		_name.set(aVal);
	}

	public void setWährung(Wue4hrung aWährung) {

		_währung = aWährung;
	}

}
