/*
 * Holds one commission recipient's master data together with everything it owns: addresses,
 * contact persons, settlements, credit notes, a commission scale of amount/percent steps and a
 * bank account. Screens read and write it through string-keyed form dispatchers (getTheDataFor,
 * getThePageDataFor, getNewDataFor, storeTheDataFor, storeThePageDataFor). Each dispatcher routes
 * to a builder that packs or unpacks a ParameterHashtable. Changes are pushed as XML requests to
 * the Buchhaltung, Geldverkehr and Verkauf components through sendRequestAndWait, and the ids they
 * answer with are written back onto this object or its credit notes and settlements. Child records
 * are removed by setting their isGelöscht flag, and the many "Aktiv" getters filter those out. The
 * object with id 2 is handled as the default recipient on import, on scale updates and on
 * bank-account sync.
 */
package beltavia.provision.komponente;

import beltavia.provision.komponente.generated.ProviAnschriftGenerated;
import beltavia.provision.komponente.generated.ProviEmpfue4ngerGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsClient;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsProzent;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Bank;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.Wue4hrung;

/**
 * Extends ProviEmpfue4ngerGenerated, whose fields (_name, _anschriften, _betragProzente and so on)
 * are filled in by the constructors and import code below.
 */
public class ProviEmpfue4nger extends ProviEmpfue4ngerGenerated
{
	/**
	 * Marks whether the commission scale was edited. getTheDataForProvisionsstaffel resets it to
	 * false whenever the scale form is loaded, and storeTheDataForProvisionstaffel sends an update
	 * to Verkauf only while it is true.
	 */
	protected boolean queryChangedStaffel;
	//____________________________________________________________________________________________________________
	public ProviEmpfue4nger()
	{
		// Creates only the scalar wrapper fields. The child collections are built by the
		// parent-taking constructors and initDataOLd, not here.
		_name   	                     = new MsString();
		_bemerkungen 	                 = new MsString();
		_umsatzsteuerIdNummer 	         = new MsString();
		_nummer   	                     = new MsString();
		_letzteAbrechnung				 = new MsDate();
		_zahlungsZiel					 = new MsInteger();
		// A new recipient starts as not deleted, so it passes every isGelöscht filter.
		_isGelöscht 					 = new MsBoolean(false);
	}
	//____________________________________________________________________________________________________________
	public ProviEmpfue4nger(Integer anObjectId)
	{
		// Hands the id to the base class; none of the scalar fields or child collections are set
		// here.
		super(anObjectId);
	}
	//____________________________________________________________________________________________________________
	public ProviEmpfue4nger(MsObject parent){
		// Calls the no-argument constructor first so the scalar fields exist before the object is
		// registered.
		this();
		setParent(parent);
		// The object is added to the database before the child collections are constructed with it
		// as their owner.
		MsSystem.getDatabase().addObject(this);

		_ansprechpartner = new ProviAlleAnsprechpartner(this);
		_anschriften     = new ProviAnschriften(this);
		_abrechnungen    = new ProviAbrechnungen(this);
		_gutschriften    = new ProviGutschriften(this);
		_betragProzente  = new ProviBetragProzente(this);
		// The new bank account is owned by the Provision singleton rather than by this recipient;
		// only the reference is stored here.
		setBankKonto(new ProviBankKonto(Provision.getProvision()));		
		// Each default below is the first entry of the matching Provision list, so all of those
		// lists must be non-empty when a recipient is created.
		setStatus(Provision.getProvision().getEmpfängerStati().get(0));
		setVariante(Provision.getProvision().getStammdaten().getTextbausteinVarianten().get(0)); 
		setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().get(0)); 
		setAbrechnungsturnus(Provision.getProvision().getAbrechnungsturni().get(0)); 
		setBerechnungsregel(Provision.getProvision().getBerechnungsregeln().get(0));  
		// The last-settlement date starts at the day Provision currently treats as today.
		setLetzteAbrechnung(Provision.getProvision().getTagesDatum());
	}
	//____________________________________________________________________________________________________________
	public ProviEmpfue4nger(MsObject parent, ProviEmpfue4nger defaultObject){
		this();
		setParent(parent);
		MsSystem.getDatabase().addObject(this);
		
		_ansprechpartner = new ProviAlleAnsprechpartner(this);
		_anschriften     = new ProviAnschriften(this);
		_abrechnungen    = new ProviAbrechnungen(this);
		_gutschriften    = new ProviGutschriften(this);
		_betragProzente  = new ProviBetragProzente(this);
		// Copies holder, account number and money-transfer account id into a fresh ProviBankKonto
		// instead of sharing the default recipient's account.
		setBankKontoDesDefaultEmpfängers(defaultObject);
		setStatus(defaultObject.getStatus());
		setVariante(defaultObject.getVariante());
		setZahlungsWeise(defaultObject.getZahlungsWeise());
		setAbrechnungsturnus(defaultObject.getAbrechnungsturnus()); 
		setBerechnungsregel(defaultObject.getBerechnungsregel());  
		// The last-settlement date is today's date, not the default recipient's date.
		setLetzteAbrechnung(Provision.getProvision().getTagesDatum());
	}//____________________________________________________________________________________________________________
	
	/**
	 * Orders recipients by name; for example "Alpha" against "Beta" gives a negative result. Any
	 * object that is not a recipient makes this recipient compare as greater (1).
	 */
	public int compareTo(MsAbstractObject anObject){
		if(!(anObject instanceof ProviEmpfue4nger))
			{return 1;}
		
		return getName().compareTo(((ProviEmpfue4nger)anObject).getName());
	}
	//____________________________________________________________________________________________________________
	public int compareTo(MsObject anObject){
		if(!(anObject instanceof ProviEmpfue4nger))
			{return 1;}
		
		return getName().compareTo(((ProviEmpfue4nger)anObject).getName());
	}
	//____________________________________________________________________________________________________________
	public ProviAnschrift createAnschrift(){
		// The new address is appended and then fetched with last(), which relies on add placing it
		// at the end of the collection.
		getAnschriften().add(new ProviAnschrift(this));
		return getAnschriften().last();
	}
	//____________________________________________________________________________________________________________
	public ProviAnsprechpartner createAnsprechpartner(){
		// Same append-then-last pattern as createAnschrift, for a contact person.
		getAnsprechpartner().add(new ProviAnsprechpartner(this));
		return getAnsprechpartner().last();
	}
	//____________________________________________________________________________________________________________
	public void createEmpfängerGutschriften(XmlMessage theRequest)
	{
		// Reads Geldverkehr's answer to createEmpfaengerGutschriften. The first child of
		// theMessage holds one entry per credit note, each with gutschrift, kontoID, offenerPosten
		// and betrag children.
		XmlElement theMessageElement = theRequest.getXmlElement("theMessage");
		XmlElement theElement        = theMessageElement.getChildren().get(0);
		ProviGutschrift myGutschrift = null;
		MsFixedDecimal myBetrag;
		ObjectId myAbrechnungId;
		ProviAbrechnung myAbrechnung;
		
		for(int i=0; i<theElement.getChildren().size(); i++){													
			// The credit note is resolved from its id text through the Provision object registry,
			// and the cast requires that id to belong to a ProviGutschrift.
			myGutschrift = (ProviGutschrift)Provision.getProvision().getTheObject(theElement.getChildren().get(i).getChild("gutschrift").getText());
			myGutschrift.setGeldGutschrift(new ObjectId(theElement.getChildren().get(i).getChild("kontoID").getText()));
			// The money-transfer id is stored before the open-item check, so every listed credit
			// note is updated even when no settlement follows.
			myGutschrift.updateDatabase();
			
			// Geldverkehr names the settlement and its open amount only for a credit note with an open item
			myAbrechnungId = new ObjectId(theElement.getChildren().get(i).getValue("offenerPosten"));
			// An offenerPosten id of 0 skips the settlement step; an entry with offenerPosten "0"
			// therefore updates only its credit note.
			if(myAbrechnungId.getIdAsInt() == 0){continue;}			
			
			myAbrechnung = (ProviAbrechnung)Provision.getProvision().getTheObject(myAbrechnungId);
			// The betrag text replaces the settlement's open amount rather than being subtracted
			// from it; for example, a betrag of 40.00 sets the open amount to 40.00 whatever it
			// was before.
			myBetrag = new MsFixedDecimal(theElement.getChildren().get(i).getChild("betrag").getText());
			myAbrechnung.setOffenerBetrag(new MsAmount(myBetrag));
			myAbrechnung.updateDatabase();
		}
	}//____________________________________________________________________________________________________________
	
	public void createKreditorkonten(XmlMessage theRequest)
	{
		// Stores the account id that Geldverkehr returned. Each child overwrites geldKreditor and
		// is saved, so with several children the last one remains.
		XmlElement theMessageElement = theRequest.getXmlElement("theMessage");
		XmlElement theElement        = theMessageElement.getChildren().get(0);
		
		for(int i=0; i<theElement.getChildren().size(); i++){			
			this.setGeldKreditor(new ObjectId(theElement.getChildren().get(i).getChild("kontoID").getText()));
			this.updateDatabase();
		}
	}//____________________________________________________________________________________________________________	

	public void createNachrichtBuchungGutschrift(ProviGutschriften theGutschriften)
	{
		// Builds one booking entry per position of every given credit note, then sends them to
		// Buchhaltung.
		XmlElement msgBody = out_createBuchungGutschrift(theGutschriften);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteBuchhaltung(), "request", "createBuchungProviGutschrift", msgBody);
		theAnswerReq = new XmlMessage();
		// Blocks until Buchhaltung answers. Any exception is turned into an error-status message,
		// so the write-back below is skipped and only a message is printed.
		try{ theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteBuchhaltung(), "createBuchungProviGutschrift", msgBody);
		}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungProviGutschrift");
			}
		
		// On a successful answer, the returned booking ids are attached to the credit-note
		// positions by in_createBuchungProviGutschrift.
		if (theAnswerReq != null && (! theAnswerReq.hasError()))
		{
			in_createBuchungProviGutschrift(theAnswerReq);
		}
		else
		{
			MsSystem.printError("Answer ist null");
		}	
	}
	//____________________________________________________________________________________________________________

	public void createNachrichtCreateEmpfängerGutschriften(ProviGutschriften theGutschriften)
	{
		// Sends the credit notes to Geldverkehr and, when the answer carries no error, lets
		// createEmpfängerGutschriften store the returned ids and open amounts.
		XmlElement msgBody = out_createEmpfängerGutschriften(theGutschriften);
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteGeldverkehr(), "request", "createEmpfaengerGutschriften", msgBody);
		//senden		
		XmlMessage theAnswerReq = null;
		// A failed send is turned into an error-status answer, which simply skips processing;
		// there is no else branch here.
		try{theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				              sendRequestAndWait(Provision.komponenteGeldverkehr(), "createEmpfaengerGutschriften", msgBody);
		}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Geldverkehr!!! createEmpfaengerGutschriften");}
		// entgegennehmen und auswerten 
		if (theAnswerReq!=null && (! theAnswerReq.hasError()))
		{
			createEmpfängerGutschriften(theAnswerReq);
		}
	}//____________________________________________________________________________________________________________
		
	public void createNachrichtKreditoren()
	{
		// Registers this recipient with Buchhaltung using its object id and name. A successful
		// answer is handed to in_createKreditoren, which stores the returned creditor id as
		// fibuKreditor.
		XmlElement msgBody = out_createKreditoren(this);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteBuchhaltung(), "request", "createKreditoren", msgBody);
		//senden		
		theAnswerReq = null;
		// An exception becomes an error-status answer, so fibuKreditor stays unchanged when
		// Buchhaltung is unreachable.
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteBuchhaltung(), "createKreditoren", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Buchhaltung!!! createKreditoren");}
		// entgegennehmen und auswerten 
		if (theAnswerReq!=null && (! theAnswerReq.hasError()))
		{
			in_createKreditoren(theAnswerReq);
		}
	}//____________________________________________________________________________________________________________
	
	public void createNachrichtKreditorkonten()
	{
		// Creates the creditor account in Geldverkehr from this recipient's bank data; the answer
		// is handed to createKreditorkonten, which stores the account id as geldKreditor.
		XmlElement msgBody = out_createKreditorkonten(this);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteGeldverkehr(), "request", "createKreditorkonten", msgBody);
		//senden		
		theAnswerReq = null;
		// On failure geldKreditor keeps its previous value, so a later page save chooses the
		// create path again.
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteGeldverkehr(), "createKreditorkonten", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Geldverkehr!!! createKreditorkonten");}
		// entgegennehmen und auswerten 
		if (theAnswerReq!=null && (! theAnswerReq.hasError()))
		{
			createKreditorkonten(theAnswerReq);
		}
	}//____________________________________________________________________________________________________________
	
	public void createNachrichtNeuerEmpfänger(ProviEmpfue4nger theNewEmpfuenger)
	{
		// Announces a new recipient to Verkauf. The answer is passed to createVerkEmpfänger, which
		// stores Verkauf's id for it. The scale steps in the body are read from this object, so
		// the argument should be this same object, as storeTheDataForProvisionNeuerEmpfaenger
		// passes it.
		XmlElement msgBody = out_createEmpfänger(theNewEmpfuenger);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteVerkauf(), "request", "createEmpfaenger", msgBody);
		//senden		
		theAnswerReq = null;
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteVerkauf(), "createEmpfaenger", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Verkauf!!! createEmpfaenger");}
		// entgegennehmen und auswerten 
		if (theAnswerReq!=null && (! (theAnswerReq.hasError())))
		{
			createVerkEmpfänger(theAnswerReq);
		}
	}//____________________________________________________________________________________________________________
	
	public void createNachrichtUpdateEmpfänger()
	{
		// Pushes name, calculation rule and scale to Verkauf, keyed by the stored Verkauf id. The
		// answer is not read, and a failure only prints a message.
		XmlElement msgBody = out_updateEmpfänger(this);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteVerkauf(), "request", "updateEmpfaenger", msgBody);
		//senden		
		theAnswerReq = new XmlMessage();
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteVerkauf(), "updateEmpfaenger", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Verkauf!!! updateEmpfaenger-Staffel");
			}
	}//____________________________________________________________________________________________________________
	
	public void createNachrichtUpdateKreditoren()
	{
		// Sends the changed name to Buchhaltung, keyed by the stored fibuKreditor id.
		XmlElement msgBody = out_updateKreditoren(this);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteBuchhaltung(), "request", "updateKreditoren", msgBody);
		//senden		
		theAnswerReq = null;
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteBuchhaltung(), "updateKreditoren", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Buchhaltung!!! updateKreditoren");
			}
		// die Antwort wird nicht ausgewertet
		if (theAnswerReq!=null && (! (theAnswerReq.hasError())))
		{
		}
	}//____________________________________________________________________________________________________________

	/**
	 * Sends the current bank data, including the stored geldKreditor id, to Geldverkehr. The
	 * answer is not processed.
	 */
	public void createNachrichtUpdateKreditorkonten()
	{
		XmlElement msgBody = out_updateKreditorkonten(this);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteGeldverkehr(), "request", "updateKreditorkonten", msgBody);
		//senden		
		theAnswerReq = new XmlMessage();
		try{	theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
				sendRequestAndWait(Provision.komponenteGeldverkehr(), "updateKreditorkonten", msgBody);}
		catch(Exception e){
			theAnswerReq = new XmlMessage();
			theAnswerReq.setErrorStatus();
			MsSystem.printError("No answer from Geldverkehr!!! updateKreditorkonten");}
	}//____________________________________________________________________________________________________________
	
	public ProviAbrechnung createNeueAbrechnung()
	{		   
		// Finds the fiscal year that contains today's date and draws the next settlement number
		// from it; the precondition is that such a fiscal year exists.
		ProviNummer neueNummer = Provision.getProvision().getStammdaten().getGeschäftsjahre().searchGeschäftsJahr(Provision.getProvision().getTagesDatum())
	                             .createNeueAbrechnungsNummer();
		// The new settlement is attached before the number range is advanced, so it already holds
		// the number that is then recorded as the last one used.
		this.getAbrechnungen().add(new ProviAbrechnung(this, neueNummer));						
		
		// Records the drawn running number as the range's last number by passing a copy of it.
		neueNummer.getProviNummernKreis().updateLetzteNummer(neueNummer.getLaufendeNummer().copy());
		return this.getAbrechnungen().last();
	}//____________________________________________________________________________________________________________
	
	public ProviGutschrift createNeueGutschrift(){
		// Same numbering sequence as createNeueAbrechnung, but it draws from the credit-note
		// numbers of the current fiscal year.
		ProviNummer neueNummer = Provision.getProvision().getStammdaten().getGeschäftsjahre().searchGeschäftsJahr(Provision.getProvision().getTagesDatum())
	                             .createNeueGutschriftsNummer();
		this.getGutschriften().add(new ProviGutschrift(this, neueNummer));						
		
		// Passes a copy of the running number to advance the credit-note number range.
		neueNummer.getProviNummernKreis().updateLetzteNummer(neueNummer.getLaufendeNummer().copy());
		return this.getGutschriften().last();		
	}//____________________________________________________________________________________________________________
	
	public ProviBankKonto createNewBankKonto(){
		// Adds an empty account to Provision's global account list without linking it to this
		// recipient; callers such as importData then have to call setBankKonto.
		Provision.getProvision().getProviBankKonten().add(new ProviBankKonto(Provision.getProvision()));		
		return Provision.getProvision().getProviBankKonten().last();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Adds one blank child for the named form, checked case-insensitively. For example,
	 * "ProvisionsstaffelFrame" adds an empty scale step. An unknown form adds nothing. Either way
	 * the form's refreshed data is returned.
	 */
	public ParameterHashtable createNewObject(String aForm, ParameterHashtable theData){
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammAnsprechpartnerFrame")) {
			getAnsprechpartner().add(new ProviAnsprechpartner(this));}		
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammAnschriftenFrame")) {
			getAnschriften().add(new ProviAnschrift(this));}
		if(aForm.equalsIgnoreCase("ProvisionsstaffelFrame")){
			getBetragProzente().add(new ProviBetragProzent(this));}
		return this.getTheDataFor(aForm);
	}//____________________________________________________________________________________________________________
	
	/**
	 * Appends one scale step per child of the given XML element to the existing steps; nothing is
	 * cleared first.
	 */
	public void createNewProvisionsstaffel(XmlElement theStaffel){
		for(int i=0; i<theStaffel.getChildren().size(); i++){			
			getBetragProzente().add(new ProviBetragProzent(this, theStaffel.getChildren().get(i)));
		}
	}//____________________________________________________________________________________________________________
	
	/**
	 * Stores the id that Verkauf assigned, read from each child's verkEmpfaenger element. Every
	 * child overwrites the previous one and is saved, so the last one remains.
	 */
	public void createVerkEmpfänger(XmlMessage theRequest)
	{
		XmlElement theMessageElement = theRequest.getXmlElement("theMessage");
		XmlElement theEmpfaenger     = theMessageElement.getChildren().get(0);
		
		for(int i=0; i<theEmpfaenger.getChildren().size(); i++){			
			this.setVerkempfaenger(new ObjectId(theEmpfaenger.getChildren().get(i).getChild("verkEmpfaenger").getText()));
			this.updateDatabase();
		}
	}//____________________________________________________________________________________________________________

	/**
	 * Removes the object with the given id from the collection behind the form, then returns the
	 * form's refreshed data.
	 */
	public ParameterHashtable deleteObject(String aForm, ObjectId oid){		
		
		if(aForm.equalsIgnoreCase("ProvisionsstaffelFrame")){
			// The scale step is removed from the database, not just flagged as deleted.
			getBetragProzente().removeFromDatabase((ProviBetragProzent)Provision.getProvision().getTheObject(oid));
			// Keeps the scale at two or more steps. For example, deleting one of two steps leaves
			// one, so a blank step is added and the count returns to two; deleting one of three
			// leaves two and adds nothing.
			if(getBetragProzente().size()<=1){getBetragProzente().add(new ProviBetragProzent(this));}
		}
		
		// The address form name is compared case-sensitively here, unlike the scale form. The
		// address's usage entries are removed before the address itself.
		if(aForm.equals("ProvisionEmpfaengerstammAnschriftenFrame")) {
			ProviAnschrift myAnschrift = (ProviAnschrift)Provision.getProvision().getTheObject(oid);		
			myAnschrift.getVerwendungsArten().removeAllElementsAlsoFromDatabase();			
			this.getAnschriften().removeFromDatabase(myAnschrift);
		}
		
		// The contact's phone numbers are removed from the database before the contact, and the
		// form name is again compared case-sensitively.
		if (aForm.equals("ProvisionEmpfaengerstammAnsprechpartnerFrame")){
			ProviAnsprechpartner myAnsprechpartner = (ProviAnsprechpartner)Provision.getProvision().getTheObject(oid);	
			myAnsprechpartner.getTelefonNummern().removeAllElementsAlsoFromDatabase();			
			this.getAnsprechpartner().removeFromDatabase(myAnsprechpartner); 
		}
		return this.getTheDataFor(aForm);
	}//____________________________________________________________________________________________________________
	
	public ProviAbrechnungen getAbrechnungenAktiv(){
		// Returns a new collection holding only settlements whose isGelöscht flag is false;
		// changing it does not alter the stored settlements. Each call rebuilds it.
		ProviAbrechnungen myAbrechnungen = new ProviAbrechnungen();
		for(int i=0; i<getAbrechnungen().size(); i++)
		{						
			if(!(getAbrechnungen().get(i).getIsGelöscht().get())){
				myAbrechnungen.add(getAbrechnungen().get(i));
			}
		}
		return myAbrechnungen;
	}//____________________________________________________________________________________________________________

	public ProviAbrechnungPositionen getAlleAbrechnungenUndAllePositionen()
	{
		ProviAbrechnungPositionen myAbrechnungsPositionen = new ProviAbrechnungPositionen();
		// Concatenates the active positions of every active settlement; the result is empty when
		// there are no settlements.
		for(int i = 0; i<getAbrechnungenAktiv().size(); i++)
		{
			myAbrechnungsPositionen.addAll(getAbrechnungenAktiv().get(i).getAbrechnungsPositionenAktiv());
			}
		return myAbrechnungsPositionen;
	}//____________________________________________________________________________________________________________
	
	public ProviAbrechnungPositionen getAlleAbrechnungsPositionenDieGutschriftsPositionenHaben()
	{
		// Gathers the source settlement position of each credit-note position. Positions with no
		// source, such as lump-sum positions, are skipped. Credit notes flagged as deleted are
		// included, because getAlleGutschriftenUndAllePositionen reads all credit notes.
		ProviGutschriftsPositionen myAlleGutschriften = getAlleGutschriftenUndAllePositionen();
		ProviAbrechnungPositionen myAbrechnungsPositionen = new ProviAbrechnungPositionen();
		ProviGutschriftsPosition myGutschriftsPosition;
		for(int i = 0; i<myAlleGutschriften.size(); i++)
		{
			myGutschriftsPosition = myAlleGutschriften.get(i);
			if((myGutschriftsPosition.getAusgangsPosition()) != null){
			myAbrechnungsPositionen.add(myGutschriftsPosition.getAusgangsPosition());}
		}	
		return myAbrechnungsPositionen;
	}//____________________________________________________________________________________________________________
	
	public NamedObjectIds getAlleFelder(){
		// Defines the list columns with alignment and order. The names match those that
		// getAsListenElement recognises.
		NamedObjectIds theFields = new NamedObjectIds();
		theFields.newItem("Empfänger","FeldLinksbündig",1);
		theFields.newItem("Ort","FeldLinksbündig",2);
		theFields.newItem("Strasse","FeldLinksbündig",3);
		theFields.newItem("Umsatz","FeldRechtsbündig",4);
		return theFields;
	}//____________________________________________________________________________________________________________

	public ProviGutschriftsPositionen getAlleGutschriftenUndAllePositionen()
	{
		// Walks every credit note, including deleted ones, and concatenates all of their
		// positions.
		ProviGutschriftsPositionen myGutschriftsPositionen = new ProviGutschriftsPositionen();
		for(int i = 0; i<getGutschriften().size(); i++)
		{
			myGutschriftsPositionen.addAll(getGutschriften().get(i).getGutschriftsPositionen());
			}
		return myGutschriftsPositionen;
	}//____________________________________________________________________________________________________________
	
	public String getAnschriften0getName1(){
		// Uses the first active address and returns an empty string when there is none. The
		// address getters that follow use the same guard.
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getName1AsString();}
	//____________________________________________________________________________________________________________

	public String getAnschriften0getName1undName2(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		// Joins both name lines with ", "; for example, "Meyer" and "Vertrieb" give "Meyer,
		// Vertrieb".
		return this.getAnschriftenAktiv().get(0).getName1AsString() + ", " + this.getAnschriftenAktiv().get(0).getName2AsString();}
	//____________________________________________________________________________________________________________

	public String getAnschriften0getName2(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getName2AsString();}
	//____________________________________________________________________________________________________________

	public String getAnschriften0getName3(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getName3AsString();}
	//____________________________________________________________________________________________________________
	
	public String getAnschriften0getName4(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getName4AsString();}
	//____________________________________________________________________________________________________________
	
	public String getAnschriften0getOrt(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getOrtAsString();}
	//____________________________________________________________________________________________________________
	
	public String getAnschriften0getPlz(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		// Reads the postcode through getPlz().get() rather than an AsString helper; it still
		// returns "" when no active address exists.
		return this.getAnschriftenAktiv().get(0).getPlz().get();}
	//____________________________________________________________________________________________________________
	
	public String getAnschriften0getPlzUndOrt(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getPlzAsString() + ", " + this.getAnschriftenAktiv().get(0).getOrtAsString();}
	//____________________________________________________________________________________________________________

	public String getAnschriften0getStadtUndStrasse(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		// The city comes first and the street second, for example "Hamburg, Hafenweg 3"; tableName
		// uses this for the address list.
		return this.getAnschriftenAktiv().get(0).getOrtAsString() + ", " + this.getAnschriftenAktiv().get(0).getStrasseAsString();}
	//____________________________________________________________________________________________________________
	
	public String getAnschriften0getStrasse(){
		if (this.getAnschriftenAktiv().size()<=0) return "";
		return this.getAnschriftenAktiv().get(0).getStrasseAsString();}
	//____________________________________________________________________________________________________________
	
	public boolean getAnschriften0hasVerwendungsArt(String theName){
		// Returns false rather than an empty string when there is no active address.
		if (this.getAnschriftenAktiv().size()<=0) return false;		
		return this.getAnschriftenAktiv().get(0).hasVerwendungsArt(theName);}
	//____________________________________________________________________________________________________________
	
	public boolean getAnschriften0isKontoauszüge(){
		// Reads the first active address without a size check, so it needs at least one active
		// address. The next two flag getters work the same way.
		return this.getAnschriftenAktiv().get(0).isKontoauszüge();	}//____________________________________________________________________________________________________________

	public boolean getAnschriften0isProvisionsabrechnung(){
		return this.getAnschriftenAktiv().get(0).isProvisionsabrechnung();	}
	//____________________________________________________________________________________________________________

	public boolean getAnschriften0isProvisionsgutschrift(){
		return this.getAnschriftenAktiv().get(0).isProvisionsgutschrift();}
	//____________________________________________________________________________________________________________
	
	public ProviAnschriften getAnschriftenAktiv(){
		// Builds a fresh collection of the addresses whose isGelöscht flag is false, keeping their
		// stored order; index 0 is the first such address.
		ProviAnschriften myAnschriftenAktiv = new ProviAnschriften();
		for(int i = 0; i<this.getAnschriften().size(); i++)
		{if(!(this.getAnschriften().get(i).getIsGelöscht().get())){
			myAnschriftenAktiv.add(this.getAnschriften().get(i));}}
		return myAnschriftenAktiv;
	}//____________________________________________________________________________________________________________
	
	public ProviAlleAnsprechpartner getAnsprechpartner(){
		// Returns the owned collection itself, including contacts that are flagged as deleted.
		return _ansprechpartner;
	}//____________________________________________________________________________________________________________
	
	public String getAnsprechpartner0getAnrede()  
	{
		// The contact getters read the active contacts by position. The index-0 versions return ""
		// when there are none.
		if (this.getAnsprechpartnerAktiv().size()<=0) return "";
		return this.getAnsprechpartnerAktiv().get(0).getAnredeAsString();
	}//____________________________________________________________________________________________________________

	public String getAnsprechpartner0getFax()  
	{
		if (this.getAnsprechpartnerAktiv().size()<=0) return "";
		return this.getAnsprechpartnerAktiv().get(0).getFaxAsString();
	}//____________________________________________________________________________________________________________

	public String getAnsprechpartner0getName()  
	{
		if (this.getAnsprechpartnerAktiv().size()<=0) return "";
		return this.getAnsprechpartnerAktiv().get(0).getNameAsString();
	}//____________________________________________________________________________________________________________
	
	public String getAnsprechpartner0getTelefon(){
		if (this.getAnsprechpartnerAktiv().size()<=0) return "";
		return this.getAnsprechpartnerAktiv().get(0).getTelefonAsString();
	}//____________________________________________________________________________________________________________
	
	public String getAnsprechpartner1getFax(){
		// Index 1 needs at least two active contacts; with exactly one contact the guard size<=1
		// returns "".
		if (this.getAnsprechpartnerAktiv().size()<=1) return "";
		return this.getAnsprechpartnerAktiv().get(1).getFaxAsString();}
	//____________________________________________________________________________________________________________

	public String getAnsprechpartner1getName(){
		if (this.getAnsprechpartnerAktiv().size()<=1) return "";
		return this.getAnsprechpartnerAktiv().get(1).getNameAsString();}
	//____________________________________________________________________________________________________________

	public String getAnsprechpartner1getTelefon(){
		if (this.getAnsprechpartnerAktiv().size()<=1) return "";
		return this.getAnsprechpartnerAktiv().get(1).getTelefonAsString();}
	//____________________________________________________________________________________________________________

	public String getAnsprechpartner2getFax(){
		// Index 2 needs three active contacts; with two contacts every index-2 getter returns "".
		if (this.getAnsprechpartnerAktiv().size()<=2) return "";
		return this.getAnsprechpartnerAktiv().get(2).getFaxAsString();}
	//____________________________________________________________________________________________________________

	public String getAnsprechpartner2getName()
	{
		if (this.getAnsprechpartnerAktiv().size()<=2) return "";
		return this.getAnsprechpartnerAktiv().get(2).getNameAsString();
	}//____________________________________________________________________________________________________________

	public String getAnsprechpartner2getTelefon()
	{
		if (this.getAnsprechpartnerAktiv().size()<=2) return "";
		return this.getAnsprechpartnerAktiv().get(2).getTelefonAsString();
	}//____________________________________________________________________________________________________________

	public ProviAlleAnsprechpartner getAnsprechpartnerAktiv()
	{
		// Builds a fresh collection of non-deleted contacts; the numbered getters above index into
		// it.
		ProviAlleAnsprechpartner myAnsprechpartnerAktiv = new ProviAlleAnsprechpartner();
		for(int i = 0; i<this.getAnsprechpartner().size(); i++){
			if(!(this.getAnsprechpartner().get(i).getIsGelöscht().get())){
			myAnsprechpartnerAktiv.add(this.getAnsprechpartner().get(i));}}
		return myAnsprechpartnerAktiv;
	}//____________________________________________________________________________________________________________	

	public MsInteger getAnzahlOffenerRechnungen(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Counts open invoices of the given fiscal year among the active settlements only.
		return getAbrechnungenAktiv().getAnzahlOffenerRechnungen(aGeschue4ftsjahr);
	}//____________________________________________________________________________________________________________
	
	public String getAsListenElement(ListenElement aListenElement){		
		// Maps a list column name, case-insensitively, to this recipient's value. An unknown
		// column gives "????". Umsatz is the sum over the active settlements.
		if (aListenElement.getName().get().equalsIgnoreCase("Empfänger")) return getName().get();
		if (aListenElement.getName().get().equalsIgnoreCase("Ort")) return getAnschriften0getOrt();
		if (aListenElement.getName().get().equalsIgnoreCase("Strasse")) return getAnschriften0getStrasse();
		if (aListenElement.getName().get().equalsIgnoreCase("Umsatz")) return getUmsatz().toString();
		return "????";
	}//____________________________________________________________________________________________________________
	
	public MsInteger getBankKontogetBankgetBlz()
	{
		// Returns the bank's BLZ as an integer. It gives 0 when no bank is set or when the BLZ
		// compares equal to "0", which keeps the form from showing a bank code for an empty
		// account.
		if (getBankKonto().getBank() != null && (! getBankKonto().getBank().getBlz().equals("0")))
		{return new MsInteger(getBankKonto().getBank().getBlz());}
		else
		{return new MsInteger(0);}
	}//____________________________________________________________________________________________________________
	
	public ProviBetragProzente getBetragProzenteAktiv(){
		// Filters the scale steps down to the non-deleted ones into a new collection.
		ProviBetragProzente myBetragProzenteAktiv = new ProviBetragProzente();
		for(int i=0; i<getBetragProzente().size(); i++)
		{if(!(getBetragProzente().get(i).getIsGelöscht().get()))
		{myBetragProzenteAktiv.add(getBetragProzente().get(i));}
		}
		return myBetragProzenteAktiv;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Copies each of the default recipient's scale steps, deleted ones included, into new steps
	 * owned by this recipient. It then installs them through setBetragProzente and returns the
	 * temporary collection.
	 */
	public ProviBetragProzente getBetragProzenteDesDefaultEmpfänger(ProviEmpfue4nger aDefaultEmpfaenger){ 
		ProviBetragProzente myBetrag = new ProviBetragProzente();
		for(int i=0; i<aDefaultEmpfaenger.getBetragProzente().size(); i++){
			
			// Amount and percentage are copied so that later edits to this recipient's steps
			// cannot change the default recipient's values.
			MsAmount myBetragCopy = aDefaultEmpfaenger.getBetragProzente().get(i).getBetrag().copy();
			MsFixedDecimal myProzent = aDefaultEmpfaenger.getBetragProzente().get(i).getProzent();
			myProzent = (MsFixedDecimal)myProzent.copy();
			myBetrag.add(new ProviBetragProzent(this, myBetragCopy, myProzent));
		}
		setBetragProzente(myBetrag);
		return myBetrag;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Returns the first active address, creating one when none exists, so form stores that write
	 * into index 0 have a target.
	 */
	public ProviAnschrift getErsteAnschriftOderCreateNeue()
	{
		if (getAnschriftenAktiv().size()==0)
		{return createAnschrift();}
		else
		{
			return getAnschriftenAktiv().get(0);
		}		
	}//____________________________________________________________________________________________________________
	
	/**
	 * Same get-or-create rule for the first active contact person.
	 */
	public ProviAnsprechpartner getErsteAnsprechpartnerOderCreateNeue()
	{
		if (getAnsprechpartnerAktiv().size()==0)
		{return createAnsprechpartner();}
		else
		{
			return getAnsprechpartnerAktiv().get(0);
		}		
	}//____________________________________________________________________________________________________________

	public MsAmount getGesamtOffen()
	{
		// Totals the open amount across all active settlements, whatever their fiscal year.
		return getAbrechnungenAktiv().getOffenerBetrag();
	}//____________________________________________________________________________________________________________

	public MsAmount getGesamtUmsatz()
	{
		// With no active settlements this returns a new MsAmount rather than asking the empty
		// collection for a total.
		if (getAbrechnungenAktiv().size()!=0)
		{return getAbrechnungenAktiv().getGesamtUmsatz();}
		else
		{return new MsAmount();}
	}//____________________________________________________________________________________________________________

	public MsAmount getGesamtUmsatz(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Same empty check as above, but the turnover is limited to the given fiscal year.
		if (getAbrechnungenAktiv().size()!=0)
		{return getAbrechnungenAktiv().getGesamtUmsatz(aGeschue4ftsjahr);}
		else
		{return new MsAmount();}
	}//____________________________________________________________________________________________________________

	public String getGesamtUmsatzAsString(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Returns "" only when there are no active settlements at all. If settlements exist but
		// none fall in the given year, the string comes from whatever the collection reports for
		// that year.
		if(getAbrechnungenAktiv().size()==0)
		{return "";}
		else
		{return getGesamtUmsatz(aGeschue4ftsjahr).toString();}
	}//____________________________________________________________________________________________________________

	public ProviGutschriften getGutschriften(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Keeps the active credit notes whose number belongs to the given fiscal year, compared
		// with equals.
		ProviGutschriften myGutschriften = new ProviGutschriften();
		for(int i=0; i<getGutschriftenAktiv().size(); i++){
			if (getGutschriftenAktiv().get(i).getNummer().getGeschäftsjahr().equals(aGeschue4ftsjahr))
			{myGutschriften.add(getGutschriftenAktiv().get(i));}
		}
		return myGutschriften;
	}//____________________________________________________________________________________________________________
	
	public ProviGutschriften getGutschriftenAktiv(){
		// Builds a fresh list of the credit notes whose isGelöscht flag is false.
		ProviGutschriften myGutschriftenAktiv = new ProviGutschriften();
		for(int i=0; i<getGutschriften().size(); i++)
		{if(!(getGutschriften().get(i).getIsGelöscht().get()))
		{myGutschriftenAktiv.add(getGutschriften().get(i));}}
		return myGutschriftenAktiv;
	}//____________________________________________________________________________________________________________	

	public MsAmount getGutschriftsSumme(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Sums the active credit notes of the given year; the collection method does the year
		// filtering.
		return getGutschriftenAktiv().getGutschriftsSumme(aGeschue4ftsjahr);
	}//____________________________________________________________________________________________________________

	public String getGutschriftsSummeAsString(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// The empty check counts all active credit notes, not only those of the given year.
		if(getGutschriftenAktiv().size()==0)
		{return "";}
		else
		{return getGutschriftsSumme(aGeschue4ftsjahr).toString();}
	}//____________________________________________________________________________________________________________
	
	public MsAbstractCollection getListenObject(){
		// The list shown for recipients is Provision's current selection of recipients, not a
		// collection held by this object.
		return (MsAbstractCollection)Provision.getProvision().getBestimmteEmpfänger();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Answers a partial refresh for a form. Both recipient-master forms share the bank-name
	 * lookup, and any other form gets an empty table.
	 */
	public ParameterHashtable getNewDataFor(String aForm, ParameterHashtable theData) {
		if(aForm.equalsIgnoreCase("ProvisionGutschriftenAnlegenFrame")){			
		  return getNewDataForGutschriftenAnlegenOderHinzufügen(theData);}
	  if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammFrame")){
			return getNewDataForNeuesBankkonto(theData);}
	  if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame")){
			return getNewDataForNeuesBankkonto(theData);}
		return new ParameterHashtable();
	}//____________________________________________________________________________________________________________

	public ParameterHashtable getNewDataForGutschriftenAnlegenOderHinzufügen(ParameterHashtable theData)
	{
		// Filters settlement positions by number range and settlement date according to the two
		// "bestimmt" checkboxes of the credit-note form.
		ParameterHashtable theNeuerInhalt = new ParameterHashtable(new String[]{"NamedObjectIds", "alleAbrechnungspositionen", "NamedObjectId", "abrechnungspositionen"}); 
		ProviNummer myVonNummer  = new ProviNummer();
		ProviNummer myBisNummer  = new ProviNummer();
		MsBoolean myBeliebigeNummer;
		MsDateRange myDateRange  = new MsDateRange();
		MsBoolean myBeliebigesAbrechnungsDatum;
			myBeliebigeNummer           = theData.getBoolean("bestimmtePositionsnummernAuswaehlen");			
							
			// Only when specific numbers are chosen are the from/to numbers filled. Otherwise they
			// stay freshly constructed ProviNummer objects and the flag tells the filter to ignore
			// them.
			if(myBeliebigeNummer.get())
			{							
				// The from number takes its fiscal year from the "geschaeftsjahr" field and the to
				// number from "geschaeftsjahr1". For example, 5 to 12 in the same year selects
				// that year's settlements numbered 5 through 12.
				myVonNummer.setGeschäftsjahr(Provision.getProvision().getGeschäftsjahr((Geschue4ftsjahr)theData.getTheObjectFromNamedObjectId("geschaeftsjahr")));
				myVonNummer.setLaufendeNummer(theData.getInteger("vonNummer").get());                 				
				myBisNummer.setGeschäftsjahr(Provision.getProvision().getGeschäftsjahr((Geschue4ftsjahr)theData.getTheObjectFromNamedObjectId("geschaeftsjahr1")));
				myBisNummer.setLaufendeNummer(theData.getInteger("bisNummer").get());				
			}
			
			myBeliebigesAbrechnungsDatum = theData.getBoolean("bestimmtesAbrechnungsdatumAuswaehlen");
			// The date range is filled only when a specific settlement date is chosen; otherwise
			// it stays an empty MsDateRange.
			if(myBeliebigesAbrechnungsDatum.get())
			{
				myDateRange.setFrom(theData.getDatum("abrechnungsdatum"));
				myDateRange.setTo(theData.getDatum("abrechnungsdatum1"));				
			}
			
			// The filter runs over all settlements returned by getAbrechnungen(), and the matching
			// positions are turned into table ids for the position list.
			theNeuerInhalt.putNamedObjectIdsAndId("alleAbrechnungspositionen","abrechnungspositionen", 
					   getAbrechnungsPositionen(myVonNummer, myBisNummer, myBeliebigeNummer, 
													myDateRange, myBeliebigesAbrechnungsDatum).asTableIds("alleAbrechnungspositionen"));
	return theNeuerInhalt;
	}//____________________________________________________________________________________________________________
		
	public ParameterHashtable getNewDataForNeuesBankkonto(ParameterHashtable theData)
	{
		ParameterHashtable theNeuerInhalt = new ParameterHashtable(new String[]{"String", "Bank"});
		Bank myBank;
		MsString myBlz = theData.getString("blz");
				
		// Looks up the entered BLZ among the firm's banks and returns only the bank name for
		// display.
		myBank = (Provision.getProvision().getFirma().getBank(myBlz.get()));
		// When the lookup yields the default bank object, the form shows "unbekannt" instead of a
		// name.
		if (myBank.isDefaultObject())
		{
			theNeuerInhalt.putString("Bank", "unbekannt");
		}
		else
		{
			theNeuerInhalt.putString("Bank", myBank.getName().get());
		}		
		return theNeuerInhalt;
	}//____________________________________________________________________________________________________________

	public MsAmount getOffenerBetrag(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Open amount of the active settlements restricted to the given fiscal year.
		return getAbrechnungenAktiv().getOffenerBetrag(aGeschue4ftsjahr);
	}//____________________________________________________________________________________________________________

	public String getOffenerBetragAsString(Geschue4ftsjahr aGeschue4ftsjahr)
	{
		// Returns "" when there are no active settlements, otherwise the year's open amount as
		// text.
		if(getAbrechnungenAktiv().size()==0)
		{return "";}
		else
		{return getOffenerBetrag(aGeschue4ftsjahr).toString();}
	}//____________________________________________________________________________________________________________

	public ProviAbrechnungen getRechnungen(Geschue4ftsjahr aGeschue4ftsjahr)
	{		
		// Keeps the active settlements whose number belongs to the given fiscal year.
		ProviAbrechnungen myAbrechnungenAktiv = new ProviAbrechnungen();
		for(int i=0; i<getAbrechnungenAktiv().size(); i++){
			if (getAbrechnungenAktiv().get(i).getNummer().getGeschäftsjahr().equals(aGeschue4ftsjahr))
			{myAbrechnungenAktiv.add(getAbrechnungenAktiv().get(i));}
		}
		return myAbrechnungenAktiv;
	}//____________________________________________________________________________________________________________
	
	public MsObject getSqlParent(){
		// For database storage the parent object set in the constructors or in importData serves
		// as the owner.
		return this.parent();
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataFor(String aForm){
		// Dispatches on the form name, ignoring case; the first match returns.
		// ProvisionverwaltungFrame is answered by Provision with this recipient as the selection,
		// and unknown forms go to the base class.
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammAnsprechpartnerFrame")){
			return getTheDataForProvisionEmpfaengerstammAnsprechpartner();}
		
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammAnschriftenFrame")){
			return getTheDataForProvisionEmpfaengerstammAnschriften();}
		
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammEigenschaftenFrame")){
			return getTheDataForProvisionEmpfaengerstammEigenschaften();}
		
		if(aForm.equalsIgnoreCase("ProvisionsstaffelFrame")){
			return getTheDataForProvisionsstaffel();}
		
		if(aForm.equalsIgnoreCase("ProvisionverwaltungFrame")){
			return Provision.getProvision().getTheDataForProvisionEmpfängerauswahl(this);}
		
		if(aForm.equalsIgnoreCase("ProvisionGutschriftenAnlegenFrame")){			
			return getTheDataForProvisionGutschriftenAnlegen();}
		
		if(aForm.equalsIgnoreCase("ProvisionGutschriftenNurHinzufügenFrame")){
			return getTheDataForProvisionGutschriftsPositionenHinzufügen();}
		
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame")){
			return getTheDataForDefaultEmpfänger();}
		
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammStatistikFrame")){
			return getTheDataForProvisionEmpfaengerstammStatistik();}
	
	if(aForm.equalsIgnoreCase("ProviEmpfängerLöschenFrame")){
		return getTheDataForEmpfängerLöschen();}
	
	return super.getTheDataFor(aForm);
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForDefaultEmpfänger(){
		// Fills the default-recipient form with three contact slots, master data, bank data, the
		// address usage flags and the first address's lines.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"String","ansprechpartnerLabel",
														"String","ansprechpartnerTelefonLabel",
														"String","ansprechpartnerTelefaxLabel",
														"String","ansprechpartner1",
														"String","ansprechpartnerTelefon1",
														"String","ansprechpartnerTelefax1",
														"String","ansprechpartner2",
														"String","ansprechpartnerTelefon2",
														"String","ansprechpartnerTelefax2",
														"String","ansprechpartner3",
														"String","ansprechpartnerTelefon3",
														"String","ansprechpartnerTelefax3",
														"String","empfaenger", 
														"NamedObjectIds","empfaengerStati","NamedObjectId", "empfaengerStatus",
														"String","kundennummerBeiEmpfaenger",
														"String","umsatzsteuerID",														
														"String","bemerkungen",
														"NamedObjectIds","alleZahlungsweisen","NamedObjectId","zahlungsweisen",
														"Integer","zahlungsziel",
														"String","bankleitzahl",
														"NamedObjectId","banken",
														"NamedObjectIds","alleBanken",
														"String","bankkonto",
														"String","bank",
														"String","kontoInhaber",
														"Boolean", "queryAnschriftverwendung",
														"Boolean", "queryAnschriftverwendung1",
														"Boolean", "queryAnschriftverwendung2",
														"String","anschriftzeileName1", 
														"String","anschriftzeileName2",
														"String","anschriftzeileName3",
														"String","anschriftzeileName4",
														"String","anschriftzeileStrasse",
														"String","anschriftzeilePLZ",
														"String","anschriftzeileOrt",
														"NamedObjectIds","laender",
														"NamedObjectId","land"});
		
		theInhalt.putString("ansprechpartnerLabel", "Ansprechpartner");
		theInhalt.putString("ansprechpartnerTelefonLabel", "Telefon");
		theInhalt.putString("ansprechpartnerTelefaxLabel", "Telefax");
		// Missing contacts come through as empty strings, because each numbered getter checks the
		// active count before indexing.
		theInhalt.putString("ansprechpartner1", getAnsprechpartner0getName());
		theInhalt.putString("ansprechpartnerTelefon1", getAnsprechpartner0getTelefon());
		theInhalt.putString("ansprechpartnerTelefax1", getAnsprechpartner0getFax());
		theInhalt.putString("ansprechpartner2", getAnsprechpartner1getName());
		theInhalt.putString("ansprechpartnerTelefon2", getAnsprechpartner1getTelefon());
		theInhalt.putString("ansprechpartnerTelefax2", getAnsprechpartner1getFax());
		theInhalt.putString("ansprechpartner3", getAnsprechpartner2getName());
		theInhalt.putString("ansprechpartnerTelefon3", getAnsprechpartner2getTelefon());
		theInhalt.putString("ansprechpartnerTelefax3", getAnsprechpartner2getFax());
		theInhalt.putString("empfaenger", getName().get());
		theInhalt.putNamedObjectIdsAndId("empfaengerStati","empfaengerStatus",
				 						 Provision.getProvision().getEmpfängerStati().asNamedObjectIds());
		theInhalt.putString("kundennummerBeiEmpfaenger", getNummer().get());
		theInhalt.putString("umsatzsteuerID", getUmsatzsteuerIdNummer().get());
		theInhalt.putString("bemerkungen", getBemerkungen());
		theInhalt.putNamedObjectIdsAndId("alleZahlungsweisen", "zahlungsweisen", Provision.getProvision().getZahlungsWeisen().asNamedObjectIds());
		theInhalt.putInteger("zahlungsziel", getZahlungsZiel());
		// The bank code is the integer form from getBankKontogetBankgetBlz, so an account without
		// a bank shows "0".
		theInhalt.putString("bankleitzahl", getBankKontogetBankgetBlz().toString());
		theInhalt.putNamedObjectIdsAndId("alleBanken", "banken", Provision.getProvision().getFirma().getBanken().asNamedObjectIds());
		theInhalt.putString("bankkonto", getBankKonto().getKontoNummer());
		theInhalt.putString("bank",getBankKonto().getBank().getName());
		theInhalt.putString("kontoInhaber",getBankKonto().getInhaber());
		theInhalt.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Provisionsabrechnung"));
		theInhalt.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
		theInhalt.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Provisionsgutschriften"));
		theInhalt.putString("anschriftzeileName1", getAnschriften0getName1());
		theInhalt.putString("anschriftzeileName2", getAnschriften0getName2());
		theInhalt.putString("anschriftzeileName3", getAnschriften0getName3());
		theInhalt.putString("anschriftzeileName4", getAnschriften0getName4());
		theInhalt.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
		theInhalt.putString("anschriftzeilePLZ", getAnschriften0getPlz());
		theInhalt.putString("anschriftzeileOrt", getAnschriften0getOrt());
		theInhalt.putNamedObjectIdsAndId("laender", "land", Provision.getProvision().getFirma().getLänder().asNamedObjectIds());
		// Ensures a first address and a first contact exist after the fields are read. A recipient
		// without them shows blank fields, and storeTheDataForDefaultEmpfänger then has an address
		// at index 0 to write into.
		getErsteAnschriftOderCreateNeue();
		getErsteAnsprechpartnerOderCreateNeue();
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForEmpfängerLöschen(){
		// The delete confirmation form only shows the recipient's name.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"String","name"});
		theInhalt.putString("name",getName().get());
		return theInhalt;
	}//____________________________________________________________________________________________________________	
	
	public ParameterHashtable getTheDataForProvisionEmpfaengerstammAnschriften(){
		// Lists the active addresses as table rows under the table name
		// "alleEmpfaengerAlleAnschriften".
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds","alleEmpfaengerAlleAnschriften","NamedObjectId", "empfaengerAnschriften"});				
		theInhalt.putNamedObjectIdsAndId("alleEmpfaengerAlleAnschriften","empfaengerAnschriften", getAnschriftenAktiv().asTableIds("alleEmpfaengerAlleAnschriften"));
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionEmpfaengerstammAnsprechpartner(){
		// Lists the active contacts as table rows.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds","alleAnsprechpartner","NamedObjectId", "ansprechpartner"});				
		theInhalt.putNamedObjectIdsAndId("alleAnsprechpartner","ansprechpartner", getAnsprechpartnerAktiv().asTableIds());
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionEmpfaengerstammEigenschaften(){
		// Fills the properties form with the active settlements, the list of billing cycles and
		// the current one, the list of calculation rules and the current one, and the scale.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[] {"NamedObjectIds","alleAbrechnungen","NamedObjectId","abrechnungen", 
														 "NamedObjectIds","abrechnungszeitraeume","NamedObjectId", "abrechnungsturnus", 
														 "NamedObjectIds","berechnungsregeln","NamedObjectId","berechnungsregel",
														 "NamedObjectIds", "stufenDerStaffel", "NamedObjectId", "provisionsstaffel"});
		
		theInhalt.putNamedObjectIdsAndId("alleAbrechnungen","abrechnungen",
										 getAbrechnungenAktiv().asTableIds());
		theInhalt.putNamedObjectIds("abrechnungszeitraeume",Provision.getProvision().getAbrechnungsturni().asNamedObjectIds());
		theInhalt.putNamedObjectId("abrechnungsturnus",getAbrechnungsturnus().asNamedObjectId());
		theInhalt.putNamedObjectIds("berechnungsregeln",Provision.getProvision().getBerechnungsregeln().asNamedObjectIds());
		theInhalt.putNamedObjectId("berechnungsregel",getBerechnungsregel().asNamedObjectId());
		// The scale steps are sorted with bubbleSort before being listed, and deleted steps are
		// not filtered out here.
		theInhalt.putNamedObjectIdsAndId("stufenDerStaffel","provisionsstaffel", getBetragProzente().bubbleSort().asTableIds());
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	
	public ParameterHashtable getTheDataForProvisionEmpfaengerstammStatistik(){
		// Fills the statistics form with turnover and credit-note sums for the previous and the
		// current fiscal year.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[] {"String","statistikVorjahr","String", "statistikLaufendesJahr",
				 														  "String","umsatzsumme", "String","umsatzsummeLaufendesJahr",
				 														  "String","gutschriftssumme", "String","gutschriftssummeLaufendesJahr",
				 														  "String","offenerBetrag", "String","offenerBetragLaufendesJahr",
				 														  "NamedObjectIds","waehrungen", "NamedObjectId", "ausgabeWaehrung"});
		theInhalt.putString("statistikVorjahr", "");
		theInhalt.putString("statistikLaufendesJahr", "");
		theInhalt.putString("umsatzsumme", getGesamtUmsatzAsString(Provision.getProvision().getFirma().getVorjahr()));
		theInhalt.putString("umsatzsummeLaufendesJahr", getGesamtUmsatzAsString(Provision.getProvision().getFirma().getGeschäftsjahr()));
		theInhalt.putString("gutschriftssumme", getGutschriftsSummeAsString(Provision.getProvision().getFirma().getVorjahr()));
		theInhalt.putString("gutschriftssummeLaufendesJahr", getGutschriftsSummeAsString(Provision.getProvision().getFirma().getGeschäftsjahr()));
		// The previous-year open amount and both statistic headers are sent as empty strings; only
		// the current year's open amount is computed.
		theInhalt.putString("offenerBetrag", "");
		theInhalt.putString("offenerBetragLaufendesJahr", getOffenerBetragAsString(Provision.getProvision().getFirma().getGeschäftsjahr()));
		theInhalt.putNamedObjectIds("waehrungen", Provision.getProvision().getFirma().getWährungen().asNamedObjectIds());
		// The first currency of the firm is preselected as the output currency, so the firm needs
		// at least one currency.
		theInhalt.putNamedObjectId("ausgabeWaehrung", Provision.getProvision().getFirma().getWährungen().get(0).asNamedObjectId());
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionGutschriftenAnlegen(){
		// Prepares the create-credit-notes form. All active positions are listed. The "beliebig"
		// options use a default MsBoolean, and the "bestimmt" options start false.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds","alleAbrechnungspositionen","NamedObjectId", "abrechnungspositionen",
														 "Boolean", "beliebigePositionsnummerAuswaehlen", "Boolean", "bestimmtePositionsnummernAuswaehlen",
														 "Integer", "vonNummer", 
														 "NamedObjectIds","geschaeftsjahre","NamedObjectId","geschaeftsjahr",
														 "Integer", "bisNummer", 
														 "NamedObjectId","geschaeftsjahr1",
														 "Boolean", "beliebigesAbrechnungsdatumAuswaehlen", "Boolean","bestimmtesAbrechnungsdatumAuswaehlen",
														 "Datum", "abrechnungsdatum", "Datum", "abrechnungsdatum1"						
														});		
				
		theInhalt.putNamedObjectIdsAndId("alleAbrechnungspositionen","abrechnungspositionen",
										 getAlleAbrechnungenUndAllePositionen().asTableIds("alleAbrechnungspositionen"));
								
		theInhalt.putBoolean("beliebigePositionsnummerAuswaehlen", new MsBoolean());
		theInhalt.putBoolean("bestimmtePositionsnummernAuswaehlen", new MsBoolean(false));
		theInhalt.putNamedObjectIds("geschaeftsjahre", Provision.getProvision().getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		
		// Both year selectors start at the firm's current fiscal year, and the two date fields
		// start as empty dates.
		Geschue4ftsjahr myGeschue4ftsjahr = Provision.getProvision().getFirma().getGeschäftsjahr();
		theInhalt.putNamedObjectId("geschaeftsjahr", myGeschue4ftsjahr.asNamedObjectId());
		theInhalt.putNamedObjectId("geschaeftsjahr1", myGeschue4ftsjahr.asNamedObjectId());
		theInhalt.putBoolean("beliebigesAbrechnungsdatumAuswaehlen", new MsBoolean());
		theInhalt.putBoolean("bestimmtesAbrechnungsdatumAuswaehlen", new MsBoolean(false));
		theInhalt.putDatum("abrechnungsdatum", new MsDate());
		theInhalt.putDatum("abrechnungsdatum1", new MsDate());
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionGutschriftsPositionenHinzufügen(){
		// Prepares the add-positions form. It lists only settlement positions already referenced
		// by a credit note, with every filter set to "beliebig".
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds","alleAbrechnungspositionen","NamedObjectId",
				 															"abrechnungspositionen",
																         "Boolean", "beliebigePositionsnummerAuswaehlen", 
				 														 "Boolean", "bestimmtePositionsnummernAuswaehlen",
				 														 "NamedObjectIds","positionsnummern","NamedObjectId", "positionsnummer",
				 														 "NamedObjectIds","positionsnummern","NamedObjectId", "positionsnummer1",
				 														 "Boolean", "beliebigesJahr", "Boolean", "bestimmtesJahr",
				 														 "NamedObjectIds", "alleJahre", "NamedObjectId", "jahrVon",
				 														 "NamedObjectIds", "alleJahre", "NamedObjectId", "jahrBis",
				 														 "Boolean", "beliebigesAbrechnungsdatumAuswaehlen", "Boolean", "bestimmtesAbrechnungsdatumAuswaehlen",
				 														 "Datum", "abrechnungsdatum", "Datum", "abrechnungsdatum1"					
														});			
		
		theInhalt.putNamedObjectIdsAndId("alleAbrechnungspositionen","abrechnungspositionen",
			 							getAlleAbrechnungsPositionenDieGutschriftsPositionenHaben().asTableIds("alleAbrechnungspositionen"));
		theInhalt.putBoolean("beliebigePositionsnummerAuswaehlen", new MsBoolean(true));
		theInhalt.putBoolean("bestimmtePositionsnummernAuswaehlen", new MsBoolean());
		// Both position-number selectors are filled from the active positions, labelled through
		// "getLaufendenummer".
		theInhalt.putNamedObjectIdsAndId("positionsnummern", "positionsnummer",
									 getAlleAbrechnungenUndAllePositionen().asNamedObjectIds("getLaufendenummer"));
		theInhalt.putNamedObjectIdsAndId("positionsnummern", "positionsnummer1",
									 getAlleAbrechnungenUndAllePositionen().asNamedObjectIds("getLaufendenummer"));
		theInhalt.putBoolean("beliebigesJahr", new MsBoolean(true));
		theInhalt.putBoolean("bestimmtesJahr", new MsBoolean());
		// The year selectors list the firm's fiscal years as Teamwork reports them, not
		// Provision's.
		theInhalt.putNamedObjectIdsAndId("alleJahre", "jahrVon", Teamwork.getTeamwork().getFirma().getGeschäftsjahre().asNamedObjectIds());
		theInhalt.putNamedObjectIdsAndId("alleJahre", "jahrBis", Teamwork.getTeamwork().getFirma().getGeschäftsjahre().asNamedObjectIds());		
		theInhalt.putBoolean("beliebigesAbrechnungsdatumAuswaehlen", new MsBoolean(true));
		theInhalt.putBoolean("bestimmtesAbrechnungsdatumAuswaehlen", new MsBoolean());
		theInhalt.putDatum("abrechnungsdatum", new MsDate());
		theInhalt.putDatum("abrechnungsdatum1", new MsDate());
		return theInhalt;		
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionNeuerEmpfaenger()
	{	
		// Prepares the new-recipient form with the current scale unsorted, an empty name and the
		// calculation rules to choose from.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds", "stufenDerStaffel", "NamedObjectId", "provisionsstaffel", 
														"String", "name","NamedObjectIds", "alleBerechnungsregel",  
														"NamedObjectId", "berechnungsregel"});		
		theInhalt.putNamedObjectIdsAndId("stufenDerStaffel","provisionsstaffel",
										 getBetragProzente().asTableIds());		
		theInhalt.putString("name",new MsString());	
		theInhalt.putNamedObjectIdsAndId("alleBerechnungsregel","berechnungsregel",
										 Provision.getProvision().getBerechnungsregeln().asNamedObjectIds());		
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getTheDataForProvisionsstaffel(){
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"NamedObjectIds", "stufenDerStaffel","NamedObjectId", "provisionsstaffel"});		
		
		// Unlike the new-recipient form, the scale form lists the steps sorted with bubbleSort.
		theInhalt.putNamedObjectIdsAndId("stufenDerStaffel","provisionsstaffel",
									 getBetragProzente().bubbleSort().asTableIds());
		// Clearing the flag on load means only edits made after this form was opened trigger the
		// Verkauf update in storeTheDataForProvisionstaffel.
		this.setQueryChangedStaffel(false);
		return theInhalt;		
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getThePageDataFor(String aForm){		
		// Page data for the two page-style forms. Any other form falls back to the base class's
		// getTheDataFor, not to a page-data method.
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammFrame")){
			return getThePageDataForProvisionEmpfaengerstamm();}
	
		if(aForm.equalsIgnoreCase("ProvisionverwaltungFrame")){
		return getThePageDataForEmpfängerAuswahl();}
	return super.getTheDataFor(aForm);
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable getThePageDataForEmpfängerAuswahl(){
		// Builds the summary shown when a recipient is selected: name, status, first two contacts,
		// totals and the lists of active settlements and credit notes.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"String","lieferant", 
															   "String","status",   
															   "String","ansprechpartner1",
															   "String","fon1",
															   "String","fax1",
															   "String","ansprechpartner2",
															   "String","fon2",
															   "String","fax2",
															   "String","unsere_kd_nr",
															   "String","umsatz_lfd_jahr",
															   "String","gesamt_offen",
															    "NamedObjectIds","alleAbrechnungen","NamedObjectId","Abrechnungen",
															    "NamedObjectIds","alleGutschriften","NamedObjectId","Gutschriften"});
		
		theInhalt.putString("lieferant", this.getName().get());
		theInhalt.putString("status", this.getStatus().getString());
		theInhalt.putString("ansprechpartner1", getAnsprechpartner0getName());
		theInhalt.putString("fon1", getAnsprechpartner0getTelefon());
		theInhalt.putString("fax1", getAnsprechpartner0getFax());
		theInhalt.putString("ansprechpartner2", getAnsprechpartner1getName());
		theInhalt.putString("fon2", getAnsprechpartner1getTelefon());
		theInhalt.putString("fax2", getAnsprechpartner1getFax());
		theInhalt.putString("unsere_kd_nr", this.getNummer().toString());
		// The field labelled as current-year turnover is filled from getGesamtUmsatz without a
		// year, which covers all active settlements.
		theInhalt.putString("umsatz_lfd_jahr", getGesamtUmsatz().toStringWithCurrency());
		theInhalt.putString("gesamt_offen", getGesamtOffen().toStringWithCurrency());
		theInhalt.putNamedObjectIdsAndId("alleAbrechnungen","Abrechnungen", getAbrechnungenAktiv().asTableIds("alleAbrechnungen"));		
		theInhalt.putNamedObjectIdsAndId("alleGutschriften","Gutschriften", getGutschriftenAktiv().asTableIds("alleGutschriften"));
	return theInhalt;
	}//____________________________________________________________________________________________________________

	public ParameterHashtable getThePageDataForProvisionEmpfaengerstamm(){
		
		// Fills the recipient master page with the fields of the default-recipient form plus the
		// money-transfer account id and the hasKeineDaten flag.
		ParameterHashtable theInhalt = new ParameterHashtable(new String[]{"String","ansprechpartnerLabel",
														"String","ansprechpartnerTelefonLabel",
														"String","ansprechpartnerTelefaxLabel",
														"String","ansprechpartner1",
														"String","ansprechpartnerTelefon1",
														"String","ansprechpartnerTelefax1",
														"String","ansprechpartner2",
														"String","ansprechpartnerTelefon2",
														"String","ansprechpartnerTelefax2",
														"String","ansprechpartner3",
														"String","ansprechpartnerTelefon3",
														"String","ansprechpartnerTelefax3",
														"String","empfaenger", 
														"NamedObjectIds","empfaengerStati","NamedObjectId", "empfaengerStatus",
														"String","kundennummerBeiEmpfaenger",
														"String","umsatzsteuerID",														
														"String","bemerkungen",
														"NamedObjectIds","alleZahlungsweisen","NamedObjectId","zahlungsweisen",
														"String","bankleitzahl",
														"NamedObjectId","banken",
														"NamedObjectIds","alleBanken",
														"Integer","zahlungsziel",
														"String","bankkonto",
														"String","bank",
														"String","kontoInhaber",
														"Boolean", "queryAnschriftverwendung",
														"Boolean", "queryAnschriftverwendung1",
														"Boolean", "queryAnschriftverwendung2",
														"String","anschriftzeileName1", 
														"String","anschriftzeileName2",
														"String","anschriftzeileName3",
														"String","anschriftzeileName4",
														"String","anschriftzeileStrasse",
														"String","anschriftzeilePLZ",
														"String","anschriftzeileOrt",
														"NamedObjectIds","laender",
														"NamedObjectId","land", 
														"boolean","hasKeineDaten",
														"ObjectId","kreditorKontoId"});
		
		theInhalt.putString("ansprechpartnerLabel", "Ansprechpartner");
		theInhalt.putString("ansprechpartnerTelefonLabel", "Telefon");
		theInhalt.putString("ansprechpartnerTelefaxLabel", "Telefax");
		theInhalt.putString("ansprechpartner1", getAnsprechpartner0getName());
		theInhalt.putString("ansprechpartnerTelefon1", getAnsprechpartner0getTelefon());
		theInhalt.putString("ansprechpartnerTelefax1", getAnsprechpartner0getFax());
		theInhalt.putString("ansprechpartner2", getAnsprechpartner1getName());
		theInhalt.putString("ansprechpartnerTelefon2", getAnsprechpartner1getTelefon());
		theInhalt.putString("ansprechpartnerTelefax2", getAnsprechpartner1getFax());
		theInhalt.putString("ansprechpartner3", getAnsprechpartner2getName());
		theInhalt.putString("ansprechpartnerTelefon3", getAnsprechpartner2getTelefon());
		theInhalt.putString("ansprechpartnerTelefax3", getAnsprechpartner2getFax());
		theInhalt.putString("empfaenger", getName().get());
		theInhalt.putNamedObjectIdsAndId("empfaengerStati","empfaengerStatus",
				 						 Provision.getProvision().getEmpfängerStati().asNamedObjectIds());
		theInhalt.putString("kundennummerBeiEmpfaenger", getNummer().get());
		theInhalt.putString("umsatzsteuerID", getUmsatzsteuerIdNummer().get());
		theInhalt.putString("bemerkungen", getBemerkungen());
		theInhalt.putNamedObjectIdsAndId("alleZahlungsweisen", "zahlungsweisen", Provision.getProvision().getZahlungsWeisen().asNamedObjectIds());
		theInhalt.putString("bankleitzahl", getBankKontogetBankgetBlz().toString());
		theInhalt.putNamedObjectIdsAndId("alleBanken", "banken", Provision.getProvision().getFirma().getBanken().asNamedObjectIds());
		// Here the payment term is wrapped in a new MsInteger, whereas the default-recipient form
		// passes getZahlungsZiel() directly.
		theInhalt.putInteger("zahlungsziel", new MsInteger(getZahlungsZiel()));
		theInhalt.putString("bankkonto", getBankKonto().getKontoNummer());
		theInhalt.putString("bank",getBankKonto().getBank().getName());
		theInhalt.putString("kontoInhaber",getBankKonto().getInhaber());
		// Passes the stored geldKreditor id to the page.
		theInhalt.putObjectId("kreditorKontoId", getGeldKreditor());
		// Ensures an address exists before the usage flags and getAnschrift() are read, since
		// getAnschrift takes the first address without an empty check.
		getErsteAnschriftOderCreateNeue();
		theInhalt.putBoolean("queryAnschriftverwendung", getAnschriften0hasVerwendungsArt("Provisionsabrechnung"));
		theInhalt.putBoolean("queryAnschriftverwendung1", getAnschriften0hasVerwendungsArt("Kontoauszüge"));
		theInhalt.putBoolean("queryAnschriftverwendung2", getAnschriften0hasVerwendungsArt("Provisionsgutschriften"));
		theInhalt.putString("anschriftzeileName1", getAnschriften0getName1());
		theInhalt.putString("anschriftzeileName2", getAnschriften0getName2());
		theInhalt.putString("anschriftzeileName3", getAnschriften0getName3());
		theInhalt.putString("anschriftzeileName4", getAnschriften0getName4());
		theInhalt.putString("anschriftzeileStrasse", getAnschriften0getStrasse());
		theInhalt.putString("anschriftzeilePLZ", getAnschriften0getPlz());
		theInhalt.putString("anschriftzeileOrt", getAnschriften0getOrt());
		theInhalt.putNamedObjectIds("laender", Provision.getProvision().getFirma().getLänder().asNamedObjectIds());
		// The country comes from the first stored address, deleted or not, while the other address
		// lines come from the first active one.
		theInhalt.putNamedObjectId("land",this.getAnschrift().getLand().asNamedObjectId());
		
		MsAbstractCollection myGutschriften = searchGutschriften();
		MsAbstractCollection myAbrechnungen = searchAbrechnungen();
		// hasKeineDaten is true only when there are no active credit notes and no active
		// settlements; a recipient whose only settlement is flagged deleted counts as having no
		// data.
		theInhalt.putBoolean("hasKeineDaten", new MsBoolean(myGutschriften.isEmpty() && myAbrechnungen.isEmpty()));
		
		// The address was already ensured above, so in practice only a missing first contact can
		// be created here.
		getErsteAnschriftOderCreateNeue();
		getErsteAnsprechpartnerOderCreateNeue();
		return theInhalt;
	}//____________________________________________________________________________________________________________
	
	public MsAmount getUmsatz(){
		// Turnover is the sum reported by the active settlements, with no fiscal-year limit.
		return getAbrechnungenAktiv().getUmsatzSumme();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Takes each child's own text as the Verkauf id, whereas createVerkEmpfänger reads a
	 * verkEmpfaenger child. Each child overwrites and saves, so the last one remains.
	 */
	public void getVerkEmpfänger(XmlMessage theRequest)
	{
		XmlElement theMessageElement = theRequest.getXmlElement("theMessage");
		XmlElement theEmpfaengerId   = theMessageElement.getChildren().get(0);
		
		for(int i=0; i<theEmpfaengerId.getChildren().size(); i++){			
			this.setVerkempfaenger(new ObjectId(theEmpfaengerId.getChildren().get(i).getText()));
			this.updateDatabase();
			MsSystem.println("");
		}
	}//____________________________________________________________________________________________________________		

	public Wue4hrung getWährung(){
		// Asks the Teamwork database to load the referenced currency before returning it, so
		// callers get a loaded object.
		Teamwork.getTeamwork().getDatabase().queryLoadObject(_währung);
		return _währung;
	}//____________________________________________________________________________________________________________
	
	public boolean hasAbrechnungen(){
		// Counts settlements flagged as deleted too, since it checks getAbrechnungen() rather than
		// the active list.
		if (!getAbrechnungen().isEmpty()){return true;}
		return false;
	}//____________________________________________________________________________________________________________
	
	public boolean hasFakturierterPreis(){
		// True only when the calculation rule's object id is exactly 2; any other id, including 1,
		// gives false.
		if(getBerechnungsregel().getIdAsInt() == 2){return true;}
		return false;
	}//____________________________________________________________________________________________________________
	
	public boolean hasKalkulierterPreis(){
		// True only for a calculation rule with object id 1.
		if(getBerechnungsregel().getIdAsInt() == 1){return true;}
		return false;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Imports one recipient from XML. It sets the parent and registers the object unless it is id
	 * 2, adds it to Provision's recipient list, and falls back to defaults for missing elements.
	 * For id 2 it first clears the existing scale, contacts and addresses so a re-import replaces
	 * them, and it saves that object at the end because it was never added.
	 */
	public void importData(ImportedData theDataImport, XmlElement importElement)
	{
		//---------------------------------
		// delegate to super
		//---------------------------------
		super.importData(theDataImport, importElement);
		//---------------------------------
		// parent set
		//---------------------------------
		setParent(Provision.getProvision());
		//---------------------------------
		// der Default-Empfänger (Id 2) wird nicht neu in die Datenbank eingetragen
		//---------------------------------
		if (getIdAsInt() != 2)
		{ MsSystem.getDatabase().addObject(this);}
		//---------------------------------
		Provision.getProvision().getEmpfänger().add(this);
		//----------------------------------
		this.setName(importElement.queryGetString("name"));	
		//----------------------------------
		if(importElement.hasChild("status")){this.setStatus(Provision.getProvision().getEmpfängerStati().searchStatus(importElement.getChild("status").getText()));}
		else{this.setStatus(Provision.getProvision().getEmpfängerStati().getStatusAktiv());}
		//----------------------------------
		if(importElement.hasChild("zahlungsweise"))
		{
			// The payment method is looked up by its imported text in Provision's list of payment
			// methods.
			MsString myZahlungsweise = importElement.getString("zahlungsweise");		
			this.setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().searchZahlungsweise(myZahlungsweise));
	}
		else
		{
			// With no zahlungsweise element, the first payment method in Provision's list is used.
			this.setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().get(0));
		}
		//----------------------------------
		this.setVariante(Provision.getProvision().getStammdaten().getTextbausteinVarianten().get(0));
		//----------------------------------
		if(importElement.hasChild("abrechnungszeit")){
			// The imported abrechnungszeit text selects the billing cycle, and without it the
			// first cycle is used.
			MsString myabrechnungszeit = importElement.getString("abrechnungszeit");
		    this.setAbrechnungsturnus(Provision.getProvision().getAbrechnungsturni().searchTurnus(myabrechnungszeit));
		}else{this.setAbrechnungsturnus(Provision.getProvision().getAbrechnungsturni().get(0));}
		//----------------------------------
	    if(importElement.hasChild("berechnungsregel"))
		{this.setBerechnungsregel(Provision.getProvision().getBerechnungsregeln().searchForImport(importElement.getString("berechnungsregel").get()));}
		else{
			// Without a berechnungsregel element, the rule that Provision returns from
			// getKalkulierterPreis is used.
			this.setBerechnungsregel(Provision.getProvision().getBerechnungsregeln().getKalkulierterPreis());
		}				 
		//----------------------------------
		this.setLetzteAbrechnung(importElement.queryGetDate("letzteAbrechnung"));
		//----------------------------------
		this.setBankKonto(this.createNewBankKonto());
		// A new bank account is created and linked on every import, and it reads its own fields
		// from the same import element.
		this.getBankKonto().importData(theDataImport, importElement);
		//----------------------------------
		this.setIsGelöscht(false);
		//---------------------------------
		// Betrag und Prozent importieren
		//----------------------------------
		if (getIdAsInt() == 2)
		{ this.getBetragProzente().removeAlsoFromDatabase();}
		//----------------------------------
		new ProviBetragProzente(this);
		// The imported steps are appended to the scale, which for id 2 was emptied just before.
		this.createNewProvisionsstaffel(importElement.getChild("provisionsstaffel"));
		//---------------------------------
		// Ansprechpartner anlegen
		//---------------------------------
		if (getIdAsInt() == 2)
		{ this.getAnsprechpartner().removeAlsoFromDatabase();}
		//----------------------------------
		getAnsprechpartner().importData(this, theDataImport, importElement.getChild("alleAnsprechpartner"));
		//---------------------------------
		// Anschriften anlegen
		//---------------------------------
		if (getIdAsInt() == 2)
		{ this.getAnschriften().removeAlsoFromDatabase();
		}
		//----------------------------------
		this.getAnschriften().importData(this, theDataImport, importElement.getChild("anschriften"));
		//----------------------------------
		if (getIdAsInt() == 2)
		{ this.updateDatabase();}
	}//____________________________________________________________________________________________________________
	
	/**
	 * Handles one booking answer entry: buchungID is stored on the credit-note position named by
	 * betrifft, and the position is saved.
	 */
	public void in_createBuchungProviGutschrift(XmlElement theAnswerHead){
		ObjectId myBuchungId = new ObjectId(theAnswerHead.getChild("buchungID").getText());
		ObjectId myGutschriftsPositionId = new ObjectId(theAnswerHead.getChild("betrifft").getText());	
	
		ProviGutschriftsPosition myGutschriftsPosition = (ProviGutschriftsPosition)Provision.getProvision().getTheObject(myGutschriftsPositionId);
		myGutschriftsPosition.setBuchung(myBuchungId);
		myGutschriftsPosition.updateDatabase();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Applies every booking entry in the first child of theMessage. An answer with no entries
	 * changes nothing.
	 */
	public void in_createBuchungProviGutschrift(XmlMessage theAnswer){
		XmlElement theGutschriften = theAnswer.getXmlElement("theMessage").getChildren().get(0);
		XmlElement theGutschriftsPos;		
					
		for(int i=0; i<theGutschriften.getChildren().size(); i++){													
			theGutschriftsPos = theGutschriften.getChildren().get(i);																					
			in_createBuchungProviGutschrift(theGutschriftsPos);
		}
	}//____________________________________________________________________________________________________________		
	
	/**
	 * Stores the creditor id that Buchhaltung returned as fibuKreditor. Each child overwrites and
	 * saves, so the last one remains.
	 */
	public void in_createKreditoren(XmlMessage theRequest)
	{
		XmlElement theMessageElement = theRequest.getXmlElement("theMessage");
		XmlElement theKreditor       = theMessageElement.getChildren().get(0);
		
		for(int i=0; i<theKreditor.getChildren().size(); i++){			
			this.setFibuKreditor(new ObjectId(theKreditor.getChildren().get(i).getChild("kreditor").getText()));
			this.updateDatabase();
			MsSystem.println("");
		}
	}//____________________________________________________________________________________________________________		
	
	/**
	 * Turns one source position from the XML into a settlement position under the given
	 * settlement, numbered by laufendeNummerPosition. Every child except WertOhneProvision must be
	 * present.
	 */
	public ProviAbrechnungPosition in_getProviAbrechnungsposition(XmlElement theAusgangsPos, ProviAbrechnung neueAbrechnung, int laufendeNummerPosition)
	{
		ObjectId myAuftragsId               = new ObjectId(theAusgangsPos.getChild("auftragsID").getText());
		ObjectId myNkalkId                  = new ObjectId(theAusgangsPos.getChild("nkalk").getText());
		MsString myBezeichnung              = new MsString(theAusgangsPos.getChild("bezeichnung").getText());
		MsString myAuftragsnummer           = new MsString(theAusgangsPos.getChild("auftragsnummer").getText());
		MsString myKundenName               = new MsString(theAusgangsPos.getChild("kunde").getText());
		MsInteger myLaufendeNummer          = new MsInteger(theAusgangsPos.getChild("laufendeNummer").getText());
		Geschue4ftsjahr myGeschaeftsjahr = (Geschue4ftsjahr)Teamwork.getTeamwork().getTheObject(theAusgangsPos.getChild("geschaeftsjahr").getText());
		MsMenge myMenge                     = new MsMenge(theAusgangsPos.getChild("menge").getText());
		MsAmount myNettoWert                = new MsAmount(theAusgangsPos.getChild("nettowert").getText());
		// WertOhneProvision is optional; when it is missing, the position gets a default MsAmount.
		MsAmount myWertOhneProvision		= new MsAmount();
		if(theAusgangsPos.hasChild("WertOhneProvision")){
		myWertOhneProvision                 = new MsAmount(theAusgangsPos.getChild("WertOhneProvision").getText());}
		MsProzent myProzent                 = new MsProzent(theAusgangsPos.getChild("provisionsprozent").getText());
		MsAmount myProviBetrag              = new MsAmount(theAusgangsPos.getChild("provisionsbetrag").getText());
		// The calculation rule is found by Verkauf's rule id through searchBerechnungsRegel. When
		// no rule matches, null is passed on.
		ProviBerechnungsregel myProReg      = this.searchBerechnungsRegel(new ObjectId(theAusgangsPos.getChild("berechnungsregel").getText()));		
		// Fiscal year and VAT type are resolved through the Teamwork registry, not the Provision
		// one.
		UmsatzsteuerArt myUmsatz    		= (UmsatzsteuerArt)Teamwork.getTeamwork().getTheObject(theAusgangsPos.getChild("umsatzsteuer").getText());
		
		ProviAbrechnungPosition myAbrechnungsPos = 
			neueAbrechnung.createProviAbrechnungsposition(neueAbrechnung, myAuftragsId, myNkalkId, myBezeichnung, myAuftragsnummer, 
											     myKundenName,myLaufendeNummer, myGeschaeftsjahr, 
											     myMenge, myNettoWert, myWertOhneProvision, myProzent, myProviBetrag, 
											     myProReg, myUmsatz, laufendeNummerPosition);		
		return myAbrechnungsPos;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Creates one settlement position per child, numbered from 1 in XML order; three children give
	 * positions 1, 2 and 3. Afterwards it sets the settlement's amount and open amount and moves
	 * the last-settlement date.
	 */
	public ProviAbrechnungPositionen in_getProviAbrechnungspositionen(XmlElement theAnswer, ProviAbrechnung neueAbrechnung, MsDate jetzigesDatum)
	{
		XmlElement theAusgangsPositionen = theAnswer;
		XmlElement theAusgangsPos;
		ProviAbrechnungPositionen myNeuePositionen = new ProviAbrechnungPositionen();
						
		for(int i=0; i<theAusgangsPositionen.getChildren().size(); i++)
		{													
			theAusgangsPos = theAusgangsPositionen.getChildren().get(i);
			myNeuePositionen.add(in_getProviAbrechnungsposition(theAusgangsPos, neueAbrechnung, i+1));
		}	
		// Amount and open amount are both set to the gross sum of the new positions, so a fresh
		// settlement starts fully open. With no children the totals are still set and the date
		// still moves.
		neueAbrechnung.setBetrag(neueAbrechnung.getBruttoSumme());
		neueAbrechnung.setOffenerBetrag(neueAbrechnung.getBetrag());
		neueAbrechnung.updateDatabase();
		// The last-settlement date becomes the date the caller passes in, and the recipient is
		// saved with it.
		this.setLetzteAbrechnung(jetzigesDatum);
		this.updateDatabase();
		return myNeuePositionen;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Identifies the recipient by its name.
	 */
	public String infoString (){return this.getName().get();}
	
	public boolean isQueryChangedStaffel() {
		return queryChangedStaffel;
	}//____________________________________________________________________________________________________________

	public static void main(String[] args) {
		 MsObject myObject= new ProviEmpfue4nger();
		 System.out.println("Dummy: " + myObject.toString());
	}//____________________________________________________________________________________________________________
		 
	void newMethod(){
	}//____________________________________________________________________________________________________________
	
	/**
	 * Emits one "buchung" per position across all given credit notes, each tagged with this
	 * recipient's fibuKreditor.
	 */
	public XmlElement out_createBuchungGutschrift(ProviGutschriften theGutschriften){
		XmlElement myKörper = new XmlElement("buchungen");				
		
		ProviGutschriftsPositionen myAbrechnungsPositionen;
		ProviGutschriftsPosition   myPos;
		XmlElement                 myXmlPos;
				
		for(int i=0; i<theGutschriften.size(); i++){			
			myAbrechnungsPositionen = theGutschriften.get(i).getGutschriftsPositionen();
			for(int j=0; j<myAbrechnungsPositionen.size(); j++){
				myPos = myAbrechnungsPositionen.get(j);
				myXmlPos = new XmlElement("buchung");
				myXmlPos.addXmlElement("kreditor", this.getFibuKreditor().toString());
				// The position's object id is sent as "position"; on the way back
				// in_createBuchungProviGutschrift reads the position from "betrifft".
				myXmlPos.addXmlElement("position", myPos.createObjectId().toString());
				myXmlPos.addXmlElement("betrag", myPos.getBetrag().getBetrag().toString());
				myXmlPos.addXmlElement("betragBrutto",myPos.getBruttoBetrag().toStringWithCurrency());
				myXmlPos.addXmlElement("belegnummer", myPos.getNummerAsString());
				myXmlPos.addXmlElement("provisionsgruppe",myPos.getProvisionsGruppe().getBuchhaltungId().toString());
				// The booking date is taken from the credit note that owns the position.
				myXmlPos.addXmlElement("datum",theGutschriften.get(i).getDatum().toString());
				// VAT type and percentage are both derived from the position's VAT percentage.
				myXmlPos.addXmlElement(new XmlElement("umsatzsteuerart", myPos.getUmsatzsteuerProzentAsObject(myPos.getUmsatzsteuerProzent()).objectName()));
				myXmlPos.addXmlElement(new XmlElement("umsatzsteuerprozent",myPos.getUmsatzsteuerProzent().toString()));
				myKörper.addXmlElement(myXmlPos);				
			}
		}

		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Builds the Verkauf creation body, identified by the recipient's own object id. The scale
	 * steps are taken from this object's getBetragProzente, deleted ones included.
	 */
	public XmlElement out_createEmpfänger(ProviEmpfue4nger theNewEmpfuenger) {
		XmlElement myKörper = new XmlElement("empfaenger");				
		XmlElement myEmpfaenger = new XmlElement("einEmpfaenger");
		XmlElement myStaffel    = new XmlElement("staffel");
		XmlElement myStaffelEl;				

		myEmpfaenger.addXmlElement(new XmlElement("empfaengerId",theNewEmpfuenger.getObjectId().toString()));
		myEmpfaenger.addXmlElement(new XmlElement("name",theNewEmpfuenger.getName().get()));		
		myEmpfaenger.addXmlElement(new XmlElement("berechnungsregel",theNewEmpfuenger.getBerechnungsregel().getVerkBerechnungsregel().toString()));
				
		// Each step is sent as a staffelelement, with its amount as bisBetrag and its percentage
		// as prozent.
		for(int jj = 0; jj<getBetragProzente().size(); jj++)
		{
			myStaffelEl = new XmlElement("staffelelement");	
			myStaffelEl.addXmlElement(new XmlElement("bisBetrag",getBetragProzente().get(jj).getBetrag().toString()));
			myStaffelEl.addXmlElement(new XmlElement("prozent", getBetragProzente().get(jj).getProzent().toString()));
			myStaffel.addXmlElement(myStaffelEl);			
		}
		
		myEmpfaenger.addXmlElement(myStaffel);
		myKörper.addXmlElement(myEmpfaenger);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Wraps a single credit note in a collection so the list overload builds the body.
	 */
	public XmlElement out_createEmpfängerGutschriften(ProviGutschrift theGeschriebene)
	{
		ProviGutschriften myGutschriften = new ProviGutschriften();
		myGutschriften.add(theGeschriebene);
		return out_createEmpfängerGutschriften(myGutschriften);
	}//____________________________________________________________________________________________________________
	
		
	/**
	 * Emits one "gutschrift" per credit note, carrying this recipient's geldKreditor as kontoID.
	 */
	public XmlElement out_createEmpfängerGutschriften(ProviGutschriften theGutschriften)
	{
		XmlElement myKörper = new XmlElement("gutschriften");						
		XmlElement theGutschein = new XmlElement("gutschrift");
		ProviGutschrift aGutschrift;
		
		for(int i=0; i<theGutschriften.size(); i++)	
		{	
			
			aGutschrift = theGutschriften.get(i);
			theGutschein = new XmlElement("gutschrift");
			theGutschein.addXmlElement(new XmlElement("gutschriftID", aGutschrift.getObjectId().toString()));
			theGutschein.addXmlElement(new XmlElement("kontoID", this.getGeldKreditor().toString()));
			// The open item is taken from the settlement of the first position's source position,
			// so each credit note needs a first position that has a source.
			theGutschein.addXmlElement("offenerPosten", aGutschrift.getPositionen().first().getAusgangsPosition().getAbrechnung().getGeldOffenerPosten().toString());
			theGutschein.addXmlElement(new XmlElement("gutschriftsnummer", aGutschrift.getNummerAsString()));
			theGutschein.addXmlElement(new XmlElement("gutschriftsbetrag", aGutschrift.getBruttoSumme().toString()));
			theGutschein.addXmlElement(new XmlElement("datum", aGutschrift.getDatum().toString()));
			myKörper.addXmlElement(theGutschein);
		}
		
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * The creditor body sent to Buchhaltung carries only the recipient's object id and name.
	 */
	public XmlElement out_createKreditoren(ProviEmpfue4nger theEmpfänger)
	{
		XmlElement myKörper = new XmlElement("kreditoren");				
		XmlElement theGutschein = new XmlElement("kreditor");
		
			
		theGutschein.addXmlElement(new XmlElement("kreditorID",theEmpfänger.getObjectId().toString()));
		theGutschein.addXmlElement(new XmlElement("name",theEmpfänger.getName().get()));
		
		myKörper.addXmlElement(theGutschein);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * The account body carries the recipient's id, name, customer number and bank data. The bank
	 * is sent as its object id.
	 */
	public XmlElement out_createKreditorkonten(ProviEmpfue4nger theEmpfänger)
	{
		XmlElement myKörper = new XmlElement("kreditorkonten");				
		XmlElement theGutschein = new XmlElement("kreditorkonto");
		
			
		theGutschein.addXmlElement(new XmlElement("kreditorID",theEmpfänger.getObjectId().toString()));
		theGutschein.addXmlElement(new XmlElement("name",theEmpfänger.getName().get()));
		theGutschein.addXmlElement(new XmlElement("unsereKundennummer",theEmpfänger.getNummer().get()));		
		theGutschein.addXmlElement(new XmlElement("bankID",theEmpfänger.getBankKonto().getBank().createObjectId().toString()));
		theGutschein.addXmlElement(new XmlElement("bankkonto",theEmpfänger.getBankKonto().getKontoNummer().toString()));
		theGutschein.addXmlElement(new XmlElement("inhaber",theEmpfänger.getBankKonto().getInhaber().toString()));
		
		myKörper.addXmlElement(theGutschein);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Same layout as out_createEmpfänger, except that it is keyed by the stored Verkauf id instead
	 * of this object's id, so Verkauf can match its existing record.
	 */
	public XmlElement out_updateEmpfänger(ProviEmpfue4nger theNewEmpfuenger)
	{
		XmlElement myKörper = new XmlElement("empfaenger");				
		XmlElement myEmpfaenger = new XmlElement("einEmpfaenger");
		XmlElement myStaffel    = new XmlElement("staffel");
		XmlElement myStaffelEl;				

		myEmpfaenger.addXmlElement(new XmlElement("empfaengerId",theNewEmpfuenger.getVerkempfaenger().toString()));
		myEmpfaenger.addXmlElement(new XmlElement("name",theNewEmpfuenger.getName().get()));		
		myEmpfaenger.addXmlElement(new XmlElement("berechnungsregel",theNewEmpfuenger.getBerechnungsregel().getVerkBerechnungsregel().toString()));
				
		for(int jj = 0; jj<getBetragProzente().size(); jj++)
		{
			myStaffelEl = new XmlElement("staffelelement");	
			myStaffelEl.addXmlElement(new XmlElement("bisBetrag",getBetragProzente().get(jj).getBetrag().toString()));
			myStaffelEl.addXmlElement(new XmlElement("prozent", getBetragProzente().get(jj).getProzent().toString()));
			myStaffel.addXmlElement(myStaffelEl);			
		}
		
		myEmpfaenger.addXmlElement(myStaffel);
		myKörper.addXmlElement(myEmpfaenger);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * The kreditorID comes from this object's fibuKreditor, while the name comes from the
	 * argument.
	 */
	public XmlElement out_updateKreditoren(ProviEmpfue4nger theEmpfänger)
	{
		XmlElement myKörper = new XmlElement("kreditoren");				
		XmlElement theGutschein = new XmlElement("kreditor");
		
			
		theGutschein.addXmlElement(new XmlElement("kreditorID",this.getFibuKreditor().toString()));
		theGutschein.addXmlElement(new XmlElement("name",theEmpfänger.getName().get()));		
		myKörper.addXmlElement(theGutschein);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Same as out_createKreditorkonten plus kontoID, the stored geldKreditor, so Geldverkehr
	 * updates the existing account.
	 */
	public XmlElement out_updateKreditorkonten(ProviEmpfue4nger theEmpfänger)
	{
		XmlElement myKörper = new XmlElement("kreditorkonten");				
		XmlElement theGutschein = new XmlElement("kreditorkonto");
		
			
		theGutschein.addXmlElement(new XmlElement("kreditorID",theEmpfänger.getObjectId().toString()));
		theGutschein.addXmlElement(new XmlElement("name",theEmpfänger.getName().get()));
		theGutschein.addXmlElement(new XmlElement("kontoID",theEmpfänger.getGeldKreditor().toString()));
		theGutschein.addXmlElement(new XmlElement("unsereKundennummer",theEmpfänger.getNummer().get()));		
		theGutschein.addXmlElement(new XmlElement("bankID",theEmpfänger.getBankKonto().getBank().createObjectId().toString()));
		theGutschein.addXmlElement(new XmlElement("bankkonto",theEmpfänger.getBankKonto().getKontoNummer().toString()));
		theGutschein.addXmlElement(new XmlElement("inhaber",theEmpfänger.getBankKonto().getInhaber().toString()));
		
		myKörper.addXmlElement(theGutschein);
		return myKörper;
	}//____________________________________________________________________________________________________________
	
	public boolean queryName(NamedObjectId theNamedObjectId)
	{
		// Loads the recipient behind the given id and reports whether its name equals this one's.
		ProviEmpfue4nger theEmpfänger = (ProviEmpfue4nger)MsAbstractObject.getTheLoadedObject(theNamedObjectId.getObjectId());
		return this.getName().equals(theEmpfänger.getName());
	}//____________________________________________________________________________________________________________

	/**
	 * Gives the settlement's number back to its number range before flagging the settlement as
	 * deleted and saving it.
	 */
	public void removeAbrechnung(ProviAbrechnung theRemoved)
	{
		ProviNummer myNummer = theRemoved.getNummer();
		myNummer.getNummernKreis().removeProviNummer(myNummer);
		theRemoved.setIsGelöscht(true);
		theRemoved.updateDatabase();
	}//____________________________________________________________________________________________________________
	
	public void removeAlleAnschriften()
	{
		// Flags every address as deleted, including ones already deleted, after removing its used
		// usage kinds, and saves each one.
		for(int i=0; i<getAnschriften().size(); i++)
		{
			getAnschriften().get(i).removeAnschriftVerwendungsArtenUsed();
			getAnschriften().get(i).setIsGelöscht(true);
			getAnschriften().get(i).updateDatabase();
		}
	}//____________________________________________________________________________________________________________
	
	public void removeAlleAnsprechpartner()
	{
		// Removes e-mail and used phone numbers from each contact, then flags it deleted and saves
		// it.
		for(int i=0; i<getAnsprechpartner().size(); i++)
		{
			getAnsprechpartner().get(i).removeEmail();
			getAnsprechpartner().get(i).removeTelefonNummernUsed();
			getAnsprechpartner().get(i).setIsGelöscht(true);
			getAnsprechpartner().get(i).updateDatabase();
		}
	}//____________________________________________________________________________________________________________
	
	public void removeBankKonto()
	{
		// The bank account is flagged as deleted but stays linked as this recipient's account.
		getBankKonto().setIsGelöscht(true);
		getBankKonto().updateDatabase();
	}//____________________________________________________________________________________________________________
	
	public void removeBetragProzente(){
		// Flags every scale step as deleted and saves it; the steps stay in the collection.
		for(int i=0; i<getBetragProzente().size(); i++)
		{
			getBetragProzente().get(i).setIsGelöscht(true);
			getBetragProzente().get(i).updateDatabase();
		}
	}//____________________________________________________________________________________________________________
	
	public void removeGutschrift(ProviGutschrift theRemoved)
	{
		// Releases the credit note's number to its range, then flags the credit note deleted and
		// saves it.
		ProviNummer myNummer = theRemoved.getNummer();
		myNummer.getNummernKreis().removeProviNummer(myNummer);
		theRemoved.setIsGelöscht(true);
		theRemoved.updateDatabase();
	}//____________________________________________________________________________________________________________
	
	public ProviAbrechnungen searchAbrechnungen()
	{
		// Returns a new collection with the active settlements; the size check only skips addAll
		// for an empty list.
		ProviAbrechnungen theAbrechnungen = new ProviAbrechnungen();
		if(getAbrechnungenAktiv().size() != 0)
		{theAbrechnungen.addAll(this.getAbrechnungenAktiv());}			
		
		return theAbrechnungen;
	}//____________________________________________________________________________________________________________
	
	public ProviBerechnungsregel searchBerechnungsRegel(ObjectId theId)
	{
		// Finds the Provision rule whose Verkauf rule id equals the given id, and returns null
		// when none matches.
		ProviBerechnungsregeln myBerechnungsregeln = Provision.getProvision().getBerechnungsregeln();
		for(int i=0; i<myBerechnungsregeln.size(); i++)
		{
			if(myBerechnungsregeln.get(i).getVerkBerechnungsregel().equals(theId)){
				return myBerechnungsregeln.get(i);}
		}
		return null;
	}//____________________________________________________________________________________________________________
	
	public ProviGutschriften searchGutschriften(){
		// Returns a new collection with the active credit notes, or an empty one.
		ProviGutschriften theGutschriften = new ProviGutschriften();
		if(getGutschriftenAktiv().size() != 0)
		{theGutschriften.addAll(this.getGutschriftenAktiv());}			
		return theGutschriften;
	}//____________________________________________________________________________________________________________
	
	public ProviGutschriftsPositionen searchGutschriftPos(ProviAbrechnungPosition thePosition){
		// Asks the active credit notes for the positions that refer to the given settlement
		// position.
		ProviGutschriftsPositionen myPositionen = new ProviGutschriftsPositionen();
		if(getGutschriftenAktiv().size() != 0)
		{myPositionen.addAll(getGutschriftenAktiv().searchGutschriftPos(thePosition));}
		return myPositionen;
	}//____________________________________________________________________________________________________________
	
	
	public ProviGutschriftsPositionen searchGutschriftPosVonAllenAbrechnungPos(ProviAbrechnungPositionen theAllePositionen){
		// Same search as searchGutschriftPos, for a whole set of settlement positions.
		ProviGutschriftsPositionen myPositionen = new ProviGutschriftsPositionen();
		if(getGutschriftenAktiv().size() != 0)
		{myPositionen.addAll(getGutschriftenAktiv().searchGutschriftPosVonAllenAbrechnungPos(theAllePositionen));}
		return myPositionen;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Filters positions by settlement date. "beliebig" returns the input unchanged. Otherwise
	 * "bestimmt" keeps the positions dated within abrechnungsdatum..abrechnungsdatum1. With
	 * neither flag set, the result is empty.
	 */
	public ProviAbrechnungPositionen selectDatum(ProviAbrechnungPositionen theAlleItems, ParameterHashtable theData)
	{
		MsBoolean myBeliebigesAbrechnungsdatum = theData.getBoolean("beliebigesAbrechnungsdatumAuswaehlen");
		
		if(myBeliebigesAbrechnungsdatum.get())
		{return theAlleItems;}
		
		ProviAbrechnungPositionen myClearedItems = new ProviAbrechnungPositionen();
		MsBoolean bestimmtesAbrechnungsdatum = theData.getBoolean("bestimmtesAbrechnungsdatumAuswaehlen");
		
		if(bestimmtesAbrechnungsdatum.get())
		{
			for(int i=0; i<theAlleItems.size(); i++)
			{
				if(theAlleItems.get(i).queryDateInRange(theData.getDatum("abrechnungsdatum"), theData.getDatum("abrechnungsdatum1")))
				{myClearedItems.add(theAlleItems.get(i));}
			}
			return myClearedItems;
		}
		return myClearedItems;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Filters by fiscal year with the same three cases. For example, with bestimmtesJahr set and
	 * jahrVon equal to jahrBis, only that year's positions remain.
	 */
	public ProviAbrechnungPositionen selectJahr(ProviAbrechnungPositionen theAlleItems, ParameterHashtable theData)
	{
		MsBoolean myBeliebigesJahr = theData.getBoolean("beliebigesJahr");
		
		if(myBeliebigesJahr.get())
		{return theAlleItems;}
		
		ProviAbrechnungPositionen myClearedItems = new ProviAbrechnungPositionen();
		MsBoolean bestimmtesJahr = theData.getBoolean("bestimmtesJahr");
		
		if(bestimmtesJahr.get())
		{
			for(int i=0; i<theAlleItems.size(); i++)
			{
				if(theAlleItems.get(i).queryJahrInRange(theData.getNamedObjectId("jahrVon"), theData.getNamedObjectId("jahrBis")))
				{myClearedItems.add(theAlleItems.get(i));}
			}
			return myClearedItems;
		}
		return myClearedItems;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Filters by position number with the same three cases, comparing each position against the
	 * two selected number entries.
	 */
	public ProviAbrechnungPositionen selectNummer(ProviAbrechnungPositionen theAlleItems, ParameterHashtable theData)
	{
		MsBoolean beliebigeNummer = theData.getBoolean("beliebigePositionsnummerAuswaehlen");
		
		if(beliebigeNummer.get())
		{return theAlleItems;}
		
		ProviAbrechnungPositionen myClearedItems = new ProviAbrechnungPositionen();
		MsBoolean bestimmteNummer = theData.getBoolean("bestimmtePositionsnummernAuswaehlen");
		
		if(bestimmteNummer.get())
		{
			for(int i=0; i<theAlleItems.size(); i++)
			{
				if(theAlleItems.get(i).queryNummerInRange(theData.getNamedObjectId("Positionsnummer"), theData.getNamedObjectId("Positionsnummer1")))
				{myClearedItems.add(theAlleItems.get(i));}
			}
			return myClearedItems;
		}
		return myClearedItems;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Acts on the addresses of the given default recipient, not on this one, by calling
	 * setVerwendungsArtenDesDefaultEmpfänger on each active address.
	 */
	public void setAnschriftUndVerwendungsArtenDesDefaultEmpfänger(ProviEmpfue4nger theDefaultEmpfaenger)
	{
		for(int i=0; i<theDefaultEmpfaenger.getAnschriftenAktiv().size(); i++)
		{
			theDefaultEmpfaenger.getAnschriftenAktiv().get(i).setVerwendungsArtenDesDefaultEmpfänger();
		}
	}//____________________________________________________________________________________________________________
	
	/**
	 * Performs the same loop over the default recipient's active addresses as the method above.
	 */
	public void setAnschriftVerwendungsArtenDesDefaultEmpfänger(ProviEmpfue4nger theDefaultEmpfaenger)
	{
		for(int i=0; i<theDefaultEmpfaenger.getAnschriftenAktiv().size(); i++)
		{
			theDefaultEmpfaenger.getAnschriftenAktiv().get(i).setVerwendungsArtenDesDefaultEmpfänger();
		}
	}//____________________________________________________________________________________________________________
	
	public void setBankKontoDesDefaultEmpfängers(ProviEmpfue4nger theDefaultEmpfaenger)
	{
		// The bank is shared by reference, while holder, account number and money-transfer account
		// id are copied for the new account.
		Bank myBank      = theDefaultEmpfaenger.getBankKonto().getBank();
		MsString myInhaber = theDefaultEmpfaenger.getBankKonto().getInhaber().copy();
		MsString myKontoNummer = theDefaultEmpfaenger.getBankKonto().getKontoNummer().copy();
		ObjectId myGeldBankKonto = theDefaultEmpfaenger.getBankKonto().getGeldBankKonto().copy();
		ProviBankKonto neuesBankKonto = new ProviBankKonto(Provision.getProvision(), myBank, myInhaber, myKontoNummer, myGeldBankKonto);
		// The new account joins Provision's global account list before it is linked to this
		// recipient.
		Provision.getProvision().getProviBankKonten().add(neuesBankKonto);
		
		this.setBankKonto(neuesBankKonto);
	}//____________________________________________________________________________________________________________
	
	public void setBetragProzente(ProviBetragProzente theStaffel){
		// Fills the existing scale collection from the given steps instead of replacing the field,
		// so the collection stays the same object.
		_betragProzente.fillFrom(theStaffel);
	}//____________________________________________________________________________________________________________
	
	/**
	 * Copies the default recipient's steps, deleted ones included, into new steps owned by this
	 * recipient and installs them. It does the same as getBetragProzenteDesDefaultEmpfänger
	 * without returning the collection.
	 */
	public void setBetragProzenteDesDefaultEmpfänger(ProviEmpfue4nger theDefaultEmpfänger){
		ProviBetragProzente myBetrag = new ProviBetragProzente();
		for(int i=0; i<theDefaultEmpfänger.getBetragProzente().size(); i++)	{
			MsAmount myBetragCopy = theDefaultEmpfänger.getBetragProzente().get(i).getBetrag().copy();
			MsFixedDecimal myProzent = theDefaultEmpfänger.getBetragProzente().get(i).getProzent();
			myProzent = (MsFixedDecimal)myProzent.copy();
			myBetrag.add(new ProviBetragProzent(this, myBetragCopy, myProzent));
		}
		this.setBetragProzente(myBetrag);
	}//____________________________________________________________________________________________________________
	
	public void setQueryChangedStaffel(boolean queryChangedStaffel) {
		this.queryChangedStaffel = queryChangedStaffel;
	}//____________________________________________________________________________________________________________
	
	/**
	 * Runs every matching form branch, because the checks are independent ifs, and then always
	 * calls the base class's storeTheDataFor as well.
	 */
	public void storeTheDataFor(String aForm, ParameterHashtable theData){
	  if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammEigenschaftenFrame")){
			storeTheDataForProvisionEmpfaengerstammEigenschaften(theData);
			}
	  
	  if(aForm.equalsIgnoreCase("ProvisionGutschriftenAnlegenFrame")){
			storeTheDataForProvisionGutschriftenAnlegen(theData);
	  		}	
	  
	  if(aForm.equalsIgnoreCase("ProvisionNeuerEmpfaengerFrame")){
			storeTheDataForProvisionNeuerEmpfaenger(theData);
	  		}
	  if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammDefaultEmpfängerFrame")){
			storeTheDataForDefaultEmpfänger(theData);}
	  
	  if(aForm.equalsIgnoreCase("ProvisionsstaffelFrame")){
		  storeTheDataForProvisionstaffel(theData);}
	  
	super.storeTheDataFor(aForm, theData);
	}//____________________________________________________________________________________________________________
	
	/**
	 * Saves the default recipient's master data. The scalar fields are written and saved first.
	 * Name and bank are written only when at least one of name, bank, account number or holder
	 * differs from the stored values.
	 */
	public void storeTheDataForDefaultEmpfänger(ParameterHashtable theData){
		MsString empfaengerNeu = new MsString(theData.getString("empfaenger"));
		
		MsString myBlz = new MsString(theData.getString("bankleitzahl"));		
		Bank myBank = Provision.getProvision().getFirma().getBank(myBlz.get());
		Bank bankAlt = this.getBankKonto().getBank(); 
		MsString bankKontonummerNeu = new MsString(theData.getString("bankkonto"));
		MsString inhaberNeu = new MsString(theData.getString("kontoInhaber"));
		this.setStatus((ProviEmpfue4ngerStatus)theData.getTheObjectFromNamedObjectId("empfaengerStatus"));
		this.setNummer(theData.getString("kundennummerBeiEmpfaenger"));
		this.setUmsatzsteuerIdNummer(theData.getString("umsatzsteuerID"));
		this.setBemerkungen(theData.getString("bemerkungen"));
		this.setZahlungsWeise((ProviZahlungsWeise)theData.getTheObjectFromNamedObjectId("zahlungsweisen"));
		this.setZahlungsZiel(new MsInteger(theData.getInteger("zahlungsziel")));
		
		this.updateDatabase();
		
		// The comparison happens before setName, so a renamed recipient always enters this block.
		if((!empfaengerNeu.equals(getName()) || !(myBank.equals(bankAlt)) || 
		    !(bankKontonummerNeu.equals(getBankKonto().getKontoNummer())) || 
		    !(inhaberNeu.equals(getBankKonto().getInhaber()))))
		{
			this.setName(empfaengerNeu);
			
			// When no bank matches the entered BLZ, the firm's first bank is used.
			if (myBank == null)
			{myBank = Provision.getProvision().getFirma().getBanken().first();}
									
			getBankKonto().setBank(myBank);
			getBankKonto().setKontoNummer(bankKontonummerNeu);
			getBankKonto().setInhaber(inhaberNeu);
			this.getBankKonto().updateDatabase();
		}
		// Writes the address fields into the first active address, which
		// getTheDataForDefaultEmpfänger ensured exists.
		this.getAnschriftenAktiv().get(0).storeThePageDataForProvisionEmpfaengerstammAnschriften(theData);	
	}//____________________________________________________________________________________________________________
	
	public void storeTheDataForProvisionEmpfaengerstammEigenschaften(ParameterHashtable theData)
	{
		// Stores the chosen billing cycle and calculation rule, saves them, then pushes the change
		// to Verkauf.
		this.setAbrechnungsturnus((ProviAbrechnungsturnus)theData.getTheObjectFromNamedObjectId("abrechnungsturnus"));
		this.setBerechnungsregel((ProviBerechnungsregel)theData.getTheObjectFromNamedObjectId("berechnungsregel"));
		this.updateDatabase();				
		this.createNachrichtUpdateEmpfänger();
		MsSystem.println("");
	}//____________________________________________________________________________________________________________
	
	/**
	 * Creates credit notes from the selected settlement positions in up to three independent
	 * modes: collective, individual and lump-sum. It then sends bookings for all of them to
	 * Buchhaltung.
	 */
	public void storeTheDataForProvisionGutschriftenAnlegen(ParameterHashtable theData)
	{
		MsCollection myChoice = new MsCollection();
		ProviGutschriften myGutschriften = new ProviGutschriften();
		
		myChoice = theData.getTheObjectsFromNamedObjectIds("abrechnungspositionen");
		ProviGutschrift      neueGutschrift;
		ProviAbrechnungPosition ausgangsPos;
				
		// Collective mode puts every selected position into one new credit note, with position
		// numbers 1 to n in selection order.
		if(theData.getBoolean("sammelgutschrift").get())
		{
			neueGutschrift = this.createNeueGutschrift();
			for(int i=0; i<myChoice.size(); i++)
			{
				ausgangsPos = (ProviAbrechnungPosition)myChoice.get(i);
				neueGutschrift.createGutschriftsPosition(neueGutschrift, ausgangsPos, i+1, ausgangsPos.getBetrag(), 
						ausgangsPos.getMenge(), ausgangsPos.getBezeichnung());
			}
			
		myGutschriften.add(neueGutschrift);
		createNachrichtCreateEmpfängerGutschriften(myGutschriften);
		}
		
		// Individual mode gives each selected position its own credit note but keeps the running
		// index as the position number; for example, the third selection becomes position 3 of its
		// own credit note.
		if(theData.getBoolean("einzelgutschrift").get())
		{			
			for(int i=0; i<myChoice.size(); i++)
			{
				neueGutschrift = this.createNeueGutschrift();
				ausgangsPos = (ProviAbrechnungPosition)myChoice.get(i);
				neueGutschrift.createGutschriftsPosition(neueGutschrift, ausgangsPos, i+1, ausgangsPos.getBetrag(), 
						ausgangsPos.getMenge(), ausgangsPos.getBezeichnung());				
				myGutschriften.add(neueGutschrift);
			}
			
		// The list keeps growing across modes. If collective and individual are both set, this
		// second send also repeats the collective credit note.
		createNachrichtCreateEmpfängerGutschriften(myGutschriften);
		}
		
		// Lump-sum mode creates one credit note with a single empty position that has no source
		// settlement position.
		if(theData.getBoolean("pauschalgutschrift").get())
		{
			neueGutschrift = createNeueGutschrift();
			neueGutschrift.getPositionen().add(new ProviGutschriftsPosition(neueGutschrift));
			
		myGutschriften.add(neueGutschrift);
		createNachrichtCreateEmpfängerGutschriften(myGutschriften);
		}
		
		// Bookings go out for every credit note collected above, even when no mode flag was set
		// and the list is empty.
		createNachrichtBuchungGutschrift(myGutschriften);
	}//____________________________________________________________________________________________________________
	
	public void storeTheDataForProvisionNeuerEmpfaenger(ParameterHashtable theData){
		// Saves name and rule before the messages are sent, so both bodies carry the saved name.
		this.setName(theData.getString("name"));
		this.setBerechnungsregel((ProviBerechnungsregel)theData.getTheObjectFromNamedObjectId("berechnungsregel"));		
		this.updateDatabase();
		createNachrichtNeuerEmpfänger(this);
		createNachrichtKreditoren();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Sends the scale to Verkauf only when it changed since the form was loaded and this is not
	 * the id-2 default recipient. It returns whether an update was sent.
	 */
	public boolean storeTheDataForProvisionstaffel(ParameterHashtable theData){
		if(this.isQueryChangedStaffel() && getIdAsInt() != 2){
			this.createNachrichtUpdateEmpfänger();
			return true;
		}
		return false;
	}//____________________________________________________________________________________________________________
	
	public ParameterHashtable storeThePageDataEmpfängerStamm(ParameterHashtable theData) {
		    // Stores the page and answers with the base class's standard store response.
		    storeThePageDataForProvisionEmpfaengerstamm(theData);
			return this.createAnswerForStoreThePageDataFor();	}
	//____________________________________________________________________________________________________________

	public ParameterHashtable storeThePageDataFor(String aForm, ParameterHashtable theData){
		// Only the recipient master page is stored here; every other form gets the standard answer
		// without storing anything.
		if(aForm.equalsIgnoreCase("ProvisionEmpfaengerstammFrame")){
			return this.storeThePageDataEmpfängerStamm(theData);}			
	return this.createAnswerForStoreThePageDataFor();
	}//____________________________________________________________________________________________________________

	/**
	 * Saves the recipient master page and keeps Geldverkehr, Buchhaltung and Verkauf in line. A
	 * rename triggers the bank block, a Geldverkehr sync, a Buchhaltung update when a creditor
	 * exists, and always a Verkauf update.
	 */
	public void storeThePageDataForProvisionEmpfaengerstamm(ParameterHashtable theData)
	{	
		// The name held before the update is kept so a rename can be detected after the address
		// has been stored.
		MsString empfaengerAlt = getName();					
		MsString empfaengerNeu = new MsString(theData.getString("empfaenger"));
		
		MsString myBlz = new MsString(theData.getString("bankleitzahl"));		
		Bank myBank = Provision.getProvision().getFirma().getBank(myBlz.get());
		Bank bankAlt = this.getBankKonto().getBank();
		MsString bankKontonummerNeu = new MsString(theData.getString("bankkonto"));
		MsString inhaberNeu = new MsString(theData.getString("kontoInhaber"));
		
		this.setStatus((ProviEmpfue4ngerStatus)theData.getTheObjectFromNamedObjectId("empfaengerStatus"));			
		this.setNummer(theData.getString("kundennummerBeiEmpfaenger"));			
		this.setUmsatzsteuerIdNummer(theData.getString("umsatzsteuerID"));			
		this.setBemerkungen(theData.getString("bemerkungen"));					 										
		this.setZahlungsWeise((ProviZahlungsWeise)theData.getTheObjectFromNamedObjectId("zahlungsweisen"));
		this.setZahlungsZiel(new MsInteger(theData.getInteger("zahlungsziel")));
		// The scalar fields are saved before the bank/name comparison, just as in
		// storeTheDataForDefaultEmpfänger.
		this.updateDatabase();
		
		// The block runs when the name, bank, account number or holder differs from what is
		// stored.
		if((!empfaengerNeu.equals(getName()) || !(myBank.equals(bankAlt)) ||  !(bankKontonummerNeu.equals(getBankKonto().getKontoNummer())) || !(inhaberNeu.equals(getBankKonto().getInhaber()))))
		{
		this.setName(empfaengerNeu);
		
		if (myBank == null)
		{myBank = Provision.getProvision().getFirma().getBanken().first();}
		
		getBankKonto().setBank(myBank);
		getBankKonto().setKontoNummer(bankKontonummerNeu);
		getBankKonto().setInhaber(inhaberNeu);
		this.getBankKonto().updateDatabase();
		
		// der Default-Empfänger (Id 2) hat kein Kreditorkonto im Geldverkehr
		if(getIdAsInt() != 2){
			// An existing money-transfer account id other than 0 is updated; otherwise a new
			// account is requested, and its id comes back through createKreditorkonten.
			if(this.getGeldKreditor() != null && this.getGeldKreditor().getIdAsInt() != 0){
				this.createNachrichtUpdateKreditorkonten();}
			else{
				this.createNachrichtKreditorkonten();
				}	
			}	
		}
		// The address fields go into the first active address, which
		// getThePageDataForProvisionEmpfaengerstamm ensured exists.
		this.getAnschriftenAktiv().get(0).storeThePageDataForProvisionEmpfaengerstammAnschriften(theData);
		
		if(!empfaengerAlt.equals(getName())){
			// A rename reaches Buchhaltung only when a creditor id other than 0 is already stored.
			if(!(getFibuKreditor().getIdAsInt()==0)){
				this.createNachrichtUpdateKreditoren();}}
		// Verkauf is updated on every save of this page, changed or not.
		this.createNachrichtUpdateEmpfänger();
	}//____________________________________________________________________________________________________________

	/**
	 * Saves the same page fields but writes the bank data every time, and for any recipient other
	 * than id 2 always syncs Geldverkehr. It sends nothing to Buchhaltung or Verkauf.
	 */
	public void storeThePageDataForProvisionEmpfaengerstammLetzt(ParameterHashtable theData)
	{
		MsString empfaengerNeu = new MsString(theData.getString("empfaenger"));
		this.setZahlungsWeise((ProviZahlungsWeise)theData.getTheObjectFromNamedObjectId("zahlungsweisen"));
		Bank myBank = Provision.getProvision().getFirma().getBank(theData.getString("bankleitzahl").get());
		// A BLZ with no matching bank falls back to the firm's first bank.
		if (myBank == null)
		{myBank = Provision.getProvision().getFirma().getBanken().first();}
						
		this.getBankKonto().setBank(myBank);
		this.getBankKonto().setKontoNummer(theData.getString("bankkonto"));
		this.getBankKonto().setInhaber(theData.getString("kontoInhaber"));					
		this.getBankKonto().updateDatabase();
		this.setStatus((ProviEmpfue4ngerStatus)theData.getTheObjectFromNamedObjectId("empfaengerStatus"));			
		this.setNummer(theData.getString("kundennummerBeiEmpfaenger"));			
		this.setUmsatzsteuerIdNummer(theData.getString("umsatzsteuerID"));			
		this.setBemerkungen(theData.getString("bemerkungen"));										
		this.setZahlungsZiel(new MsInteger(theData.getInteger("zahlungsziel")));
		this.updateDatabase();
		if (this.getIdAsInt() != 2)
		{
			if( this.getGeldKreditor() != null &&  this.getGeldKreditor().getIdAsInt() != 0){
			this.createNachrichtUpdateKreditorkonten();}
			else{
				this.createNachrichtKreditorkonten();}
		}
		this.getAnschriftenAktiv().get(0).storeThePageDataForProvisionEmpfaengerstammAnschriften(theData);
	}//____________________________________________________________________________________________________________
	
	public String tableName(){
	// The recipient's name is its default table label.
	return getName().get();}
	//____________________________________________________________________________________________________________

	public String tableName(String aName){
		// Builds "|"-separated table rows. The address list gives "names|city, street". The
		// settlement-recipient list gives "name|cycle|last settlement date". Any other table name
		// gets the fixed header "Name|Strasse|".
		if (aName.equalsIgnoreCase("alleEmpfaengerAlleAnschriften")){
			return (new StringBuffer().append(getAnschriften0getName1undName2()).append("|").append(getAnschriften0getStadtUndStrasse())).toString();
		}
		
		else if (aName.equalsIgnoreCase("alleAbrechnungsempfaenger")){
			return (new StringBuffer().append(getName().get()).append("|").append(getAbrechnungsturnus().infoString()).append("|").append(getLetzteAbrechnung().toString())).toString();
		}

		else return "Name|Strasse|";
	}//____________________________________________________________________________________________________________
			

	public ProviAnschrift getAnschrift() {	
		// Returns the first stored address, deleted or not, whereas the numbered address getters
		// use the first active one.
		return  getAnschriften().first();
	}//____________________________________________________________________________________________________________

	public ProviAbrechnungen getAbrechnungen(ProviNummer vonNummer, ProviNummer bisNummer, MsBoolean myBeliebigeNummer,
												      MsDateRange myDateRange, MsBoolean myBeliebigesAbrechnungsDatum)
	{
		// Applies the number filter, then the date filter, to all settlements, including ones
		// flagged deleted. Each flag decides whether its bounds are used.
		return this.getAbrechnungen().getAbrechnungenFor(vonNummer, bisNummer, myBeliebigeNummer)
									 .getAbrechnungenFor(myDateRange, myBeliebigesAbrechnungsDatum); 											 
	}	   
	//____________________________________________________________________________________________________________	
		
	public ProviAbrechnungPositionen getAbrechnungsPositionen(ProviNummer vonNummer, ProviNummer bisNummer, MsBoolean myBeliebigeNummer,
														  MsDateRange myDateRange, MsBoolean myBeliebigesAbrechnungsDatum)
	{
		// Flattens the positions of the settlements selected by number and date.
		return getAbrechnungen(vonNummer, bisNummer, myBeliebigeNummer, myDateRange, myBeliebigesAbrechnungsDatum).getPositionen();	
	}   
	//____________________________________________________________________________________________________________

	public MsInteger getAnzahlOffeneRechnungen()
	{
		// Counts open invoices among the active settlements across all fiscal years.
		return getAbrechnungenAktiv().getAnzahlOffeneRechnungen();
	}//____________________________________________________________________________________________________________
	
	/**
	 * Filters all active positions by number first, then by year, then by date, each using the
	 * form's "beliebig"/"bestimmt" flags.
	 */
	public ParameterHashtable getNewDataForGutschriftenAnlegenOderHinzufügenOld(ParameterHashtable theData)
	{
		ParameterHashtable theNeuerInhalt = new ParameterHashtable(new String[]{"NamedObjectIds", "alleAbrechnungspositionen", "NamedObjectId", "abrechnungspositionen"});
		
								
		theNeuerInhalt.putNamedObjectIdsAndId("alleAbrechnungspositionen","abrechnungspositionen", 
																					selectDatum(selectJahr(selectNummer(getAlleAbrechnungenUndAllePositionen(), theData),theData),theData).asTableIds("alleAbrechnungspositionen"));	
		return theNeuerInhalt;
	}//____________________________________________________________________________________________________________

	public MsAmount getOffenerBetrag()
	{
		// Open amount of all active settlements regardless of year.
		return getAbrechnungenAktiv().getOffenerBetrag();
	}//____________________________________________________________________________________________________________

	public String getOffenerBetragAsString()
	{
		// Returns "" when no active settlement exists, otherwise the total open amount as text.
		if(getAbrechnungenAktiv().size()==0)
		{return "";}
		else
		{return getOffenerBetrag().toString();}
	}//____________________________________________________________________________________________________________
	
	public ProviAnschrift createAnschriftOhneVerwendungsArt() {
		// Appends an address built with the two-argument ProviAnschrift constructor and returns it
		// with last().
		getAnschriften().add(new ProviAnschrift(this,true));
		return getAnschriften().last();
	}

	/**
	 * Appends a new number to the last number range of the last fiscal year in Provision's master
	 * data and returns it. Unlike createNeueAbrechnung, it does not advance any last-number
	 * counter.
	 */
	public ProviNummer createProviNummerOLD() {
		ProviGeschue4ftsjahr myOwner  = Provision.getProvision().getStammdaten().getGeschäftsjahre().last();
		ProviNummernKreis myNummernKreis   = myOwner.getNummernKreise().last();
		myNummernKreis.getProviNummern().add( new ProviNummer(Provision.getProvision()));
		ProviNummer myNummer  	          = myNummernKreis.getProviNummern().last(); 	
		return  myNummer;		
	}

	/**
	 * Creates a new address on this recipient and gives it the same usage kinds as the first
	 * address of the given recipient. The kind objects are shared, while the usage entries are
	 * new.
	 */
	public void setAnschriftVerwendungsarten(ProviEmpfue4nger theOld){		
		ProviAnschriftVerwendungsArtenUsed myArten = new ProviAnschriftVerwendungsArtenUsed();		
		ProviAnschriftGenerated oldAnschrift =  theOld.getAnschriften().first();
		ProviAnschriftGenerated newAnschrift = this.createAnschriftOhneVerwendungsArt();
		if(newAnschrift == null){
			return;
		}else{			
			for(int i=0; i<oldAnschrift.getVerwendungsArten().size(); i++){
				ProviAnschriftVerwendungsArt myArt = oldAnschrift.getVerwendungsArten().get(i).getVerwendungsArt();				
				newAnschrift.getVerwendungsArten().add(new ProviAnschriftVerwendungsArtUsed(newAnschrift, myArt));
			}			
		}		
	}

	/**
	 * Sends bookings for individual credit-note positions to Buchhaltung, following the same send,
	 * error-to-status and write-back steps as the credit-note overload.
	 */
	public void createNachrichtBuchungGutschrift(ProviGutschriftsPositionen theGutschriftsPos)
	{
		XmlElement msgBody = out_createBuchungGutschrift(theGutschriftsPos);
		XmlMessage theAnswerReq = null;
		new XmlMessage(Provision.komponenteProvision(), Provision.komponenteBuchhaltung(), "request", "createBuchungProviGutschrift", msgBody);
			theAnswerReq = new XmlMessage();
			// Any exception becomes an error-status answer, so the booking ids are not written
			// back.
			try{ theAnswerReq = ((MsClient)((MsKomponentenObject)Provision.getProvision()).getKomponente()).
					sendRequestAndWait(Provision.komponenteBuchhaltung(), "createBuchungProviGutschrift", msgBody);
			}
			catch(Exception e){
				theAnswerReq = new XmlMessage();
				theAnswerReq.setErrorStatus();
				MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungProviGutschrift");
				}
			
			if (theAnswerReq != null && (! theAnswerReq.hasError()))
			{
				in_createBuchungProviGutschrift(theAnswerReq);
			}
			else
			{
				MsSystem.printError("Answer ist null");
			}	
	}//____________________________________________________________________________________________________________

	/**
	 * Builds one "buchung" per given position, taking each date from the credit note that owns
	 * that position.
	 */
	public XmlElement out_createBuchungGutschrift(ProviGutschriftsPositionen theGutschriftsPos)
	{
		XmlElement myKörper = new XmlElement("buchungen");	
		ProviGutschriftsPosition   myPos;
		XmlElement                 myXmlPos;
				
		for(int i=0; i<theGutschriftsPos.size(); i++){			
			myPos = theGutschriftsPos.get(i);
			myXmlPos = new XmlElement("buchung");
			myXmlPos.addXmlElement("kreditor", this.getFibuKreditor().toString());
			myXmlPos.addXmlElement("position", myPos.createObjectId().toString());
			myXmlPos.addXmlElement("betrag", myPos.getBetrag().getBetrag().toString());
			myXmlPos.addXmlElement("betragBrutto",myPos.getBruttoBetrag().toStringWithCurrency());
			myXmlPos.addXmlElement("belegnummer", myPos.getNummerAsString());
			myXmlPos.addXmlElement("provisionsgruppe",myPos.getProvisionsGruppe().getBuchhaltungId().toString());
			myXmlPos.addXmlElement("datum",myPos.getGutschrift().getDatum().toString());
			myXmlPos.addXmlElement(new XmlElement("umsatzsteuerart", myPos.getUmsatzsteuerProzentAsObject(myPos.getUmsatzsteuerProzent()).objectName()));
			myXmlPos.addXmlElement(new XmlElement("umsatzsteuerprozent",myPos.getUmsatzsteuerProzent().toString()));
			myKörper.addXmlElement(myXmlPos);				
			}
		return myKörper;
	}//____________________________________________________________________________________________________________
	

	/**
	 * Replaces all five child collections with new empty ones and applies the same first-entry
	 * defaults as the parent constructor. It does not register the object, create a bank account
	 * or set the last-settlement date.
	 */
	public void initDataOLd() {
		_ansprechpartner = new ProviAlleAnsprechpartner(this);
		_anschriften     = new ProviAnschriften(this);
		_abrechnungen    = new ProviAbrechnungen(this);
		_gutschriften    = new ProviGutschriften(this);
		_betragProzente  = new ProviBetragProzente(this);		
		setStatus(Provision.getProvision().getEmpfängerStati().get(0));
		setVariante(Provision.getProvision().getStammdaten().getTextbausteinVarianten().get(0)); 
		setZahlungsWeise(Provision.getProvision().getZahlungsWeisen().get(0)); 
		setAbrechnungsturnus(Provision.getProvision().getAbrechnungsturni().get(0)); 
		setBerechnungsregel(Provision.getProvision().getBerechnungsregeln().get(0));  				
	}

}
