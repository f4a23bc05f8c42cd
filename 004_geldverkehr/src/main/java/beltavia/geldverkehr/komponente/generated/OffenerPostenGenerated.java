/*
 * Record with sixteen persisted fields: ObjectIds for Betrifft and RechnungsID, strings such as
 * Bezeichnung and both invoice numbers, amounts, an AusgleichsDatum, two SkontoProzent/SkontoTage
 * pairs, a ZahlungsZiel, a ZahlungsArt reference and two owned child collections. Every holder is
 * created during field initialization except _zahlungsArt, which stays null until setZahlungsArt
 * is called. Getters return the field objects themselves. getZahlungsArt is the only getter here
 * that first asks MsSystem's database to load its object. childs and ivars report all sixteen
 * fields in the same order, after the superclass's entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeschue4ftsVorfallMitGuthabenVerrechnung;
import beltavia.geldverkehr.komponente.Anzahlungen;
import beltavia.geldverkehr.komponente.MahnPositionen;
import beltavia.geldverkehr.komponente.ZahlungsArt;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class OffenerPostenGenerated extends AbstractGeschue4ftsVorfallMitGuthabenVerrechnung{
	protected
	ObjectId	_betrifft = new ObjectId();
	protected
	MsString	_bezeichnung = new MsString();
	/**
	 * This field has no initializer, unlike every other field here, so it is null after
	 * construction. childs passes that null under the key ZahlungsArt until setZahlungsArt is
	 * called.
	 */
	protected
	ZahlungsArt	_zahlungsArt;
	protected
	MsString	_rechnungsNr = new MsString();
	protected
	ObjectId	_rechnungsID = new ObjectId();
	protected
	MsAmount	_offenerBetrag = new MsAmount();
	protected
	MsDate	_ausgleichsDatum = new MsDate();
	protected
	MsAmount	_mahnZinsenBetrag = new MsAmount();
	protected
	MsProzent	_skontoProzent1 = new MsProzent();
	protected
	MsProzent	_skontoProzent2 = new MsProzent();
	protected
	MsInteger	_skontoTage1 = new MsInteger();
	protected
	MsInteger	_skontoTage2 = new MsInteger();
	protected
	MsInteger	_zahlungsZiel = new MsInteger();
	/**
	 * Constructed with this object as parent during field initialization. _mahnPositionen below is
	 * built the same way.
	 */
	protected
	Anzahlungen	_anzahlungen = new Anzahlungen((MsObject) this);
	protected
	MsString	_fremdeRechnungsNummer = new MsString();
	protected
	MahnPositionen	_mahnPositionen = new MahnPositionen((MsObject) this);

	public	OffenerPostenGenerated() {
		super();
	}

	/**
	 * Chains to this() so all field initializers have run before setId is called. The parent
	 * constructor below follows the same order.
	 */
	public	OffenerPostenGenerated(final Integer id) {
		this();
		setId(id);
	}

	public	OffenerPostenGenerated(final MsObject parent) {
		this();
		setParent(parent);
	}
	public	ObjectId		getBetrifft(){
		return _betrifft;
	}
	public	void			setBetrifft(final ObjectId value){
		_betrifft = value;
	}
	public	MsString		getBezeichnung(){
		return _bezeichnung;
	}
	public	void			setBezeichnung(final MsString value){
		_bezeichnung = value;
	}

	/**
	 * The String overloads, like the Integer and int ones further down, write into the existing
	 * holder. The holder-typed setters replace the field instead, so a holder fetched earlier from
	 * the getter keeps the old value.
	 */
	public	void			setBezeichnung(final String value){
		_bezeichnung.set(value);
	}

	public	ZahlungsArt		getZahlungsArt(){
		// The load runs through MsSystem's database on every call, and nothing is cached here. A
		// null _zahlungsArt is passed to queryLoadObject as it is.
		MsSystem.getDatabase().queryLoadObject(_zahlungsArt);
		return _zahlungsArt;
	}
	public	void			setZahlungsArt(final ZahlungsArt value){
		_zahlungsArt = value;
	}
	public	MsString		getRechnungsNr(){
		return _rechnungsNr;
	}
	public	void			setRechnungsNr(final MsString value){
		_rechnungsNr = value;
	}

	public	void			setRechnungsNr(final String value){
		_rechnungsNr.set(value);
	}

	public	ObjectId		getRechnungsID(){
		return _rechnungsID;
	}
	public	void			setRechnungsID(final ObjectId value){
		_rechnungsID = value;
	}
	public	MsAmount		getOffenerBetrag(){
		return _offenerBetrag;
	}
	/**
	 * Replaces the holder rather than copying into it. Passing null makes getOffenerBetrag return
	 * null and makes childs report null.
	 */
	public	void			setOffenerBetrag(final MsAmount value){
		_offenerBetrag = value;
	}
	public	MsDate			getAusgleichsDatum(){
		return _ausgleichsDatum;
	}
	public	void			setAusgleichsDatum(final MsDate value){
		_ausgleichsDatum = value;
	}
	public	MsAmount		getMahnZinsenBetrag(){
		return _mahnZinsenBetrag;
	}
	public	void			setMahnZinsenBetrag(final MsAmount value){
		_mahnZinsenBetrag = value;
	}
	public	MsProzent		getSkontoProzent1(){
		return _skontoProzent1;
	}
	public	void			setSkontoProzent1(final MsProzent value){
		_skontoProzent1 = value;
	}
	public	MsProzent		getSkontoProzent2(){
		return _skontoProzent2;
	}
	public	void			setSkontoProzent2(final MsProzent value){
		_skontoProzent2 = value;
	}
	public	MsInteger		getSkontoTage1(){
		return _skontoTage1;
	}
	public	void			setSkontoTage1(final MsInteger value){
		_skontoTage1 = value;
	}

	public	void			setSkontoTage1(final Integer value){
		_skontoTage1.set(value);
	}

	public	void			setSkontoTage1(final int value){
		_skontoTage1.set(value);
	}

	public	MsInteger		getSkontoTage2(){
		return _skontoTage2;
	}
	public	void			setSkontoTage2(final MsInteger value){
		_skontoTage2 = value;
	}

	public	void			setSkontoTage2(final Integer value){
		_skontoTage2.set(value);
	}

	public	void			setSkontoTage2(final int value){
		_skontoTage2.set(value);
	}

	public	MsInteger		getZahlungsZiel(){
		return _zahlungsZiel;
	}
	public	void			setZahlungsZiel(final MsInteger value){
		_zahlungsZiel = value;
	}

	public	void			setZahlungsZiel(final Integer value){
		_zahlungsZiel.set(value);
	}

	public	void			setZahlungsZiel(final int value){
		_zahlungsZiel.set(value);
	}

	/**
	 * Copies the given collection's contents into the owned Anzahlungen through fillFrom instead
	 * of replacing it, so the collection built with this as parent is kept. setMahnPositionen
	 * below works the same way.
	 */
	public	void			setAnzahlungen(final MsCollection value){
		_anzahlungen.fillFrom(value);
	}

	public	Anzahlungen		getAnzahlungen(){
		return _anzahlungen;
	}
	public	MsString		getFremdeRechnungsNummer(){
		return _fremdeRechnungsNummer;
	}
	public	void			setFremdeRechnungsNummer(final MsString value){
		_fremdeRechnungsNummer = value;
	}

	public	void			setFremdeRechnungsNummer(final String value){
		_fremdeRechnungsNummer.set(value);
	}

	public	void			setMahnPositionen(final MsCollection value){
		_mahnPositionen.fillFrom(value);
	}

	public	MahnPositionen	getMahnPositionen(){
		return _mahnPositionen;
	}




 	/**
 	 * Keys are the capitalized field names, appended after the superclass's children in
 	 * declaration order. ZahlungsArt is added without the database load that getZahlungsArt
 	 * performs.
 	 */
 	public	MsChilds childs() {
		final MsChilds children = super.childs();
		children.add("Betrifft", _betrifft);
		children.add("Bezeichnung", _bezeichnung);
		children.add("ZahlungsArt", _zahlungsArt);
		children.add("RechnungsNr", _rechnungsNr);
		children.add("RechnungsID", _rechnungsID);
		children.add("OffenerBetrag", _offenerBetrag);
		children.add("AusgleichsDatum", _ausgleichsDatum);
		children.add("MahnZinsenBetrag", _mahnZinsenBetrag);
		children.add("SkontoProzent1", _skontoProzent1);
		children.add("SkontoProzent2", _skontoProzent2);
		children.add("SkontoTage1", _skontoTage1);
		children.add("SkontoTage2", _skontoTage2);
		children.add("ZahlungsZiel", _zahlungsZiel);
		children.add("Anzahlungen", _anzahlungen);
		children.add("FremdeRechnungsNummer", _fremdeRechnungsNummer);
		children.add("MahnPositionen", _mahnPositionen);
		return children;
	}
 	/**
 	 * Registers each field's fully qualified type with its lower-case name, in the same order as
 	 * childs. A new field needs an entry in both methods to be reported by each.
 	 */
 	public	MsIvars	ivars() {
		final MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.ObjectId","betrifft");
		ivars.add("beltavia.system.MsString","bezeichnung");
		ivars.add("beltavia.geldverkehr.komponente.ZahlungsArt","zahlungsArt");
		ivars.add("beltavia.system.MsString","rechnungsNr");
		ivars.add("beltavia.system.ObjectId","rechnungsID");
		ivars.add("beltavia.system.MsAmount","offenerBetrag");
		ivars.add("beltavia.system.MsDate","ausgleichsDatum");
		ivars.add("beltavia.system.MsAmount","mahnZinsenBetrag");
		ivars.add("beltavia.system.MsProzent","skontoProzent1");
		ivars.add("beltavia.system.MsProzent","skontoProzent2");
		ivars.add("beltavia.system.MsInteger","skontoTage1");
		ivars.add("beltavia.system.MsInteger","skontoTage2");
		ivars.add("beltavia.system.MsInteger","zahlungsZiel");
		ivars.add("beltavia.geldverkehr.komponente.Anzahlungen","anzahlungen");
		ivars.add("beltavia.system.MsString","fremdeRechnungsNummer");
		ivars.add("beltavia.geldverkehr.komponente.MahnPositionen","mahnPositionen");
		return ivars;
	}
/**
 * These four overrides only forward to the superclass and add no behavior of their own.
 */
public	void		importData(ImportedData data, XmlElement element) {	super.importData(data, element); }
public	NamedObjectIds	getAlleFelder(){ return super.getAlleFelder(); }
public	String		getAsListenElement(ListenElement listenElement){ return super.getAsListenElement(listenElement); }
public	String		infoString(){ return super.infoString(); }
}
