/*
 * Holds the header of a purchasing document: number, date, clerk, contact, contact type, address,
 * selection state, deleted flag and the collection of its positions. Every reference getter runs
 * queryLoadObject on its field before returning it. The positions collection has no getter and is
 * filled through fillFrom, so initPositionen must run first. childs() and ivars() enumerate the
 * same nine fields in the same order.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.SelectionStatus;
import beltavia.einkauf.komponente.TwAnschrift;
import beltavia.einkauf.komponente.TwAnsprechpartner;
import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.einkauf.komponente.TwNummer;
import beltavia.einkauf.komponente.TwPositionen;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Mitarbeiter;

public abstract class TwPositionenFrameGenerated extends AbstractEinkaufObject {

    // ***** Ivars *****

    protected TwPositionen _positionen;

    /**
     * The number is a TwNummer component, not a plain integer, so it starts null until initNummer
     * or setNummer assigns it.
     */
    protected TwNummer _nummer;

    /**
     * Only this date and the deleted flag are created inline. Every other field stays null until
     * an init method or setter runs.
     */
    protected MsDate _datum = new MsDate();

    /**
     * No abstract init method exists for the clerk, so it is assigned only through
     * setSachbearbeiter.
     */
    protected Mitarbeiter _sachbearbeiter;

    protected TwAnsprechpartner _ansprechPartner;

    protected TwKontaktArt _kontaktArt;

    protected TwAnschrift _anschrift;

    /**
     * Also lacks an init method and is set only through setSelectionStatus.
     */
    protected SelectionStatus _selectionStatus;

    protected MsBoolean _isGelöscht = new MsBoolean();

    // ***** Konstruktoren *****

    public TwPositionenFrameGenerated() {
        super();
    }

    public TwPositionenFrameGenerated(Integer id) {
        this();
        setId(id);
    }

    public TwPositionenFrameGenerated(MsObject parent) {
        this();
        setParent(parent);
    }

    // ***** Tools *****

    public abstract void initPositionen();

    public void setPositionen(MsAbstractCollection positionen) {
        // Fills the existing positions collection from the argument. Calling this before
        // initPositionen fails with NullPointerException.
        this._positionen.fillFrom(positionen);
    }

    public abstract void initNummer();

    public TwNummer getNummer() {
        // Passes the number reference to queryLoadObject on each call before handing it out.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_nummer);
        return _nummer;
    }

    public void setNummer(TwNummer nummer) {
        this._nummer = nummer;
    }

    public MsDate getDatum() {
        return _datum;
    }

    public void setDatum(MsDate datum) {
        // Only the object-replacing setter exists for the date. Changing it in place goes through
        // the MsDate returned by getDatum.
        this._datum = datum;
    }

    public Mitarbeiter getSachbearbeiter() {
        // The clerk type comes from another component package, but it is loaded through the same
        // purchasing database call as the other references.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_sachbearbeiter);
        return _sachbearbeiter;
    }

    public void setSachbearbeiter(Mitarbeiter sachbearbeiter) {
        this._sachbearbeiter = sachbearbeiter;
    }

    public abstract void initAnsprechPartner();

    public TwAnsprechpartner getAnsprechPartner() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_ansprechPartner);
        return _ansprechPartner;
    }

    public void setAnsprechPartner(TwAnsprechpartner ansprechPartner) {
        this._ansprechPartner = ansprechPartner;
    }

    public abstract void initKontaktArt();

    public TwKontaktArt getKontaktArt() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_kontaktArt);
        return _kontaktArt;
    }

    public void setKontaktArt(TwKontaktArt kontaktArt) {
        this._kontaktArt = kontaktArt;
    }

    public abstract void initAnschrift();

    public TwAnschrift getAnschrift() {
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_anschrift);
        return _anschrift;
    }

    public void setAnschrift(TwAnschrift anschrift) {
        this._anschrift = anschrift;
    }

    public SelectionStatus getSelectionStatus() {
        // Like the other references, a read always triggers the database load first.
        Einkauf.getEinkauf().getDatabase().queryLoadObject(_selectionStatus);
        return _selectionStatus;
    }

    public void setSelectionStatus(SelectionStatus selectionStatus) {
        this._selectionStatus = selectionStatus;
    }

    public MsBoolean getIsGelöscht() {
        return _isGelöscht;
    }

    public void setIsGelöscht(MsBoolean isGelöscht) {
        this._isGelöscht = isGelöscht;
    }

    public void setIsGelöscht(Boolean isGelöscht) {
        // Writes into the current MsBoolean. If setIsGelöscht(MsBoolean) shared an outside object
        // earlier, that object changes too.
        this._isGelöscht.set(isGelöscht);
    }

    public void setIsGelöscht(boolean isGelöscht) {
        this._isGelöscht.set(isGelöscht);
    }

    // ***** Reflection *****

    @Override
    public MsChilds childs() {
        // Each entry holds the field reference at call time. Fields still null, such as an
        // uninitialized clerk, go in as null.
        MsChilds childs = super.childs();
        childs.add("Positionen", _positionen);
        childs.add("Nummer", _nummer);
        childs.add("Datum", _datum);
        childs.add("Sachbearbeiter", _sachbearbeiter);
        childs.add("AnsprechPartner", _ansprechPartner);
        childs.add("KontaktArt", _kontaktArt);
        childs.add("Anschrift", _anschrift);
        childs.add("SelectionStatus", _selectionStatus);
        childs.add("IsGelöscht", _isGelöscht);
        return childs;
    }

    @Override
    public MsIvars ivars() {
        // The type strings must mirror the field declarations, including the clerk's type from the
        // teamwork package.
        MsIvars ivars = super.ivars();
        ivars.add("beltavia.einkauf.komponente.TwPositionen", "positionen");
        ivars.add("beltavia.einkauf.komponente.TwNummer", "nummer");
        ivars.add("beltavia.system.MsDate", "datum");
        ivars.add("beltavia.teamwork.komponente.Mitarbeiter", "sachbearbeiter");
        ivars.add("beltavia.einkauf.komponente.TwAnsprechpartner", "ansprechPartner");
        ivars.add("beltavia.einkauf.komponente.TwKontaktArt", "kontaktArt");
        ivars.add("beltavia.einkauf.komponente.TwAnschrift", "anschrift");
        ivars.add("beltavia.einkauf.komponente.SelectionStatus", "selectionStatus");
        ivars.add("beltavia.system.MsBoolean", "isGelöscht");
        return ivars;
    }

    // ***** Import String *****

    @Override
    public void importData(ImportedData values, XmlElement element) {
        // Hands the whole import to the parent, and this class reads nothing itself.
        super.importData(values, element);
    }

    // ***** Grid und ListenElement *****

    @Override
    public NamedObjectIds getAlleFelder() {
        return super.getAlleFelder();
    }

    public String getAsListenElement(ListenElement listenElement) {
        // Without @Override, this still only forwards to the parent's listing output.
        return super.getAsListenElement(listenElement);
    }

    @Override
    public String infoString() {
        return super.infoString();
    }

}
