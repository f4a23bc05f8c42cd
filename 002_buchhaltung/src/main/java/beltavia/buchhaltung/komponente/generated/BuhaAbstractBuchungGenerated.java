/*
 * Abstract base for a booking record that carries text, betrag, belegNummer and belegDatum as
 * framework value objects. Each field starts as a freshly constructed value object, so the getters
 * return non-null until a setter is handed null. The string fields have two kinds of setter: one
 * swaps the instance and one writes into it. childs() and ivars() list the same four fields in the
 * same order after the superclass entries, with capitalized child names and lower-case ivar names.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaAbstractBuchungGenerated extends MsObject {

	protected MsString _text = new MsString();
	protected MsAmount _betrag = new MsAmount();
	protected MsString _belegNummer = new MsString();
	protected MsDate _belegDatum = new MsDate();



	public BuhaAbstractBuchungGenerated() {
		super();
	}

	public BuhaAbstractBuchungGenerated(Integer id) {
		this();
		setId(id);
	}

	public BuhaAbstractBuchungGenerated(MsObject parent) {
		this();
		setParent(parent);
	}

	public MsString getText() {
		return _text;
	}

	public void setText(MsString text) {
		this._text = text;
	}

	
	/**
	 * Writes into the MsString already held instead of replacing it, so a reference obtained
	 * earlier from getText sees the new value. setText(MsString) swaps the instance and breaks
	 * that link.
	 */
	public void setText(String text) {
		this._text.set(text);
	}
	
	public MsAmount getBetrag() {
		return _betrag;
	}

	public void setBetrag(MsAmount betrag) {
		this._betrag = betrag;
	}

	
	public MsString getBelegNummer() {
		return _belegNummer;
	}

	public void setBelegNummer(MsString belegNummer) {
		this._belegNummer = belegNummer;
	}

	
	/**
	 * Uses the same in-place write as setText(String). If setBelegNummer(MsString) was earlier
	 * given null, this call throws NullPointerException.
	 */
	public void setBelegNummer(String belegNummer) {
		this._belegNummer.set(belegNummer);
	}
	
	public MsDate getBelegDatum() {
		return _belegDatum;
	}

	public void setBelegDatum(MsDate belegDatum) {
		this._belegDatum = belegDatum;
	}

	



	@Override
	public MsChilds childs() {
		MsChilds childs = super.childs();

		childs.add("Text", _text);
		childs.add("Betrag", _betrag);
		childs.add("BelegNummer", _belegNummer);
		childs.add("BelegDatum", _belegDatum);
		return childs;

	}

	@Override
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();

		ivars.add("beltavia.system.MsString", "text");
		ivars.add("beltavia.system.MsAmount", "betrag");
		ivars.add("beltavia.system.MsString", "belegNummer");
		ivars.add("beltavia.system.MsDate", "belegDatum");
		return ivars;
	}

	@Override
	public void importData(ImportedData importedData, XmlElement xmlData) {
		super.importData(importedData, xmlData);

	}

	@Override
	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(ListenElement listenElement) {

		return super.getAsListenElement(listenElement);
	}

	@Override
	public String infoString() {
		return super.infoString();
	}

}
