/*
 * Represents one dunning position for a single invoice (VerkRechnung) inside a dunning run
 * (VerkMahnung, reached by casting getFrame()). Building it from an invoice derives the dunning
 * level, the late interest and the dunning amount, then adds the position to the invoice's own
 * Mahnpositionen collection. Most dialog, print and delete calls are handed to the owning
 * VerkMahnung, or to the superclass for other dialog names. The amount getters separate the
 * amounts stored at creation from the "aktuell" open amounts. The open amounts are filled only
 * while this position's level equals the invoice's current level. XML export and list and table
 * rendering read from the same getters.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsDateRange;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.verkauf.komponente.generated.VerkMahnPositionGenerated;

/** 
* This describes a VerkMahnungsPosition in the Mahnungsframe.
 */
public class VerkMahnPosition extends VerkMahnPositionGenerated 
	{
	 /** Creates a new MsObject.*/
	 public VerkMahnPosition() { super(); }

     public VerkMahnPosition(Integer id) { super( id ); }

     /**
      * Sets up a position with a parent only: it creates the Beschreibung, marks the position as
      * not deleted and registers it with the database. No invoice, level or amount is set here, so
      * the invoice-based getters need setRechnung (or an import) first.
      */
     public VerkMahnPosition( MsObject pv_parent )
 	 {
 		super( pv_parent );
 		_beschreibung = new VerkProduktBeschreibung( this );

 		setIsGelöscht( false );
 		MsSystem.getDatabase().addObject( this );
 	 }

 	 /** 
 	 * The Constructor for a VerkMahnPosition 
 	 * 
 	 * @param lv_parent The parent of this mahnposition.
 	 * @param rechnung The rechnung this mahnpos is based on 
 	 */
 	 public VerkMahnPosition( MsObject lv_parent, VerkRechnung rechnung ) 
 	 {
 		// The order of steps matters. setRechnung must come before getNeuerVerzugsZinsenBetrag,
 		// which reads the invoice through getRechnung() and getFaelligkeit(). The level is derived
 		// from the invoice's state before the position joins the invoice's Mahnpositionen at the
 		// end.
 		super( lv_parent );
 		
 		MsSystem.getDatabase().addObject( this );
 		setIsGelöscht( false );
 		_beschreibung = new VerkProduktBeschreibung( this );
 		setRechnung( rechnung );
 		setMahnstufe( rechnung );
         setVerzugsZinsen(getNeuerVerzugsZinsenBetrag());
 		setOffeneVerzugsZinsen(getVerzugsZinsen());
 		// Dunning amount = the invoice's open amount plus the interest just computed, e.g. 1000.00
 		// open plus 12.33 interest gives 1012.33. At creation the same value is used as both the
 		// Mahnbetrag and the open Mahnbetrag.
 		MsAmount mahnBetrag = new MsAmount(rechnung.getOffenerBetrag());
 		mahnBetrag.add(getVerzugsZinsen());
 		setMahnBetrag(mahnBetrag);
 		setOffenerMahnBetrag(mahnBetrag);
		((MsAbstractCollection)rechnung.getMahnPositionen()).add(this);
 	 }

     /** 
     * Appends this position as "offenerPosten" element to the given XML element.
     * @param vp_doc The XML element the data is appended to.
     */
	public void appendAsXmlTo( XmlElement vp_doc ) {
		// The "offenerBetrag" child holds getMahnForderung(), which is the Mahnbetrag without
		// interest, not the invoice's current open amount. "ID" comes from the invoice's
		// getGeldOffenerPosten().
		XmlElement lv_objectOfIdEl = new XmlElement("offenerPosten");

		lv_objectOfIdEl.addXmlElement( "ID", ""+getRechnung().getGeldOffenerPosten() );
		lv_objectOfIdEl.addXmlElement( "zinsbetrag", getVerzugsZinsen().toString() );
		lv_objectOfIdEl.addXmlElement( "offenerBetrag", getMahnForderung().toString() );
		lv_objectOfIdEl.addXmlElement( "mahnstufe", getMahnStufe().toString() );
				
		vp_doc.addXmlElement( lv_objectOfIdEl );
	}

	/** 
	* Appends the data belonging to this MahnPosition as XML data to the XML document.
	 * @param vp_xmlData The XML document.
  	 * @param pv_wue4hrung The Wuerung these Daten are in.
  	 * @param pv_summe The total sum for this XML document.
  	 */
    public void appendAsXmlTo( XmlElement vp_xmlData, Wue4hrung pv_wue4hrung, MsAmount pv_summe ) {
  	  // Builds one "position" element with the invoice date and number, the level as a Roman
  	  // numeral, the claim, the interest and the end amount.
  	  XmlElement lv_objectOfIdEl = new XmlElement( "position" );

  	  XmlElement lv_mahnDatumEl   = new XmlElement( "Rg.Datum", ""+getRechnung().getDatum() );
  	  XmlElement lv_rgNummerEl    = new XmlElement( "Rg.Nummer", getRechnung().getNummerAsString() );
  	  XmlElement lv_mahnstufeEl   = new XmlElement( "MahnStufe", ""+getMahnstufeAsString() );
  	  XmlElement lv_offenerPostenEl = new XmlElement( "Forderung", ""+getMahnForderung() );
  	  XmlElement lv_mahnGebuehrEl = new XmlElement( "mahnZinsen", ""+getVerzugsZinsen() );
  	  MsAmount lv_mahnBetrag     = getMahnBetrag();
  	  XmlElement lv_summeEl       = new XmlElement( "Endbetrag", ""+lv_mahnBetrag );
  	  
  	  // This is a side effect on the caller's running total. Each call adds this position's
  	  // Mahnbetrag to pv_summe, so calling it once per position yields the document total, and
  	  // calling it twice for the same position counts it twice.
  	  pv_summe.add(lv_mahnBetrag);
  	  
  	  lv_objectOfIdEl.addXmlElement( lv_mahnDatumEl );
  	  lv_objectOfIdEl.addXmlElement( lv_rgNummerEl );
  	  lv_objectOfIdEl.addXmlElement( lv_mahnstufeEl );
  	  lv_objectOfIdEl.addXmlElement( lv_offenerPostenEl );
  	  lv_objectOfIdEl.addXmlElement( lv_mahnGebuehrEl );
  	  lv_objectOfIdEl.addXmlElement( lv_summeEl );
  
  	  vp_xmlData.addXmlElement( lv_objectOfIdEl );
     } /* appendAsXmlTo */

	/** 
	* Appends the data belonging to this MahnPosition as XML data to the XML document.
	 * @param vp_xmlData The XML document.
 	 */
	public void appendAsXmlTo( XmlElement vp_xmlData, PreisEinheit pv_preisEinheit, String pv_aktion ) 
	{
	}

	/**
	 * Only the purpose "AusgabeDialogMahnungForEinenKundeFrame", matched case-insensitively,
	 * produces content: the whole Mahnung's XML built from the message parameters. Any other
	 * purpose gets an empty element.
	 */
	public XmlElement createXmlForPrintJob( String purpose, XmlMessage msg ) 
	{
	  	if( purpose.equalsIgnoreCase("AusgabeDialogMahnungForEinenKundeFrame") ) {
			return getMahnung().createXmlForMahnung( msg.getParameter() );
		}
		return new XmlElement();
	}

	/** 
	 * The VerkMahnPosition deletes itself from the Mahnposition in the VerkRechnung it'self is based on.
	 */
	public void deleteItem() {
		 // After the superclass deletion, the position is also removed from the invoice's
		 // Mahnpositionen. Without this, level lookups on the invoice would still see it.
		 super.deleteItem();
		 getRechnung().getMahnPositionen().deleteItem(this);
	}

	/**
	* This deletes the object from the VerkaufsMahnFrame.
	 */
	public ParameterHashtable deleteObject( final XmlMessage msg ) {
		// From the customer selection dialog, deletion is handed to the owning Mahnung. From any
		// other dialog only this position is deleted through the superclass.
		if (msg.getDialog().equals("VerkaufMahnKundenauswahlFrame")) {
			return getMahnung().deleteObject(msg);
		} // if
		return super.deleteObject(msg);
	} // delete object

	/**
	 * Obsolete; always returns an empty String.
	 */
	 public String getAktuelleMahnstufeOLD() {
	 	return "";
	 }
	 /**
	  * Returns the end amount = offener Betrag + Verzugszinsen
	  */
	 public MsAmount getEndbetrag() {
	 	// Uses the invoice's current open amount rather than the stored Mahnbetrag. After partial
	 	// payments this can be lower than getMahnBetrag().
	 	MsFixedDecimal endBetrag = getRechnung().getOffenerBetrag().getBetrag();
	 	MsFixedDecimal zinsen = getVerzugsZinsen().getBetrag();
	 	return new MsAmount(MsFixedDecimal.add(endBetrag,zinsen),"");
	 }

	 /**
	  * Returns the last date of Faelligkeit = Datum + ziel.
	  */
	 public MsDate getFaelligkeit() {
	 	// The due date is the invoice date moved forward by the invoice's Ziel value. It drives
	 	// both the days-since-due count and the interest calculation.
	 	return getRechnung().getDatum().add(getRechnung().getZiel().get());
	 }

	 public MsDate getMahnDatumTest() {
		// Writes a line through printError on every call before returning the stored Mahndatum.
		MsSystem.printError("VerkMahnPosition getMahnDatum: " + super.getMahnDatum().toString() + " id: " + getIdAsInt());
		return super.getMahnDatum();
	 }

	/**
	 * Maps levels 1 to 10 to Roman numerals. Level 0, negative values and anything above 10 (e.g.
	 * 11) all yield an empty string.
	 */
	public static String getMahnstufeAsString( int lv_mahnStufe ) {
		switch( lv_mahnStufe ) {
			case 0 : return "";
			case 1 : return "I";
			case 2 : return "II";
			case 3 : return "III";
			case 4 : return "IV";
			case 5 : return "V";
			case 6 : return "VI";
			case 7 : return "VII";
			case 8 : return "VIII";
			case 9 : return "IX";
			case 10 : return "X";
			default: return "";
		}
	}

	public VerkMahnung getMahnung() {
		// The frame is cast to VerkMahnung, so a position whose frame is of another type fails
		// here with a ClassCastException. Many methods below depend on this call.
		return (VerkMahnung) getFrame();
	}

	 public ParameterHashtable getNewDataFor(String pv_dialog, ParameterHashtable pv_params ) {
	 	MsSystem.println( "VerkMahnPosition getNewDataFor: " + pv_dialog);
	 
	 	// Only the output dialog is answered locally, with the text block choices. Every other
	 	// dialog goes to the superclass.
	 	if( pv_dialog.equals("AusgabeDialogMahnungForEinenKundeFrame") ) {
	 		return getNewDataForTextbausteine( pv_params );
	 	}
	 
	 	return super.getNewDataFor( pv_dialog, pv_params );
	 }
	 
	 public ParameterHashtable getNewDataForTextbausteine( final ParameterHashtable pv_inParams ) {
	 	ParameterHashtable lv_outParams = new ParameterHashtable( new String[] { "NamedObjectIds", "alleTextbausteine", "NamedObjectId", "textbausteine" } );
	 	// Text blocks are taken from the global set without defaults and filtered for this frame
	 	// and the Mahnung's highest dunning level. They are returned as a named id list under
	 	// "alleTextbausteine" and "textbausteine".
	 	MsAbstractCollection tmpTextbausteine = Verkauf.getVerkauf().getAlleTextbausteineOhneDefault().getTextbausteineAbweichungFürMahnungen(getFrame(), getMahnung().getHöchsteMahnStufe());
	 
	 	lv_outParams.putNamedObjectIdsAndId( "alleTextbausteine", "textbausteine", tmpTextbausteine.asNamedObjectIds() );
	 
	 	return lv_outParams;
	 }

	 public String getPrintJobBetreff( final String purpose, final ParameterHashtable pv_params ) {
	 	// Always handed to the Mahnung, so every position of one Mahnung gets the same subject.
	 	return getMahnung().getPrintJobBetreff( purpose, pv_params );
	 }
	 
	 public String getPrintJobKunde( final String purpose ) {
	 	if( purpose.equalsIgnoreCase("AusgabeDialogMahnungForEinenKundeFrame") ) {
	 	   // For the output dialog the customer is the Mahnung's customer name, not one taken from
	 	   // the invoice.
	 	   return getMahnung().getKunde().getName().get();
	 	}
	 	return super.getPrintJobKunde( purpose );
	 }
	 
	 /**
	 * Returns the parent used as SQL parent.
	 */
	 public MsObject getSqlParent() {
		// The SQL parent is simply parent(), i.e. whatever was passed to the constructor.
		return parent();
	 }
	 
	/**
	* Returns the amount of days begun since the Faelligkeit of this rechnung.
	 */
	public MsFixedDecimal getTageSeitFaelligkeit() {
		// Counts the days in the range from the due date to the application's Tagesdatum, not the
		// system clock.
		MsDateRange range = new MsDateRange( getFaelligkeit(), Verkauf.getVerkauf().getTagesDatum() );
		return new MsFixedDecimal(range.getDays());
	}

	/**
	 * Returns the GenerateFrames XML description as file with ParameterHashtables.
	 */
	public ParameterHashtable getTheDataFor(String name)
	{
		MsSystem.println( "VerkMahnPosition getTheDataFor: " + name);
		// Dialog names here are matched exactly and case-sensitively, unlike storeTheDataFor,
		// which ignores case.
		if( name.equals("MahnungenEinesKundenMahndatenFrame")) {
			return getMahnung().getTheDataForMahnungenEinesKundenMahndaten( this );
		}

		if( name.equals("AusgabeDialogMahnungForEinenKundeFrame")) {
			return getMahnung().getTheDataForAusgabedialogMahnungEinesKunde();
		}

		if( name.equals("VerkTextbausteineAbweichungBearbeitenFrame") ) {
			// The text block editing dialog is served by the frame itself, not by the cast
			// Mahnung.
			return getFrame().getTheDataForTextbausteineAbweichungBearbeiten();
		}

		return super.getTheDataFor( name );
	}

	/**
	 * Returns the GenerateFrames XML description as file with ParameterHashtables.
	 */
	public ParameterHashtable getThePageDataFor( final String pv_frameName ) {
		MsSystem.println( "VerkMahnungsPosition getThePageDataFor: " + pv_frameName );

		if( pv_frameName.equals("MahnungenEinesKundenMahndatenFrame") ) {
			return getThePageDataForMahnungenEinesKundenMahndaten();
		}
		// An unknown frame name is only logged and answered with an empty table, not with an
		// exception.
		MsSystem.printError( "VerkMahnungsPosition getThePageDataFor: Unknown Dialog :" + pv_frameName );
		return new ParameterHashtable();
	}

	public ParameterHashtable getThePageDataForMahnungenEinesKundenMahndaten() {
		// The constructor array lists type and key pairs that declare the keys of the answer.
		// "offeneForderung" is the invoice's open amount. "offenerBetrag" and
		// "offenerVerzugsZinsenbetrag" are empty unless this position holds the invoice's current
		// level.
		ParameterHashtable lv_outParams = new ParameterHashtable( new String[] { "String", "rechnungsnummer", "String", "mahnbetrag", "String", "mahnstufe", "String", "bemerkungen", "ObjectId", "rechnungId", "String", "offenerBetrag", "String", "forderung", "String", "offeneForderung", "String", "verzugsZinsenbetrag", "String", "offenerVerzugsZinsenbetrag" } );

		lv_outParams.putString( "rechnungsnummer", getRechnung().getNummerAsString() );
		lv_outParams.putString( "mahnbetrag", getMahnBetrag().toStringWithCurrency() );
		lv_outParams.putString( "offenerBetrag", getAktuellerOffenerMahnBetrag().toStringWithCurrency() );
		lv_outParams.putString( "forderung", getMahnForderung().toStringWithCurrency() );
		lv_outParams.putString( "offeneForderung", getRechnung().getOffenerBetrag().toStringWithCurrency() );
		lv_outParams.putString( "verzugsZinsenbetrag", getVerzugsZinsen().toStringWithCurrency() );
		lv_outParams.putString( "offenerVerzugsZinsenbetrag", getAktuellerVerzugsZinsenBetrag().toStringWithCurrency() );
		lv_outParams.putString( "mahnstufe", getMahnstufeAsString() );
		lv_outParams.putString( "bemerkungen", getBeschreibung().getErläuterungen() );
		lv_outParams.putObjectId( "rechnungId", getRechnung().getObjectId() );

		return lv_outParams;
	}

	/**
	 * Imports the data for the mahnPosition: Mahnstufe, Mahndatum, Verzugszinsen,
	 * Rechnung and Mahnbetrag. The open amounts are only set if the Mahnbetrag
	 * is not zero and the Mahnstufe equals the last Mahnstufe.
	 */
	public void importData( ImportedData lv_importData, XmlElement lv_element ) {
		super.importData( lv_importData, lv_element );

		// The dunning date is taken from the Mahnung's date, not from the element. The frame must
		// therefore already be a VerkMahnung when importing.
		setMahnStufe(lv_element.queryGetInteger("mahnstufe"));
		// Mahndatum aus MahnframeDatum
		setMahnDatum(getMahnung().getDatum());

		// Verzugszinsen
			setVerzugsZinsen(lv_element.queryGetAmount("verzugsZinsen"));

		// Rechnung
			setRechnung((VerkRechnung)lv_importData.getObject("rechnung", lv_element.extractChildText("rechnung") ) );

		// Mahnbetrag

		MsAmount lv_offenerBetrag = lv_element.queryGetAmount("offen");
		// The imported open amount object is changed in place: adding the interest makes it the
		// Mahnbetrag. For example, "offen" 800.00 with 10.00 interest stores 810.00.
		lv_offenerBetrag.add( getVerzugsZinsen() );
		setMahnBetrag( lv_offenerBetrag );

		// offener Mahnbetrag
		if (lv_offenerBetrag.isNotZero()) {
			//
			// Test, ob die Mahnstufe der letzten Mahnstufe entspricht
			//
			if( getMahnStufe().equals(lv_element.queryGetInteger( "letzteMahnstufe" )) ) {
				// Open amounts are set only for the newest level of an invoice. For example, with
				// mahnstufe 2 and letzteMahnstufe 3 they are left untouched, and so is a zero
				// Mahnbetrag. This also resets the Mahnung's open fee to its full Mahngebühr.
				setOffenerMahnBetrag( lv_offenerBetrag );
				setOffeneVerzugsZinsen( getVerzugsZinsen() );
				VerkMahnung mahnung = getMahnung();
				mahnung.setOffenerMahnGebühr(mahnung.getMahnGebühr());
			}
		}


	 }

	/**
	 * Returns this object as String
	 */
	public String infoString() {
		return super.infoString();
	}

	public void initAusgangsPosition() {
	}

	/**
	 * Initializes the Beschreibung.
	 */
	public void initBeschreibung() {
		// Replaces any existing Beschreibung with a new empty one owned by this position.
		_beschreibung = new VerkProduktBeschreibung(this);
	}

	/**
	 * Initializes the Folgepositionen.
	 */
	public void initFolgePositionen() {
	}

	public void initStatus() {
	}

	/**
	 * This loads all underlying objects from the database.
	 */
	public void loadAll() {
		// Loading covers only the invoice. The Mahnung and the Beschreibung are not loaded here.
		getRechnung().loadAll();
	}

	/**
	 * Creates a Testobject and prints it.
	 */
	public static void main( String[] args )
	{
		// Uses the no-argument constructor, which neither registers the object with the database
		// nor sets an invoice.
		MsObject dummy = new VerkMahnPosition();
		System.out.println("Dummy: " + dummy.toString());
	}

	void newMethod() {
	}

	/**
	 * Calculates the Mahnstufe for the last Mahnposition.
	 * @deprecated The Mahnstufe is always set by the setMahnstufe( VerkRechnung ) method.
	 */
	 public void setAktuelleMahnstufeOld( VerkRechnung rechnung ) 
	 {
	 	// Derives the next level from the last existing position: none gives 1, 1 gives 2, 2 gives
	 	// 3, and 3 stays 3. For any other last level nothing is set or saved. Each matched branch
	 	// stamps today's Tagesdatum and persists immediately.
	 	if (rechnung.getMahnPositionen().size() == 0) {
			setMahnStufe(1);
			setMahnDatum(Verkauf.getVerkauf().getTagesDatum());
			updateDatabase();
			return;
	 	}
	 	if (((VerkMahnPositionGenerated)rechnung.getMahnPositionen().last()).getMahnStufe().equals(new MsInteger(1))) {
            // Mahnstufe 2 erzeugen
			setMahnStufe(2);
			setMahnDatum(Verkauf.getVerkauf().getTagesDatum());
			updateDatabase();
	 		return;
	 	}
	 	if (((VerkMahnPositionGenerated)rechnung.getMahnPositionen().last()).getMahnStufe().equals(new MsInteger(2)))  {
            // Mahnstufe 3 erzeugen
			setMahnStufe(3);
			setMahnDatum(Verkauf.getVerkauf().getTagesDatum());
			updateDatabase();
	 		return;
	 	}
	 	if (((VerkMahnPositionGenerated)rechnung.getMahnPositionen().last()).getMahnStufe().get() == 3)  {
            // Mahnstufe 3 beibehalten
			setMahnStufe(3);
			setMahnDatum(Verkauf.getVerkauf().getTagesDatum());
			updateDatabase();
	 		return;
	 	}
	}

	public void setMahnDatumTest(MsDate pv_date) {
		// Logs through printError each time, then stores the date through the superclass.
		MsSystem.printError( "VerkMahnPosition setMahnDatum: " + pv_date.toString() + " id: " + getIdAsInt() );
		super.setMahnDatum(pv_date);
	}

	/**
	 * Sets the parameters of this Mahnposition.
	 */
	public void setParameterOfImport( MsObject verkMahnung, VerkRechnung rechnung ) {
		( (MsAbstractCollection) rechnung.getMahnPositionen() ).add(this);
		
		// The position joins the invoice's Mahnpositionen before the invoice reference is set. Its
		// status becomes the global active position status.
		setRechnung( rechnung );
		setStatus( Verkauf.getVerkauf().getPosStati().getAktiv() );
	}

	public void storeTheDataFor( String frameName, ParameterHashtable pv_params ) {
		MsSystem.println("VerkMahnPosition storeTheData: " + frameName);
		// Names are matched ignoring case here. Both known dialogs store through the Mahnung, and
		// other names go to the superclass.
		if( frameName.equalsIgnoreCase( "MahnungenEinesKundenMahndatenFrame" ) ) {
			getMahnung().storeTheDataForMahnungenEinesKundenMahndaten( pv_params );
			return;
		}

		if( frameName.equalsIgnoreCase( "AusgabeDialogMahnungForEinenKundeFrame" ) ) {
			getMahnung().storeTheDataForAusgabeDialog( pv_params );
			return;
		}

		super.storeTheDataFor( frameName, pv_params );
	}

	/**
	 * Stores a complete Frame acording to it's frameName.
	 */
	public ParameterHashtable storeThePageDataFor( String pv_frameName, ParameterHashtable pv_inParams ) {
		MsSystem.println( "VerkMahnPosition storeThePageData: " + pv_frameName );
		// Only the Mahndaten page is stored. Any other name is logged and answered with an empty
		// table.
		if( pv_frameName.equals("MahnungenEinesKundenMahndatenFrame") ) {
			return storeThePageDataForMahnungenEinesKundenMahndaten( pv_inParams );
		}
		MsSystem.printError( "VerkMahnPosition storeThePageData: " + pv_frameName + " - Dialog not found!" );
		return new ParameterHashtable();
	}

	public ParameterHashtable storeThePageDataForMahnungenEinesKundenMahndaten( ParameterHashtable pv_inParams ) {
		// Only the remarks are editable on this page. They are written to the Beschreibung and
		// saved at once, and the answer uses the page name without "Frame".
		this.getBeschreibung().setErläuterungen( pv_inParams.getString("bemerkungen") );
		this.getBeschreibung().updateDatabase();
		return createAnswerForStoreThePageDataFor("MahnungenEinesKundenMahndaten");
	}

	/**
	 * This returns this object as a String used for tables.
	 */
	public String tableName(String name)
	 {
	 // Returns pipe-separated cells in column order. The selection table shows Mahnung number and
	 // date, invoice number, due date, level, Mahnbetrag and the current open Mahnbetrag.
	 if( name.equals("MahnungenEinesKundenauswahl")) {
	 		MsDate mahnDatum = getMahnung().getDatum();
	 		return getMahnung().getNummerAsString() + "|"
				+ getMahnung().getDatum() + "|"
				+ getRechnung().getNummerAsString() + "|"
				+ getFaelligkeit() + "|"
				+ getMahnstufeAsString() + "|"
				+ getMahnBetrag() + "|"
				+ getAktuellerOffenerMahnBetrag();
	 	}
	 if( name.equals("MahnungenEinesKundenMahndaten") ) {
	 		// Three cells, e.g. an invoice number, the stored Mahnbetrag and "II" for level 2.
	 		return getRechnung().getNummerAsString() + "|" + getMahnBetrag() + "|" + getMahnstufeAsString();
	 	}
	 // An unknown table name is logged and falls back to the superclass infoString.
	 MsSystem.printError( "VerkMahnPosition - tableName: " + name );
	 return super.infoString();
	 }

	// Methoden fuer Mahnposition


	/**
	 * Returns the Mahnstufe for this Mahnposition.
	 */
	public String getMahnstufeAsString() {
		// Converts the stored level through the static Roman numeral table, so 0 or values above
		// 10 show as empty.
		return getMahnstufeAsString( getMahnStufe().get() );
	}


	public ParameterHashtable queryDeleteObject( XmlMessage message ) 
	{
		// Deletion checks are always answered by the owning Mahnung.
		return getMahnung().queryDeleteObject( message );
	} // delete object
	 
	/**
	 * Sets the Mahnstufe for this Mahnposition.
	 * The first Mahnung has the Mahnstufe 1.
	 */
	 public void setMahnstufe( VerkRechnung pv_rechnung ) {
	 	// A first dunning gets level 1. Otherwise the level is the invoice's current position
	 	// level plus one, e.g. II becomes III. No upper limit is applied, and the date is set to
	 	// today and saved immediately.
	 	int lv_mahnStufe = 1;
	 	
	 	if( pv_rechnung.isGemahnt() ) {
	 		lv_mahnStufe = pv_rechnung.getAktuelleMahnPosition().getMahnStufe().get() + 1;
	 	}
	 	
	 	setMahnStufe( lv_mahnStufe );
	 	
	 	setMahnDatum( Verkauf.getVerkauf().getTagesDatum() );
	 	updateDatabase();
	 }

	public MsAmount getAktuellerOffenerMahnBetrag() {
		// Current open amount = the invoice's open amount plus the open interest, e.g. 500.00 +
		// 6.00 = 506.00. If the invoice is fully paid, or this is not the current level, an empty
		// amount is returned, so leftover interest alone is never shown.
		MsAmount lv_aktuellerOffenerMahnbetrag = new MsAmount( getRechnung().getOffenerBetrag() );

		if( hasAktuelleMahnstufe() ) {	
			if(!lv_aktuellerOffenerMahnbetrag.getBetrag().isZero()) {
				lv_aktuellerOffenerMahnbetrag.add( getOffeneVerzugsZinsen() );
			} else {
				lv_aktuellerOffenerMahnbetrag = new MsAmount();
			}
		} else {
			lv_aktuellerOffenerMahnbetrag = new MsAmount();
		}
		return lv_aktuellerOffenerMahnbetrag;
	}

  	public MsAmount getAktuellerVerzugsZinsenBetrag() {
  		// Only the position holding the invoice's current level reports open interest. Older
  		// levels report an empty amount.
  		if(hasAktuelleMahnstufe()) {
  			return getOffeneVerzugsZinsen();
  		} 
  		return new MsAmount();
  	}

	/**
	 * Calculates the forderung of this Mahnposition.
	 * This is the Mahnbetrag - Verzugszinsen.
	 */
	public MsAmount getMahnForderung() {
		// Claim = Mahnbetrag minus interest, e.g. 1012.33 - 12.33 = 1000.00. A zero Mahnbetrag
		// returns an empty amount instead of a negative one.
		if( getMahnBetrag().getBetrag().isZero() ) {
			return new MsAmount();
		}

		return MsAmount.diffOf( getMahnBetrag(), getVerzugsZinsen() );

	}

	
	
	/**
 	 * Calculates the Verzugszinsen
 	 * für die Anzahl der Tage seit der Faelligkeit der Rechnung.
 	 * MahnZins = OffenerBetrag * MahnZinsProzent * 
 	 * TageSeitFaelligkeit / 1 Jahr
	 * @deprecated
	 */
	public MsAmount getNeuerVerzugsZinsenBetrag( ) {
		// The interest is the calcProzent value of the open amount and the Stammdaten rate, scaled
		// by days since due over 365, then rounded. For example, a value of 50.00 after 90 days
		// gives 50.00 * 90 / 365 = 12.328…, which round() then rounds.
		return MsAmount.mulDiv(
			MsAmount.calcProzent( getRechnung().getOffenerBetrag(), Verkauf.getVerkauf().getStammdaten().getVerzugsZinsen() ),
			new MsDateRange( getFaelligkeit(), Verkauf.getVerkauf().getTagesDatum() ).getDays(),
			365 ).round();
	}

	public NamedObjectIds getAlleFelder() {
		// Declares 18 list columns with an alignment style and a position. The names must match
		// the branches of getAsListenElement exactly, ignoring case, or the column falls through
		// to the superclass.
		final NamedObjectIds felder = new NamedObjectIds();
		felder.newItem( "Kunde", "FeldLinksbündig", 1 );
		felder.newItem( "Nummer", "FeldLinksbündig", 2 );
		felder.newItem( "Ansprechpartner", "FeldLinksbündig", 3 );
		felder.newItem( "Datum", "FeldLinksbündig", 4 );
		felder.newItem( "Gebühr", "FeldRechtsbündig", 5 );
		felder.newItem( "Off.Gebühr", "FeldRechtsbündig", 6 );
		felder.newItem( "VZ%", "LinksRechtsbündig", 7 );
		felder.newItem( "Sachbearbeiter", "FeldLinksbündig", 8 );
		felder.newItem( "Anschrift", "FeldLinksbündig", 9 );
		felder.newItem( "Rechnung", "FeldLinksbündig", 10 );
		felder.newItem( "Betrag", "FeldRechtsbündig", 11 );
		felder.newItem( "Forderung", "FeldRechtsbündig", 12 );
		felder.newItem( "VZinsen", "FeldRechtsbündig", 13 );
		felder.newItem( "Off.Betrag", "FeldRechtsbündig", 14 );
		felder.newItem( "Off.Forderung", "FeldRechtsbündig", 15 );
		felder.newItem( "Off.VZinsen", "FeldRechtsbündig", 16 );
		felder.newItem( "Stufe", "FeldLinksbündig", 17 );
		felder.newItem( "Bemerkungen", "FeldLinksbündig", 18 );
		return felder;
	}
	public String getAsListenElement( final ListenElement feld ) {
		// Customer, clerk, contact and address come from the frame. Fee, rate and open fee come
		// from the Mahnung, the other columns from this position and its invoice. Unmatched names
		// go to the superclass.
		if( feld.getName().get().equalsIgnoreCase( "Kunde" ) ) {
			return getFrame().getKunde().objectName();
		}
		if( feld.getName().get().equalsIgnoreCase( "Sachbearbeiter" ) ) {
			return getFrame().getSachbearbeiter().objectName();
		}
		if( feld.getName().get().equalsIgnoreCase( "Datum" ) ) {
			return getDatum().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Ansprechpartner" ) ) {
			return getFrame().getAnsprechPartner().objectName();
		}
		if( feld.getName().get().equalsIgnoreCase( "Anschrift" ) ) {
			return getFrame().getAnschrift().objectName();
		}
		if( feld.getName().get().equalsIgnoreCase( "Gebühr" ) ) {
			return getMahnung().getMahnGebühr().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "VZ%" ) ) {
			return getMahnung().getVerzugsZinsen().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Off.Gebühr" ) ) {
			return getMahnung().getOffenerMahnGebühr().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Stufe" ) ) {
			return getMahnstufeAsString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Betrag" ) ) {
			return getMahnBetrag().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Forderung" ) ) {
			return getMahnForderung().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "VZinsen" ) ) {
			return getVerzugsZinsen().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Rechnung" ) ) {
			return getRechnung().getNummerAsString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Off.Betrag" ) ) {
			return getAktuellerOffenerMahnBetrag().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Off.Forderung" ) ) {
			return getRechnung().getOffenerBetrag().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Off.VZinsen" ) ) {
			return getAktuellerVerzugsZinsenBetrag().toString();
		}
		if( feld.getName().get().equalsIgnoreCase( "Bemerkungen" ) ) {
			return getBeschreibung().getErläuterungen().toString();
		}
		return super.getAsListenElement( feld );
	}

	/**
  	 * Returns the offenen Mahnbetrag if this is the current Mahnstufe,
	 * otherwise an empty amount.
	 */
	public MsAmount getAktuellerOffenerMahnBetragNEU() {
		// Unlike getAktuellerOffenerMahnBetrag, this returns the stored open Mahnbetrag rather
		// than recomputing it from the invoice, and an empty amount for older levels.
		if(!hasAktuelleMahnstufe()) {
			return new MsAmount();
		} 
		return getOffenerMahnBetrag();
	}
	public MsAbstractCollection getListenObject() {
		// List views of this type draw from the application-wide collection of all dunning
		// positions.
		return Verkauf.getVerkauf().getAlleMahnPositionen();
	}

	public boolean hasAktuelleMahnstufe() {
		return hasAktuelleMahnstufe( getRechnung().getMahnstufe() );
	}


	public boolean hasAktuelleMahnstufe( int pv_mahnstufe ) {
		// Compares the stored level as a plain int.
		if( getMahnStufe().get() == pv_mahnstufe ) {
			return true;
		}
		return false;
	}

	public MsCollection getPrecedingObjects() {
		// Preceding objects are the invoice's related objects, copied into a new collection that
		// the caller may change.
		MsCollection msc = new MsCollection();
		msc.addAll(getRechnung().getRelatedObjects());
		return msc;
	}
}
