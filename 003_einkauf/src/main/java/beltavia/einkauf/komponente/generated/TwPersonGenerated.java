/*
 * Holds the data of a purchasing person record: plain value fields such as name, notes, payment
 * term and amounts, references to status, variant, payment method, bank account, currency and
 * transactions, and the collections of contacts, discounts and addresses. Reference getters pass
 * their field to the database's queryLoadObject before returning it. Collection fields have no
 * getter and are written only through fillFrom, so the matching abstract init method must have
 * created them first. childs() and ivars() list the same eighteen fields in the same order,
 * pairing display names or type names with each one.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwAlleAnsprechpartner;
import beltavia.einkauf.komponente.TwAnschriften;
import beltavia.einkauf.komponente.TwBankKonto;
import beltavia.einkauf.komponente.TwSkonti;
import beltavia.einkauf.komponente.TwStatus;
import beltavia.einkauf.komponente.TwVariante;
import beltavia.einkauf.komponente.TwVorgue4nge;
import beltavia.einkauf.komponente.TwZahlungsWeise;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * Subclasses must implement every abstract init method, because the reference and collection
 * fields here get no inline value.
 */
public abstract class TwPersonGenerated extends AbstractEinkaufObject {

    // ***** Ivars *****

    protected MsString _name = new MsString();

    /**
     * Starts as null, like every field below that is typed to another component. It holds an
     * object only after initStatus or setStatus has run.
     */
    protected TwStatus _status;

    /**
     * Has no getter. setAnsprechpartner calls fillFrom on this instance, so it throws
     * NullPointerException if initAnsprechpartner has not assigned it.
     */
    protected TwAlleAnsprechpartner _ansprechpartner;

    protected MsString _bemerkungen = new MsString();

    protected TwVariante _variante;

    protected TwSkonti _skonti;

    /**
     * The three setZiel overloads either replace this object (MsInteger) or write into the current
     * one (Integer, int).
     */
    protected MsInteger _ziel = new MsInteger();

    protected TwZahlungsWeise _zahlungsWeise;

    protected TwBankKonto _bankKonto;

    protected TwAnschriften _anschriften;

    protected MsString _umsatzsteuerIdNummer = new MsString();

    /**
     * Unlike status or variant, no abstract init method exists for this field, so it is assigned
     * only through setWährung.
     */
    protected Wue4hrung _währung;

    protected MsAmount _kreditLimit = new MsAmount();

    protected MsAmount _guthabenVorjahr = new MsAmount();

    protected MsAmount _guthaben = new MsAmount();

    protected TwVorgue4nge _vorgänge;

    protected MsString _homepage = new MsString();

    protected MsBoolean _isGelöscht = new MsBoolean();

    // ***** Konstruktoren *****

    public TwPersonGenerated() {
        super();
    }

    /**
     * this() runs first, so the inline fields (_name, _ziel, the amounts and so on) already exist
     * when setId is called.
     */
    public TwPersonGenerated(Integer id) {
        this();
        setId(id);
    }

    /**
     * Same chain as the id constructor, but it records a parent object instead of an id.
     */
    public TwPersonGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // ***** Tools *****

    public MsString getName() {
        return _name;
    }

    public void setName(MsString name) {
        // Swaps in the caller's object, so both sides then share it. A later setName(String)
        // writes into that shared object.
        this._name = name;
    }

    public void setName(String name) {
        // Keeps the current MsString instance and only sets its content. Anyone holding a
        // reference to the field sees the change.
        this._name.set(name);
    }

    public abstract void initStatus();

    public TwStatus getStatus() {
        // Every read goes through the database call first. It is handed whatever is in the field,
        // including null if neither initStatus nor setStatus has run.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_status);
        return _status;
    }

    public void setStatus(TwStatus status) {
        this._status = status;
    }

    public abstract void initAnsprechpartner();

    public void setAnsprechpartner(MsAbstractCollection ansprechpartner) {
        // Copies from the given collection into the existing contact collection rather than
        // replacing the field. initAnsprechpartner must therefore have run before this.
        this._ansprechpartner.fillFrom(ansprechpartner);
    }

    public MsString getBemerkungen() {
        return _bemerkungen;
    }

    public void setBemerkungen(MsString bemerkungen) {
        this._bemerkungen = bemerkungen;
    }

    public void setBemerkungen(String bemerkungen) {
        this._bemerkungen.set(bemerkungen);
    }

    public abstract void initVariante();

    public TwVariante getVariante() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_variante);
        return _variante;
    }

    public void setVariante(TwVariante variante) {
        this._variante = variante;
    }

    public abstract void initSkonti();

    public void setSkonti(MsAbstractCollection skonti) {
        // Same precondition as setAnsprechpartner: initSkonti must have created _skonti, or
        // fillFrom fails on null.
        this._skonti.fillFrom(skonti);
    }

    public MsInteger getZiel() {
        return _ziel;
    }

    public void setZiel(MsInteger ziel) {
        this._ziel = ziel;
    }

    public void setZiel(Integer ziel) {
        // The boxed Integer overload passes its value, possibly null, straight to MsInteger.set.
        this._ziel.set(ziel);
    }

    public void setZiel(int ziel) {
        this._ziel.set(ziel);
    }

    public abstract void initZahlungsWeise();

    public TwZahlungsWeise getZahlungsWeise() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_zahlungsWeise);
        return _zahlungsWeise;
    }

    public void setZahlungsWeise(TwZahlungsWeise zahlungsWeise) {
        this._zahlungsWeise = zahlungsWeise;
    }

    public abstract void initBankKonto();

    public TwBankKonto getBankKonto() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_bankKonto);
        return _bankKonto;
    }

    public void setBankKonto(TwBankKonto bankKonto) {
        this._bankKonto = bankKonto;
    }

    public abstract void initAnschriften();

    public void setAnschriften(MsAbstractCollection anschriften) {
        // Fills the existing address collection. initAnschriften has to come first.
        this._anschriften.fillFrom(anschriften);
    }

    public MsString getUmsatzsteuerIdNummer() {
        return _umsatzsteuerIdNummer;
    }

    public void setUmsatzsteuerIdNummer(MsString umsatzsteuerIdNummer) {
        this._umsatzsteuerIdNummer = umsatzsteuerIdNummer;
    }

    public void setUmsatzsteuerIdNummer(String umsatzsteuerIdNummer) {
        this._umsatzsteuerIdNummer.set(umsatzsteuerIdNummer);
    }

    public Wue4hrung getWährung() {
        // Loaded through the database on each call like the other references, even though no init
        // method exists for the currency.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_währung);
        return _währung;
    }

    public void setWährung(Wue4hrung währung) {
        this._währung = währung;
    }

    public MsAmount getKreditLimit() {
        return _kreditLimit;
    }

    public void setKreditLimit(MsAmount kreditLimit) {
        // The three amount setters replace the object, and none offers a plain-value overload.
        // Changing a value in place goes through the object from the getter.
        this._kreditLimit = kreditLimit;
    }

    public MsAmount getGuthabenVorjahr() {
        return _guthabenVorjahr;
    }

    public void setGuthabenVorjahr(MsAmount guthabenVorjahr) {
        this._guthabenVorjahr = guthabenVorjahr;
    }

    public MsAmount getGuthaben() {
        return _guthaben;
    }

    public void setGuthaben(MsAmount guthaben) {
        this._guthaben = guthaben;
    }

    public abstract void initVorgänge();

    public TwVorgue4nge getVorgänge() {
        // Each call triggers queryLoadObject on the transactions reference before returning it.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_vorgänge);
        return _vorgänge;
    }

    public void setVorgänge(TwVorgue4nge vorgänge) {
        this._vorgänge = vorgänge;
    }

    public MsString getHomepage() {
        return _homepage;
    }

    public void setHomepage(MsString homepage) {
        this._homepage = homepage;
    }

    public void setHomepage(String homepage) {
        this._homepage.set(homepage);
    }

    public MsBoolean getIsGelöscht() {
        return _isGelöscht;
    }

    public void setIsGelöscht(MsBoolean isGelöscht) {
        this._isGelöscht = isGelöscht;
    }

    public void setIsGelöscht(Boolean isGelöscht) {
        // The Boolean and boolean overloads both write into the existing MsBoolean rather than
        // replacing it.
        this._isGelöscht.set(isGelöscht);
    }

    public void setIsGelöscht(boolean isGelöscht) {
        this._isGelöscht.set(isGelöscht);
    }

    // ***** Reflection *****

    @Override
    public MsChilds childs() {
        // Adds the current field references after the parent's entries. If a setter later replaces
        // a field, an MsChilds built earlier still points at the old object.
        MsChilds childs = super.childs();
        childs.add("Name", _name);
        childs.add("Status", _status);
        childs.add("Ansprechpartner", _ansprechpartner);
        childs.add("Bemerkungen", _bemerkungen);
        childs.add("Variante", _variante);
        childs.add("Skonti", _skonti);
        childs.add("Ziel", _ziel);
        childs.add("ZahlungsWeise", _zahlungsWeise);
        childs.add("BankKonto", _bankKonto);
        childs.add("Anschriften", _anschriften);
        childs.add("UmsatzsteuerIdNummer", _umsatzsteuerIdNummer);
        childs.add("Währung", _währung);
        childs.add("KreditLimit", _kreditLimit);
        childs.add("GuthabenVorjahr", _guthabenVorjahr);
        childs.add("Guthaben", _guthaben);
        childs.add("Vorgänge", _vorgänge);
        childs.add("Homepage", _homepage);
        childs.add("IsGelöscht", _isGelöscht);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        // Type strings must match the declared field types. The names match the field names
        // without the leading underscore and keep the childs() order.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.system.MsString", "name");
        ivars.add("beltavia.einkauf.komponente.TwStatus", "status");
        ivars.add("beltavia.einkauf.komponente.TwAlleAnsprechpartner", "ansprechpartner");
        ivars.add("beltavia.system.MsString", "bemerkungen");
        ivars.add("beltavia.einkauf.komponente.TwVariante", "variante");
        ivars.add("beltavia.einkauf.komponente.TwSkonti", "skonti");
        ivars.add("beltavia.system.MsInteger", "ziel");
        ivars.add("beltavia.einkauf.komponente.TwZahlungsWeise", "zahlungsWeise");
        ivars.add("beltavia.einkauf.komponente.TwBankKonto", "bankKonto");
        ivars.add("beltavia.einkauf.komponente.TwAnschriften", "anschriften");
        ivars.add("beltavia.system.MsString", "umsatzsteuerIdNummer");
        ivars.add("beltavia.teamwork.komponente.Wue4hrung", "währung");
        ivars.add("beltavia.system.MsAmount", "kreditLimit");
        ivars.add("beltavia.system.MsAmount", "guthabenVorjahr");
        ivars.add("beltavia.system.MsAmount", "guthaben");
        ivars.add("beltavia.einkauf.komponente.TwVorgue4nge", "vorgänge");
        ivars.add("beltavia.system.MsString", "homepage");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");
        return ivars;
    }

    // ***** Import String *****

    @Override
    public void importData(ImportedData values, XmlElement element) {
        // Forwards to the parent's import unchanged. No field of this class is read from values or
        // element here.
        super.importData(values, element);
    }

    // ***** Grid und ListenElement *****

    @Override
    public NamedObjectIds getAlleFelder() {
        // Returns the parent's field list without adding this class's fields.
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement listenElement) {
        // Has no @Override, yet it only forwards to the parent's listing.
        return super.getAsListenElement(listenElement);
    }

    @Override
    public String infoString() {
        // Adds no text of its own to the parent's info string.
        return super.infoString();
    }

}
