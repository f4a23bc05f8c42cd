/*
 * Holds one purchasing line item with number, name, external number, deleted flag, status,
 * description, a link to another position and a collection of follow-up positions. References are
 * run through the database's queryLoadObject whenever their getter is called. The follow-up
 * collection is written only through fillFrom and needs initFolgePositionen first. childs() and
 * ivars() list the same eight fields in the same order, and the import and listing methods forward
 * to the parent unchanged.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwBeschreibung;
import beltavia.einkauf.komponente.TwFolgePositionen;
import beltavia.einkauf.komponente.TwPosStatus;
import beltavia.einkauf.komponente.TwPosition;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class TwPositionGenerated extends AbstractEinkaufObject {

    // ***** Ivars *****

    protected TwPosition _ausgangsPosition;

    /**
     * No getter exists. setFolgePositionen fills this instance, so it must be created by
     * initFolgePositionen before any fill.
     */
    protected TwFolgePositionen _folgePositionen;

    /**
     * The three setNummer overloads differ: MsInteger replaces the object, while Integer and int
     * write into the existing one.
     */
    protected MsInteger _nummer = new MsInteger();

    protected TwPosStatus _status;

    protected MsString _bezeichnung = new MsString();

    protected TwBeschreibung _beschreibung;

    protected MsString _fremdeNummer = new MsString();

    protected MsBoolean _isGelöscht = new MsBoolean();

    // ***** Konstruktoren *****

    public TwPositionGenerated() {
        super();
    }

    public TwPositionGenerated(Integer id) {
        this();
        setId(id);
    }

    public TwPositionGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // ***** Tools *****

    public abstract void initAusgangsPosition();

    public TwPosition getAusgangsPosition() {
        // The referenced position has the same type as this class, so one position points at
        // another. The lookup runs through queryLoadObject on every call.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_ausgangsPosition);
        return _ausgangsPosition;
    }

    public void setAusgangsPosition(TwPosition ausgangsPosition) {
        this._ausgangsPosition = ausgangsPosition;
    }

    public abstract void initFolgePositionen();

    public void setFolgePositionen(MsAbstractCollection folgePositionen) {
        // Copies the given entries into the existing follow-up collection instead of replacing it.
        // A null field here throws NullPointerException.
        this._folgePositionen.fillFrom(folgePositionen);
    }

    public MsInteger getNummer() {
        return _nummer;
    }

    public void setNummer(MsInteger nummer) {
        this._nummer = nummer;
    }

    public void setNummer(Integer nummer) {
        // Writes into whatever MsInteger is currently held, which may be one shared through
        // setNummer(MsInteger).
        this._nummer.set(nummer);
    }

    public void setNummer(int nummer) {
        this._nummer.set(nummer);
    }

    public abstract void initStatus();

    public TwPosStatus getStatus() {
        // The status type is TwPosStatus, not the person's TwStatus. The getter still calls
        // queryLoadObject before returning it.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_status);
        return _status;
    }

    public void setStatus(TwPosStatus status) {
        this._status = status;
    }

    public MsString getBezeichnung() {
        return _bezeichnung;
    }

    public void setBezeichnung(MsString bezeichnung) {
        this._bezeichnung = bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this._bezeichnung.set(bezeichnung);
    }

    public abstract void initBeschreibung();

    public TwBeschreibung getBeschreibung() {
        // Goes through the database load first, like every other reference getter.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_beschreibung);
        return _beschreibung;
    }

    public void setBeschreibung(TwBeschreibung beschreibung) {
        this._beschreibung = beschreibung;
    }

    public MsString getFremdeNummer() {
        return _fremdeNummer;
    }

    public void setFremdeNummer(MsString fremdeNummer) {
        this._fremdeNummer = fremdeNummer;
    }

    public void setFremdeNummer(String fremdeNummer) {
        this._fremdeNummer.set(fremdeNummer);
    }

    public MsBoolean getIsGelöscht() {
        return _isGelöscht;
    }

    public void setIsGelöscht(MsBoolean isGelöscht) {
        this._isGelöscht = isGelöscht;
    }

    public void setIsGelöscht(Boolean isGelöscht) {
        // Both flag overloads set the existing MsBoolean rather than swapping in a new one.
        this._isGelöscht.set(isGelöscht);
    }

    public void setIsGelöscht(boolean isGelöscht) {
        this._isGelöscht.set(isGelöscht);
    }

    // ***** Reflection *****

    @Override
    public MsChilds childs() {
        // References are captured as they are now. Replacing a field through a setter later does
        // not update an MsChilds already returned.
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

    @Override
    public MsIvars ivars() {
        // Each type string equals the declared type of its field. Changing a field's type requires
        // changing the string here too.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.TwPosition", "ausgangsPosition");
        ivars.add("beltavia.einkauf.komponente.TwFolgePositionen", "folgePositionen");
        ivars.add("beltavia.system.MsInteger", "nummer");
        ivars.add("beltavia.einkauf.komponente.TwPosStatus", "status");
        ivars.add("beltavia.system.MsString", "bezeichnung");
        ivars.add("beltavia.einkauf.komponente.TwBeschreibung", "beschreibung");
        ivars.add("beltavia.system.MsString", "fremdeNummer");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");
        return ivars;
    }

    // ***** Import String *****

    @Override
    public void importData(ImportedData values, XmlElement element) {
        // Only the parent's import runs, and none of the eight fields is touched here.
        super.importData(values, element);
    }

    // ***** Grid und ListenElement *****

    @Override
    public NamedObjectIds getAlleFelder() {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement listenElement) {
        return super.getAsListenElement(listenElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
