package beltavia.verkauf.komponente;
import beltavia.system.ClientDataAssociations;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.editor.SerienbriefEtikettObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;

/**
 * Sales customer that can be written as XML for the other components and used for form letters and
 * labels. Its requests to Lager, Kalkulation, Nachkalkulation, Buchhaltung and Geldverkehr are
 * synchronous. A failed or missing answer is only logged, and the local state stays as it was.
 */
public class VerkKunde
   extends beltavia.verkauf.komponente.generated.VerkKundeGenerated
   implements SerienbriefEtikettObject
{
   protected ClientDataAssociations clientData = new ClientDataAssociations();
   
   public static final boolean querySqlSelect = true;

   protected VerkTextbaustein textbaustein;

   /**
    * Gives every value field an empty holder, so getters on a customer built this way return
    * objects rather than null.
    */
   public VerkKunde() {
      super();
      _name = new MsString();
      _bemerkungen = new MsString();
      _ziel = new MsInteger();
      _umsatzsteuerIdNummer = new MsString();
      _kreditLimit = new MsAmount();
      _fibuDebitor = new ObjectId();
      _geldDebitor = new ObjectId();
      _geldMahnVerbindlichkeit = new ObjectId();
      _kalkEigenschaften = new ObjectId();
      _produktionEigenschaften = new ObjectId();
      _nummer = new MsString();
      _ersterAufschlag = new MsFixedDecimal();
      _zweiterAufschlag = new MsFixedDecimal();
      _queryMahnen = new MsBoolean();
   }

   /**
    * Sets none of the field holders here; they are left to the superclass and the loading for this
    * id.
    */
   public VerkKunde(Integer id) {
      super(id);
   }
   
   /**
    * Legt einen neuen Kunden mit Standardwerten an und erzeugt seinen Vorgang.
    */
   public VerkKunde(beltavia.system.MsObject parent) {
      // The object is registered with the database before the child collections and defaults are
      // set. The collections are built with this as parent and therefore expect a registered
      // object.
      super(parent);
      setIsGelöscht(false);
      setQueryBetriebsteil(false);
      MsSystem.getDatabase().addObject(this);
      this._ansprechpartner = new VerkAlleAnsprechpartner(this);
      this._anschriften = new VerkAnschriften(this);
      setBankKonto(new VerkBankKonto(Verkauf.getVerkauf()));
      // Each default takes element 0 of its list. The customer statuses, text block variants,
      // payment methods and recipients must each hold at least one entry, or construction fails
      // with an index error.
      setStatus(Verkauf.getVerkauf().getKundenStati().get(0));
      setVariante(Verkauf.getVerkauf().getStammdaten().getVerkTextbausteinVarianten().get(0));
      setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().get(0));
      setEmpfänger(Verkauf.getVerkauf().getEmpfänger().get(0)); 
      // The Vorgang is created last, once status, variant and the other defaults are in place.
      this.createVorgang();
   }
   
   public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement outerElement, String aMethodName) {
      // The checks are independent ifs on a case-insensitive method name. An unknown name appends
      // nothing, and each known name appends exactly one element.
      if (aMethodName.equalsIgnoreCase("createDebitoren")) {
         XmlElement element = new XmlElement("debitor");
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         outerElement.addXmlElement(element);
      }
      if (aMethodName.equalsIgnoreCase("createKundenKalkEigenschaften")) {
         XmlElement element = new XmlElement("kundenkalkeigenschaft");
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         outerElement.addXmlElement(element);
      }
      if (aMethodName.equalsIgnoreCase("createDebitorKonten")) {
         XmlElement element = new XmlElement("debitorkonto");
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         // Requires a bank account that has a bank; a customer without one fails here rather than
         // sending a partial debtor account.
         element.addXmlElement("bank", getBankKonto().getBank().createObjectId().toString());
         element.addXmlElement("bankkonto", getBankKonto().getKontoNummer().toString());
         element.addXmlElement("inhaber", getBankKonto().getInhaber());
         outerElement.addXmlElement(element);
      }

      if (aMethodName.equalsIgnoreCase("removeDebitorKonten")) {
         XmlElement element = new XmlElement("debitorkonto");
         // The inner element has the same name as its wrapper and holds only the money-side debtor
         // id, with no customer id.
         element.addXmlElement("debitorkonto", getGeldDebitor().toString());
         outerElement.addXmlElement(element);
      }
      
      if (aMethodName.equalsIgnoreCase("createCreateKunden")) {
         XmlElement element = new XmlElement("kunde");
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         element.addXmlElement("betriebsteil", getQueryBetriebsteil().toString());
         outerElement.addXmlElement(element);
      }
      if (aMethodName.equalsIgnoreCase("updateDebitorkonten")) {
         XmlElement element = new XmlElement("debitorkonto");
         element.addXmlElement("kontoID", getGeldDebitor().toString());
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         element.addXmlElement("bank", getBankKonto().getBank().createObjectId().toString());
         element.addXmlElement("bankkonto", getBankKonto().getKontoNummer().toString());
         element.addXmlElement("inhaber", getBankKonto().getInhaber());
         // Only the update variant sends the customer number along with the account id.
         element.addXmlElement("kundenNummer", getNummer());
         outerElement.addXmlElement(element);
      }      

   }

   public void appendAsXmlToFussForKontoauszug(XmlElement ersatzfussElement, VerkTextbaustein textbaustein,
                                               Mitarbeiter mitarbeiter) {
      // An empty "zusatz" element is always written first, so the footer has a fixed shape of
      // zusatz, text block footer and clerk.
      XmlElement zusatzElement = new XmlElement("zusatz", "");
      XmlElement xmlTextbaustein = textbaustein.getFussAsXml();
      XmlElement sachbearbeiterElement = new XmlElement("sachbearbeiter", mitarbeiter.getSachbearbeiterAndFirma());

      ersatzfussElement.addXmlElement(zusatzElement);
      ersatzfussElement.addXmlElement(xmlTextbaustein);
      ersatzfussElement.addXmlElement(sachbearbeiterElement);
   }

   /**
    * Writes the statement children in the fixed order kunde, kopf, infosachbearbeiter, kopfanrede,
    * fuss. Every argument must be non-null, because each one is dereferenced.
    */
   public void appendAsXmlToKontoauszug(XmlElement outerElement,
                                        VerkTextbaustein textbaustein, VerkAnsprechpartner ansprechpartner, 
                                        VerkAnschrift anschrift, Mitarbeiter mitarbeiter) {
      XmlElement kundenElement = new XmlElement("kunde");
      XmlElement kopfElement = new XmlElement("kopf");
      XmlElement infosachbearbeiterElement = new XmlElement("infosachbearbeiter");
      XmlElement kopfanredeElement = new XmlElement("kopfanrede");
      XmlElement fussElement = new XmlElement("fuss");

      anschrift.appendAsXmlTo(kundenElement);
      // The subject line is the demo document name, not a name passed in by the caller.
      appendAsXmlToKopf(kopfElement, getDocumentNameQueryDemo());
      mitarbeiter.appendAsXmlToSachbearbeiter(infosachbearbeiterElement);
      ansprechpartner.appendAsXmlToAnrede(kopfanredeElement, textbaustein);

      appendAsXmlToFussForKontoauszug(fussElement, textbaustein, mitarbeiter);
      outerElement.addXmlElement(kundenElement);
      outerElement.addXmlElement(kopfElement);
      outerElement.addXmlElement(infosachbearbeiterElement);
      outerElement.addXmlElement(kopfanredeElement);
      outerElement.addXmlElement(fussElement);
   }

   public void appendAsXmlToKopf(XmlElement ersatzelement, String aDocumentName) {
      XmlElement betreffElement = new XmlElement("betreff", aDocumentName);
      XmlElement ortUndDatumElement = new XmlElement("ortunddatum", getDatumUndOrtAsString());

      ersatzelement.addXmlElement(betreffElement);
      ersatzelement.addXmlElement(ortUndDatumElement);

      XmlElement ktitelElement = new XmlElement("ktitel");
      appendAsXmlToKTitel(ktitelElement);
      ersatzelement.addXmlElement(ktitelElement);
   }

   public void appendAsXmlToKTitel(XmlElement ersatzelement) {
      ersatzelement.addXmlElement(new XmlElement("kundenNummer", getNummer().get()));
   }


   /**
    * Orders customers by formatted name, ignoring case. Any object that is not a VerkKunde sorts
    * before this one (result 1). Two customers whose names match after formatting compare as
    * equal.
    */
   public int compareTo(Object other) {
      if (!(other instanceof VerkKunde)) return (1);
      int res = Verkauf.formatTheName(((VerkKundeGenerated)this).getName().get()).compareToIgnoreCase( Verkauf.formatTheName(((VerkKunde)other).getName().get()) );
      return (res);
   }
   
   /**
    * Unlike compareTo, this casts without a type check, so a non-customer argument throws
    * ClassCastException.
    */
   public int compareToOld(beltavia.system.MsObject other) {
      int res = Verkauf.formatTheName(((VerkKundeGenerated)this).getName().get()).compareToIgnoreCase( Verkauf.formatTheName(((VerkKunde)other).getName().get()) );
      return (res);
   }



   public VerkAngebot createAngebot() {
      ((VerkAngebote)((VerkaufVorgänge)getVorgänge()).getAngebote()).add(new VerkAngebot(getVorgänge()));
      // Returns last() after add, which relies on add appending the new offer at the end of the
      // list.
      return (((VerkaufVorgänge)getVorgänge()).getAngebote().last());
   }

   /**
    * The pre-calculation id is set before the cost calculation, because the calculation for the
    * first quantity works from it.
    */
   public VerkAngebotsPosition createAngebot(beltavia.system.MsInteger menge, beltavia.system.ObjectId vorkalkulationsid, beltavia.system.MsString bezeichnung, Mitarbeiter sachbearbeiter) {
      VerkAngebotsPosition objekt = this.getNewItemForAngebot(sachbearbeiter, false);
      objekt.setBezeichnung(bezeichnung);
      objekt.setVorkalkulationsId(vorkalkulationsid);
      objekt.sendMessageAndCalcKostenVonKalkErsteMenge(menge, true);
      return (objekt);
   }

   public VerkAnschrift createAnschrift() {
      return (((VerkAnschriften)this.getAnschriften()).newItem());
   }
   
   public VerkAnsprechpartner createAnsprechpartner() {
      getAnsprechpartner().add(new VerkAnsprechpartner(this));
      // Depends on add appending at the end, as with the offers.
      return (((VerkAlleAnsprechpartner)getAnsprechpartner()).last());
   }   

   public VerkAuftrag createAuftrag() {
      ((VerkAufträge)((VerkaufVorgänge)getVorgänge()).getAufträge()).add(new VerkAuftrag(getVorgänge()));
      return (((VerkaufVorgänge)getVorgänge()).getAufträge().last());
   }

   /**
    * The order matters: the cost calculation uses the pre-calculation id, the post-calculation
    * message follows it, and only then are stock parts requested from Lager for the finished
    * position.
    */
   public VerkAuftragsPosition createAuftrag(beltavia.system.MsInteger menge, beltavia.system.ObjectId vorkalkulationsid, beltavia.system.MsString bezeichnung, Mitarbeiter sachbearbeiter) {
      VerkAuftragsPosition objekt = this.getNewItemForAuftrag(sachbearbeiter, false);
      objekt.setBezeichnung(bezeichnung);
      objekt.setVorkalkulationsId(vorkalkulationsid);
      objekt.sendMessageAndCalcKostenVonKalkErsteMenge(menge, true);
      objekt.createNachrichtAuftragsNachkalkulation();
      this.createLagerteileFuerProduktion(objekt);
      return (objekt);
   }

   /**
    * Each child overwrites the same property and is saved on its own. With several children the
    * last id wins. With none, nothing changes. A message without a first child under "theMessage"
    * fails at get(0).
    */
   public void createKundenKalkEigenschaften(XmlMessage message) {
      XmlElement element = (message.getXmlElement("theMessage")).getChildren().get(0);
      for (int i=0; i < element.getChildren().size(); i++) {
         setKalkEigenschaften(new ObjectId(((XmlElement)element.getChildren().get(i)).getChild("kundenkalkID").getText()));
         updateDatabase();
      }
   }

   /**
    * Exceptions from the request are caught and only logged. In that case message stays null, and
    * the answer is never applied.
    */
   public void createLagerteileFuerProduktion(beltavia.verkauf.komponente.VerkAbstractAuftragsPosition pos) {
      XmlElement element = Verkauf.getVerkauf().out_createLagerteileFuerProduktion(pos);
      XmlMessage message = null;
      try {
         message = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createLagerteileFuerProduktion", element);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Lager!!!- createLagerteileFuerProduktionen");
      }

      if (message != null && (!message.hasError())) {
         in_createLagerteileFuerProduktionen(message);
      }
      else message = new XmlMessage();
   }

   /**
    * Same flow as the single-position overload, for a whole list of order positions.
    */
   public void createLagerteileFuerProduktion(beltavia.verkauf.komponente.VerkAuftragsPositionen pos) {
      XmlElement element = Verkauf.getVerkauf().out_createLagerteileFuerProduktion(pos);
      XmlMessage message = null;
      try {
         message = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createLagerteileFuerProduktion", element);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Lager!!!- createLagerteileFuerProduktionen");
      }

      if (message != null && (!message.hasError())) {
         in_createLagerteileFuerProduktionen(message);
      }
      else message = new XmlMessage();
   }

   public void createNachrichtAbgaengeWgLieferungVerkauf(beltavia.verkauf.komponente.VerkLieferPositionen poss) {
      XmlElement message = Verkauf.getVerkauf().out_createAbgaengeWgLieferungVerkauf(poss);
      // Nothing is sent when the built message has no "lieferung" child, so an empty delivery
      // causes no stock request.
      if (!message.hasChildren("lieferung")) return;

      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "createAbgaengeWgLieferungVerkauf", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Lager!!!- createAbgaengeWgLieferungVerkauf");
      }
      if (answer != null && (!answer.hasError())) {
         this.in_createAbgaengeWgLieferungenVerkauf(answer);
      }
      else answer = new XmlMessage();
   }

   /**
    * Registers this customer with Kalkulation. On success the returned id is stored through
    * createKundenKalkEigenschaften.
    */
   public void createNachrichtAnKalkulationCreateKundenEigenschaften() {
      XmlElement element = Verkauf.getVerkauf().out_createKundenKalkEigenschaften(this);
      XmlMessage message = null;
      try {
         message = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "createKundenKalkEigenschaften", element);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Kalkulation!!!- createKundenKalkEigenschaften");
      }

      if (message != null && (!message.hasError())) {
         createKundenKalkEigenschaften(message);
      }
      else {
         MsSystem.printError("No answer from Kalkulation!!! lese von W:--> createKundenKalkEigenschaften-Kalkulation");
         message = new XmlMessage();
      }
   }

   /**
    * The message is built from the sample customer, but the returned id is stored on this
    * customer.
    */
   public void createNachrichtAnKalkulationCreateKundenEigenschaften(VerkKunde beispielkunde) {
      XmlElement element = Verkauf.getVerkauf().out_createKundenKalkEigenschaften(beispielkunde);
      XmlMessage message = null;
      try {
         message = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "createKundenKalkEigenschaften", element);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Kalkulation!!!- createKundenKalkEigenschaften");
      }

      if (message != null && (!message.hasError())) {
         createKundenKalkEigenschaften(message);
      }
      else {
         MsSystem.printError("No answer from Kalkulation!!! lese von W:--> createKundenKalkEigenschaften-Kalkulation");
         message = new XmlMessage();
      }
   }

   /**
    * A successful answer is not evaluated; only a missing or failed answer is logged.
    */
   public void createNachrichtAnNachkalkCreateKunden() {
      XmlElement element = Verkauf.getVerkauf().out_createCreateKunden(this);
      XmlMessage message = null;
      try {
         message = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteNachkalkulation(), "createKunden", element);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Nachkalkulation!!!- createKunden");
      }

      if (message == null || message.hasError()) {
         MsSystem.printError("No answer from Nachkalkulation!!! lese von W:--> createKunden-Nachkalkulation");
         message = new XmlMessage();
      }
   }

   /**
    * The booking message comes from this customer, not from Verkauf as in the other requests.
    */
   public void createNachrichtBuchungEigeneGutschrift(beltavia.verkauf.komponente.VerkGutschriften gutschriften) {
      XmlElement message = this.out_createBuchungEigeneGutschrift(gutschriften);
      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).
         sendRequestAndWait(MsObject.komponenteBuchhaltung(), "createBuchungEigeneGutschrift", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungEigeneGutschrift");
      }
      if (answer != null && (!answer.hasError())) {
         in_createBuchungEigeneGutschrift(answer);
      }
      else {
         MsSystem.printError("Answer ist null");
      }
   }

   public void createNachrichtBuchungEigeneRechnung(beltavia.verkauf.komponente.VerkRechnungen rechnungen) {
      XmlElement message = this.out_createBuchungEigeneRechnung(rechnungen);

      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "createBuchungEigeneRechnung", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungEigeneRechnung");
      }
      if (answer != null && (!answer.hasError())) {
         in_createBuchungEigeneRechnung(answer);
      }
      else {
         MsSystem.printError("Answer ist null");
      }
   }

   /**
    * The message is built from aKunde, but the answer is handled by this customer.
    */
   public void createNachrichtDebitoren(beltavia.verkauf.komponente.VerkKunde aKunde) {
      XmlElement message = Verkauf.getVerkauf().out_createDebitoren(aKunde);
      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "createDebitoren", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Buchhaltung!!!- createDebitoren");
      }
      if (answer != null && (!answer.hasError())) {
         in_createDebitoren(answer);
      }
      else answer = new XmlMessage();
   }
   
   /**
    * The account request goes to Geldverkehr, and a successful answer is applied through
    * in_createVerkKunden.
    */
   public void createNachrichtDebitorKonto(beltavia.verkauf.komponente.VerkKunde aKunde) {
      XmlElement message = Verkauf.getVerkauf().out_createDebitorKonten(aKunde);
      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createDebitorKonten", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Geldverkehr!!!- createDebitorKonto");
      }
      if (answer != null && (!answer.hasError())) {
         this.in_createVerkKunden(answer);
      }
      else {
         MsSystem.printError("No answer from Geldverkehr!!! lese von W:--> createDebitorKonto-Geldverkehr");
         answer = new XmlMessage();
      }
   }
   
   public void createNachrichtGetBestaende(beltavia.verkauf.komponente.VerkAbrufe abrufe) {
      XmlElement message = Verkauf.getVerkauf().out_getBestaende(abrufe);
      // Nothing is requested when there is no "lagerTeil" child, so an empty set of call-offs
      // causes no stock query.
      if (!message.hasChildren("lagerTeil")) return;

      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteLager(), "getBestaende", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Lager!!!- getBestaende");
      }
      if (answer != null && (!answer.hasError())) {
         this.in_setBestaende(answer);
      }
      else answer = new XmlMessage();
   }

   public void createNachrichtKundenPauschalGutschriften(beltavia.verkauf.komponente.VerkGutschrift aGutschrift) {
      XmlElement message = Verkauf.getVerkauf().out_createKundenPauschalGutschriften(aGutschrift);
      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createKundenPauschalGutschriften", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Geldverkehr!!!- createKundenPauschalGutschriften");
      }
      // A failed or missing answer takes no further action here, apart from the log entry when an
      // exception occurs.
      if (answer != null && (!answer.hasError())) {
         this.in_createKundenPauschalGutschriften(answer);
      }
   }

}
