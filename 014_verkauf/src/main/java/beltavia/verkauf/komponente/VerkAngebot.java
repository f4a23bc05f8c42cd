/*
 * Models a sales offer (Angebot): it creates and registers offers, manages their positions,
 * answers and stores dialog data, and renders offers as XML for documents and updates. The
 * constructors fill defaults from the Verkauf root: today's date, a validity date derived from the
 * master data, the first contact type, contact person and clerk, and an address chosen for offers.
 * Dialog traffic runs through getTheDataFor, storeTheDataFor, createNewObject and deleteObject,
 * which branch on the dialog name and otherwise defer to the superclass. XML output goes from
 * angebotAsXml or documentAsXml into per-position builders that append child elements in a fixed
 * order. Validity (isGültig) is computed against the current business date and also drives the
 * selection status.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Wue4hrung;

public class VerkAngebot extends beltavia.verkauf.komponente.generated.VerkAngebotGenerated {
  
  /**
   * Creates the date and counter field objects that later setters and getters expect to exist; the
   * constructor taking a parent and a number reuses this through this().
   */
  public VerkAngebot() {
    super();
    _gültigBis = new MsDate();
    _lastPositionsNummer = new MsInteger();
    _datum = new MsDate();
  }
  
  /**
   * Only delegates to the superclass; unlike the no-argument constructor, it does not create the
   * date and counter fields here.
   */
  public VerkAngebot(Integer objectIdValue) {
    super(objectIdValue);
  }
  
  public VerkAngebot(MsObject _parent) {
    // Builds a new offer under a parent: registers it with the database, marks it not deleted,
    // fills defaults and finally assigns an address and a number.
    super(_parent);
    MsSystem.getDatabase().addObject(this);
    setIsGelöscht(false);
    setDatum(Verkauf.getVerkauf().getTagesDatum());
    // The validity date is today's business date plus the period configured in the master data, so
    // isGültig stays true until that date has passed.
    setGültigBis(Verkauf.getVerkauf().getTagesDatum().add(Verkauf.getVerkauf().getStammdaten().getAngebotGültigkeit().get()));
    setKontaktArt(Verkauf.getVerkauf().getKontaktArten().get(0));
    // Uses the customer's first contact person, or one created on the spot if none exists, so a
    // new offer always has a contact person.
    setAnsprechPartner(getKunde().getErsteAnsprechpartnerOderCreateNeue());
    setSachbearbeiter(getAlleSachbearbeiter().first());
    initAnschrift();
    initNummer();
  }
  
  public VerkAngebot(MsObject _parent, VerkNummer nr) {
    // The no-argument constructor runs first so the date fields exist before the setters below use
    // them; the parent is set before the customer lookups that follow.
    this();
    setParent(_parent);
    MsSystem.getDatabase().addObject(this);
    setIsGelöscht(false);
    // Starts with an empty position collection, unlike init, which also adds one position.
    initPositionen();
    setDatum(Verkauf.getVerkauf().getTagesDatum());
    setGültigBis(Verkauf.getVerkauf().getTagesDatum().add(Verkauf.getVerkauf().getStammdaten().getAngebotGültigkeit().get()));
    // The number is supplied by the caller instead of being generated by initNummer.
    setNummer(nr);
    setAnschrift(getKunde().getAnschriften().getAnschriftenFürAngeboten().get(0));
    setAnsprechPartner(getKunde().getErsteAnsprechpartnerOderCreateNeue());
    setSachbearbeiter(getAlleSachbearbeiter().first());
    setKontaktArt(Verkauf.getVerkauf().getKontaktArten().get(0));
  }
  
  /**
   * Packs the rendering options into a parameter table, storing the price unit by its object id,
   * and hands it to the table-based overload.
   */
  public XmlElement angebotAsXml(beltavia.system.ObjectId theTextbausteinvariante,boolean queryAktuellePosition, VerkAngebotsPosition thePos, PreisEinheit thePreisEinheit) {
    
    ParameterHashtable _ph=new ParameterHashtable(new String[]{"ObjectId", "textbausteinvariante", "Boolean", "queryAktuellePosition",
                                                                "ObjectId", "preisEinheit"});
    _ph.putObjectId("textbausteinvariante", theTextbausteinvariante);
    _ph.putBoolean("queryAktuellePosition", new MsBoolean(queryAktuellePosition));
    _ph.putObjectId("preisEinheit", thePreisEinheit.getObjectId());
    return angebotAsXml(_ph, thePos);
    
  }
  
  public XmlElement angebotAsXml(ParameterHashtable _ph, VerkAngebotsPosition thePos) {
    
    // Renders either all positions or only thePos, depending on the queryAktuellePosition flag,
    // together with the Verkauf root object.
    return documentAsXml(_ph, Verkauf.getVerkauf(), getPositionen(_ph.getBoolean("queryAktuellePosition").get(),thePos));
    
  }
  
  /**
   * Builds one "position" element for pos and appends it to pospos; every child element is added
   * in the fixed order below, even if a helper left it empty.
   */
  public void appendAsXmlAktuellePositionToBody(XmlElement pospos, PreisEinheit thePreisEinheit, Wue4hrung theWue4hrung,MsBoolean queryUmsatzsteuer,MsBoolean queryVariantentitel,
                                                VerkAngebotsPosition pos, MsBoolean queryEinzelkosten) {
    
    XmlElement positionElement = new XmlElement("position");
    XmlElement pelement = new XmlElement("positionstitel", pos.getBezeichnung().get());
    XmlElement pbeschreibungenelement = new XmlElement("pbeschreibungen");
    XmlElement pwaehelement = new XmlElement("waehrung");
    XmlElement pvarantenelement = new XmlElement("varianten");
    XmlElement mengenelement = new XmlElement("mengen");
    XmlElement peinehpreiselement = new XmlElement("npreisepro");
    XmlElement tausendelement = new XmlElement("weiterestausend");
    XmlElement npreiselement = new XmlElement("npreise");
    XmlElement endpreielementnetto = new XmlElement("nettoendpreise");
    XmlElement pusteelement = new XmlElement("umsatzsteuer");
    XmlElement bruttopreielement = new XmlElement("bpreise");
    XmlElement einzelkostmelement = new XmlElement("einzelkosten");
    pos.appendAsXmlToPBeschreibung(pbeschreibungenelement);
    appendAsXmlToWährung(pos, pwaehelement, theWue4hrung);
    appendAsXmlToVarianten(pos,pvarantenelement, queryVariantentitel);
    appendAsXmlToMengen(pos,mengenelement);
    appendAsXmlToNPreisPro(pos, peinehpreiselement, thePreisEinheit);
    appendAsXmlToWeiterestausend(pos, tausendelement);
    appendAsXmlToNPreise(pos, npreiselement);
    // The same amount object goes to the net, tax and gross steps in that order, so whatever the
    // net step records in it is what the tax and gross steps see.
    MsAmount betrag = new MsAmount();//den muess ich mir merken
    appendAsXmlToNettoEndPreise(pos, endpreielementnetto, betrag,queryEinzelkosten);
    appendAsXmlToUmsatzsteuer(pos, pusteelement, queryUmsatzsteuer, betrag);
    appendAsXmlToBruttoPreis(pos, bruttopreielement, betrag,queryUmsatzsteuer);
    // The einzelkosten element is filled only when requested, but it is still added to the
    // position below, so the element is always present.
    if (queryEinzelkosten.get()) {
      
      pos.appendAsXmlToEinzelkosten(einzelkostmelement);
      
    }
    positionElement.addXmlElement(pelement);
    positionElement.addXmlElement(pbeschreibungenelement);
    positionElement.addXmlElement(pwaehelement);
    positionElement.addXmlElement(pvarantenelement);
    positionElement.addXmlElement(mengenelement);
    positionElement.addXmlElement(peinehpreiselement);
    positionElement.addXmlElement(tausendelement);
    positionElement.addXmlElement(npreiselement);
    positionElement.addXmlElement(endpreielementnetto);
    positionElement.addXmlElement(pusteelement);
    positionElement.addXmlElement(bruttopreielement);
    positionElement.addXmlElement(einzelkostmelement);
    pospos.addXmlElement(positionElement);
    
  }
  
  public void appendAsXmlTo(XmlElement xmlElement) {
    
    super.appendAsXmlTo(xmlElement);
    // Adds the validity date after the superclass content and before the position tree.
    xmlElement.addXmlElement("GueltigBis", getGültigBis().toString());
    getPositionen().appendAsXmlTo(xmlElement, "auftragTree", "Positionen");
    
  }
  
  public void appendAsXmlTo(XmlElement xElement, String name) {
    
    // The "updateVorgang" name is matched without regard to case and writes only the date and the
    // positions; any other name uses the superclass format.
    if (name.equalsIgnoreCase("updateVorgang") ) {
      
      xElement.addXmlElement("datum", getDatum().toString());
      XmlElement angebote = new XmlElement("positionen");
      xElement.addXmlElement(angebote);
      getPositionen().appendAsXmlTo(angebote, name);
      
    }
    
    else {
      
      super.appendAsXmlTo(xElement, name);
      
    }
    
  }
  
  public void appendAsXmlTo(XmlElement xElement, ParameterHashtable _ph, TwKomponentenObject twv, TwPositionen pos) {
    
    // Uses this offer's document names, always includes the number, and passes "Unsere Nummer:" as
    // the default title.
    appendAsXmlTo(xElement, _ph, twv, pos, getDocumentName(), getDocumentNameQueryDemo(), true, "Unsere Nummer:");
    
  }
  
  public void appendAsXmlTo(XmlElement _xElement, ParameterHashtable _ph, VerkAngebotsPosition thePos) {
    
    
    // The "queryAllePosDerSerie1" flag decides the output: true renders only thePos, false renders
    // every position.
    appendAsXmlTo(_xElement, _ph, Verkauf.getVerkauf(),
    getPositionen(_ph.getBoolean("queryAllePosDerSerie1").get(),thePos));
    
  }
  
  /**
   * Wraps the rendered positions in one "positionen" element. When queryAllePosDerSerie is false,
   * every position of the offer is rendered; when true, only thePos is rendered.
   */
  public void appendAsXmlToBodyForAngebot(XmlElement pospos,PreisEinheit thePreisEinheit, Wue4hrung theWue4hrung,MsBoolean queryUmsatzsteuer,MsBoolean queryVariantentitel,MsBoolean queryAllePosDerSerie, VerkAngebotsPosition thePos, MsBoolean queryEinzelkosten) {
    
    XmlElement positionenElement = new XmlElement("positionen");
    VerkAngebotsPosition pos;
    if (!queryAllePosDerSerie.get()) {
      
      for (int i=0;i<getPositionen().size();i++ ) {
        
        pos = getPositionen().get(i);
        appendAsXmlAktuellePositionToBody(positionenElement, thePreisEinheit, theWue4hrung,queryUmsatzsteuer,queryVariantentitel, pos, queryEinzelkosten);
        
      }
      
    }
    
    else {
      
      appendAsXmlAktuellePositionToBody(positionenElement,thePreisEinheit, theWue4hrung,queryUmsatzsteuer,queryVariantentitel, thePos, queryEinzelkosten);
      
    }
    
    pospos.addXmlElement(positionenElement);
    
  }
  
  /**
   * Erstelle eine Angebotsposition aus einer Musterauftragsposition
   */
  
  public VerkAngebotsPosition createAngebotsPosition(VerkMusterAuftragsPosition pos) {
    
    // Delegates to the position collection, which builds the new position from the template
    // position.
    return getPositionen().newItem(pos);
    
  }
  
  public VerkAngebotsPosition createAngebotsPosition(boolean mitKalkulation) {
    
    // Adds an empty position and, on request, immediately creates its calculation.
    VerkAngebotsPosition pos = getPositionen().newItem();
    if (mitKalkulation)
    pos.createNachrichtCreateKalkulation();
    return pos;
    
  }
  
  public ParameterHashtable createNewObject(XmlMessage _xml) {
    
    // An offer created from the offer-data dialog gets a first position with a calculation before
    // the superclass handles the creation.
    if (_xml.getDialog().equals("VerkaufAngebotsdatenFrame")) {
      
      createAngebotsPosition(true);
      
    }
    
    return super.createNewObject(_xml);
    
  }
  
  /**
   *Create newPosition but doesn't markieredentollendeUnterposition
   */
  
  public VerkAngebotsPosition createNewPosition() {
    
    // The new position gets the offer itself as parent and is appended, so last() returns it.
    getPositionen().add(new VerkAngebotsPosition(this));
    return getPositionen().last();
    
  }
  
  public VerkNummer createVerkNummer() {
    
    
    
    // Numbers are drawn from the last fiscal year in the master data.
    return Verkauf.getVerkauf().getStammdaten().getGeschäftsjahre().last().createNeueAngebotsNummer();
    
  }
  
  /**
   * Default text shown at the end of a document; defaultKopftext supplies the text at the top.
   */
  public String defaultFusstext(){
  
    
        
    return "Wir freuen uns, wenn wir den Auftrag für Sie ausführen dürfen. "
    +"Falls Sie Fragen haben, stehen wir Ihnen jederzeit zur Verfügung.";
  }
  
  public String defaultKopftext(){
    
    return "Wir danken für Ihre Anfrage und bieten Ihnen wie gewünscht an:";
  }
  
  public String defaultUstfloskel(){
  
    return "Alle genannten Preise sind ohne die gesetzliche Umsatzsteuer angegeben.";
  }
  /**
   * The dialog name selects what is deleted: the whole offer, or a single position.
   */
  public ParameterHashtable deleteObject(XmlMessage _xml) {
    
    String dialog = _xml.getDialog();
    
    // Deleting from the customer selection removes the positions, unlinks the offer from its
    // customer and deletes it. It then returns fresh data for that dialog and does not reach the
    // superclass.
    if (dialog.equals("VerkaufKundenauswahlFrame")) {
      
      getPositionen().deleteItems();
      getKunde().getAngebote().remove(this);
      deleteItem();
      Verkauf.getVerkauf().setSearchedObjectForNext(_xml);
      return Verkauf.getVerkauf().getTheDataForVerkaufKundenauswahl(getKunde());
    }
    
    else if (dialog.equals("VerkaufAngebotsdatenFrame")) {
      
      // The position to delete is looked up from the message's "theObject" id.
      VerkAngebotsPosition pos = (VerkAngebotsPosition)Verkauf.getVerkauf().getTheObject(_xml.getObjectId("theObject"));
      getPositionen().remove(pos);
      pos.deleteItem();
      // An offer must keep at least one position, so a new one with a calculation replaces the
      // last deleted one.
      if (getPositionen().isEmpty())
      createAngebotsPosition(true);
      
    }
    
    return super.deleteObject(_xml);
    
    
  }
  
  public XmlElement documentAsXml(ParameterHashtable _ph, TwKomponentenObject twv, TwPositionen pos, String mesType, String guiType, boolean withNummer, String defaultTitel) {
    
    // The first position of pos is used as the current position, so pos must be a
    // VerkAngebotsPositionen.
    VerkAngebotsPosition thePos = ((VerkAngebotsPositionen)pos).first();
    beltavia.system.xmlmessages.XmlMessage _xmlMessage = new beltavia.system.xmlmessages.XmlMessage();
    XmlElement _xElement = new XmlElement("Angebot");
    PreisEinheit thePreisEinheit;
    Wue4hrung theWue4hrung;
    VerkTextbaustein textbaustein;
    
    // Price unit, currency and text block are read as objects from the parameter table; the flags
    // are read by key name, so the keys must match those filled by the caller.
    thePreisEinheit = (PreisEinheit)_ph.getTheObjectFromNamedObjectId("preiseinheit");
    theWue4hrung = (Wue4hrung)_ph.getTheObjectFromNamedObjectId("waehrung");
    textbaustein = (VerkTextbaustein)_ph.getTheObjectFromNamedObjectId("textbausteine");
    MsBoolean queryHandelAuftraegeElement = _ph.getBoolean("queryAllePosDerSerie");
    MsBoolean queryAllePosDerSerie = _ph.getBoolean("queryAllePosDerSerie1");
    MsBoolean queryAllePosDerSerie2 = _ph.getBoolean("queryAllePosDerSerie2");
    MsBoolean queryUmsatzsteuer = _ph.getBoolean("queryUmsatzsteuer");
    MsBoolean queryEinkaufspreis = _ph.getBoolean("queryVariantentitel");
    MsBoolean queryFremdeNummer = _ph.getBoolean("queryFremdeNummer");
    MsBoolean queryEinzelkosten = _ph.getBoolean("queryEinzelkosten");
    // The value read under "queryVariantentitel" is passed in the variant-title slot of
    // appendAsXmlToAngebot.
    appendAsXmlToAngebot(_xElement, thePreisEinheit, theWue4hrung,queryUmsatzsteuer, queryEinkaufspreis,queryAllePosDerSerie,queryFremdeNummer, thePos, textbaustein, queryEinzelkosten);
    return _xElement;
    
  }
  
  public MsString getFremdeNummer() {
    
    // Read from the first position only.
    return getPositionen().first().getFremdeNummer();
    
  }
  
  public MsCollection  getItemsForSelectionOld(SelectionClientData selectionClientData) {
    
    MsCollection itemsForSelection = new MsCollection();
    // Returns an empty collection when the offer is not part of the selection; otherwise it
    // returns all its positions.
    if (! selectionClientData.queryObjectInSelection(this))
    return itemsForSelection;
    for (int i = 0; i < getPositionen().size(); i++) {
      
      itemsForSelection.add(getPositionen().get(i));
      
    }
    
    return itemsForSelection;
    
  }
  
  public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable _ph) {
    
    // Logs the dialog name and returns an empty table, whatever the dialog.
    MsSystem.println("VerkAngebot - getNewDataFor: "+dialog);
    return new ParameterHashtable();
    
  }
  
  /**
   * Alle im Angebot erfassten Positionen
   */
  
  public VerkAngebotsPositionen getPositionen() {
    
    return (VerkAngebotsPositionen)_positionen;
    
  }
  
  /**
   * Builds a separate collection owned by this offer that holds only thePos.
   */
  public VerkAngebotsPositionen getPositionen(VerkAngebotsPosition thePos) {
    
    VerkAngebotsPositionen positionen = new VerkAngebotsPositionen(this);
    positionen.add(thePos);
    return positionen;
    
  }
  
  /**
   * Returns the offer's own positions, or the one-element collection for thePos when the flag is
   * true.
   */
  public TwPositionen getPositionen(boolean queryAktuellePositionElement, VerkAngebotsPosition thePos ) {
    
    TwPositionen positionen;
    positionen = getPositionen();
    if (queryAktuellePositionElement)
    positionen = getPositionen(thePos);
    return positionen;
    
  }
  
  public MsObject getSqlParent() {
    
    return parent();
    
  }
  
  public ParameterHashtable getTheDataFor(String dialog, String objectId) {
    
    
    
    MsSystem.println("VerkAngebot getTheDataFor: "+dialog );
    
    
    // The offer-data dialog opens with the first position selected; other dialogs fall back to the
    // superclass lookup.
    if (dialog.equals("VerkaufAngebotsdatenFrame")) {
      
      return getTheDataForVerkaufAngebotsdaten(objectId,this.getPositionen().first());
      
    }
    
    return getTheDataFor(dialog);
    
  }
  
  public ParameterHashtable getTheDataFor(XmlMessage _xml) {
    
    // The message's client value becomes the originationId under which this offer is registered as
    // the searched object.
    return getTheDataFor(_xml.getDialog(), _xml.getClient());
    
  }
  
  public ParameterHashtable getTheDataForVerkaufAngebotsdaten(String originationId, VerkAngebotsPosition pos) {
    
    // Records this offer as the searched object for the requesting origin before the data is
    // assembled.
    Verkauf.getVerkauf().setSearchedObjectFor(originationId, this);
    
    // The constructor array lists the type and key of each value in pairs; the keys put below must
    // match these names.
    ParameterHashtable _ph = new ParameterHashtable(new String[]{"String", "nummer",
                                                                  "NamedObjectIds", "angebotspositionen", "NamedObjectId", "positionenEinesAngebots",
                                                                  "NamedObjectIds","alleAnsprechpartner", "NamedObjectId", "ansprechpartner",
                                                                  "NamedObjectIds", "kommunikationsmodi", "NamedObjectId", "kommunikationsmodus",
                                                                  "Datum", "angebotsdatum",
                                                                  "NamedObjectIds", "alleMitarbeiter", "NamedObjectId", "mitarbeiter",
                                                                  "NamedObjectIds", "anschriften", "NamedObjectId", "anschrift",
                                                                  "Datum", "gueltigkeitsdatum"
                                                                });
    
    _ph.putString("nummer", getNummerAsString());
    
    _ph.putNamedObjectIds("angebotspositionen", getPositionen().asTableIds("Angebotsdaten"));
    _ph.putNamedObjectId("positionenEinesAngebots", pos.asTableNamedObjectId("Angebotsdaten"));
    _ph.putNamedObjectIds("alleAnsprechpartner", getAlleAnsprechpartner(getAnsprechPartner()).asNamedObjectIds());
    _ph.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
    _ph.putNamedObjectIds("kommunikationsmodi", getKontaktArten().asNamedObjectIds());
    _ph.putNamedObjectId("kommunikationsmodus", getKontaktArt().asNamedObjectId());
    _ph.putDatum("angebotsdatum", getDatum());
    _ph.putNamedObjectIds("alleMitarbeiter",  getAlleSachbearbeiter().asNamedObjectIds());
    _ph.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
    // The address list for offers is built with the current address passed in, and the current
    // address is also sent as the selected entry.
    _ph.putNamedObjectIds("anschriften", getAnschriften().getAnschriftenFürAngeboten(getAnschrift()).asNamedObjectIds());
    _ph.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
    _ph.putDatum("gueltigkeitsdatum", getGültigBis());
    
    return _ph;
    
    
  }
  
  public ParameterHashtable getTheDataForVerkaufAngebotspositionKopierenOderTransferieren(VerkAngebotsPosition VerkAngebotsPosTransfer) {
    
    ParameterHashtable _ph = new ParameterHashtable(new String[]{"Boolean", "queryHandelsauftrag",
                                                                  "NamedObjectIds", "aktuellePositionen", "NamedObjectId", "aktuellePosition",
                                                                  "NamedObjectIds", "alleKunden", "NamedObjectId", "einKunde"
                                                                });
    
    // Always false for an offer.
    _ph.putBoolean("queryHandelsauftrag", false);
    
    _ph.putNamedObjectIds("aktuellePositionen", getPositionen().asTableIds("AktuellePositionen"));
    _ph.putNamedObjectId("aktuellePosition", VerkAngebotsPosTransfer.asTableNamedObjectId("AktuellePositionen"));
    // Customers are offered in sorted order, with the offer's own customer preselected.
    _ph.putNamedObjectIds("alleKunden", Verkauf.getVerkauf().getKundenSorted().asNamedObjectIds());
    _ph.putNamedObjectId("einKunde", getKunde().asNamedObjectId());
    return _ph;
    
  }
  
  public String getVorgangName() {
    
    return "Angebot";
    
  }
  
  public String getZusatz() {
    
    return "Dieses Angebot gilt bis zum "+getGültigBis().toString()+".";
    
  }
  
  public boolean hasAnschriftVerwendungsArt(VerkAnschrift anschrift) {
    
    return anschrift.getVerwendungsArten().hasAngebot();
    
  }
  
  /**
   * The superclass import runs first. Only after it are the validity date, the number and the
   * positions set up; the number is built from the "nummer" text and the offer's date.
   */
  public void importData (ImportedData importedData, XmlElement xmlElement) {
    
    super.importData(importedData, xmlElement);
    MsSystem.getDatabase().addObject(this);
    setGültigBis(xmlElement.queryGetDate("gueltig"));
    setNummer(new VerkNummer(this, getVorgangName(), xmlElement.getChild("nummer").getText(), getDatum()));
    getPositionen().importData(this, importedData, xmlElement.getChild("angebotspositionen"));
    // Registers the imported offer in its customer's offer list.
    getKunde().getAngebote().add(this);
    
  }
  
  public String infoString() {
    
    return super.infoString();
    
  }
  
  public void init() {
    
    // Replaces the position collection with a new one holding one position whose parent is the
    // collection itself.
    _positionen = new VerkAngebotsPositionen(this);
    getPositionen().add(new VerkAngebotsPosition(getPositionen()));
    
  }
  
  public void initAnschrift() {
    
    // Uses the first address marked for offers.
    _anschrift = getAnschriften().getAnschriftenFürAngeboten().first();
    
  }
  
  public void initPositionen() {
    
    _positionen = new VerkAngebotsPositionen(this);
    
  }
  
  public boolean isAngebot() {
    
    return true;
    
  }
  
  /**
   * A missing validity date means the offer never expires; otherwise it is valid through the
   * validity date itself. Example: a validity date equal to today gives true, yesterday gives
   * false.
   */
  public boolean isGültig() {
    
    if (getGültigBis().isNull() || getGültigBis().afterOrEquals(Verkauf.getVerkauf().getTagesDatum()) ) {
      
      return true;
      
    }
    
    return false;
    
  }
  
  public String isGültigAsString() {
    
    if (isGültig())
    return "gültig";
    
    return "veraltet";
    
  }
  
  public void loadAll() {
    
    super.loadAll();
    getPositionen().loadAll();
    
  }
  
  public static void main(String[] args) {
    
    // Opens the database for Verkauf id 1, loads the root data and prints "Done".
    Verkauf verkauf = new Verkauf(new Integer(1));
    verkauf.openDatabase();
    verkauf.loadRootData();
    
    MsSystem.println("Done");
  
  }
  
  public void setAnschriftVerwendungsArt(VerkAnschrift anschrift) {
    
    anschrift.getVerwendungsArten().setQueryAngeboten(true);
    
  }
  
  public void storeTheDataFor(String dialog, ParameterHashtable _ph) {
    
    // Offer-data fields are stored only for that dialog (name matched without regard to case); the
    // superclass store runs for every dialog.
    if (dialog.equalsIgnoreCase("VerkaufAngebotsdatenFrame"))
    storeTheDataForVerkaufAngebotsdaten(_ph);
    super.storeTheDataFor(dialog, _ph);
    
  }
  
  public void storeTheDataForVerkaufAngebotsdaten(ParameterHashtable _ph) {
    
    // Reads the same keys that getTheDataForVerkaufAngebotsdaten fills, then writes the offer to
    // the database.
    setAnsprechPartner((VerkAnsprechpartner)_ph.getTheObjectFromNamedObjectId("ansprechpartner"));
    
    
    
    setKontaktArt((VerkKontaktArt)_ph.getTheObjectFromNamedObjectId("kommunikationsmodus"));
    setDatum(_ph.getDatum("angebotsdatum"));
    setSachbearbeiter((Mitarbeiter)_ph.getTheObjectFromNamedObjectId("mitarbeiter"));
    
    
    setAnschrift((VerkAnschrift)_ph.getTheObjectFromNamedObjectId("anschrift"));
    setGültigBis(_ph.getDatum("gueltigkeitsdatum"));
    ((MsObject)this).updateDatabase();
    
    
    
  }
  
  public void updateSelectionStatus() {
    
    // Compares the status computed from validity with the stored one, read through super because
    // getSelectionStatus is overridden to compute it. The database is written only when they
    // differ.
    SelectionStatus objectStatus = Verkauf.getVerkauf().getSelectionStati().getStatus(isGültig());
    if (!objectStatus.equals(super.getSelectionStatus())) {
      
      setSelectionStatus(objectStatus);
      
      updateDatabase();
    }
  }
  
  public MsCollection getRelatedObjects() {
    
    // Extends the superclass list with objects related to the positions and the customer's debtor.
    MsCollection collection = super.getRelatedObjects();
    collection.addAll(getPositionen().getRelatedObjects());
    collection.add(getKunde().getGeldDebitor());
    
    return collection;
    
  }
  
  public SelectionStatus getSelectionStatus() {
    
    // Computed from current validity on every call instead of returning the stored status.
    return Verkauf.getVerkauf().getSelectionStati().getStatus(isGültig());
    
  }
  
  void newMethod() {
  }
  
}
