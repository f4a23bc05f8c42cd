/*
 * Models one line of a delivery, linked to the order position it was delivered from (the
 * Ausgangsposition) and to the VerkLieferung that is its frame. Title, ordered quantity, quantity
 * delivered so far, rest quantity, tax kind and description are read through getAusgangsPosition
 * or getAuftragsPosition. The line's price is prorated from the order position by delivered
 * quantity. Dialog methods dispatch on the dialog name and either build a ParameterHashtable here
 * or forward to the delivery. XML methods write stock, reservation, order-tree and delivery-note
 * elements, and deletion unlinks the line from its Abruf and order position.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.verkauf.komponente.generated.VerkLieferPositionGenerated;

public class VerkLieferPosition extends VerkLieferPositionGenerated{
	
	public VerkLieferPosition () {
	    //besondere Erzeuger Methode für VerkLieferPosition
		super();
		// Starts with an empty quantity and an empty stock-transaction id, because getMenge and
		// getLagerVorgang are read by the XML, table and dialog methods below.
		_menge=new MsMenge(); 
        _lagerVorgang = new ObjectId ();
	}

	public VerkLieferPosition(Integer i) {
		super(i);
	}

	// zum selben Zeitpunkt wird auch die nummer vergeben
	public VerkLieferPosition(MsObject parent) {
		// Steps run in this order: defaults via this(), then the parent, then registration in the
		// database, then the deleted flag. initNummer comes last because it reads getFrame() to
		// draw the number.
		this();
		setParent(parent);
        MsSystem.getDatabase().addObject(this);
        setIsGelöscht(false);
        initNummer();
		
	}

    public void appendAsXmlTo(XmlElement parentElement)
    {
        // The element is attached to the parent first and then filled: title, ordered, delivered
        // before, delivered now, then the description's own XML.
        XmlElement positionenElement = new XmlElement ("position");
        parentElement.addXmlElement(positionenElement);
        positionenElement.addXmlElement(new XmlElement("positionstitel", getBezeichnung().get()));
        positionenElement.addXmlElement(new XmlElement("bestellt", getBestellMenge().asString()));
        positionenElement.addXmlElement(new XmlElement("bisherGeliefert", getBisherGeliefert().asString()));
        positionenElement.addXmlElement(new XmlElement("jetztGeliefert", getMenge().asString()));
        getBeschreibung().appendAsXmlTo(positionenElement);
    }

    public void appendAsXmlTo(XmlElement parentElement, String action)
    {
        // Actions match case-insensitively, and an action not listed here appends nothing. For
        // this first action, an order position without a stock part also appends nothing.
        if (action.equalsIgnoreCase ("createAbgaengeWgLieferungVerkauf"))
        {
            if (getAuftragsPosition().hasLagerteil())
            {
                XmlElement lieferung = new XmlElement("lieferung");
                lieferung.addXmlElement( "lieferposition", getObjectId ().toString());
                lieferung.addXmlElement( "abruf", getAbruf ().getObjectId ().toString());
                lieferung.addXmlElement( "produktionsId", getAbruf ().getProduktionsAuftragId ().toString() );
                lieferung.addXmlElement( "lieferposnummer", getNummerAsString (true));
                lieferung.addXmlElement( "lagerteilID", getAuftragsPosition().getLagerTeil().toString());
                lieferung.addXmlElement( "datum", getLieferung().getDatum().toString());
                lieferung.addXmlElement( "Menge", getMenge().getAnzahl().vorKommaString());
                parentElement.addXmlElement (lieferung);
            }
        }  
        else if (action.equalsIgnoreCase ("removeAbgaengeWgLieferungVerkauf"))
        {
            XmlElement lieferung = new XmlElement ("lieferung");
            lieferung.addXmlElement( "lagerID", getLagerVorgang ().toString());
            lieferung.addXmlElement( "lieferposition", getObjectId ().toString());
            parentElement.addXmlElement (lieferung);
        }
        else if (action.equalsIgnoreCase ("removeReservierungenWgAuslieferung"))
        {
            // Asks to drop the stock reservation held by this line's Abruf, identified by the
            // Abruf id and its reservation id.
            XmlElement lieferung = new XmlElement ("reservierung");
            lieferung.addXmlElement( "abruf", getAbruf ().getObjectId ().toString());
            lieferung.addXmlElement( "ID", getAbruf ().getLagerReservierung ().toString() );
            parentElement.addXmlElement (lieferung);
        }
        else if (action.equalsIgnoreCase ("auftragTree"))
        {
            // The LieferPosition element's text comes from createObjectId(). The superclass
            // content, quantity, Abruf, stock transaction and the nested StornoPositionen list are
            // then added inside it.
            XmlElement lieferPosition = new XmlElement ("LieferPosition", createObjectId ().toString());
            parentElement.addXmlElement(lieferPosition);
            super.appendAsXmlTo (lieferPosition, action);
            lieferPosition.addXmlElement ("Menge", getMenge ().getAnzahl ().vorKommaString ());
            lieferPosition.addXmlElement ("Abruf", getAbruf ().toString ());
            lieferPosition.addXmlElement ("LagerVorgang", getLagerVorgang ().toString ());
            getStornoPositionen ().appendAsXmlTo (lieferPosition, action, "StornoPositionen");
        }

    }

    /**
     * liefert den Lieferschein zu dieser Lieferung als XML
     * @param params
     * @return
     */

    public XmlElement documentAsXml(ParameterHashtable params){
	  
    	  return getLieferung().lieferscheinAsXml(params);

    }



	public VerkAbstractAuftragsPosition getAuftragsPosition() {
		// The cast throws ClassCastException if the Ausgangsposition is not a
		// VerkAbstractAuftragsPosition.
		return ((VerkAbstractAuftragsPosition)getAusgangsPosition());
	}

	public String getBestand() {
		return "";
	}

	public String getBestandAsString() {
		return "Restbestand  6000";
	}

	public MsMenge getBestellMenge() {
		return getAuftragsPosition().getMenge();
	}

	public MsString getBezeichnung() {
		VerkLieferPosition lp = this;
		return lp.getAusgangsPosition().getNummerTitel();
	}

	/**
	 * Liefert die Menge, die zur Auftragsposition bisher geliefert wurde.
	 * @return
	 */
	public MsMenge getBisherGeliefert() {
		return getAuftragsPosition().getBisherGeliefert();
	}

	public VerkFolgePositionen getFolgePositionen() {
		return _folgePositionen;
	}

	public MsString getFremdeNummer() {
		return getAusgangsPosition().getFremdeNummer();
	}

	public String getKurzBezeichnung()
	{
		return getAusgangsPosition().getBezeichnung().get();
	}
	

	public MsAmount getLieferPreis()
	{
		//anteiliger Preis der Auftragsposition nach der gelieferten Menge
		MsFixedDecimal auftragsPositionMenge = getAuftragsPosition().getMenge().getAnzahl();   
		// An ordered quantity of zero returns a zero amount, which keeps the division from running
		// with a zero divisor.
		if (auftragsPositionMenge.isZero())
			return new MsAmount(); // 0,00
		MsFixedDecimal lieferPositionMenge = getMenge().getAnzahl();
		return MsAmount.mulDiv(getAuftragsPosition().getPreis(), lieferPositionMenge, auftragsPositionMenge).round();
	}


	public VerkLieferung getLieferung()
	{
		VerkLieferPosition lp = this;
		// The frame of a delivery line must be a VerkLieferung; any other frame type throws
		// ClassCastException.
		return (VerkLieferung)lp.getFrame();
	}
	
	public MsPreis getPreis()
	{
		return new MsPreis(222);
	}


	/**
	 * liefert den Preis pro Einheit aus der Preismenge 1 der Auftragsposition.
	 * @see VerkAbstractAuftragsPosition#getPreisMenge(int)
	 * @return
	 */
	
	public MsPreis getPreisProEinheit() {
		VerkPreisMenge vpm = 
			getAuftragsPosition().getPreisMenge(1);
		return vpm.getPreisProEinheit();
	}
	
	/**
	 * liefert die Produktbeschreibung der Ausgangsposition
	 */
	public VerkBeschreibung getProduktBeschreibung()
	{
		return getAusgangsPosition().getBeschreibung();
	}



	public MsMenge getRestMenge()
	{
		return getAuftragsPosition().getRestMenge();
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public ParameterHashtable getTheDataForLieferpositionStornieren() {
		// Declares the keys and types the cancel-line dialog expects. Only some keys are filled
		// below, and the two query flags are preset to true and false.
		ParameterHashtable pageData = new ParameterHashtable (new String[]{ 	"String", "auftragsposNummer",
																				"String", "auftragsposTitel",
																				"String", "auftragsposMenge",
																				"String", "lieferposMenge",	
																				"String", "lieferdatum",
																				"Integer", "stornoLieferposMenge",
																				"Boolean", "queryZugangAmLager",
																				"Boolean", "queryZugangAmLager1"});

		// auftragsposNummer receives getBezeichnung, which is the order position's combined number
		// and title.
		pageData.putString("auftragsposNummer", getBezeichnung());
		pageData.putString("auftragsposMenge", getAusgangsPosition().getMenge().getAnzahl().vorKommaString());
		pageData.putString("lieferposMenge", getMenge().getAnzahl().vorKommaString());
		pageData.putString("lieferdatum", getDatum().toString());
		pageData.putBoolean("queryZugangAmLager", new MsBoolean(true));
		pageData.putBoolean("queryZugangAmLager1", new MsBoolean(false));
		return pageData;
	}

	public ParameterHashtable getThePageDataFor(String dialog) {
		MsSystem.println("VerkLieferPosition getThePageDataFor: " + dialog);
		if (dialog.equals("VerkaufLieferungsdatenFrame"))
			return getThePageDataForVerkaufLieferungsdaten();
		// An unknown dialog is logged and answered with an empty table instead of an exception.
		MsSystem.printError("VerkLieferPosition getThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}
	

	/**
	 * liefert die Seitendaten für den Dialog Lieferungsdaten
	 * @return
	 */
	public ParameterHashtable getThePageDataForVerkaufLieferungsdaten() {
		ParameterHashtable pageData = new ParameterHashtable (new String[]{  	"String", "lieferpostitel",
																				"String", "lieferposmenge",		 
																				"String", "lagerbestand",
																				"String", "abrufdatum",
																				"NamedObjectId", "auftragsPositionId",
																				"Boolean", "auftragsPositionIsGelöscht",
																				"ObjectId", "prodVar"
																				});
		// The message for expected production stock is created only when this line has a stock
		// part. It is created before lagerbestand is read from getTempLagerBestand.
		if (hasLagerteil ())
        	getAuftragsPosition().createNachrichtcreateBestandErwarteteProduktionen ();
	    pageData.putString("lieferpostitel", getBezeichnung());
		pageData.putString("lieferposmenge", getMenge().getAnzahl().vorKommaString());
		pageData.putString("lagerbestand", getAuftragsPosition().getTempLagerBestand().getAnzahl().vorKommaString());
		pageData.putString("abrufdatum", getDatum().toString());
		// The order position goes out both as a NamedObjectId and with its deleted flag, so the
		// dialog can show a link to it even when it is marked deleted.
		pageData.putNamedObjectId("auftragsPositionId", getAusgangsPosition().asNamedObjectId());
		pageData.putBoolean("auftragsPositionIsGelöscht", getAusgangsPosition().getIsGelöscht());
		pageData.putObjectId("prodVar", getAuftragsPosition().getProdVar());
		return pageData;
	}

	/**
	 * liefert die gelieferte Menge als Text
	 */
	public String infoString() {
		return getMenge().getAnzahl().vorKommaString();
	}

	public void initAusgangsPosition() {
		// Each call replaces the Ausgangsposition with a new VerkAuftragsPosition whose parent is
		// this line.
		_ausgangsPosition = new VerkAuftragsPosition(this);
	}

	public void initBeschreibung() {
	}

	public void initFolgePositionen() {
		_folgePositionen = new VerkFolgePositionen(this);
	}

	public void initNummer() {
	   //verwende Hilfsmethode
		setNummer(((VerkAbstractPositionenFrame)getFrame()).incLastPositionsNummer().copy());
	}

	/*-------------------------------------------------------------
	 *-----------------Methoden für den dynamischen Teil----------------
	 *-------------------------------------------------------------
	 */

	public void initStatus() {
	}

	public void initStornoPositionen() {
		_stornoPositionen = new VerkStornoLieferPositionen(this);
	}

	public void loadAll() {
		// Loads the linked order position and then the follow positions created from this line.
		getAusgangsPosition().loadAll();
		getFolgePositionen().loadAll();
	}

	public static void main(String[] args) {
		MsObject sqlTestObject = new VerkLieferPosition();

		System.out.println("Dummy: " + sqlTestObject.toString());

	}

	void newMethod() {
	}

	/**
	 * liefert true, wenn die Umsatzsteuerart der Auftragsposition passt
	 * @param artCode
	 * @return
	 */
	public boolean queryArt(UmsatzsteuerArt artCode)
	{
		// Compares the order position's tax kind with the given one by equals.
		return getAuftragsPosition().getUmsatzsteuer().equals(artCode) ;	
	}
	
	public boolean queryArtOLD(NamedObjectId artCode)
	{
		// Compares the two tax kinds by their object ids, not by object equality.
		artCode.getObjectId();
		getAuftragsPosition().getUmsatzsteuer().getObjectId();
		return getAuftragsPosition().getUmsatzsteuer().getObjectId().equals(artCode.getObjectId());
	}
	

    public boolean queryFolgePositionen()
    {
        // True as soon as at least one follow position exists.
        if (getFolgePositionen().size() > 0)
            return true;
        return false;
    }


    public void storeTheDataFor(String dialog, ParameterHashtable data) {
		MsSystem.println("VerkLieferPosition storeTheData: " + dialog);
		// Two of the save paths go straight to the delivery, and the delivery-note path casts it
		// to TwPositionenFrame. Cancelling is handled here, and every other dialog falls to the
		// superclass.
		if      (dialog.equals("VerkaufLieferungsdatenFrame"))
					getLieferung().storeTheDataForVerkaufLieferungsdaten(data);
		
		else if (dialog.equals("AusgabeDialogLieferscheinFrame"))
					((TwPositionenFrame) getLieferung()).storeTheDataForAusgabeDialog(data);
		
		else if (dialog.equals("LieferpositionStornierenFrame") )
                    storeTheDataForLieferpositionStornieren(data);
		else
			super.storeTheDataFor(dialog, data);
	}

	public void storeTheDataForLieferpositionStornieren(ParameterHashtable data)
	{
		// Each save creates a new cancel position through newItem, so cancelling twice leaves two
		// entries in the StornoPositionen list.
		getStornoPositionen().newItem().storeTheDataForLieferpositionStornieren(data);
	}

	public ParameterHashtable storeThePageDataFor(String dialog, ParameterHashtable data) {
		MsSystem.println("VerkLieferPosition storeThePageDataFor: " + dialog);
		if (dialog.equals("VerkaufLieferungsdatenFrame"))
			return storeThePageDataForVerkaufLieferungsdaten(data);

		MsSystem.printError("VerkLieferPosition storeThePageDataFor: Unknown Dialog :" + dialog);
		return new ParameterHashtable();
	}

	/**
	 * erzeugt die Antwort auf das Speichern der Seitendaten für den Dialog Lieferungsdaten
	 * @param data
	 * @return
	 */
	public ParameterHashtable storeThePageDataForVerkaufLieferungsdaten(ParameterHashtable data) {
		// Only builds the standard answer; the submitted data is not read here.
		ParameterHashtable pageData = createAnswerForStoreThePageDataFor("VerkaufLieferungsdaten");
		return pageData;
	}
		
	/**
	 * Liefert die Tabellenzeile für die jeweilige Tabelle, Spalten durch "|" getrennt
	 */
	public String tableName(String dialog) {
		// Each dialog has its own column order joined by "|". For example, the
		// VerkaufLieferungsdaten row is short title, then quantity, and the
		// VerkaufLieferdatenBisherigeLieferungen row is read by
		// getTheDataForLieferdatenBisherigeLieferungen.
		if (dialog.equals("KundenauswahlLieferungen"))
			return getFrameNummerAsString() + "|" + getDatum() + "|" + getMenge().getAnzahl().vorKommaString() + "|" + getAbrufNummerAsString()+ "|" + getKurzBezeichnung() + "|" +getRestMenge().getAnzahl().vorKommaString() ;
		else
		if (dialog.equals("VerkaufLieferungsdaten"))
			return getKurzBezeichnung() + "|" + getMenge().getAnzahl().vorKommaString();
		else
		if (dialog.equals("VerkaufRechnungenAnlegen"))
			return getNummerAsString() + "|" + getAuftragsPosition().getBezeichnung() + "|" + getDatum().toString()+ "|" + getMenge().getAnzahl().vorKommaString()+ "|" + getLieferPreis()  ;
		else
			if (dialog.equals("VerkaufLieferdatenBisherigeLieferungen"))
				return getNummerAsString() + "|" + getDatum() + "|" + getMenge().getAnzahl().vorKommaString() + "|" + getAusgangsPosition().getBezeichnung().get() + "|" + getRestMenge().getAnzahl().vorKommaString() ;

			else
			{
				// An unknown dialog is logged as an error and then still answered by the
				// superclass's row.
				MsSystem.printError("VerkLieferPosition - tableName: "+dialog);
				return super.tableName(dialog);
			}
	}

	/**
	 * liefert das XML für den Druck des Lieferscheins
	 */
	public XmlElement createXmlForPrintJob(String dialogName, XmlMessage message)
	{
		// Only the delivery-note output dialog yields content, built by the delivery from the
		// message parameters; any other dialog gets an empty element.
		if (dialogName.equalsIgnoreCase("AusgabeDialogLieferscheinFrame"))
			return ((VerkAbstractPositionenFrame)getLieferung()).createXmlForLieferung(message.getParameter());
		else
			return new XmlElement();
	}

	
	

	public boolean isLieferPosition()
	{
		return true;
	}

	
	public VerkProduktBeschreibung getBeschreibung()
	{
		return getAusgangsPosition().getBeschreibung();
	}

	public ParameterHashtable getNewDataFor(String dialog, ParameterHashtable data)
	{
		MsSystem.println("VerkLieferPosition getNewDataFor: " + dialog);
		if (dialog.equals("AusgabeDialogLieferscheinFrame"))
			return getNewDataForTextbausteine(data);
		else
			return super.getNewDataFor(dialog, data);
	}
	
	public ParameterHashtable getNewDataForTextbausteine(ParameterHashtable data)
	{
		ParameterHashtable pageData = new ParameterHashtable (new String[] { 
																				"NamedObjectIds", "alleTextbausteine",
																				"NamedObjectId", "textbausteine"
																	});
		// Fills both the category list and the selection key from the same source. That source is
		// the sales module's text blocks without the default one, filtered for delivery notes of
		// this line's frame.
		pageData.putNamedObjectIdsAndId("alleTextbausteine",		 								//Kategorie
									     "textbausteine",										//eigentliche Auswahl
									     Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürLieferscheine(getFrame()).asNamedObjectIds());
		return pageData;
	}

    public String getAbrufNummerAsString() {
        // Returns an empty string when no Abruf is linked, so table rows still build.
        if (getAbruf() != null)
            return getAbruf().getAbrufNummerAsString();
        else
            return "";
    }

    /** liefert die Summe der Mengen aller Positionen dieser Lieferung ohne die Menge dieser Position */ 
    public MsMenge getBisherGeliefertVonDerPosition()
    {
        // Adds up the quantities of every line in the same delivery, this one included, then
        // subtracts this line's own quantity. For example, lines of 3, 5 and 2 with this line
        // holding 5 give 10 − 5 = 5.
        MsMenge bisherGeliefert = new MsMenge();
        VerkLieferPositionen lieferpositionen = getLieferung().getPositionen();
        for (int i=0; i<lieferpositionen.size(); i++) {
            bisherGeliefert.add(lieferpositionen.get(i).getMenge ());
        }
        return  MsMenge.sub(bisherGeliefert, getMenge());
    }

   public MsDate getDatumVonAbruf()
    {
        return getAbruf().getDatum();
    }

    /** liefert die Restmenge des Abrufs, ohne Abruf 0 */
    public MsMenge getRestMengeDesAbrufs() {
        if (getAbruf() != null)
            return getAbruf().getRestMengeDesAbrufs();
        else
            return new MsMenge(0);
    }

  public boolean queryFakturieren()
  {
      // A line with any follow position is already billed onward and is never offered again.
      // Otherwise the order position decides.
      if (getFolgePositionen().size() > 0)
          return false;
      else
          return getAusgangsPosition().queryFakturierbarAlsLieferposition();
  }

	public ParameterHashtable getTheDataFor(String dialog, String itemId)
	{
		MsSystem.println("VerkLieferPosition getTheDataFor: " + dialog);
		// itemId is used only by the VerkaufLieferungsdaten path, and unmatched dialogs go to the
		// one-argument overload.
		if (dialog.equals("VerkaufLieferungsdatenFrame"))
			return getLieferung().getTheDataForVerkaufLieferungsdaten(itemId, this);
		else
			if (dialog.equals("LieferdatenBisherigeLieferungenFrame"))
				return getTheDataForLieferdatenBisherigeLieferungen();
			else
				if (dialog.equals("AusgabeDialogLieferscheinFrame"))
					return getLieferung().getTheDataForAusgabeDialogLieferschein();
				else
					if (dialog.equals("VerkTextbausteineAbweichungBearbeitenFrame"))
						return getFrame().getTheDataForTextbausteineAbweichungBearbeiten();
					else
						if (dialog.equals("LieferpositionStornierenFrame"))
							return getTheDataForLieferpositionStornieren();
						else
							return getTheDataFor(dialog);
	}
	
	public ParameterHashtable getTheDataFor(XmlMessage message)
	{
		// The message's client value is passed on as the itemId.
		return getTheDataFor(message.getDialog(), message.getClient());
	}

    /** liefert die Nummer der Auftragsposition */
    public String getAuftragsPositionNummerAsString() {
        return getAuftragsPosition().getNummerAsString();
    }

    /**
     * ermittelt status der selectionMarkiert hier ist es erstmal gleich dem !hatFolgePositionen
     * @return
     */
    public boolean querySelectionStatus() {
        return getFolgePositionen().isEmpty();
    }

    /** liefert den betreff der lieferung*/
    public String getPrintJobBetreff(String dialog, ParameterHashtable data) {

        return getLieferung().getPrintJobBetreff(dialog, data);
    }
    /** liefert den Kundennamen für den Lieferschein*/
    public String getPrintJobKunde(String dialog) {
        if (dialog.equalsIgnoreCase("AusgabeDialogLieferscheinFrame"))
            return getLieferung().getKunde ().getName().get();
        else
            return super.getPrintJobKunde(dialog);
    }

    public void deleteItem() {
        // The superclass deletion runs first, then the line is taken out of its Abruf's line list
        // (when an Abruf exists) and out of the order position's follow positions.
        super.deleteItem();
        if (getAbruf() != null)
            getAbruf().getLieferPositionen().deleteItem(this);
        getAuftragsPosition().getFolgePositionen().deleteItem(this);
    }

    public ParameterHashtable deleteObject(XmlMessage pXmlMessage) {
        // Deleting from the customer-selection dialog removes the whole delivery rather than just
        // this line.
        if (pXmlMessage.getDialog().equals("VerkaufKundenauswahlFrame")) {
            return getLieferung().deleteObject(pXmlMessage);
        }
        return super.deleteObject(pXmlMessage);
    }

    /** erstellt Tableids für das listengrid
     *
     * @return
     */
    public ParameterHashtable getTheDataForLieferdatenBisherigeLieferungen() {
        // Lists every delivery line of the same order position, and each row is formatted by
        // tableName with the VerkaufLieferdatenBisherigeLieferungen columns.
        ParameterHashtable pageData = new ParameterHashtable (new String[]
																		{ 	 "NamedObjectIds", "alleLieferpositionenEinerAuftragsposition",
																		 	 "NamedObjectId", "lieferpositionenEinerAuftragsposition"
																		});
        //finde alle Lieferpositionen zu dieser Auftragsposition
        pageData.putNamedObjectIdsAndId("alleLieferpositionenEinerAuftragsposition",
                                        "lieferpositionenEinerAuftragsposition",
                                         getAuftragsPosition().getLieferPositionen().asTableIds("VerkaufLieferdatenBisherigeLieferungen"));
        return pageData;
    }

    public ParameterHashtable queryDeleteObject(XmlMessage pXmlMessage) {
        // Whether deletion is allowed is always decided by the delivery, whatever the dialog.
        return getLieferung().queryDeleteObject(pXmlMessage);
    }

}
