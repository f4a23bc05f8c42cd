/*
 * Abstract context type that pairs a GeldBewegung with a BelegNummer. childs and ivars append the
 * two fields in the same order after the parent's entries. getGeldBewegung loads the linked
 * movement from the Geldverkehr component's database before returning it.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.GeldBewegung;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class KreditKartenAbrechnungGenerated extends AbstractKontext {


	/**
	 * Stays null after the no-arg or id constructor until setGeldBewegung is called, so
	 * getGeldBewegung then passes null to queryLoadObject.
	 */
	protected GeldBewegung _geldBewegung;
	protected MsString _belegNummer;

	/**
	 * The constructors create different fields: the no-arg and id ones create only the receipt
	 * number, and the parent one creates the receipt number and the money movement.
	 */
	public KreditKartenAbrechnungGenerated() {

		super();

		_belegNummer = new MsString();
	}

	public KreditKartenAbrechnungGenerated(Integer aId) {

		super(aId);

		_belegNummer = new MsString();
	}


	/**
	 * This path does not call this(), so it creates _belegNummer itself.
	 */
	public KreditKartenAbrechnungGenerated(MsObject aParent) {

		super(aParent);

		_belegNummer = new MsString();
		// Built with this as its argument after super(aParent) has run, so the parent link has
		// already been passed up when the movement is created.
		_geldBewegung = new GeldBewegung(this);
	}

	public MsChilds childs() {

		MsChilds res;

		res = super.childs();
		res.add("GeldBewegung", _geldBewegung);
		res.add("BelegNummer", _belegNummer);
		return res;
	}

	public MsString getBelegNummer() {

		return _belegNummer;
	}

	public GeldBewegung getGeldBewegung() {

		((MsKomponentenObject)Geldverkehr.getGeldverkehr()).
		getDatabase().queryLoadObject(_geldBewegung);
		return _geldBewegung;
	}

	public String infoString() {

		return super.infoString();
	}

	public MsIvars ivars() {

		MsIvars res;

		res = super.ivars();
		res.add("beltavia.geldverkehr.komponente.GeldBewegung", "geldBewegung");
		res.add("beltavia.system.MsString", "belegNummer");
		return res;
	}

	public void setBelegNummer(MsString aBelegNummer) {

		_belegNummer = aBelegNummer;
	}

	/**
	 * Writes into the held MsString; after setBelegNummer(MsString), that is the caller's object,
	 * and it is the caller's object that changes.
	 */
	public void setBelegNummer(String aVal) {

		_belegNummer.set(aVal);
	}

	public void setGeldBewegung(GeldBewegung aGeldBewegung) {

		_geldBewegung = aGeldBewegung;
	}

}
