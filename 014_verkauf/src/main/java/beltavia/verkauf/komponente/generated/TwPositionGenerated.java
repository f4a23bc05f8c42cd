/*
 * The shared base for positions, holding eight fields: links to a source position and its
 * follow-up positions, a number, a status, two strings, a product description and a deleted flag.
 * The constructor creates the value fields and the owned collection. The three references
 * _ausgangsPosition, _status and _beschreibung are left to subclasses through
 * initAusgangsPosition, initStatus and setters, and their getters load them through the Verkauf
 * database first. childs() and ivars() register all eight fields after the AbstractVerkaufsObject
 * entries.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.TwPosStatus;
import beltavia.verkauf.komponente.TwPosition;
import beltavia.verkauf.komponente.VerkFolgePositionen;
import beltavia.verkauf.komponente.VerkProduktBeschreibung;
import beltavia.verkauf.komponente.Verkauf;

@SuppressWarnings("serial")
public abstract class TwPositionGenerated extends AbstractVerkaufsObject {

	/**
	 * Not created by the constructor, like _status and _beschreibung; those three may be unset
	 * until a setter or an init method assigns them.
	 */
	protected TwPosition _ausgangsPosition;
	protected VerkFolgePositionen _folgePositionen;
	protected MsInteger _nummer;
	protected TwPosStatus _status;
	protected MsString _bezeichnung;
	protected VerkProduktBeschreibung _beschreibung;
	protected MsString _fremdeNummer;
	/**
	 * Created as a fresh MsBoolean, so setIsGelöscht(Boolean) and setIsGelöscht(boolean) always
	 * write into an existing object.
	 */
	protected MsBoolean _isGelöscht;

	public TwPositionGenerated() {
		super();
		// Receives this position at creation; setFolgePositionen fills this instance instead of
		// replacing it.
		_folgePositionen = new VerkFolgePositionen(this);
		_nummer = new MsInteger();
		_bezeichnung = new MsString();
		_fremdeNummer = new MsString();
		_isGelöscht = new MsBoolean();
	}

	public TwPositionGenerated(Integer id) {
		this();
		((MsObject) this).setId(id);
	}

	public TwPositionGenerated(MsObject parent) {
		this();
		((MsObject) this).setParent(parent);
	}

	/**
	 * Concrete subclasses must supply this; nothing shown here calls it, so callers decide when it
	 * runs.
	 */
	public abstract void initAusgangsPosition();

	/**
	 * Each call asks the database to load _ausgangsPosition before returning it; getStatus and
	 * getBeschreibung follow the same pattern.
	 */
	public TwPosition getAusgangsPosition() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_ausgangsPosition);
		return _ausgangsPosition;
	}

	public void setAusgangsPosition(TwPosition ausgangsPosition) {
		_ausgangsPosition = ausgangsPosition;
	}

	/**
	 * Copies elements into the collection created in the constructor, so collections obtained
	 * earlier from getFolgePositionen remain the same instance.
	 */
	public void setFolgePositionen(MsCollection folgePositionen) {
		_folgePositionen.fillFrom(folgePositionen);
	}

	public VerkFolgePositionen getFolgePositionen() {
		return _folgePositionen;
	}

	public MsInteger getNummer() {
		return _nummer;
	}

	/**
	 * Replaces the held MsInteger with the caller's instance, whereas the Integer and int
	 * overloads change the value inside the current one.
	 */
	public void setNummer(MsInteger nummer) {
		_nummer = nummer;
	}

	/**
	 * Writes through to the shared MsInteger; if it came from setNummer(MsInteger), the caller's
	 * object changes too.
	 */
	public void setNummer(Integer nummer) {
		_nummer.set(nummer);
	}

	public void setNummer(int nummer) {
		_nummer.set(nummer);
	}

	/**
	 * Abstract like initAusgangsPosition; each subclass chooses how _status gets its initial
	 * value.
	 */
	public abstract void initStatus();

	public TwPosStatus getStatus() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_status);
		return _status;
	}

	public void setStatus(TwPosStatus status) {
		_status = status;
	}

	public MsString getBezeichnung() {
		return _bezeichnung;
	}

	public void setBezeichnung(MsString bezeichnung) {
		_bezeichnung = bezeichnung;
	}

	/**
	 * Sets the text inside the existing MsString; the MsString overload above swaps the whole
	 * object instead.
	 */
	public void setBezeichnung(String bezeichnung) {
		_bezeichnung.set(bezeichnung);
	}

	public VerkProduktBeschreibung getBeschreibung() {
		((MsKomponentenObject) Verkauf.getVerkauf()).getDatabase().queryLoadObject(_beschreibung);
		return _beschreibung;
	}

	public void setBeschreibung(VerkProduktBeschreibung beschreibung) {
		_beschreibung = beschreibung;
	}

	public MsString getFremdeNummer() {
		return _fremdeNummer;
	}

	public void setFremdeNummer(MsString fremdeNummer) {
		_fremdeNummer = fremdeNummer;
	}

	public void setFremdeNummer(String fremdeNummer) {
		_fremdeNummer.set(fremdeNummer);
	}

	public MsBoolean getIsGelöscht() {
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean isGelöscht) {
		_isGelöscht = isGelöscht;
	}

	/**
	 * Writes into the current flag object, so anyone sharing that MsBoolean sees the change.
	 */
	public void setIsGelöscht(Boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	public void setIsGelöscht(boolean isGelöscht) {
		_isGelöscht.set(isGelöscht);
	}

	/**
	 * The reference fields are added even when unset; the order here follows the field
	 * declarations and matches ivars().
	 */
	public MsChilds childs() {
		MsChilds childs = super.childs();
		childs.add("AusgangsPosition", _ausgangsPosition);
		childs.add("FolgePositionen", _folgePositionen);
		childs.add("Nummer", _nummer);
		childs.add("Status", _status);
		childs.add("Bezeichnung", _bezeichnung);
		childs.add("Beschreibung", _beschreibung);
		childs.add("FremdeNummer", _fremdeNummer);
		childs.add("IsGelöscht", _isGelöscht);
		return childs;
	}

	/**
	 * Each type string names the declared class of the matching field and must follow any change
	 * to that field's type.
	 */
	public MsIvars ivars() {
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.verkauf.komponente.TwPosition", "ausgangsPosition");
		ivars.add("beltavia.verkauf.komponente.VerkFolgePositionen", "folgePositionen");
		ivars.add("beltavia.system.MsInteger", "nummer");
		ivars.add("beltavia.verkauf.komponente.TwPosStatus", "status");
		ivars.add("beltavia.system.MsString", "bezeichnung");
		ivars.add("beltavia.verkauf.komponente.VerkProduktBeschreibung", "beschreibung");
		ivars.add("beltavia.system.MsString", "fremdeNummer");
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		return ivars;
	}

	/**
	 * Only delegates; subclasses can override it to import their own fields.
	 */
	public void importData(ImportedData data, XmlElement nodeElement) {
		super.importData(data, nodeElement);
	}

	public NamedObjectIds getAlleFelder() {
		return super.getAlleFelder();
	}

	public String getAsListenElement(ListenElement anElement) {
		return super.getAsListenElement(anElement);
	}

	@Override
    public String infoString() {
	return super.infoString();
    }
}
