/*
 * Models a commission credit note whose positions are usually copied from settlement positions,
 * and keeps its amount equal to the gross sum of its positions whenever its data are stored or a
 * position is deleted. Screen frames read, write and delete through getTheDataFor, storeTheDataFor
 * and deleteObject, which choose a branch by the frame name and fall back to the superclass. After
 * the amount is set, the note talks to the Geldverkehr component by request/response XML messages.
 * It creates a money credit there and keeps the returned id in geldGutschrift, or asks for that
 * credit's removal once no active position is left. Import rebuilds the note from an XML element,
 * with a number taken from the matching business year.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAlleAnsprechpartnerGenerated;
import beltavia.provision.komponente.generated.ProviAlleEmpfue4ngerGenerated;
import beltavia.provision.komponente.generated.ProviAnschriftenGenerated;
import beltavia.provision.komponente.generated.ProviEmpfue4ngerGenerated;
import beltavia.provision.komponente.generated.ProviGutschriftGenerated;
import beltavia.provision.komponente.generated.ProvisionGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.generated.AlleMitarbeiterGenerated;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.teamwork.komponente.generated.TeamworkGenerated;

public class ProviGutschrift
   extends ProviGutschriftGenerated
{
   /**
    * Gives every field an empty starting value, but does not register the object with the database
    * or give it a parent; the parent constructors do both.
    */
   public ProviGutschrift () {
      super ();
      _gutschriftsPositionen      = new ProviGutschriftsPositionen (this);
      _datum = new MsDate ();
      _lastPositionsNummer = new MsInteger ();
      _isGelöscht = new MsBoolean (false);
      _betrag = new MsAmount ();
   }
   /**
    * Only hands the id to the superclass; none of the field defaults from the no-argument
    * constructor are set here.
    */
   public ProviGutschrift (Integer theId) {
      super (theId);
   }
   /**
    * Registers the new note with the database after its parent is set and dates it with the
    * commission component's current day date.
    */
   public ProviGutschrift (MsObject theParent) {
      this ();
      setParent ( theParent );
      MsSystem.getDatabase().addObject (this);
      _gutschriftsPositionen      = new ProviGutschriftsPositionen (this);
      setDatum (((MsKomponentenObject)Provision.getProvision()).getTagesDatum());
   }
   /**
    * Adds to this note's list but returns the last entry of theGutschrift's list, so the result is
    * the new position only when theGutschrift is this note, as in every call made in this class.
    */
   public ProviGutschriftsPosition createGutschriftsPosition (ProviGutschrift theGutschrift, ProviAbrechnungPosition theAbrechnungsPosition) {
      getGutschriftsPositionen().add (new ProviGutschriftsPosition(this, theAbrechnungsPosition));
      return ( (ProviGutschriftsPosition) theGutschrift.getGutschriftsPositionen().last());
   }
   /**
    * Same as the shorter form, but the caller gives the position number, amount, quantity and text
    * instead of leaving them to the position constructor.
    */
   public ProviGutschriftsPosition createGutschriftsPosition (ProviGutschrift theGutschrift,
                                                              ProviAbrechnungPosition theAbrechnungsPosition,
                                                              int thePositionsNummer,
                                                              MsAmount theBetrag,
                                                              MsMenge theMenge,
                                                              MsString theText) {
      getGutschriftsPositionen().add (new ProviGutschriftsPosition(this, theAbrechnungsPosition, thePositionsNummer, theBetrag, theMenge, theText));
      return ( (ProviGutschriftsPosition) theGutschrift.getGutschriftsPositionen().last());
   }
   /**
    * Like the numbered variant, but the position number is left to the ProviGutschriftsPosition
    * constructor.
    */
   public ProviGutschriftsPosition createGutschriftsPosition (ProviGutschrift theGutschrift,
                                                              ProviAbrechnungPosition theAbrechnungsPosition,
                                                              MsAmount theBetrag,
                                                              MsMenge theMenge,
                                                              MsString theText) {
      getGutschriftsPositionen().add (new ProviGutschriftsPosition(this, theAbrechnungsPosition, theBetrag, theMenge, theText));
      return ( (ProviGutschriftsPosition) theGutschrift.getGutschriftsPositionen().last());
   }
   /**
    * One entry under id 1 of type "Mitarbeiter", named by defaultSachbearbeitername, so the
    * default clerk list and the default clerk name always match.
    */
   public NamedObjectIds defaultAlleSachbearbeiter() {
      NamedObjectIds tmpResult = new NamedObjectIds();
      tmpResult.newItem (defaultSachbearbeitername(), 1, "Mitarbeiter");
      return tmpResult;
   }
   public String defaultFirmenname() {
      return "Musterdruck GmbH";
   }
   public String defaultFirmenort() {
      return "Musterstadt";
   }
   public String defaultFusstext() {
      return "";
   }
   public String defaultKopftext() {
      return "";
   }
   /**
    * Builds an "infosachbearbeiter" element with four "titel" children, each holding a key and a
    * value; the last value element is created with no text.
    */
   public XmlElement defaultSachbearbeiterAsXml() {
      XmlElement theXmlElement0 = new XmlElement ("infosachbearbeiter");
      XmlElement theXmlElement00 = new XmlElement("titel");
      theXmlElement0.addXmlElement(theXmlElement00);
      theXmlElement00.addXmlElement (new XmlElement("key", "Es schreibt Ihnen:"));
      theXmlElement00.addXmlElement (new XmlElement("value", "Max Mustermann"));
      XmlElement theXmlElement01 = new XmlElement("titel");
      theXmlElement0.addXmlElement(theXmlElement01);
      theXmlElement01.addXmlElement (new XmlElement("key", "Telefon:"));
      theXmlElement01.addXmlElement (new XmlElement("value", "040/00 00 00"));
      XmlElement theXmlElement02 = new XmlElement("titel");
      theXmlElement0.addXmlElement(theXmlElement02);
      theXmlElement02.addXmlElement (new XmlElement("key", "Fax:"));
      theXmlElement02.addXmlElement (new XmlElement("value", "040/00 00 01"));
      XmlElement theXmlElement03 = new XmlElement("titel");
      theXmlElement0.addXmlElement(theXmlElement03);
      theXmlElement03.addXmlElement (new XmlElement("key", "E-Mail:"));
      theXmlElement03.addXmlElement (new XmlElement("value"));
      return theXmlElement0;
   }
   public String defaultSachbearbeitername() {
      return "Max Mustermann";
   }
   public String defaultSchlussfloskel() {
      return "Mit freundlichen Grüßen";
   }
   public String defaultUstfloskel() {
      return "";
   }
   public MsProzent defaultVerzugszinsen() {
      return new MsProzent();
   }
   /**
    * Reads the text of the first entry of the full positions list, so a position flagged as
    * deleted can still supply the remark.
    */
   public MsString getBemerkungVonGutschrift() {
      return getPositionen().first().getBezeichnung();
   }
   public MsString getFremdeNummer() {
      return new MsString();
   }
   public MsString getKundenNummer() {
      return new MsString();
   }
   /**
    * Only the add-positions frame gets data here; the recipient builds it, reached through the
    * cast to AbstractPositionenFrame that this class uses for the recipient and the net and gross
    * sums.
    */
   public ParameterHashtable getNewDataFor (String theTableViewName, ParameterHashtable theKeys) {
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftenNurHinzufügenFrame")) {
         return ((AbstractPositionenFrame)this).getEmpfänger().getNewDataForGutschriftenAnlegenOderHinzufügen (theKeys);
      }
      return new ParameterHashtable();
   }
   /**
    * Formats the number with the process name "Gutschrift" returned by getVorgangName.
    */
   public String getNummerAsString() {
      return getNummer().toString(getVorgangName());
   }
   public AbstractProviPositionen getPositionen() {
      return getGutschriftsPositionen();
   }
   /**
    * Loads the clerk through the Teamwork component's database before returning it, because
    * employees belong to that component and not to Provision.
    */
   public Mitarbeiter getSachbearbeiter() {
      ((MsKomponentenObject)Teamwork.getTeamwork()).getDatabase().queryLoadObject (_sachbearbeiter);
      return _sachbearbeiter;
   }
   public MsObject getSqlParent() {
      return parent();
   }
   /**
    * Both frames answered here also serve storeTheDataFor; any other frame name goes to the
    * superclass.
    */
   public ParameterHashtable getTheDataFor (String theTableViewName) {
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
         return getTheDataForProvisionGutschriftsdaten();
      }
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftenNurHinzufügenFrame")) {
         return ((AbstractPositionenFrame)this).getEmpfänger().getTheDataForProvisionGutschriftsPositionenHinzufügen();
      }
      return super.getTheDataFor (theTableViewName);
   }
   /**
    * The constructor call declares a type for each key, and the puts below fill exactly those
    * keys. Only active positions are listed, and the net and gross sums are passed as strings.
    */
   public ParameterHashtable getTheDataForProvisionGutschriftsdaten() {
      ParameterHashtable tmpResult = new ParameterHashtable(
         "NamedObjectIds","gutschriftspositionen",
         "NamedObjectId","positionenEinerGutschrift",
         "Datum","gutschriftsdatum",
         "NamedObjectIds","alleMitarbeiter",
         "NamedObjectId","mitarbeiter",
         "NamedObjectIds","alleAnsprechpartner",
         "NamedObjectId","ansprechpartner",
         "NamedObjectIds","anschriften",
         "NamedObjectId","anschrift",
         "String","gutschriftsnetto",
         "String","gutschriftsbrutto",
         "NamedObjectId","empfaenger");
      tmpResult.putNamedObjectIdsAndId("gutschriftspositionen", "positionenEinerGutschrift", getGutschriftsPositionenAktiv().asTableIds());
      tmpResult.putDatum ("gutschriftsdatum", getDatum());
      tmpResult.putNamedObjectIds("alleMitarbeiter", ((FirmaGenerated)((ProvisionGenerated)Provision.getProvision()).getFirma()).getMitarbeiter().asNamedObjectIds());
      tmpResult.putNamedObjectId("mitarbeiter", getSachbearbeiter().asNamedObjectId());
      tmpResult.putNamedObjectIds("alleAnsprechpartner", ((AbstractPositionenFrame)this).getEmpfänger().getAnsprechpartner().asNamedObjectIds());
      tmpResult.putNamedObjectId("ansprechpartner", getAnsprechPartner().asNamedObjectId());
      tmpResult.putNamedObjectIds("anschriften", ((ProviEmpfue4ngerGenerated)((AbstractPositionenFrame)this).getEmpfänger()).getAnschriften().asNamedObjectIds());
      tmpResult.putNamedObjectId("anschrift", getAnschrift().asNamedObjectId());
      tmpResult.putString("gutschriftsnetto", ((AbstractPositionenFrame)this).getNettoSumme().toString());
      tmpResult.putString("gutschriftsbrutto", ((AbstractPositionenFrame)this).getBruttoSumme().toString());
      tmpResult.putNamedObjectId("empfaenger", ((AbstractPositionenFrame)this).getEmpfänger().asNamedObjectId());
      return tmpResult;
   }
   public String getVorgangName() {
      return "Gutschrift";
   }
   public String getZusatz() {
      return "";
   }
   /**
    * Like the remark, this looks only at the first entry of the full list, deleted positions
    * included.
    */
   public boolean hasAusgangsPosition() {
      if (getPositionen().first().getAusgangsPosition() != null) {
         return true;
      }else{
         return false;
      }
   }
   public String infoString() {
      return super.infoString();
   }
   /**
    * Loads only the number and the address; positions and other references stay as they are.
    */
   public void loadAll() {
      getNummer().loadAll();
      getAnschrift().loadAll();
   }
   /**
    * Creates a note with the no-argument constructor, so nothing is registered with the database,
    * and prints it.
    */
   public static void main(String[] Args) {
      MsObject dummy = new ProviGutschrift();
      System.out.println("Dummy: " + dummy.toString());
   }
   void newMethod() {
   }
   /**
    * The two checks are not exclusive with the call below, so the superclass also receives the
    * data of every frame after a branch here has stored it.
    */
   public void storeTheDataFor (String theTableViewName, ParameterHashtable theData) {
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
         storeTheDataForProvisionGutschriftsdaten (theData);
      }
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftenNurHinzufügenFrame")) {
         storeTheDataForProvisionGutschriftsPositionenHinzufügen (theData);
      }
      super.storeTheDataFor (theTableViewName, theData);
   }
   /**
    * Form values are applied and the amount is set to the gross sum before the first update,
    * because the Geldverkehr payload reads that amount. A money credit is requested only while no
    * id has been stored (id 0). createEmpfängerGutschriften then sets the id, which is why a
    * second update follows; later stores that find an id send no request.
    */
   public void storeTheDataForProvisionGutschriftsdaten (ParameterHashtable theData) {
      setDatum(theData.getDatum ("gutschriftsdatum"));
      setSachbearbeiter ((Mitarbeiter) theData.getTheObjectFromNamedObjectId("mitarbeiter"));
      setAnsprechPartner( (ProviAnsprechpartner) theData.getTheObjectFromNamedObjectId("ansprechpartner"));
      setAnschrift( (ProviAnschrift) theData.getTheObjectFromNamedObjectId("anschrift"));
      setBetrag(((AbstractPositionenFrame)this).getBruttoSumme());
      updateDatabase();      // final update
      if ((getGeldGutschrift().getIdAsInt () == 0) ||
          (getGeldGutschrift().equals(""))) {
         createNachrichtCreateEmpfängerGutschriften(this);
         updateDatabase();   // update with GeldgutschriftId
      }
      MsSystem.println("");
   }

   /**
    * Each selected settlement position becomes a new position whose amount, quantity and text are
    * copied from it. Numbering starts at 1 on every call, so selecting three positions gives
    * numbers 1, 2 and 3. The new positions are also gathered in neuePositionen so the recipient
    * can send one booking message for just these.
    */
   public void storeTheDataForProvisionGutschriftsPositionenHinzufügen (ParameterHashtable theData) {
      MsCollection neuePositionen1 = new MsCollection();
      ProviGutschriftsPositionen neuePositionen = new ProviGutschriftsPositionen();
      MsCollection abrechnungspos = theData.getTheObjectsFromNamedObjectIds("abrechnungspositionen");
      for (int i1 = 0; i1 < abrechnungspos.size(); i1++) {
         ProviAbrechnungPosition abrechnungspos_i1 = (ProviAbrechnungPosition)abrechnungspos.get(i1);
         neuePositionen.add(createGutschriftsPosition(this,abrechnungspos_i1,(i1+1),abrechnungspos_i1.getBetrag(),abrechnungspos_i1.getMenge(),abrechnungspos_i1.getBezeichnung()));
      }
      ((AbstractPositionenFrame)this).getEmpfänger().createNachrichtBuchungGutschrift(neuePositionen);
      // The new total is stored and goes to Geldverkehr, which pays the credit out, as a changed
      // position amount does.
      setBetrag(((AbstractPositionenFrame)this).getBruttoSumme());
      // Persists the new amount before the update message is sent from the first position of the
      // full list.
      updateDatabase();
      ((ProviGutschriftsPosition)getGutschriftsPositionen().first()).createNachrichtUpdateEmpfängerGutschriften();
   }

   /**
    * The row for the "alleGutschriften" column is number|date|gross sum|category|remark| with a
    * closing separator; other columns go to the superclass.
    */
   public String tableName (String theColumnName) {
      if (theColumnName.equalsIgnoreCase("alleGutschriften")) {
         return getNummerAsString() + "|" +
            getDatum() + "|" +
            ((AbstractPositionenFrame)this).getBruttoSumme() + "|" +
            getKategorieVonGutschriften() + "|" +
            getBemerkungVonGutschrift() + "|";
      } else {
         return super.tableName (theColumnName);
      }
   }
   /**
    * Beyond the parent constructor, fills in the given number and defaults: the first address and
    * first contact of the recipient, and the first employee of the Teamwork company.
    */
   public ProviGutschrift (MsObject theParent, ProviNummer theNummer) {
      this();
      setParent ( theParent );
      MsSystem.getDatabase().addObject (this);
      _gutschriftsPositionen      = new ProviGutschriftsPositionen (this);
      setDatum (((MsKomponentenObject)Provision.getProvision()).getTagesDatum());
      setNummer (theNummer);
      setAnschrift( ( (ProviAnschriftenGenerated) ((ProviEmpfue4ngerGenerated)((AbstractPositionenFrame)this).getEmpfänger()).getAnschriften()).get(0));
      setAnsprechPartner (((ProviAlleAnsprechpartnerGenerated)((AbstractPositionenFrame)this).getEmpfänger().getAnsprechpartner()).get(0));
      setSachbearbeiter (((AlleMitarbeiterGenerated)((TeamworkGenerated)Teamwork.getTeamwork()).getFirma().getAlleMitarbeiter()).first());
   }
   /**
    * Reads the first child of the "theMessage" element and stores the geldgutschriftId of each of
    * its children, saving after each one. With two answer entries the second id overwrites the
    * first, so the note keeps only the last.
    */
   public void createEmpfängerGutschriften (XmlMessage theMessage) {
      XmlElement tmpEmpfangeneNachricht = theMessage.getXmlElement("theMessage").getChildren().get(0);
      for(int i = 0; i < tmpEmpfangeneNachricht.getChildren().size(); i++){
         setGeldGutschrift(new ObjectId( (tmpEmpfangeneNachricht.getChildren().get(i)).getChild("geldgutschriftId").getText()));
         updateDatabase();   // update with GeldgutschriftId
      }
   }

   /**
    * Sends the request and waits for the answer. A failed send is turned into an error response,
    * so only a successful answer stores an id. On failure the id stays unset, and the next store
    * of the data frame sends the request again.
    */
   public void createNachrichtCreateEmpfängerGutschriften (ProviGutschrift theGutschrift) {
      XmlElement tmpMessage = out_createEmpfängerGutschriften(theGutschrift);
      new XmlMessage(MsObject.komponenteProvision(), MsObject.komponenteGeldverkehr(), "request", "createEmpfaengerGutschriften", tmpMessage);
      XmlMessage response = null;
      try {
          response = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(), "createEmpfaengerGutschriften", tmpMessage);
      } catch(Exception ex) {
          response = new XmlMessage();
          response.setErrorStatus();
          MsSystem.printError("No answer from Geldverkehr!!! createEmpfaengerGutschriften");
      }
      if(response != null && !response.hasError()) {
          createEmpfängerGutschriften (response);
      }
   }
   /**
    * The payload carries this note's object id, the recipient's Geld creditor account, the
    * formatted number, the current amount and the date, all as text.
    */
   public XmlElement out_createEmpfängerGutschriften (ProviGutschrift theGutschrift) {
      XmlElement tmpXmlMessage = new XmlElement("gutschriften");
      XmlElement Gutschrift = new XmlElement("gutschrift");
      Gutschrift.addXmlElement(new XmlElement("gutschriftId", getObjectId().toString()));
      Gutschrift.addXmlElement(new XmlElement ("kontoId", ((ProviEmpfue4ngerGenerated)((AbstractPositionenFrame)this).getEmpfänger()).getGeldKreditor().toString()));
      Gutschrift.addXmlElement(new XmlElement ("gutschriftsnummer", getNummerAsString()));
      Gutschrift.addXmlElement(new XmlElement ("gutschriftsbetrag", getBetrag().toString()));
      Gutschrift.addXmlElement(new XmlElement ("datum", getDatum().toString()));

      tmpXmlMessage.addXmlElement(Gutschrift);
      return tmpXmlMessage;
   }
   /**
    * Credit notes have no settlement period here; callers receive null.
    */
   public MsDateRange getAbrechnungsZeitraum(){
      return null;
   }

   /**
    * Counts only when the note's number belongs to the given Teamwork business year. For example,
    * a note numbered in one year returns 0 when asked for the next year, otherwise it returns the
    * sum of its active positions.
    */
   public MsAmount getGutschriftsSumme(Geschue4ftsjahr theGeschäftsjahr) {
      if (getNummer().getGeschäftsjahr().getTeamworkGeschäftsjahr().equals(theGeschäftsjahr)) {
         return getGutschriftsPositionenAktiv().getGutschriftsSumme (theGeschäftsjahr);
      } else {
         return new MsAmount (0);
      }
   }

   public String getProvisionsbezeichnungMitNummerAsString() {
      return "Provisionsgutschrift " + getNummerAsString();
   }
   /**
    * The text-block document is looked up by a fixed object key in the commission component.
    */
   public ProviTextbausteinDokument getTextbaustenDokument() {
      Provision.getProvision();
      return (ProviTextbausteinDokument) ((MsKomponentenObject)Provision.getProvision()).getTheObject("ProviTextbausteinDokument:3");
   }
   /**
    * Lets shared position code tell a credit note from a settlement.
    */
   public boolean isAbrechnung() {
      return false;
   }
   /**
    * The answer is not inspected. A failed send only logs an error, and the note's own state is
    * left unchanged.
    */
   public void createNachrichtRemoveEmpfängerGutschriften () {
      XmlElement tmpMessage = out_removeEmpfängerGutschriften();
      new XmlMessage(MsObject.komponenteProvision(), MsObject.komponenteGeldverkehr(), "request", "removeEmpfängerGutschriften", tmpMessage);
      XmlMessage response = new XmlMessage();
      try {
          MsClient client = (MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente();
          response = client.sendRequestAndWait(MsObject.komponenteGeldverkehr(), "removeEmpfaengerGutschriften", tmpMessage);
      } catch(Exception ex) {
          response.setErrorStatus();
          MsSystem.printError("Gesendet an Geldverkehr!!! removeEmpfängerGutschriften");
      }
   }
   /**
    * theId names a position, not the note. The position is only flagged as deleted and saved, then
    * the amount is recalculated from the gross sum and saved. If the position came from a
    * settlement, its source is told to update its actual commission costs. When no active position
    * is left, the note is removed from the recipient, the money credit removal is requested, and
    * an empty table is returned instead of fresh data.
    */
   public ParameterHashtable deleteObject (String theTableViewName, ObjectId theId) {
      if (theTableViewName.equalsIgnoreCase("ProvisionGutschriftsdatenFrame")) {
         ProviGutschriftsPosition tmpGutschriftsPosition = (ProviGutschriftsPosition)((MsKomponentenObject)Provision.getProvision()).getTheObject (theId);
         tmpGutschriftsPosition.setIsGelöscht (true);
         tmpGutschriftsPosition.updateDatabase();
         setBetrag(((AbstractPositionenFrame)this).getBruttoSumme());
         updateDatabase();      // final update
         if (tmpGutschriftsPosition.hasAusgangsAbrechnung() ) {
            ((AbstractProviPosition)tmpGutschriftsPosition.getAusgangsPosition()).createNachrichtUpdateIstProvisionsKosten();
         }
         // Gutschrift löschen wenn keine aktive Position mehr vorhanden
         if (getGutschriftsPositionenAktiv().size() == 0) {
            ((AbstractPositionenFrame)this).getEmpfänger().removeGutschrift(this);
            createNachrichtRemoveEmpfängerGutschriften();                  // Lösche Geldgutschriften
            return new ParameterHashtable();
         }
      }
      // Any other frame, and a delete that leaves active positions, gets the current data for the
      // frame.
      return getTheDataFor (theTableViewName);
   }
   /**
    * Builds a new collection on each call holding the positions whose deleted flag is false; the
    * elements are the note's own position objects.
    */
   public ProviGutschriftsPositionen getGutschriftsPositionenAktiv() {
      ProviGutschriftsPositionen tmpGutschriftsPositionen = new ProviGutschriftsPositionen();
      for (int i = 0; i<getGutschriftsPositionen().size(); i++) {
         if ((getGutschriftsPositionen().get(i)).getIsGelöscht().get() == false) {
            tmpGutschriftsPositionen.add(getGutschriftsPositionen().get(i));
         }
      }
      return tmpGutschriftsPositionen;
   }
   /**
    * Identifies the money credit by both this note's object id and the stored Geldverkehr id.
    */
   public XmlElement out_removeEmpfängerGutschriften() {
      XmlElement tmpMessage = new XmlElement("gutschriften");
      XmlElement Gutschrift = new XmlElement("gutschrift");
      Gutschrift.addXmlElement(new XmlElement("gutschriftId", getObjectId().toString()));
      Gutschrift.addXmlElement(new XmlElement ("geldverkehrID", getGeldGutschrift().toString()));
      tmpMessage.addXmlElement(Gutschrift);
      return tmpMessage;
   }
   public ProviGutschriftsPositionen searchGutschriftPos (ProviAbrechnungPosition theAbrechnungPosition) {
      return getGutschriftsPositionenAktiv().searchGutschriftPos(theAbrechnungPosition);
   }
   /**
    * Maps the date to a Teamwork business year for import, finds or creates the matching
    * commission business year, and creates the number there from the imported text.
    */
   public ProviNummer createProviNummerForImport (MsDate theDatum, String theNummer) {
      Geschue4ftsjahr tmpGeschäftsjahr = Provision.getProvision().getFirma().getGeschäftsjahreOhneDefaults().getForImport(theDatum);
      return ((ProvisionGenerated)Provision.getProvision()).getStammdaten().getGeschäftsjahre().searchOderCreateProviGeschäftsjahr (tmpGeschäftsjahr).createNeueGutschriftsNummerForImport(theNummer);
   }
   /**
    * The loop starts at index 1, so the recipient at index 0 adds nothing to the list. Each other
    * recipient adds its active credit notes.
    */
   public MsAbstractCollection getListenObject() {
      MsAbstractCollection tmpResult = new MsCollection();
      ProviAlleEmpfue4nger empfänger = ((ProvisionGenerated)Provision.getProvision()).getEmpfänger();
      for (int i=1; i < empfänger.size(); i++) {
         tmpResult.addAll(((ProviAlleEmpfue4ngerGenerated)empfänger).get(i).getGutschriftenAktiv());
      }
      return tmpResult;
   }
   /**
    * The superclass import runs first, then the note is registered and added to its recipient's
    * credit notes. geldGutschrift is set only when the element has that child, and the amount is
    * taken from the imported value rather than recomputed.
    */
   public void importData (ImportedData theImportData,
                           XmlElement   theContainerElement) {
      super.importData (theImportData, theContainerElement);
      MsSystem.getDatabase().addObject (this);
      ((AbstractPositionenFrame)this).getEmpfänger().getGutschriften().add(this);
      if ( theContainerElement.hasChild("geldGutschrift")) {
         setGeldGutschrift( new ObjectId(theContainerElement.getValue("geldGutschrift")));
      }
      setBetrag(theContainerElement.queryGetAmount("betrag"));
      String tmpNummer = theContainerElement.getChild("nummer").getText();
      // The number is created from the date, so it depends on the date already set when this step
      // runs.
      setNummer(createProviNummerForImport(getDatum(), tmpNummer));
      getGutschriftsPositionen().importData (this, theImportData, theContainerElement.getChild("provisionsgutschriftspositionen"));
   }
   public ProviGutschriftsPositionen searchGutschriftPosVonAllenAbrechnungPos (ProviAbrechnungPositionen theAbrechnungPositionen) {
      return getGutschriftsPositionenAktiv().searchGutschriftPosVonAllenAbrechnungPos(theAbrechnungPositionen);
   }
   /**
    * A note whose first position has a source position counts as a position credit; any other note
    * counts as a lump-sum credit.
    */
   public String getKategorieVonGutschriften() {
      if (hasAusgangsPosition()) {
         return "Positionsgutschrift";
      } else {
         return "pauschale Gutschrift";
      }
   }

   /**
    * Adds the positions' related objects and the recipient's Geld creditor to what the superclass
    * reports, so they are handled together with the note.
    */
   public MsCollection getRelatedObjects() {
      MsCollection tmpResult = super.getRelatedObjects();
      tmpResult.addAll(getGutschriftsPositionen().getRelatedObjects());
      tmpResult.add(((ProviEmpfue4ngerGenerated)((AbstractPositionenFrame)this).getEmpfänger()).getGeldKreditor());
      return tmpResult;
   }
}
