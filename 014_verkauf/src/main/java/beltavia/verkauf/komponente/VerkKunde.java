/*
 * Sales-side customer record holding master data, child lists (contacts, addresses, discounts,
 * bank account) and, through the Vorgänge object, its offers, orders, deliveries, invoices, credit
 * notes and dunning letters. Dispatchers such as getTheDataFor, getNewDataFor and
 * getThePageDataFor turn a dialog name into a ParameterHashtable, while storeTheDataFor and
 * storeThePageDataFor write input back and may create documents. Cross-component work follows one
 * pattern: a createNachricht method builds a request, sends it with sendRequestAndWait and passes
 * an error-free answer to an in_ method that stores the returned foreign ids. Most select methods
 * narrow lists by flag pairs: the first keeps all, the second filters, neither yields nothing.
 */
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
import beltavia.system.MsAnschrift;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnMacro;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.verkauf.komponente.generated.VerkAlleAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkAnschriftenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.schickimicki.SortierfolgenElement;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;
import beltavia.verkauf.komponente.generated.VerkRechnungenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufVorgue4ngeGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;
import beltavia.verkauf.komponente.generated.VerkAnsprechpartnerGenerated;
import beltavia.verkauf.komponente.generated.VerkStammdatenGenerated;
import beltavia.system.NamedObjectId;
import beltavia.teamwork.komponente.generated.Geschue4ftsjahreGenerated;
import beltavia.system.MsSymbol;
import beltavia.verkauf.komponente.generated.VerkNummerGenerated;
import beltavia.system.ImportedData;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.teamwork.komponente.generated.UmsatzsteuerArtenGenerated;
import beltavia.verkauf.komponente.generated.VerkAlleEmpfue4ngerGenerated;
import beltavia.verkauf.komponente.generated.VerkKundenSkontiGenerated;
import beltavia.system.MsMenge;
import beltavia.verkauf.komponente.generated.VerkAuftragsPositionUsedGenerated;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.teamwork.komponente.generated.UmsatzsteuerSatzGenerated;
import beltavia.verkauf.komponente.generated.TwRechnungGenerated;
import beltavia.verkauf.komponente.generated.VerkBankKontoGenerated;
import beltavia.verkauf.komponente.generated.VerkSkontoGenerated;

public class VerkKunde
   extends beltavia.verkauf.komponente.generated.VerkKundeGenerated
   implements SerienbriefEtikettObject
{
   /**
    * Per-customer store of client jump-to data. getClientSelectionFor reads a SelectionClientData
    * from it by host view and client view name, and hasClientSelectionFor asks whether such an
    * entry exists; it is separate from the selection data that getSelectionFor fetches from the
    * Verkauf component.
    */
   protected ClientDataAssociations clientData = new ClientDataAssociations();
   
   public static final boolean querySqlSelect = true;

   /**
    * Text block chosen in the output dialog, set through setTextbaustein by the two
    * storeTheDataForAusgabeDialog methods. It starts out null, so
    * getTheDataForTextbausteineAbweichungBearbeiten needs one of those store calls to have run on
    * this instance first.
    */
   protected VerkTextbaustein textbaustein;

   /**
    * Creates empty value holders for the scalar attributes and foreign ids so their getters return
    * objects instead of null. The child lists, status, payment method and Vorgänge are not created
    * here, unlike in the parent constructor.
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
    * Passes the id to the generated superclass and creates nothing else, so the attribute holders
    * set up by the no-argument constructor are not created at this level.
    */
   public VerkKunde(Integer id) {
      super(id);
   }
   
   /**
    * Legt einen neuen Kunden mit Standardwerten an und erzeugt seinen Vorgang.
    */
   public VerkKunde(beltavia.system.MsObject parent) {
      // Flags the new customer as neither deleted nor a business unit, then registers it with the
      // system database before its child lists are created with this customer as their owner.
      super(parent);
      setIsGelöscht(false);
      setQueryBetriebsteil(false);
      MsSystem.getDatabase().addObject(this);
      // Fresh, empty contact and address lists; getAnschrift and getAnsprechpartner(int) add
      // entries to them on demand later.
      this._ansprechpartner = new VerkAlleAnsprechpartner(this);
      this._anschriften = new VerkAnschriften(this);
      setBankKonto(new VerkBankKonto(Verkauf.getVerkauf()));
      // Status, text-block variant, payment method and commission recipient all default to element
      // 0 of the matching Verkauf list, so each of these lists must hold at least one entry
      // whenever a customer is created this way.
      setStatus(Verkauf.getVerkauf().getKundenStati().get(0));
      setVariante(Verkauf.getVerkauf().getStammdaten().getVerkTextbausteinVarianten().get(0));
      setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().get(0));
      setEmpfänger(Verkauf.getVerkauf().getEmpfänger().get(0)); 
      // Creates the Vorgänge container that getAngebote, getAufträge, getRechnungen and the other
      // document getters read; it has to exist before any document is created for this customer.
      this.createVorgang();
   }
   
   /**
    * Serialises this customer for an outgoing request, with aMethodName, compared
    * case-insensitively, choosing the element layout. The branch names differ, so at most one
    * branch appends a child, and an unknown name appends nothing to outerElement.
    */
   public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement outerElement, String aMethodName) {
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
         // The bank is sent as the id created from the account's Bank object, so the bank account
         // must have a bank assigned for this branch to work; the account number and holder
         // follow.
         element.addXmlElement("bank", getBankKonto().getBank().createObjectId().toString());
         element.addXmlElement("bankkonto", getBankKonto().getKontoNummer().toString());
         element.addXmlElement("inhaber", getBankKonto().getInhaber());
         outerElement.addXmlElement(element);
      }

      // Removal needs only the Geldverkehr debitor id; the inner element reuses the outer tag name
      // 'debitorkonto'.
      if (aMethodName.equalsIgnoreCase("removeDebitorKonten")) {
         XmlElement element = new XmlElement("debitorkonto");
         element.addXmlElement("debitorkonto", getGeldDebitor().toString());
         outerElement.addXmlElement(element);
      }
      
      // Adds the business-unit flag as text next to id and name for the Nachkalkulation request.
      if (aMethodName.equalsIgnoreCase("createCreateKunden")) {
         XmlElement element = new XmlElement("kunde");
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         element.addXmlElement("betriebsteil", getQueryBetriebsteil().toString());
         outerElement.addXmlElement(element);
      }
      // Same content as createDebitorKonten plus the existing account id under 'kontoID' and the
      // customer number, so the receiver can identify the account it already holds.
      if (aMethodName.equalsIgnoreCase("updateDebitorkonten")) {
         XmlElement element = new XmlElement("debitorkonto");
         element.addXmlElement("kontoID", getGeldDebitor().toString());
         element.addXmlElement("kundenID", getObjectId().toString());
         element.addXmlElement("name", getName());
         element.addXmlElement("bank", getBankKonto().getBank().createObjectId().toString());
         element.addXmlElement("bankkonto", getBankKonto().getKontoNummer().toString());
         element.addXmlElement("inhaber", getBankKonto().getInhaber());
         element.addXmlElement("kundenNummer", getNummer());
         outerElement.addXmlElement(element);
      }      

   }

   /**
    * Footer for the statement: an empty 'zusatz' element, then the text block's footer XML, then
    * the clerk's name with the company, appended in exactly that order.
    */
   public void appendAsXmlToFussForKontoauszug(XmlElement ersatzfussElement, VerkTextbaustein textbaustein,
                                               Mitarbeiter mitarbeiter) {
      XmlElement zusatzElement = new XmlElement("zusatz", "");
      XmlElement xmlTextbaustein = textbaustein.getFussAsXml();
      XmlElement sachbearbeiterElement = new XmlElement("sachbearbeiter", mitarbeiter.getSachbearbeiterAndFirma());

      ersatzfussElement.addXmlElement(zusatzElement);
      ersatzfussElement.addXmlElement(xmlTextbaustein);
      ersatzfussElement.addXmlElement(sachbearbeiterElement);
   }

   /**
    * Builds the five statement sections from the chosen address, this customer, the clerk, the
    * contact person and the text block, then appends them to outerElement in the order kunde,
    * kopf, infosachbearbeiter, kopfanrede, fuss.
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
      // The subject line is 'Kontoauszug', with ' [Demo]' appended when the system runs in demo
      // mode.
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

   /**
    * Header block: subject, a place-and-date line from getDatumUndOrtAsString and a 'ktitel'
    * element that carries the customer number.
    */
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
      // The title block holds only the customer number as plain text.
      ersatzelement.addXmlElement(new XmlElement("kundenNummer", getNummer().get()));
   }


   /**
    * Orders customers by their names after Verkauf.formatTheName, ignoring case. Anything that is
    * not a VerkKunde, null included, makes this customer compare as greater, so such objects sort
    * before customers.
    */
   public int compareTo(Object other) {
      if (!(other instanceof VerkKunde)) return (1);
      int res = Verkauf.formatTheName(((VerkKundeGenerated)this).getName().get()).compareToIgnoreCase( Verkauf.formatTheName(((VerkKunde)other).getName().get()) );
      return (res);
   }
   
   /**
    * Same name comparison as compareTo but casts without a type check, so other must be a
    * VerkKunde.
    */
   public int compareToOld(beltavia.system.MsObject other) {
      int res = Verkauf.formatTheName(((VerkKundeGenerated)this).getName().get()).compareToIgnoreCase( Verkauf.formatTheName(((VerkKunde)other).getName().get()) );
      return (res);
   }



   /**
    * Adds a new offer to the Vorgänge and returns it by taking the last element, which relies on
    * add appending at the end.
    */
   public VerkAngebot createAngebot() {
      getVorgänge().getAngebote().add(new VerkAngebot(getVorgänge()));
      return (getVorgänge().getAngebote().last());
   }

   /**
    * Creates an offer with one position for the given clerk (false is handed on to
    * createAngebotsPosition), names the position and links the pre-calculation id before the cost
    * calculation runs for the given quantity with true as second argument.
    */
   public VerkAngebotsPosition createAngebot(beltavia.system.MsInteger menge, beltavia.system.ObjectId vorkalkulationsid, beltavia.system.MsString bezeichnung, Mitarbeiter sachbearbeiter) {
      VerkAngebotsPosition objekt = this.getNewItemForAngebot(sachbearbeiter, false);
      objekt.setBezeichnung(bezeichnung);
      objekt.setVorkalkulationsId(vorkalkulationsid);
      objekt.sendMessageAndCalcKostenVonKalkErsteMenge(menge, true);
      return (objekt);
   }

   /**
    * Delegates to the address list's newItem, which creates and adds the entry.
    */
   public VerkAnschrift createAnschrift() {
      return (this.getAnschriften().newItem());
   }
   
   /**
    * Adds a contact person owned by this customer and returns it as the last element of the list.
    */
   public VerkAnsprechpartner createAnsprechpartner() {
      getAnsprechpartner().add(new VerkAnsprechpartner(this));
      return (getAnsprechpartner().last());
   }   

   /**
    * Adds a new order to the Vorgänge and returns the last order, the one just added.
    */
   public VerkAuftrag createAuftrag() {
      getVorgänge().getAufträge().add(new VerkAuftrag(getVorgänge()));
      return (getVorgänge().getAufträge().last());
   }

   /**
    * Like the offer overload but for an order position, which additionally triggers the order
    * post-calculation message and a synchronous warehouse request that records a stock-part id on
    * the new position.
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
    * Handles the Kalkulation answer: every child of the first element below 'theMessage' carries a
    * 'kundenkalkID', which is stored as this customer's calculation properties and saved. With
    * several children each one is saved in turn and the last one remains.
    */
   public void createKundenKalkEigenschaften(XmlMessage message) {
      XmlElement element = (message.getXmlElement("theMessage")).getChildren().get(0);
      for (int i=0; i < element.getChildren().size(); i++) {
         setKalkEigenschaften(new ObjectId(((XmlElement)element.getChildren().get(i)).getChild("kundenkalkID").getText()));
         updateDatabase();
      }
   }

   /**
    * Asks the warehouse to create stock parts for one order position. A failed send is logged and
    * leaves the answer null; only an answer without error reaches
    * in_createLagerteileFuerProduktionen, which stores the returned stock-part id on each named
    * position.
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
    * Same warehouse request for a whole list of order positions, used after several orders were
    * created in one dialog step.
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

   /**
    * Reports delivered positions to the warehouse as stock issues; the answer links each delivery
    * position to its warehouse transaction through in_createAbgaengeWgLieferungenVerkauf.
    */
   public void createNachrichtAbgaengeWgLieferungVerkauf(beltavia.verkauf.komponente.VerkLieferPositionen poss) {
      XmlElement message = Verkauf.getVerkauf().out_createAbgaengeWgLieferungVerkauf(poss);
      // Returns before sending when the built message has no 'lieferung' children, so an empty
      // request never reaches the warehouse.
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
    * Registers this customer with Kalkulation and stores the returned calculation-properties id on
    * it. A failed send logs two lines: one from the catch block and one for the missing answer.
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
    * The request describes beispielkunde, but the answer is applied through
    * createKundenKalkEigenschaften to this customer, so the returned id lands on the receiver of
    * the call, not on the example customer.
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
    * Announces this customer to Nachkalkulation. The answer content is not evaluated; an absent or
    * failed answer is only logged.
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
    * Sends one booking per credit-note position to Buchhaltung; in_createBuchungEigeneGutschrift
    * then stores each returned booking id on the position named in 'betrifft'. A missing or failed
    * answer is only logged.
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

   /**
    * Invoice counterpart of the credit-note booking: one booking per invoice position, with the
    * returned booking ids written back to those positions.
    */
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
    * Creates the accounting debitor from aKunde's data, but in_createDebitoren stores the answered
    * debitor id on this customer; the shown caller passes this customer itself.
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
    * Creates the Geldverkehr debitor account. The answer goes to in_createVerkKunden, which looks
    * each customer up by the answered 'kundenID', so the account id may be stored on a customer
    * other than this one.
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
   
   /**
    * Queries current stock for the given call-offs and skips the request when it has no
    * 'lagerTeil' children. The answer sets a temporary stock quantity on each named order
    * position, which getZuLieferndeAbrufeMitBestand then relies on.
    */
   public void createNachrichtGetBestaende(beltavia.verkauf.komponente.VerkAbrufe abrufe) {
      XmlElement message = Verkauf.getVerkauf().out_getBestaende(abrufe);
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

   /**
    * Registers a lump-sum credit note with Geldverkehr; the answer stores Geldverkehr's
    * credit-note id on the VerkGutschrift and commits it. A failure is logged only by the catch
    * block.
    */
   public void createNachrichtKundenPauschalGutschriften(beltavia.verkauf.komponente.VerkGutschrift aGutschrift) {
      XmlElement message = Verkauf.getVerkauf().out_createKundenPauschalGutschriften(aGutschrift);
      XmlMessage answer = null;
      try {
         answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createKundenPauschalGutschriften", message);
      }
      catch (Exception ex) {
         MsSystem.printError("Gesendet an Geldverkehr!!!- createKundenPauschalGutschriften");
      }
      if (answer != null && (!answer.hasError())) {
         this.in_createKundenPauschalGutschriften(answer);
      }
   }


	/**
	 * Registers credit notes that correct invoices; the answer stores each Geldverkehr credit-note
	 * id and may set a new open amount on the corrected invoice.
	 */
	public void createNachrichtKundenRechnungsGutschriften(VerkGutschriften newRecords) {
		XmlElement request = Verkauf.getVerkauf().out_createKundenRechnungsGutschriften(newRecords);
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createKundenRechnungsGutschriften", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Geldverkehr!!!- createKundenRechnungsGutschriften");
		}
		if (antwort != null) {
			if (antwort.hasError() == false) {
				in_createKundenRechnungsGutschriften(antwort);
			}
		}
	}

	/**
	 * Sends this customer's Fibu debitor id and current name to Buchhaltung; the answer is not
	 * evaluated beyond the error check.
	 */
	public void createNachrichtUpdateDebitoren() {
		XmlElement request = out_updateDebitoren();
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteBuchhaltung(), "updateDebitoren", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Buchhaltung!!!- updateDebitoren");
		}
		if (antwort == null || antwort.hasError()) {
			antwort = new XmlMessage();
		}
	}

	/**
	 * Creates open items in Geldverkehr for the given invoices; in_createVerbindlichkeiten stores
	 * each open-item id and adjusts the open amount when it differs from the gross amount.
	 */
	public void createNachrichtVerbindlichkeiten(VerkRechnungen newRecords) {
		XmlElement request = Verkauf.getVerkauf().out_createVerbindlichkeiten(newRecords);
		XmlMessage antwort = null;
		try {
			antwort = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createVerbindlichkeiten", request);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Geldverkehr!!!- createVerbindlichkeiten");
		}
		if (antwort != null && antwort.hasError() == false) {
			in_createVerbindlichkeiten(antwort);
		} else {
			MsSystem.printError("Answer ist null");
		}
	}

	/**
	 * Adds an empty contact or address when the request comes from the matching master-data dialog
	 * (case-insensitive) and then returns fresh dialog data. The customer-selection dialog,
	 * matched case-sensitively, instead creates a new document through getNewItemFor from the
	 * 'panel' and 'user' values.
	 */
	public ParameterHashtable createNewObject(XmlMessage nachricht) {
		String dialogTitel = nachricht.getDialog();
		if (dialogTitel.equalsIgnoreCase("KundenstammAnsprechpartnerFrame")) {
			getAnsprechpartner().newItem();
		}
		if (dialogTitel.equalsIgnoreCase("KundenstammAnschriftenFrame")) {
			getAnschriften().newItem();
		}
		if (dialogTitel.equals("VerkaufKundenauswahlFrame")) {
			return getNewItemFor(nachricht.getString("panel").get(), nachricht.getObjectId("user"));
		} else {
			return getTheDataFor(nachricht);
		}
	}

	/**
	 * Replaces the Vorgänge container with a new, empty one; the same body as initVorgänge.
	 */
	public void createVorgang() {
		_vorgänge = new VerkaufVorgue4nge(this);
	}

	/**
	 * Reads period, text block, clerk, contact and address from the dialog parameters; the named
	 * ids must resolve to objects of the cast types. The booking lines come from Verkauf for this
	 * customer's Geldverkehr debitor over the period.
	 */
	public XmlElement createXmlForKontoauszug(ParameterHashtable parameter) {
		MsDateRange zeitraum = new MsDateRange(parameter.getDatum("vonDatum"), parameter.getDatum("bisDatum"));
		VerkTextbaustein text = (VerkTextbaustein)parameter.getTheObjectFromNamedObjectId("textbausteine");
		Mitarbeiter sachbearbeiter = (Mitarbeiter)parameter.getTheObjectFromNamedObjectId("sachbearbeiter");
		VerkAnsprechpartner ansprechpartner = (VerkAnsprechpartner)parameter.getTheObjectFromNamedObjectId("ansprechpartner");
		VerkAnschrift anschrift = (VerkAnschrift)parameter.getTheObjectFromNamedObjectId("anschrift");
		XmlElement kontoauszieg = Verkauf.getVerkauf().out_getKontoauszug(getGeldDebitor(), zeitraum);

		// The customer header and footer sections are appended to the very element that holds the
		// booking lines, which is then returned.
		appendAsXmlToKontoauszug(kontoauszieg, text, ansprechpartner, anschrift, sachbearbeiter);
		return kontoauszieg;
	}

	/**
	 * Only the statement dialog produces content; every other page name returns an empty element.
	 */
	public XmlElement createXmlForPrintJob(String seite, XmlMessage nachricht) {
		if (seite.equalsIgnoreCase("AusgabeDialogKontoauszugFrame")) {
			return createXmlForKontoauszug(nachricht.getParameter());
		}
		return new XmlElement();
	}

	/**
	 * Print header with date and time; each value comes from its own MsDate.getNow call.
	 */
	public XmlElement createXmlHeader() {
		XmlElement head = new XmlElement("ausdruck");
		head.addXmlElement(new XmlElement("datum", MsDate.getNow().toString()));
		head.addXmlElement(new XmlElement("uhrzeit", MsDate.getNow().getTimeString()));
		return head;
	}

	/**
	 * Returns a new list of two empty discount entries without attaching it to the customer,
	 * unlike initZweiSkonti, which replaces _skonti.
	 */
	public VerkKundenSkonti createZweiSkonti() {
		VerkKundenSkonti skontoListe = new VerkKundenSkonti(this);
		skontoListe.add(new VerkKundenSkonto(this));
		skontoListe.add(new VerkKundenSkonto(this));
		return skontoListe;
	}

	/**
	 * Soft delete: only sets the deleted flag and saves, so the record stays in the database and
	 * objectName prefixes its name with '??'.
	 */
	public void deleteItem() {
		setIsGelöscht(true);
		updateDatabase();
	}

	/**
	 * Removes the contact or address named by 'theObject' after queryRemoveSchickimicki has run
	 * for the dialog and row. The entry is taken out of the list and its deleteItem is called; if
	 * the list becomes empty a fresh entry is created, so the customer keeps at least one contact
	 * and one address. The refreshed dialog data is returned.
	 */
	public ParameterHashtable deleteObject(XmlMessage nachricht) {
		String dlg = nachricht.getDialog();
		ObjectId rowId = nachricht.getObjectId("theObject");
		queryRemoveSchickimicki(dlg, rowId);

		if (dlg.equals("KundenstammAnsprechpartnerFrame")) {
			VerkAnsprechpartner dasObject = (VerkAnsprechpartner)(((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(rowId));
			getAnsprechpartner().remove(dasObject);
			dasObject.deleteItem();
			if (getAnsprechpartner().isEmpty()) {
				getAnsprechpartner().newItem();
			}
		}
		if (dlg.equals("KundenstammAnschriftenFrame")) {
			VerkAnschrift dasObject = (VerkAnschrift)(((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(rowId));
			getAnschriften().remove(dasObject);
			dasObject.deleteItem();
			if (getAnschriften().isEmpty()) {
				getAnschriften().newItem();
			}
		}
		return getTheDataFor(nachricht);
	}

	/**
	 * Resolves serial-letter macros, compared case-insensitively, to customer or company values.
	 * getAnschrift runs first for every macro and creates an address when the customer has none,
	 * even for macros that do not read it.
	 */
	public String exchangeMacro(String lmacro, MsObject editObject, int id) {
		MsAnschrift anschrift = getAnschrift();
		// The plain name comes from the customer record; the '#name1' to '#name4', street, town
		// and country macros read the first address.
		if (lmacro.equalsIgnoreCase("#name")) {
			return getName().get();
		} else if (lmacro.equalsIgnoreCase("#name1")) {
			return anschrift.getName1().get();
		} else if (lmacro.equalsIgnoreCase("#name2")) {
			return anschrift.getName2().get();
		} else if (lmacro.equalsIgnoreCase("#name3")) {
			return anschrift.getName3().get();
		} else if (lmacro.equalsIgnoreCase("#name4")) {
			return anschrift.getName4().get();
		} else if (lmacro.equalsIgnoreCase("#strasse") || lmacro.equalsIgnoreCase("#straße")) {
			return anschrift.getStrasse().get();
		} else if (lmacro.equalsIgnoreCase("#plz")) {
			// The postcode gets the country code and a hyphen in front unless the code is 'D' or
			// empty: code 'A' with postcode '1010' gives 'A-1010', code 'D' gives just '1010'.
			String kennzeichen = anschrift.getLand().getKennzeichen().get();
			String prae = "";
			if (!kennzeichen.equals("D")) {
				if (!kennzeichen.equals("")) {
					prae = kennzeichen+"-";
				}
			}
			return prae + anschrift.getPlz().get();
		} else if (lmacro.equalsIgnoreCase("#ort")) {
			return anschrift.getOrt().get();
		} else if (lmacro.equalsIgnoreCase("#land")) {
			return anschrift.getLand().getName().get();
		} else if (lmacro.equalsIgnoreCase("#bemerkungen")) {
			// Remarks and the customer number (macro '#kundennummer' or '#nummer') come from the
			// customer record.
			return getBemerkungen().get();
		} else if (lmacro.equalsIgnoreCase("#kundennummer") || lmacro.equalsIgnoreCase("#nummer") ) {
			return getNummer().get();
		} else if (lmacro.equalsIgnoreCase("#absender") ) {
			// Sender line of the own company: 'Name1, Street, Code-Postcode Town'. Here only an
			// empty country code drops the prefix, so 'D' is prefixed too, and the values are
			// joined through their toString.
			MsAnschrift fa = Verkauf.getVerkauf().getFirma().getAnschrift();
			String kennzeichen = fa.getLand().getKennzeichen().get();
			if (!kennzeichen.equals("")) {
				kennzeichen += "-";
			}
			return fa.getName1() +", "+fa.getStrasse() +", "+kennzeichen+fa.getPlz()+" "+fa.getOrt();
		} else {
			// Any other macro is resolved by TwnMacro with the given id.
			return TwnMacro.getFrom(lmacro, id);
		}
	}

	/**
	 * Fills the customer from one imported record keyed by column labels. Contact 0 receives the
	 * general phone, fax, mobile and mail, contact 1 the named partner; getAnsprechpartner(int)
	 * creates missing contacts. The short name is stored last through
	 * storeTheDataForVerkNeuerKunde, which also sends the creation messages to Kalkulation,
	 * Buchhaltung, Geldverkehr and Nachkalkulation.
	 */
	public void executePatchEissfeller(XmlElement nachricht) {
		setNummer(nachricht.getValue("Kunden-Nr."));
		getAnschrift().executePatch(nachricht);
		getAnsprechpartner(0).executePatch("Allgemein", "",nachricht.getValue("Tel_allgemein"),nachricht.getValue("Fax"),nachricht.getValue("Mobil"), nachricht.getValue("Email_Allgemein"), "");
		getAnsprechpartner(1).executePatch(nachricht.getValue("Ansprechpartner"),nachricht.getValue("Anrede"),nachricht.getValue("Tel_partner"),"","", nachricht.getValue("Email_Partner"), nachricht.getValue("Abteilung"));
		setBemerkungen(nachricht.getValue("Branche"));
		setHomepage(nachricht.getValue("Homepage"));

		ParameterHashtable hash = new ParameterHashtable(new String[]{"String","name"});
		hash.putString("name", nachricht.getValue("Kurzbezeichnung"));
		storeTheDataForVerkNeuerKunde(hash);

	}

	/**
	 * Collects the call-offs of every used order position of this customer into one new list.
	 */
	public VerkAbrufe getAbrufe() {
		VerkAbrufe abrufe = new VerkAbrufe(this);
		VerkAuftragsPositionenUsed alleAuftragspos = getAuftragsPositionen();
		for(int i = 0; i < alleAuftragspos.size(); i++) {
			abrufe.addAll(alleAuftragspos.get(i).getAbrufe());
		}
		return abrufe;
	}

	/**
	 * Adds the customer columns to the inherited field list as name, alignment style and numeric
	 * id. The names must match the strings tested in getAsListenElement, which supplies the cell
	 * values.
	 */
	public NamedObjectIds getAlleFelder() {
		NamedObjectIds liste = super.getAlleFelder();
		liste.newItem("Name","FeldLinksbündig", 1);
		liste.newItem("Status","FeldLinksbündig", 2);
		liste.newItem("Bemerkungen","FeldLinksbündig", 4);
		liste.newItem("Ziel","FeldRechtsbündig", 7);
		liste.newItem("Zahlungsweise","FeldLinksbündig", 8);
		liste.newItem("USt-ID-Nr.","FeldLinksbündig", 11);
		liste.newItem("Währung","FeldLinksbündig", 12);
		liste.newItem("Kreditlimit","FeldRechtsbündig", 13);

		liste.newItem("Kundennummer", "FeldLinksbündig",20);
		liste.newItem("USt", "FeldLinksbündig",21);
		liste.newItem("Empfänger", "FeldLinksbündig",22);
		liste.newItem("Kundenaufschlag %", "FeldRechtsbündig",23);
		liste.newItem("Mahnen?", "FeldLinksbündig",25);
		liste.newItem("Betriebsteil?", "FeldLinksbündig",26);

		// Document counts and sums refer to the current business year; the 'Vorj.' entries repeat
		// them for the previous year.
		liste.newItem("Angebote", "FeldRechtsbündig",28);
		liste.newItem("Aufträge", "FeldRechtsbündig",29);
		liste.newItem("Rechnungen", "FeldRechtsbündig",31);
		liste.newItem("Gutschriften", "FeldRechtsbündig",32);
		liste.newItem("off.Rechnungen", "FeldRechtsbündig",33);
		liste.newItem("Umsatzsumme", "FeldRechtsbündig",34);
		liste.newItem("Gutschriftssumme", "FeldRechtsbündig",35);
		liste.newItem("off.Betrag", "FeldRechtsbündig",36);
		liste.newItem("% Gesamtumsatz", "FeldRechtsbündig",38);
		liste.newItem("Vorj.Angebote", "FeldRechtsbündig",39);
		liste.newItem("Vorj.Aufträge", "FeldRechtsbündig",40);
		liste.newItem("Vorj.Rechnungen", "FeldRechtsbündig",42);
		liste.newItem("Vorj.Gutschriften", "FeldRechtsbündig",43);
		liste.newItem("Vorj.Umsatzsumme", "FeldRechtsbündig",45);
		liste.newItem("Vorj.Gutschriftssumme", "FeldRechtsbündig",46);
		liste.newItem("Vorj.% Gesamtumsatz", "FeldRechtsbündig",49);

		return liste;
	}

	/**
	 * Sortable fields; the names must match getAsSortierungsObject. Revenue and its share sort
	 * descending, the rest ascending.
	 */
	public NamedObjectIds getAlleFelderForSortierung() {
		NamedObjectIds liste = super.getAlleFelderForSortierung();
		liste.newItem("Name","aufsteigend", 1);
		liste.newItem("Status","aufsteigend", 2);
		liste.newItem("Bemerkungen","aufsteigend", 4);
		liste.newItem("Zahlungsweise","aufsteigend", 8);

		liste.newItem("Kundennummer", "aufsteigend",20);
		liste.newItem("Umsatzsteuer", "aufsteigend",21);
		liste.newItem("Umsatzsumme", "absteigend",22);
		liste.newItem("% Gesamtumsatz", "absteigend",26);

		return liste;
	}

	/**
	 * All employees of the company serve as possible clerks; getNewItemForAuftrag() takes the
	 * first.
	 */
	public AlleMitarbeiter getAlleSachbearbeiter() {
		return Verkauf.getVerkauf().getFirma().getAlleMitarbeiter();
	}

	public VerkAngebote getAngebote() {
        return getVorgänge().getAngebote();
	}

	/**
	 * Keeps the offers whose number belongs to the given business year, compared with equals; the
	 * result is a new list and the customer's offers stay unchanged.
	 */
	public VerkAngebote getAngebote(Geschue4ftsjahr gj) {
		VerkAngebote einneuerPlatz = new VerkAngebote();
		for(int i = 0; i < getAngebote().size(); i++){
			if((getAngebote().get(i).getNummer().getGeschäftsjahr()).equals(gj))
			einneuerPlatz.add(getAngebote().get(i));
		}
		return einneuerPlatz;
	}

	/**
	 * Distinct offer numbers in ascending order, one per offer even when it has several positions;
	 * see getNummernFor.
	 */
	public MsCollection getAngebotsnummern() {
		return getNummernFor(getAngebotsPositionen());
	}

	/**
	 * Flattens the positions of all offers, offer by offer.
	 */
	public VerkAngebotsPositionen getAngebotsPositionen() {
		VerkAngebotsPositionen alleAngebotspos = new VerkAngebotsPositionen();
		VerkAngebote alleAngebote = getAngebote();
		for(int i = 0; i < alleAngebote.size(); i++) {
			alleAngebotspos.addAll(alleAngebote.get(i).getPositionen());
		}
		return alleAngebotspos;
	}

	/**
	 * Despite the parameter names, callers pass the dialog frame name and the client id; these
	 * pick the client's stored selection, whose 'verkangebot' rows for this customer's Vorgänge
	 * become the result.
	 */
	public VerkAngebotsPositionen getAngebotsPositionenFor(String fromDate, String toDate) {
		SelectionClientData objDaten = getSelectionFor(fromDate, toDate);
		VerkAngebotsPositionen angebotspositionen = new VerkAngebotsPositionen();
		angebotspositionen.addAll(objDaten.getItems("verkangebot",getVorgänge()));
		return angebotspositionen;
	}

	/**
	 * Returns the first address and creates one when none exists, so this getter can add an
	 * address as a side effect.
	 */
	public VerkAnschrift getAnschrift() {
		if (getAnschriften().isEmpty()) {
			return getAnschriften().newItem();
		}
		return getAnschriften().first();
	}

	/**
	 * The getAnschriften0 helpers read the first address and return an empty string (or false)
	 * when there is none, without creating one.
	 */
	public String getAnschriften0getName1() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName1AsString();
	}

	public String getAnschriften0getName2() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName2AsString();
	}

	public String getAnschriften0getName3() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName3AsString();
	}

	public String getAnschriften0getName4() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getName4AsString();
	}

	public String getAnschriften0getOrt() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getOrtAsString();
	}

	public String getAnschriften0getPlz() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		// The postcode getter returns a wrapper, hence the extra get() to reach the string.
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getPlzAsString().get();
	}

	public String getAnschriften0getStrasse() {
		if (getAnschriften().size() <= 0) {
			return "";
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).getStrasseAsString();
	}

	/**
	 * False when the customer has no address, without creating one.
	 */
	public boolean getAnschriften0hasVerwendungsArt(String art) {
		if (getAnschriften().size() <= 0) {
			return false;
		}
		return ((VerkAnschriftenGenerated)getAnschriften()).get(0).hasVerwendungsArt(art);
	}

	public VerkAlleAnsprechpartner getAnsprechpartner() {
		return _ansprechpartner;}

	/**
	 * An index at or beyond the list size does not fail but creates a new contact and returns it;
	 * with two contacts, index 5 yields a new third contact.
	 */
	public VerkAnsprechpartner getAnsprechpartner(int index) {
		if (index >= getAnsprechpartner().size()) {
			return getAnsprechpartner().newItem();
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(index);
	}

	/**
	 * The getAnsprechpartnerN helpers read contact N and return an empty string when the list
	 * holds N or fewer entries, without creating one.
	 */
	public String getAnsprechpartner0getAnrede() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getAnredeAsString();
	}

	public String getAnsprechpartner0getFax() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getFaxAsString();
	}

	public String getAnsprechpartner0getName() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getNameAsString();
	}

	public String getAnsprechpartner0getTelefon() {
		if (getAnsprechpartner().size() <= 0) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(0).getTelefonAsString();
	}

	public String getAnsprechpartner1getFax() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getFaxAsString();
	}

	public String getAnsprechpartner1getName() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getNameAsString();
	}

	public String getAnsprechpartner1getTelefon() {
		if (getAnsprechpartner().size() <= 1) {
			return "";
		}
		return ((VerkAlleAnsprechpartnerGenerated)getAnsprechpartner()).get(1).getTelefonAsString();
	}

	public String getAnsprechpartner2getFax() {
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getFaxAsString();
	}

	public String getAnsprechpartner2getName() {
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getNameAsString();
	}

	public String getAnsprechpartner2getTelefon() {
		if (getAnsprechpartner().size() <= 2)
			return "";
		else
			return getAnsprechpartner().get(2).getTelefonAsString();
	}

	/**
	 * Empty string for a missing contact, otherwise that contact's fax number text. The range
	 * check comes first, so getAnsprechpartner(int) does not create a contact from here.
	 */
	public String getAnsprechpartnerFax(int index) {
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getFax().getNummer().get();
	}

	/**
	 * The label 'FAX' appears only when the contact exists and has a non-empty fax number, so no
	 * label stands beside an empty number.
	 */
	public String getAnsprechpartnerFaxName(int index) {
		if ((index >= getAnsprechpartner().size()) || getAnsprechpartnerFax(index).equals(""))
			return "";
		else
			return "FAX";
	}

	public String getAnsprechpartnerName(int index) {
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getName().get();
	}

	public String getAnsprechpartnerTelefon(int index) {
		if (index >= getAnsprechpartner().size())
			return "";
		else
			return getAnsprechpartner(index).getTelefon().getNummer().get();
	}

	/**
	 * Counts open invoices across all years, not only the current one.
	 */
	public MsInteger getAnzahlOffeneRechnungen() {
		return getRechnungen().getAnzahlOffeneRechnungen();
	}

	/**
	 * Maps a list column name, compared case-insensitively, to its cell text. Master-data columns
	 * are checked first; then the current year's invoices and credit notes are fetched before
	 * their checks, so every later column pays for those lookups. Unknown names fall through to
	 * the superclass.
	 */
	public String getAsListenElement(ListenElement listenElement) {
		if (listenElement.getName().get().equalsIgnoreCase("Name"))
			return getName().get();
		if (listenElement.getName().get().equalsIgnoreCase("Status"))
			return getStatus().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Bemerkungen"))
			return getBemerkungen().get();
		if (listenElement.getName().get().equalsIgnoreCase("Ziel"))
			return getZiel().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Zahlungsweise"))
			return getZahlungsWeise().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("USt-ID-Nr."))
			return getUmsatzsteuerIdNummer().get();
		if (listenElement.getName().get().equalsIgnoreCase("Währung"))
			return getWährung().objectName();
			
		if (listenElement.getName().get().equalsIgnoreCase("Kreditlimit"))
			return getKreditLimit().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Kundennummer"))
			return getNummer().get();
		if (listenElement.getName().get().equalsIgnoreCase("USt"))
			return getUmsatzsteuer().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Empfänger"))
			return getEmpfänger().objectName();
		if (listenElement.getName().get().equalsIgnoreCase("Kundenaufschlag %"))
			return getErsterAufschlag().toString();
		if (listenElement.getName().get().equalsIgnoreCase("Mahnen?"))
			return getQueryMahnenAsString();
		if (listenElement.getName().get().equalsIgnoreCase("Betriebsteil?"))
			return getQueryBetriebsteil().toString();
			
		// Current business year of the company; the offer and order counts below are filtered by
		// it.
		Geschue4ftsjahr gjahr = Verkauf.getVerkauf().getFirma().getGeschäftsjahr();
		if (listenElement.getName().get().equalsIgnoreCase("Angebote"))
			return String.valueOf(getAngebote(gjahr).size());
			
		if (listenElement.getName().get().equalsIgnoreCase("Aufträge"))
			return String.valueOf(getAufträge(gjahr).size());
			
		VerkRechnungen rech = getRechnungen(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Rechnungen"))
			return String.valueOf(rech.size());

		VerkGutschriften gs = getGutschriften(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Gutschriften"))
			return String.valueOf(gs.size());

		// Open invoice count and open amount are taken over all invoices regardless of the year.
		if (listenElement.getName().get().equalsIgnoreCase("off.Rechnungen"))
			return String.valueOf(getAnzahlOffeneRechnungen());

		// Current-year revenue, reused for both the 'Umsatzsumme' cell and the share of total
		// revenue.
		MsAmount amount = rech.getUmsatzSumme();
		if (listenElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
			return amount.toString();
		if (listenElement.getName().get().equalsIgnoreCase("Gutschriftssumme"))
			return gs.getGutschriftsSumme().toString();
		if (listenElement.getName().get().equalsIgnoreCase("off.Betrag"))
			return getGesamtOffen().toString();

		// Share of the company's revenue for the year in percent, rounded to two places by
		// getGesamtumsatzAnteil.
		if (listenElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount).toString();

		// From here on the same figures are computed for the previous business year.
		gjahr = Verkauf.getVerkauf().getFirma().getVorjahr();

		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Angebote"))
			return String.valueOf(getAngebote(gjahr).size());
		
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Aufträge"))
			return String.valueOf(getAufträge(gjahr).size());
		
		// The previous year's invoices replace the current ones, so the 'Vorj.' columns only see
		// previous-year figures.
		rech = getRechnungen(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Rechnungen"))
			return String.valueOf(rech.size());

		gs = getGutschriften(gjahr);
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriften"))
			return String.valueOf(gs.size());

		amount = rech.getUmsatzSumme();
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Umsatzsumme"))
			return amount.toString();
			
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.Gutschriftssumme"))
			return gs.getGutschriftsSumme().toString();
		
		if (listenElement.getName().get().equalsIgnoreCase("Vorj.% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount).toString();

		return super.getAsListenElement(listenElement);
	}

	/**
	 * Returns the comparable value for a sort column. The name key is lower-cased and passed
	 * through formatTheName, so names sort without regard to case; revenue is computed for the
	 * current year before the last two checks.
	 */
	public MsAbstractObject getAsSortierungsObject(SortierfolgenElement sortierfolgenElement) {
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Name"))
			return new MsString(Verkauf.formatTheName(getName().get().toUpperCase().toLowerCase()));
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Status"))
			return getStatus();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Zahlungsweise"))
			return getZahlungsWeise();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Umsatzsteuer"))
			return getUmsatzsteuer();

		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Kundennummer"))
			return getNummer();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Bemerkungen"))
			return getBemerkungen();

		Geschue4ftsjahr gjahr = Verkauf.getVerkauf().getFirma().getGeschäftsjahr();
		
		MsAmount amount = getRechnungen(gjahr).getUmsatzSumme();
		if (sortierfolgenElement.getName().get().equalsIgnoreCase("Umsatzsumme"))
			return amount;

		if (sortierfolgenElement.getName().get().equalsIgnoreCase("% Gesamtumsatz"))
			return getGesamtumsatzAnteil(gjahr, amount);
			
		return super.getAsSortierungsObject(sortierfolgenElement);
	}

	public VerkAuftrue4ge getAufträge() {
		return getVorgänge().getAufträge();
	}

	/**
	 * Orders of the given business year, matched through the year stored in each order number.
	 */
	public VerkAuftrue4ge getAufträge(Geschue4ftsjahr gjahr) {
		VerkAuftrue4ge result = new VerkAuftrue4ge();
		for (int i = 0; i < getAufträge().size(); i++) {
			if (getAufträge().get(i).getNummer().getGeschäftsjahr().equals(gjahr)) {
				result.add(getAufträge().get(i));
			}
		}
		return result;
	}

	/**
	 * Used order positions of all orders of this customer, order by order.
	 */
	public VerkAuftragsPositionenUsed getAuftragsPositionen() {
		VerkAuftragsPositionenUsed result = new VerkAuftragsPositionenUsed(this);
		VerkAuftrue4ge auftrue4ge = getAufträge();
		for (int i=0; i<auftrue4ge.size(); i++) {
			result.addAll(auftrue4ge.get(i).getPositionen());
		}
		return result;
	}

	/**
	 * Order positions of the client's stored selection, picked by frame name and client id: the
	 * 'verkauftrag' rows for this customer's Vorgänge.
	 */
	public VerkAuftragsPositionenUsed getAuftragsPositionenFor(
		String hostView,
		String clientViewname) {
			
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkAuftragsPositionenUsed result = new VerkAuftragsPositionenUsed();
		result.addAll(
			selection.getItems("verkauftrag", getVorgänge()));
		return result;
	}

	/**
	 * Reads from this customer's own clientData, not from the Verkauf component's selection that
	 * getSelectionFor returns.
	 */
	public SelectionClientData getClientSelectionFor(
		String hostView,
		String clientViewname) {
		return (SelectionClientData) clientData.getJumpTo(hostView, clientViewname).getTheObject();
	}

	/**
	 * Builds 'Ort, den Datum' from the company's town and the component's date of today.
	 */
	public String getDatumUndOrtAsString() {
		return Verkauf.getVerkauf().getFirma().getOrt()+", den "+((MsKomponentenObject)Verkauf.getVerkauf()).getTagesDatum();
	}

	/**
	 * First address, or a newly created one when the list is empty.
	 */
	public VerkAnschrift getDefaultAnschrift() {
		if (getAnschriften().isEmpty()) {
			return createAnschrift();
		}
		return getAnschriften().get(0);
	}

	/**
	 * 'Kontoauszug', or 'Kontoauszug [Demo]' in demo mode.
	 */
	public String getDocumentNameQueryDemo() {
		String result = "Kontoauszug";
		if (MsSystem.queryDemo())
			result = result + " [Demo]";
		return result;
	}

	/**
	 * With addresses present it returns the first address marked for offers, not simply the first
	 * address, so get(0) then needs at least one such address; same body as
	 * getErsteAnschriftOderCreateNeueFürAngeboten.
	 */
	public VerkAnschrift getErsteAnschriftOderCreateNeue() {
		if (getAnschriften().size() == 0) {
			return createAnschrift();
		}
		return getAnschriften().getAnschriftenFürAngeboten().get(0);
	}

	public VerkAnschrift getErsteAnschriftOderCreateNeueFürAngeboten() {
		if (getAnschriften().size() == 0) {
			return createAnschrift();
		}
		return getAnschriften().getAnschriftenFürAngeboten().get(0);
	}

	/**
	 * First contact, or a new one when the list is empty.
	 */
	public VerkAnsprechpartner getErsteAnsprechpartnerOderCreateNeue() {
		if (getAnsprechpartner().size() == 0) {
			return createAnsprechpartner();
		}
		return getAnsprechpartner().get(0);
	}

	/**
	 * The address dialog is titled with the customer's name; other views use the inherited title.
	 */
	public String getFrameTitleFor(String viewname) {
		if (viewname.equalsIgnoreCase("KundenstammAnschriftenFrame"))
			return getName().get();
		return super.getFrameTitleFor(viewname);
	}

	/**
	 * Open amount summed over all invoices.
	 */
	public MsAmount getGesamtOffen() {
		return getRechnungen().getOffenerBetrag();
	}

	/**
	 * Percentage of the year's company revenue that the given amount makes up.
	 */
	public MsFixedDecimal getGesamtumsatzAnteil(
		Geschue4ftsjahr gjahr,
		MsAmount anteilGesamtumsatz) {
		// Total revenue of the year from the component. Only when it is not zero is the share
		// computed as amount × 100 / total: 2,500 of 10,000 gives 25.00. A zero total is passed on
		// unchanged, so the share reads 0.
		MsAmount result = Verkauf.getVerkauf().getGeschäftsjahr(gjahr).getUmsatzSumme();
		if (result.isNotZero()) {
			result =
				MsAmount.mulDiv(
					anteilGesamtumsatz,
					new MsFixedDecimal(100),
					result.getBetrag());
		}
		// Rounds the value of the resulting amount to two decimal places.
		return result.getBetrag().round(2);
	}

	public MsAmount getGuthaben() {
		//zur Zeit dummy- Methode
		return new MsAmount();
	}

	public VerkGutschriften getGutschriften() {
		return getVorgänge().getGutschriften();
	}

	/**
	 * Credit notes of the given business year, matched through each note's number.
	 */
	public VerkGutschriften getGutschriften(Geschue4ftsjahr gjahr) {
		VerkGutschriften result = new VerkGutschriften();
		for (int i = 0; i < getGutschriften().size(); i++) {
			if (getGutschriften().get(i).getNummer().getGeschäftsjahr().equals(
				gjahr)) {
				result.add(getGutschriften().get(i));
			}
		}
		return result;
	}

	/**
	 * Credit notes of the client's stored selection ('verkgutschrift' rows for this customer's
	 * Vorgänge).
	 */
	public VerkGutschriften getGutschriftenFor(
		String hostView,
		String clientViewname) {
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkGutschriften result = new VerkGutschriften();
		result.addAll(selection.getItems("verkgutschrift", getVorgänge()));
		return result;
	}

	/**
	 * An unset id (0) falls back to the id 'KundenKalkEigenschaften:1' without changing the stored
	 * value, so callers never see id 0 from this getter.
	 */
	public ObjectId getKalkEigenschaften() {
		if (super.getKalkEigenschaften().getIdAsInt() == 0) {
			return new ObjectId("KundenKalkEigenschaften:1");
		}
		return super.getKalkEigenschaften();
	}

	/**
	 * Positions of all deliveries of this customer, delivery by delivery.
	 */
	public VerkLieferPositionen getLieferPositionen() {
		VerkLieferPositionen result = new VerkLieferPositionen();
		VerkLieferungen lieferungen = getLieferungen();
		for (int i=0; i<lieferungen.size(); i++) {
			result.addAll(lieferungen.get(i).getPositionen());
		}
		return result;
	}

	/**
	 * Delivery positions of the client's stored selection ('verklieferung' rows).
	 */
	public VerkLieferPositionen getLieferPositionenFor(
		String hostView,
		String clientViewname) {
		SelectionClientData selection = getSelectionFor(hostView, clientViewname);
		VerkLieferPositionen result = new VerkLieferPositionen();
		result.addAll(selection.getItems("verklieferung", getVorgänge()));
		return result;
	}

	public VerkLieferungen getLieferungen() {
		return getVorgänge().getLieferungen();
	}

	/**
	 * The list for this entity is the component's whole customer list in its current sort order.
	 */
	public MsAbstractCollection getListenObject() {
		return ((VerkaufGenerated)Verkauf.getVerkauf()).getKunden().getKundenSortedBySortierfolge();
	}

	/**
	 * Positions of all dunning letters of this customer.
	 */
	public VerkMahnPositionen getMahnPositionen() {
		VerkMahnPositionen result = new VerkMahnPositionen();
		VerkMahnungen mahn = getMahnungen();
		for (int i=0; i<mahn.size(); i++) {
			result.addAll(mahn.get(i).getPositionen());
		}
		return result;
	}

	public VerkMahnungen getMahnungen() {
		return getVorgänge().getMahnungen();
	}

	/**
	 * Iterates a newly constructed VerkMusterAuftrue4ge rather than a list held by this customer
	 * or the component; getNewDataFor and getTheDataFor read Verkauf.getMusterAuftragsPositionen
	 * instead.
	 */
	public VerkMusterAuftragsPositionen getMusterAuftragsPositionen_OLD() {
		VerkMusterAuftragsPositionen result = new VerkMusterAuftragsPositionen();
		VerkMusterAuftrue4ge ma = new VerkMusterAuftrue4ge();
		for (int i=0; i<ma.size(); i++) {
			result.addAll(ma.get(i).getPositionen());
		}
		return result;
	}

	/**
	 * Customer id 2 is the preset template (see isVorbelegung) and is shown as 'Vorbelegung'
	 * instead of its name.
	 */
	public String getNameOderVorbelegung() {
		if (isVorbelegung())
			return "Vorbelegung";
		else
			return getName().get();
	}

	/**
	 * Builds filtered list data for a selection dialog from the criteria entered in hash. Most
	 * view names are matched case-insensitively, the master-data, dunning and statement views
	 * exactly; unknown views go to the superclass.
	 */
	public ParameterHashtable getNewDataFor(String viewname, ParameterHashtable hash) {
		MsSystem.println("VerkKunde getNewDataFor: "+viewname);
		// The offer and order template dialogs share the same filter chain over the component's
		// template positions.
		if (viewname.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAngeboteFrame"))
			return getNewDataForVerkaufAuswahlMusterauftraegeForAngebote(hash);
		if (viewname.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAuftraegeFrame"))
			return getNewDataForVerkaufAuswahlMusterauftraegeForAuftraege(hash);
		if (viewname.equalsIgnoreCase("VerkaufAuswahlWiederholauftraegeFrame"))
			return getNewDataForVerkaufAuswahlWiederholauftraege(hash);
		if (viewname.equalsIgnoreCase("VerkaufAngeboteUebernehmenFrame")) {
			return getNewDataForAngeboteÜbernehmen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufArtikelPositionenAnlegenFrame")) 
			return getNewDataForVerkaufArtikelPositionenAnlegen(hash);
		if (viewname.equalsIgnoreCase("VerkaufLieferungenAnlegenFrame")) {
			return getNewDataForVerkaufLieferungenAnlegen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufRechnungenAnlegenFrame")) {
			return getNewDataForVerkaufRechnungenAnlegen(hash);
		}
		if (viewname.equalsIgnoreCase("VerkaufGutschriftenAnlegenFrame")) {
			return getNewDataForVerkaufGutschriftenAnlegen(hash);
		}
		// Master-data views delegate to the component; the dunning output uses the dunning letter
		// the component keeps for this customer.
		if (viewname.equals("KundenstammKundendatenFrame") || viewname.equals("VerkaufKundenstammDefaultKundeFrame")) {
			return Verkauf.getVerkauf().getNewDataForKundenstammKundendaten(hash);
		}
		if (viewname.equals("AusgabeDialogMahnungFrame")) {
			return Verkauf.getVerkauf().getMahnungFor(this).getNewDataForAusgabeDialogMahnung();
		}
		if (viewname.equals("AusgabeDialogKontoauszugFrame")) {
			return getNewDataForTextbausteineKontoauszug();
		}

		return super.getNewDataFor(viewname, hash);

	}

	/**
	 * Offer positions filtered first by offer date, then, when requested, to offers still valid
	 * today; the table ids use the 'Angebote' layout.
	 */
	public ParameterHashtable getNewDataForAngeboteÜbernehmen(
		ParameterHashtable hash) {
		String name2 = "alleAngebotspositionen";
		String key2 = "angebotspositionen";
		
		ParameterHashtable hs = new ParameterHashtable(new String[] {"NamedObjectIds", name2, "NamedObjectId", key2});
		hs.putNamedObjectIdsAndId(
			name2,
			key2,
			selectGültigeAngebote(selectDatum(getAngebotsPositionen(), hash), hash).asTableIds("Angebote"));
		return hs;
	}

/**
 * Text blocks that deviate for this customer's account statements, without the default entries.
 */
public ParameterHashtable getNewDataForTextbausteineKontoauszug(){
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleTextbausteine", "NamedObjectId", "textbausteine"});
	par.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürKontoauszüge(this).asNamedObjectIds());
	return par;
}

/**
 * Articles with a price list, narrowed by article group, then number range, then business-year
 * range; each step returns its input unchanged when its 'all' flag is set.
 */
public ParameterHashtable getNewDataForVerkaufArtikelPositionenAnlegen(ParameterHashtable productions){
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleArtikelpositionen", "NamedObjectId", "Artikelpositionen"});
	par.putNamedObjectIdsAndId("alleArtikelpositionen", "Artikelpositionen", selectJahr(selectNummer(selectArtikelgruppe(Verkauf.getVerkauf().getArtikelDiePreisListeHaben(), productions), productions), productions).asTableIds());
	return par;
}

/**
 * Template order positions narrowed by revenue area, then by product group; the offer and order
 * variants build identical data.
 */
public ParameterHashtable getNewDataForVerkaufAuswahlMusterauftraegeForAngebote(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "Musterauftraege"});
	par.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege", selectGruppe(selectBereich(Verkauf.getVerkauf().getMusterAuftragsPositionen(), data), data).asTableIds());
	return par;
}

public ParameterHashtable getNewDataForVerkaufAuswahlMusterauftraegeForAuftraege(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleMusterauftraege", "NamedObjectId", "Musterauftraege"});
	par.putNamedObjectIdsAndId("alleMusterauftraege", "Musterauftraege", selectGruppe(selectBereich(Verkauf.getVerkauf().getMusterAuftragsPositionen(), data), data).asTableIds());
	return par;
}

/**
 * Copies each criterion of the repeat-order dialog into a SelectWiederholauftrue4ge, filters the
 * repeatable order positions with it and returns the full dialog data for that subset, so the
 * dialog keeps its choice lists.
 */
public ParameterHashtable getNewDataForVerkaufAuswahlWiederholauftraege(ParameterHashtable data) {
	SelectWiederholauftrue4ge selection = new SelectWiederholauftrue4ge();
	
	selection.setQueryProduktionsnummer(data.getBoolean("queryProduktionsnummer"));
	selection.setQueryProduktionsnummer1(data.getBoolean("queryProduktionsnummer1"));
	selection.setVonProduktionsnummer(data.getInteger("vonProduktionsnummer"));
	selection.setBisProduktionsnummer(data.getInteger("bisProduktionsnummer"));
	
	
	selection.setQueryJahr(data.getBoolean("queryJahr"));
	selection.setQueryJahr1(data.getBoolean("queryJahr1"));
	selection.setVonJahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("vonJahr"));
	selection.setBisJahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("bisJahr"));
	
	selection.setQueryProduktionsdatum(data.getBoolean("queryProduktionsdatum"));
	selection.setQueryProduktionsdatum1(data.getBoolean("queryProduktionsdatum1"));
	selection.setVonProduktionsdatum(data.getDatum("vonProduktionsdatum"));
	selection.setBisProduktionsdatum(data.getDatum("bisProduktionsdatum"));
	
	selection.setQueryBereich(data.getBoolean("queryBereich"));
	selection.setQueryBereich1(data.getBoolean("queryBereich1"));
	selection.setBereich((VerkErluf6sBereich) data.getTheObjectFromNamedObjectId("bereich"));
	
	selection.setQueryProduktgruppen(data.getBoolean("queryProduktgruppen"));
	selection.setQueryProduktgruppen1(data.getBoolean("queryProduktgruppen1"));
	selection.setProduktgruppe((VerkErluf6sGruppe) data.getTheObjectFromNamedObjectId("produktgruppe"));
	
	selection.setFremdeNummer(data.getString("fremdeNummer"));
	selection.setTitel(data.getString("titel"));
	
	
	return getTheDataForVerkaufAuswahlWiederholauftraege(getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen().getAlleZuWiederholendeAuftragspositionenFor(selection));
	
}

public ParameterHashtable getNewDataForVerkaufGutschriftenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleRechnungspositionen", "NamedObjectId", "Rechnungspositionen"});
     // The invoice-number range is filled only when the range radio is set; otherwise empty
     // numbers go to getRechnungenFor together with the false flag.
     VerkNummer von = new VerkNummer();
     VerkNummer bis = new VerkNummer();
     MsBoolean queryRechnungsnummern1 = data.getBoolean("queryRechnungsnummern1");
     if (queryRechnungsnummern1.get()) {
	    von.setGeschäftsjahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("geschaeftsjahr"));
	    von.setLaufendeNummer(data.getInteger("vonRechnungsnummern").get());
	    bis.setGeschäftsjahr((Geschue4ftsjahr) data.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
	    bis.setLaufendeNummer(data.getInteger("bisRechnungsnummern").get());
     }
	// Positions of the selected invoices, narrowed by VAT rate and then by invoice date, in the
	// credit-note layout.
	par.putNamedObjectIdsAndId("alleRechnungspositionen", "Rechnungspositionen", selectDatum(selectUmsatzsteuerArt(((VerkRechnungen)getRechnungen()).getRechnungenFor(von, bis, queryRechnungsnummern1).getPositionen(), data), data).asTableIds("GutschriftspositionenAnlegen"));
	return par;
}

/**
 * Call-offs with stock, narrowed by call-off date.
 */
public ParameterHashtable getNewDataForVerkaufLieferungenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleAuftragsposAbrufe", "NamedObjectId", "AuftragsposAbrufe"});
	par.putNamedObjectIdsAndId("alleAuftragsposAbrufe", "AuftragsposAbrufe", selectDatum(getZuLieferndeAbrufeMitBestand(), data).asTableIds("VerkaufLieferungAnlegen"));
	return par;
}

/**
 * Billable positions (see getZuFakturierendePositionen) narrowed by delivery date and then by VAT
 * rate; the TwPositionen overloads of both filters apply, and the 'Beliebig' rate keeps all.
 */
public ParameterHashtable getNewDataForVerkaufRechnungenAnlegen(ParameterHashtable data) {
	ParameterHashtable par = new ParameterHashtable(new String[] {"NamedObjectIds", "alleLieferpositionen", "NamedObjectId", "Lieferpositionen"});
	par.putNamedObjectIdsAndId("alleLieferpositionen", "Lieferpositionen", selectUmsatzsteuerArt(this.selectDatum(getZuFakturierendePositionen(), data), data).asTableIds("VerkaufRechnungenAnlegen"));
	return par;
}

/**
 * Creates a new offer, order, invoice or credit note for the customer-selection panel named by
 * dialog (exact match) and returns the new position's id as 'item'. The clerk is looked up in the
 * company by the user's object id; an unknown panel is logged and yields an empty table.
 */
public ParameterHashtable getNewItemFor(String dialog, ObjectId sachbearbeiter) {
	MsSystem.println("VerkKunde getNewItemFor: " + dialog);
	// den Sachbearbeiter in der Firma suchen
	Mitarbeiter itemSachb = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(sachbearbeiter);
	if (dialog.equals("AngebotePanel")) {
		return getNewItemForAngebote(itemSachb);
	} 
	else if (dialog.equals("AufträgePanel")) {
		return getNewItemForAuftraege(itemSachb);
	}
	else if (dialog.equals("RechnungenPanel")) {
		return getNewItemForRechnungen(itemSachb);
	}
	else if (dialog.equals("GutschriftenPanel")) {
		return getNewItemForGutschriften(itemSachb);
	}
	else {
		MsSystem.printError("VerkKunde getNewItemFor: Unknown Dialog: " + dialog);
		return new ParameterHashtable();
	}
}

/**
 * New offer for the clerk; mitPosition goes to createAngebotsPosition, whose returned position is
 * the result.
 */
public VerkAngebotsPosition getNewItemForAngebot(Mitarbeiter sachb, boolean mitPosition) {
	return getAngebote().newItem(sachb).createAngebotsPosition(mitPosition);
} 

public ParameterHashtable getNewItemForAngebote(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	// The panel always creates the offer together with a position.
	data.putObjectId("item", getAngebote().newItem(sachb).createAngebotsPosition(true).getObjectId());
	return data;
}

public ParameterHashtable getNewItemForAuftraege(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForAuftrag(sachb).getObjectId());
	return data;
}

/**
 * Uses the first employee of the company as clerk.
 */
public VerkAuftragsPosition getNewItemForAuftrag() {
	return getNewItemForAuftrag(getAlleSachbearbeiter().first());
}

public VerkAuftragsPosition getNewItemForAuftrag(Mitarbeiter sachb) {
	return getNewItemForAuftrag(sachb, true);
}

/**
 * New order for the clerk, with its position created through createAuftragsPosition(addPosition).
 */
public VerkAuftragsPosition getNewItemForAuftrag(Mitarbeiter sachb, boolean addPosition) {
	return getAufträge().newItem(sachb).createAuftragsPosition(addPosition);
}

/**
 * Creates a credit note with one empty position and reports it at once: first as lump-sum credit
 * note to Geldverkehr, then as booking to Buchhaltung. The one-element list only carries this note
 * to the booking request.
 */
public VerkGutschriftsPosition getNewItemForGutschrift(Mitarbeiter sachb) {
	VerkGutschriften gutschrifteninTransaction = new VerkGutschriften();
	VerkGutschrift gutschrift = getGutschriften().newItem(sachb);
	VerkGutschriftsPosition position = gutschrift.getPositionen().newItem();
	gutschrifteninTransaction.add(gutschrift);
	createNachrichtKundenPauschalGutschriften(gutschrift);
	createNachrichtBuchungEigeneGutschrift(gutschrifteninTransaction);
	return position;}

public ParameterHashtable getNewItemForGutschriften(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForGutschrift(sachb).getObjectId());
	return data;
}

/**
 * Creates an invoice with one empty position; its open item is requested from Geldverkehr before
 * the booking request goes to Buchhaltung, both for this one invoice.
 */
public VerkRechnungsPosition getNewItemForRechnung(Mitarbeiter sachb) {
	VerkRechnungen rechnungeninTransaction = new VerkRechnungen();
	VerkRechnung rechnung = ((VerkRechnungen)getRechnungen()).newItem(sachb);
	VerkRechnungsPosition position = rechnung.getPositionen().newItem();
	rechnungeninTransaction.add(rechnung);
	createNachrichtVerbindlichkeiten(rechnungeninTransaction);
	createNachrichtBuchungEigeneRechnung(rechnungeninTransaction);
	return position;
}

public ParameterHashtable getNewItemForRechnungen(Mitarbeiter sachb) {
        ParameterHashtable data = new ParameterHashtable(new String[] {"ObjectId", "item"});
	data.putObjectId("item", getNewItemForRechnung(sachb).getObjectId());
	return data;
}

/**
 * Loads this customer's orders straight from the 'verkauftrag' table, restricted by the select
 * string to the component's second selection status, then keeps the positions that are not yet
 * invoiced and have the given status.
 */
public VerkAuftragsUndHandelsauftragsPositionen getNichtFakturierteAuftragsPositionenFor(VerkAuftragsPosStatus status) {
	VerkAuftragsUndHandelsauftragsPositionen positionen = new VerkAuftragsUndHandelsauftragsPositionen();
	VerkAuftrue4ge auftrÄge = new VerkAuftrue4ge();
	String sqlname = "verkauftrag";
      // The table is found by class name, and createAllObjects builds the orders from the rows the
      // select string returns.
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqlname);
      auftrÄge.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(sqlname, getVorgänge(), Verkauf.getVerkauf().getSelectionStati().getStatus2()), table.getName()));
	for (int index = 0; index < auftrÄge.size(); index++) {
		positionen.addAll(auftrÄge.get(index).getPositionen().getNichtFakturiertePositionen().getPositionenForStatus(status));
	}
	return positionen;
}		

/**
 * Older variant selecting the orders by date range instead of status, without a position status
 * filter.
 */
public VerkAuftragsUndHandelsauftragsPositionen getNichtFakturierteAuftragsPositionenForOld(MsDateRange daten) {
	VerkAuftragsUndHandelsauftragsPositionen positionen = new VerkAuftragsUndHandelsauftragsPositionen();
	VerkAuftrue4ge auftrÄge = new VerkAuftrue4ge();
	String sqlname = "verkauftrag";
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqlname);
      auftrÄge.addAll(MsResultSet.createAllObjects(table, TwPositionenFrames.createSqlSelectString(sqlname, getVorgänge(), daten), table.getName()));
	for (int index = 0; index < auftrÄge.size(); index++) {
		positionen.addAll(auftrÄge.get(index).getPositionen().getNichtFakturiertePositionen());
	}
	return positionen;
}		

/**
 * 'Nummer:Name', for example 'K12:Meier', or just the name when no number is set.
 */
public String getNummerAndName() {
	if (getNummer().isEmpty()) {
		return getName().get(); 
	}
	else {
		return new StringBuffer().append(getNummer()).append(":").append(getName()).toString();
	}
}			

/**
 * A TreeSet collapses duplicate frame numbers and orders them naturally, so the positions of one
 * document yield one number and the result is ascending; the numbers must be comparable VerkNummer
 * objects for the copy below.
 */
public MsCollection getNummernFor(TwPositionen auftrangsposAbrufe) {
	MsCollection nummern = new MsCollection();
	java.util.TreeSet nurNummern = new java.util.TreeSet();
	
	for (int index = 0; index < auftrangsposAbrufe.size(); index++) {
		nurNummern.add(((TwPosition)auftrangsposAbrufe.getElement(index)).getFrameNummer());
  	}       	
	java.util.Iterator iterator = nurNummern.iterator();
	while(iterator.hasNext()) {
		nummern.add((VerkNummer)iterator.next());
	}
	return nummern;
}	

/**
 * Postcode of the first address as an MsInteger; getAnschrift creates an address when none exists.
 */
public MsInteger getPlz() {
	if (this.getAnschrift() == null) {
		return new MsInteger();
	}
	else {
		return new MsInteger(this.getAnschrift().getPlz().get());
	}
}

/**
 * Statement subject 'Kontoauszug <from> - <to>' from the dialog's two dates; other dialogs use the
 * inherited subject.
 */
public String getPrintJobBetreff(String dialogName, ParameterHashtable par) {
	if (dialogName.equals("AusgabeDialogKontoauszugFrame")) {
		return new StringBuffer("Kontoauszug ").append(par.getDatum("vonDatum")).append(" - ").append(par.getDatum("bisDatum")).toString();
	}
	else {
		return super.getPrintJobBetreff(dialogName, par);
	}
}

public String getPrintJobKunde(String dialogName) {
	return getName().get();
}

/**
 * Date of every repeatable order position, duplicates kept, in list order.
 */
public MsCollection getProduktionsdatums() {
	MsCollection datums = new MsCollection();
	MsAbstractCollection wiederholauftragspositionen = getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen(); 
	for (int index = 0; index < wiederholauftragspositionen.size(); index++) {
		datums.add(((VerkAbstractAuftragsPosition)wiederholauftragspositionen.getElement(index)).getDatum());
	}	
	return datums;
}

/**
 * Distinct ascending numbers of the repeatable order positions.
 */
public MsCollection getProduktionsnummern() {
	return getNummernFor(getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen());
}

public java.lang.String getQueryMahnenAsString() {
	return getQueryMahnen().get() ? "Ja" : "Nein";
}	

public TwRechnungen getRechnungen() {
	return (TwRechnungen) ((VerkaufVorgue4ngeGenerated)getVorgänge()).getRechnungen();
}	

/**
 * Invoices whose number belongs to the given business year, in list order.
 */
public VerkRechnungen getRechnungen(Geschue4ftsjahr geschue4ftsjahr) {
	VerkRechnungen rechnungen = new VerkRechnungen(); 
	for (int index = 0; index < getRechnungen().size(); index++) {
		if (((TwPositionenFrame)((VerkRechnungen)getRechnungen()).get(index)).getNummer().getGeschäftsjahr().equals(geschue4ftsjahr)) {
			rechnungen.add(((VerkRechnungen)getRechnungen()).get(index));
		}
	}
	return rechnungen;
}	

/**
 * Parameter names aside, callers pass the frame name and client id of the stored selection; the
 * 'verkrechnung' rows for this customer's Vorgänge form the result.
 */
public VerkRechnungen getRechnungenFor(java.lang.String StrVon, java.lang.String StrBis) {
	SelectionClientData selection;
	selection = getSelectionFor( StrVon, StrBis);
	VerkRechnungen rechnungen = new VerkRechnungen();
	rechnungen.addAll(	selection.getItems("verkrechnung", getVorgänge()));

	return rechnungen;
}	

public MsCollection getRechnungsnummern() {
	return getNummernFor(getRechnungsPositionen());
}

public VerkRechnungsPositionen getRechnungsPositionen() {
	VerkRechnungsPositionen verkrechnungsPosAbrufe = new VerkRechnungsPositionen();
	VerkRechnungen rechnungen = (VerkRechnungen)getRechnungen();
	for (int index = 0; index < rechnungen.size(); index++) {
		verkrechnungsPosAbrufe.addAll(((VerkRechnungenGenerated)rechnungen).get(index).getPositionen());
	}	
	return verkrechnungsPosAbrufe;
}

/**
 * Loads invoices from the 'verkrechnung' table for the range and then for the same range one year
 * earlier, and returns the positions of both result sets together.
 */
public VerkRechnungsPositionen getRechnungsPositionenFor(MsDateRange daten) {
	VerkRechnungsPositionen positionen = new VerkRechnungsPositionen();
	VerkRechnungen rechnungen = new VerkRechnungen();
	String sqltable = "verkrechnung";
      SqlTable table = ((MsKomponentenObject)Verkauf.getVerkauf()).getDatabase().searchClassname(sqltable);
	String plSelection = TwPositionenFrames.createSqlSelectString(sqltable, getVorgänge(), daten);
      rechnungen.addAll(MsResultSet.createAllObjects(table, plSelection, table.getName()));

	// auch die Rechnungen des letzten Jahres durchsuchen
	MsDateRange dateRangeLastYear = daten.getLastYear();
	plSelection = TwPositionenFrames.createSqlSelectString(sqltable, getVorgänge(), dateRangeLastYear);
      rechnungen.addAll(MsResultSet.createAllObjects(table, plSelection, table.getName()));

	for (int index = 0; index < rechnungen.size(); index++) {
		positionen.addAll(((VerkRechnungenGenerated)rechnungen).get(index).getPositionen());
	}
				
	return positionen;
}	

/**
 * Stored client selection from the component, with false as third argument.
 */
public SelectionClientData getSelectionFor(java.lang.String StrVon, java.lang.String StrBis) {
	return ((TwKomponentenObject)Verkauf.getVerkauf()).getSelectionFor(StrVon, StrBis, false);
}

/**
 * Discount entry by counter; callers use 1 and 2, matching the positions 1 and 2 that importData
 * assigns.
 */
public VerkKundenSkonto getSkonto(int zaehler) {
	return getSkonti().queryGetSkonto(zaehler);
}

public MsFixedDecimal getSkontoProzent(int zaehler) {
	getNamedObjectId();
	return getSkonto(zaehler).getProzent();
}

public MsInteger getSkontoTage(int zaehler) {
	return getSkonto(zaehler).getTage();
}

/**
 * The database parent is the plain object parent.
 */
public MsObject getSqlParent() {
    return parent();
}

public VerkTextbaustein getTextbaustein() {
	return this.textbaustein;
}

/**
 * Gets TheDataFor XmlMessage
 */
public ParameterHashtable getTheDataFor(XmlMessage xmlMessage) {
   // Uses the message's dialog name and client id.
   return getTheDataFor(xmlMessage.getDialog(), xmlMessage.getClient());
}

/**
 * Gets TheDataFor dialog
 */
public ParameterHashtable getTheDataFor(String dialog, String client) {
   // Dispatches on the exact dialog name to the builder for that dialog; several dialogs share a
   // builder, the document-selection dialogs differ only in the list passed, and credit notes get
   // no status radios. Unknown dialogs go to the superclass with the dialog name alone.
   MsSystem.println("VerkKunde getTheDataFor: " + dialog);
   if(dialog.equals("VerkaufArtikelPositionenAnlegenFrame")) return getTheDataForVerkaufArtikelPositionenAnlegen();
   if(dialog.equals("VerkaufAuswahlWiederholauftraegeFrame")) return getTheDataForVerkaufAuswahlWiederholauftraege();
   if(dialog.equals("VerkaufAngeboteUebernehmenFrame")) return getTheDataForVerkaufAngeboteUebernehmen();

   if(dialog.equals("VerkaufLieferungenAnlegenFrame")) return getTheDataForVerkaufLieferungenAnlegen();
   if(dialog.equals("VerkaufRechnungenAnlegenFrame")) return getTheDataForVerkaufRechnungenAnlegen();
   if(dialog.equals("VerkaufGutschriftenAnlegenFrame")) return getTheDataForVerkaufGutschriftenAnlegen();

   if(dialog.equals("KundenstammAnsprechpartnerFrame")) return getTheDataForKundenstammAnsprechpartner();
   if(dialog.equals("KundenstammAnschriftenFrame")) return getTheDataForKundenstammAnschriften();
   if(dialog.equals("KundenstammKundenstatistikFrame")) return getTheDataForKundenstammKundenstatistik();
   if(dialog.equals("KundenstammEigenschaftenFrame")) return getTheDataForKundenstammEigenschaften();
   if(dialog.equals("VerkNeuerKundeFrame")) return getTheDataForVerkNeuerKunde();
   // The default-customer view gets the master-data page without registering the customer for a
   // client.
   if(dialog.equals("VerkaufKundenstammDefaultKundeFrame")) return getThePageDataForKundenstammKundendaten();

   if(dialog.equals("VerkaufAuswahlMusterauftraegeForAngeboteFrame")) return getTheDataForVerkaufAuswahlMusterauftraege();
   if(dialog.equals("VerkaufAuswahlMusterauftraegeForAuftraegeFrame")) return getTheDataForVerkaufAuswahlMusterauftraege();
   if(dialog.equals("VerkaufAngeboteAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getAngebote());
   if(dialog.equals("VerkaufAuftraegeAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getAufträge());
   if(dialog.equals("VerkaufLieferungenAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getLieferungen());
   if(dialog.equals("VerkaufRechnungenAuswaehlenFrame")) return getTheDataForVorgängeAuswählenWithStatus(dialog, client, getRechnungen());
   if(dialog.equals("VerkaufGutschriftenAuswaehlenFrame")) return getTheDataForVorgängeAuswählen(dialog, client, getGutschriften());

   if(dialog.equals("AusgabeDialogKontoauszugFrame")) return getTheDataForAusgabeDialogKontoauszug(client);
   if(dialog.equals("VerkTextbausteineAbweichungBearbeitenFrame")) return getTheDataForTextbausteineAbweichungBearbeiten();

   return super.getTheDataFor(dialog);
}

/**
 * Table ids of all order positions in the 'KundenauswahlAufträge' layout.
 */
public ParameterHashtable getTheDataForAuftragsPositionen() {
   ParameterHashtable table =  new ParameterHashtable( new String[] {
      "NamedObjectId", "auftragspositionen",
      "NamedObjectIds", "alleAuftragspositionen"});

   table.putNamedObjectIdsAndId("alleAuftragspositionen", "auftragspositionen",
      getAuftragsPositionen().getPositionen().asTableIds("KundenauswahlAufträge"));
   return table;
}

public ParameterHashtable getTheDataForAusgabeDialogKontoauszug(String client) {
   // Starts from the generic output-dialog parameters of the component.
   ParameterHashtable table = new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(Verkauf.getVerkauf().getKomponente());

   // The clerk is the employee behind the client's user id; the clerk's mail becomes the sender
   // and the first contact's mail the recipient, so the customer needs at least one contact here.
   Mitarbeiter sachBearbeiter = ((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().searchMitarbeiter(Verkauf.getVerkauf().getUserID(client));

   table.putString("eMailAdresse", ((VerkAnsprechpartnerGenerated)getAnsprechpartner().first()).getEmail().getAdresse());
   table.putString("eMailAdresseFrom", sachBearbeiter.getEmail());

   ParameterHashtable table2 = new ParameterHashtable(new String[] {
      "Datum", "vonDatum",
      "Datum", "bisDatum",
      "NamedObjectIds", "alleTextbausteine",
      "NamedObjectId", "textbausteine",
      "NamedObjectIds", "alleSachbearbeiter",
      "NamedObjectId", "sachbearbeiter",
      "NamedObjectIds", "alleAnsprechpartner",
      "NamedObjectId", "ansprechpartner",
      "NamedObjectIds", "alleAnschriften",
      "NamedObjectId", "anschrift",
      });
   // Only the end date is preset to today; the start date stays empty.
   table2.putDatum("bisDatum", Verkauf.getVerkauf().getTagesDatum());
   
   table2.putNamedObjectIdsAndId("alleTextbausteine", "textbausteine", Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürKontoauszüge(this).asNamedObjectIds());
   table2.putNamedObjectIds("alleSachbearbeiter", Verkauf.getVerkauf().getFirma().getAlleMitarbeiter().asNamedObjectIds());
   table2.putNamedObjectId("sachbearbeiter", sachBearbeiter.asNamedObjectId());
   table2.putNamedObjectIdsAndId("alleAnsprechpartner", "ansprechpartner", getAnsprechpartner().asNamedObjectIds());
   // Address choices are limited to addresses marked for account statements.
   table2.putNamedObjectIdsAndId("alleAnschriften", "anschrift", getAnschriften().getAnschriftenFürKontoauszüge().asNamedObjectIds());

   // The generic output parameters are merged into the statement-specific table, which is
   // returned.
   table2.addTable(table);

   return table2;
}

/**
 * Master-data page for the default customer. Contacts 0 to 2 fill the keys numbered 2 to 4; the
 * business-unit flag is always sent as false, and 'fibu_debitorenkonto' carries the customer
 * number.
 */
public ParameterHashtable getTheDataForDefaultKunde() {
   ParameterHashtable table = new ParameterHashtable( new String[] {
      "String", "kundenAnsprechpartner2",
      "String", "ansprechpartnerTelefon2",
      "String", "ansprechpartnerTelefax2",
      "String", "kundenAnsprechpartner3",
      "String", "ansprechpartnerTelefon3",
      "String", "ansprechpartnerTelefax3",
      "String", "kundenAnsprechpartner4",
      "String", "ansprechpartnerTelefon4",
      "String", "ansprechpartnerTelefax4",
      "String", "kundenKurzname",
      "NamedObjectIds", "kundenstati",
      "NamedObjectId", "kundenStatus",
      "NamedObjectIds", "kundentypen",
      "NamedObjectId", "kundentyp",
      "Boolean", "queryBetriebsteil",
      "String", "umsatzsteuerID",
      "String", "fibu_debitorenkonto",
      "String", "bemerkungen",
      "NamedObjectIds", "alleZahlungsweisen",
      "NamedObjectId", "zahlungsweisen",
      "NamedObjectIds", "alleBanken",
      "NamedObjectId", "banken",
      "String", "bank",
      "String", "bankleitzahl",
      "String", "bankkonto",
      "String", "kontoInhaber",
      "FixedDecimal", "skontoProzentsatz1",
      "Integer", "fristInTagenSkonto1",
      "FixedDecimal", "skontoProzentsatz2",
      "Integer", "fristInTagenSkonto2",
      "Integer", "zahlungsziel",
      "Boolean", "queryAnschriftverwendung",
      "Boolean", "queryAnschriftverwendung1",
      "Boolean", "queryAnschriftverwendung2",
      "Boolean", "queryAnschriftverwendung3",
      "Boolean", "queryAnschriftverwendung4",
      "Boolean", "queryAnschriftverwendung5",
      "Boolean", "queryAnschriftverwendung6",
      "String", "anschriftzeileName1",
      "String", "anschriftzeileName2",
      "String", "anschriftzeileName3",
      "String", "anschriftzeileName4",
      "String", "anschriftzeileStrasse",
      "String", "anschriftzeilePLZ",
      "String", "anschriftzeileOrt",
      "NamedObjectIds", "laender",
      "NamedObjectId", "anschriftzeileLand"});

   // These values are read before getErsteAnschriftOderCreateNeue and
   // getErsteAnsprechpartnerOderCreateNeue run at the end, so a customer without contacts gets
   // blanks here and the entries created later in this method show up only on the next call.
   table.putString("kundenAnsprechpartner2", getAnsprechpartner0getName());
   table.putString("ansprechpartnerTelefon2", getAnsprechpartner0getTelefon());
   table.putString("ansprechpartnerTelefax2", getAnsprechpartner0getFax());
   table.putString("kundenAnsprechpartner3", getAnsprechpartner1getName());
   table.putString("ansprechpartnerTelefon3", getAnsprechpartner1getTelefon());
   table.putString("ansprechpartnerTelefax3", getAnsprechpartner1getFax());
   table.putString("kundenAnsprechpartner4", getAnsprechpartner2getName());
   table.putString("ansprechpartnerTelefon4", getAnsprechpartner2getTelefon());
   table.putString("ansprechpartnerTelefax4", getAnsprechpartner2getFax());
   table.putString("kundenKurzname", getName());
   table.putNamedObjectIds("kundenstati", ((VerkaufGenerated)Verkauf.getVerkauf()).getKundenStati().asNamedObjectIds());
   table.putNamedObjectId("kundenStatus", getStatus().asNamedObjectId());
   table.putNamedObjectIds("kundentypen", Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
   table.putNamedObjectId("kundentyp", getUmsatzsteuer().asNamedObjectId());
   table.putBoolean("queryBetriebsteil", new MsBoolean(false));
   table.putString("umsatzsteuerID", getUmsatzsteuerIdNummer());
   table.putString("fibu_debitorenkonto", getNummer());
   table.putString("bemerkungen", getBemerkungen());
   table.putNamedObjectIds("alleZahlungsweisen", Verkauf.getVerkauf().getZahlungsWeisen().asNamedObjectIds());
   table.putNamedObjectId("zahlungsweisen", getZahlungsWeise().asNamedObjectId());
   table.putString("bankleitzahl", getBankKonto().getBankGetBlzAsString());
   table.putString("bankkonto", getBankKonto().getKontoNummerAsString());
   table.putString("bank", getBankKonto().getBankGetNameAsString());
   table.putString("kontoInhaber", getBankKonto().getInhaberAsString());
   // Discount 1 and 2 are read through getSkonto with counters 1 and 2.
   table.putFixedDecimal("skontoProzentsatz1", getSkontoProzent(1));
   table.putInteger("fristInTagenSkonto1", getSkontoTage(1));
   table.putFixedDecimal("skontoProzentsatz2", getSkontoProzent(2));
   table.putInteger("fristInTagenSkonto2", getSkontoTage(2));
   table.putInteger("zahlungsziel", getZiel());
   // Usage flags of the first address, one per document kind: offers, invoices, statements, order
   // confirmations, credit notes, delivery notes, dunning letters.
   table.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Angebote"));
   table.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Rechnungen"));
   table.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
   table.putBoolean("queryAnschriftverwendung3", getAnschriften0hasVerwendungsArt("Auftragsbestätigungen"));
   table.putBoolean("queryAnschriftverwendung4", getAnschriften0hasVerwendungsArt("Gutschriften"));
   table.putBoolean("queryAnschriftverwendung5", getAnschriften0hasVerwendungsArt("Lieferscheine"));
   table.putBoolean("queryAnschriftverwendung6", getAnschriften0hasVerwendungsArt("Mahnungen"));
   table.putString("anschriftzeileName1", getAnschriften0getName1());
   table.putString("anschriftzeileName2", getAnschriften0getName2());
   table.putString("anschriftzeileName3", getAnschriften0getName3());
   table.putString("anschriftzeileName4", getAnschriften0getName4());
   table.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
   table.putString("anschriftzeilePLZ", getAnschriften0getPlz());
   table.putString("anschriftzeileOrt", getAnschriften0getOrt());
   table.putNamedObjectIds("laender", ((FirmaGenerated)Verkauf.getVerkauf().getFirma()).getLänder().asNamedObjectIds());
   // getAnschrift creates an address when none exists, so the country is read from an existing or
   // newly created address.
   table.putNamedObjectId("anschriftzeileLand", getAnschrift().getLand().asNamedObjectId());


   // Make sure an address and a contact exist for later calls.
   getErsteAnschriftOderCreateNeue();
   getErsteAnsprechpartnerOderCreateNeue();

   return table;
}

/**
 * Address table in the 'Anschriften' layout for the address dialog.
 */
public ParameterHashtable getTheDataForKundenstammAnschriften() {
   ParameterHashtable table = new ParameterHashtable(new String[] {
      "NamedObjectIds", "kundeAlleAnschriften",
      "NamedObjectId", "kundenAnschriften2"});

   table.putNamedObjectIdsAndId("kundeAlleAnschriften", "kundenAnschriften2",
      getAnschriften().asTableIds("Anschriften"));

   return table;
}

/**
 * Contact table in the 'Ansprechpartner' layout for the contact dialog.
 */
public ParameterHashtable getTheDataForKundenstammAnsprechpartner() {
   ParameterHashtable table = new ParameterHashtable(new String[] {
      "NamedObjectIds", "alleAnsprechpartner",
      "NamedObjectId", "ansprechpartner"});

   table.putNamedObjectIdsAndId("alleAnsprechpartner", "ansprechpartner",
      getAnsprechpartner().asTableIds("Ansprechpartner"));

   return table;
}

   /**
    * Properties page. 'kunde' shows 'Vorbelegung' for the template customer, and the currency
    * getter falls back to the company currency when none is set.
    */
   public ParameterHashtable getTheDataForKundenstammEigenschaften() {
      ParameterHashtable table = new ParameterHashtable(new String[] {
         "String", "kunde",
         "String", "fakturierung",
         "Boolean", "queryMahnen",
         "NamedObjectIds", "ausgabeformen",
         "NamedObjectId", "ausgabeform",
         "NamedObjectIds", "bankverbindungen",
         "NamedObjectId", "bank",
         "Amount", "kreditlimit",
         "NamedObjectIds", "waehrungen",
         "NamedObjectId", "kundenwaehrung",
         "FixedDecimal", "prozentualerAufOderAbschlag",
         "FixedDecimal", "prozentualerAufOderAbschlag1",
         "String", "homepage",
         "String", "provision",
         "NamedObjectIds", "alleProvisionsempfaenger",
         "NamedObjectId", "provisionsempfaenger"});

      table.putString("kunde", getNameOderVorbelegung());
      table.putBoolean("queryMahnen", getQueryMahnen());
      table.putNamedObjectIds("ausgabeformen", ((VerkStammdatenGenerated)Verkauf.getVerkauf().getStammdaten()).getVerkTextbausteinVarianten().asNamedObjectIds());
      // The output form is preset to the Textbaustein variant stored for the customer.
      table.putNamedObjectId("ausgabeform", ((MsObject)getVariante()).asNamedObjectId());
      table.putAmount("kreditlimit", getKreditLimit());
      table.putNamedObjectIds("waehrungen", ((FirmaGenerated)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma()).getWährungen().asNamedObjectIds());
      // The customer currency is preset to the currency stored for the customer.
      table.putNamedObjectId("kundenwaehrung", ((MsObject)getWährung()).asNamedObjectId());
      // Both surcharge fields are sent, but storeTheDataForKundenstammEigenschaften reads back
      // only the first one.
      table.putFixedDecimal("prozentualerAufOderAbschlag", getErsterAufschlag());
      table.putFixedDecimal("prozentualerAufOderAbschlag1", getZweiterAufschlag());
      table.putString("homepage", getHomepage());
      table.putNamedObjectIds("alleProvisionsempfaenger", Verkauf.getVerkauf().getEmpfänger().asNamedObjectIds());
      table.putNamedObjectId("provisionsempfaenger", getEmpfänger().asNamedObjectId());


      return table;
   }

	// Kundenstatistik
	
	public ParameterHashtable getTheDataForKundenstammKundenstatistik () {
		// Statistics page comparing the previous and the current business year; counts and sums
		// are strings already formatted for display.
		ParameterHashtable parameterHashtable = 
				new ParameterHashtable (new String [] {
					"String", "kunde",
					"String", "statistikVorjahr",
					"String", "statistikLaufendesJahr",
					"String", "anzahlAngebote",
					"String", "anzahlAngeboteLaufendesJahr",
					"String", "anzahlProduktionsauftraege",
					"String", "anzahlProduktionsauftraegeLaufendesJahr",
					"String", "anzahlOffeneRechnungen",
					"String", "anzahlOffeneRechnungenLaufendesJahr",	
					"String", "umsatzsumme",
					"String", "umsatzsummeLaufendesJahr",
					"String", "gutschriftssumme",
					"String", "gutschriftssummeLaufendesJahr",
					"String", "offenerBetrag",
					"String", "offenerBetragLaufendesJahr",
					"String", "guthabensumme",
					"String", "guthabensummeLaufendesJahr",	
					"String", "prozentUmsatzanteil",
					"String", "prozentUmsatzanteilLaufendesJahr",
					"NamedObjectIds", "waehrungen",
					"NamedObjectId", "ausgabeWaehrung",
					});
		// The display-currency preset is the first currency of the company.
		MsObject geldWährung = ((Wue4hrungenGenerated) ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährungen()).first();
		Geschue4ftsjahr vorjahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getVorjahr();
		Geschue4ftsjahr laufendesJahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		parameterHashtable.putString("kunde", this.getName());
		parameterHashtable.putString("statistikVorjahr", ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getVorjahr().jahrKennung());
		parameterHashtable.putString("statistikLaufendesJahr", ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr().jahrKennung());

		parameterHashtable.putString("anzahlAngebote", String.valueOf(this.getAngebote(vorjahr).size()));
		parameterHashtable.putString("anzahlAngeboteLaufendesJahr", String.valueOf(this.getAngebote(laufendesJahr).size()));
		parameterHashtable.putString("anzahlProduktionsauftraege", String.valueOf(this.getAufträge(vorjahr).size()));
		parameterHashtable.putString("anzahlProduktionsauftraegeLaufendesJahr", String.valueOf(this.getAufträge(laufendesJahr).size()));
		
		TwRechnungen rechnungen = this.getRechnungen(vorjahr);
		TwRechnungen rechnungenLaufendesJahr = this.getRechnungen(laufendesJahr);
		// Open invoices, open amount and credit balance are filled only for the current year: the
		// previous-year fields stay blank, and the current-year open count and amount cover all
		// invoices, not just this year's.
		parameterHashtable.putString("anzahlOffeneRechnungen", "");
		parameterHashtable.putString("anzahlOffeneRechnungenLaufendesJahr", String.valueOf(this.getRechnungen().getAnzahlOffeneRechnungen()));
		
		// Revenue per year is kept so the share of company revenue below is computed from the same
		// value.
		MsAmount umsatzSumme= rechnungen.getUmsatzSumme();
		parameterHashtable.putString("umsatzsumme", umsatzSumme.toString());
		MsAmount umsatzsummeLaufendesJahr = rechnungenLaufendesJahr.getUmsatzSumme();
		parameterHashtable.putString("umsatzsummeLaufendesJahr", umsatzsummeLaufendesJahr.toString());
		parameterHashtable.putString("gutschriftssumme", this.getGutschriften(vorjahr).getGutschriftsSumme().toString());
		parameterHashtable.putString("gutschriftssummeLaufendesJahr", this.getGutschriften(laufendesJahr).getGutschriftsSumme().toString());
		parameterHashtable.putString("offenerBetrag", "");
		parameterHashtable.putString("offenerBetragLaufendesJahr", this.getRechnungen().getOffenerBetrag().toString());
		parameterHashtable.putString("guthabensumme", "");
		parameterHashtable.putString("guthabensummeLaufendesJahr", this.getGuthaben().toString());
		// Share in percent: revenue of 2,500 in a year with a company total of 10,000 gives 25.00.
		parameterHashtable.putString("prozentUmsatzanteil", this.getGesamtumsatzAnteil(vorjahr, umsatzSumme).toString());
		parameterHashtable.putString("prozentUmsatzanteilLaufendesJahr", this.getGesamtumsatzAnteil(laufendesJahr, umsatzsummeLaufendesJahr).toString());
		parameterHashtable.putNamedObjectIds("waehrungen", 
				((FirmaGenerated) (((TwKomponentenObject) Verkauf.getVerkauf()).getFirma())).getWährungen().asNamedObjectIds());
		parameterHashtable.putNamedObjectId("ausgabeWaehrung", geldWährung.asNamedObjectId());
		return parameterHashtable;
	}

	/**
	 * Delegates to the stored text block, which a statement dialog store must have set first.
	 */
	public ParameterHashtable getTheDataForTextbausteineAbweichungBearbeiten () {
		VerkTextbaustein textbaustein = this.getTextbaustein();
		ParameterHashtable dest =
				textbaustein.getTheDataForTextbausteineAbweichungBearbeiten(this);
		return dest;
	}

	/**
	 * Initial offer-adoption dialog: every offer position listed, the number and date groups on
	 * their 'all' radios, empty number choices and dates, and the validity filter off.
	 */
	public ParameterHashtable getTheDataForVerkaufAngeboteUebernehmen() {
		// an dieser Stelle nur Variante mit allen Positionen

		ParameterHashtable theData = new ParameterHashtable (new String[] {
			"NamedObjectIds", "alleAngebotspositionen",
			"NamedObjectId", "angebotspositionen",
			"Boolean", "queryAngebotsnummer",
			"Boolean", "queryAngebotsnummer1",
			"NamedObjectIds", "angebotsnummer",
			"NamedObjectId", "vonAngebotsnummer",
			"NamedObjectIds", "angebotsnummer",
			"NamedObjectId", "bisAngebotsnummer",
			"Boolean", "queryAngebotsdatum",
			"Boolean", "queryAngebotsdatum1",
			"Datum", "vonAngebotsdatum",
			"Datum", "bisAngebotsdatum",
			"Boolean", "gueltigeAngebote",
		});

		// Table ids of every offer position in the 'Angebote' layout.
		NamedObjectIds idArtPosenAll= 
				this.getAngebotsPositionen().
				asTableIds("Angebote");

		theData.putNamedObjectIdsAndId
		("alleAngebotspositionen", "angebotspositionen",
			idArtPosenAll);

		theData.putBoolean("queryAngebotsnummer", new MsBoolean(true));
		theData.putBoolean("queryAngebotsnummer1", new MsBoolean(false));

		theData.putNamedObjectIds 
		("angebotsnummer", new NamedObjectIds());

		theData.putNamedObjectId("vonAngebotsnummer", new NamedObjectId());
		theData.putNamedObjectId("bisAngebotsnummer", new NamedObjectId());

		theData.putBoolean("queryAngebotsdatum", new MsBoolean(true));
		theData.putBoolean("queryAngebotsdatum1", new MsBoolean(false));
		
		theData.putDatum("vonAngebotsdatum", new MsDate());
		theData.putDatum("bisAngebotsdatum", new MsDate());
		
		theData.putBoolean("gueltigeAngebote", new MsBoolean(false));

		return theData;
	}

	public ParameterHashtable getTheDataForVerkaufArtikelPositionenAnlegen () {

		// Initial article dialog: all priced articles, each filter group on its 'all' radio.
		ParameterHashtable dest = new ParameterHashtable
		(new String[] {
			"NamedObjectIds",  "alleArtikelpositionen",
			"NamedObjectId", "artikelpositionen",
			"Boolean", "queryArtikelgruppen",
			"Boolean", "queryArtikelgruppen1",
			"NamedObjectIds", "artikelgruppen",
			"NamedObjectId", "artikelgruppe",
			"Boolean", "queryArtikelnummer",
			"Boolean", "queryArtikelnummer1", 
			"Integer", "vonArtikelNummer",
			"Integer", "bisArtikelNummer", 
			"Boolean", "queryJahr",
			"Boolean", "queryJahr1", 
			"NamedObjectIds", "vonJahre", 
			"NamedObjectId", "vonJahr",
			"NamedObjectIds", "bisJahre",
			"NamedObjectId", "bisJahr"
		});

		NamedObjectIds allArtikelPositionen = 
				Verkauf.getVerkauf().getArtikelDiePreisListeHaben().asTableIds();
		
		dest.putNamedObjectIdsAndId
		("alleArtikelpositionen", "artikelpositionen", 
				allArtikelPositionen);

		dest.putBoolean("queryArtikelgruppen", new MsBoolean (true));
		dest.putBoolean("queryArtikelgruppen1", new MsBoolean (false));
		NamedObjectIds allArtikelGruppen =
				((VerkaufGenerated) Verkauf.getVerkauf()).getArtikelGruppen().asNamedObjectIds();
		dest.putNamedObjectIdsAndId
		("artikelgruppen", "artikelgruppe", allArtikelGruppen);

		dest.putBoolean("queryArtikelnummer", new MsBoolean (true));
		dest.putBoolean("queryArtikelnummer1", new MsBoolean (false));
		dest.putInteger("vonArtikelNummer", new MsInteger ());
		dest.putInteger("bisArtikelNummer", new MsInteger ());

		dest.putBoolean("queryJahr", new MsBoolean (true));
		dest.putBoolean("queryJahr1", new MsBoolean (false));
		NamedObjectIds allJahre =
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds();
		// The year lists are stored under the capitalised keys 'VonJahre', 'VonJahr', 'BisJahre'
		// and 'BisJahr'; selectJahr reads 'VonJahr' and 'BisJahr'.
		dest.putNamedObjectIdsAndId("VonJahre", "VonJahr", allJahre);
		dest.putNamedObjectIdsAndId("BisJahre", "BisJahr",
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());

		return dest;
	}

	public ParameterHashtable getTheDataForVerkaufAuswahlMusterauftraege () {

		// Initial template-order dialog: all template positions, area and product-group filters on
		// 'all'.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
			"NamedObjectIds", "alleMusterauftraege",
			"NamedObjectId", "musterauftraege",
			"Boolean", "queryBereich",
			"Boolean", "queryBereich1",
			"NamedObjectIds", "bereiche",
			"NamedObjectId", "bereich",
			"Boolean", "queryProduktgruppe",
			"Boolean", "queryProduktgruppe1",
			"NamedObjectIds", "produktgruppen",
			"NamedObjectId", "produktgruppe",
		});

		NamedObjectIds idMusterauftrPosenAll = Verkauf.getVerkauf()
				.getMusterAuftragsPositionen().asTableIds();
		theData.putNamedObjectIdsAndId("alleMusterauftraege",
				"musterauftraege", idMusterauftrPosenAll);

		theData.putBoolean("queryBereich", new MsBoolean(true));
		theData.putBoolean("queryBereich1", new MsBoolean(false));
		NamedObjectIds idBereiche = ((VerkaufGenerated) Verkauf
				.getVerkauf()).getErlösBereiche().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("bereiche", "bereich",
				idBereiche);

		theData.putBoolean("queryProduktgruppe", new MsBoolean(true));
		theData.putBoolean("queryProduktgruppe1", new MsBoolean(false));
		NamedObjectIds idGruppen = ((VerkaufGenerated) Verkauf
				.getVerkauf()).getErlösGruppen().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("produktgruppen",
				"produktgruppe", idGruppen);

		return theData;
	}

	public ParameterHashtable getTheDataForVerkaufAuswahlWiederholauftraege() {

		// Starts with every repeatable order position of this customer.
		return this.getTheDataForVerkaufAuswahlWiederholauftraege(
				this.getAuftragsPositionen().getAlleZuWiederholendeAuftragspositionen());
	}

	public ParameterHashtable getTheDataForVerkaufAuswahlWiederholauftraege(
			VerkAuftragsPositionen verkAuftragsPositionen) {

		// Dialog data for a given set of repeatable order positions, shared by the initial call
		// and the filtered reload from getNewDataForVerkaufAuswahlWiederholauftraege.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleWiederholauftragspositionen",
				"NamedObjectId", "wiederholauftragspositionen",
				"Boolean", "queryProduktionsnummer",
				"Boolean", "queryProduktionsnummer1",
				"Integer", "vonProduktionsnummer",
				"Integer", "bisProduktionsnummer",
				"Boolean", "queryJahr",
				"Boolean", "queryJahr1",
				"NamedObjectIds", "vonJahre",
				"NamedObjectId", "vonJahr",
				"NamedObjectIds", "bisJahre",
				"NamedObjectId", "bisJahr",
				"Boolean", "queryProduktionsdatum",
				"Boolean", "queryProduktionsdatum1",
				"Datum",  "vonProduktionsdatum",
				"Datum",  "bisProduktionsdatum",
				"Boolean", "queryBereich",
				"Boolean", "queryBereich1",
				"NamedObjectIds", "bereiche",
				"NamedObjectId", "bereich",
				"Boolean", "queryProduktgruppen",
				"Boolean", "queryProduktgruppen1",
				"NamedObjectIds", "produktgruppen",
				"NamedObjectId", "produktgruppe",
				"String", "fremdeNummer",
				"String", "titel",
		});

		NamedObjectIds idWiederholauftrPosenAll =
				verkAuftragsPositionen.asTableIds("Wiederholaufträge");
		theData.putNamedObjectIdsAndId("alleWiederholauftragspositionen",
				"wiederholauftragspositionen",
				idWiederholauftrPosenAll);

		theData.putBoolean("queryProduktionsnummer",
				new MsBoolean(true));
		theData.putBoolean("queryProduktionsnummer1",
				new MsBoolean(false));

		theData.putInteger("vonProduktionsnummer",
				new MsInteger());
		theData.putInteger("bisProduktionsnummer",
				new MsInteger());

		// The year radios are left at the MsBoolean defaults instead of being preset like the
		// other groups.
		theData.putBoolean("queryJahr",new MsBoolean());

		theData.putBoolean("queryJahr1",new MsBoolean());
		NamedObjectIds allJahre =
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds();
		// Years again use the capitalised 'VonJahre'/'VonJahr' and 'BisJahre'/'BisJahr' keys.
		theData.putNamedObjectIdsAndId("VonJahre", "VonJahr", allJahre);

		theData.putNamedObjectIds("BisJahre",
				Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		// The end year is preset to the last business year in the list without defaults.
		theData.putNamedObjectId("BisJahr", ((MsObject) ((Geschue4ftsjahreGenerated) Teamwork.getTeamwork().getFirma().getGeschäftsjahreOhneDefaults()).last()).asNamedObjectId());

		theData.putBoolean("queryProduktionsdatum",
				new MsBoolean(true));
		theData.putBoolean("queryProduktionsdatum1",
				new MsBoolean(false));

		theData.putBoolean("queryBereich",new MsBoolean(true));
		theData.putBoolean("queryBereich1",new MsBoolean(false));

		NamedObjectIds idBereiche = ((VerkaufGenerated) Verkauf.getVerkauf()).getErlösBereiche().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("bereiche", "bereich", idBereiche);

		theData.putBoolean("queryProduktgruppen",new MsBoolean(true));
		theData.putBoolean("queryProduktgruppen1",new MsBoolean(false));

		NamedObjectIds idGruppen = ((VerkaufGenerated) Verkauf .getVerkauf()).getErlösGruppen().asNamedObjectIds();
		theData.putNamedObjectIdsAndId("produktgruppen", "produktgruppe", idGruppen);

		return theData;
	}

	public ParameterHashtable getTheDataForVerkaufGutschriftenAnlegen() {
		// Initial credit-note dialog: all invoice positions, number and date filters on 'all'.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectId", "geschaeftsjahr",
				"NamedObjectIds", "geschaeftsjahre",
				"NamedObjectId", "geschaeftsjahr1",
				"NamedObjectIds", "alleRechnungspositionen",
				"NamedObjectId", "rechnungspositionen",
				"Boolean", "queryRechnungsnummern",
				"Boolean", "queryRechnungsnummern1",
				"Integer", "vonRechnungsnummern",
				"Integer", "bisRechnungsnummern",
				"NamedObjectIds", "umsatzsteuersaetze",
				"NamedObjectId", "auswahlkriteriumUmsatzsteuersatz",
				"Boolean", "queryRechnungsdatum",
				"Boolean", "queryRechnungsdatum1",
				"Datum",  "vonDatum",
				"Datum", "bisDatum",
		});
		NamedObjectIds idRechnPosenAll = getRechnungsPositionen().asTableIds("GutschriftspositionenAnlegen");
		theData.putNamedObjectIdsAndId("alleRechnungspositionen", "rechnungspositionen", idRechnPosenAll);
		theData.putBoolean("queryRechnungsnummern", new MsBoolean(true));
		theData.putBoolean("queryRechnungsnummern1", new MsBoolean (false));
		theData.putInteger ("vonRechnungsnummern", new MsInteger ());
		theData.putInteger ("bisRechnungsnummern", new MsInteger ());
		theData.putNamedObjectIds("geschaeftsjahre",
				((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahreOhneDefaults()
				.asNamedObjectIds());
		// Both ends of the number range start in the current business year.
		Geschue4ftsjahr geschaeftsjahr = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr();
		theData.putNamedObjectId("geschaeftsjahr", geschaeftsjahr.asNamedObjectId());
		theData.putNamedObjectId("geschaeftsjahr1", geschaeftsjahr.asNamedObjectId());
		theData.putNamedObjectIds(
				"umsatzsteuersaetze",
				((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().asNamedObjectIds());
		// The VAT choice starts at the 'Beliebig' entry of the company's rates.
		theData.putNamedObjectId("auswahlkriteriumUmsatzsteuersatz",
				((MsObject) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().getBeliebig()).asNamedObjectId());
		theData.putBoolean("queryRechnungsdatum", true);
		theData.putBoolean("queryRechnungsdatum1", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());
		return theData;
	}

	public ParameterHashtable getTheDataForVerkaufGutschriftspositionenHinzufuegen() {
		// Variant for adding credit-note positions: the number range is offered as the customer's
		// actual invoice numbers.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleRechnungspositionen",
				"NamedObjectId", "rechnungspositionen",
				"Boolean", "queryRechnungsnummern",
				"Boolean", "queryRechnungsnummern1",
				"NamedObjectIds", "rechnungsnummern",
				"NamedObjectId", "vonRechnungsnummern",
				"NamedObjectIds", "rechnungsnummern",
				"NamedObjectId", "bisRechungsnummern",
				"NamedObjectIds", "umsatzstuersaetze",
				"NamedObjectId", "auswahlkriteriumUmsatzsteuersatz",
				"Boolean", "queryRechnungsdatum",
				"Boolean", "queryRechnungsdatum1",
				"Datum", "vonDatum",
				"Datum", "bisDatum",
		});
		// Alle Rechnungspositionen holen
		NamedObjectIds idRechnPosenAll = getRechnungsPositionen()
				.asTableIds("GutschriftspositionenAnlegen");
		theData.putNamedObjectIdsAndId("alleRechnungspositionen",
				"rechnungspositionen", idRechnPosenAll);
		// Nummernbereich
		theData.putBoolean("queryRechnungsnummern", new MsBoolean(true));
		theData.putBoolean("queryRechnungsnummern1", new MsBoolean(false));
		MsCollection rechnungsnummern = getRechnungsnummern();

		theData.putNamedObjectIds("rechnungsnummern",
				((MsAbstractCollection) rechnungsnummern).asNamedObjectIds());

		// From and to are preset to the lowest and highest invoice number, so the customer needs
		// at least one invoice position for first() and last() to return a number.
		theData.putNamedObjectId("vonRechnungsnummern",
				((VerkNummer) rechnungsnummern.first()).asNamedObjectId());
		theData.putNamedObjectId("bisRechungsnummern",
				((VerkNummer) rechnungsnummern.last()).asNamedObjectId());

		// Umsatzstuersaetze
		theData.putNamedObjectIdsAndId("umsatzstuersaetze",
				"auswahlkriteriumUmsatzsteuersatz",
				getUmsatzsteuerArten().asNamedObjectIds(
						"getPositionenAnlegenString"));

		// Rechnungsdatum
		theData.putBoolean("queryRechnungsdatum", true);
		theData.putBoolean("queryRechnungsdatum1", false);
		theData.putDatum("vonDatum", new MsDate());
		theData.putDatum("bisDatum", new MsDate());

		return theData;
	}

	public ParameterHashtable getTheDataForVerkaufLieferungenAnlegen() {
		// Initial delivery dialog: call-offs with stock, any call-off date.
		ParameterHashtable theData = new ParameterHashtable(new String[] {
				"NamedObjectIds", "alleAuftragsposAbrufe",
				"NamedObjectId", "auftragsposAbrufe",
				"Boolean", "beliebigesAbrufdatum",
				"Boolean", "bestimmtesAbrufDatum",
				"Datum", "von",
				"Datum", "bis"
		});
		VerkAbrufe abrufe = this.getZuLieferndeAbrufe();
		// Stock is fetched from the warehouse first, because getZuLieferndeAbrufeMitBestand relies
		// on the temporary stock that the answer writes onto the order positions.
		this.createNachrichtGetBestaende(abrufe);
		NamedObjectIds allAbrufpositionen = this.getZuLieferndeAbrufeMitBestand().asTableIds("VerkaufLieferungAnlegen");
		theData.putNamedObjectIdsAndId(
				"alleAuftragsposAbrufe", "auftragsposAbrufe", allAbrufpositionen);
		theData.putBoolean(
				"beliebigesAbrufdatum", new MsBoolean(true));
		theData.putBoolean(
				"bestimmtesAbrufDatum", new MsBoolean(false));
		theData.putDatum("von", new MsDate());
		theData.putDatum("bis", new MsDate());
		return theData;
	}

    // Maske zur Erzeugung der Rechnungen für Lieferscheinpositionen
    public ParameterHashtable getTheDataForVerkaufRechnungenAnlegen() {
        // Initial invoice dialog: all billable positions, any delivery date.
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "NamedObjectIds", "umsatzsteuersaetze",
            "NamedObjectId", "queryUmsatzsteuersatz",
            "Boolean", "queryLieferdatum",
            "Boolean", "queryLieferdatum1",
            "Datum", "vonLieferdatum",
            "Datum", "bisLieferdatum"});
        ph.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", getZuFakturierendePositionen().asTableIds("VerkaufRechnungenAnlegen"));
        ph.putNamedObjectIds("umsatzsteuersaetze", ((MsAbstractCollection) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze()).asNamedObjectIds());
        // The rate starts at 'Beliebig', which the TwPositionen overload of selectUmsatzsteuerArt
        // treats as keeping all positions.
        ph.putNamedObjectId("queryUmsatzsteuersatz", ((MsObject) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getAlleUmsatzsteuerSätze().getBeliebig()).asNamedObjectId());

        ph.putBoolean("queryLieferdatum", new MsBoolean(true));
        ph.putBoolean("queryLieferdatum1", new MsBoolean(false));
        ph.putDatum("vonLieferdatum", new MsDate());
        ph.putDatum("bisLieferdatum", new MsDate());
        return ph;
    }

    public ParameterHashtable getTheDataForVerkaufRechnungspositionenHinzufuegen() {
        // Variant for adding invoice positions; the VAT choices come from getUmsatzsteuerArten,
        // filtered by this customer's own VAT type.
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "NamedObjectIds", "umsatzsteuersaetze",
            "NamedObjectId", "queryUmsatzsteuersatz",
            "Boolean", "queryLieferdatum",
            "Boolean", "queryLieferdatum1",
            "Datum", "vonLieferdatum",
            "Datum", "bisLieferdatum"});
        ph.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", getZuFakturierendePositionen().asTableIds("VerkaufRechnungenAnlegen"));
        ph.putNamedObjectIdsAndId("umsatzsteuersaetze",
                                  "queryUmsatzsteuersatz",
                                  getUmsatzsteuerArten().asNamedObjectIds("getPositionenAnlegenString"));

        ph.putBoolean("queryLieferdatum", new MsBoolean(true));
        ph.putBoolean("queryLieferdatum1", new MsBoolean(false));
        ph.putDatum("vonLieferdatum", new MsDate());
        ph.putDatum("bisLieferdatum", new MsDate());
        return ph;
    }

    /**
    * @return das Datenpaket für den Neuanlagedialog für einen neuen Kunden.
    **/
    public ParameterHashtable getTheDataForVerkNeuerKunde() {
        // Only the name is offered when a new customer is created.
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "name"});
        ph.putString("name", ((VerkKundeGenerated) this).getName());
        return ph;
    }

    public ParameterHashtable getTheDataForVorgängeAuswählen(String frame, String clientId, TwPositionenFrames dialogen) {
        // Uses the Verkauf component as selection source.
        return getTheDataForVorgängeAuswählen(frame, clientId, dialogen, Verkauf.getVerkauf());
    }

    /**
     * Letze Selektion übernehmen.
     **/
    public ParameterHashtable getTheDataForVorgängeAuswählen(String frame, String clientId, TwPositionenFrames dialogen, TwKomponentenObject komp) {
        // Restores the client's last document selection for the frame.
        SelectionClientData selected = getSelectionFor(frame, clientId);

        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "Boolean", "queryNummern",
            "Boolean", "queryNummern1",
            "Integer", "vonNummer",
            "NamedObjectIds", "geschaeftsjahre",
            "NamedObjectId", "geschaeftsjahr",
            "Integer", "bisNummer",
            "NamedObjectId", "geschaeftsjahr1",
            "Boolean", "queryDatum",
            "Boolean", "queryDatum1",
            "Datum", "vonDatum",
            "Datum", "bisDatum",
            "Integer", "maxAnzahl"});
        // Each radio pair is held as one stored flag: the '…1' radio means 'use the range' and
        // gets the flag, the plain radio gets its negation.
        ph.putBoolean("queryNummern", !selected.getQueryNummern().get());
        ph.putBoolean("queryNummern1", selected.getQueryNummern());

        MsInteger vonNummer = new MsInteger();
        MsInteger bisNummer = new MsInteger();
        MsObject geschaeftsjahr = komp.getFirma().getGeschäftsjahr();
        MsObject geschaeftsjahr1 = geschaeftsjahr;

        // Number fields default to empty and the years to the current business year; a stored year
        // is taken only when its running number is not 0, so a stored number 0 keeps the current
        // year.
        if (selected.getVonNummer() != null) {
            vonNummer = ((VerkNummerGenerated) selected.getVonNummer()).getLaufendeNummer();
        }
        if (vonNummer.get() != 0) {
            geschaeftsjahr = selected.getVonNummer().getGeschäftsjahr();
        }
        if (selected.getBisNummer() != null) {
            bisNummer = ((VerkNummerGenerated) selected.getBisNummer()).getLaufendeNummer();
        }
        if (bisNummer.get() != 0) {
            geschaeftsjahr1 = selected.getBisNummer().getGeschäftsjahr();
        }

        ph.putInteger("vonNummer", vonNummer);
        ph.putNamedObjectIds("geschaeftsjahre", komp.getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
        ph.putNamedObjectId("geschaeftsjahr", geschaeftsjahr.asNamedObjectId());

        ph.putInteger("bisNummer", bisNummer);
        ph.putNamedObjectId("geschaeftsjahr1", geschaeftsjahr1.asNamedObjectId());

        ph.putBoolean("queryDatum", !selected.getQueryZeitraum().get());
        ph.putBoolean("queryDatum1", selected.getQueryZeitraum());

        // Date range and maximum row count come from the stored selection.
        ph.putDatum("vonDatum", selected.getZeitraum().getFrom());
        ph.putDatum("bisDatum", selected.getZeitraum().getTo());
        ph.putInteger("maxAnzahl", selected.getMaxAnzahl());
        return ph;
    }

    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String frame, String clientId, TwPositionenFrames dialogen) {
        // Uses the Verkauf component as selection source.
        return getTheDataForVorgängeAuswählenWithStatus(frame, clientId, dialogen, Verkauf.getVerkauf());
    }

    /**
     * Letze Selektion + 3 Status-Auswahl Radio-Buttons
     **/
    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String frame, String clientId, TwPositionenFrames dialogen, TwKomponentenObject komp) {
        // Adds three status radios to the plain selection data; each is true when the stored
        // status equals the matching component status: all, the second or the third selection
        // status.
        SelectionClientData selected = getSelectionFor(frame, clientId);
        ParameterHashtable ph = getTheDataForVorgängeAuswählen(frame, clientId, dialogen, komp);
        ph.addDescriptionTypKey(new String[] {
            "Boolean", "queryStatusAlle",
            "Boolean", "queryStatus",
            "Boolean", "queryStatusNicht"
        });
        ph.putBoolean("queryStatusAlle", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getAlle()));
        ph.putBoolean("queryStatus", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getStatus2()));
        ph.putBoolean("queryStatusNicht", ((MsObject) selected.getStatus()).equals(((VerkaufGenerated) Verkauf.getVerkauf()).getSelectionStati().getStatus3()));
        return ph;
    }

    /**
     * Ermittelt die Daten für die Maske.
     *
     * @param dieMaske Die Maske (Bezeichnung)
     * @param logInData Client-ID
     * @return das Datenpaket
     **/
    public ParameterHashtable getThePageDataFor(String dieMaske, String logInData) {
        // Dispatches page requests by exact page name; the master-data and customer-selection
        // pages also remember the customer for the client. Unknown pages are logged and get an
        // empty table.
        MsSystem.println("VerkKunde getThePageDataFor: " + dieMaske);
        if (dieMaske.equals("KundenstammKundendatenFrame")) {
            return getThePageDataForKundenstammKundendaten(logInData);

        } else if (dieMaske.equals("VerkaufKundenauswahlFrame")) {
            return getThePageDataForVerkaufKundenauswahl(logInData);

        } else if (dieMaske.equals("VerkaufMahnungenErstellenFrame")) {
            return Verkauf.getVerkauf().getTheDataForVerkaufMahnungenErstellen();

        } else if (dieMaske.equals("VerkaufMahnKundenauswahlFrame")) {
            return getThePageDataVerkaufMahnKundenauswahl();

        } else {
            MsSystem.printError("VerkKunde getThePageDataFor: Unknown Dialog :" + dieMaske);
            return new ParameterHashtable();
        }

    }

    public ParameterHashtable getThePageDataFor(XmlMessage xmlMsg) {
        return getThePageDataFor(xmlMsg.getDialog(), xmlMsg.getClient());
    }

    public ParameterHashtable getThePageDataForKundenstammKundendaten() {

        // Master-data page. Unlike getTheDataForDefaultKunde it creates a missing address and
        // contact before reading, sends the stored business-unit flag, and adds the
        // debitor-account and calculation-properties ids.
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "sortiertNach",
            "String", "kundenAnsprechpartner2",
            "String", "ansprechpartnerTelefon2",
            "String", "ansprechpartnerTelefax2",
            "String", "kundenAnsprechpartner3",
            "String", "ansprechpartnerTelefon3",
            "String", "ansprechpartnerTelefax3",
            "String", "kundenAnsprechpartner4",
            "String", "ansprechpartnerTelefon4",
            "String", "ansprechpartnerTelefax4",
            "String", "kundenKurzname",
            "NamedObjectIds", "kundenstati",
            "NamedObjectId", "kundenStatus",
            "NamedObjectIds", "kundentypen",
            "NamedObjectId", "kundentyp",
            "Boolean", "queryBetriebsteil",
            "String", "umsatzsteuerID",
            "String", "fibu_debitorenkonto",
            "String", "bemerkungen",
            "NamedObjectIds", "alleZahlungsweisen",
            "NamedObjectId", "zahlungsweisen",
            "NamedObjectIds", "alleBanken",
            "NamedObjectId", "banken",
            "String", "bank",
            "String", "bankleitzahl",
            "String", "bankkonto",
            "String", "kontoInhaber",
            "FixedDecimal", "skontoProzentsatz1",
            "Integer", "fristInTagenSkonto1",
            "FixedDecimal", "skontoProzentsatz2",
            "Integer", "fristInTagenSkonto2",
            "Integer", "zahlungsziel",
            "Boolean", "queryAnschriftverwendung",
            "Boolean", "queryAnschriftverwendung1",
            "Boolean", "queryAnschriftverwendung2",
            "Boolean", "queryAnschriftverwendung3",
            "Boolean", "queryAnschriftverwendung4",
            "Boolean", "queryAnschriftverwendung5",
            "Boolean", "queryAnschriftverwendung6",
            "String", "anschriftzeileName1",
            "String", "anschriftzeileName2",
            "String", "anschriftzeileName3",
            "String", "anschriftzeileName4",
            "String", "anschriftzeileStrasse",
            "String", "anschriftzeilePLZ",
            "String", "anschriftzeileOrt",
            "NamedObjectIds", "laender",
            "NamedObjectId", "anschriftzeileLand",
            "ObjectId", "debitorenKontoID",
            "ObjectId", "kalkEigenschaftenID"

        });

        // Name of the current customer sort order for the page header.
        ph.putString("sortiertNach", ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
        getErsteAnschriftOderCreateNeue();
        getErsteAnsprechpartnerOderCreateNeue();

        // Name, Telefon, Telefax für Ansprechpartner 2, 3, 4
        ph.putString("kundenAnsprechpartner2", getAnsprechpartner0getName());

        ph.putString("ansprechpartnerTelefon2", getAnsprechpartner0getTelefon());
        ph.putString("ansprechpartnerTelefax2", getAnsprechpartner0getFax());

        ph.putString("kundenAnsprechpartner3", getAnsprechpartner1getName());
        ph.putString("ansprechpartnerTelefon3", getAnsprechpartner1getTelefon());
        ph.putString("ansprechpartnerTelefax3", getAnsprechpartner1getFax());

        ph.putString("kundenAnsprechpartner4", getAnsprechpartner2getName());
        ph.putString("ansprechpartnerTelefon4", getAnsprechpartner2getTelefon());
        ph.putString("ansprechpartnerTelefax4", getAnsprechpartner2getFax());
        ph.putString("kundenKurzname", (((VerkKundeGenerated) this).getName()));
        ph.putNamedObjectIds("kundenstati", ((MsAbstractCollection) ((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati()).asNamedObjectIds());
        ph.putNamedObjectId("kundenStatus", ((MsObject) ((VerkKundeGenerated) this).getStatus()).asNamedObjectId());
        ph.putNamedObjectIds("kundentypen", Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
        ph.putNamedObjectId("kundentyp", getUmsatzsteuer().asNamedObjectId());
        ph.putBoolean("queryBetriebsteil", ((VerkKundeGenerated) this).getQueryBetriebsteil());
        ph.putString("umsatzsteuerID", ((VerkKundeGenerated) this).getUmsatzsteuerIdNummer());
        ph.putString("fibu_debitorenkonto", ((VerkKundeGenerated) this).getNummer());
        ph.putString("bemerkungen", ((VerkKundeGenerated) this).getBemerkungen());
        ph.putNamedObjectIds("alleZahlungsweisen", (Verkauf.getVerkauf().getZahlungsWeisen()).asNamedObjectIds());
        ph.putNamedObjectId("zahlungsweisen", (((VerkKundeGenerated) this).getZahlungsWeise()).asNamedObjectId());

        ph.putString("bankleitzahl", ((VerkKundeGenerated) this).getBankKonto().getBankGetBlzAsString());
        ph.putString("bankkonto", ((VerkKundeGenerated) this).getBankKonto().getKontoNummerAsString());
        ph.putString("bank", ((VerkKundeGenerated) this).getBankKonto().getBankGetNameAsString());
        ph.putString("kontoInhaber", ((VerkKundeGenerated) this).getBankKonto().getInhaberAsString());
        ph.putFixedDecimal("skontoProzentsatz1", getSkontoProzent(1));
        ph.putInteger("fristInTagenSkonto1", getSkontoTage(1));
        ph.putFixedDecimal("skontoProzentsatz2", getSkontoProzent(2));
        ph.putInteger("fristInTagenSkonto2", getSkontoTage(2));
        ph.putInteger("zahlungsziel", ((VerkKundeGenerated) this).getZiel());

        ph.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Angebote"));
        ph.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Rechnungen"));
        ph.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
        ph.putBoolean("queryAnschriftverwendung3", getAnschriften0hasVerwendungsArt("Auftragsbestätigungen"));
        ph.putBoolean("queryAnschriftverwendung4", getAnschriften0hasVerwendungsArt("Gutschriften"));
        ph.putBoolean("queryAnschriftverwendung5", getAnschriften0hasVerwendungsArt("Lieferscheine"));
        ph.putBoolean("queryAnschriftverwendung6", getAnschriften0hasVerwendungsArt("Mahnungen"));
        ph.putString("anschriftzeileName1", getAnschriften0getName1());
        ph.putString("anschriftzeileName2", getAnschriften0getName2());
        ph.putString("anschriftzeileName3", getAnschriften0getName3());
        ph.putString("anschriftzeileName4", getAnschriften0getName4());
        ph.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
        ph.putString("anschriftzeilePLZ", getAnschriften0getPlz());
        ph.putString("anschriftzeileOrt", getAnschriften0getOrt());

        ph.putNamedObjectIds("laender", ((MsAbstractCollection) ((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getLänder()).asNamedObjectIds());
        ph.putNamedObjectId("anschriftzeileLand", (((MsAnschrift) getAnschrift()).getLand()).asNamedObjectId());

        ph.putObjectId("debitorenKontoID", ((VerkKundeGenerated) this).getGeldDebitor()); //geldDebitor
        // getKalkEigenschaften replaces an unset id with the default id.
        ph.putObjectId("kalkEigenschaftenID", getKalkEigenschaften());
        return ph;
    }

    //--------------------- Methoden für den Kundenstamm -----------------------------
    /**
     * Merkt sich den Kunden für den Client und liefert die Kundenstammdaten.
     **/
    public ParameterHashtable getThePageDataForKundenstammKundendaten(String clientId) {
        // The customer is remembered for the client before the page is built.
        Verkauf.getVerkauf().setKundeFor(clientId, this);
        return getThePageDataForKundenstammKundendaten();
    }

    //---------------------- Methode für die Kundenauswahl -----------------------------
    /**
     * Merkt sich den Kunden für den Client und liefert die Daten für die Kundenauswahl.
     */
    public ParameterHashtable getThePageDataForVerkaufKundenauswahl(String clientId) {
        // Customer-selection page with one tab per document kind; it remembers this customer for
        // the client and commits it before the tabs are filled.
        Verkauf.getVerkauf().setKundeFor(clientId, this);
        ParameterHashtable ph = new ParameterHashtable(new String[] {
            "String", "sortiertNach",
            "ObjectId", "debitorenKontoID",
            "String", "kunde",
            "String", "status",
            "String", "fibu_debKonto",
            "String", "ansprechpartner1",
            "String", "fon1",
            "String", "fax1Name",
            "String", "fax1",
            "String", "ansprechpartner2",
            "String", "fon2",
            "String", "fax2Name",
            "String", "fax2",
            "String", "umsatz_lfd_jahr",
            "String", "gesamt_offen",
            "String", "guthaben",
            "NamedObjectIds", "alleAngebotspositionen",
            "NamedObjectId", "angebotspositionen",
            "Boolean", "queryOtherItemsAngebotspositionen",
            "NamedObjectIds", "alleAuftragspositionen",
            "NamedObjectId", "auftragspositionen",
            "Boolean", "queryOtherItemsAuftragspositionen",
            "NamedObjectIds", "alleLieferpositionen",
            "NamedObjectId", "lieferpositionen",
            "Boolean", "queryOtherItemsLieferpositionen",
            "NamedObjectIds", "alleRechnungen",
            "NamedObjectId", "rechnungen",
            "Boolean", "queryOtherItemsRechnungen",
            "NamedObjectIds", "alleGutschriften",
            "NamedObjectId", "gutschriften",
            "Boolean", "queryOtherItemsGutschriften",
            "Integer", "tabIndex"});

        this.commit();

        // The tab builders read the client's pending search object, so they must run before
        // resetClientSearchFor clears it below.
        putIdsForAngebote("VerkaufAngeboteAuswaehlenFrame", clientId, ph);
        putIdsForAufträge("VerkaufAuftraegeAuswaehlenFrame", clientId, ph);
        putIdsForLieferungen("VerkaufLieferungenAuswaehlenFrame", clientId, ph);
        putIdsForRechnungen("VerkaufRechnungenAuswaehlenFrame", clientId, ph);
        putIdsForGutschriften("VerkaufGutschriftenAuswaehlenFrame", clientId, ph);
        ph.putInteger("tabIndex", ((TwKomponentenObject) Verkauf.getVerkauf()).getTabIndexFor(clientId));

        //  clientseitig gespeicherte Daten zu diesem Client zurücksetzen
        ((TwKomponentenObject) Verkauf.getVerkauf()).resetClientSearchFor(clientId);
        ph.putString("sortiertNach", ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
        ph.putObjectId("debitorenKontoID", ((VerkKundeGenerated) this).getGeldDebitor()); //geldDebitor
        ph.putString("kunde", ((VerkKundeGenerated) this).getName());
        ph.putString("status", ((MsSymbol) ((VerkKundeGenerated) this).getStatus()).getName());
        ph.putString("fibu_debKonto", ((VerkKundeGenerated) this).getNummer());

        // Contacts 0 and 1 fill the keys numbered 1 and 2.
        for (int i = 0; i < 2; i++) {
            ph.putString("ansprechpartner" + (i + 1), getAnsprechpartnerName(i));
            ph.putString("fon" + (i + 1), getAnsprechpartnerTelefon(i));
            ph.putString("fax" + (i + 1) + "Name", getAnsprechpartnerFaxName(i));
            ph.putString("fax" + (i + 1), getAnsprechpartnerFax(i));
        }
        // Current-year revenue net of lump-sum credit notes, and the open amount of all invoices,
        // both with currency.
        ph.putString("umsatz_lfd_jahr", getUmsatz().toStringWithCurrency());
        ph.putString("gesamt_offen", getGesamtOffen().toStringWithCurrency());

        return ph;

    }

	/**
	 * Dunning customer-selection page: the same header fields as the normal selection page plus
	 * the dunning positions, without remembering the customer or resetting the client search.
	 */
	public ParameterHashtable getThePageDataVerkaufMahnKundenauswahl() {
		ParameterHashtable ret = new ParameterHashtable(new String[] 		{ 	
			"String"	,"sortiertNach"
			,"String"	,"kunde"
			,"String"	,"status"
			,"String"	,"fibu_debKonto"

			,"String"	,"ansprechpartner1"
			,"String"	,"fon1"
			,"String"	,"fax1Name"
			,"String"	,"fax1"

			,"String"	,"ansprechpartner2"
			,"String"	,"fon2"
			,"String"	,"fax2Name"
			,"String"	,"fax2"
			
			,"String"	,"umsatz_lfd_jahr"
			,"String"	,"gesamt_offen"
			,"String"	,"guthaben"
			
			, "NamedObjectIds", "mahnpositionen", "NamedObjectId","Mahnposition"
			});
		ret.putNamedObjectIdsAndId("mahnpositionen", "Mahnposition",((MsAbstractCollection)this.getMahnPositionen()).asTableIds("MahnungenEinesKundenauswahl"));
			
		ret.putString("sortiertNach",((VerkaufGenerated) Verkauf.getVerkauf()).getKunden().compareObjectAsString());
		ret.putString("kunde",this.getName());
		ret.putString("status",this.getStatus().getName());	
		ret.putString("fibu_debKonto",this.getNummer());
		
		for (int i = 0; i < 2; i++) {
			ret.putString("ansprechpartner"+(i+1), getAnsprechpartnerName(i));
			ret.putString("fon"+(i+1), getAnsprechpartnerTelefon(i));
			ret.putString("fax"+(i+1)+"Name", getAnsprechpartnerFaxName(i));
			ret.putString("fax"+(i+1), getAnsprechpartnerFax(i));
		}
	
		ret.putString("umsatz_lfd_jahr",getUmsatz().toStringWithCurrency());
		ret.putString("gesamt_offen",getGesamtOffen().toStringWithCurrency());
				
		return ret;
	}

	public MsAmount getUmsatz() {
		// Current-year revenue minus the net sums of the current year's lump-sum credit notes:
		// invoices of 5,000 and a lump-sum note of 200 give 4,800.
		MsAmount m = getRechnungen(((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr()).getUmsatzSumme();
				 
		// sub changes m in place, the amount that getUmsatzSumme returned.
		m.sub(getGutschriften(((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getGeschäftsjahr()).getPauschale().getNettoSummen());
		return m;
	}

	public UmsatzsteuerArt getUmsatzsteuer() {
		// Falls back to the first VAT type of the component when the customer has none.
		UmsatzsteuerArt ret = super.getUmsatzsteuer();
		if(ret==null) {
			ret = Verkauf.getVerkauf().getUmsatzsteuerArten().first();
		}
		return ret;
	}

	/**
	 * VAT types offered for this customer: a customer whose own type is 'keine' gets every type,
	 * any other customer only the types that are not 'keine'.
	 */
	public UmsatzsteuerArten getUmsatzsteuerArten() {
		
		UmsatzsteuerArten ret = new UmsatzsteuerArten();
		
		UmsatzsteuerArten source = Verkauf.getVerkauf().getUmsatzsteuerArten();
		
		for (int i = 0; i < source.size(); i++) {
			if(
					this.getUmsatzsteuer().isKeine()
					
					|| 
					
					! source.get(i).isKeine()
					){
				ret.add(source.get(i));
			}		
		}
		
		return ret;
	}

	public Verkauf getVerkaufAsParent() {
		// Makes sure the parent is loaded before it is cast to Verkauf.
		MsSystem.getDatabase().queryLoadObject(((MsObject) this).parent());
		return (Verkauf) ((MsObject) this).parent();
	}

	public Wue4hrung getWährung() {
		// Loads the currency lazily; when none is set, the company currency is assigned and
		// returned.
		MsSystem.getDatabase().queryLoadObject(this._währung);
		if (this._währung == null) {
			this.setWährung(((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährung());
		}
		return this._währung;
	}

	/**
	 * Positions that can be invoiced: delivery positions that report queryFakturieren, followed by
	 * order positions billable as such, added as their underlying position objects.
	 */
	public TwPositionen getZuFakturierendePositionen() {
		TwPositionen ret = new TwPositionen();

		for (int i = 0; i < this.getLieferPositionen().size(); i++) {
			if (this.getLieferPositionen().get(i).queryFakturieren())
				ret.add(this.getLieferPositionen().get(i));
		}

		for (int i = 0; i < this.getAuftragsPositionen().size(); i++) {
			if (this.getAuftragsPositionen().get(i).getPosition().queryFakturierbarAlsAuftragsposition())
				ret.add(this.getAuftragsPositionen().get(i).getPosition());
		}
		return ret;
	}

	/**
	 * Call-offs still to be delivered, collected over all used order positions.
	 */
	public VerkAbrufe getZuLieferndeAbrufe() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {
			ret.addAll(auftragsPositionen.get(i).getZuLieferndeAbrufe());
		}

		return ret;
	}

	/**
	 * Call-offs to deliver for which stock is available, as each position decides from the
	 * temporary stock set by in_setBestand.
	 */
	public VerkAbrufe getZuLieferndeAbrufeMitBestand() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {

			(auftragsPositionen.get(i).getPosition()).getTempLagerBestand();

			((VerkAbstractPosition) auftragsPositionen.get(i).getPosition()).getBezeichnungAsString();

			// Only the call-offs returned here enter the result; the two calls above do not feed
			// it.
			VerkAbrufe toAdd = (auftragsPositionen.get(i).getPosition()).getZuLieferndeAbrufeMitBestand();

			for (int j = 0; j < toAdd.size(); j++) {

				ret.add(toAdd.get(j));
			}
		}

		// An empty result is only logged; the empty list is still returned.
		if (ret.isEmpty()) {
			MsSystem.printError(" Keine Bestände am Lager verfügbar!!! ");
		}
		return ret;
	}

	/**
	 * Older variant: a position with non-null, non-zero temporary stock contributes all of its
	 * undelivered call-offs.
	 */
	public VerkAbrufe getZuLieferndeAbrufeMitBestand_OLD() {
		VerkAbrufe ret = new VerkAbrufe();

		VerkAuftragsPositionenUsed auftragsPositionen = getAuftragsPositionen();

		for (int i = 0; i < auftragsPositionen.size(); i++) {

			if ((auftragsPositionen.get(i).getPosition()).getTempLagerBestand() != null && (auftragsPositionen.get(i).getPosition()).getTempLagerBestand().isNotZero()) {

				ret.addAll(auftragsPositionen.get(i).getZuLieferndeAbrufe());
			}
		}

		if (ret.isEmpty()) {
			MsSystem.printError(" Keine Bestände am Lager verfügbar!!! ");
		}
		return ret;
	}

	public boolean hasClientSelectionFor(String tablename, String field) {
		// True when clientData holds an entry for the table and field.
		return clientData.hasJumpTo(tablename, field);
	}

	/*********** IMPORT ************/

	public void importData(ImportedData data, XmlElement e) {
		// Imports one customer element. Except for the template customer (id 2) it is registered
		// with the database and added to the component's customer list before its fields are set.
		super.importData(data, e);

		if (!isVorbelegung()) {
			MsSystem.getDatabase().addObject(this);
			((MsAbstractCollection) ((VerkaufGenerated) Verkauf.getVerkauf()).getKunden()).add(this);
		}

		// The parent is set to the component for every imported customer, template included.
		this.setParent(Verkauf.getVerkauf());
		setName(e.queryGetString("name"));
		// Status, payment method, currency and VAT type come from the element when present,
		// otherwise from component defaults: active status, bank transfer, first company currency,
		// first VAT type.
		if (e.hasChild("status")) {
			setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati().searchStatus(e.getChild("status").getText()));
		} else {
			setStatus(((VerkaufGenerated) Verkauf.getVerkauf()).getKundenStati().getStatusAktiv());
		}
		setBemerkungen(e.queryGetString("bemerkungen"));

		// The text-block variant is always the component's first one; it is not read from the
		// element.
		setVariante(((TwKomponentenObject) Verkauf.getVerkauf()).getStammdaten().getVerkTextbausteinVarianten().get(0));
		setZiel(e.queryGetInteger("zahlungsziel"));
		if (e.hasChild("zahlungsWeise")) {
			setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().searchWeise(e.getChild("zahlungsWeise").getText()));
		} else {
			setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().getÜberweisungZahlungsweise());
		}

		if (e.hasChild("waehrung")) {
			setWährung((Wue4hrung) data.getObject("waehrung", e.extractChildText("waehrung")));
		} else {
			setWährung(((Wue4hrungenGenerated)((FirmaGenerated) ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma()).getWährungen()).get(0));
		}

		// Vorgänge are recreated empty here, before any document could be attached.
		initVorgänge();

		if (e.hasChild("kundentyp")) {
			setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().searchTyp(e.getChild("kundentyp").getText()));
		} else {
			setUmsatzsteuer(((UmsatzsteuerArtenGenerated) Verkauf.getVerkauf().getUmsatzsteuerArten()).first());
		}
		// The commission recipient always becomes the component's first one.
		setEmpfänger(((VerkAlleEmpfue4ngerGenerated) Verkauf.getVerkauf().getEmpfänger()).get(0));

		// Both surcharges are summed into the first one: 3 and 2 percent become 5. add changes dec
		// in place.
		MsFixedDecimal dec = e.queryGetFixedDecimal("aufschlagProzent1");
		dec.add(e.queryGetFixedDecimal("aufschlagProzent2"));
		setErsterAufschlag(dec);

		// Dunning is switched on only for the exact text 'Ja'.
		setQueryMahnen(e.queryGetString("mahnen").equals("Ja"));

		setQueryBetriebsteil(false);
		setIsGelöscht(false);

		// The template customer drops its stored discounts, contacts and addresses from the
		// database before they are rebuilt from the element.
		if (isVorbelegung()) {
			getSkonti().removeAlsoFromDatabase();
			getAnsprechpartner().removeAlsoFromDatabase();
			getAnschriften().removeAlsoFromDatabase();
		}
		
		// Two fresh discount entries numbered 1 and 2 are saved; only the first gets values from
		// the element.
		initZweiSkonti();
		for (int i = 0; i < getSkonti().size(); i++) {
			((VerkKundenSkontiGenerated) getSkonti()).get(i).setPosition(i + 1);
			((VerkKundenSkontiGenerated) getSkonti()).get(i).updateDatabase();
		}
		getSkonto(1).setProzent(e.queryGetFixedDecimal("skontoProzent1"));
		getSkonto(1).setTage(e.queryGetInteger("skontoTage1"));

		// A new bank account is created; its data and the contacts are imported only for regular
		// customers, while addresses are imported for every customer.
		initBankKonto();
		if (!isVorbelegung()) {
			getBankKonto().importData(data, e);
			getAnsprechpartner().importData(this, data, e.getChild("alleAnsprechpartner"));
		}
		getAnschriften().importData(this, data, e.getChild("anschriften"));

		// The Fibu account text becomes the customer number.
		setNummer(e.queryGetString("fibukonto"));
	}

	public void in_createAbgaengeWgLieferungenVerkauf(XmlMessage theMessage) {

		// Every child of the first element below 'theMessage' describes one stock issue.
		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createAbgaengeWgLieferungVerkauf((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}

	/**
	 * Links the delivery position named by 'verkId' to the warehouse transaction 'lagerId' and
	 * saves it.
	 */
	public void in_createAbgaengeWgLieferungVerkauf(XmlElement e) {

		ObjectId VerkaufsId = new ObjectId(e.getChild("verkId").getText());
		ObjectId LagerTeilId = new ObjectId(e.getChild("lagerId").getText());

		VerkLieferPosition theVerkaufPos = (VerkLieferPosition) Verkauf.getVerkauf().getTheObject(VerkaufsId);

		theVerkaufPos.setLagerVorgang(LagerTeilId);
		theVerkaufPos.updateDatabase();
	}

	/**
	 * Stores the Buchhaltung booking id on the credit-note position named by 'betrifft' and saves
	 * it.
	 */
	public void in_createBuchungEigeneGutschrift(XmlElement e) {

		ObjectId theBuchungId = new ObjectId(e.getChild("buchungID").getText());
		ObjectId betrifftId = new ObjectId(e.getChild("betrifft").getText());

		VerkGutschriftsPosition theFibuPos = (VerkGutschriftsPosition) Verkauf.getVerkauf().getTheObject(betrifftId);

		theFibuPos.setBuchung(theBuchungId);
		theFibuPos.updateDatabase();
	}

	public void in_createBuchungEigeneGutschrift(XmlMessage theMessage) {

		// One child per booked credit-note position.
		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createBuchungEigeneGutschrift((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}

	/**
	 * Stores the booking id on the invoice position named by 'betrifft' and saves it.
	 */
	public void in_createBuchungEigeneRechnung(XmlElement e) {

		ObjectId theBuchungId = new ObjectId(e.getChild("buchungID").getText());
		ObjectId betrifftId = new ObjectId(e.getChild("betrifft").getText());

		VerkRechnungsPosition theFibuPos = (VerkRechnungsPosition) Verkauf.getVerkauf().getTheObject(betrifftId);

		theFibuPos.setBuchung(theBuchungId);
		theFibuPos.updateDatabase();
	}

	public void in_createBuchungEigeneRechnung(XmlMessage theMessage) {

		// One child per booked invoice position.
		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createBuchungEigeneRechnung((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}

	/**
	 * Each answered debitor id is stored on this customer and saved; with several children the
	 * last one remains.
	 */
	public void in_createDebitoren(XmlMessage theMessage) {
		
		XmlElement createdDebitoren = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdDebitoren.getChildren().size(); i++) {

			this.setFibuDebitor(new ObjectId(createdDebitoren.getChildren().get(i).getChild("debitor").getText()));
			this.updateDatabase();

		}
		
		
	}

	public void in_createKundenPauschalGutschriften(XmlMessage theMessage) {

		// One child per lump-sum credit note.
		XmlElement createdGuts = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdGuts.getChildren().size(); i++) {

			in_createKundenPauschalGutschrift((XmlElement) createdGuts.getChildren().get(i));
		}
	}	

	/**
	 * Stores Geldverkehr's id ('gutschriftsID') on the credit note named by 'gutschrift' and
	 * commits it.
	 */
	public void in_createKundenPauschalGutschrift(XmlElement e) {
		
		ObjectId gutId = new ObjectId(e.getChild("gutschrift").getText());
		ObjectId eigeneGutId = new ObjectId(e.getChild("gutschriftsID").getText());
		
		VerkGutschrift theGut = (VerkGutschrift) Verkauf.getVerkauf().getTheObject(gutId);
		theGut.setGeldGutschrift(eigeneGutId);
		theGut.updateAndCommit();		
	}	

	public void in_createKundenRechnungsGutschriften(XmlMessage theMessage) {

		XmlElement createdGuts = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdGuts.getChildren().size(); i++) {

			in_createKundenRechnungsGutschrift((XmlElement) createdGuts.getChildren().get(i));
		}
	}	

	/**
	 * Like the lump-sum handler, but may also set a new open amount on the corrected invoice.
	 */
	public void in_createKundenRechnungsGutschrift(XmlElement e) {
		
		ObjectId gutId = new ObjectId(e.getChild("gutschrift").getText());
		ObjectId eigeneGutId = new ObjectId(e.getChild("gutschriftsID").getText());
		
		VerkGutschrift theGut = (VerkGutschrift) Verkauf.getVerkauf().getTheObject(gutId);
		
		ObjectId zusInfos = new ObjectId(e.getChild("offenerPosten").getText());
		
		// an id of 0 means no open item is referenced
		if(zusInfos.getIdAsInt()!=0) {

			VerkRechnung theRechn= (VerkRechnung) Verkauf.getVerkauf().getTheObject(zusInfos);
			
			// The new open amount is parsed from the 'betrag' text and saved on the invoice before
			// the credit note is committed.
			MsFixedDecimal neuBetrag = new MsFixedDecimal( e.getChild("betrag").getText()	);
			theRechn.setOffenerBetrag(new MsAmount(neuBetrag));
			((MsObject)theRechn).updateDatabase(); 
		}
		
		theGut.setGeldGutschrift(eigeneGutId);
		theGut.updateAndCommit();		
	}	

	public void in_createLagerteileFuerProduktion(XmlElement e) {

		// Each element is guarded separately, so a position that cannot be resolved is logged and
		// the caller's loop goes on with the next one.
		try	{
		
			ObjectId VerkaufsId = new ObjectId(e.getChild("sourceId").getText());
		
			ObjectId LagerTeilId = new ObjectId(e.getChild("lagerId").getText());
		
			// Stores the warehouse stock-part id 'lagerId' on the order position named by
			// 'sourceId'.
			VerkAuftragsPosition theVerkaufPos = (VerkAuftragsPosition) Verkauf.getVerkauf().getTheObject(VerkaufsId);
		
			theVerkaufPos.setLagerTeil(LagerTeilId);
			theVerkaufPos.updateDatabase();

		} catch (Exception ex) {
			
			MsSystem.printStackTrace(ex);
			
			MsSystem.printError("in_createLagerteileFuerProduktion");
		}
	}

	/**
	 * One child per created stock part.
	 */
	public void in_createLagerteileFuerProduktionen(XmlMessage theMessage) {

		XmlElement createdLagerAbgänge = theMessage.getXmlElement("theMessage").getChildren().get(0);

		for (int i = 0; i < createdLagerAbgänge.getChildren().size(); i++) {

			in_createLagerteileFuerProduktion((XmlElement) createdLagerAbgänge.getChildren().get(i));
		}
	}

	/**
	 * Stores the Geldverkehr open-item id on the named invoice and commits it.
	 */
	public void in_createVerbindlichkeit(XmlElement e) {
		
		ObjectId	rechnungId,
				verbindlichkeitsId;
		
		rechnungId = new ObjectId(e.getChild("rechnung").getText());
		verbindlichkeitsId = new ObjectId(e.getChild("verbindlichkeitsID").getText());
		
		VerkRechnung theRechn = (VerkRechnung) Verkauf.getVerkauf().getTheObject(rechnungId);
		
		theRechn.setGeldOffenerPosten(verbindlichkeitsId);
		
		MsAmount compart = e.getAmount("betrag");
		
		// The open amount is set only when the answered amount differs from the gross amount:
		// gross 119.00 and answer 100.00 set it to 100.00, equal values leave it unchanged.
		if( ! theRechn.getBruttoBetrag().equals(   compart   )  ) {
			theRechn.setOffenerBetrag(compart);
		}
		
		theRechn.updateAndCommit();		
		
	}	

public void in_createVerbindlichkeiten(XmlMessage anXmlMessage) {
	// each child of the first element below "theMessage" describes one Verbindlichkeit
	XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
	for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
		XmlElement subElement = anXmlElement.getChildren().get(i);
		in_createVerbindlichkeit(subElement);
	}
}

/**
 * Stores the account id on the customer named in the element, which need not be this instance.
 */
public void in_createVerkKunde(XmlElement anXmlElement) {
		ObjectId objectId = new ObjectId(anXmlElement.getChild("kundenID").getText());
		ObjectId kontoId = new ObjectId(anXmlElement.getChild("kontoID").getText());
    	VerkKunde theKunde = (VerkKunde) Verkauf.getVerkauf().getTheObject(objectId);
    	theKunde.setGeldDebitor(kontoId);
    	theKunde.updateDatabase();
}

public void in_createVerkKunden(XmlMessage anXmlMessage) {
		/*
		<kunde>
			<kundenID>...</kundenID>
			<kontoID>...</kontoID>
		</kunde>
		 */
		XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
		for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
			XmlElement subElement = anXmlElement.getChildren().get(i);
			in_createVerkKunde(subElement);
		}
}

public void in_setBestaende(XmlMessage anXmlMessage) {
	XmlElement anXmlElement = anXmlMessage.getXmlElement("theMessage").getChildren().get(0);
	for(int i=0 ; i<anXmlElement.getChildren().size() ; i++){
		XmlElement subElement = anXmlElement.getChildren().get(i);
		in_setBestand(subElement);
	}
}

/**
 * Sets the temporary stock quantity on the named order position; no updateDatabase call follows,
 * the value serves the delivery dialog built afterwards.
 */
public void in_setBestand(XmlElement anXmlElement) {
	/*
	<bestand>
		<auftragsposID>id der Auftragsposition</auftragsposID>
		<lagerMenge>5</lagerMenge>
	</bestand>
	 */
	ObjectId objectId = new ObjectId(anXmlElement.getChild("auftragsposID").getText());
	VerkAbstractAuftragsPosition position = (VerkAbstractAuftragsPosition) Verkauf.getVerkauf().getTheObject(objectId);
	position.setTempLagerBestand(new MsMenge(anXmlElement.getChild("lagerMenge").getText()));

}

/**
 * The customer name serves as info text.
 */
public String infoString() {
	return getName().get();
}

/**
 * The init methods replace the child object with a new, empty one owned by this customer.
 */
public void initAnschriften() {
	_anschriften = new VerkAnschriften(this);
}

public void initAnsprechpartner() {
	_ansprechpartner = new VerkAlleAnsprechpartner(this);
}

public void initBankKonto() {
	_bankKonto = new VerkBankKonto(Verkauf.getVerkauf());
}

public void initStatus() {
	_status = new VerkKundenStatus(this);
}

public void initVorgänge() {
	_vorgänge = new VerkaufVorgue4nge(this);
}

public void initZahlungsWeise() {
	_zahlungsWeise = new VerkZahlungsWeise(this);
}

/**
 * Replaces the discounts with two new entries; getSkonto(1) and getSkonto(2) expect these two.
 */
public void initZweiSkonti() {
	_skonti = new VerkKundenSkonti(this);
	_skonti.add(new VerkKundenSkonto(this));
	_skonti.add(new VerkKundenSkonto(this));
}

/**
 * The customer with id 2 is the preset template used by getNameOderVorbelegung and importData.
 */
public boolean isVorbelegung() {
	if (getIdAsInt() == 2) return true;
	return false;
}

public boolean isDefaultObject() {
	// The customer with id 1 is "unbestimmt" (VerkKunden.getUnbestimmt).
	if (getIdAsInt() == 1) return true;
	return false;
}

public void loadAll() {
	super.loadAll();
}

/**
 * Builds a customer with the no-argument constructor and prints it.
 */
public static void main (String args[]) {
	MsObject dummy = new VerkKunde();
	System.out.println( "Dummy: " + dummy.toString());
}

void newMethod() { }

/**
 * Soft-deleted customers show with the '??' prefix.
 */
public String objectName() {
	String mName = getName().get();
	if (getIsGelöscht().get()) { mName = "??"+mName; }
	return mName;
}

/* (non-Java-doc)
	<buchungen>
		<buchung>
	 */

public XmlElement out_createBuchungEigeneGutschrift(VerkGutschriften anGutschrift){
	// One 'buchung' per position of every credit note, all charged to this customer's Fibu
	// debitor; the gross amount carries the currency, unlike in the invoice variant.
	XmlElement subElement = new XmlElement("buchungen");
	for(int i=0; i < anGutschrift.size(); i++){
		VerkGutschriftsPositionen gutschriftsPositionen = anGutschrift.get(i).getPositionen();
		for(int n=0; n < gutschriftsPositionen.size(); n++){
			VerkGutschriftsPosition gutschriftsPosition = gutschriftsPositionen.get(n);
			XmlElement childElement = new XmlElement("buchung");
			childElement.addXmlElement("debitor", getFibuDebitor().toString());
			childElement.addXmlElement("position", gutschriftsPosition.createObjectId().toString());
			childElement.addXmlElement("betrag", gutschriftsPosition.getPreis().toString());
			childElement.addXmlElement("betragBrutto", gutschriftsPosition.getPreisBrutto().toStringWithCurrency());
			childElement.addXmlElement("belegnummer",gutschriftsPosition.getNummerAsString(true));
			childElement.addXmlElement("erloesbereich",gutschriftsPosition.getErlösBereich().getBuchhaltungId().toString());
			childElement.addXmlElement("erloesgruppe",gutschriftsPosition.getErlösGruppe().getBuchhaltungId().toString());
			// The document date comes from the credit note, not from the position.
			childElement.addXmlElement("datum",anGutschrift.get(i).getDatum().toString());
			childElement.addXmlElement("umsatzsteuerart",gutschriftsPosition.getUmsatzsteuer().objectName());
			subElement.addXmlElement(childElement);
		}
	}
	return subElement;
}

/* (non-Java-doc)
	<buchungen>
		<buchung>
	 */
public XmlElement out_createBuchungEigeneRechnung(VerkRechnungen anRechnung){
	// Invoice variant: one 'buchung' per position of every invoice, gross amount without currency.
	XmlElement subElement = new XmlElement("buchungen");
	for(int i=0; i < anRechnung.size(); i++){
		VerkRechnungsPositionen rechnungsPositionen = anRechnung.get(i).getPositionen();
		for(int n=0; n < rechnungsPositionen.size(); n++){
			VerkRechnungsPosition rechnungsPosition = rechnungsPositionen.get(n);
			XmlElement childElement = new XmlElement("buchung");
			childElement.addXmlElement("debitor", getFibuDebitor().toString());
			childElement.addXmlElement("position", rechnungsPosition.createObjectId().toString());
			childElement.addXmlElement("betrag", rechnungsPosition.getPreis().toString());
			childElement.addXmlElement("betragBrutto", rechnungsPosition.getPreisBrutto().toString());
			childElement.addXmlElement("belegnummer",rechnungsPosition.getNummerAsString(true));
			childElement.addXmlElement("erloesbereich",rechnungsPosition.getErlösBereich().getBuchhaltungId().toString());
			childElement.addXmlElement("erloesgruppe",rechnungsPosition.getErlösGruppe().getBuchhaltungId().toString());
			childElement.addXmlElement("datum",anRechnung.get(i).getDatum().toString());
			childElement.addXmlElement("umsatzsteuerart",rechnungsPosition.getUmsatzsteuer().objectName());
			subElement.addXmlElement(childElement);
		}
	}
	return subElement;
}

	/**
	 * <debitoren>
	 * 	<debitor>
	 * 		<debitorID>fibu-debitor des kunden</debitorID>
	 * 		<name>name des kunden</name>
	 * 	</debitor>
	 * </debitoren>
	 */
public XmlElement out_updateDebitoren(){
	// A single 'debitor' element with this customer's Fibu debitor id and name.
	XmlElement toReturn = new XmlElement("debitoren");
		XmlElement subElement = new XmlElement("debitor");
			subElement.addXmlElement(new XmlElement("debitorID" ,getFibuDebitor().toString()));
			subElement.addXmlElement	(new XmlElement("name", getName().get()));
	toReturn.addXmlElement(subElement);
	return toReturn;
}

	/**
	 * Fills the offer tab. A pending client search that is an offer supplies its positions and
	 * focuses the first; outside single mode the stored selection is used instead. Without such a
	 * search the stored selection is used and nothing is focused.
	 */
	public void putIdsForAngebote(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkAngebotsPositionen methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isAngebot()) {
			VerkAngebot clientSearchElement = (VerkAngebot) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			// The searched offer must have at least one position, because this first element is
			// focused and looked up below.
			MsObject positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getAngebotsPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				// If the stored selection lacks the searched row, all positions are shown instead
				// and the 'more' flag is cleared, so the focused row is always in the list.
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getAngebotsPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlAngebote");
		} else {
			methodReturn = getAngebotsPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		// Rows are sorted before their table ids are taken.
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleAngebotspositionen", "angebotspositionen", methodReturn.asTableIds("KundenauswahlAngebote"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsAngebotspositionen", queryOtherItems);
	}

	/**
	 * Order tab, same flow as offers; the found row is focused by its underlying position, and
	 * sorting and ids use the positions behind the used-order entries.
	 */
	public void putIdsForAufträge(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkAuftragsPositionenUsed methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isAuftrag()) {
			VerkAuftrag clientSearchElement = (VerkAuftrag) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			VerkAuftragsPositionUsedGenerated positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getAuftragsPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getAuftragsPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.getPosition().asTableNamedObjectId("KundenauswahlAuftr\u00e4ge");
		} else {
			methodReturn = getAuftragsPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		MsAbstractCollection positionen = methodReturn.getPositionen();
		positionen.sort();
		anHashTable.putNamedObjectIdsAndId("alleAuftragspositionen", "auftragspositionen", positionen.asTableIds("KundenauswahlAuftr\u00e4ge"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsAuftragspositionen", queryOtherItems);
	}

	/**
	 * Credit-note tab, same flow as offers on the positions of the credit notes.
	 */
	public void putIdsForGutschriften(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		MsCollection methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isGutschrift()) {
			VerkGutschrift clientSearchElement = (VerkGutschrift) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.asPositionen();
			VerkGutschriftsPosition positionSearched = (VerkGutschriftsPosition) methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = this.getGutschriftenFor(sender,context).asPositionen();
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = this.getGutschriften().asPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlGutschriften");
		} else {
			methodReturn = this.getGutschriftenFor(sender,context).asPositionen();
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleGutschriften", "gutschriften", methodReturn.asTableIds("KundenauswahlGutschriften"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsGutschriften", queryOtherItems);
	}

	/**
	 * Delivery tab, same flow as offers.
	 */
	public void putIdsForLieferungen(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkLieferPositionen methodReturn = null;
		NamedObjectId firstObjectId = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isLieferung()) {
			VerkLieferung clientSearchElement = (VerkLieferung) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			methodReturn = clientSearchElement.getPositionen();
			MsObject positionSearched = methodReturn.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				methodReturn = getLieferPositionenFor(sender,context);
				queryOtherItems = queryOtherItems(methodReturn,sender,context);
				if (methodReturn.indexOf(positionSearched) < 0) {
					methodReturn = getLieferPositionen();
					queryOtherItems = false;
				}
			}
			firstObjectId = positionSearched.asTableNamedObjectId("KundenauswahlLieferungen");
		} else {
			methodReturn = getLieferPositionenFor(sender,context);
			queryOtherItems = queryOtherItems(methodReturn,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		methodReturn.sort();
		anHashTable.putNamedObjectIdsAndId("alleLieferpositionen", "lieferpositionen", methodReturn.asTableIds("KundenauswahlLieferungen"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsLieferpositionen", queryOtherItems);
	}

	/**
	 * Invoice tab. Without a pending invoice search the sorted rows are focused on the first open
	 * position, so the list starts at an unpaid item; the focus id stays null when there is none.
	 */
	public void putIdsForRechnungen(String sender,String context,ParameterHashtable anHashTable) {
		boolean queryOtherItems = true;
		VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
		NamedObjectId firstObjectId = null;
		MsObject firstElement = null;
		if (((TwKomponentenObject)Verkauf.getVerkauf()).hasClientSearchFor(context)
				&& ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context).isRechnung()) {
			VerkRechnung clientSearchElement = (VerkRechnung) ((TwKomponentenObject)Verkauf.getVerkauf()).getSearchedObjectFor(context);
			rechnungsPositionen = clientSearchElement.asPositionen();
			firstElement = rechnungsPositionen.first();
			if (!((TwKomponentenObject)Verkauf.getVerkauf()).isQuerySingle(context)) {
				rechnungsPositionen = getRechnungenFor(sender,context).asPositionen();
				queryOtherItems = queryOtherItems(rechnungsPositionen,sender,context);
				if (rechnungsPositionen.indexOf(firstElement) < 0) {
					rechnungsPositionen = ((VerkRechnungen) getRechnungen()).asPositionen();
					queryOtherItems = false;
				}
			}
			rechnungsPositionen.sort();
		} else {
			rechnungsPositionen = getRechnungenFor(sender,context).asPositionen();
			rechnungsPositionen.sort();
			firstElement = rechnungsPositionen.firstOffen();
			queryOtherItems = queryOtherItems(rechnungsPositionen,sender,context);
			queryResetClientSelectionFor(sender,context);
		}
		if (firstElement != null) {firstObjectId = firstElement.asTableNamedObjectId("KundenauswahlRechnungen");}
		anHashTable.putNamedObjectIdsAndId("alleRechnungen", "rechnungen", rechnungsPositionen.asTableIds("KundenauswahlRechnungen"), firstObjectId);
		anHashTable.putBoolean("queryOtherItemsRechnungen", queryOtherItems);
	}

	/**
	 * Reports more rows whenever the list size differs from aCurrentSize; the maximum row count is
	 * read but does not affect the result.
	 */
	public boolean queryOtherItems(int aCurrentSize,MsAbstractCollection methodReturn,String sender,String context) {
		boolean queryOtherItems = false;
		getSelectionFor(sender,context).getMaxAnzahl().get();
		if (aCurrentSize != methodReturn.size()) {queryOtherItems = true;}
		return queryOtherItems;
	}

	/**
	 * Reports that more rows may exist when the list is exactly as long as the stored maximum:
	 * with maximum 50, 50 rows give true and 49 rows false; a maximum of 0 never sets it.
	 */
	public boolean queryOtherItems(MsAbstractCollection methodReturn,String sender,String context) {
		boolean queryOtherItems = false;
		int maxAnzahl = getSelectionFor(sender,context).getMaxAnzahl().get();
		if ((methodReturn.size() == maxAnzahl) && (maxAnzahl != 0)) {queryOtherItems = true;}
		return queryOtherItems;
	}

	/**
	 * Empty hook called by the tab builders after the stored selection was used.
	 */
	public void queryResetClientSelectionFor(String sender,String context) {}

	/**
	 * Dunning letters are shown only for customers marked for dunning that already have some.
	 */
	public boolean queryShowMahnungen() {
		if (getQueryMahnen().get()) {
			if (!getMahnungen().isEmpty()) {return true;}
		}
		return false;
	}

	/**
	 * Flag-pair filter: 'queryArtikelgruppen' keeps the list unchanged, 'queryArtikelgruppen1'
	 * keeps articles of the group under 'Artikelgruppe', and with neither set the result is empty.
	 */
	public ArtikelAlleArtikel selectArtikelgruppe(ArtikelAlleArtikel anArrayList,ParameterHashtable anArgument) {
		boolean queryArtikelgruppen = anArgument.getBoolean("queryArtikelgruppen").get();
		if (queryArtikelgruppen) {return anArrayList;}
		ArtikelAlleArtikel toReturn = new ArtikelAlleArtikel();
		if (anArgument.getBoolean("queryArtikelgruppen1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryArtikelgruppe(anArgument.getNamedObjectId("Artikelgruppe"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}

	/**
	 * Same flag-pair pattern for revenue areas under 'Bereich'; logs the chosen area once per
	 * element.
	 */
	public VerkMusterAuftragsPositionen selectBereich(VerkMusterAuftragsPositionen anArrayList,ParameterHashtable anArgument) {
		boolean justQuery = anArgument.getBoolean("queryBereich").get();
		if (justQuery) {return anArrayList;}
		VerkMusterAuftragsPositionen toReturn = new VerkMusterAuftragsPositionen();
		if (anArgument.getBoolean("queryBereich1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				MsSystem.println("BEREICH: "+anArgument.getNamedObjectId("Bereich").getName());
				if (anArrayList.get(i).queryBereich(anArgument.getNamedObjectId("Bereich"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}

	/**
	 * Delivery-date filter on generic positions, reading 'queryLieferdatum'/'queryLieferdatum1'
	 * and the range 'VonLieferdatum' to 'BisLieferdatum'; the filtered result is a
	 * VerkLieferPositionen.
	 */
	public TwPositionen selectDatum(TwPositionen anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("queryLieferdatum").get()) {return anArrayList;}
		VerkLieferPositionen toReturn = new VerkLieferPositionen();
		if (anArgument.getBoolean("queryLieferdatum1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.getPosition(i).queryDateInRange(anArgument.getDatum("VonLieferdatum"),anArgument.getDatum("BisLieferdatum"))) {
					toReturn.add(anArrayList.getPosition(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}

	/**
	 * Call-off date filter keyed 'BeliebigesAbrufdatum'/'BestimmtesAbrufDatum', with the range in
	 * 'von' and 'bis'.
	 */
	public VerkAbrufe selectDatum(VerkAbrufe anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("BeliebigesAbrufdatum").get()) {return anArrayList;}
		VerkAbrufe toReturn = new VerkAbrufe();
		if (anArgument.getBoolean("BestimmtesAbrufDatum").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryDateInRange(anArgument.getDatum("von"),anArgument.getDatum("bis"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}

	/**
	 * Offer-date filter with the range in 'vonAngebotsdatum' and 'bisAngebotsdatum'.
	 */
	public VerkAngebotsPositionen selectDatum(VerkAngebotsPositionen anArrayList,ParameterHashtable anArgument) {
		if (anArgument.getBoolean("queryAngebotsdatum").get()) {return anArrayList;}
		VerkAngebotsPositionen toReturn = new VerkAngebotsPositionen();
		if (anArgument.getBoolean("queryAngebotsdatum1").get()) {
			for (int i=0; i<anArrayList.size(); ++i) {
				if (anArrayList.get(i).queryDateInRange(anArgument.getDatum("vonAngebotsdatum"),anArgument.getDatum("bisAngebotsdatum"))) {
					toReturn.add(anArrayList.get(i));
				}
			}
			return toReturn;
		}
		return toReturn;
	}

  /**
   * Delivery-date filter for delivery positions, with the same keys as the TwPositionen variant.
   */
  public VerkLieferPositionen selectDatum(VerkLieferPositionen allLieferPositionen, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("queryLieferdatum").get() == true) //auswählen aller Lieferpositionen
    return allLieferPositionen ;
    else {
      VerkLieferPositionen lieferPositionen = new VerkLieferPositionen();
      if (parameters.getBoolean("queryLieferdatum1").get() == true) {
      for (int i = 0; i < allLieferPositionen.size() ; i++)
        if ((allLieferPositionen.get(i)).queryDateInRange(parameters.getDatum("VonLieferdatum"),
          parameters.getDatum("BisLieferdatum"))){
          lieferPositionen.add(allLieferPositionen.get(i));
          } //Ende if
        return lieferPositionen;
      }
      else
        return lieferPositionen;
      }//Ende else
  }//Ende selectDatum

  /**
   * Invoice-date filter reading 'QueryRechnungsdatum'/'QueryRechnungsdatum1' and the range
   * 'VonDatum' to 'BisDatum'.
   */
  public VerkRechnungsPositionen selectDatum(VerkRechnungsPositionen allRechnungsPositionen, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("QueryRechnungsdatum").get() == true) //auswählen aller Rechnungspositionen
    return allRechnungsPositionen ;
    else {
      VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
      if (parameters.getBoolean("QueryRechnungsdatum1").get() == true) {
      for (int i = 0; i < allRechnungsPositionen.size() ; i++)
        if ((allRechnungsPositionen.get(i)).queryDateInRange(parameters.getDatum("VonDatum"),
          parameters.getDatum("BisDatum"))){
          rechnungsPositionen.add(allRechnungsPositionen.get(i));
          } //Ende if
        return rechnungsPositionen;
      }
      else
        return rechnungsPositionen;
      }//Ende else
  }//Ende selectDatum

  /**
   * Production-date filter for order positions, same flag-pair pattern.
   */
  public VerkAuftragsPositionen selectDatumOLD(VerkAuftragsPositionen allAuftragsPositionen, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("QueryProduktionsdatum").get() == true) //auswählen aller Auftragspositionen
    return allAuftragsPositionen ;
    else {
      VerkAuftragsPositionen auftragsPositionen = new VerkAuftragsPositionen();
      if (parameters.getBoolean("QueryProduktionsdatum1").get() == true) {
      for (int i = 0; i < allAuftragsPositionen.size() ; i++)
        if ((allAuftragsPositionen.get(i)).queryDateInRange(parameters.getDatum("VonProduktionsdatum"),
          parameters.getDatum("BisProduktionsdatum"))){
          auftragsPositionen.add(allAuftragsPositionen.get(i));
          } //Ende if
        return auftragsPositionen;
      }
      else
        return auftragsPositionen;
      }//Ende else
  }//Ende selectDatumOLD

//--Auswahl durch Produktgruppe--
  public VerkMusterAuftragsPositionen selectGruppe(VerkMusterAuftragsPositionen allMusterAuftragspositionen, ParameterHashtable parameters)
  {
    // Product-group filter reading 'queryProduktgruppe'/'queryProduktgruppe1' and the group under
    // 'Produktgruppe'.
    if (parameters.getBoolean("queryProduktgruppe").get() == true)
      return allMusterAuftragspositionen;
    else{
      VerkMusterAuftragsPositionen musterAuftragsPositionen = new VerkMusterAuftragsPositionen();
      if(parameters.getBoolean("queryProduktgruppe1").get() == true) {
        for (int i = 0; i < allMusterAuftragspositionen.size() ; i++)
          if ((allMusterAuftragspositionen.get(i)).queryGruppe(parameters.getNamedObjectId("Produktgruppe"))){
            musterAuftragsPositionen.add(allMusterAuftragspositionen.get(i));
            } //Ende if
          return musterAuftragsPositionen;
        }
        else
          return musterAuftragsPositionen;
    } // Ende else
  } //Ende selectGruppe

  /**
   * Filters only when 'gueltigeAngebote' is set, keeping positions whose offer is valid until
   * today or later: valid until today is kept, valid until yesterday is dropped. Otherwise the
   * input list is returned.
   */
  public VerkAngebotsPositionen selectGültigeAngebote(VerkAngebotsPositionen allAngebotsPositionen, ParameterHashtable parameters)
  {
    VerkAngebotsPositionen angebotsPositionen = new VerkAngebotsPositionen();
    if (parameters.getBoolean("gueltigeAngebote").get() == true)
      {
      for (int i = 0; i < allAngebotsPositionen.size() ; i++)
        if (allAngebotsPositionen.get(i).getAngebot().getGültigBis().afterOrEquals(Verkauf.getVerkauf().getTagesDatum())){
          angebotsPositionen.add(allAngebotsPositionen.get(i));
          } // Ende if
        return angebotsPositionen;
      } // Ende  if
    else
    return allAngebotsPositionen;
  } //Ende selectGültigeAngebote

  /**
   * Business-year filter reading 'queryJahr'/'queryJahr1' and the range 'VonJahr' to 'BisJahr'.
   */
  public ArtikelAlleArtikel selectJahr(ArtikelAlleArtikel allArtikel, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("queryJahr").get() == true)
      return allArtikel;
    else{
      ArtikelAlleArtikel artikelGruppe = new ArtikelAlleArtikel();
      if(parameters.getBoolean("queryJahr1").get() == true) {
        for (int i = 0; i < allArtikel.size() ; i++)
          if ((allArtikel.get(i)).queryJahrInRange(parameters.getNamedObjectId("VonJahr"),
          parameters.getNamedObjectId("BisJahr"))){
            artikelGruppe.add(allArtikel.get(i));
            } //Ende if
          return artikelGruppe;
        }
        else
          return artikelGruppe;
    } // Ende else
  }// Ende selectJahr

  /**
   * Article-number filter with the range in 'vonArtikelNummer' and 'bisArtikelNummer'.
   */
  public ArtikelAlleArtikel selectNummer(ArtikelAlleArtikel allArtikel, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("queryArtikelnummer").get() == true)
      return allArtikel;
    else{
      ArtikelAlleArtikel artikelNummer = new ArtikelAlleArtikel();
      if(parameters.getBoolean("queryArtikelnummer1").get() == true) {
        for (int i = 0; i < allArtikel.size() ; i++)
          if ((allArtikel.get(i)).queryNummerInRange(parameters.getInteger("vonArtikelNummer"),
          parameters.getInteger("bisArtikelNummer"))){
          artikelNummer.add(allArtikel.get(i));
          } //if
      return artikelNummer;
      }
         else
          return artikelNummer;
    } // Ende else
  }// Ende selectNummer

  /**
   * Returns a new empty list whatever the input.
   */
  public VerkAuftragsPositionen selectNummerOLD(VerkAuftragsPositionen allAuftragsPositionen, ParameterHashtable parameters)
  {
      VerkAuftragsPositionen auftragsPositionen = new VerkAuftragsPositionen();
  return auftragsPositionen;
  }//Ende selectNummerOLD

  /**
   * Invoice-number filter reading 'QueryRechnungsnummern'/'QueryRechnungsnummern1' and the range
   * 'VonRechnungsnummern' to 'BisRechungsnummern'.
   */
  public VerkRechnungsPositionen selectNummer(VerkRechnungsPositionen allRechnungsPositionen, ParameterHashtable parameters)
  {
    if (parameters.getBoolean("QueryRechnungsnummern").get() == true) //auswählen aller Rechnungspositionen
    return allRechnungsPositionen ;
    else {
      VerkRechnungsPositionen rechnungsPositionen = new VerkRechnungsPositionen();
      if (parameters.getBoolean("QueryRechnungsnummern1").get() == true) {
      for (int i = 0; i < allRechnungsPositionen.size() ; i++)
        if ((allRechnungsPositionen.get(i)).queryNummerInRange(parameters.getInteger("VonRechnungsnummern"),
          parameters.getInteger("BisRechungsnummern"))){
          rechnungsPositionen.add(allRechnungsPositionen.get(i));
          } //Ende if
        return rechnungsPositionen;
      }
      else
        return rechnungsPositionen;
      }//Ende else
  }//Ende selectNummer

  //--Auswahl durch Umsatzsteuersatz--
  public TwPositionen selectUmsatzsteuerArt(TwPositionen allLieferpositionen, ParameterHashtable parameters)
  {
    // VAT filter on generic positions: the rate chosen under 'QueryUmsatzsteuersatz' keeps
    // everything when it is the 'Beliebig' entry, otherwise only positions of its type.
    UmsatzsteuerSatz art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("QueryUmsatzsteuersatz");
    if (art.isBeliebig()) //auswählen aller Lieferpositionen
      return allLieferpositionen;
    else { //sonst nur die gewählte Umsatzsteuer
      TwPositionen art1LieferPositionen = new TwPositionen();
      for (int i = 0;i < allLieferpositionen.size();i++)
        if ((allLieferpositionen.getPosition(i)).queryArt(art.getArt()))
          art1LieferPositionen.add(allLieferpositionen.getPosition(i));
         return art1LieferPositionen;
    } // Ende  else
  } //Ende selectUmsatzsteuerArt in TwPositionen

  /**
   * Delivery-position variant without the 'Beliebig' shortcut: positions are always compared with
   * the chosen rate's type.
   */
  public VerkLieferPositionen selectUmsatzsteuerArt(VerkLieferPositionen allLieferpositionen, ParameterHashtable parameters)
  {
    VerkLieferPositionen art1LieferPositionen = new VerkLieferPositionen() ;
    UmsatzsteuerSatzGenerated art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("QueryUmsatzsteuersatz");
       for (int i = 0;i < allLieferpositionen.size();i++)
        if ((allLieferpositionen.get(i)).queryArt(art.getArt()))
          art1LieferPositionen.add(allLieferpositionen.get(i));
         return art1LieferPositionen;
  } //Ende selectUmsatzsteuerArt in VerkLieferpositionen

  /**
   * Invoice-position variant reading 'AuswahlkriteriumUmsatzsteuersatz', also without the
   * 'Beliebig' shortcut.
   */
  public VerkRechnungsPositionen selectUmsatzsteuerArt(VerkRechnungsPositionen allRechnungspositionen, ParameterHashtable parameters)
  {
    VerkRechnungsPositionen art1RechnungPositionen = new VerkRechnungsPositionen() ;
    UmsatzsteuerSatzGenerated art = (UmsatzsteuerSatz) parameters.getTheObjectFromNamedObjectId("AuswahlkriteriumUmsatzsteuersatz");
       for (int i = 0;i < allRechnungspositionen.size();i++)
        if ((allRechnungspositionen.get(i)).queryArt(art.getArt()))
          art1RechnungPositionen.add(allRechnungspositionen.get(i));
         return art1RechnungPositionen;
  }

  /**
   * Prepares a customer for import much like the parent constructor: parent and database
   * registration, new child lists, element 0 of each component list as default (VAT type
   * included), two discounts and new Vorgänge.
   */
  public void setParameterOfImport()
  {
    this.setParent(Verkauf.getVerkauf()) ;
    MsSystem.getDatabase().addObject(this);
    this.setIsGelöscht(false) ;
    this._ansprechpartner = new VerkAlleAnsprechpartner(this);
    this._skonti = new VerkKundenSkonti(this) ;
    this._anschriften = new VerkAnschriften(this) ;
    this.setBankKonto(new VerkBankKonto(Verkauf.getVerkauf())) ;
    this.setStatus(Verkauf.getVerkauf().getKundenStati().get(0)) ;
    this.setVariante(Verkauf.getVerkauf().getStammdaten().getVerkTextbausteinVarianten().get(0)) ;
    this.setZahlungsWeise(Verkauf.getVerkauf().getZahlungsWeisen().get(0)) ;
    this.setUmsatzsteuer(Verkauf.getVerkauf().getUmsatzsteuerArten().get(0)) ;
    this.setEmpfänger(Verkauf.getVerkauf().getEmpfänger().get(0)) ;
    this.initZweiSkonti() ;
    this.createVorgang() ;
    } //endsetParameterOfImport()

  public void setTextbaustein(VerkTextbaustein textbaustein)
  {
    this.textbaustein = textbaustein ;
  }

  /**
   * Dispatches stored dialog input. The client id becomes the first argument of the create
   * methods, which use it to find the user and to register the created document as the client's
   * search object; unknown dialogs go to the superclass.
   */
  public void storeTheDataFor(String dialog, String client, ParameterHashtable parameters)
  {
    MsSystem.println("VerkKunde storeTheData: " + dialog);
      if (dialog.equalsIgnoreCase("VerkaufKundenstammDefaultKundeFrame"))
        this.storeTheDataForDefaultKundeNew(parameters);
      else
        if(dialog.equalsIgnoreCase("KundenstammEigenschaftenFrame"))
          this.storeTheDataForKundenstammEigenschaften(parameters);
        else
          if (dialog.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAngeboteFrame"))
             this.storeTheDataForVerkaufAngeboteAnlegen(client, parameters);
          else
            if (dialog.equalsIgnoreCase("VerkaufAuswahlMusterauftraegeForAuftraegeFrame"))
              this.storeTheDataForVerkaufAuftraegeAnlegen(client, parameters);
            else
              if (dialog.equalsIgnoreCase( "VerkaufAngeboteUebernehmenFrame"))
                this.storeTheDataForVerkaufAuftraegeAnlegenVonAngebote(client, parameters);
              else
              if (dialog.equalsIgnoreCase( "VerkaufAuswahlWiederholauftraegeFrame"))
                this.storeTheDataForVerkaufAuswahlWiederholauftraege(client, parameters);
              else
              if (dialog.equalsIgnoreCase( "VerkaufArtikelPositionenAnlegenFrame"))
                this.storeTheDataForVerkaufArtikelPositionenAnlegen(client, parameters) ;
              else
              if (dialog.equalsIgnoreCase( "VerkaufLieferungenAnlegenFrame"))
                this.storeTheDataForVerkaufLieferpositionenAnlegen(client, parameters);
              else
            if (dialog.equalsIgnoreCase( "VerkaufRechnungenAnlegenFrame"))
              this.storeTheDataForVerkaufRechnungenAnlegen(client, parameters) ;
          else
            if (dialog.equalsIgnoreCase( "VerkaufGutschriftenAnlegenFrame"))
              this.storeTheDataForVerkaufGutschriftspositionenAnlegen(client, parameters) ;
            else
              if (dialog.equals("VerkaufAngeboteAuswaehlenFrame"))
                this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
              else
                if (dialog.equals("VerkaufAuftraegeAuswaehlenFrame"))
                  this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                else
                  if (dialog.equals("VerkaufLieferungenAuswaehlenFrame"))
                    this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                  else
                    if (dialog.equals("VerkaufRechnungenAuswaehlenFrame"))
                      this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                    else
                      if (dialog.equals("VerkaufGutschriftenAuswaehlenFrame"))
                        this.storeTheDataForVorgängeAuswählen(dialog, client, parameters);
                      else
                        if (dialog.equals("AusgabeDialogKontoauszugFrame"))
                          this.storeTheDataForAusgabeDialogKontoauszug(parameters) ;
                        else
                          super.storeTheDataFor(dialog, parameters) ;
  } //Ende storeTheDataFor

  public void storeTheDataFor(XmlMessage xmlMessage)
  {
    // Uses the message's dialog, client and parameters.
    this.storeTheDataFor(xmlMessage.getDialog(),xmlMessage.getClient(),xmlMessage.getParameter()) ;
  }

  public void storeTheDataForAusgabeDialog(ParameterHashtable parameters){
    // Remembers the text block chosen in the output dialog for this customer instance.
    this.setTextbaustein(((VerkTextbaustein) Verkauf.getVerkauf().
      getTheObject(parameters.getNamedObjectId("textbausteine").getObjectId())));
    }

  public void storeTheDataForAusgabeDialogKontoauszug(ParameterHashtable parameters){
    // Same as storeTheDataForAusgabeDialog, reached from the statement dialog.
    this.setTextbaustein(((VerkTextbaustein) Verkauf.getVerkauf().
      getTheObject(parameters.getNamedObjectId("textbausteine").getObjectId())));
    } //Ende storeTheDataForAusgabeDialogKontoauszug

  public  ParameterHashtable storeTheDataForDefaultKundeNew(ParameterHashtable parameters)
  {
    // Stores the default customer's data: the bank is found by sort code and the first address
    // takes the address fields; bank account, both discounts and the customer are then committed
    // in that order. It leaves the customer number alone and sends no update messages.
    this.setName(parameters.getString( "kundenKurzname"));
    this.setStatus((VerkKundenStatus) parameters.getTheObjectFromNamedObjectId("kundenStatus"));
    this.setUmsatzsteuer((UmsatzsteuerArt) parameters.getTheObjectFromNamedObjectId("kundentyp"));
    this.setQueryBetriebsteil(parameters.getBoolean("queryBetriebsteil"));
    this.setUmsatzsteuerIdNummer(parameters.getString( "umsatzsteuerID"));
    this.setBemerkungen(parameters.getString( "bemerkungen"));
    this.setZahlungsWeise((VerkZahlungsWeise) parameters.getTheObjectFromNamedObjectId("zahlungsweisen"));
    Bank bank = ((TwKomponentenObject) Verkauf.getVerkauf()).getFirma().getBank(parameters.getString("bankleitzahl").get()) ;
    this.getBankKonto().setBank(bank);
    this.getBankKonto().setKontoNummer(parameters.getString( "bankkonto"));
    this.getBankKonto().setInhaber(parameters.getString( "kontoInhaber"));
    this.getSkonto(1).setProzent(parameters.getFixedDecimal("skontoProzentsatz1"));
    this.getSkonto(2).setProzent(parameters.getFixedDecimal("skontoProzentsatz2"));
    this.getSkonto(1).setTage(parameters.getInteger("fristInTagenSkonto1")) ;
    this.getSkonto(2).setTage(parameters.getInteger("fristInTagenSkonto2")) ;
    this.setZiel( parameters.getInteger("zahlungsziel"));
    // Requires an existing first address.
    this.getAnschriften().first().storeThePageDataForAnschriften(parameters);
    this.getBankKonto().updateAndCommit();
    this.getSkonto(1).updateAndCommit();
    this.getSkonto(2).updateAndCommit();
    this.updateAndCommit();
    return this.createAnswerForStoreThePageDataFor();
  }

  /**
   * Older store path: the bank comes from the 'banken' choice instead of the sort code, discounts
   * are addressed as list elements 0 and 1, the customer is saved without commit, and the first
   * address is written afterwards.
   */
  public void storeTheDataForDefaultKundenstammKundendaten(ParameterHashtable parameters)
  {
    this.setName( parameters.getString("kundenKurzname"));
    this.setStatus((VerkKundenStatus) parameters.getTheObjectFromNamedObjectId("kundenStatus"));
    this.setUmsatzsteuer((UmsatzsteuerArt) parameters.getTheObjectFromNamedObjectId("kundentyp"));
    this.setQueryBetriebsteil(parameters.getBoolean("queryBetriebsteil"));
    this.setUmsatzsteuerIdNummer(parameters.getString("umsatzsteuerID"));
    this.setBemerkungen(parameters.getString("bemerkungen"));
    this.setZahlungsWeise((VerkZahlungsWeise) parameters.getTheObjectFromNamedObjectId("zahlungsweisen"));
    this.getBankKonto().setKontoNummer(parameters.getString( "bankkonto"));
    this.getBankKonto().setBank((Bank) parameters.getTheObjectFromNamedObjectId("banken"));
    this.getBankKonto().setInhaber(parameters.getString( "kontoInhaber"));
    this.getSkonti().get(0).setProzent(parameters.getFixedDecimal("skontoProzentsatz1"));
    this.getSkonti().get(1).setProzent(parameters.getFixedDecimal("skontoProzentsatz2"));
    this.getSkonti().get(0).setTage(parameters.getInteger("fristInTagenSkonto1")) ;
    this.getSkonti().get(1).setTage(parameters.getInteger("fristInTagenSkonto2")) ;
    this.setZiel(parameters.getInteger("zahlungsziel"));
    this.updateDatabase();
    this.getAnschriften().get(0).storeThePageDataForKundenstammAnschriften(parameters);
}//Ende defaultKundendaten

    /**
     * Liefert den Namen des Kunden als Tabellennamen.
     */
    public String tableName()
    {
    	// The customer name serves as table name.
    	return getName().get() ;
    }

    /**
     * Legt aus den gewaehlten Musterauftragspositionen einen Sammelauftrag oder je Position einen Einzelauftrag an.
     */
    public void storeTheDataForVerkaufAuftraegeAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// MusterAuftraege
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("musterauftraege");
    	// 'sammelauftrag' puts every chosen template into one new order, 'einzelauftrag' creates
    	// one order per template; the flags are checked independently, so both set yields both.
    	// The last created order (null if neither) becomes the client's search object, which
    	// putIdsForAufträge can then focus.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			auf.createAuftragsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
				auf.createAuftragsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Musterauftragspositionen ein Sammelangebot oder je Position ein Einzelangebot an.
     */
    public void storeTheDataForVerkaufAngeboteAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Angebotsobjekt anlegen
		VerkAngebot ang = null;
		// MusterAuftraege
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("musterauftraege");
    	// Offer variant of the same pattern, creating offer positions from the templates.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		ang = createAngebot();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			ang.createAngebotsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		ang = createAngebot();
				ang.createAngebotsPosition((VerkMusterAuftragsPosition)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, ang);
    }

    /**
     * Legt aus den gewaehlten Artikeln Handelsauftragspositionen in einem Sammelauftrag oder in Einzelauftraegen an.
     */
    public void storeTheDataForVerkaufArtikelPositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// Artikel
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("artikelpositionen");
    	// Article variant: trade-order positions are created from the chosen articles.
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			auf.createHandelsAuftragsPosition((Artikel)newObjects.get(i));
			}
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
				auf.createHandelsAuftragsPosition((Artikel)newObjects.get(i));
    		}
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Auftragspositionen Wiederholauftraege an.
     */
    public void storeTheDataForVerkaufAuswahlWiederholauftraege(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Auftragsobjekt anlegen
		VerkAuftrag auf = null;
		// Collects every newly created order position so one warehouse request per mode covers
		// them; when both flags are set, the second request also contains the positions of the
		// first.
		VerkAuftragsPositionen verkAufPos = new VerkAuftragsPositionen();
		// zu wiederholende Auftragspositionen
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("wiederholauftragspositionen");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			// The source position gets a series, existing or new, before it is copied.
    			VerkAuftragsPosition verkAufPosToCopy = (VerkAuftragsPosition)newObjects.get(i);
    			// Serie holen oder neu erzeugen
    			verkAufPosToCopy.getSerieOderCreateNewSerie();
    			// dem Auftrag neuen Auftragsposition erzeugen
    			verkAufPos.add(auf.createAuftragsPosition(verkAufPosToCopy));
			}
    		// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
    			VerkAuftragsPosition verkAufPosToCopy = (VerkAuftragsPosition)newObjects.get(i);
    			// Serie holen oder neu erzeugen
    			verkAufPosToCopy.getSerieOderCreateNewSerie();
    			// dem Auftrag neuen Auftragsposition erzeugen
    			verkAufPos.add(auf.createAuftragsPosition(verkAufPosToCopy));
    		}
			// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt aus den gewaehlten Angebotspositionen einen Sammelauftrag oder je Position einen Einzelauftrag an.
     */
    public void storeTheDataForVerkaufAuftraegeAnlegenVonAngebote(String lagerDescription, ParameterHashtable hashtable)
    {
		// Adopts offer positions into orders; the collected new positions go to the warehouse
		// after each mode, with the same shared list as for repeat orders.
		VerkAuftrag auf = null;
		VerkAuftragsPositionen verkAufPos = new VerkAuftragsPositionen();
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("angebotspositionen");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		auf = createAuftrag();
    		for (int i =0; i < newObjects.size(); i++)
			{
    			verkAufPos.add(auf.createAuftragsPosition((VerkAngebotsPosition)newObjects.get(i)));
			}
    		// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		auf = createAuftrag();
    			verkAufPos.add(auf.createAuftragsPosition((VerkAngebotsPosition)newObjects.get(i)));
    		}
			// pruefen ob Vorprodukte zur weiter Verarbeitung vorhanden
    		createLagerteileFuerProduktion(verkAufPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, auf);
    }

    /**
     * Legt Gutschriften zu den gewaehlten Rechnungspositionen oder eine Pauschalgutschrift an.
     */
    public void storeTheDataForVerkaufGutschriftspositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
		// Creates credit notes for the chosen invoice positions; the clerk is the user behind the
		// client id.
		VerkGutschrift gutschrift = null;
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		VerkGutschriften gutschriften = new VerkGutschriften();
		VerkRechnung currentRechnung = null;
		
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("rechnungspositionen");
		if (hashtable.getBoolean("sammelgutschrift").get())
    	{
    		for (int i =0; i < newObjects.size(); i++)
			{
    			// mit dieser Position hat der Benutzer festgelegt das ueber diese Rechnungsposition eine
    			// Korrektur erfolgen soll.
    			VerkRechnungsPosition rPos = (VerkRechnungsPosition)newObjects.get(i);
    			// A new credit note starts whenever the invoice differs from the previous
    			// position's: positions of R1, R1, R2, R1 give three notes (R1, R2, R1), so
    			// grouping follows the order of the chosen rows.
    			MsObject zuKorrigierendeRechnung = rPos.getRechnung();
    			// wechselt die Rechnung gegenueber der vorigen Position, wird eine neue Gutschrift angelegt
    			if (!zuKorrigierendeRechnung.equals(currentRechnung))
    			{
    				currentRechnung = (VerkRechnung)zuKorrigierendeRechnung;
	    			gutschrift = getGutschriften().newItem(ma);
	        		gutschriften.add(gutschrift);
    			}
    			gutschrift.getPositionen().newItem(rPos);
			}
    		// The Geldverkehr registration for invoice corrections covers all notes collected so
    		// far.
    		createNachrichtKundenRechnungsGutschriften(gutschriften);
    	}


		// Individual mode: one credit note per chosen position.
		if (hashtable.getBoolean("einzelgutschrift").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
    			VerkRechnungsPosition rPos = (VerkRechnungsPosition)newObjects.get(i);
    			rPos.getRechnung();
    			gutschrift = getGutschriften().newItem(ma);
    			// IN der zuletzt angelegten Gutschrift eine neue Position anlegen die auf die korrigierte Rechnung zeigt
    			gutschrift.getPositionen().newItem(rPos);
    			gutschriften.add(gutschrift);
    		}
    		createNachrichtKundenRechnungsGutschriften(gutschriften);
    	}
		// Lump-sum mode: one note with an empty position, registered separately as lump sum.
		if (hashtable.getBoolean("pauschalposition").get())
    	{
			gutschrift = getGutschriften().newItem(ma);
			gutschrift.getPositionen().newItem();
			gutschriften.add(gutschrift);
    		createNachrichtKundenPauschalGutschriften(gutschrift);
    	}
		// A single booking request at the end covers every note created in any mode.
		createNachrichtBuchungEigeneGutschrift(gutschriften);
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, gutschrift);
    }

    public void storeTheDataForVerkaufGutschriftspositionenHinzufuegen(ParameterHashtable hashtable)
    {
    }

    /**
     * Legt aus den gewaehlten Abrufen eine Sammellieferung oder je Abruf eine Einzellieferung an.
     */
    public void storeTheDataForVerkaufLieferpositionenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Liefer-objekt anlegen
		VerkLieferung lief = null;
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		// 'sammelauftrag' puts all chosen call-offs into one delivery, 'einzelauftrag' creates one
		// delivery per call-off. The call-offs are read from the 'alleAuftragsposAbrufe' key, and
		// the warehouse is told about the stock issues after each mode.
		VerkLieferPositionen verkLiefPos = new VerkLieferPositionen();
		// Abrufe
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("alleAuftragsposAbrufe");
    	if (hashtable.getBoolean("sammelauftrag").get())
    	{
    		lief = getLieferungen().newItem(ma);
    		for (int i =0; i < newObjects.size(); i++)
			{
    			VerkAbruf abruf = (VerkAbruf)newObjects.get(i);
    			verkLiefPos.add(lief.getPositionen().newItem(abruf));
			}
    		createNachrichtAbgaengeWgLieferungVerkauf(verkLiefPos);
    	}
    	if (hashtable.getBoolean("einzelauftrag").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		lief = getLieferungen().newItem(ma);
    			VerkAbruf abruf = (VerkAbruf)newObjects.get(i);
    			verkLiefPos.add(lief.getPositionen().newItem(abruf));
    		}
			createNachrichtAbgaengeWgLieferungVerkauf(verkLiefPos);
    	}
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, lief);
    }

    /**
     * Legt aus den gewaehlten Lieferpositionen eine Sammelrechnung, Einzelrechnungen oder eine Pauschalrechnung an.
     */
    public void storeTheDataForVerkaufRechnungenAnlegen(String lagerDescription, ParameterHashtable hashtable)
    {
    	// Rechnungsobjekt anlegen
		VerkRechnung rech = null;
		// Lieferpositionen
		MsCollection newObjects = hashtable.getTheObjectsFromNamedObjectIds("lieferpositionen");
		// ueber das Suchobjekt den ausloesenden Mitarbeiter finden
		Mitarbeiter ma = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().searchMitarbeiter(((TwKomponentenObject)Verkauf.getVerkauf()).getUserID(lagerDescription));
		
		// Creates invoices from the chosen positions: one collected invoice, one per position, or
		// a lump-sum invoice, depending on the independent flags.
		VerkRechnungen verkRechnungen = new VerkRechnungen();
		
		if (hashtable.getBoolean("sammelrechnung").get())
    	{
    		rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
    		for (int i =0; i < newObjects.size(); i++)
			{
    			TwPosition position = (TwPosition)newObjects.get(i);
    			rech.getPositionen().newItem(position);
			}
    		// The open amount is set to the gross amount once all positions are in, before the
    		// open item is requested from Geldverkehr.
    		verkRechnungen.add(rech);
    		// offenen Betrag aktualisieren
    		((TwRechnungGenerated)rech).setGeldOffenerBetrag(rech.getBruttoBetrag());
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
    	if (hashtable.getBoolean("einzelrechnung").get())
    	{
			for (int i =0; i < newObjects.size(); i++)
    		{
	    		// In individual mode each invoice gets its open amount as soon as its single
	    		// position is in.
	    		rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
    			TwPosition position = (TwPosition)newObjects.get(i);
    			rech.getPositionen().newItem(position);
        		verkRechnungen.add(rech);
        		// offenen Betrag aktualisieren
        		((TwRechnungGenerated)rech).setGeldOffenerBetrag(rech.getBruttoBetrag());
    		}
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
		// The lump-sum invoice gets an empty position and no open amount before its open item is
		// requested.
		if (hashtable.getBoolean("pauschalposition").get())
    	{
			rech = ((VerkRechnungen)getRechnungen()).newItem(ma);
			rech.getPositionen().newItem();
			verkRechnungen.add(rech);
    		createNachrichtVerbindlichkeiten(verkRechnungen);
    	}
		// One booking request covers every invoice created here.
		createNachrichtBuchungEigeneRechnung(verkRechnungen);
		((TwKomponentenObject)Verkauf.getVerkauf()).setSearchedObjectFor(lagerDescription, rech);
    }

    public void storeTheDataForVerkaufRechnungenPositionenHinzufuegen(ParameterHashtable hashtable)
    {
    }

    /**
     * Schreibe den Namen in den Kunden und verschicke die Nachrichten zum Anlegen des Kunden in den anderen Komponenten.
     */
    public void storeTheDataForVerkNeuerKunde(ParameterHashtable hashtable)
    {
		// The name is saved before the messages go out, so the requests built afterwards carry it.
		this.setName(hashtable.getString("name"));
		this.updateDatabase();
    	// Kalkulation ueber die Eigenschaften des neuen Kunden informieren
		createNachrichtAnKalkulationCreateKundenEigenschaften();
		// The remaining messages are each wrapped, so an exception in one is logged and the later
		// ones still run.
		try {
		// Anlegen des Debitors
    	createNachrichtDebitoren(this);
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

		try {
		// Anlegen des Debitorkontos
    	createNachrichtDebitorKonto(this);
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

		try {
		// Nachricht fuer die Nachkalkulation
		this.createNachrichtAnNachkalkCreateKunden();
    	} catch (Exception e) {MsSystem.printStackTrace(e);}

    }

    /**
     * Uebernimmt die Auswahlkriterien fuer Vorgaenge in die Selektionsdaten des Clients.
     */
    public void storeTheDataForVorgängeAuswählen(String lagerDescription, String myClientDataName, ParameterHashtable hashtable)
    {
    	// Stores the entered selection for the client; it is written to the database only when
    	// 'queryRemember' is set.
    	TwKomponentenObject komponente = (TwKomponentenObject)Verkauf.getVerkauf();
		boolean keepClientData = hashtable.getBoolean("queryRemember").get();
    	SelectionClientData scd = komponente.setSelectionFor(lagerDescription, myClientDataName, keepClientData);
    	scd.setQueryNummern(hashtable.getBoolean("queryNummern1"));
    	scd.getVonNummer().setGeschäftsjahr((Geschue4ftsjahr)hashtable.getTheObjectFromNamedObjectId("geschaeftsjahr"));
    	scd.getVonNummer().setLaufendeNummer(hashtable.getInteger("vonNummer"));
    	scd.getBisNummer().setGeschäftsjahr((Geschue4ftsjahr)hashtable.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
    	scd.getBisNummer().setLaufendeNummer(hashtable.getInteger("bisNummer"));
    	scd.setQueryZeitraum(hashtable.getBoolean("queryDatum1"));
    	scd.getZeitraum().setFrom(hashtable.getDatum("vonDatum"));
    	scd.getZeitraum().setTo(hashtable.getDatum("bisDatum"));
    	scd.setMaxAnzahl(hashtable.getInteger("maxAnzahl"));
    	// Status defaults to 'all'. The status radios are read only when the dialog sent them (key
    	// 'queryStatusAlle'), and if both others were set the third status wins because it is
    	// checked last.
    	SelectionStatus selectionStatus = Verkauf.getVerkauf().getSelectionStati().getAlle();
		if (hashtable.containsKey("queryStatusAlle"))
    	{
    		if (hashtable.getBoolean("queryStatus").get()) selectionStatus = Verkauf.getVerkauf().getSelectionStati().getStatus2();
    		if (hashtable.getBoolean("queryStatusNicht").get()) selectionStatus = Verkauf.getVerkauf().getSelectionStati().getStatus3();
    	}
    	scd.setStatus(selectionStatus);
    	if (keepClientData) scd.updateDatabase();
    }

    /**
     * Stores the page data for the given page.
     */
    public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable list)
    {
    	// Only the master-data page is stored; other pages just get the standard answer.
    	if (pageName.equalsIgnoreCase("KundenstammKundendatenFrame")) return storeThePageDataForKundenstammKundendaten(list);
		else return this.createAnswerForStoreThePageDataFor();
	}

    /**
     * Stores the page data for page KundenstammKundendatenFrame and commits the changed objects.
     */
    public ParameterHashtable storeThePageDataForKundenstammKundendaten(ParameterHashtable mainParameterHashtable)
    {
    	// Keeps the old name to detect a rename once the new values are set.
    	MsString oldName = this.getName();
    	
		this.setName(mainParameterHashtable.getString("kundenKurzname"));
		this.setStatus((VerkKundenStatus)mainParameterHashtable.getTheObjectFromNamedObjectId("kundenStatus"));
    	this.setUmsatzsteuer((UmsatzsteuerArt)mainParameterHashtable.getTheObjectFromNamedObjectId("kundentyp"));
    	this.setQueryBetriebsteil(mainParameterHashtable.getBoolean("queryBetriebsteil"));
    	this.setUmsatzsteuerIdNummer(mainParameterHashtable.getString("umsatzsteuerID"));
    	this.setNummer(mainParameterHashtable.getString("fibu_debitorenkonto"));
    	this.setBemerkungen(mainParameterHashtable.getString("bemerkungen"));
    	this.setZahlungsWeise((VerkZahlungsWeise)mainParameterHashtable.getTheObjectFromNamedObjectId("zahlungsweisen") );
    	
    	// The bank is found by the entered sort code.
    	Bank bank = ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getBank(mainParameterHashtable.getString("bankleitzahl").get());

    	((VerkBankKontoGenerated)this.getBankKonto()).setBank(bank);			
    	((VerkBankKontoGenerated)this.getBankKonto()).setKontoNummer(mainParameterHashtable.getString("bankkonto"));
    	((VerkBankKontoGenerated)this.getBankKonto()).setInhaber(mainParameterHashtable.getString("kontoInhaber"));

    	((VerkSkontoGenerated)this.getSkonto(1)).setProzent(mainParameterHashtable.getFixedDecimal("skontoProzentsatz1"));
    	((VerkSkontoGenerated)this.getSkonto(2)).setProzent(mainParameterHashtable.getFixedDecimal("skontoProzentsatz2"));
    	((VerkSkontoGenerated)this.getSkonto(1)).setTage(mainParameterHashtable.getInteger("fristInTagenSkonto1"));
    	((VerkSkontoGenerated)this.getSkonto(2)).setTage(mainParameterHashtable.getInteger("fristInTagenSkonto2"));
    	this.setZiel(mainParameterHashtable.getInteger("zahlungsziel"));

		//write the anschriften
    	this.getAnschriften().first().storeThePageDataForAnschriften(mainParameterHashtable);
    	
    	((VerkBankKontoGenerated)this.getBankKonto()).updateAndCommit();
    	// Bank account, both discounts and the customer are committed before any message goes out.
    	this.getSkonto(1).updateAndCommit();
    	this.getSkonto(2).updateAndCommit();
    	
    	this.updateAndCommit();

    	// The Geldverkehr debitor account is updated on every save; the Buchhaltung debitor only
    	// when the name changed and a Fibu debitor exists (id not 0).
    	Verkauf.getVerkauf().createNachrichtUpdateDebitorKonten(this);
    	
    	// bei geaendertem Namen den vorhandenen Debitor aktualisieren
		if( !oldName.equals(this.getName()) && this.getFibuDebitor().getIdAsInt() != 0 ) 
    	createNachrichtUpdateDebitoren();
    	
    	return this.createAnswerForStoreThePageDataFor();
    }        	

    /**
     * Refreshes the selection status of orders, deliveries and invoices.
     */
    public void updateSelectionStati()
    {	
    	getAufträge().updateSelectionStati();
    	getLieferungen().updateSelectionStati();
    	getRechnungen().updateSelectionStati();
    }

	/**
	 * Contacts, addresses and statistics store nothing through these methods.
	 */
	public void storeTheDataForKundenstammAnsprechpartner(ParameterHashtable dataMap){
	}

	public void storeTheDataForKundenstammAnschriften(ParameterHashtable dataMap){
	}

	public void storeTheDataForKundenstammKundenstatistik(ParameterHashtable dataMap){
	}

	/**
	 * Stores the properties page; of the two surcharge fields only 'prozentualerAufOderAbschlag'
	 * is read back.
	 */
	public void storeTheDataForKundenstammEigenschaften(ParameterHashtable dataMap){
		this.setQueryMahnen(dataMap.getBoolean("queryMahnen"));
		this.setVariante((VerkTextbausteinVariante)dataMap.getTheObjectFromNamedObjectId("ausgabeform") );
		this.setKreditLimit(dataMap.getAmount("kreditlimit"));
		this.setWährung((Wue4hrung)dataMap.getTheObjectFromNamedObjectId("kundenwaehrung"));
		this.setErsterAufschlag(dataMap.getFixedDecimal("prozentualerAufOderAbschlag"));
		this.setHomepage(dataMap.getString("homepage"));
		this.setEmpfänger((VerkEmpfue4nger)dataMap.getTheObjectFromNamedObjectId("provisionsempfaenger"));
		this.updateDatabase();
	}
}
