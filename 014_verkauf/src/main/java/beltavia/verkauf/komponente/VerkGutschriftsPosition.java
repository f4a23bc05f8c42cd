/*
 * A credit-note line item in the sales component. It either refers back to an invoice line (its
 * Ausgangsposition) or stands alone when isPauschal is true, and it carries its own price and
 * quantity. Dialog requests arrive through getThePageDataFor, storeThePageDataFor and
 * getNewDataFor, which handle the VerkaufGutschriftsdatenFrame dialog here and pass most other
 * dialogs to the enclosing credit note obtained from getFrame(). Storing page data writes the new
 * price, quantity, tax type and revenue group and area to the database, then notifies the
 * money-transfer component and, once a booking id exists, the accounting component. Price and
 * quantity are always read from the first entry of the price/quantity collection, so that
 * collection must hold an entry before they are used.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.VerkGutschriftsPositionGenerated;

/**
 Eine Gutschriftsposition basiert auf einer RechnungsPosition.
 Sie enthält jedoch eigene Preise, die in der Regel von der RechnungsPosition abweichen.
 */

public class VerkGutschriftsPosition extends VerkGutschriftsPositionGenerated{

	/////////////////////////////////////////////////////////
	//
	// Constructor for DeepCopy!
	//
	/////////////////////////////////////////////////////////

	public VerkGutschriftsPosition() {
		super();
	}

	/////////////////////////////////////////////////////////
	//
	// Constructor for ObjectId
	//
	/////////////////////////////////////////////////////////

	public VerkGutschriftsPosition(Integer anId) {
		super(anId);
		// Gives the loaded object an empty price/quantity collection, so loadAll has a container
		// to fill before getPreisMenge is called.
		initPreiseMengen();
	}


	/////////////////////////////////////////////////////////
	//
	// Constructor for Initialisation
	//
	/////////////////////////////////////////////////////////

	/**
	 Ich füge das Objekt in die Datenbank ein und besetze die Default-Werte.
	 */
	public VerkGutschriftsPosition(MsObject initialisierung) {
		super(initialisierung);
		// Registers the new item with the database before the defaults below are set.
		MsSystem.getDatabase().addObject(this);
		setIsGelöscht(false);
		_beschreibung = new VerkProduktBeschreibung(this);
		// Relies on super(initialisierung) having set the frame, because initNummer casts
		// getFrame() to TwGutschrift to draw the next position number.
		initNummer();
		// The default tax type comes from the customer, which is reached through the enclosing
		// credit note.
		_umsatzsteuer = getKunde().getUmsatzsteuer();
		// Defaults to the first configured revenue group and revenue area; the user can change
		// both later in the dialog.
		_erlösGruppe = Verkauf.getVerkauf().getErlösGruppen().first();
		setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().first());
		// Creates the single price/quantity entry at position 1, so getMenge and getPreis work
		// right after construction.
		createNewPreisMenge();
	}

		
	/**
	hole mir als xml alle VeränderungsDaten.
	@param requestName beschreibt welche Daten ich brauche.
	 */
	public void appendAsXmlTo(XmlElement result, String requestName) {
		// Only this request name, compared without regard to case, adds a booking element; every
		// request name still reaches the superclass call below.
		if (requestName.equalsIgnoreCase("createBuchungEigeneGutschrift")) {
			XmlElement buchung = new XmlElement ("buchung");
			buchung.addXmlElement("betrag", getPreis().toString());
			buchung.addXmlElement("debitor", getGutschrift().getKunde().getGeldDebitor().toString());
			buchung.addXmlElement("belegnummer", getNummerAsString(true));
			buchung.addXmlElement("erloesbereich", getErlösBereich().getBuchhaltungId ().toString());
			buchung.addXmlElement("erloesgruppe", getErlösGruppe().getBuchhaltungId().toString());
			buchung.addXmlElement("datum", getDatum ().toString());
			// The credit note resolves both the tax rate id and the percentage from this item's
			// own tax type.
			buchung.addXmlElement("umsatzsteuersatz", getGutschrift().getUmsatzsteuerSatz(getUmsatzsteuer()).getBuhaumsatzsteuersatzId().toString());
			buchung.addXmlElement("umsatzsteuerprozent", getGutschrift().getUmsatzsteuerProzent(getUmsatzsteuer()).toString());
			result.addXmlElement (buchung);
		}
		super.appendAsXmlTo(result,requestName);
	}
	

	 public VerkAbstractAuftragsPosition getAuftragsPosition() {
		return getAusgangsPosition().getAuftragsPosition();
	}

	 
	/** 
	 *  Bezeichnung.
	 *  Bei pauschalen Positionen die eigene Bezeichnung, sonst die der RechnungsPosition.
	 */
	 
	public MsString getBezeichnung() {
		// A pauschal item has no invoice line, so it uses its own stored name.
		if (isPauschal()) return super.getBezeichnung();
		return getRechnungsPosition().getBezeichnung();
	}

	 /** Holt mir die Gutschrift,  die Gutschrift über mir steht.     
     */ 
    public VerkGutschrift getGutschrift () {
    	 // The frame must be a VerkGutschrift, or this cast throws ClassCastException.
    	 return(VerkGutschrift) getFrame();
    }
    

    public VerkLieferPosition getLieferPosition() { 
    	return getRechnungsPosition().getLieferPosition(); 
    }

	public MsMenge getMenge () {
		return getPreisMenge().getMenge();
	}

	public MsAmount getPreis () {
		return getPreisMenge().getPreis();
	}

	/**
	blanker Cast
	 */
	public VerkPreiseMengen getPreiseMengen() { 
		return (VerkPreiseMengen)_preiseMengen;
	}
	
	/**
	 Hole mir die RechnungsMenge.
	 */
	 public MsMenge getRechnungsMenge () {
		// Pauschal items report an empty quantity, which the dialog data later shows as a blank
		// field.
		if (isPauschal()) return new MsMenge();
	 	return getRechnungsPosition().getMenge();
	 }
	
	 public VerkRechnungsPosition getRechnungsPosition() { 
		 // Casts the generic Ausgangsposition, which initAusgangsPosition creates as a
		 // VerkRechnungsPosition.
		 return(VerkRechnungsPosition)getAusgangsPosition();
	 }
	
	 /**
	 hole meine Tabelle ==> parent
	 */
	 public MsObject getSqlParent() {
	 	return parent();
	 }

	/**
	    Hole die Seiten-Daten zum dialog automatisch
	*/
	public ParameterHashtable getThePageDataFor (String dialog) {
		MsSystem.println ("VerkGutschriftsPosition getThePageDataFor: " + dialog);
		if (dialog.equals ("VerkaufGutschriftsdatenFrame")) {
			return getThePageDataForVerkaufGutschriftsdaten ();
		}
		MsSystem.printError ("VerkGutschriftsPosition getThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable ();
	}

	public ParameterHashtable getThePageDataForVerkaufGutschriftsdaten () {
		// The array lists pairs of type name and key, declaring every field the dialog page can
		// receive.
		ParameterHashtable theDataFor = new ParameterHashtable (new String[] {
					"String", "gutschriftsposition",
		 		 	"NamedObjectIds", "umsatzsteuersaetze",
		 		 	"NamedObjectId", "umsatzsteuersatz",
		 		 	"Integer", "gutschriftsposmenge",
	 		 	 	"String", "rechnungsposmenge",
		 		 	"Amount", "gutschriftsposbetrag",
	 		 	 	"String", "rechnungspospreis",
	 		 	 	"NamedObjectIds","erloesbereiche",
	 		 	 	"NamedObjectId","erloesbereich",
	 		 	 	"NamedObjectIds","erloesgruppen",
	 		 	 	"NamedObjectId","erloesgruppe",
	 		 	 	"String", "bemerkungen",
	 		 	 	"ObjectId", "rechnungsPosition",
	 		 	 	"Boolean", "isPauschal",
	 		 	 	"Boolean", "rechnungsPositionIsGelöscht"
	 		 	 	});
	 		 	 	
		theDataFor.putString ("gutschriftsposition", getPositionTitel());
		theDataFor.putNamedObjectIds ("umsatzsteuersaetze", Verkauf.getVerkauf().getUmsatzsteuerArten().asNamedObjectIds());
		theDataFor.putNamedObjectId ("umsatzsteuersatz", getUmsatzsteuer().asNamedObjectId());
		// Only the getVorKomma part of the quantity is sent, cast to int, because the dialog field
		// is an Integer.
		theDataFor.putInteger ("gutschriftsposmenge", (int)getMenge ().getAnzahl().getVorKomma());
		theDataFor.putAmount ("gutschriftsposbetrag", getPreis());

		String rechnungsposmenge =  getRechnungsMenge ().getAnzahl().vorKommaString ();
		String rechnungspospreis = getRechnungsPreis ().toString();
		// For pauschal items, zero invoice values are shown as empty strings rather than as 0;
		// non-pauschal items always show the formatted values.
		if (isPauschal()) {
		 		if (getRechnungsMenge().isZero()) {
		 		 	 rechnungsposmenge = "";
		 		}
		 		if (getRechnungsPreis ().isZero()) {
	 		 	 	rechnungspospreis = "";
	 			}
		}
		theDataFor.putString ("rechnungsposmenge", rechnungsposmenge);
		theDataFor.putString ("rechnungspospreis", rechnungspospreis);
	
		theDataFor.putNamedObjectIds ("erloesbereiche", Verkauf.getVerkauf().getErlösBereiche().asNamedObjectIds());
		theDataFor.putNamedObjectId ("erloesbereich", getErlösBereich().asNamedObjectId());
		// The revenue group list is filtered by the item's current revenue area, so the choices
		// match the selected area.
		theDataFor.putNamedObjectIds ("erloesgruppen", Verkauf.getVerkauf().getErlösGruppen(getErlösBereich ()).asNamedObjectIds());
		theDataFor.putNamedObjectId ("erloesgruppe", getErlösGruppe().asNamedObjectId());
 
		theDataFor.putString ("bemerkungen", getBemerkungen());
		theDataFor.putObjectId ("rechnungsPosition", getRechnungsPositionAsObjectId());
 		// The deletion flag is only filled for non-pauschal items, because only they have an
 		// invoice line; for pauschal items the key stays unset.
 		if (!isPauschal()) {
			getRechnungsPosition().getIsGelöscht().get();
			theDataFor.putBoolean ("rechnungsPositionIsGelöscht",  getRechnungsPosition().getIsGelöscht());
		}
		theDataFor.putBoolean ("isPauschal", isPauschal ());
		return theDataFor;
	}

	/**
	Gebe mir ein meine wichtigsten Informationen zurück.
	 */
	public String infoString () {
		return super.infoString();
	}

	public void initAusgangsPosition() {
		// Creates an invoice line owned by this item; getRechnungsPosition later casts it back.
		_ausgangsPosition = new VerkRechnungsPosition (this);
	}

	public void initBeschreibung() {
		_beschreibung = new VerkProduktBeschreibung (this);
	}

	public void initPreiseMengen () {
		_preiseMengen = new VerkPreiseMengen (this);
	}

	/**
	 Lade mich, meine Ausgangsposition und meine Preise/Mengen.
	 */
	public void loadAll () {
		// The superclass loads first, then the invoice line, then the price/quantity entries that
		// getPreis and getMenge read.
		super.loadAll();
		getAusgangsPosition().loadAll();
		getPreiseMengen().loadAll ();
	}


	/**
	 	Bin nur zum Testen
	*/
	public static void main (String[] args) {
		MsObject dummy = new VerkGutschriftsPosition ();
		System.out.println ("Dummy: " + dummy.toString());
	}
	
	void newMethod () {
	}

	/**
	Ich kann formatiert ausgeben.
	 */
	public String tableName (String aDialog) {
		// Builds a pipe-separated row: order item number, order item name, invoice line date,
		// quantity and price.
		if (aDialog.equals("VerkaufGutschriftenpositionenEntfernen")) {
			return getRechnungsPosition().getAuftragsPosition().getNummerAsString() 
				+ "|" + getRechnungsPosition().getAuftragsPosition().getBezeichnung() 
				+"|" + getAusgangsPosition().getDatum().toString()
				+"|" + getMenge().mengeString() + "|" +  getPreis();
		} 
		if (aDialog.equals("KundenauswahlGutschriften")) {
			return getGutschrift().tableName (aDialog);
		}		
		if (aDialog.equals("Gutschrift")) {
			return getPositionsBezeichnung () + "|" + getPreis().toString();
		}
		// An unknown dialog is logged as an error and falls back to infoString.
		MsSystem.printError ("VerkGutschriftPosition - tableName: " + aDialog);
		return super.infoString();
	}

		
	/**
	 Bemerkungen
	 */
	 public MsString getBemerkungen () {
	 	getBeschreibung().getErläuterungen();
	 	return getBeschreibung().getErläuterungen();
	}

	public VerkPreisMenge getPreisMenge () {
		// Every price and quantity accessor reads through this first entry.
		return getPreiseMengen().first();
	}

		
	/**
	Ich gebe zurück
	Wenn ich pauschal bin, dann gebe ich ein leeres Objekt zurück.
	 */
	public ObjectId getRechnungsPositionAsObjectId () {
		// Pauschal items return an empty ObjectId, since there is no invoice line to reference.
		if (isPauschal()) return new ObjectId();
		return getRechnungsPosition().getObjectId();
	}

	 /**
	Ich übergebe die Daten meinem Frame und danach meiner Oberklasse.
	 */
	public void storeTheDataFor (String dialog, ParameterHashtable parameter) {
		// The credit note stores its part of the parameters before this item's superclass does.
		getGutschrift().storeTheDataFor (dialog, parameter);
		super.storeTheDataFor (dialog, parameter);
	}		
				
	/**
	// 	Es werden Daten aus der Seite übernommen und wieder zurückgeschickt.
	// Ich speichere die Daten.
	 */
	public ParameterHashtable storeThePageDataFor (String dialog, ParameterHashtable parameter) {
		MsSystem.println ("VerkGutschriftsPosition storeThePageDataFor: " + dialog);
		if (dialog.equals ("VerkaufGutschriftsdatenFrame")) {
			return storeThePageDataForVerkaufGutschriftsdaten (parameter);
		}
		MsSystem.printError ("VerkGutschriftsPosition storeThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable ();
	}
	
	public ParameterHashtable storeThePageDataForVerkaufGutschriftsdaten (ParameterHashtable theDataFor) {
		MsInteger menge;
		MsAmount summe;
		
		// Only pauschal items accept an edited title; other items take their name from the invoice
		// line.
		if (isPauschal ()) {
	 		setBezeichnung(theDataFor.getString ("gutschriftsposition"));
		}
		new MsInteger (getPreisMenge().getMenge().getAnzahl().getVorKomma ());
		menge = theDataFor.getInteger ("gutschriftsposmenge");
		getPreisMenge().setMenge (menge);

		// The amount entered is taken as the full price of the entry, not as a price per unit.
		summe = theDataFor.getAmount ("gutschriftsposbetrag");					
		getPreisMenge().setPreis (summe);
		setUmsatzsteuer ((UmsatzsteuerArt)theDataFor.getTheObjectFromNamedObjectId ("umsatzsteuersatz"));
		setErlösGruppe ((VerkErluf6sGruppe)theDataFor.getTheObjectFromNamedObjectId ("erloesgruppe"));
		setErlösBereich  ((VerkErluf6sBereich)theDataFor.getTheObjectFromNamedObjectId ("erloesbereich"));
		getBeschreibung().setErläuterungen(theDataFor.getString ("bemerkungen"));
		// The description, the price/quantity entry and then the item itself are written in turn,
		// so each edited part is saved.
		getBeschreibung().updateDatabase();
		getPreisMenge().updateDatabase(); 
		updateDatabase();
		// Pauschal items and invoice-based items trigger different customer credit updates in the
		// money-transfer component.
		if (isPauschal ()) {
			createNachrichtUpdateKundenPauschalGutschriften();
		}
		else {
			createNachrichtUpdateKundenRechnungsGutschriften();
		}
		// The accounting component is told of changes only when a booking with a nonzero id
		// already exists.
		if ((getBuchung()!= null) && (getBuchung().getIdAsInt() != 0)) {
			createNachrichtUpdateBuchungEigeneGutschrift ();
		}
		// The answer combines this item's store result with the recalculated totals of the whole
		// credit note.
		ParameterHashtable theHashtable = createAnswerForStoreThePageDataFor ("Gutschrift");
		theHashtable.addTable(getGutschrift().getTheDataForVerkaufGutschriftsdatenBeträge());
		return theHashtable;
		
	}

//	
// Methoden, die für andere Stellen des Programmes notwendig sind.
//
	 public VerkKunde getKunde() {
		return getGutschrift().getKunde();
	}

	public void initNummer () {
		// Takes a copy of the counter value the frame returns after incrementing, which becomes
		// this item's position number.
		setNummer(((TwGutschrift)getFrame()).incLastPositionsNummer().copy());
	}

	/**
	Ich lege eine neue PreisMenge an und setze ihre Position auf 1.
	 */
	public VerkPreisMenge createNewPreisMenge () {
		// Appends the new entry and sets its position to 1 through last(), which is the entry just
		// added.
		getPreiseMengen().add (new VerkPreisMenge (this));
		getPreiseMengen().last().setPosition(1);
		return getPreiseMengen().last();
	}

	public VerkPreiseMengen getPreiseMengenVonPosition() {
		return getPreiseMengen();
	}
	
	/**
	 Ich gebe einen Preis pro Preiseinheit zurück.
	 */
	public MsAmount calcPreisProEinheit (PreisEinheit einheit) {
		// Divides price times unit divisor by the quantity. Example: price 12.00, divisor 100,
		// quantity 3 gives 1200 / 3 = 400.00 per 100 units. A zero quantity returns an empty
		// MsAmount.
		if (getMenge ().getAnzahl ().isNotZero()) {
			int divisor = einheit.getDivisor ().get ();
			// Works on a copy so that the stored price is not changed by mul and div.
			MsFixedDecimal betrag = getPreis().getBetrag().copy();
			betrag.mul(divisor);
			betrag.trim ();
			MsFixedDecimal anzahl = getMenge().getAnzahl();
			if (anzahl.isNotZero()) {
				betrag.div(anzahl);
			}
			return(new MsAmount(betrag,getPreis().getWährung()));
		}
		return new MsAmount();
			
	}

	/**
	 Erzeuge ein XmlElement für einen PrintJob.
	 Der Name des Types entspricht dem Parameter aus dem Dialog.
	 */
	public XmlElement createXmlForPrintJob (String dialog, XmlMessage xmlMessage) {
		if (dialog.equalsIgnoreCase ("AusgabeDialogGutschriftFrame")) {
			return getGutschrift().createXmlForGutschrift (xmlMessage.getParameter());
 		}
		return new XmlElement ();
	}



	/**
	Ich schreibe mich in das Xml mit.
	Sofort in das übergebene, das so der FakturaFrame füllen kann.
	*/
	public void appendAsXmlTo (XmlElement fakturaFrameXml, PreisEinheit theExistingPreiseinheit, MsAmount fakturaPositionAmount) {
		// Writes one position element straight into the caller's element, so the invoice frame can
		// collect all items.
		XmlElement position = new XmlElement ("position");
		XmlElement  produktNummer = new XmlElement ("Produkt-Nr.", getAuftragsPositionNummerAsString());							
		XmlElement titel = new XmlElement ("Titel", getPositionsBezeichnung().get());
		XmlElement menge = new XmlElement ("Menge", getMenge().getAnzahl().vorKommaString());
		MsAmount gutschriftAmount = getPreis();
		XmlElement preis = new XmlElement ("Preis", "" + gutschriftAmount);
		// Adds this item's price to the running total that the caller passes in and reads after
		// all items are appended.
		fakturaPositionAmount.add(gutschriftAmount);
		position.addXmlElement (produktNummer);
		position.addXmlElement (titel);
		position.addXmlElement (menge);
		position.addXmlElement (preis);
	 	fakturaFrameXml.addXmlElement(position);
	}
		

	public MsAmount getSumme () {
		return getPreisMenge().getPreis();
	}
		

	public void createNachrichtUpdateKundenPauschalGutschriften () {
		// Sends the update to the money-transfer component; any exception is only logged with its
		// stack trace, so storing still completes.
		XmlElement requestXml = Verkauf.getVerkauf().out_updateKundenPauschalGutschriften (getGutschrift());
		try {
			((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequest (MsObject.komponenteGeldverkehr(), "updateKundenPauschalGutschriften", requestXml);
		} 
		catch (Exception e) {
			MsSystem.printStackTrace (e, "Error: sendRequest to Geldverkehr: updateKundenPauschalGutschriften");
		}
	 }
		
	public void createNachrichtUpdateKundenRechnungsGutschriften () {
		Verkauf.getVerkauf().out_updateKundenRechnungsGutschriften (getGutschrift ());
	 }

	 public MsString getPositionsBezeichnung () {
		if (isPauschal()) return getBezeichnung ();
		 return getRechnungsPosition().getPositionsBezeichnung();
	}

	 /** Lösche mich und entferne mich aus den Folgepositionen der RechnungsPosition */
	 public void deleteItem() {
		super.deleteItem ();
		if (!isPauschal()) {
		 	getRechnungsPosition().getFolgePositionen().deleteItem (this);
		}
	}
		
	 /**
	 Ich importiere mich aus dem XmlElement.
	 */
	 public void importData (ImportedData importedObjects, XmlElement xmlElement) {
		super.importData (importedObjects, xmlElement);
		// Registers the imported item with the database before it is linked into the credit note.
		MsSystem.getDatabase().addObject(this);

		// Die Position bringe ich in die Pos.Collection der Gutschrift ein.
		getGutschrift().getPositionen().add (this);

		String name;
		// Wenn die Erlösgruppe bekannt ist setze das. Sonst setze die Default-Erlösgruppe;
		if (xmlElement.hasChild("erloesgruppe")) {
			name = xmlElement.getChild("erloesgruppe").getText();
			setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().searchErlösGruppe (name));
		}
		else {
			setErlösGruppe(Verkauf.getVerkauf().getErlösGruppen().get(0));
		}

		// Wenn der Bereich bekannt ist setze das. Sonst setze den Default-Erlösbereich;
		if (xmlElement.hasChild("bereich")) {
			name = xmlElement.getChild("bereich").getText();
			setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().searchErlösBereich(name));
		}
		else {
			setErlösBereich(Verkauf.getVerkauf().getErlösBereiche().get(0));		
		}

		// Verlinke mich mit der Ausgangsposition, unter der Prämisse, dass sie bereits bekannt ist.
		if (xmlElement.hasChild("rechnungsposition")) {
			TwPosition refObject = (TwPosition)importedObjects.getObject ("rechnungsposition", xmlElement.extractChildText("rechnungsposition"));
			setAusgangsPosition (refObject);
			refObject.getFolgePositionen().newItem(this);
		}

		// Preise und Mengen behandle ich sofort.

		initPreiseMengen ();
		VerkPreisMenge neuePreisMenge = new VerkPreisMenge (this, "");
		MsMenge menge = new MsMenge();
		MsAmount preis = new MsAmount ();
		
		// The preismenge child is read without a check, so it must exist; a missing menge or summe
		// leaves an empty default.
		if (xmlElement.getChild("preismenge").hasChild("menge")) {
			menge = xmlElement.getChild("preismenge").queryGetMenge ("menge");
		}

		neuePreisMenge.setMenge (menge);
		
		if (xmlElement.getChild("preismenge").hasChild("summe")) {			
			preis = xmlElement.getChild("preismenge").queryGetAmount ("summe");
		}

		neuePreisMenge.setPreis(preis);
		// PreisEinheit
		if (xmlElement.getChild("preismenge").hasChild("preisEinheit")) {			
			// The import name is mapped to a configured price unit symbol, whose name then selects
			// the MsPreisEinheit unit.
			MsSymbol preisEinheit = Verkauf.getVerkauf().getPreisEinheiten().searchForImport(xmlElement.getChild("preismenge").queryGetString("preisEinheit").get());
			neuePreisMenge.getPreisProEinheit().setEinheit(MsPreisEinheit.getEinheit (preisEinheit.getName().get()));
		}
		getPreiseMengen().add (neuePreisMenge);
	}
	
	public void createNachrichtUpdateBuchungEigeneGutschrift () {
		XmlElement requestXml = out_updateBuchungEigeneGutschrift  () ;
		XmlMessage answer = null;
		try {
			// Waits for the answer from the accounting component. An exception or an error answer
			// is only logged, so the caller carries on.
			answer = ((MsClient)((MsKomponentenObject)Verkauf.getVerkauf()).getKomponente()).sendRequestAndWait (MsObject.komponenteBuchhaltung(), "updateBuchungEigeneGutschrift", requestXml);
		}
		catch (Exception e) {
			MsSystem.printError ("Gesendet an Buchhaltung!!!- updateBuchungEigeneGutschrift");
		}
		if ((answer == null) || (answer.hasError())) {
			MsSystem.printError ("Answer ist null");
		}
	}

	
	/**
		Message: updateBuchungEigeneGutschrift
		Ich erzeuge die Ausgangsnachricht an BuHa
	*/
	public XmlElement out_updateBuchungEigeneGutschrift () {
		XmlElement buchungen = new XmlElement ("buchungen");
		XmlElement buchung = new XmlElement ("buchung");
		buchung.addXmlElement("debitor", getKunde().getFibuDebitor().toString());
		buchung.addXmlElement("position", createObjectId().toString());
		buchung.addXmlElement("buhaID", getBuchung().toString());
		buchung.addXmlElement("betrag", getPreis().toString());
		buchung.addXmlElement("betragBrutto", getPreisBrutto().toStringWithCurrency());
		buchung.addXmlElement("belegnummer", getNummerAsString(true));
		buchung.addXmlElement("erloesbereich", getErlösBereich().getBuchhaltungId ().toString());
		buchung.addXmlElement("erloesgruppe", getErlösGruppe().getBuchhaltungId().toString());
		buchung.addXmlElement("datum", getGutschrift().getDatum().toString());
		buchung.addXmlElement("umsatzsteuerart", getUmsatzsteuer().objectName());
 		buchungen.addXmlElement (buchung);
		return buchungen;
	}

	/**
	 Ich lösche mich aus dem GutschriftsFrame
	*/
	public ParameterHashtable deleteObject (XmlMessage xmlMessage) {
		String dialog = xmlMessage.getDialog();
		// In these two dialogs deletion is handled by the credit note; any other dialog uses the
		// inherited deletion.
		if (dialog.equals ("VerkaufKundenauswahlFrame") || (dialog.equals("VerkaufGutschriftsdatenFrame"))) {
			return getGutschrift().deleteObject(xmlMessage);
		}
		return super.deleteObject(xmlMessage);
	}

	/**
	 Ich sende die Anfrage an meinen Container.
	 */
	public ParameterHashtable getTheDataFor (String dialog, String prefix) {
		MsSystem.println ("VerkGutschriftsPosition getTheDataFor: " + dialog);
		return getGutschrift().getTheDataFor (dialog, prefix);
	}

	/**
	 Ich habe eine Message zur Verfügung.
	 */
	public ParameterHashtable getTheDataFor (XmlMessage xmlMessage) {
		// The message's client value is passed as the prefix.
		return getTheDataFor (xmlMessage.getDialog(), xmlMessage.getClient());
	 }
	

	/**
	 Ich berechne den Preis neu und zwar: PreisMenge pro Menge
	 */
	public void gutschriftspreisBerechnen (XmlMessage xmlMessage) {
		// Scales the price by the new quantity over the old one. Example: 30.00 for 3 units, new
		// quantity 5, gives 30 × 5 / 3 = 50.00. With an old quantity of 0 only the quantity
		// changes.
		MsInteger menge =  xmlMessage.getInteger ("menge");
		MsInteger mengeAlt = new MsInteger (getPreisMenge().getMenge().getAnzahl().getVorKomma ());
		if (mengeAlt.get() != 0) {
			MsFixedDecimal neuerPreis = new MsFixedDecimal();
			neuerPreis = MsFixedDecimal.mul(getPreisMenge().getPreis().getBetrag(),menge.get());
			neuerPreis.div (mengeAlt.get());
			getPreisMenge().setPreis(new MsAmount(neuerPreis, getPreisMenge().getPreis().getWährung()));
		}
		getPreisMenge().setMenge (menge);
		// Only the price/quantity entry is saved here; the item and the accounting component are
		// not notified.
		getPreisMenge().updateDatabase();
	}

	 /** 
	 Ich stelle eine Abfrage für QueryDelete
	 
	 Ich setze die Frage als Parameter dem Container vor.
	 Gehe davon aus, dass es sich um den Frame handeln muss, der dann die Position anbinden kann.
	 */
	public ParameterHashtable queryDeleteObject (XmlMessage xmlMessage) {
		// The delete question is put to the enclosing credit note.
		return getGutschrift().queryDeleteObject (xmlMessage);
	}

	public MsString getPositionTitel() {
		if (isPauschal()) return super.getBezeichnung();
		return getRechnungsPosition().getPositionTitel();
	}	

	/**
	Ich gebe den RechnungsPreis zurück
	
	 */
	public MsAmount getRechnungsPreis () {
		// Pauschal items have no invoice price and return an empty amount, which the dialog shows
		// as blank.
		if (isPauschal()) return new MsAmount();
	 	return getRechnungsPosition().getPreis();
	}

	public String getAuftragsPositionNummerAsString () {
		if (isPauschal()) return "";
		return getRechnungsPosition().getAuftragsPositionNummerAsString();
	}


	/**
	 Ich hole mir den Betreff für einen Print-Job von meiner Gutschrift.
	 */
	public String getPrintJobBetreff (String dialog, ParameterHashtable thePageData) {
		return getGutschrift().getPrintJobBetreff (dialog, thePageData);
	}

	/**
	 Ich gebe den Kunden eines PrintJobs oder überhaupt eines Objectes zurück
	 */
	public String getPrintJobKunde (String dialog) {
	 	// For the credit-note print dialog the customer name comes from this item's credit note.
	 	if (dialog.equalsIgnoreCase ("AusgabeDialogGutschriftFrame")) {
	 		return getKunde().getName().get();
	 	}
	 	else {
	 		return super.getPrintJobKunde (dialog);
	 	}
	}	
																																							 	

	/** Ich rechne den Bruttopreis ==> Netto + Mehrwertsteuer */
	public MsAmount getPreisBrutto () {
		// The gross amount uses the percentage the credit note gives for this item's tax type.
		return getPreisMenge().getBruttoPreis(getGutschrift().getUmsatzsteuerProzent(getUmsatzsteuer()));
	}
		
	 /**
	 Ich übernehme den Betrag und hole mir die View-Daten aus dem Container ab.
	 */
	public ParameterHashtable getNewDataForVerkaufGutschriftsdaten (ParameterHashtable dataHashtable) {

		// Applies the edited amount without saving it, so the credit note can recalculate its view
		// data from the new value.
		getPreisMenge().setPreis ((MsAmount)(dataHashtable.getAmount ("gutschriftsposbetrag")));
		return getGutschrift().getNewDataForVerkaufGutschriftsdaten (dataHashtable);
	}

	/**
	 Die Buchung auf dem Debitoren - Konto
	 */
	public void in_createBuchungEigeneGutschrift (XmlElement xmlElement) {	
		// Stores the booking id from the buchungID child and saves it at once.
		setBuchung(new ObjectId(xmlElement.getChild("buchungID").getText()));
		updateDatabase();
	}

	public void in_createBuchungEigeneGutschrift (XmlMessage xmlMessage) {
		// The first child of theMessage is the root, and each of its children is applied to this
		// same item, so the last booking id is the one kept.
		XmlElement theMessage = xmlMessage.getXmlElement("theMessage");
		XmlElement root = theMessage.getChildren().get(0);
		for (int i=0; i<root.getChildren().size(); i++) {
			in_createBuchungEigeneGutschrift (root.getChildren().get(i));
		}
	}

	
	/**
	 Ich hole mir die neuen Daten zum Dialog.
	 Bei einer Betragsänderung im Gutschriftsdialog ==> getNewDataForVerkaufGutschriftsdaten
	 */	
	public ParameterHashtable getNewDataFor (String dialog, String ident, ParameterHashtable dataHashtable) {
		// A changed betrag in the credit-note dialog is recalculated here, customer selection goes
		// to the credit note's payment data, and anything else goes to the two-argument
		// getNewDataFor.
		if ((dialog.equals ("VerkaufGutschriftsdatenFrame")) && 
					(dataHashtable.containsKey ("ChangedObject")) &&
			 		(dataHashtable.getString("ChangedObject").equals ("betrag"))) {
			return getNewDataForVerkaufGutschriftsdaten (dataHashtable);
		}
		if (dialog.equals ("VerkaufKundenauswahlFrame")) {
			return getGutschrift().getNewDataForZahlungen (ident,dataHashtable);
		}
		return getNewDataFor (dialog,dataHashtable);
	}
	
	public ParameterHashtable getNewDataFor (XmlMessage xmlMessage) {
		return getNewDataFor (xmlMessage.getDialog(), xmlMessage.getClient(), xmlMessage.getParameter());
	}
	
}
