/*
 * Root object of the money-transfer component. It holds fifteen typed collections (banks,
 * accounts, cash desks, stocks, contexts, agreements, card, currency and code tables) plus one
 * Parameter reference. Each collection's setter refills the existing collection, and each getter
 * hands out that same instance without touching the database. Parameter is the exception: it is a
 * plain reference that getParameter runs through the system database's queryLoadObject. childs and
 * ivars list all sixteen members in the same order, and getPersonenKontenOnlyDefault builds a
 * one-element view of the personal accounts.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AContoVereinbarungen;
import beltavia.geldverkehr.komponente.BankKonten;
import beltavia.geldverkehr.komponente.BankVorfallCodes;
import beltavia.geldverkehr.komponente.Banken;
import beltavia.geldverkehr.komponente.Bestue4nde;
import beltavia.geldverkehr.komponente.BewegungsTypen;
import beltavia.geldverkehr.komponente.GVCodes;
import beltavia.geldverkehr.komponente.Kassen;
import beltavia.geldverkehr.komponente.Kreditkarten;
import beltavia.geldverkehr.komponente.Parameter;
import beltavia.geldverkehr.komponente.PersonenKonten;
import beltavia.geldverkehr.komponente.RufcckzahlungsVereinbarungen;
import beltavia.geldverkehr.komponente.VerlustFeststellungsKontexte;
import beltavia.geldverkehr.komponente.VerrechnungsKontexte;
import beltavia.geldverkehr.komponente.Wue4hrungen;
import beltavia.geldverkehr.komponente.ZahlungsArten;

abstract public class GeldverkehrGenerated extends beltavia.system.MsKomponentenObject
{
/**
 * Every collection field is constructed at declaration with this object passed in, so none of the
 * fifteen is null after construction and each keeps its identity for the object's life.
 */
protected Banken _banken = new Banken(this);
protected BankKonten _bankKonten = new BankKonten(this);
protected PersonenKonten _personenKonten = new PersonenKonten(this);
protected Kassen _kassen = new Kassen(this);
protected Bestue4nde _bestände = new Bestue4nde(this);
protected VerrechnungsKontexte _verrechnungsKontexte = new VerrechnungsKontexte(this);
protected VerlustFeststellungsKontexte _verlustFeststellungsKontexte = new VerlustFeststellungsKontexte(this);
protected AContoVereinbarungen _aContoVereinbarungen = new AContoVereinbarungen(this);
protected RufcckzahlungsVereinbarungen _rückzahlungsVereinbarungen = new RufcckzahlungsVereinbarungen(this);
/**
 * The only member not created here: it stays null until setParameter assigns it.
 */
protected Parameter _parameter;
protected Kreditkarten _kreditkarten = new Kreditkarten(this);
protected Wue4hrungen _währungen = new Wue4hrungen(this);
protected BankVorfallCodes _bankVorfallCodes = new BankVorfallCodes(this);
protected GVCodes _gvCodes = new GVCodes(this);
protected ZahlungsArten _zahlungsArten = new ZahlungsArten(this);
protected BewegungsTypen _bewegungsTypen = new BewegungsTypen(this);

/**
 * The id and parent constructors call this() first, so the field initialisers that build all
 * fifteen collections run before setId or setParent.
 */
public GeldverkehrGenerated() {
    super();
}

public GeldverkehrGenerated(Integer anId) {
    this();
    setId(anId);
}

public GeldverkehrGenerated(beltavia.system.MsObject aParent) {
    this();
    setParent(aParent);
}

/**
 * The field is never reassigned. fillFrom is called on the existing collection, so a Banken
 * reference obtained earlier from getBanken remains the object that holds the new content. The
 * same pattern applies to every collection setter below.
 */
public void setBanken(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_banken).fillFrom(aCol);
}

/**
 * Returns the live collection; callers that add or remove elements change the component's own
 * data.
 */
public Banken getBanken() {
    return _banken;
}

public void setBankKonten(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_bankKonten).fillFrom(aCol);
}

public BankKonten getBankKonten() {
    return _bankKonten;
}

public void setPersonenKonten(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_personenKonten).fillFrom(aCol);
}

public PersonenKonten getPersonenKonten() {
    return _personenKonten;
}

public void setKassen(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_kassen).fillFrom(aCol);
}

public Kassen getKassen() {
    return _kassen;
}

public void setBestände(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_bestände).fillFrom(aCol);
}

public Bestue4nde getBestände() {
    return _bestände;
}

public void setVerrechnungsKontexte(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_verrechnungsKontexte).fillFrom(aCol);
}

public VerrechnungsKontexte getVerrechnungsKontexte() {
    return _verrechnungsKontexte;
}

public void setVerlustFeststellungsKontexte(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_verlustFeststellungsKontexte).fillFrom(aCol);
}

public VerlustFeststellungsKontexte getVerlustFeststellungsKontexte() {
    return _verlustFeststellungsKontexte;
}

public void setAContoVereinbarungen(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_aContoVereinbarungen).fillFrom(aCol);
}

public AContoVereinbarungen getAContoVereinbarungen() {
    return _aContoVereinbarungen;
}

public void setRückzahlungsVereinbarungen(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_rückzahlungsVereinbarungen).fillFrom(aCol);
}

public RufcckzahlungsVereinbarungen getRückzahlungsVereinbarungen() {
    return _rückzahlungsVereinbarungen;
}

/**
 * Unlike the collection getters, this one goes through MsSystem.getDatabase().queryLoadObject on
 * each call, even when _parameter is still null.
 */
public beltavia.geldverkehr.komponente.Parameter getParameter() {
    beltavia.system.MsSystem.getDatabase().queryLoadObject(_parameter);
    return _parameter;
}

/**
 * Stores the reference as given, with no database call; the next getParameter call does the query.
 */
public void setParameter(beltavia.geldverkehr.komponente.Parameter anObject) {
    this._parameter = anObject;
}

public void setKreditkarten(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_kreditkarten).fillFrom(aCol);
}

public Kreditkarten getKreditkarten() {
    return _kreditkarten;
}

public void setWährungen(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_währungen).fillFrom(aCol);
}

public Wue4hrungen getWährungen() {
    return _währungen;
}

public void setBankVorfallCodes(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_bankVorfallCodes).fillFrom(aCol);
}

public BankVorfallCodes getBankVorfallCodes() {
    return _bankVorfallCodes;
}

public void setGvCodes(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_gvCodes).fillFrom(aCol);
}

public GVCodes getGvCodes() {
    return _gvCodes;
}

public void setZahlungsArten(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_zahlungsArten).fillFrom(aCol);
}

public ZahlungsArten getZahlungsArten() {
    return _zahlungsArten;
}

public void setBewegungsTypen(beltavia.system.MsCollection aCol) {
    ((beltavia.system.MsAbstractCollection)_bewegungsTypen).fillFrom(aCol);
}

public BewegungsTypen getBewegungsTypen() {
    return _bewegungsTypen;
}

/**
 * Sixteen entries in field order after the superclass's: fifteen collections and the Parameter
 * reference, which may be null here. Names are capitalised except GvCodes, which matches its
 * getter.
 */
public beltavia.system.MsChilds childs() {
    beltavia.system.MsChilds aChilds = super.childs();
    aChilds.add("Banken", _banken);
    aChilds.add("BankKonten", _bankKonten);
    aChilds.add("PersonenKonten", _personenKonten);
    aChilds.add("Kassen", _kassen);
    aChilds.add("Bestände", _bestände);
    aChilds.add("VerrechnungsKontexte", _verrechnungsKontexte);
    aChilds.add("VerlustFeststellungsKontexte", _verlustFeststellungsKontexte);
    aChilds.add("AContoVereinbarungen", _aContoVereinbarungen);
    aChilds.add("RückzahlungsVereinbarungen", _rückzahlungsVereinbarungen);
    aChilds.add("Parameter", _parameter);
    aChilds.add("Kreditkarten", _kreditkarten);
    aChilds.add("Währungen", _währungen);
    aChilds.add("BankVorfallCodes", _bankVorfallCodes);
    aChilds.add("GvCodes", _gvCodes);
    aChilds.add("ZahlungsArten", _zahlungsArten);
    aChilds.add("BewegungsTypen", _bewegungsTypen);
    return aChilds;
}

/**
 * The same sixteen members as childs and in the same order, each with a lowercase name and the
 * fully qualified class name as a string, which must match the field's declared type.
 */
public beltavia.system.MsIvars ivars() {
    beltavia.system.MsIvars aIvars = super.ivars();
    aIvars.add("beltavia.geldverkehr.komponente.Banken","banken");
    aIvars.add("beltavia.geldverkehr.komponente.BankKonten","bankKonten");
    aIvars.add("beltavia.geldverkehr.komponente.PersonenKonten","personenKonten");
    aIvars.add("beltavia.geldverkehr.komponente.Kassen","kassen");
    aIvars.add("beltavia.geldverkehr.komponente.Bestue4nde","bestände");
    aIvars.add("beltavia.geldverkehr.komponente.VerrechnungsKontexte","verrechnungsKontexte");
    aIvars.add("beltavia.geldverkehr.komponente.VerlustFeststellungsKontexte","verlustFeststellungsKontexte");
    aIvars.add("beltavia.geldverkehr.komponente.AContoVereinbarungen","aContoVereinbarungen");
    aIvars.add("beltavia.geldverkehr.komponente.RufcckzahlungsVereinbarungen","rückzahlungsVereinbarungen");
    aIvars.add("beltavia.geldverkehr.komponente.Parameter","parameter");
    aIvars.add("beltavia.geldverkehr.komponente.Kreditkarten","kreditkarten");
    aIvars.add("beltavia.geldverkehr.komponente.Wue4hrungen","währungen");
    aIvars.add("beltavia.geldverkehr.komponente.BankVorfallCodes","bankVorfallCodes");
    aIvars.add("beltavia.geldverkehr.komponente.GVCodes","gvCodes");
    aIvars.add("beltavia.geldverkehr.komponente.ZahlungsArten","zahlungsArten");
    aIvars.add("beltavia.geldverkehr.komponente.BewegungsTypen","bewegungsTypen");
    return aIvars;
}

/**
 * importData, getAlleFelder, getAsListenElement and infoString only delegate to
 * MsKomponentenObject.
 */
public void importData(beltavia.system.ImportedData anImportedData, beltavia.system.xmlmessages.XmlElement fromSubXml) {
    super.importData(anImportedData, fromSubXml);
}

public beltavia.system.NamedObjectIds getAlleFelder() {
    return super.getAlleFelder();
}

public String getAsListenElement(beltavia.system.schickimicki.ListenElement aListenElement) {
    return super.getAsListenElement(aListenElement);
}

public String infoString() {
    return super.infoString();
}

// new collection holding only the first (default) personal account, if any
public PersonenKonten getPersonenKontenOnlyDefault() {
    // Built with the no-arg constructor, so unlike _personenKonten it is not tied to this
    // component; adding to it leaves the stored accounts unchanged.
    PersonenKonten result = new PersonenKonten();
    // With three personal accounts the result holds only the one at index 0; with none it stays
    // empty rather than failing.
    if (getPersonenKonten().size() > 0) {
        result.add(getPersonenKonten().get(0));
    }
    return result;
}

}
