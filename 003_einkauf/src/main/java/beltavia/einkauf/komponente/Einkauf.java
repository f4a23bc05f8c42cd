/*
 * Serves as the root object of the Einkauf component. It answers dialog requests, which are chosen
 * by dialog name, and handles incoming component messages in the in_ methods. The out_ methods
 * send requests to the Lager, Geldverkehr, Buchhaltung, Produktion and Kalkulation components; a
 * failed send is logged, not thrown. Revenue reports and charts are built from the invoice
 * positions of all non-default suppliers, filtered by date range. The static einkauf and teamwork
 * fields are shared state: openDatabase must run before loadRootData, which registers this
 * instance through setEinkauf so that the static helpers work.
 */
package beltavia.einkauf.komponente;
import beltavia.einkauf.komponente.generated.EinkaufGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsAppserverLogFile;
import beltavia.system.MsDateRange;
import beltavia.system.MsDateRanges;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsVersion;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.Listen;
import beltavia.system.schickimicki.Notizen;
import beltavia.system.schickimicki.Sortierfolgen;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.Teamwork;
import beltavia.einkauf.komponente.generated.AnfrageFufcrKalkulationGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsFound;
import beltavia.system.MsMenge;
import beltavia.system.MsString;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ParameterHashtable;
import beltavia.system.TwnChart3DAmountBased;
import beltavia.system.TwnChart3DItemBased;
import beltavia.system.TwnChart3DMonthBased;
import beltavia.system.TwnLegendenTyp;
import beltavia.system.TwnStatistikItemTyp;
import beltavia.system.TwnVergleichsTyp;
import beltavia.teamwork.komponente.Geschue4ftsjahr;
import beltavia.einkauf.komponente.generated.TwLieferPositionGenerated;
import beltavia.system.CreatedObject;
import beltavia.system.MsEinheit;
import beltavia.system.MsInteger;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.ObjectIdException;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.einkauf.komponente.generated.TwPositionGenerated;
import beltavia.system.MsClient;
import beltavia.system.MsCurrency;
import beltavia.system.NamedObjectIds;
import beltavia.system.xmlgrafix.transform.TwnTransformChart3D;
import beltavia.teamwork.komponente.Wue4hrung;
import beltavia.einkauf.komponente.generated.AbstractMaterialLeafGenerated;
import beltavia.einkauf.komponente.generated.EinkRechnungsPositionenGenerated;
import beltavia.einkauf.komponente.generated.PreisEinheitenGenerated;
import beltavia.einkauf.komponente.generated.SelectionTypenGenerated;
import beltavia.einkauf.komponente.generated.TwKomponentenObjectGenerated;
import beltavia.einkauf.komponente.generated.TwNummerGenerated;
import beltavia.einkauf.komponente.generated.TwPositionenFrameGenerated;
import beltavia.system.AusgabeDialogParameter;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsKomponentenObject;
import beltavia.system.NamedObjectId;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.teamwork.komponente.UmsatzsteuerArten;
import beltavia.teamwork.komponente.UmsatzsteuerSue4tze;
import beltavia.teamwork.komponente.generated.Wue4hrungenGenerated;
import beltavia.einkauf.database.SqlEinkLieferinformation;
import beltavia.einkauf.komponente.generated.EinkMahnKostenGenerated;
import beltavia.einkauf.komponente.generated.MaterialUsedGenerated;
import beltavia.system.CreatedObjects;
import beltavia.einkauf.database.EinkaufSqlDatabase;
import beltavia.einkauf.database.SqlEinkauf;
import beltavia.system.MsIvars;
import beltavia.einkauf.komponente.generated.MaterialienUsedGenerated;
import beltavia.einkauf.komponente.generated.TwStornoLieferPositionGenerated;
import java.sql.SQLException;
import beltavia.einkauf.komponente.generated.EinkAngebotsPositionenGenerated;
import beltavia.einkauf.komponente.generated.EinkBestellPositionenGenerated;
import beltavia.einkauf.komponente.generated.EinkLieferantGenerated;
import beltavia.einkauf.komponente.generated.SelectionClientDataGenerated;
import beltavia.einkauf.komponente.generated.TwBetragProzentGenerated;
import beltavia.einkauf.komponente.generated.TwPersonGenerated;
import beltavia.einkauf.komponente.generated.TwRechnungGenerated;
import beltavia.system.ClientDataAssociation;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabase;

public class Einkauf extends EinkaufGenerated {

	/**
	 * Version object returned by getVersion. loadRootData passes its number to queryConvert
	 * together with the version number read from the database.
	 */
	protected static MsVersion _version = new MsVersion( Einkauf.class, "2.01", "18.9.2007" );
	/**
	 * Shared instance behind the static getEinkauf. It is set by setEinkauf during loadRootData
	 * and directly by main, and the static helpers such as getMengenEinheit, getPreisEinheit and
	 * getWährung need it set before they run.
	 */
	protected static Einkauf einkauf;
	/**
	 * Teamwork instance that initTeamwork creates, opens and loads. loadAll hands it the component
	 * before any Einkauf table is loaded.
	 */
	protected static Teamwork teamwork;

	/**
	 * The no-argument constructor creates no Notizen, Listen or Sortierfolgen helpers; only the
	 * MsObject constructor does.
	 */
	public Einkauf() {	}

	/**
	 * Passes the object id to the generated superclass; main builds the component with id 1.
	 */
	public Einkauf(Integer objectId) {
		super(objectId);
	}
	
	/**
	 * Copies the given MsObject through the superclass, then attaches new Notizen, Listen and
	 * Sortierfolgen helpers bound to this instance.
	 */
	public Einkauf(MsObject msObjekt) {
		super( msObjekt );
		notizen = new Notizen(this);
		listen = new Listen( this );
		sortierfolgen = new Sortierfolgen( this );
	}
	
	/**
	 * Creates a calculation-for-inquiry entry on the material named by nodeObjectsElement's
	 * material child. The text of anfrageNrElement is its id and kalkString its parameter. The new
	 * entry's object id is appended as kalkulationFuerAnfragen. A service (isLeistung) keeps the
	 * entry in its external-cost list, any other material in its used-inquiries list, so the
	 * material must be a LieferantLeistung or an AbstractMaterialLeaf for the casts to hold.
	 */
	public void appendAnfrageAsXmlTo( XmlElement parentElement, XmlElement anfrageNrElement,
																XmlElement nodeObjectsElement) {
		String kalkString = nodeObjectsElement.getChild( "kalkString" ).getText();
		AbstractMaterial materialBo = (AbstractMaterial)getTheObject ( nodeObjectsElement.getChild( "material" ).getText() );
		ObjectId anfrageJbtId = new ObjectId ( anfrageNrElement.getText() );
		MsObject kalk = null;
			if ( materialBo.isLeistung() ) {
					kalk = ((LieferantLeistung)materialBo).getFremdkostenFürAnfragen().newItem( anfrageJbtId, kalkString ) ;
			} else {
					kalk = ((AbstractMaterialLeaf)materialBo).getVerwendeteAnfragen().newItem( anfrageJbtId, kalkString ) ;
			}
		parentElement.addXmlElement( "kalkulationFuerAnfragen", kalk.getObjectId().toString() );
	}
	
	/**
	 * Category created by storeTheDataForNeueLieferinformationskategorie.
	 * getTheDataForLieferinformationenKategorienBearbeiten preselects it once and then resets the
	 * field to null, so only the first data request after storing sees it.
	 */
	protected Kategorie newKategorie;
	/**
	 * The same one-shot handoff for a text block: storeTheDataForTextbaustein sets it, and
	 * whichever getTheDataForTextbausteineBearbeiten overload runs next preselects it and clears
	 * it.
	 */
	protected EinkTextbaustein newTextbaustein;
	/**
	 * Carries state between consecutive createLieferinformationen calls. A call that creates a
	 * price list leaves it here. The next call creates none; it deletes its own list prices from
	 * the database, corrects them and clears the field.
	 */
	protected EinkPreisliste newPreisliste;
	/**
	 * Import log file, created by getLogfile on first use in the system temp directory and reused
	 * afterwards.
	 */
	protected MsAppserverLogFile logfile;

	/**
	 * Dialog key under which clientData keeps the supplier chosen per client or frame;
	 * getLieferantFor reads it and setLieferantFor writes it.
	 */
	protected String lieferantenDialog = "Lieferanten";
	
	/**
	 * Emits one eineGruppe block for each sorted cost group except the default. Each block holds
	 * the group's title, its month breakdown and its totals for jahr.
	 * appendAsXmlToSummenUmsätzeProGruppe leaves out the gruppe child when the current and
	 * previous-year sums are all null, and such a group is dropped from the output.
	 */
	public void appendAsXmlToGruppe( XmlElement parentElement, MsDateRange jahr ) {
		
		EinkKostenGruppen kostenGruppen = getKostenGruppenWithoutDefault(); 
		kostenGruppen.sort();
		sendMessageJobMaximum( kostenGruppen.size() );
		int gruppenIndex = 0;
		while ( gruppenIndex < kostenGruppen.size() ) {
			XmlElement anchor = new XmlElement( "eineGruppe" );
			EinkKostenGruppe kostenGruppe = kostenGruppen.get( gruppenIndex );
			XmlElement exploreableElementRoot = new XmlElement( "blockTitel",
																						kostenGruppe.getName().get() );
			XmlElement exploreableElementMonate = new XmlElement( "monate" );
			// Positions are fetched per group for jahr. They are then split by month and by the
			// previous year, so the month rows and totals only see what getRechnungsPositionenFor
			// returned for this group.
			EinkRechnungsPositionen positionen = kostenGruppe.getRechnungsPositionenFor( jahr );
			positionen.sort();
			appendAsXmlToMonatePro( positionen, exploreableElementMonate, jahr );
			XmlElement exploreableElementSummeProGruppe = new XmlElement( "summenProGruppe" );
			appendAsXmlToSummenUmsätzeProGruppe( exploreableElementSummeProGruppe, kostenGruppe, getRechnungspositionenImRange( positionen, jahr ), getRechnungspositionenVorjahr( positionen, jahr ), jahr );
			// Gruppen ohne Umsätze bleiben weg
			if ( exploreableElementSummeProGruppe.hasChild( "gruppe" ) ) {
				anchor.addXmlElement( exploreableElementRoot );
				anchor.addXmlElement( exploreableElementMonate );
				anchor.addXmlElement( exploreableElementSummeProGruppe );
				parentElement.addXmlElement( anchor );
			}
			gruppenIndex++;
		}
	}
	
	/**
	 * Same structure as appendAsXmlToGruppe but per supplier, in getLieferantenSorted order. Each
	 * block has a title, months and totals, and a supplier whose totals element lacks the
	 * lieferant child is left out.
	 */
	public void appendAsXmlToLieferant( XmlElement parentElement, MsDateRange jahr ) {
		EinkLieferanten lieferanten = getLieferantenSorted(); 
		sendMessageJobMaximum( lieferanten.size() );
		int lieferantenIndex = 0;
		while ( lieferantenIndex < lieferanten.size() ) {
			XmlElement anchor = new XmlElement( "einLieferant" );
			EinkLieferant lieferant = lieferanten.get( lieferantenIndex );
			XmlElement exploreableElementRoot = new XmlElement( "blockTitel",
																						lieferant.getName().get() );
			XmlElement exploreableElementMonate = new XmlElement( "monate" );
			EinkRechnungsPositionen positionen = lieferant.getRechnungsPositionenFor( jahr );
			positionen.sort();
			appendAsXmlToMonatePro( positionen, exploreableElementMonate, jahr );
			XmlElement exploreableElementSummeProLieferant = new XmlElement( "summenProLieferant" );
			appendAsXmlToSummenUmsätzeProLieferant( exploreableElementSummeProLieferant, lieferant, getRechnungspositionenImRange( positionen, jahr ), getRechnungspositionenVorjahr( positionen, jahr ), jahr );
			// Lieferanten ohne Umsätze bleiben weg
			if ( exploreableElementSummeProLieferant.hasChild( "lieferant" ) ) {
				anchor.addXmlElement( exploreableElementRoot );
				anchor.addXmlElement( exploreableElementMonate );
				anchor.addXmlElement( exploreableElementSummeProLieferant );
				parentElement.addXmlElement( anchor );
			}
			lieferantenIndex++;
		}
	}

	/**
	 * Adds one monat element for every month range of jahr, labelled by getRangeAsString. It holds
	 * one row per position of that month and a month summary compared with the same month a year
	 * earlier. A month without sums still gets its title, an empty bestellungen element and an
	 * empty summeProMonat element, because only the summary method returns early.
	 */
	public void appendAsXmlToMonatePro( EinkRechnungsPositionen positionen, XmlElement parentElement, MsDateRange jahr ) {
		MsDateRanges monate = jahr.getMonthsAsDateRanges();
		
		int monatsIndex = 0;
		while ( monatsIndex < monate.size() ) {
			new MsFixedDecimal();
			MsDateRange monatsRange = monate.get( monatsIndex );
			String monat = getRangeAsString( monatsRange );
			XmlElement anchor = new XmlElement( "monat" );
			// The same positions list is filtered twice per month: once by the month itself and
			// once by that month shifted back a year through getLastYear.
			EinkRechnungsPositionen monatsPositionen = getRechnungspositionenImRange( positionen, monatsRange );
			EinkRechnungsPositionen vorjahrsPositionen = getRechnungspositionenVorjahr( positionen, monatsRange );
			XmlElement exploreableElementRoot = new XmlElement( "blockTitel", monat );
			anchor.addXmlElement( exploreableElementRoot );
			appendAsXmlToMonatPro( monatsPositionen, anchor );
			XmlElement exploreableElementSummeProMonat = new XmlElement( "summeProMonat" );
			appendAsXmlToSummenMonatPro( exploreableElementSummeProMonat, monatsPositionen, vorjahrsPositionen, monat );
			anchor.addXmlElement( exploreableElementSummeProMonat );
			parentElement.addXmlElement( anchor );
			monatsIndex++;
		}
	}

	/**
	 * Writes one bestellung row per position, in list order. The title is the order number or
	 * name. Turnover and discount amount carry two decimals. The position's own discount
	 * percentage is rounded and printed with one decimal. The rows sit in a bestellungen element
	 * that is added to parentElement even when no position exists.
	 */
	public void appendAsXmlToMonatPro( EinkRechnungsPositionen positionen, XmlElement parentElement ) {
		XmlElement anchor = new XmlElement( "bestellungen" );
		int index = 0;
		while ( index < positionen.size() ) {
			MsFixedDecimal umsatz = positionen.get( index ).getUmsatz().getBetrag();
			MsFixedDecimal rabatt = positionen.get( index ).getRabattBetrag().getBetrag();
			MsFixedDecimal prozent = positionen.get( index ).getRabattProzent();
			XmlElement exploreableElementBestellung = new XmlElement( "bestellung" );
			XmlElement exploreableElementBlockTitel = new XmlElement( "blockTitel", positionen.get( index ).getBestellPositionNummerOrBezeichnung() );
			XmlElement exploreableElementUmsatz = new XmlElement( "umsatz", umsatz.toString(2) );
			XmlElement exploreableElementRabatt = new XmlElement( "rabatt", rabatt.toString(2) );
			XmlElement exploreableElementProzent = new XmlElement( "prozent", prozent.round(1).toString(1) );
			exploreableElementBestellung.addXmlElement( exploreableElementBlockTitel );
			exploreableElementBestellung.addXmlElement( exploreableElementUmsatz );
			exploreableElementBestellung.addXmlElement( exploreableElementRabatt );
			exploreableElementBestellung.addXmlElement( exploreableElementProzent );
			anchor.addXmlElement( exploreableElementBestellung );
			index++;
		}
		parentElement.addXmlElement( anchor );
	}
	
	/**
	 * Sums turnover and discount over positionen and over positionenVorjahr and writes the overall
	 * totals row. The per-month, per-group and per-supplier variants drop a row whose sums are all
	 * null; this one never skips its row.
	 */
	public void appendAsXmlToSummenGesamt( XmlElement parentElement, EinkRechnungsPositionen positionen, EinkRechnungsPositionen positionenVorjahr, MsDateRange jahr, boolean allgemeineSumme ) {
		MsFixedDecimal rabattSumme = new MsFixedDecimal();
		MsFixedDecimal gesamtSumme = new MsFixedDecimal();
		MsFixedDecimal rabattSummeVorjahr = new MsFixedDecimal();
		MsFixedDecimal gesamtSummeVorjahr = new MsFixedDecimal();
		int index = 0;
		while ( index < positionen.size() ) {
			gesamtSumme.add( positionen.get( index ).getUmsatz().getBetrag() );
			rabattSumme.add( positionen.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		index = 0;
		while ( index < positionenVorjahr.size() ) {
			gesamtSummeVorjahr.add( positionenVorjahr.get( index ).getUmsatz().getBetrag() );
			rabattSummeVorjahr.add( positionenVorjahr.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		// Rabatt in Prozent von Umsatz plus Rabatt
		MsFixedDecimal summenRabattProzent = new MsFixedDecimal();
		// Discount percentage = discount × 100 / (turnover + discount), rounded to one decimal.
		// With turnover 900 and discount 100 that is 100 × 100 / 1000 = 10.0. Zero turnover skips
		// the division and keeps the default MsFixedDecimal.
		if ( gesamtSumme.isNotZero() ) {
			MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSumme, rabattSumme );
			summenRabattProzent = MsAmount.mulDiv( new MsAmount( rabattSumme ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
		}
		MsFixedDecimal summenRabattProzentVorjahr = new MsFixedDecimal();
		// The previous-year percentage uses the same formula on the previous-year sums, guarded by
		// the previous-year turnover alone.
		if ( gesamtSummeVorjahr.isNotZero() ) {
			MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSummeVorjahr, rabattSummeVorjahr );
			summenRabattProzentVorjahr = MsAmount.mulDiv( new MsAmount( rabattSummeVorjahr ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
		}		
		XmlElement exploreableElementMonat = new XmlElement( "monat", "" );
		XmlElement exploreableElementSumme = new XmlElement( "umsatzSummeGesamt", gesamtSumme.toString(2) );
		XmlElement exploreableElementRabatt = new XmlElement( "rabattSummeGesamt", rabattSumme.toString(2) );
		XmlElement exploreableElementProzent = new XmlElement( "prozent", summenRabattProzent.toString(1) );
		XmlElement exploreableElementSummeVj = new XmlElement( "umsatzSummeGesamtVj", gesamtSummeVorjahr.toString(2) );
		XmlElement exploreableElementRabattVj = new XmlElement( "rabattSummeGesamtVj", rabattSummeVorjahr.toString(2) );
		XmlElement exploreableElementProzentVj = new XmlElement( "prozentVj", summenRabattProzentVorjahr.toString(1) );
		// With allgemeineSumme two empty cells are written before the month cell, so the totals
		// row has the same nine cells as the title rows.
		if ( allgemeineSumme ) {
			XmlElement exploreableElementLieferant = new XmlElement( "lieferant" , "" );
			XmlElement exploreableElementBestellung = new XmlElement( "bestellung" , "" );
			parentElement.addXmlElement( exploreableElementLieferant );
			parentElement.addXmlElement( exploreableElementBestellung );
		}
		parentElement.addXmlElement( exploreableElementMonat );
		parentElement.addXmlElement( exploreableElementSumme );
		parentElement.addXmlElement( exploreableElementRabatt );
		parentElement.addXmlElement( exploreableElementProzent );
		parentElement.addXmlElement( exploreableElementSummeVj );
		parentElement.addXmlElement( exploreableElementRabattVj );
		parentElement.addXmlElement( exploreableElementProzentVj );
		return;
	}
	
	/**
	 * Writes the month summary row into parentElement. The row holds an empty supplier cell, the
	 * month label, an empty order cell, turnover, discount, percentage and their three
	 * previous-year counterparts. Nothing is written when all four sums are null.
	 */
	public void appendAsXmlToSummenMonatPro( XmlElement parentElement, EinkRechnungsPositionen positionen, EinkRechnungsPositionen positionenVorjahr, String monat ) {
		MsFixedDecimal rabattSumme = new MsFixedDecimal();
		MsFixedDecimal gesamtSumme = new MsFixedDecimal();
		MsFixedDecimal rabattSummeVorjahr = new MsFixedDecimal();
		MsFixedDecimal gesamtSummeVorjahr = new MsFixedDecimal();
		int index = 0;
		while ( index < positionen.size() ) {
			gesamtSumme.add( positionen.get( index ).getUmsatz().getBetrag() );
			rabattSumme.add( positionen.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		index = 0;
		while ( index < positionenVorjahr.size() ) {
			gesamtSummeVorjahr.add( positionenVorjahr.get( index ).getUmsatz().getBetrag() );
			rabattSummeVorjahr.add( positionenVorjahr.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		// All four sums must be null for the early return. A month with only previous-year values
		// still gets its row.
		if ( gesamtSumme.isNull() && 
									rabattSumme.isNull() &&
									gesamtSummeVorjahr.isNull() && 
									rabattSummeVorjahr.isNull() ) {
		  return;
		} else {
			// Rabatt in Prozent von Umsatz plus Rabatt
			MsFixedDecimal summenRabattProzent = new MsFixedDecimal();
			if ( gesamtSumme.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSumme, rabattSumme );
				summenRabattProzent = MsAmount.mulDiv( new MsAmount( rabattSumme ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}
			MsFixedDecimal summenRabattProzentVorjahr= new MsFixedDecimal();
			if ( gesamtSummeVorjahr.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSummeVorjahr, rabattSummeVorjahr );
				summenRabattProzentVorjahr = MsAmount.mulDiv( new MsAmount( rabattSummeVorjahr ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}		
			XmlElement exploreableElementLieferant = new XmlElement( "lieferant", "" );
			XmlElement exploreableElementMonat = new XmlElement( "monat", monat );
			XmlElement exploreableElementBestellung = new XmlElement( "bestellung", "" );
			XmlElement exploreableElementSumme = new XmlElement( "umsatzSumme", gesamtSumme.toString(2) );
			XmlElement exploreableElementRabatt = new XmlElement( "rabattSumme", rabattSumme.toString(2) );
			XmlElement exploreableElementProzent = new XmlElement( "prozent", summenRabattProzent.toString(1) );
			XmlElement exploreableElementSummeVj = new XmlElement( "umsatzSummeVorjahr", gesamtSummeVorjahr.toString(2) );
			XmlElement exploreableElementRabattVj = new XmlElement( "rabattSummeVorjahr", rabattSummeVorjahr.toString(2) );
			XmlElement exploreableElementProzentVj = new XmlElement( "prozentVj", summenRabattProzentVorjahr.toString(1) );
			parentElement.addXmlElement( exploreableElementLieferant );
			parentElement.addXmlElement( exploreableElementMonat );
			parentElement.addXmlElement( exploreableElementBestellung );
			parentElement.addXmlElement( exploreableElementSumme );
			parentElement.addXmlElement( exploreableElementRabatt );
			parentElement.addXmlElement( exploreableElementProzent );
			parentElement.addXmlElement( exploreableElementSummeVj );
			parentElement.addXmlElement( exploreableElementRabattVj );
			parentElement.addXmlElement( exploreableElementProzentVj );
		}
		return;
	}
	
	/**
	 * Writes the group totals row. Its first cell carries the group name, and that gruppe child is
	 * what appendAsXmlToGruppe tests to decide whether the whole group block is emitted.
	 */
	public void appendAsXmlToSummenUmsätzeProGruppe( XmlElement parentElement, EinkKostenGruppe kostenGruppe, EinkRechnungsPositionen positionen, EinkRechnungsPositionen positionenVorjahr, MsDateRange jahr ) {
		MsFixedDecimal rabattSumme = new MsFixedDecimal();
		MsFixedDecimal gesamtSumme = new MsFixedDecimal();
		MsFixedDecimal rabattSummeVorjahr = new MsFixedDecimal();
		MsFixedDecimal gesamtSummeVorjahr = new MsFixedDecimal();
		int index = 0;
		while ( index < positionen.size() ) {
			gesamtSumme.add( positionen.get( index ).getUmsatz().getBetrag() );
			rabattSumme.add( positionen.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		index = 0;
		while ( index < positionenVorjahr.size() ) {
			gesamtSummeVorjahr.add( positionenVorjahr.get( index ).getUmsatz().getBetrag() );
			rabattSummeVorjahr.add( positionenVorjahr.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		// Returning here without any child removes the group from the report, because the caller
		// then finds no gruppe element.
		if ( gesamtSumme.isNull() && 
									rabattSumme.isNull() &&
									gesamtSummeVorjahr.isNull() && 
									rabattSummeVorjahr.isNull() ) {
		  return;
		} else {
			// Rabatt in Prozent von Umsatz plus Rabatt
			MsFixedDecimal summenRabattProzent = new MsFixedDecimal();
			if ( gesamtSumme.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSumme, rabattSumme );
				summenRabattProzent = MsAmount.mulDiv( new MsAmount( rabattSumme ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}
			MsFixedDecimal summenRabattProzentVorjahr= new MsFixedDecimal();
			if ( gesamtSummeVorjahr.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSummeVorjahr, rabattSummeVorjahr );
				summenRabattProzentVorjahr = MsAmount.mulDiv( new MsAmount( rabattSummeVorjahr ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}		
			XmlElement exploreableElementGruppe = new XmlElement( "gruppe", kostenGruppe.getName().get() );
			XmlElement exploreableElementMonat = new XmlElement( "monat", "" );
			XmlElement exploreableElementBestellung = new XmlElement( "bestellung", "" );
			XmlElement exploreableElementSumme = new XmlElement( "umsatzSummeProGruppe", gesamtSumme.toString(2) );
			XmlElement exploreableElementRabatt = new XmlElement( "rabattSummeProGruppe", rabattSumme.toString(2) );
			XmlElement exploreableElementProzent = new XmlElement( "prozent", summenRabattProzent.toString(1) );
			XmlElement exploreableElementSummeVj = new XmlElement( "umsatzSummeProGruppeVj", gesamtSummeVorjahr.toString(2) );
			XmlElement exploreableElementRabattVj = new XmlElement( "rabattSummeProGruppeVj", rabattSummeVorjahr.toString(2) );
			XmlElement exploreableElementProzentVj = new XmlElement( "prozentVj", summenRabattProzentVorjahr.toString(1) );
			parentElement.addXmlElement( exploreableElementGruppe );
			parentElement.addXmlElement( exploreableElementMonat );
			parentElement.addXmlElement( exploreableElementBestellung );
			parentElement.addXmlElement( exploreableElementSumme );
			parentElement.addXmlElement( exploreableElementRabatt );
			parentElement.addXmlElement( exploreableElementProzent );
			parentElement.addXmlElement( exploreableElementSummeVj );
			parentElement.addXmlElement( exploreableElementRabattVj );
			parentElement.addXmlElement( exploreableElementProzentVj );
		}
	}
	
	/**
	 * Writes the supplier totals row. The lieferant child written first is what
	 * appendAsXmlToLieferant checks, so the early return below removes the supplier from the
	 * report.
	 */
	public void appendAsXmlToSummenUmsätzeProLieferant( XmlElement parentElement, EinkLieferant lieferant, EinkRechnungsPositionen positionen, EinkRechnungsPositionen positionenVorjahr, MsDateRange jahr ) {
		MsFixedDecimal rabattSumme = new MsFixedDecimal();
		MsFixedDecimal gesamtSumme = new MsFixedDecimal();
		MsFixedDecimal rabattSummeVorjahr = new MsFixedDecimal();
		MsFixedDecimal gesamtSummeVorjahr = new MsFixedDecimal();
		int index = 0;
		while ( index < positionen.size() ) {
			gesamtSumme.add( positionen.get( index ).getUmsatz().getBetrag() );
			rabattSumme.add( positionen.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		index = 0;
		while ( index < positionenVorjahr.size() ) {
			gesamtSummeVorjahr.add( positionenVorjahr.get( index ).getUmsatz().getBetrag() );
			rabattSummeVorjahr.add( positionenVorjahr.get( index ).getRabattBetrag().getBetrag() );
			index++;
		}
		if ( gesamtSumme.isNull() && 
									rabattSumme.isNull() &&
									gesamtSummeVorjahr.isNull() && 
									rabattSummeVorjahr.isNull() ) {
		  return;
		} else {
			// Rabatt in Prozent von Umsatz plus Rabatt
			MsFixedDecimal summenRabattProzent = new MsFixedDecimal();
			if ( gesamtSumme.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSumme, rabattSumme );
				summenRabattProzent = MsAmount.mulDiv( new MsAmount( rabattSumme ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}
			MsFixedDecimal summenRabattProzentVorjahr= new MsFixedDecimal();
			if ( gesamtSummeVorjahr.isNotZero() ) {
				MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSummeVorjahr, rabattSummeVorjahr );
				summenRabattProzentVorjahr = MsAmount.mulDiv( new MsAmount( rabattSummeVorjahr ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
			}		
			XmlElement exploreableElementLieferant = new XmlElement( "lieferant", lieferant.getName().get() );
			XmlElement exploreableElementMonat = new XmlElement( "monat" , "" );
			XmlElement exploreableElementBestellung = new XmlElement( "bestellung" , "" );
			XmlElement exploreableElementSumme = new XmlElement( "umsatzSummeProLieferant" , gesamtSumme.toString(2) );
			XmlElement exploreableElementRabatt = new XmlElement( "rabattSummeProLieferant" , rabattSumme.toString(2) );
			XmlElement exploreableElementProzent = new XmlElement( "prozent" , summenRabattProzent.toString(1) );
			XmlElement exploreableElementSummeVj = new XmlElement( "umsatzSummeProLieferantVj" , gesamtSummeVorjahr.toString(2) );
			XmlElement exploreableElementRabattVj = new XmlElement( "rabattSummeProLieferantVj" , rabattSummeVorjahr.toString(2) );
			XmlElement exploreableElementProzentVj = new XmlElement( "prozentVj" , summenRabattProzentVorjahr.toString(1) );
			parentElement.addXmlElement( exploreableElementLieferant );
			parentElement.addXmlElement( exploreableElementMonat );
			parentElement.addXmlElement( exploreableElementBestellung );
			parentElement.addXmlElement( exploreableElementSumme );
			parentElement.addXmlElement( exploreableElementRabatt );
			parentElement.addXmlElement( exploreableElementProzent );
			parentElement.addXmlElement( exploreableElementSummeVj );
			parentElement.addXmlElement( exploreableElementRabattVj );
			parentElement.addXmlElement( exploreableElementProzentVj );
			return;
		}
	}
	/**
	 * Writes the nine column headings of the per-group report as key elements. Their order matches
	 * the cells of the group totals row, and the two "in %" headings stand for the current and
	 * previous-year discount percentage.
	 */
	public void appendAsXmlToTitelUmsätzeProGruppe( XmlElement parentElement ) {
		 XmlElement keyValueGruppe = new XmlElement( "key", "Kostengruppe" );
		 XmlElement keyValueMonat = new XmlElement( "key", "MM/JJ" );
		 XmlElement keyValueBestellung = new XmlElement( "key", "Bestellung" );
		 XmlElement keyValueSumme = new XmlElement( "key", "Umsatz" );
		 XmlElement keyValueRabatt = new XmlElement( "key", "Rabatt" );
		 XmlElement keyValueProzent = new XmlElement( "key", "in %" );
		 XmlElement keyValueSummeVj = new XmlElement( "key", "VJ Umsatz" );
		 XmlElement keyValueRabattVj = new XmlElement( "key", "VJ Rabatt" );
		 XmlElement keyValueProzentVj = new XmlElement( "key", "in %" );
		 parentElement.addXmlElement( keyValueGruppe );
		 parentElement.addXmlElement ( keyValueMonat );
		 parentElement.addXmlElement ( keyValueBestellung );
		 parentElement.addXmlElement ( keyValueSumme );
		 parentElement.addXmlElement ( keyValueRabatt );
		 parentElement.addXmlElement ( keyValueProzent );
		 parentElement.addXmlElement ( keyValueSummeVj );
		 parentElement.addXmlElement ( keyValueRabattVj );
		 parentElement.addXmlElement ( keyValueProzentVj );
		 return;
  }
	
	/**
	 * Writes the column headings of the per-supplier report: one key per cell of the supplier
	 * totals row, with the supplier column first.
	 */
	public void appendAsXmlToTitelUmsätzeProLieferant( XmlElement parentElement ) {
		 XmlElement keyValueLieferant = new XmlElement( "key", "Lieferant" );
		 XmlElement keyValueMonat = new XmlElement( "key", "MM/JJ" );
		 XmlElement keyValueBestellung = new XmlElement( "key", "Bestellung" );
		 XmlElement keyValueSumme = new XmlElement( "key", "Umsatz" );
		 XmlElement keyValueRabatt = new XmlElement( "key", "Rabatt" );
		 XmlElement keyValueProzent = new XmlElement( "key", "in %" );
		 XmlElement keyValueSummeVj = new XmlElement( "key", "VJ Umsatz" );
		 XmlElement keyValueRabattVj = new XmlElement( "key", "VJ Rabatt" );
		 XmlElement keyValueProzentVj = new XmlElement( "key", "in %" );
		 parentElement.addXmlElement( keyValueLieferant );
		 parentElement.addXmlElement ( keyValueMonat );
		 parentElement.addXmlElement ( keyValueBestellung );
		 parentElement.addXmlElement ( keyValueSumme );
		 parentElement.addXmlElement ( keyValueRabatt );
		 parentElement.addXmlElement ( keyValueProzent );
		 parentElement.addXmlElement ( keyValueSummeVj );
		 parentElement.addXmlElement ( keyValueRabattVj );
		 parentElement.addXmlElement ( keyValueProzentVj );
		 return;
  }
	
	

  /**
   * Builds alleUmsaetze with the headings, every group block and the grand total. The grand total
   * comes from all non-default suppliers' positions for zeitraum. The group blocks fetch their
   * positions per cost group, so the two parts come from separate fetches over the same period.
   */
  public void appendAsXmlToUmsätzeProGruppe(XmlElement parent, MsDateRange zeitraum) {
    XmlElement statistik = new XmlElement("alleUmsaetze");
    XmlElement titel = new XmlElement("titel");
    XmlElement alleGruppen = new XmlElement("alleGruppen");
    XmlElement summen = new XmlElement("summeGesamt");
    // getAlleRechnungsPositionenFor reports one progress step per supplier. Its result is then
    // narrowed to zeitraum and, separately, to the same range a year earlier.
    EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(zeitraum);
    EinkRechnungsPositionen vonAbjetzt = getRechnungspositionenImRange(alleRePos, zeitraum);
    EinkRechnungsPositionen positionenVorjahr = getRechnungspositionenVorjahr(alleRePos, zeitraum);
    appendAsXmlToTitelUmsätzeProGruppe(titel);
    appendAsXmlToGruppe(alleGruppen, zeitraum);
    // The grand total is passed allgemeineSumme true, so its row gets the two extra empty cells
    // that align it with the nine headings.
    appendAsXmlToSummenGesamt(summen, vonAbjetzt, positionenVorjahr, zeitraum, true);
    parent.addXmlElement(statistik);
    statistik.addXmlElement(titel);
    statistik.addXmlElement(alleGruppen);
    statistik.addXmlElement(summen);
  }

  /**
   * Same assembly as the per-group report, but the blocks come from appendAsXmlToLieferant, one
   * per supplier.
   */
  public void appendAsXmlToUmsätzeProLieferant(
      XmlElement parent, MsDateRange zeitraum) {
    XmlElement statistik = new XmlElement("alleUmsaetze");
    XmlElement titel = new XmlElement("titel");
    XmlElement alleLieferanten = new XmlElement("alleLieferanten");
    XmlElement summen = new XmlElement("summeGesamt");
    EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(zeitraum);
    EinkRechnungsPositionen vonAbjetzt = getRechnungspositionenImRange(alleRePos, zeitraum);
    EinkRechnungsPositionen positionenVorjahr = getRechnungspositionenVorjahr(alleRePos, zeitraum);
    appendAsXmlToTitelUmsätzeProLieferant(titel);
    appendAsXmlToLieferant(alleLieferanten, zeitraum);
    appendAsXmlToSummenGesamt(summen, vonAbjetzt, positionenVorjahr, zeitraum, true);
    parent.addXmlElement(statistik);
    statistik.addXmlElement(titel);
    statistik.addXmlElement(alleLieferanten);
    statistik.addXmlElement(summen);
  }

  public void appendMaterialienAsXmlTo(XmlElement parent, XmlElement requestXml) {
  }

  /**
   * Appends the cost data for one demand line. An empty anfragebezug means materialID names an
   * existing material; otherwise anfragebezug names a calculation-for-inquiry. Any exception while
   * resolving or appending falls back to a new empty delivery-information list or inquiry
   * calculation, so the caller's element still gets cost data for menge.
   */
  public void appendMaterialKostenAsXmlTo(
      XmlElement parent, XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    // ObjectId gibt es nur wenn ein vorhandenes Material gemeint ist.
    // ansonsten ist dort die Artikelnummer des Lieferanten gespeichert.
    String anfragebezug = requestXml.getChild("anfragebezug").getText();
    String materialId = requestXml.getChild("materialID").getText();
    AbstractMaterialLeaf materialLeaf;
    if (anfragebezug.equals("")) {
      try {
        materialLeaf = (AbstractMaterialLeaf) getTheObject(materialId);
        materialLeaf.addMaterialKostenAsXmlTo(parent, menge);
      } catch (Exception e) {
        MsSystem.println("ObjectIdException - Einkauf appendMaterialKostenAsXmlTo: materialID = " + materialId);
        EinkLieferinformationen artikel = new EinkLieferinformationen(); // leeres Einkaufmaterial
        artikel.addMaterialKostenAsXmlTo(parent, menge);
      }
    } else {
      try {
        KalkulationFufcrAnfragen anfrage = (KalkulationFufcrAnfragen)
            getTheObject(anfragebezug);
        anfrage.addMaterialKostenAsXmlTo(parent, menge);
      } catch (Exception e) {
        MsSystem.println("ObjectIdException - Einkauf appendMaterialKostenAsXmlTo: anfragebezug = " + anfragebezug);
        AnfragenFufcrKalkulation anfrage = new AnfragenFufcrKalkulation(); // leere Kalkulation für Anfragen
        anfrage.addMaterialKostenAsXmlTo(parent, menge);
      }
    }

  }

  /**
   * Finds the stock part given by LagerteilId in the material tree and appends its costs for
   * menge. When searchLagerteil finds nothing, the parent element gets no cost data, and
   * in_getMaterialISTKostenFuerNK then answers that part with its ID only.
   */
  public void appendMaterialIstKostenAsXmlTo(XmlElement parent,
                                             XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    ObjectId lagerteilId = new ObjectId(requestXml.getChild("LagerteilId").getText());
    MsFound found = getMaterialien().searchLagerteil(lagerteilId);
    if (found.notNil()) {
      AbstractMaterialLeaf lagerteil = (AbstractMaterialLeaf) found.result();
      lagerteil.addMaterialKostenAsXmlTo(parent, menge);
    }
  }

  /**
   * Same lookup for planned costs. Planned and actual costs both come from
   * addMaterialKostenAsXmlTo of the found leaf; only the caller's element names differ.
   */
  public void appendMaterialSollKostenAsXmlTo(XmlElement parent,
                                              XmlElement requestXml) {
    MsMenge menge = new MsMenge(requestXml.getChild("menge").getText());
    ObjectId lagerteilId = new ObjectId(requestXml.getChild("LagerteilId").getText());
    MsFound found = getMaterialien().searchLagerteil(lagerteilId);
    if (found.notNil()) {
      AbstractMaterialLeaf lagerteil = (AbstractMaterialLeaf) found.result();
      lagerteil.addMaterialKostenAsXmlTo(parent, menge);
    }
  }

  public void appendNodesAsXmlTo(XmlElement parent, XmlElement requestXml) {
  }

 // Anfrage-XML für Bestellvorschläge einer Kategorie zum Bereitstellungsdatum
 public XmlElement bestellvorschlägeAsXml(Kategorie kategorie,MsDate bereitstellungsdatum) {
   // The result wraps a single Materialkategorie element with the category's object id and the
   // date as text. out_getBestellvorschlaege sends it to the Lager and waits for the answer.
   XmlElement result = new XmlElement("Materialkategorien");
   XmlElement kategorieTag = new XmlElement("Materialkategorie");
   result.addXmlElement(kategorieTag);
   kategorieTag.addXmlElement("MaterialkategorieId",((MsObject)kategorie).getObjectId().toString());
   kategorieTag.addXmlElement("bereitstellungsdatum",bereitstellungsdatum.toString());
   return result;
 }

  /**
   * Copies an inquiry calculation. The original is resolved from einkaufID. The new entry is
   * created on the material, as a service or as a leaf like in appendAnfrageAsXmlTo, with
   * requestXml's text as its id. It then receives a copy of the original's inquiries, and its
   * object id is appended as kalkulationFuerAnfragen.
   */
  public void copyAnfrageAsXmlTo(XmlElement parent, XmlElement requestXml,
                                 XmlElement kopieBezugXmlElement) {
    KalkulationFufcrAnfragen origAnfrage = (KalkulationFufcrAnfragen) getTheObject(
        kopieBezugXmlElement.getObjectId("einkaufID"));
    String kalkString = kopieBezugXmlElement.getChild("kalkString").getText();
    AbstractMaterial material =
        (AbstractMaterial) getTheObject(
            kopieBezugXmlElement.getObjectId("material"));
    ObjectId kalkId = new ObjectId(requestXml.getText());
    KalkulationFufcrAnfragen neueKalkulation = null;
    if (material.isLeistung()) {
      neueKalkulation = ( (LieferantLeistung) material).
          getFremdkostenFürAnfragen().newItem(kalkId, kalkString);
    } else {
      neueKalkulation = ( (AbstractMaterialLeaf) material).
          getVerwendeteAnfragen().newItem(kalkId, kalkString);
    }
    // The copy is made after the new entry exists, because the new calculation is passed as the
    // argument of copy.
    neueKalkulation.setAnfragen(origAnfrage.getAnfragen().copy(neueKalkulation));
    parent.addXmlElement("kalkulationFuerAnfragen", "" +
                         ( (MsObject) neueKalkulation).getObjectId().toString());
  }

  /**
   * Creates a service order position from the inquiry's used position and answers with the
   * quantity including its unit, the id of the first call-off and the id of the source position.
   * The answer is keyed by the sender's abgabeID.
   */
  public AnswerObject createBestellungDienstleistungen(XmlElement parameter) {
    ParameterHashtable ph = new ParameterHashtable(new String[]{"String",
        "menge", "String", "bestellID", "String", "anfrageposition"});
    // abgabeID is read before the try block, so even a failed creation can answer under the
    // sender's id.
    ObjectId parentWerkstoff = new ObjectId(parameter.getChild("abgabeID").getText());
    MsMenge menge = new MsMenge(parameter.getChild("menge").getText());
    KalkulationFufcrAnfragen anfrage = (KalkulationFufcrAnfragen) getTheObject(
        parameter.getChild("anfrage").getText());
    try {
      EinkBestellPosition bestellung = anfrage.createBestellungDienstleistungen(
          ((AnfrageFufcrKalkulationGenerated) anfrage.getAnfragen().getVerwendet()).getPosition(),
          menge, parentWerkstoff);
      ph.putString("menge", bestellung.getMenge().mengeStringMitEinheit());
      ph.putString("bestellID", ((MsObject) bestellung.getAbrufe().first()).getObjectId().
                   toString());
      ph.putString("anfrageposition",
                   ( (MsObject) bestellung.getAusgangsPosition()).getObjectId().
                   toString());
      // The AnswerObject ties the created order position to parentWerkstoff;
      // in_createBestellungenDienstleistungen lists the answers under abgabeID.
      return new AnswerObject(parentWerkstoff, (MsObject) bestellung, ph);
    } catch (Exception e) {
      // ohne Anfrage wird eine leere Antwort geliefert
      MsSystem.println("Error: Einkauf - createBestellungDienstleistungen: keine Anfrage vorhanden!!");
      MsSystem.printStackTrace(e);
      // After any exception the same three keys are filled from empty objects, so the answer list
      // still holds exactly one entry for this request.
      ph.putString("menge", new MsMenge().mengeStringMitEinheit());
      ph.putString("bestellID", new MsObject().toString());
      ph.putString("anfrageposition", new MsObject().toString());
      return new AnswerObject(parentWerkstoff, (MsObject) new MsObject(), ph);
    }
  }

  /**
   * Stores the accounting entry id from buchungID on the billing position named by betrifft, then
   * saves it.
   */
  public void createBuchungFremdeFaktura(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    TwFakturaPosition fakturapositionen = (TwFakturaPosition) getTheObject(
        itemId);
    fakturapositionen.setBuchung(buchungsId);
    fakturapositionen.updateDatabase();
  }

  /**
   * Same steps as createBuchungFremdeFaktura: a credit note's booking is also stored on a
   * TwFakturaPosition.
   */
  public void createBuchungFremdeGutschrift(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    TwFakturaPosition fakturapositionen = (TwFakturaPosition) getTheObject(
        itemId);
    fakturapositionen.setBuchung(buchungsId);
    fakturapositionen.updateDatabase();
  }

  /**
   * For a foreign invoice the booking id goes onto the EinkRechnungsPosition named by betrifft,
   * which is then saved.
   */
  public void createBuchungFremdeRechnung(XmlElement requestXml) {
    ObjectId buchungsId = new ObjectId(requestXml.getChild("buchungID").getText());
    ObjectId itemId = new ObjectId(requestXml.getChild("betrifft").getText());
    EinkRechnungsPosition rechnungsposition = (EinkRechnungsPosition) getTheObject(
        itemId);
    rechnungsposition.setBuchung(buchungsId);
    rechnungsposition.updateDatabase();
  }

  /**
   * Links a calculation node to a material node below the Einkauf node. When einkaufNode resolves
   * to nothing, null is returned and in_createEinkaufNodes leaves that request out. An existing
   * material for kalkNode is reused, and a new one is created only when searchKalkMaterial finds
   * none, so repeated requests add no duplicates.
   */
  public AnswerObject createEinkaufNode(XmlElement requestXml) {
    ObjectId kalkNode = new ObjectId(requestXml.getChild("kalkNode").getText());
    MsString kalkInfo = new MsString(requestXml.getChild("parameter").getText());
    MsObject obj = getTheObject(requestXml.getChild("einkaufNode").getText());
    if (obj == null) {
      return null;
    }

    AbstractMaterial einkaufNode = (AbstractMaterial) obj;
    MsObject answer = null;
    // vorhandenen Materialknoten zum Kalkulationsknoten verwenden, sonst neu anlegen
    if (einkaufNode.getMaterialien().searchKalkMaterial(kalkNode) == null) {
      answer = einkaufNode.createMaterialNode(kalkNode, kalkInfo);
    } else {
      answer = (MaterialNode) einkaufNode.getMaterialien().searchKalkMaterial(
          kalkNode).getMaterial();
    }
    // The answer carries the material node's id as einkaufNode, keyed by kalkNode.
    ParameterHashtable ph = new ParameterHashtable(new String[] {"String",
        "einkaufNode"});
    ph.putString("einkaufNode", "" + answer.getObjectId().toString());

    return new AnswerObject(kalkNode, answer, ph);
  }

  /**
   * Adds an Einkauf financial year for the Teamwork year named by teamworkID. It then calls
   * updateZeitraum on the default selections, after the year has been added.
   */
  public void createGeschäftsjahr(XmlElement requestXml) {
    Geschue4ftsjahr teamworkGeschaeftsjahr = (Geschue4ftsjahr) getTheObject(
        requestXml.getChild("teamworkID").getText());
    getGeschäftsjahre().newItem(
        teamworkGeschaeftsjahr);
    getDefaultSelections().updateZeitraum();
  }

   /**
    * Builds the chart of invoice amounts per order-value symbol. typNr selects the month or period
    * within the financial year, and the positions for that range are loaded. A position whose date
    * falls in typNr of the year adds its amount to the main series, plus its discount when the
    * comparison is Rabatt. A date in the year before adds its amount to the comparison series when
    * the comparison is Vorjahr.
    */
   public XmlElement createGraphicsXmlForStatistikUmsatzProBestellwert(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
     int typNr = typ.getTyp();
     TwnChart3DAmountBased amountsBased = new TwnChart3DAmountBased(
         "Umsatz pro Monat und Bestellwert", legende,
         vergleichstyp, "ListeRechnungsPositionen", getKomponente());
     MsDateRange zeitraum = MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().
                                                    getZeitraum(), 0, typNr);
     int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().
         getYear();
     EinkRechnungsPositionen alleRePos = getAlleRechnungsPositionenFor(
         zeitraum);
     // Preis-Mengen aller Positionen gesammelt aus der Datenbank laden
     MsAbstractCollection pos = new MsCollection();
     // The price-quantity objects of every position are first gathered into one collection and
     // created by a single createAllObjects call, before the loop over the positions runs.
     for (int i = 0; i < alleRePos.size(); i++) {
       pos.addAll(alleRePos.get(i).getPreiseMengen());
     }
     database.createAllObjects("einkpreismenge", pos, "einkpreismenge");
     for (int i = 0; i < alleRePos.size(); i++) {
       EinkRechnungsPosition rPos = alleRePos.get(i);
       // The symbol is chosen from the position's sum once and used for every entry this position
       // adds.
       MsSymbol symbol = amountsBased.getSymbolFor(rPos.getSumme());
       if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
         amountsBased.addEntry(symbol, rPos.getKostenGruppe(),
                               rPos, rPos.getSumme().getBetrag().copy());
         if (vergleichstyp.isRabatt()) {
           amountsBased.addEntry(false, symbol, rPos.getKostenGruppe(),
                                 rPos, rPos.getRabattBetrag().getBetrag().copy());
         }
       }
       if (vergleichstyp.isVorjahr() &&
           rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
         amountsBased.addEntry(false, symbol, rPos.getKostenGruppe(),
                               rPos, rPos.getSumme().getBetrag().copy());
       }
     }
     return amountsBased.createGraphicsXml();
   }

   /**
    * Builds the chart of amounts per supplier and cost group. It walks every sorted supplier, each
    * invoice and each invoice position. Current-year amounts are added with true; discount and
    * previous-year amounts are added with false, according to the comparison type.
    */
   public XmlElement createGraphicsXmlForStatistikUmsatzProLieferant(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
     int typNr = typ.getTyp();
     TwnChart3DItemBased itemsBased = new TwnChart3DItemBased(
         "Umsatz pro Lieferant und Kostengruppe", legende,
         vergleichstyp, "ListeRechnungsPositionen", getKomponente());
     int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().
         getYear();
     MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().
                             getZeitraum(), 0, typNr);
     EinkLieferanten lieferanten = getLieferantenSorted();
     for (int i = 0; i < lieferanten.size(); i++) {
       // getVorgänge is cast to EinkaufVorgue4nge to reach getRechnungen.
       EinkaufVorgue4nge  vg = (EinkaufVorgue4nge) lieferanten.get(i).getVorgänge();
       for (int j = 0; j < vg.getRechnungen().size(); j++) {
         for (int k = 0; k < vg.getRechnungen().get(j).getPositionen().size(); k++) {
           EinkRechnungsPosition rPos = vg.getRechnungen().get(j).getPositionen().
               get(k);
           // Each position is tested twice: once against typNr in the current year and once
           // against the year before, so a position can add to both series only if queryIn accepts
           // both years.
           if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
             itemsBased.addEntry(true, rPos.getLieferant(),
                                 rPos.getKostenGruppe(), rPos,
                                 rPos.getSumme().getBetrag().copy());

             if (vergleichstyp.isRabatt()) {
               itemsBased.addEntry(false, rPos.getLieferant(),
                                   rPos.getKostenGruppe(), rPos,
                                   rPos.getRabattBetrag().getBetrag().copy());
             }
           }

           if (vergleichstyp.isVorjahr() &&
               rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
             itemsBased.addEntry(false, rPos.getLieferant(),
                                 rPos.getKostenGruppe(), rPos,
                                 rPos.getSumme().getBetrag().copy());
           }
         }
       }
     }
     return itemsBased.createGraphicsXml();
   }

   /**
    * Builds the chart of amounts per month and cost group. It uses the same walk over suppliers,
    * invoices and positions as the per-supplier chart, but the entries are keyed by the position's
    * date.
    */
   public XmlElement createGraphicsXmlForStatistikUmsatzProMonat(
       TwnStatistikItemTyp typ, EinkGeschue4ftsjahr jahr,
       TwnVergleichsTyp vergleichstyp, TwnLegendenTyp legende) {
    int typNr = typ.getTyp();
    TwnChart3DMonthBased monthBased = new TwnChart3DMonthBased(
        "Umsatz pro Monat und Kostengruppe", legende,
        vergleichstyp, "ListeRechnungsPositionen", getKomponente());
    int aktuellesJahr = jahr.getTeamworkGeschäftsjahr().getZeitraum().getFrom().getYear();
    MsDateRange.getZeitraum(jahr.getTeamworkGeschäftsjahr().getZeitraum(), 0, typNr);
    EinkLieferanten lieferanten = getLieferantenSorted();
    for (int i = 0; i < lieferanten.size(); i++) {
      EinkaufVorgue4nge  vg = (EinkaufVorgue4nge) lieferanten.get(i).getVorgänge();
      for (int j = 0; j < vg.getRechnungen().size(); j++) {
        for (int k = 0; k < vg.getRechnungen().get(j).getPositionen().size(); k++) {
          EinkRechnungsPosition rPos = vg.getRechnungen().get(j).getPositionen().get(k);
          if (rPos.getDatum().queryIn(typNr, aktuellesJahr)) {
            monthBased.addEntryForMonth(true, rPos.getDatum(),
                                        rPos.getKostenGruppe(), rPos,
                                        rPos.getSumme().getBetrag().copy());
            if (vergleichstyp.isRabatt()) {
              monthBased.addEntryForMonth(false, rPos.getDatum(),
                                          rPos.getKostenGruppe(), rPos,
                                          rPos.getRabattBetrag().getBetrag().copy());
            }
          }
          // Previous-year entries pass the position's own date, so addEntryForMonth places them by
          // that date's month.
          if (vergleichstyp.isVorjahr() && rPos.getDatum().queryIn(typNr, aktuellesJahr - 1)) {
            monthBased.addEntryForMonth(false, rPos.getDatum(),
                                        rPos.getKostenGruppe(), rPos,
                                        rPos.getSumme().getBetrag().copy());
          }
        }
      }
    }
    return monthBased.createGraphicsXml();
  }

  public void createHandelsmarken() {
    // not of the default suppliers: the default supplier's shared delivery information is no brand
    getLieferanten().getOhneDefaults().createHandelsmarken();
    MsSystem.println("Done");
  }

  // legt für jede Kategorie einen Materialknoten an
  public void createKategorieNodes() {

    // The category nodes hang under the material of the object MaterialUsed:1; each category gets
    // one node named after the category.
    MaterialUsed mu = (MaterialUsed) getTheObject("MaterialUsed:1");
    Kategorie kategorie;
    for (int i = 0; i < getKategorien().size(); i++) {
      kategorie = getKategorien().get(i);
      getMaterialien().createMaterial(mu, kategorie, kategorie.getName());
    }
  }

	/**
	 * Replaces all cost groups. The current ones are deleted from the database and committed, the
	 * table's highest id is queried, and new groups are built from the children of container whose
	 * typ is Warenkosten. in_updateGruppenEinkauf passes the same container to the shipping and
	 * dunning variants, and each keeps only its own typ.
	 */
	public void createKostenGruppen(XmlElement container) {
		
		getKostenGruppen().removeAlsoFromDatabase();
		// The deletion is committed before any new group is constructed; keep this order when
		// editing the three rebuild methods.
		commit();
		
		getEinkauf().getDatabase().searchClassname("EinkKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			if (personService.getString("typ").get().equals("Warenkosten"))
				newCollection.add(new EinkKostenGruppe(this, personService));
		}
		
		// setKostenGruppen receives only the matching children, so a container without Warenkosten
		// entries leaves an empty group list.
		setKostenGruppen(newCollection);
	}

	/**
	 * Creates one delivery information from an XML element. It resolves the material, supplier and
	 * delivery term, falls back to the default supplier and the first delivery term when those are
	 * missing, adds the result to the material, lets it create its brand, and builds its list
	 * prices from the PreiseUndMengen rows.
	 */
	public void createLieferinformationen(XmlElement element) {
		
		AbstractMaterial kategorie = (AbstractMaterial)getTheObject(element.getChild("einkaufsId").getText());
		ObjectId projektNummer = new ObjectId(element.getChild("materialItemId").getText());
		MsString spezifikation = new MsString(element.getChild("spezifikation").getText());
		ObjectId lagerTeil = new ObjectId(element.getChild("lagerteil").getText());
		EinkLieferant lieferant = (EinkLieferant)getTheObject(element.getChild("lieferant").getText());
		// A material entered without supplier (":0") gets the default supplier, as every delivery
		// information is read with one (its price rows' names, EinkAbstractAngebotsPreisMenge.tableName).
		if (lieferant == null)
			lieferant = getLieferanten().getDefaultObject();
		MsString bezeichnung = new MsString(element.getChild("bezeichnung").getText());
		MsString artikelNummer = new MsString(element.getChild("artikelnummer").getText());
		MsEinheit einheit = MsEinheit.getEinheit(element.getChild("mengeneinheit").getText());
		// The price-unit text goes through the material category's correctPreisEinheit before
		// MsPreisEinheit resolves it.
		MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(kategorie.getKategorie().correctPreisEinheit(element.getChild("preiseinheit").getText()));
		LieferFrist lieferfrist = (LieferFrist)getTheObject(element.getChild("lieferfrist").getText());
		// A delivery term that resolves to nothing falls back to the first entry of
		// getLieferFristen.
		if (lieferfrist == null)
			lieferfrist = getLieferFristen().first();
		
		XmlElements preiseUndMenge = element.getChild("PreiseUndMengen").getChildren();
		MsInteger minuteProStueck = new MsInteger(0);
		// minuteProStueck is the integer part of the first price row's quantity; with no rows it
		// stays 0. A first row with a quantity of 250 units gives 250, whatever the later rows
		// hold.
		if (preiseUndMenge.isEmpty() == false) {
			minuteProStueck = new MsInteger((new MsMenge(preiseUndMenge.get(0).getChild("menge").getText()).getAnzahl()).getVorKomma()); 
		}
		
		EinkLieferinformation lieferinformation = new EinkLieferinformation(kategorie, projektNummer, spezifikation, lagerTeil, lieferant, bezeichnung, artikelNummer, lieferfrist, minuteProStueck);
		// The information is added to the material's list before queryCreateHandelsmarke runs and
		// before its list prices are set.
		kategorie.getLieferinformationen().add(lieferinformation);
		lieferinformation.queryCreateHandelsmarke();

		lieferinformation.setListenPreise(createListenpreise(lieferinformation, element.getChild("PreiseUndMengen"), einheit, preisEinheit));
		
		// newPreisliste makes consecutive calls alternate. With no pending list and
		// queryCreatePreisliste true, a price list is created and the list prices corrected. With
		// a pending list, this information's stored list prices are deleted and corrected, and the
		// pending list is cleared. Three elements in a row, the first and third asking for a list,
		// give create, delete-and-correct, create.
		if (newPreisliste == null) {
			if (element.queryGetBoolean("queryCreatePreisliste").get()) {
				this.newPreisliste = lieferinformation.createPreisliste();
				lieferinformation.correctListenPreise();
			}
		}
		else {
			lieferinformation.getListenPreise().removeAllFromDatabase();
			lieferinformation.correctListenPreise();
			this.newPreisliste = null;
		}	
	}

	/**
	 * Creates one delivery information per child of the first child of theMessage, in document
	 * order, and that order drives the newPreisliste alternation.
	 */
	public void createLieferinformationen(XmlMessage message) {
		
		XmlElement theObjects = (XmlElement)message.getXmlElement("theMessage").getChildren().get(0);
		
		for (int theItem = 0; theItem < theObjects.getChildren().size(); theItem++)
			createLieferinformationen(theObjects.getChildren().get(theItem));
	}

	/**
	 * Records a delivery for a service. The call-off named by bestellung creates a delivery
	 * position for menge on behalf of mitarbeiter. The position is linked to the production
	 * acceptance annahmeID and answered with its own id and its order position's id.
	 */
	public AnswerObject createLieferpositionDienstleistungen(
			XmlElement xmlData, 
			Mitarbeiter mitarbeiter) {
		
		ObjectId produktionAnnahme = new ObjectId(xmlData.getChild("annahmeID").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("menge").getText());
		EinkAbruf bestellPosition = (EinkAbruf)getTheObject(xmlData.getChild("bestellung").getText());
		
		EinkLieferPosition lieferPosition = bestellPosition.createLieferung(
				menge, 
				mitarbeiter);

		// The acceptance id is stored on the new position before the answer is built; it is also
		// the answer key.
		lieferPosition.setProduktionAnnahme(produktionAnnahme);
		
		ParameterHashtable parameters = new ParameterHashtable(new String[] {
				"String", "lieferposition", 
				"String", "bestellposition"});
		
		parameters.putString("lieferposition", lieferPosition.getObjectId().toString());
		parameters.putString("bestellposition", lieferPosition.getBestellPosition().getObjectId().toString());
		
		return new AnswerObject(
				produktionAnnahme,
				lieferPosition, 
				parameters);
	}

	/**
	 * Creates a delivery position for a stock receipt and links it to the stock transaction
	 * zugangsposition, which also keys the answer. The quantity is read from a child spelled Menge
	 * with a capital letter.
	 */
	public CreatedObject createLieferungWgZugangLager(XmlElement xmlData, Mitarbeiter mitarbeiter) {
		ObjectId lagerVorgang = new ObjectId(xmlData.getChild("zugangsposition").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("Menge").getText());
		EinkAbruf bestellPosition = (EinkAbruf)getTheObject(xmlData.getChild("bestellung").getText());
		TwLieferPositionGenerated lieferPosition = bestellPosition.createLieferung(menge, mitarbeiter);
		lieferPosition.setLagerVorgang(lagerVorgang);
		
		return new CreatedObject(lagerVorgang, lieferPosition);
	}

	/**
	 * Turns each price-row child into an EinkListenPreisMenge of lieferinformation. The quantity
	 * gets the unit preisBezug and is then corrected by the category; the price text is trimmed
	 * and paired with preisEinheit. The entries keep the children's order.
	 */
	public MsCollection createListenpreise(EinkLieferinformation lieferinformation, XmlElement xmlData, MsEinheit preisBezug, MsPreisEinheit preisEinheit) {
		
		MsCollection listenPreise = new MsCollection();
		XmlElements listenPreiseMengen = xmlData.getChildren();
		for (int i = 0; i < listenPreiseMengen.size(); i++) {
			listenPreise.add(new EinkListenPreisMenge(lieferinformation));
			
			MsMenge menge = new MsMenge(listenPreiseMengen.get(i).getChild("menge").getText());
			// The unit is set before correctMengenEinheit, so the category works on a quantity
			// that already carries the price-reference unit.
			menge.einheit(preisBezug);
			lieferinformation.getKategorie().correctMengenEinheit(menge);
			((EinkListenPreisMenge)listenPreise.last()).setMenge(menge);
			
			// Surrounding blanks are trimmed before the text is parsed as an amount.
			String value = listenPreiseMengen.get(i).getChild("preis").getText().trim();
			((EinkListenPreisMenge)listenPreise.last()).setPreisProEinheit(new MsPreis(new MsAmount(value), preisEinheit));
		}
		
		return listenPreise;
	}

	/**
	 * Replaces the dunning-cost groups with the same steps as createKostenGruppen, keeping
	 * children whose typ is Mahnkosten.
	 */
	public void createMahnKostenGruppen(XmlElement container) {
		
		getMahnKostenGruppen().removeAlsoFromDatabase();
		commit();
		
		getEinkauf().getDatabase().searchClassname("EinkMahnKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			if (personService.getString("typ").get().equals("Mahnkosten"))
				newCollection.add(new EinkMahnKostenGruppe(this, personService));
		}
		
		setMahnKostenGruppen(newCollection);
	}

	/**
	 * Creates a material under a category or, in the next overload, under a parent node. Both
	 * delegate to getMaterialien().createMaterial with the stock part and parameter.
	 */
	public MaterialUsed createMaterial(AbstractMaterial kategorie, ObjectId lagerTeil, MsString parameter) {
		return getMaterialien().createMaterial(kategorie, lagerTeil, parameter);
	}

	public MaterialUsed createMaterial(MaterialUsed parent, ObjectId lagerTeil, MsString parameter) {
		return getMaterialien().createMaterial(parent, lagerTeil, parameter);
	}

	/**
	 * Registers the material tree carried by a message. The children of theMessage's first child
	 * from index 2 onward each become one category with its subtree, and a status line is printed
	 * per item; the first two children are not read as categories.
	 */
	public void createMaterialBaum(XmlMessage message) {
		
		XmlElement theObjects = (XmlElement)message.getXmlElement("theMessage").getChildren().get(0);
		
		int maxItems = theObjects.getChildren().size();
		XmlElements kategorien = theObjects.getChildren();
		
		for (int theItem = 2; theItem < maxItems; theItem++) {
			outStatus(
					"registerMaterialien: "+theItem+" von "+maxItems);			
			createMaterialKategorie(kategorien.get(theItem));
		}
	}

	/**
	 * Adds one level of the material tree below parent. An element without lagerTeilId is a node:
	 * it is created, added to the parent node's materials, and its children from index 3 on are
	 * handled recursively. An element with lagerTeilId is a stock-part material and is created
	 * only when no material for its id exists yet.
	 */
	public void createMaterialBaumEbene(MaterialUsed parent, XmlElement materialienWerte) {
		
		if (materialienWerte.hasChild("lagerTeilId") == false) {
			// Kategorie-Material > 1 Ebene
			ObjectId lagerTeil = new ObjectId();
			// When both objectId and requestObject are present, requestObject wins because it is
			// assigned last; with neither, an empty ObjectId is used.
			if (materialienWerte.hasChild("objectId"))
				lagerTeil = new ObjectId(materialienWerte.getChild("objectId").getText());
			if (materialienWerte.hasChild("requestObject"))
				lagerTeil = new ObjectId(materialienWerte.getChild("requestObject").getText());			
			MsString parameter = new MsString();
			// The parameter child supplies the node's name; without it the element's own text is
			// used.
			if (materialienWerte.hasChild("parameter"))
				parameter = new MsString(materialienWerte.getChild("parameter").getText());
			else
				parameter = new MsString(materialienWerte.getText());
			
			MaterialUsed materialNeu = createMaterial(parent.getMaterial(), lagerTeil, parameter);
			((MaterialNode)parent.getMaterial()).getMaterialien().add(materialNeu);

			// Children 0 to 2 are skipped; each later child is treated as a sub-node one level
			// deeper.
			for (int i = 3; i < materialienWerte.getChildren().size(); i++)
				createMaterialBaumEbene(materialNeu, materialienWerte.getChildren().get(i));
		}
		else {
			// Material-Material ab 2. Ebene
			ObjectId lagerTeil = new ObjectId();
			if (materialienWerte.hasChild("objectId"))
				lagerTeil = new ObjectId(materialienWerte.getChild("objectId").getText());
			if (materialienWerte.hasChild("requestObject"))
				lagerTeil = new ObjectId(materialienWerte.getChild("requestObject").getText());
			
			// The duplicate check searches the component's whole material collection, not only the
			// parent's children.
			if (getMaterialien().searchKalkMaterial(lagerTeil) == null) {
				
				ObjectId theImageId = new ObjectId(materialienWerte.getChild("lagerTeilId").getText());
				XmlElement theImageParameters = materialienWerte.getChild("parameter");
				
				// A stock-part material gets its image id from lagerTeilId and its parameters as
				// the whole parameter element rather than a name string.
				MaterialUsed materialNeu = getMaterialien().createMaterial(parent.getMaterial(), lagerTeil, theImageParameters, theImageId);
				parent.getMaterial().getMaterialien().add(materialNeu);
			}
		}
	}

	/**
	 * Handles a direct child of a category. Without lagerTeilId it becomes a node under the
	 * category, named by parameter/name or by parameter's text, and its children from index 3
	 * recurse through createMaterialBaumEbene. With lagerTeilId it becomes a stock-part material
	 * added to the Kategorie's materials, without the duplicate check done one level deeper.
	 */
	public void createMaterialHauptEbene(XmlElement baumStruktur, MaterialUsed parent) {
		
		if (baumStruktur.hasChild("lagerTeilId") == false) {
			// Kategorie-Material => Kategorie-Ebene (1. Ebene)
			ObjectId lagerTeil = new ObjectId(baumStruktur.getChild("objectId").getText());
			MsString parameter = new MsString();
			// A name child inside parameter takes precedence over parameter's own text.
			if (baumStruktur.getChild("parameter").hasChild("name"))
				parameter = new MsString(baumStruktur.getChild("parameter").getChild("name").getText());
			else
				parameter = new MsString(baumStruktur.getChild("parameter").getText());
			
			MaterialUsed materialNeu = createMaterial(parent.getMaterial(), lagerTeil, parameter);
			((Kategorie)parent.getMaterial()).getMaterialien().add(materialNeu);
					
			for (int i = 3; i < baumStruktur.getChildren().size(); i++)
				createMaterialBaumEbene(materialNeu, baumStruktur.getChildren().get(i));
		}
		else {
			// Material mit Lagerteil-Bezug
			ObjectId lagerTeil = new ObjectId(baumStruktur.getChild("objectId").getText());
			ObjectId theImageId = new ObjectId(baumStruktur.getChild("lagerTeilId").getText());
			XmlElement theImageParameters = baumStruktur.getChild("parameter");
			
			MaterialUsed materialNeu = getMaterialien().createMaterial(parent.getMaterial(), lagerTeil, theImageParameters, theImageId);
			((Kategorie)parent.getMaterial()).getKategorie().getMaterialien().add(materialNeu);
		}
	}

	/**
	 * Creates the material for one category under the material of MaterialUsed:1, detaches it
	 * again with setParent(null), and builds its subtree from children index 3 on through
	 * createMaterialHauptEbene.
	 */
	public void createMaterialKategorie(XmlElement materialKategorie) {
		
		MaterialUsed defaultMaterialLager = (MaterialUsed)this.getTheObject("MaterialUsed:1");
		Kategorie kategorie = getKategorien().searchKategorie(new ObjectId(materialKategorie.getChild("objectId").getText()));
		MsString nameKategorie = new MsString(materialKategorie.getChild("name").getText());
		MaterialUsed materialKategorieNeu = getMaterialien().createMaterial(defaultMaterialLager.getMaterial(), kategorie, nameKategorie);
		materialKategorieNeu.setParent(null);
		
		for (int i = 3; i < materialKategorie.getChildren().size(); i++)
			createMaterialHauptEbene(materialKategorie.getChildren().get(i), materialKategorieNeu);		
	}

	/**
	 * Adds a new quick text or cost group for the matching dialog; afterwards the superclass
	 * handles the message for every dialog, including these two.
	 */
	public ParameterHashtable createNewObject(XmlMessage message) {
		
		String dialog = message.getDialog();
		
		if (dialog.equals("QuicktexteBearbeitenFrame"))
			getQuickTexte().newItem();
		
		if (dialog.equals("EinkaufKostengruppenFrame"))
			getKostenGruppen().newItem();
		
		return super.createNewObject(message);
	}

	/**
	 * Creates a cancellation position for a stock return. The delivery position named by einkaufID
	 * is reversed for menge and linked to the stock outgoing abgangsID, which also keys the
	 * answer.
	 */
	public CreatedObject createStornoEinkaufLieferungWgRetoureLager(XmlElement xmlData) {
		ObjectId abgangsID = new ObjectId(xmlData.getChild("abgangsID").getText());
		MsMenge menge = new MsMenge(xmlData.getChild("menge").getText());
		EinkLieferPosition einkaufLieferung = (EinkLieferPosition)getTheObject(xmlData.getChild("einkaufID").getText());
		EinkStornoLieferPosition stornoEinkaufLieferPosition = einkaufLieferung.createStornoEinkaufLieferungWgRetoureLager(menge, abgangsID);
		
		return new CreatedObject(abgangsID, stornoEinkaufLieferPosition);
	}

	/**
	 * Replaces the shipping-cost groups, keeping children whose typ is Versandkosten.
	 */
	public void createVersandKostenGruppen(XmlElement container) {
		
		getVersandKostenGruppen().removeAlsoFromDatabase();
		commit();
		
		getEinkauf().getDatabase().searchClassname("EinkVersandKostenGruppe").getMaxIdFromTable();
		
		MsCollection newCollection = new MsCollection();
		for (int i = 0; i < container.getChildren().size(); i++) {
			XmlElement personService = container.getChild(i);
			if (personService.getString("typ").get().equals("Versandkosten"))
				newCollection.add(new EinkVersandKostenGruppe(this, personService));
		}
		
		setVersandKostenGruppen(newCollection);
	}

	/**
	 * Chooses the print XML by dialog. The list dialog must match exactly, the two revenue dialogs
	 * match ignoring case, and any other dialog gets an empty element.
	 */
	public XmlElement createXmlForPrintJob(String dialog, XmlMessage message) {
		
		if (dialog.equals("AusgabedialogListenFrame"))
			return createXmlForPrintJobListen(dialog, message);
		
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProLieferantFrame"))
			return createXmlForUmsätzeProLieferant(message.getParameter());
		
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProGruppeFrame"))
			return createXmlForUmsätzeProGruppe(message.getParameter());
		
		return new XmlElement();
	}

	/**
	 * Collects the price rows named in the table parameter into an
	 * EinkLieferinformationsPreiseMengen and renders them as a list titled Papierpreisübersicht
	 * under a Liste root.
	 */
	public XmlElement createXmlForPrintJobListen(String dialog, XmlMessage message) {
		
		XmlElement master = new XmlElement("Liste");
		
		MsAbstractCollection preise = new EinkLieferinformationsPreiseMengen();
		preise.addAll(message.getParameter().getTheObjectsFromNamedObjectIds("table"));
		
		preise.appendAsXmlForListeTo(master, "Papierpreisübersicht", 5);
		
		return master;
	}

	/**
	 * Builds the per-group print document. It holds an Ausdruck header with today's date and time,
	 * a title with three keys including the period, and the report from
	 * appendAsXmlToUmsätzeProGruppe. The period comes from vonDatum and bisDatum, completed with
	 * the 30-day defaults of getZeitraum.
	 */
	public XmlElement createXmlForUmsätzeProGruppe(ParameterHashtable parameter) {
		
		XmlElement masterXml = new XmlElement("theMessage");
		
		XmlElement ausdruckXml = new XmlElement("Ausdruck");
		masterXml.addXmlElement(ausdruckXml);
		
		ausdruckXml.addXmlElement("datum", ""+new MsDate("today").toString());
		ausdruckXml.addXmlElement("uhrzeit", ""+MsDate.getNow().getTimeString());
		
		MsDateRange zeitraum = getZeitraum(parameter);
		
		XmlElement umsaetzeXml = new XmlElement("UmsaetzeProGruppe");
		masterXml.addXmlElement(umsaetzeXml);
		
		XmlElement titel = new XmlElement("titel");
		XmlElement key = new XmlElement("key", "Umsätze pro Kostengruppe");
		titel.addXmlElement(key);
		key = new XmlElement("key", "Zeitraum: "+zeitraum.toString());
		titel.addXmlElement(key);
		key = new XmlElement("key", "Sortiert nach Kostengruppe, alle Beträge in Euro");
		titel.addXmlElement(key);
		umsaetzeXml.addXmlElement(titel);
		
		appendAsXmlToUmsätzeProGruppe(umsaetzeXml, zeitraum);

		return masterXml;
	}

	/**
	 * Same print document for suppliers, with a UmsaetzeProLieferant root and the report from
	 * appendAsXmlToUmsätzeProLieferant.
	 */
	public XmlElement createXmlForUmsätzeProLieferant(ParameterHashtable parameter) {
		
		XmlElement masterXml = new XmlElement("theMessage");
		
		XmlElement ausdruckXml = new XmlElement("Ausdruck");
		masterXml.addXmlElement(ausdruckXml);
		
		ausdruckXml.addXmlElement("datum", ""+new MsDate("today").toString());
		ausdruckXml.addXmlElement("uhrzeit", ""+MsDate.getNow().getTimeString());
		
		MsDateRange zeitraum = getZeitraum(parameter);
		
		XmlElement umsaetzeXml = new XmlElement("UmsaetzeProLieferant");
		masterXml.addXmlElement(umsaetzeXml);
		
		XmlElement titel = new XmlElement("titel");
		XmlElement key = new XmlElement("key", "Umsätze pro Lieferant");
		titel.addXmlElement(key);
		key = new XmlElement("key", "Zeitraum: "+zeitraum.toString());
		titel.addXmlElement(key);
		key = new XmlElement("key", "Sortiert nach Lieferantenname, alle Beträge in Euro");
		titel.addXmlElement(key);
		umsaetzeXml.addXmlElement(titel);
		
		appendAsXmlToUmsätzeProLieferant(umsaetzeXml, zeitraum);

		return masterXml;
	}

	/**
	 * Deletes by dialog. A delivery information deletes itself and its answer is returned at once.
	 * A category is removed from the list and deleted; quick texts and text blocks are removed
	 * from the database. All cases except the first then continue to the superclass.
	 */
	public ParameterHashtable deleteObject(XmlMessage message) {
		
		String dialog = message.getDialog();
		ObjectId oid = message.getObjectId("theObject");
		
		if (dialog.equals("EinkaufLieferinformationenFrame"))			
			return getTheObject(oid).deleteObject(message);			
			
		// The category is removed from the collection before deleteItem runs on it.
		if (dialog.equals("LieferinformationenKategorienBearbeitenFrame")) {
			Kategorie theObject = (Kategorie)getTheObject(oid);		
			getKategorien().remove(theObject);
			theObject.deleteItem();
		}
			
		if (dialog.equals("QuicktexteBearbeitenFrame"))
			getQuickTexte().removeFromDatabase((EinkQuickText)getTheObject(oid));
		
		if (dialog.equals("TextbausteineBearbeitenFrame"))
			getTextbausteine().removeFromDatabase((EinkTextbaustein)getTheObject(oid));
		
		return super.deleteObject(message);
	}

	/**
	 * Über den identifier (ObjectId) des Ancestors wird ein entprechender LieferantenLeistung
	 * Satz gesucht.
	 */	
	public MsFound detectLieferantLeistung() throws ObjectIdException {
		return getLieferantenLeistungen().detectId(parent().getObjectId());
	}

	/**
	 * One script name is handled here row by row; every other name goes to the superclass.
	 */
	public void executePatch(String scriptName, XmlElement collection) {
		
		if (scriptName.equals("convertFromEissfellerOld"))
			executePatchEissfeller(collection);
		else
			super.executePatch(scriptName, collection);
	}

	public void executePatchEissfeller(XmlElement lieferantSammeln) {

		// Runs the row handler for each child in document order.
		for (int index = 0; index < lieferantSammeln.getChildren().size(); index++)
			executePatchEissfellerOneLine(lieferantSammeln.getChild(index));
	}

	public void executePatchEissfellerOneLine(XmlElement lieferanten) {
		
		// Rows with an empty Kurzbezeichnung are skipped; every other row creates a new supplier,
		// which then reads its data from the row.
		if (lieferanten.getValue("Kurzbezeichnung").equals("") == false)
			getLieferanten().newItem().executePatchEissfeller(lieferanten);
			
	}

	/**
	 * Reduces a name to ASCII letters and digits. German umlauts and ß become two letters, and
	 * every other character, spaces included, is dropped. For example, "Öl & Farbe 2" becomes
	 * "OelFarbe2".
	 */
	public static String formatTheName(String netName) {
		
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < netName.length(); i++) {
			char c = netName.charAt(i);
			if (queryUmlaut(c)) {
				switch (c) {
					case 'Ä':
					case 'ä':
						buffer.append("ae");
						break;
					case 'Ö':
					case 'ö':
						buffer.append("oe");
						break;
					case 'Ü':
					case 'ü':
						buffer.append("ue");
						break;		
					case 'ß':
						buffer.append("ss");
						break;
					default:
						buffer.append(c);
						break;
				}
			}
			// Umlauts are appended only by the switch above; queryASCII and queryNumber are false
			// for them, so no character is appended twice.
			if (queryASCII(c) || queryNumber(c))
				buffer.append(c);
		}
		
		return buffer.toString();
	}

	public EinkTextbausteine getAbweichendeTextbausteine() {
		return ((EinkStammdaten)getStammdaten()).getAbweichendeTextbausteine();
	}

	/**
	 * Sammelt die RechnungsPositionen aller Lieferanten (ohne Defaults) im Zeitraum.
	 */
	public EinkRechnungsPositionen getAlleRechnungsPositionenFor(MsDateRange zeitraum) {
		
		EinkLieferanten lieferanten = getLieferanten().getOhneDefaults(); 
		EinkRechnungsPositionen alleRechnungsPositionen = new EinkRechnungsPositionen();
		
		// The job maximum is the number of non-default suppliers, and each supplier adds one
		// progress step before its positions are collected.
		sendMessageJobMaximum(lieferanten.size()); 
		
		for (int i = 0; i < lieferanten.size(); i++) {
			
			sendMessageJobProgress(1);
			alleRechnungsPositionen.addAll(lieferanten.get(i).getRechnungsPositionenFor(zeitraum));
		}
		
		return alleRechnungsPositionen;
	}

	public EinkTextbausteine getAlleTextbausteineOhneDefault() {
		return getTextbausteine().getAlleTextbausteineOhneDefault();
	}

	/**
	 * Answers a production request with an inquiry's offer price. The call-off leads to its order
	 * position and from there to the source offer position. Its price, its own number and the
	 * offer's clerk name are returned, keyed by abgabeID.
	 */
	public AnswerObject getAnfragepreisFuerProduktion(XmlElement _parameter) {
		ParameterHashtable daten = new ParameterHashtable(new String[] {
				"String", "preisProEinheit", "String", "unsereNummer",
				"String", "einkaufsachbearbeiter" });

		ObjectId sender = new ObjectId(_parameter.getChild("abgabeID")
				.getText());

		// get Angebot/Anfrage
		EinkAbruf einkAnfrage = (EinkAbruf) this
				.getTheObject(_parameter.getChild("anfrage").getText());
		// The source position must be an EinkAngebotsPosition for the cast that follows.
		TwPositionGenerated ref = einkAnfrage.getBestellPosition();
		EinkAngebotsPosition angebotsPosition = (EinkAngebotsPosition) ref.getAusgangsPosition();
		daten.putString("preisProEinheit", angebotsPosition.getPreis().toString());
		daten.putString("unsereNummer", angebotsPosition.getNummerAsString(true));
		daten.putString("einkaufsachbearbeiter", angebotsPosition.getAngebot().getSachbearbeiter().getName());

		return new AnswerObject(sender, angebotsPosition, daten);
	}

	public beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten
    getAnschriftVerwendungsArten() {
        // Narrows the generated field to the Einkauf subtype that initAnschriftVerwendungsArten
        // creates.
        return (beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten) this
            ._anschriftVerwendungsArten;
    }

	/**
	 * Returns an empty string unless the supplier dialog is logged in; otherwise returns the
	 * number of open invoices of all non-default suppliers.
	 */
	public String getAnzahlOffeneRechnungenAsString(boolean isLieferantenDialogLoggedIn) {
		if (!isLieferantenDialogLoggedIn) return "";
		return getLieferanten().getOhneDefaults().getAnzahlOffeneRechnungen().toString();
	}

	/**
	 * Currency ids are one-based while MsCurrency counts from zero, so a Wue4hrung with id 1 maps
	 * to index 0.
	 */
	public static MsCurrency getCurrency(Wue4hrung w) {
		return MsCurrency.getCurrency(w.getIdAsInt() - 1);
	}

	/**
	 * Looks up the default selection at the index getSelectionTypIndexFor derives from the dialog
	 * name.
	 */
	public SelectionClientData getDefaultSelectionFor(String typName) {
		return getDefaultSelections().get(getSelectionTypIndexFor(typName));
	}

	/**
	 * Searches the default selections by the dialog's selection type and the object id.
	 */
	public SelectionClientData getDefaultSelectionFor(String typName, ObjectId id) {
		return getDefaultSelections().search(getSelectionTypFor(typName), id);
	}

	/**
	 * Returns the shared instance, which is null until setEinkauf has run.
	 */
	public static Einkauf getEinkauf() {
		return einkauf;
	}

	public Kategorien getEinkaufKategorien(){
		return getKategorien().getEinkaufKategorien();
	}

	/**
	 * Maps a Teamwork financial year to the Einkauf one. When none matches, it logs an error and
	 * returns the default year instead of null.
	 */
	public TwGeschue4ftsjahr getGeschäftsjahr(Geschue4ftsjahr geschue4ftsjahr) {
		beltavia.system.MsFound gesch = getStammdaten().detectGeschäftsjahr(
				geschue4ftsjahr);
		if (gesch.isNil()) {
			MsSystem.error("Einkauf - getGeschäftsjahr: Geschäftsjahr not found: " + geschue4ftsjahr.toString());
			return getGeschäftsjahre().getDefaultObject();
		}

		return (TwGeschue4ftsjahr) gesch.result();
	}

	public EinkGeschue4ftsjahre
    getGeschäftsjahre() {
        // Financial years live in the Stammdaten, which initStammdaten creates as EinkStammdaten;
        // the cast relies on that.
        return ((EinkStammdaten) this
            .getStammdaten()).getGeschäftsjahre();
    }

	public String getGuthabenSummeAsString(boolean isLieferantenDialogLoggedIn) {
		if (!isLieferantenDialogLoggedIn) return "";
		return getLieferanten().getOhneDefaults().getGuthaben().toString();
	}

	public EinkUmsatzsteuerSatzUsed getHalberUmsatzsteuersatz(MsDate heute) {
		// Passes the company's half VAT rate for heute to queryNewItem of the Einkauf VAT rate
		// list.
		return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getHalberUmsatzsteuersatz(heute));
	}

	public NamedObjectIds getJahreAsNamedObjectIds() {
		// Returns every financial year except the default, as named ids for the statistics year
		// choice.
		return getGeschäftsjahre().getAlleOhneDefault().asNamedObjectIds();
	}

	public beltavia.einkauf.komponente.EinkKostenGruppen
    getKostenGruppenWithoutDefault(){
		// Works on a clone, so removing the default group leaves the list of getKostenGruppen
		// unchanged.
		beltavia.einkauf.komponente.EinkKostenGruppen result=(beltavia.einkauf.komponente.EinkKostenGruppen) getKostenGruppen().createClone();
		result.remove(result.getDefault());
		return result;
	}

	public EinkLieferanten getLieferantenForLeistung(LieferantLeistung leistung){
		// The supplier filters all start from getLieferantenSorted, so their results keep that
		// sort order.
		EinkLieferanten lieferanten=getLieferantenSorted().getLieferantenForLeistung(leistung);
		return lieferanten;
	}

	public EinkLieferanten getLieferantenForMaterial(AbstractMaterial material){
		return getLieferantenSorted().getLieferantenForMaterial(material);
	}

	public EinkLieferanten getLieferantenForMaterialtyp(LieferantLeistung leistung) {
		return getLieferantenSorted().getLieferantenForMaterialtyp(leistung);
	}

	public EinkLieferanten getLieferantenSorted() {
		return getLieferanten().getLieferantenSorted();
	}

	/**
	 * Returns the supplier remembered for this client under lieferantenDialog, or the first sorted
	 * supplier when none is stored yet.
	 */
	public EinkLieferant getLieferantFor(String client) {
		if (clientData.hasJumpTo(lieferantenDialog, client))
			return (EinkLieferant) clientData.getJumpTo(lieferantenDialog,
					client).getTheObject();
		return getLieferanten().getLieferantenSorted().first();
	}

	public MsAppserverLogFile getLogfile() {
		// Created on the first call; later calls return the same log object.
		if (logfile == null)
			logfile = new MsAppserverLogFile(MsSystem.getTempDir() + "einkaufimportlog.txt");
		return logfile;
	}

	public XmlElement getMaterialBaumfuerEinkauf() {
		XmlElement ergebnis = new XmlElement("nodes");

		// Starts at index 1, so the first entry of the material collection is left out of the
		// tree.
		for (int i = 1; i < getMaterialien().size(); i++)
			getMaterialien().get(i).getMaterial().appendAsXmlTo(ergebnis, "getMaterialBaumfuerEinkauf");

		return ergebnis;
	}

	public Kategorien getMaterialKategorien(){
		// Takes the categories that are not reserved and narrows them to material categories; this
		// set feeds the material tree, the category choice and the order-suggestion dialog.
		return getKategorien().getNichtReservierteKategorien().getMaterialKategorien();
	}

	/**
	 * Maps an MsEinheit to the MengenEinheit at its id minus one. getMsEinheit and
	 * getMsPreisEinheit use the same offset the other way, so each pair of tables must share one
	 * order.
	 */
	public static MengenEinheit getMengenEinheit(MsEinheit einheit){
		return getEinkauf().getMengenEinheiten().get( einheit.getIdAsInt()-1 );
	}

	public static MsEinheit getMsEinheit(MengenEinheit einheit){
		return MsEinheit.getEinheiten().getEinheit(einheit.getIdAsInt()-1);
	}

	public static MsPreisEinheit getMsPreisEinheit(PreisEinheit einheit){
		return MsPreisEinheit.getAlleEinheiten().getEinheit(einheit.getIdAsInt()-1);
	}

	/**
	 * Uses the client's name when the component is an MsClient. Any exception, including a failed
	 * cast, leaves the fallback einkauf.
	 */
	public String getName() {
		String result = "einkauf";
		try {
			result = ((MsClient) getKomponente()).getName();
		}
		catch (Exception e){}
		return result;
	}

	/**
	 * Dispatches a follow-up data request by dialog name. The selection dialogs pass true as the
	 * third argument here, where getTheDataFor passes false for the same dialogs. An unknown
	 * dialog is logged and answered with an empty table.
	 */
	public ParameterHashtable getNewDataFor(String dialog, String client, ParameterHashtable hashtable) {
		MsSystem.println("Einkauf getNewDataFor: " + dialog);

		if (dialog.equals("LieferantVorbelegungFrame"))
			return getLieferanten().getVorbelegung().getNewDataForEinkaufLieferantenstamm(hashtable);
		else if (dialog.equals("EinkaufVorgangSuchenFrame"))
			return getNewDataForEinkaufVorgangSuchen(client, hashtable);
		else if (dialog.equals("EinkaufKreditorSuchenFrame"))
			return getNewDataForEinkaufKreditorSuchen(client, hashtable);
		else if (dialog.equals("EinkaufLieferinformationenFrame"))
			return getNewDataForEinkaufLieferinformationen(hashtable);
		else if (dialog.equals("StartdialogBestellvorschlägeFrame"))
			return getNewDataForStartdialogBestellvorschläge(hashtable);
		else if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, true);
		else if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählen(dialog, client, true);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProLieferantFrame") )
			return getNewDataForStatistikUmsatzProLieferant(hashtable);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProMonatFrame") )
			return getNewDataForStatistikUmsatzProMonat(hashtable);
		else if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProBestellwertFrame") )
			return getNewDataForStatistikUmsatzProBestellwert(hashtable);
		else MsSystem.printError("Einkauf getNewDataFor: Unknown Dialog: " + dialog);
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataFor(XmlMessage message) {
		// Unpacks dialog, client and parameter from the message and dispatches them.
		return getNewDataFor(message.getDialog(), message.getClient(), message
				.getParameter());
	}

	/**
	 * Finds a supplier's creditor, first by customer number and then by a foreign invoice number,
	 * and returns kreditor and lieferant with queryFound true. When both fail, queryFound is false
	 * and error lists what was searched, e.g. "Kundennummer 1234 fremde Nummer R-17 nicht
	 * gefunden!".
	 */
	public ParameterHashtable getNewDataForEinkaufKreditorSuchen(String client,
			ParameterHashtable hashtable) {

		ParameterHashtable ergebnis = new ParameterHashtable(new String[] {
				"Boolean", "queryFound", "String", "error", "ObjectId",
				"kreditor", "String", "lieferant" });
		ergebnis.putBoolean("queryFound", true);

		MsFound found = new MsFound();

		// nach Lieferantennummer suchen
		MsString s = hashtable.getString("kundenNummer");
		String error = "";
		// An empty customer number skips the first search and adds nothing to the error text.
		if (!s.isEmpty()) {
			found = getLieferanten().getOhneDefaults().searchForKundennummer( s );
			if (found.notNil()) {
				EinkLieferant lieferant = (EinkLieferant) found.result();
				ergebnis.putObjectId("kreditor", lieferant.getGeldKreditor());
				ergebnis.putString("lieferant", lieferant.getName());
				return ergebnis;
			}
			error = "Kundennummer " + s + " ";
		}

		// nach fremder Nummer suchen
		MsString fn = hashtable.getString("fremdeNummer");
		// The invoice search runs even with an empty foreign number; only the error text leaves an
		// empty number out.
		found = getLieferanten().getOhneDefaults().searchForRechnung( fn );
		if (found.notNil()) {
			EinkRechnung rechnung = (EinkRechnung) found.result();
			ergebnis.putObjectId("kreditor", rechnung.getLieferant().getGeldKreditor());
			ergebnis.putString("lieferant", rechnung.getLieferant().getName());
			return ergebnis;
		}
		if (!fn.isEmpty()) error += "fremde Nummer " + fn + " ";

		// no luck
		error += "nicht gefunden!";
		ergebnis.putBoolean("queryFound", false);
		ergebnis.putString("error", error);

		return ergebnis;
	}

	/**
	 * Returns the tree of the material named in the parameter, two levels deep from level 0.
	 */
	public ParameterHashtable getNewDataForEinkaufLieferinformationen(ParameterHashtable hashtable) {

		AbstractMaterial material = (AbstractMaterial) hashtable.getTheObjectFromObjectId("material");
		ParameterHashtable ergebnis = new ParameterHashtable(new String[] {"XmlElement", "tree" });
		XmlElement tree = new XmlElement("tree");
		material.append2LevelsAsXmlTo(0, tree );

		ergebnis.putXmlElement("tree", tree);
		return ergebnis;
	}

	/**
	 * Searches a transaction by type name among non-default suppliers. A hit makes its supplier
	 * the client's current supplier and stores the search for the client under the type's index: 0
	 * Anfrage, 1 Bestellung, 2 Lieferung, 3 Rechnung, 4 Gutschrift, the order of getVorgangsArten.
	 */
	public ParameterHashtable getNewDataForEinkaufVorgangSuchen(String client, ParameterHashtable parameter){
		ParameterHashtable ergebnis = new ParameterHashtable(new String[] { "Boolean", "queryFound", "String", "error" });
		ergebnis.putBoolean("queryFound", true);

		MsFound found = new MsFound();

		// load parameter
		String vorgangsobjekt = parameter.getNamedObjectId("vorgangsArt").getName();
		EinkNummer nummer = new EinkNummer();
		nummer.setGeschäftsjahr( (Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr") );
		nummer.setLaufendeNummer( parameter.getInteger("eigeneNummer").get() );
		MsString fremdeNummer = parameter.getString("fremdeNummer");
		MsString titel = parameter.getString("titel");
		EinkLieferant lieferant = (EinkLieferant) parameter.getTheObjectFromNamedObjectId("lieferant");
		// querySingle is passed on to setClientSearchFor as the single-search flag.
		boolean istEinzelsuche = parameter.getBoolean("querySingle").get();

		// search for anfrage
		if (vorgangsobjekt.equals("Anfrage")) {
			found = getLieferanten().getOhneDefaults().searchForAngebot(lieferant, nummer, titel);
			if (found.notNil()) {
				EinkAngebot anfrage = (EinkAngebot) found.result();
				setLieferantFor(client, anfrage.getLieferant());
				setClientSearchFor(client, anfrage, 0, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for bestellung
		if (vorgangsobjekt.equals("Bestellung")) {
			found = getLieferanten().getOhneDefaults().searchForBestellung(lieferant, nummer, titel);
			if (found.notNil()) {
				EinkBestellung bestellung = (EinkBestellung) found.result();
				setLieferantFor(client, bestellung.getLieferant());
				setClientSearchFor(client, bestellung, 1, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for lieferschein
		if (vorgangsobjekt.equals("Lieferung")) {
			found = getLieferanten().getOhneDefaults().searchForLieferung(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkLieferung lieferschein = (EinkLieferung) found.result();
				setLieferantFor(client, lieferschein.getLieferant());
				setClientSearchFor(client, lieferschein, 2, istEinzelsuche);
				return ergebnis;
			}
		}

		// search for Rechnung
		if (vorgangsobjekt.equals("Rechnung")) {
			found = getLieferanten().getOhneDefaults().searchForRechnung(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkRechnung rechnung = (EinkRechnung) found.result();
				setLieferantFor(client, rechnung.getLieferant());
				setClientSearchFor(client, rechnung, 3, istEinzelsuche);
				return ergebnis;
			}
		}
		// search for gutschrift
		if (vorgangsobjekt.equals("Gutschrift")) {
			found = getLieferanten().getOhneDefaults().searchForGutschrift(lieferant, nummer, fremdeNummer);
			if (found.notNil()) {
				EinkGutschrift gutschrift = (EinkGutschrift) found.result();
				setLieferantFor(client, gutschrift.getLieferant());
				setClientSearchFor(client, gutschrift, 4, istEinzelsuche);
				return ergebnis;
			}
		}
		// nothing found
		String error = vorgangsobjekt + " ";
		// The message names the type, then the formatted number when a running number above 0 was
		// given, then the title for inquiries and orders or the foreign number for the other
		// types. For example: "Rechnung R-17 nicht gefunden!".
		if (nummer.getLaufendeNummer().get() > 0)
			error += nummer.toString(vorgangsobjekt) + " ";
		if (vorgangsobjekt.equals("Anfrage") || vorgangsobjekt.equals("Bestellung")) {
			if (!titel.isEmpty()) error += titel + " ";
		}
		else
			if (!fremdeNummer.isEmpty()) error += fremdeNummer + " ";

		error += "nicht gefunden!";
		ergebnis.putBoolean("queryFound", false);
		ergebnis.putString("error", error);

		return ergebnis;
	}

    public ParameterHashtable getNewDataForErläuterungen(ParameterHashtable para) {
        ParameterHashtable result = new ParameterHashtable(new String[]{"String","text"});
        // Looks up the text stored for the key in taste among the Erläuterungen of the quick
        // texts; getNewDataForFreieBezeichnung does the same on the free names.
        result.putString("text", getQuickTexte().getErläuterungen().getFor(para.getString("taste")));
        return result;
    }

    public ParameterHashtable getNewDataForFreieBezeichnung(ParameterHashtable para) {
        ParameterHashtable result = new ParameterHashtable(new String[]{"String","text"});
        result.putString("text", getQuickTexte().getFreieBezeichnung().getFor(para.getString("taste")));
        return result;
    }

	public ParameterHashtable getNewDataForKategorie(ParameterHashtable startdaten) {
		// Delegates to the category chosen in materialkategorie.
		Kategorie kat = (Kategorie) startdaten.getTheObjectFromNamedObjectId("materialkategorie");
		return kat.getNewDataForKategorie(startdaten);
	}

	public ParameterHashtable getNewDataForQuicktextTaste(ParameterHashtable data, EinkQuickText quicktext) {
		ParameterHashtable _return = new ParameterHashtable(new String[]{"Boolean","isOk","Boolean","isReserviert"});
		// isOk tells whether the key parsed from data fits quicktext; isReserviert whether that
		// key is reserved.
		_return.putBoolean("isOk", getQuickTexte().isTasteOk(getQuickTextTasten().getTaste(data), quicktext));
		_return.putBoolean("isReserviert", getQuickTextTasten().isTasteReserviert(data));
        return _return;
    }

	public ParameterHashtable getNewDataForStartdialogBestellvorschläge(ParameterHashtable startdaten) {
		// Only a changed kategorie is handled; any other ChangedObject is logged and answered with
		// an empty table.
		if( startdaten.getString("ChangedObject").equals("kategorie"))
			return getNewDataForKategorie(startdaten);
		MsSystem.printError("Einkauf getNewDataForStartdialogBestellvorschläge: Unknown Object: " + startdaten.getString("ChangedObject"));
		return new ParameterHashtable();
	}

	public ParameterHashtable getNewDataForStatistikUmsatzProBestellwert(ParameterHashtable data){
		EinkGeschue4ftsjahr jahr = (EinkGeschue4ftsjahr) data.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(data.getNamedObjectId("vergleich"));
		TwnLegendenTyp legenden = TwnLegendenTyp.getObject(data.getNamedObjectId("legende"));
		TwnStatistikItemTyp monat = TwnStatistikItemTyp.getObject(data.getNamedObjectId("monat"));
		XmlElement graphicsXml = null;
		// The chart is computed only when queryAll is true. Otherwise the same choice lists are
		// returned with a please-wait graphic and queryComplete false.
		if( data.getBoolean("queryAll").get()){
			graphicsXml =createGraphicsXmlForStatistikUmsatzProBestellwert(
																				monat, 
																				jahr,
																				vergleichsTyp, 
																				legenden);
		} else {
			return getTheDataForStatistik( TwnTransformChart3D.createGraphicsForPleaseWait(),
										   TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(), 
										   monat, 
										   jahr.asNamedObjectId(), 
										   TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(), 
										   vergleichsTyp, 
										   legenden, 
										   data.getBoolean("queryAll").get());
		}
		
		NamedObjectIds monateList = TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds();
		NamedObjectIds vergleicheList = TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds();
		
		return getTheDataForStatistik(graphicsXml, 
									  monateList, 
									  monat, 
									  jahr.asNamedObjectId(),
									  vergleicheList, 
									  vergleichsTyp, 
									  legenden, 
									  data.getBoolean("queryAll").get());
	}

	public ParameterHashtable getNewDataForStatistikUmsatzProLieferant(ParameterHashtable hashtable)
	{
		EinkGeschue4ftsjahr geschäftsjahr = (EinkGeschue4ftsjahr) hashtable.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(hashtable.getNamedObjectId("vergleich"));
		TwnLegendenTyp legendenTyp = TwnLegendenTyp.getObject(hashtable.getNamedObjectId("legende"));
		TwnStatistikItemTyp statistikItemTyp = TwnStatistikItemTyp.getObject(hashtable.getNamedObjectId("monat"));

		XmlElement graphics = null;

		// As in the order-value statistic, the chart is built only when queryAll is true; both
		// paths return the same choice lists.
		if (hashtable.getBoolean("queryAll").get())
			graphics =
				createGraphicsXmlForStatistikUmsatzProLieferant(
					statistikItemTyp,
					geschäftsjahr,
					vergleichsTyp,
					legendenTyp);
		else
			graphics = TwnTransformChart3D.createGraphicsForPleaseWait();

		return getTheDataForStatistik(
			graphics,
			TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
			statistikItemTyp,
			geschäftsjahr.asNamedObjectId(),
			TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
			vergleichsTyp,
			legendenTyp,
			hashtable.getBoolean("queryAll").get());
	}

	public ParameterHashtable getNewDataForStatistikUmsatzProMonat(ParameterHashtable hashtable)
	{
		EinkGeschue4ftsjahr geschäftsjahr = (EinkGeschue4ftsjahr) hashtable.getTheObjectFromNamedObjectId("jahr");
		TwnVergleichsTyp vergleichsTyp = TwnVergleichsTyp.getVergleichsTyp(hashtable.getNamedObjectId("vergleich"));
		TwnLegendenTyp legendenTyp = TwnLegendenTyp.getObject(hashtable.getNamedObjectId("legende"));
		TwnStatistikItemTyp statistikItemTyp = TwnStatistikItemTyp.getObject(hashtable.getNamedObjectId("monat"));

		XmlElement graphics = null;

		// Same rule for the monthly statistic: a please-wait graphic unless queryAll is true.
		if (hashtable.getBoolean("queryAll").get())
			graphics =
				createGraphicsXmlForStatistikUmsatzProMonat(
					statistikItemTyp,
					geschäftsjahr,
					vergleichsTyp,
					legendenTyp);
		else
			graphics = TwnTransformChart3D.createGraphicsForPleaseWait();

		return getTheDataForStatistik(
			graphics,
			TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
			statistikItemTyp,
			geschäftsjahr.asNamedObjectId(),
			TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
			vergleichsTyp,
			legendenTyp,
			hashtable.getBoolean("queryAll").get());
	}

	public Kategorien getNichtReservierteKategorien()
	{
		return getKategorien().getNichtReservierteKategorien();
	}

	public AnswerObject getNummernkreise(XmlElement xml)
	{
		// Returns the last number per transaction type for the Einkauf year matching the Teamwork
		// year in ID, keyed by that ID. An unmatched year falls back to the default year through
		// getGeschäftsjahr.
		ObjectId id = new ObjectId(xml.getChild("ID").getText());

		TwGeschue4ftsjahr geschäftsjahr = getGeschäftsjahr((Geschue4ftsjahr) getTheObject(id));

		ParameterHashtable parameter =
			new ParameterHashtable(
				new String[] {
					"String",
					"anfragen",
					"String",
					"bestellungen",
					"String",
					"lieferungen",
					"String",
					"rechnungen",
					"String",
					"gutschriften" });

		parameter.putString("anfragen", geschäftsjahr.getLastNumberAsString("Anfrage"));
		parameter.putString("bestellungen", geschäftsjahr.getLastNumberAsString("Bestellung"));
		parameter.putString("lieferungen", geschäftsjahr.getLastNumberAsString("Lieferung"));
		parameter.putString("rechnungen", geschäftsjahr.getLastNumberAsString("Rechnung"));
		parameter.putString("gutschriften", geschäftsjahr.getLastNumberAsString("Gutschrift"));

		return new AnswerObject(id, geschäftsjahr, parameter);
	}

	public String getOffenerBetragAsString(boolean total)
	{
		// Returns an empty string unless total is true; otherwise returns the open amount of all
		// non-default suppliers.
		if (!total)
			return "";

		return getLieferanten().getOhneDefaults().getGesamtOffen().toString();
	}

	public ParameterHashtable getParameterForVorgang(XmlMessage message)
	{
		// Fills type, financial year, running number and the transaction itself for the frame
		// named vorgang. With no such frame the described keys stay unset.
		TwPositionenFrame vorgang = (TwPositionenFrame) message.getParameter().getTheObjectFromObjectId("vorgang");

		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectId",
					"vorgangsArt",
					"NamedObjectId",
					"geschaeftsjahr",
					"Integer",
					"eigeneNummer",
					"NamedObjectId",
					"vorgang" });

		if (vorgang != null)
		{
			hashtable.putNamedObjectId(
				"vorgangsArt",
				getVorgangsArten().get(getVorgangsArten().searchIndexOf(vorgang.getVorgangName())));
			hashtable.putNamedObjectId("geschaeftsjahr", vorgang.getNummer().getGeschäftsjahr().asNamedObjectId());
			hashtable.putInteger("eigeneNummer", vorgang.getNummer().getLaufendeNummer());
			hashtable.putNamedObjectId("vorgang", vorgang.getNamedObjectId());
		}

		return hashtable;
	}

	/**
	 * Gibt die zur Verfügung stehenden Preislisten zurück,
	 * die auf das übergebene Materialobjekt zutreffen.
	 *
	 * @param object Material dessen Preislisten bestimmt werden sollen
	 * @return AnswerObject null, wenn das übergebene object nicht vom Typ Material ist,
	 * 		   ansonsten geeignete Preislisten des Materials
	 */
	public AnswerObject getPreise(MsAbstractObject object)
	{
		if (!(object instanceof AbstractMaterialLeaf))
			return null;

		ParameterHashtable parameter = new ParameterHashtable(new String[] { "NamedObjectIds", "lieferinfo" });

		AbstractMaterialLeaf material = (AbstractMaterialLeaf) object;
		NamedObjectIds idList =
			material.getPreislistenFor(new EinkPreislisten(), material.getLieferinformationen().getLieferanten()).getInfos();

		// The price lists' infos come first, followed by the infos of the material's own delivery
		// information.
		idList.addAll(material.getLieferinformationen().getInfos());

		parameter.putNamedObjectIds("lieferinfo", idList);

		return new AnswerObject(material.getKalkMaterialId(), new MsObject(), parameter);
	}

	public static PreisEinheit getPreisEinheit(MsPreisEinheit einheit)
	{
		// Price units use the same id-minus-one index as quantity units.
		return getEinkauf().getPreisEinheiten().get(einheit.getIdAsInt() - 1);
	}

	public String getPrintJobBetreff(String dialog, ParameterHashtable parameter)
	{
		// Only the per-supplier revenue dialog gets its own subject line; every other dialog uses
		// the superclass.
		if (dialog.equalsIgnoreCase("AusgabedialogUmsaetzeProLieferantFrame"))
			return getPrintJobBetreffForUmsätzeProLiefant(parameter);
		else
			return super.getPrintJobBetreff(dialog, parameter);
	}

	public String getPrintJobBetreffForUmsätzeProLiefant(ParameterHashtable hashtable)
	{
		return "Umsätze pro Lieferant " + getZeitraum(hashtable).toString();
	}

	public EinkQuickTexte getQuickTexte()
	{
		// The quick-text and text-block getters all cast getStammdaten to EinkStammdaten, which
		// initStammdaten installs.
		return ((EinkStammdaten) getStammdaten()).getQuickTexte();
	}

	public EinkQuickTextGruppen getQuickTextGruppen()
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextGruppen();
	}

	public EinkQuickTextTasten getQuickTextTasten()
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten();
	}

	public EinkQuickTextTasten getQuickTextTasten1(TwQuickTextTaste parent)
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten1(parent);
	}

	public EinkQuickTextTasten getQuickTextTasten2(TwQuickTextTaste parent)
	{
		return ((EinkStammdaten) getStammdaten()).getQuickTextTasten2(parent);
	}

	/**
	 * Builds the short month label of a range from its start date's text: everything after the
	 * first dot with dots turned into slashes, then the first three characters plus the last two.
	 * If the date prints as dd.mm.yyyy this gives "mm/yyyy", then "mm/" plus "yy", the MM/JJ form
	 * of the report headings.
	 */
	public String getRangeAsString(MsDateRange range)
	{
		int year = range.getFrom().toString().indexOf(".");

		String result = range.getFrom().toString().substring(year + 1).replace('.', '/');

		String month = result.substring(0, 3);

		// letzte 2 Stellen des Jahres
		String lastTwoDigits = result.substring(result.length() - 2);

		return month + lastTwoDigits;
	}

	public EinkRechnungsPositionen getRechnungspositionenImRange(
		EinkRechnungsPositionen rechnungsPositionen,
		MsDateRange range)
	{
		// Keeps the positions whose date lies in range, in their original order, in a new list;
		// the input list is not changed.
		EinkRechnungsPositionen items = new EinkRechnungsPositionen();

		for (int i = 0; i < rechnungsPositionen.size(); i++)
			if (range.dateWithin(((TwPosition) rechnungsPositionen.get(i)).getDatum()))
				items.add(rechnungsPositionen.get(i));

		return items;
	}

	public EinkRechnungsPositionen getRechnungspositionenVorjahr(
		EinkRechnungsPositionen rechnungsPositionen,
		MsDateRange range)
	{
		EinkRechnungsPositionen items = new EinkRechnungsPositionen();
		// Same filter on range.getLastYear, the range shifted back one year.
		MsDateRange vorjahr = range.getLastYear();

		for (int i = 0; i < rechnungsPositionen.size(); i++)
			if (vorjahr.dateWithin(((TwPosition) rechnungsPositionen.get(i)).getDatum()))
				items.add(rechnungsPositionen.get(i));

		return items;
	}

	public SelectionTyp getSelectionTypFor(String dialogName)
	{
		// Returns the selection type at the index getSelectionTypIndexFor derives from the dialog
		// name.
		return getSelectionTypen().get(getSelectionTypIndexFor(dialogName));
	}

	/**
	 * Maps a selection dialog name to a SelectionTypen constant. The plain dialog and the
	 * user-parameter dialog of each type map alike, and any other name, the inquiry dialogs
	 * included, gives ANFRAGEN.
	 */
	public int getSelectionTypIndexFor(String dialogName)
	{
		// Bestellungen
		int result = SelectionTypen.ANFRAGEN;

		if (dialogName.equals("EinkaufBestellungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			result = SelectionTypen.BESTELLUNGEN;

		// Lieferungen
		if (dialogName.equals("EinkaufLieferungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			result = SelectionTypen.LIEFERUNGEN;

		// Rechnungen
		if (dialogName.equals("EinkaufRechnungenAuswaehlenFrame")
			|| dialogName.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			result = SelectionTypen.RECHNUNGEN;

		// Gutschriften
		if (dialogName.equals("EinkaufGutschriftenAuswaehlenFrame")
			|| dialogName.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			result = SelectionTypen.GUTSCHRIFTEN;

		return result;
	}

	public EinkTextbausteinDokumente getTextbausteinDokumente()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteinDokumente();
	}

	public EinkTextbausteine getTextbausteine()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteine();
	}

	public EinkTextbausteinVarianten getTextbausteinVarianten()
	{
		return ((EinkStammdaten) getStammdaten()).getTextbausteinVarianten();
	}

	/**
	 * Supplies the initial data per dialog. Most dialogs are matched exactly; the statistics and
	 * paper-overview dialogs are matched ignoring case. Any unmatched dialog goes to the
	 * single-argument getTheDataFor of the superclass.
	 */
	public ParameterHashtable getTheDataFor(String dialog, String client)
	{
		MsSystem.println("Einkauf getTheDataFor: " + dialog);

		if (dialog.equals("EinkaufPortalFrame"))
			return new ParameterHashtable();
		if (dialog.equals("EinkaufLieferantenauswahlFrame"))
			return getTheDataForEinkaufLieferantenauswahl(client);
		if (dialog.equals("EinkaufLieferantenstammFrame"))
			return getTheDataForEinkaufLieferanten(client);
		if (dialog.equals("LieferantVorbelegungFrame"))
			return getLieferanten().getVorbelegung().getThePageDataForEinkaufLieferantenstamm();

		if (dialog.equals("EinkaufLieferantenstammEigenschaften2Frame"))
			return getLieferanten().getVorbelegung().getTheDataForEinkaufLieferantenstammEigenschaften();

		if (dialog.equals("EinkaufKategorieBestimmenLieferinformationenFrame"))
			return getTheDataForEinkaufKategorieBestimmenLieferinformationen();
		if (dialog.equals("LieferinformationenKategorienBearbeitenFrame"))
			return getTheDataForLieferinformationenKategorienBearbeiten();
		if (dialog.equals("HandelsmarkenBearbeitenFrame"))
			return getTheDataForHandelsmarkenBearbeiten();
		if (dialog.equals("EinkaufLieferinformationenFrame"))
			return getTheDataForEinkaufLieferinformationen();
		if (dialog.equals("NeueLieferinformationskategorieFrame"))
			return getKategorien().getDefaultObject().getTheDataForNeueLieferinformationskategorie();

		if (dialog.equals("TextbausteineBearbeitenFrame"))
			return getTheDataForTextbausteineBearbeiten();
		if (dialog.equals("NeuerTextbausteinFrame"))
			return getTextbausteine().getDefaultObject().getTheDataForTextbaustein(true);

		if (dialog.equals("QuicktexteBearbeitenFrame"))
			return getTheDataForQuicktexteBearbeiten();

		if (dialog.equals("StartdialogBestellvorschlägeFrame"))
			return getTheDataForStartdialogBestellvorschläge();

		if (dialog.equals("AusgabedialogUmsaetzeProLieferantFrame"))
			return getTheDataForAusgabeUmsätze();
		if (dialog.equals("AusgabedialogUmsaetzeProGruppeFrame"))
			return getTheDataForAusgabeUmsätze();
		if (dialog.equals("EinkaufVorgangSuchenFrame"))
			return getTheDataForEinkaufVorgangSuchen();
		if (dialog.equals("EinkaufKreditorSuchenFrame"))
			return getTheDataForEinkaufKreditorSuchen();
		if (dialog.equals("EinkaufKostengruppenFrame"))
			return getTheDataForWaren();
		if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählenWithStatus(dialog, client, false);
		if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			return getTheDataForVorgängeAuswählen(dialog, client, false);

		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProLieferantFrame"))
			return getTheDataForStatistikUmsatzProLieferant();
		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProMonatFrame"))
			return getTheDataForStatistikUmsatzProMonat();
		if (dialog.equalsIgnoreCase("EinkStatistikUmsatzProBestellwertFrame"))
			return getTheDataForStatistikUmsatzProBestellwert();

		if (dialog.equalsIgnoreCase("PapierudcbersichtFrame"))
			return getTheDataForPapierübersicht();

		return getTheDataFor(dialog);
	}

	public ParameterHashtable getTheDataFor(XmlMessage message)
	{
		// Unpacks dialog and client from the message.
		return getTheDataFor(message.getDialog(), message.getClient());
	}

	public ParameterHashtable getTheDataForAusgabeUmsätze()
	{
		// Print dialog defaults from AusgabeDialogParameter, plus vonDatum and bisDatum covering
		// the last 30 days up to today.
		ParameterHashtable parameter =
			new AusgabeDialogParameter().getTheDataForAusgabeDialogParameter(getKomponente(), this);

		ParameterHashtable hashtable =
			new ParameterHashtable(new String[] { "Datum", "vonDatum", "Datum", "bisDatum" });

		hashtable.putDatum("vonDatum", getZeitraumLastMonth().getFrom());
		hashtable.putDatum("bisDatum", getZeitraumLastMonth().getTo());
		hashtable.addTable(parameter);

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufKategorieBestimmenLieferinformationen()
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"lieferinformationsKategorien",
					"NamedObjectId",
					"lieferinformationsKategorie" });

		// The category list and its preselected entry are both filled from the material
		// categories.
		hashtable.putNamedObjectIdsAndId(
			"lieferinformationsKategorien",
			"lieferinformationsKategorie",
			getMaterialKategorien().asNamedObjectIds());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufKreditorSuchen()
	{
		return new ParameterHashtable(new String[] {});
	}

	public ParameterHashtable getTheDataForEinkaufLieferanten(String lieferantId)
	{
		// The client id chooses the preselected supplier through getLieferantFor; the supplier
		// selection dialog uses the same data.
		return getTheDataForEinkaufLieferanten(getLieferantFor(lieferantId));
	}

	public ParameterHashtable getTheDataForEinkaufLieferanten(EinkLieferant ausgwählterLieferant)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(new String[] { "NamedObjectIds", "alleLieferanten", "NamedObjectId", "lieferanten" });

		// Lists all suppliers in their configured sort order, with the given supplier preselected.
		hashtable.putNamedObjectIds("alleLieferanten", getLieferanten().getLieferantenSortedBySortierfolge().asNamedObjectIds());
		hashtable.putNamedObjectId("lieferanten", ausgwählterLieferant.asNamedObjectId());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenauswahl(String lieferantId)
	{
		return getTheDataForEinkaufLieferanten(lieferantId);
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenstamm(String lieferantId)
	{
		return getTheDataForEinkaufLieferantenstamm(getLieferantFor(lieferantId));
	}

	public ParameterHashtable getTheDataForEinkaufLieferantenstamm(EinkLieferant ausgwählterLieferant)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"alleLieferanten",
					"NamedObjectId",
					"lieferanten",
					"String",
					"sortiertNach" });

		hashtable.putNamedObjectIds("alleLieferanten", getLieferanten().getLieferantenSortedBySortierfolge().asNamedObjectIds());
		hashtable.putNamedObjectId("lieferanten", ausgwählterLieferant.asNamedObjectId());
		// Adds a description of the sort key as sortiertNach.
		hashtable.putString("sortiertNach", getLieferanten().compareObjectAsString());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufLieferinformationen()
	{
		ParameterHashtable hashtable = new ParameterHashtable(new String[] { "XmlElement", "tree" });

		hashtable.putXmlElement("tree", materialien2LevelsAsXml());

		return hashtable;
	}

	public ParameterHashtable getTheDataForEinkaufNummerÄndern(TwNummer nummer)
	{
		ParameterHashtable hashtable =
			new ParameterHashtable(
				new String[] {
					"NamedObjectIds",
					"vorgangsArten",
					"NamedObjectId",
					"vorgangsArt",
					"NamedObjectIds",
					"geschaeftsjahre",
					"NamedObjectId",
					"geschaeftsjahr",
					"NamedObjectIds",
					"monate",
					"NamedObjectId",
					"monat" });

		// The number's owner frame gives the transaction type; the number supplies its year and
		// month index.
		String vorgangsArt = ((TwPositionenFrame) ((MsObject) nummer).parent()).getVorgangName();
		Geschue4ftsjahr geschäftsjahr = nummer.getGeschäftsjahr();
		int monatsIndex = nummer.getMonat().get();

		hashtable.putNamedObjectIds("vorgangsArten", getVorgangsArten());
		// Preselects the number's own type, its year among the company's years without defaults,
		// and its month within that year's months.
		hashtable.putNamedObjectId("vorgangsArt", getVorgangsArten().get(getVorgangsArten().searchIndexOf(vorgangsArt)));

		hashtable.putNamedObjectIds("geschaeftsjahre", getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
		hashtable.putNamedObjectId(
			"geschaeftsjahr",
			getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds().search(
				geschäftsjahr.asNamedObjectId()));

		hashtable.putNamedObjectIds("monate", geschäftsjahr.getMonate());
		hashtable.putNamedObjectId("monat", geschäftsjahr.getMonate().search(monatsIndex));

		return hashtable;
	}

    public ParameterHashtable getTheDataForEinkaufVorgangSuchen()
    {
        // Search dialog defaults: the types, the sorted years with the current year preselected,
        // the suppliers, and querySingle true.
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectIds","vorgangsArten",
                "NamedObjectId","vorgangsArt",
            "NamedObjectIds","geschaeftsjahre",
                "NamedObjectId","geschaeftsjahr",
            "String","eigeneNummer",
            "String","fremdeNummer",
            "NamedObjectIds","lieferanten",
                "NamedObjectId","lieferant",
            "Boolean","querySingle",
        });
        ht.putNamedObjectIdsAndId("vorgangsArten","vorgangsArt",getVorgangsArten());
        ht.putNamedObjectIds("geschaeftsjahre",getFirma().getGeschäftsjahreSorted().asNamedObjectIds());
        ht.putNamedObjectId("geschaeftsjahr",getFirma().getGeschäftsjahr().asNamedObjectId());
        MsAbstractCollection lieferanten = new EinkLieferanten();
        // The default supplier is placed ahead of the sorted suppliers in the choice list.
        lieferanten.add(getLieferanten().getDefaultObject());
        lieferanten.addAll(getLieferantenSorted());
        ht.putNamedObjectIdsAndId("lieferanten","lieferant",lieferanten.asNamedObjectIds());
        ht.putBoolean("querySingle",true);
        return ht;
    }

    public ParameterHashtable getTheDataForHandelsmarkenBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectId","handelsmarke",
            "NamedObjectIds","Handelsmarken",
        });
        // Lists the brands in their sorted order, with the first entry chosen by
        // putNamedObjectIdsAndId.
        ht.putNamedObjectIdsAndId("Handelsmarken","handelsmarke",getHandelsmarken().getHandelsmarkenSorted().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForLieferinformationenKategorienBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "NamedObjectIds","alleLieferinformationsKategorien",
            "NamedObjectId","lieferinformationsKategorien",
        });
        // After a new category was stored, its id is preselected once and newKategorie cleared;
        // otherwise putNamedObjectIdsAndId chooses the preselection.
        if (newKategorie==null)
        {
            ht.putNamedObjectIdsAndId("alleLieferinformationsKategorien","lieferinformationsKategorien",getNichtReservierteKategorien().asTableIds("KategorienBearbeiten"));
        }
        else
        {
            ht.putNamedObjectIds("alleLieferinformationsKategorien",getNichtReservierteKategorien().asTableIds("KategorienBearbeiten"));
            ht.putNamedObjectId("lieferinformationsKategorien",newKategorie.asNamedObjectId());
            newKategorie = null;
        }
        return ht;
    }

    public ParameterHashtable getTheDataForNeuerLieferant()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"String","lieferant"});
        // Returns the name held by the suppliers' Vorbelegung.
        ht.putString("lieferant",getLieferanten().getVorbelegung().getName());
        return ht;
    }

    public ParameterHashtable getTheDataForPapierübersicht()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","ids",});
        // Lists every paper price of all categories as table ids for the Übersicht table.
        EinkPreiseMengen alleKategorien = getKategorien().getAllePapierPreise();
        ht.putNamedObjectIds("ids",alleKategorien.asTableIds("Übersicht"));
        return ht;
    }

    public ParameterHashtable getTheDataForQuicktexteBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleQuicktexte","NamedObjectId","alleQuicktextObjekte"});
        ht.putNamedObjectIdsAndId("alleQuicktexte","alleQuicktextObjekte",getQuickTexte().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForQuicktexteUebernehmen()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleQuicktexte","NamedObjectId","alleQuicktextObjekte"});
        // Like getTheDataForQuicktexteBearbeiten, but limited to the Erläuterungen texts.
        ht.putNamedObjectIdsAndId("alleQuicktexte","alleQuicktextObjekte",getQuickTexte().getErläuterungen().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForStartdialogBestellvorschläge()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "Datum","gewuenschtesAnlieferdatum",
            "NamedObjectIds","alleMaterialkategorien",
            "NamedObjectId","materialkategorie",
        });
        // The desired delivery date defaults to the day after today.
        ht.putDatum("gewuenschtesAnlieferdatum",getTagesDatum().add(1));
        ht.putNamedObjectIdsAndId("alleMaterialkategorien","materialkategorie",getMaterialKategorien().asNamedObjectIds());
        return ht;
    }

    public ParameterHashtable getTheDataForStatistik(
        XmlElement graphicXml,
        NamedObjectIds alleMonate,
        TwnStatistikItemTyp monatVorbelegung,
        
        NamedObjectId geschäftsjahrVorbelegung,

        NamedObjectIds vergleicheIds,
        TwnVergleichsTyp vergleichVorbelegung,
        
        TwnLegendenTyp legendenPositionVorbelegung,

        boolean queryComplete)
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "XmlElement","statistik",
            "NamedObjectIds","monate",
            "NamedObjectId","monat",
            "NamedObjectIds","jahre",
            "NamedObjectId","jahr",
            "NamedObjectIds","vergleiche",
            "NamedObjectId","vergleich",
            "NamedObjectIds","legenden",
            "NamedObjectId","legende",
            "Boolean","queryComplete",
        });
        ht.putXmlElement("statistik",graphicXml);
        ht.putNamedObjectIds("monate",alleMonate);
        // The month preselection is searched by its object name in alleMonate. When it is not
        // listed, its own named id is used, so the dialog always gets a value.
        int monatIndex = alleMonate.searchIndexOf(monatVorbelegung.objectName());
        if (monatIndex < 0)
        {
            ht.putNamedObjectId("monat",monatVorbelegung.asNamedObjectId());
        }
        else
        {
            ht.putNamedObjectId("monat",alleMonate.get(monatIndex));
        }

        // The year list always holds every year except the default, whatever years the caller
        // offered.
        ht.putNamedObjectIds("jahre",getJahreAsNamedObjectIds());
        ht.putNamedObjectId("jahr",geschäftsjahrVorbelegung);

        ht.putNamedObjectIds("vergleiche", vergleicheIds);
        ht.putNamedObjectId("vergleich", vergleichVorbelegung.asNamedObjectId());

        ht.putNamedObjectIds("legenden",getLegendenAsNamedObjectIds());
        ht.putNamedObjectId("legende",legendenPositionVorbelegung.asNamedObjectId());

        ht.putBoolean("queryComplete",queryComplete);

        return ht;
    }

    public ParameterHashtable getTheDataForStatistikUmsatzProBestellwert()
    {
        // Opening values: the last financial year, the first comparison of getNixUndVorjahr, the
        // legend on the right and the first month type. The chart is computed at once, so
        // queryComplete is true.
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProBestellwert
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }

    public ParameterHashtable getTheDataForStatistikUmsatzProLieferant()
    {
        // Same opening values as the order-value statistic, with the per-supplier chart built at
        // once.
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProLieferant
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }

    public ParameterHashtable getTheDataForStatistikUmsatzProMonat()
    {
        // Same opening values, with the per-month chart built at once.
        EinkGeschue4ftsjahr geschäftsjahrVorbelegung = getGeschäftsjahre().last();
        TwnVergleichsTyp vergleichVorbelegung = TwnVergleichsTyp.getNixUndVorjahr().get(0);
        TwnLegendenTyp legendenPositionVorbelegung = TwnLegendenTyp.getAlleTypen().getRechts();
        TwnStatistikItemTyp monatVorbelegung = TwnStatistikItemTyp.getMonate().get(0);

        return getTheDataForStatistik
        (
            createGraphicsXmlForStatistikUmsatzProMonat
            (
                monatVorbelegung,
                geschäftsjahrVorbelegung,
                vergleichVorbelegung,
                legendenPositionVorbelegung
            ),
            TwnStatistikItemTyp.getOnlyAlleMonate().asNamedObjectIds(),
            monatVorbelegung,
            
            geschäftsjahrVorbelegung.asNamedObjectId(),

            TwnVergleichsTyp.getNixVorjahrUndRabatt().asNamedObjectIds(),
            vergleichVorbelegung,
            
            legendenPositionVorbelegung,

            true
        );
    }

    public ParameterHashtable getTheDataForTextbausteineBearbeiten()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleTextbausteine","NamedObjectId","alleTextbausteinObjekte"});
        // Lists every text block except the default. A block stored just before is preselected
        // once and newTextbaustein cleared.
        if (newTextbaustein==null)
        {
            ht.putNamedObjectIdsAndId("alleTextbausteine","alleTextbausteinObjekte",getAlleTextbausteineOhneDefault().asTableIds());
        }
        else
        {
            ht.putNamedObjectIds("alleTextbausteine",getAlleTextbausteineOhneDefault().asTableIds());
            ht.putNamedObjectId("alleTextbausteinObjekte",newTextbaustein.asNamedObjectId());
            newTextbaustein = null;
        }
        return ht;
    }

    public ParameterHashtable getTheDataForTextbausteineBearbeiten(EinkTextbaustein textbaustein)
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","alleTextbausteine","NamedObjectId","alleTextbausteinObjekte"});
        EinkTextbausteine tbs = null;
        // Limits the list to inquiry blocks when the given block's document is an inquiry,
        // otherwise to order blocks.
        if (((EinkTextbausteinDokument)textbaustein.getDokument()).isAnfrage())
        {
            tbs = getAlleTextbausteineOhneDefault().getTextbausteineFürAnfrage(false);
        }
        else
        {
            tbs = getAlleTextbausteineOhneDefault().getTextbausteineFürBestellung(false);
        }
        if (newTextbaustein==null)
        {
            ht.putNamedObjectIdsAndId("alleTextbausteine","alleTextbausteinObjekte",tbs.asTableIds());
        }
        else
        {
            ht.putNamedObjectIds("alleTextbausteine",tbs.asTableIds());
            ht.putNamedObjectId("alleTextbausteinObjekte",newTextbaustein.asNamedObjectId());
            newTextbaustein = null;
        }
        return ht;
    }

    /**
     * Gibt die Auswahlkriterien f&uuml;r Vorg&auml;nge zur&uuml;ck. 
     *
     * @param datei - Parameter liefert den Namen der Datei.
     * @param headerParameter Titel des Fensters.
     * @param withMaxAnzahl wird an getSelectionFor weitergereicht.
     * @return ParameterHashtable mit den Auswahlkriterien
     */
    public ParameterHashtable getTheDataForVorgängeAuswählen(String datei, String headerParameter, boolean withMaxAnzahl)
    {
        SelectionClientData selection = getSelectionFor(datei,headerParameter,withMaxAnzahl);
        ParameterHashtable ht = new ParameterHashtable(new String[]
        {
            "Boolean","queryNummern",
            "Boolean","queryNummern1",
                "Integer","vonNummer",
                "NamedObjectIds","geschaeftsjahre",
                "NamedObjectId","geschaeftsjahr",
            "Integer","bisNummer",
            "NamedObjectId","geschaeftsjahr1",
            "Boolean","queryDatum",
            "Boolean","queryDatum1",
                "Datum","vonDatum",
                "Datum","bisDatum",
            "Integer","maxAnzahl",
        });
        // queryNummern and queryNummern1 always hold opposite values, one for each choice of the
        // number option; queryDatum and queryDatum1 below work the same way.
        ht.putBoolean("queryNummern",!selection.getQueryNummern().get());
        ht.putBoolean("queryNummern1",selection.getQueryNummern());
        
        MsInteger vonNummer = new MsInteger();
        MsInteger bisNummer = new MsInteger();
        MsObject vonGj = getFirma().getGeschäftsjahr();
        MsObject bisGj = vonGj;
        if (selection.getVonNummer()!=null)
        {
            vonNummer = selection.getVonNummer().getLaufendeNummer();
        }
        // Both years default to the company's current year; a stored from or to number other than
        // 0 brings its own year instead.
        if (vonNummer.get()!=0)
        {
            vonGj = selection.getVonNummer().getGeschäftsjahr();
        }
        if (selection.getBisNummer()!=null)
        {
            bisNummer = selection.getBisNummer().getLaufendeNummer();
        }
        if (bisNummer.get()!=0)
        {
            bisGj = selection.getBisNummer().getGeschäftsjahr();
        }
        ht.putInteger("vonNummer",vonNummer);
        ht.putNamedObjectIds("geschaeftsjahre",getFirma().getGeschäftsjahreOhneDefaults().asNamedObjectIds());
        ht.putNamedObjectId("geschaeftsjahr",vonGj.asNamedObjectId());
        ht.putInteger("bisNummer",bisNummer);
        ht.putNamedObjectId("geschaeftsjahr1",bisGj.asNamedObjectId());
        ht.putBoolean("queryDatum",!selection.getQueryZeitraum().get());
        ht.putBoolean("queryDatum1",selection.getQueryZeitraum());
        // The date range and the maximum count are copied from the stored selection as they are.
        ht.putDatum("vonDatum",selection.getZeitraum().getFrom());
        ht.putDatum("bisDatum",selection.getZeitraum().getTo());
        ht.putInteger("maxAnzahl",selection.getMaxAnzahl());
        return ht;
    }

    public ParameterHashtable getTheDataForVorgängeAuswählenWithStatus(String datei, String headerParameter, boolean mitDefaults)
    {
        SelectionClientData selection = getSelectionFor(datei,headerParameter,mitDefaults);
        ParameterHashtable ht = getTheDataForVorgängeAuswählen(datei,headerParameter,mitDefaults);

        String[] alleStati = new String[]
        {
            "Boolean","queryStatusAlle",
            "Boolean","queryStatus",
            "Boolean","queryStatusNicht"
        };
        
        // Adds three status flags to the table; one of them is true when the stored status equals
        // Alle, Status2 or Status3.
        ht.addDescriptionTypKey(alleStati);

        ht.putBoolean("queryStatusAlle",selection.getStatus().equals(getSelectionStati().getAlle()));
        ht.putBoolean("queryStatus",selection.getStatus().equals(getSelectionStati().getStatus2()));
        ht.putBoolean("queryStatusNicht",selection.getStatus().equals(getSelectionStati().getStatus3()));
        return ht;
    }

    /**
     * Liefert die Hashtable f&uuml;r Aufrufe im Tabellendialog der Warengruppen.
     * @return Eine ParameterHashtable f&uuml;r einen Tabellendialog.
     */
    public ParameterHashtable getTheDataForWaren()
    {
        ParameterHashtable ht = new ParameterHashtable(new String[]{"NamedObjectIds","kostengruppen","NamedObjectId","kostengruppe"});
        ht.putNamedObjectIdsAndId("kostengruppen","kostengruppe",getWarenGruppenWithoutDefault().asTableIds());
        return ht;
    }

    /**
     * Liefert die Umsatzsteuerarten der Firma.
     * @return Umsatzsteuerarten
     */
    public UmsatzsteuerArten getUmsatzsteuerArten()
    {
        return getFirma().getUmsatzsteuerArten();
    }

    /**
     * Liefert alle Umsatzsteuers&auml;tze der Firma
     * @return Alle Umsatzsteuers&auml;tze der Firma
     */
    public UmsatzsteuerSue4tze getUmsatzsteuerSätzeOld()
    {
        return getFirma().getAlleUmsatzsteuerSätze();
    }

    /**
     * Liefert den Prozentsatz des g&uuml;ltigen Umsatzsteuersatzes f&uuml;r diese Art.
     * @param umsatzsteuerart Art des Umsatzsteuersatzes.
     * @return Prozentsatz des g&uuml;ltigen Umsatzsteuersatzes.
     */
    public MsFixedDecimal getUStProzent(UmsatzsteuerArt umsatzsteuerart)
    {
        // Returns the percentage of the company's currently valid rate for this VAT type.
        return getFirma().getGueltigerUmsatzsteuerSatz(umsatzsteuerart).getProzent();
    }

    /**
     * Gibt die Varianten zurück.
     *
     * @return Die Varianten.
     */
    public EinkVarianten getVarianten()
    {
        return (EinkVarianten)_varianten;
    }

    /**
     * Frage den Wert der Version
     *
     * @return Der Wert der Version
     */
    public MsVersion getVersion()
    {
        return _version;
    }

    public EinkUmsatzsteuerSatzUsed getVollerUmsatzsteuersatz(MsDate datum)
    {
        // Passes the company's full VAT rate for datum to queryNewItem of the Einkauf VAT rate
        // list.
        return getUmsatzsteuerSätze().queryNewItem(getFirma().getUmsatzsteuerSätze().getVollerUmsatzsteuersatz(datum));
    }

    public static NamedObjectIds getVorgangsArten()
    {
        // Builds a fixed list of five transaction types with ids 1 to 5. The list order matches
        // the indices 0 to 4 that getNewDataForEinkaufVorgangSuchen passes to setClientSearchFor.
        NamedObjectIds vorgangsArtIds = new NamedObjectIds();
        vorgangsArtIds.newItem("Anfrage","Vorgangsart",1);
        vorgangsArtIds.newItem("Bestellung","Vorgangsart",2);
        vorgangsArtIds.newItem("Lieferung","Vorgangsart",3);
        vorgangsArtIds.newItem("Rechnung","Vorgangsart",4);
        vorgangsArtIds.newItem("Gutschrift","Vorgangsart",5);
        return vorgangsArtIds;
    }

    /**
     * Liefert die Währung der &uuml;ber seine ID angegebenen W&auml;hrungs-Kategorie.
     * @param waehrungsID W&auml;hrungskategorie-ID
     * @return zugeh&ouml;rige W&auml;hrung
     */
    public static Wue4hrung getWährung(MsCurrency waehrungsID)
    {
        Wue4hrungenGenerated alleWährungen = getEinkauf().getFirma().getWährungen();
        // Currency ids 0 and 1 both map to the first Währung, because Math.max clamps the index at
        // 0.
        return alleWährungen.get(Math.max(0, waehrungsID.getIdAsInt()-1));
    }

    public EinkKostenGruppen getWarenGruppenWithoutDefault()
    {
        // Clones before removing the default group, so the stored cost groups stay complete.
        EinkKostenGruppen gruppen = (EinkKostenGruppen)getKostenGruppen().createClone();
        gruppen.remove(gruppen.getDefault());
        return gruppen;
    }

    /**
     * Gibt die ZahlungsWeisen zur&uuml;ck.
     *
     * @return Die ZahlungsWeisen.
     */
    public EinkZahlungsWeisen getZahlungsWeisen()
    {
        return (EinkZahlungsWeisen)_zahlungsWeisen;
    }

    public MsDateRange getZeitraum()
    {
        // Range of the last 30 days ending today; getZeitraumLastMonth computes the same range.
        MsDate heute = getTagesDatum();
        MsDateRange zweiMonate = new MsDateRange(heute.sub(30),heute);
        return zweiMonate;
    }

    /**
     * Completes a range in place. An empty end becomes today; then an empty start becomes the end
     * minus 30 days. Filling the end first lets a fully open range start 30 days before today. The
     * argument itself is changed, so getZeitraumCopy works on a copy.
     */
    public MsDateRange getZeitraum(MsDateRange zeitraum)
    {
        if (zeitraum.getTo().isEmpty())
            zeitraum.setTo(getTagesDatum());
        if (zeitraum.getFrom().isEmpty())
            zeitraum.setFrom(zeitraum.getTo().sub(30));
        return zeitraum;
    }

    public MsDateRange getZeitraum(ParameterHashtable h)
    {
        // Builds the range from vonDatum and bisDatum and completes missing ends with the 30-day
        // defaults.
        MsDateRange zeitraum = new MsDateRange(h.getDatum("vonDatum"),h.getDatum("bisDatum"));
        return getZeitraum(zeitraum);
    }

    public MsDateRange getZeitraumCopy(MsDateRange zeitraum0)
    {
        // Copies both dates into a new range first, so completing it leaves zeitraum0 unchanged.
        MsDateRange zeitraum = new MsDateRange(zeitraum0.getFrom(),zeitraum0.getTo());
        return getZeitraum(zeitraum);
    }

    public MsDateRange getZeitraumLastMonth()
    {
        MsDate heute = getTagesDatum();
        MsDateRange zweiMonate = new MsDateRange(heute.sub(30),heute);
        return zweiMonate;
    }

    /**
     * Importiere Bewegungsdaten in die Komponente
     * 
     * @param dataDirName Pfad zum Dateiverzeichnis
     */
    @Override
    public void importBewegungsdaten(String dataDirName)
    {
        super.importBewegungsdaten(dataDirName);
        // After the superclass import, the lieferposition and eingangsgutschriftsposition import
        // data are initialised.
        importData.initImportData("lieferposition");
        importData.initImportData("eingangsgutschriftsposition");
    }

	/**
	 * Imports a claim for an invoice. An id beginning with eingang is looked up in importData as
	 * an imported incoming invoice; other ids resolve as stored objects. The invoice gets the open
	 * item id, open amount, discount, date, exchange rate and rate date, is saved, and is answered
	 * under the claim id.
	 */
	public CreatedObject			importForderung(XmlElement imported) {
		ObjectId fid = new ObjectId(imported.getChild("forderungsID").getText());
		String rid = imported.getValue("rechnungsID");
		EinkRechnung r = rid.startsWith("eingang")
						? (EinkRechnung)getImportData().getObject("eingangsrechnung", rid)
						: (EinkRechnung)getTheObject( rid);
		r.setGeldOffenerPosten(fid);
		r.setGeldOffenerBetrag(new MsAmount(imported.getChild("offenerBetrag").getText()));
		EinkBetragProzent sk = new EinkBetragProzent(r);
		sk.setBetrag(new MsAmount(imported.getChild("skontobetrag").getText()));
		r.setGeldSkonto( sk);
		r.setGeldDatum( new MsDate(imported.getChild("datum").getText()));
		r.setGeldWechselkurs( new MsFixedDecimal(imported.getChild("wechselkurs").getText()));
		r.setGeldKursDatum( new MsDate(imported.getChild("kursdatum").getText()));
		r.updateDatabase();
		return new CreatedObject( fid, r);	
	}

	/**
	 * Stores the accounting creditor id from objectId on the supplier imported under importId and
	 * saves it.
	 */
	public CreatedObject			importKreditor(XmlElement imported) {
		ObjectId kid = new ObjectId(imported.getChild("objectId").getText());
		EinkLieferant f = (EinkLieferant)importData.getObject("lieferant", imported.getChild("importId").getText());
		f.setFibuKreditor( kid);
		f.updateDatabase();
		return new CreatedObject( kid, f);	
	}

	/**
	 * Stores the Geldverkehr account id from twnGeldverkehrId on the imported supplier, and
	 * answers under that id.
	 */
	public CreatedObject			importKreditorkonto(XmlElement imported) {
		ObjectId kid = new ObjectId(imported.getChild("twnGeldverkehrId").getText());
		EinkLieferant f = (EinkLieferant)importData.getObject("lieferant", imported.getChild("importId").getText());
		f.setGeldKreditor( kid);
		f.updateDatabase();
		return new CreatedObject( kid, f);	
	}

	/**
	 * Stores the Geldverkehr id on the credit note imported under gutschriftsID and answers under
	 * that id.
	 */
	public CreatedObject			importLieferantenGutschrift(XmlElement imported) {
		ObjectId gid = new ObjectId(imported.getChild("geldverkehrID").getText());
		EinkGutschrift g = (EinkGutschrift)importData.getObject("eingangsgutschrift", imported.getChild("gutschriftsID").getText());
		g.setGeldGutschrift( gid);
		g.updateDatabase();
		return new CreatedObject( gid, g);	
	}

   public void					importStammdaten(String aPath) {
   	// importData is created only when it does not yet exist, so later calls reuse the first import
   	// path.
   	queryInitImportData(aPath);
       // Vorbelegung der Lieferanten als erstes eintragen
       importData.addImportedItem( "lieferant", getLieferanten().getVorbelegung(), "lieferant:0");
       importData.importStammdatenFrom( aPath);
       importData.initImportData( "lieferant");
       // the brands of the imported delivery information, by their names
       createHandelsmarken();
   }

   /**
    * Imports one fixed file into importData, shows it, adds the imported objects and commits the
    * database.
    */
   public void							importTest() {
   	queryInitImportData("c:\\data\\import\\");
      importData.importThisData("matpreis.xml");
      importData.show();
		importData.addObjects();
      Einkauf.getEinkauf().getDatabase().commit();
      MsSystem.println("Done");
   }

   /**
    * Copies an inquiry calculation for a message. The kalkObject child is echoed into the answer,
    * and its text becomes the id of the new calculation.
    */
   public XmlElement				in_copyAnfrage( XmlMessage aMessage) {
   	XmlElement result = new XmlElement("anfrage");
   	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0).getChild( "kalkObject");
		result.addXmlElement( child.getKey(), child.getText());
   	copyAnfrageAsXmlTo( result, child, theMessage.getChild( 0));
   	return result;
   	
   }

   /**
    * For each name in the message, loads the delivery informations with that bezeichnung straight
    * from SQL. Those without a parent whose specification starts with Lieferformat: are moved to
    * the material named by einkaufId.
    */
   public XmlElement				in_correctLieferinformationen( XmlMessage aMessage) {
   	String cn = "einklieferinformation";
   	SqlEinkLieferinformation lis = (SqlEinkLieferinformation)Einkauf.getEinkauf().getDatabase().searchClassname(cn); 
      XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChild( 0);
		for ( int j, i = 0; i < theMessage.getChildren().size(); i++) {
			String bez = theMessage.getChild(i).getValue( "name");
			// Hochkommas im Namen fuer das SQL-Literal verdoppeln
			EinkLieferinformationen los = lis.getAllItemsFromSql( TwPositionenFrames.createSqlSelectString( cn, "bezeichnung = '" + (bez == null ? null : bez.replace("'", "''")) + "'"));
			for ( j = 0; j < los.size(); j++) {
				EinkLieferinformation l = los.get(j);
				// Delivery informations that already have a parent, or that have another
				// specification, are left as they are.
				if (l.parent() == null && l.getSpezifikation().get().startsWith("Lieferformat:")) {
					AbstractMaterial mat = (AbstractMaterial)getTheObject( theMessage.getChild( i).getString( "einkaufId").get());
					l.updateMaterial(mat);
				}
			}
		}
   	return theMessage;
   }

   /**
    * Corrects the list prices of every sheet-paper delivery information in two full passes: the SB
    * correction for every entry first, then the BB correction.
    */
   public XmlElement				in_correctPapierListenPreise( XmlMessage aMessage) {
   	EinkLieferinformationen lis = getKategorien().getBogenPapiere().getAlleLieferinformationen();
   	for ( int i = 0; i < lis.size(); i++) {
   		lis.get(i).correctPapierListenPreiseSB();
   	}
   	for ( int i = 0; i < lis.size(); i++) {
   		lis.get(i).correctPapierListenPreiseBB();
   	}
   	return new XmlElement();
   }

	public XmlElement				in_createAnfrageDienstleistungen( XmlMessage aMessage) {
		XmlElement anfragen = aMessage.getXmlElement( "theMessage").getChild( "anfragen");
		AnswerObjects aos = new AnswerObjects();
		// Anfragen werden hier nicht angelegt, die Antwort bleibt leer
		for ( int i = 0; i < anfragen.getChildren().size(); i++) {
		}
		return aos.asXmlElement( "anfragen", "anfrage", "abgabeID");
	}

   /**
    * The delivery of the first lieferung's first lieferposition receives the whole message and
    * sets the stock receipts itself.
    */
   public XmlElement				in_createAnnahmenDienstleistungen(XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		EinkLieferung lieferung = ((EinkLieferPosition)getTheObject(
			theMessage.getChild( 0).getChildren( "lieferung").get( 0).getChild( "lieferposition").getText())).
			getLieferung();
		lieferung.setZugaengeWgLieferungEinkauf( aMessage); 
   	return theMessage;
   }

	/**
	 * Runs createBestellungDienstleistungen once per child and lists the answers under their
	 * abgabeID.
	 */
	public XmlElement				in_createBestellungenDienstleistungen( XmlMessage aMessage) {
		XmlElement bestellungen = aMessage.getXmlElement( "theMessage").getChild( "bestellungen");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < bestellungen.getChildren().size(); i++) {
			aos.add( createBestellungDienstleistungen( bestellungen.getChildren().get( i)));
		}
		return aos.asXmlElement( "bestellungen", "bestellung", "abgabeID");
	}

	/**
	 * Each child of the first message element is one credit-note booking confirmation.
	 */
	public void								in_createBuchungFremdeGutschrift( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
		for ( int i = 0; i < theMessage.getChildren().size(); i++) {
			createBuchungFremdeGutschrift( theMessage.getChildren().get( i));
		}
	}

	/**
	 * Each child is one invoice booking confirmation, stored on the named invoice position.
	 */
	public void								in_createBuchungFremdeRechnung( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
		for ( int i = 0; i < theMessage.getChildren().size(); i++) {
			createBuchungFremdeRechnung( theMessage.getChildren().get( i));
		}
	}

/**
 * Stores the booking id on each invoice named by rechnung and saves the invoice.
 */
public void							in_createBuchungVersandkosten( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage").getChildren().get(0);
	for ( int i = 0; i < theMessage.getChildren().size(); i++) {
		XmlElement b = theMessage.getChildren().get( i);
		ObjectId bid = new ObjectId(b.getChild("buchungsID").getText());
		EinkRechnung r = (EinkRechnung)getTheObject(new ObjectId(b.getChild("rechnung").getText()));
		r.setBuchung( bid);
		r.updateDatabase();
	}
}

/**
 * Only the first child of materialien is read: its material gets the stock part id. The message is
 * echoed back.
 */
public XmlElement	in_createEinkaufMaterial(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement mxml = theMessage.getChild( "materialien");
	SonstigesMaterial sm = (SonstigesMaterial)getTheObject( mxml.getChild( 0).getChild( "einkmaterial").getText());
	sm.setLagerTeil( new ObjectId(mxml.getChild( 0).getChild( "lagerteil").getText()));
	return theMessage;
}

/**
 * For each node, finds the parent MaterialUsed, creates one tree level there, and appends the
 * material last added to the node's materials to the answer. A category is found in the material
 * collection; for any other material its parent is loaded and used. An unknown category stops the
 * loop and returns what was collected so far.
 */
public XmlElement	in_createEinkaufMaterialien(XmlMessage aMessage) {
	XmlElement result = new XmlElement("nodes");
	XmlElement mxml = aMessage.getXmlElement( "theMessage").getChildren().get(0);
	for ( int i = 0; i < mxml.getChildren().size(); i++) {
		XmlElement node = mxml.getChildren().get( i);
		AbstractMaterial material = (AbstractMaterial)getTheObject( node.getObjectId( "nodeId"));
		MaterialUsed mu = null;
		if ( material.isKategorie()) {
			MsFound found = Einkauf.getEinkauf().getMaterialien().searchMaterial( material);
			if (found.isNil()) {
				MsSystem.println( "Error: Einkauf - in_createEinkaufMaterialien: Kategorie not found");
				return result;
			}
			mu = (MaterialUsed)found.result();
		} else {
			// The parent is loaded first, so the cast below reads a loaded object.
			Einkauf.getEinkauf().getDatabase().queryLoadObject( material.parent());
			mu = (MaterialUsed)material.parent();
		}
		createMaterialBaumEbene( mu, node);
		MaterialUsedGenerated quelle = (MaterialUsedGenerated)material.getMaterialien().last();
		quelle.getMaterial().appendAsXmlTo( result, "getMaterialBaumfuerEinkauf");
	}
	return result;
}

	/**
	 * Creates or finds one material node per child; requests whose Einkauf node does not resolve
	 * are left out of the answer.
	 */
	public XmlElement	in_createEinkaufNodes(XmlMessage aMessage) {
		XmlElement nodes = aMessage.getXmlElement( "theMessage").getChild( "nodes");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < nodes.getChildren().size(); i++) {
			AnswerObject aor = createEinkaufNode( nodes.getChildren().get( i));
			if ( aor != null) aos.add( aor);
		}
		return aos.asXmlElement( "nodes", "oneNode", "kalkNode");
	}

/**
 * Only the first order's einkaufId is resolved; its Bestellung then handles the whole message.
 */
public XmlElement							in_createErwarteteZugaengeWgBestellungen( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement bestellungen = theMessage.getChildren( "bestellungen").get( 0);
	EinkAbruf einkauf = (EinkAbruf)getTheObject(
		bestellungen.getChild( 0).getChild( "einkaufId").getText());
	einkauf.getBestellPosition().getBestellung().setErwarteteZugaengeWgBestellungen( aMessage);  
	return theMessage;
}

	/**
	 * Links the invoice to its claim. The open amount is set only when it differs from the invoice
	 * amount, then the invoice is saved.
	 */
	public XmlElement							in_createForderungen( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement zahlungseingaenge = theMessage.getChild( 0).getChild( 0);
		EinkRechnung r = (EinkRechnung)getTheObject( zahlungseingaenge.getChild( "rechnungsID").getText());
		r.setGeldOffenerPosten( new ObjectId(zahlungseingaenge.getChild( "forderungsID").getText()));
		MsAmount offen = zahlungseingaenge.getAmount( "betrag");
		if (!r.getBetrag().equals( offen)) {
			((TwRechnung) r).setOffenerBetrag(offen);
		}
		r.updateDatabase();
		return theMessage;
	}

	/**
	 * Order matters here: the company data is reloaded, the running year's statistics are set and
	 * the suppliers' previous-year credit is set, all before the new year from the first child is
	 * added.
	 */
	public XmlElement				in_createGeschaeftsjahr( XmlMessage aMessage) {
		getFirma().loadFirma();
		((TwGeschue4ftsjahr)getGeschäftsjahre().getLaufendes()).setStatistik();
		getLieferanten().setGuthabenVorjahr();
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		createGeschäftsjahr( theMessage.getChild( 0));
		return theMessage;
	}

	/**
	 * Reloads the company, then adds one year for each child of the first child.
	 */
	public XmlElement				in_createGeschaeftsjahre( XmlMessage aMessage) {
		getFirma().loadFirma();
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			createGeschäftsjahr( child.getChild( i));
		}
		return theMessage;
	}

	/**
	 * Stores the accounting creditor id on each supplier named by ID and saves it.
	 */
	public XmlElement				in_createKreditoren( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			EinkLieferant lf = (EinkLieferant)getTheObject( child.getChild( i).getChild( "ID").getText());
			lf.setFibuKreditor( new ObjectId(child.getChild( i).getChild( "kreditor").getText()));
			lf.updateDatabase();
		}
		return theMessage;
	}

	/**
	 * Builds one answer per financial year in geschaeftsjahre, keyed by ID, and wraps the list as
	 * theMessage.
	 */
	public ParameterHashtable	in_createKreditorenUmsaetze( XmlMessage aMessage) {
		XmlElement gjNodes = aMessage.getXmlElement( "theMessage").getChild( "geschaeftsjahre");
		AnswerObjects aos = new AnswerObjects();
		for ( int i = 0; i < gjNodes.getChildren().size(); i++) {
			aos.add( createKreditorenUmsaetze( gjNodes.getChildren().get( i)));
		}
		ParameterHashtable result = new ParameterHashtable( new String[]{"XmlElement", "theMessage"});
		result.putXmlElement( "theMessage", aos.asXmlElement( "geschaeftsjahre", "geschaeftsjahr", "ID"));
		return result;
	}

	/**
	 * Stores the Geldverkehr account id on each supplier named by kreditorID and saves it.
	 */
	public XmlElement				in_createKreditorkonten( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		XmlElement child = theMessage.getChild( 0);
		for ( int i = 0; i < child.getChildren().size(); i++) {
			EinkLieferant lf = (EinkLieferant)getTheObject( child.getChild( i).getChild( "kreditorID").getText());
			lf.setGeldKreditor( new ObjectId(child.getChild( i).getChild( "kontoID").getText()));
			lf.updateDatabase();
		}
		return theMessage;
	}

/**
 * Handles the Geldverkehr reply for a credit note. A nonzero offenerPosten id gives that invoice
 * betrag as its open amount; the credit note then stores its Geldverkehr id.
 * out_queryCreateLieferantenGutschriften passes its reply here.
 */
public XmlElement	in_createLieferantenRechnungsGutschriften( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement imported = theMessage.getChild( 0).getChild( 0);
	EinkGutschrift g = (EinkGutschrift)getTheObject( imported.getChild( "gutschrift").getText());
	ObjectId oid = new ObjectId(imported.getChild( "offenerPosten").getText());
	// ID 0: kein offener Posten zu verrechnen
	if ( oid.getIdAsInt() != 0) {
		EinkRechnung r = (EinkRechnung)Einkauf.getEinkauf().getTheObject( oid);
		MsFixedDecimal betrag = new MsFixedDecimal(imported.getChild( "betrag").getText());
		((TwRechnung) r).setOffenerBetrag(new MsAmount(betrag));
		r.updateDatabase();
	}
	g.setGeldGutschrift( new ObjectId(imported.getChild( "gutschriftsID").getText()));
	g.updateDatabase();
	return theMessage;
}

public XmlElement							in_createLieferinformationen(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement("theMessage");
	// Creates the delivery informations and echoes theMessage.
	createLieferinformationen( aMessage);
	return theMessage;
}

	public XmlElement				in_createLieferpositionenDienstleistungen(XmlMessage aMessage) {
		XmlElement positionenXml = aMessage.getXmlElement("theMessage").getChild( 0);
		// The acting employee is looked up once from user; each acceptance then gives one delivery
		// position, keyed by annahmeID.
		Mitarbeiter machender = Teamwork.getTeamwork().getFirma().searchMitarbeiter( positionenXml.getObjectId( "user"));
		XmlElement annahmen = positionenXml.getChild( "annahmen");
		CreatedObjects cos = new CreatedObjects();
		for ( int i = 0; i < annahmen.getChildren().size(); i++) {
			AnswerObject co = createLieferpositionDienstleistungen( annahmen.getChildren().get( i), machender);
			cos.add( co);
		}
		return cos.asXmlElement( "annahmen", "lieferposition", "annahmeID");
	}

	public XmlElement	in_createLieferungWgZugangLager(XmlMessage aMessage) {
		XmlElement zugaengeXml = aMessage.getXmlElement( "theMessage").getChild( 0);
		// The acting employee is looked up once; each stock receipt becomes a delivery position
		// keyed by zugangsposition.
		Mitarbeiter machender = Teamwork.getTeamwork().getFirma().searchMitarbeiter( zugaengeXml.getObjectId( "user"));
		XmlElement zugaenge = zugaengeXml.getChild( "zugaenge");
		CreatedObjects cos = new CreatedObjects();
		for ( int i = 0; i < zugaenge.getChildren().size(); i++) {
			CreatedObject co = createLieferungWgZugangLager( zugaenge.getChildren().get( i), machender);
			cos.add( co);
		}
		return cos.asXmlElement( "zugaenge", "einkauflieferung", "zugangsposition");
	}

public XmlElement								in_createMahnforderungen( XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	XmlElement imported = theMessage.getChild( 0).getChild( 0);
	EinkLieferant l = (EinkLieferant)getTheObject( imported.getChild( "kontoID").getText());
	// The dunning claim is stored on the supplier's latest dunning cost entry.
	EinkMahnKostenGenerated mk = (EinkMahnKostenGenerated)l.getMahnKosten().last();
	mk.setMahnForderung( new ObjectId(imported.getChild( "mahnID").getText()));
	mk.updateDatabase();
	return theMessage;
}

/**
 * The supplier named in the first child handles the whole message.
 */
public XmlElement							in_createPartnerbetriebe(XmlMessage aMessage) {
	XmlElement theMessage = aMessage.getXmlElement( "theMessage");
	EinkLieferant l = (EinkLieferant)getTheObject( theMessage.getChild( 0).getChild( 0).getChild( "lieferantenId").getText());
	l.createPartnerbetriebe( aMessage); 
	return theMessage;
}

	public XmlElement	in_createStornoEinkLieferungWgRetoureLager(XmlMessage aMessage) {
		XmlElement abgaengeXml = aMessage.getXmlElement( "theMessage").getChild( "abgaenge");
		CreatedObjects cos = new CreatedObjects();
		// One cancellation per child of abgaenge, keyed by abgangsID.
		for ( int i = 0; i < abgaengeXml.getChildren().size(); i++) {
			cos.add( createStornoEinkaufLieferungWgRetoureLager( abgaengeXml.getChildren().get( i)));
		}
		return cos.asXmlElement( "abgaenge", "einkaufID", "abgangsID");
	}

/**
 * Creates a shipping-cost group from bezeichnung and buchhaltungId and answers its new object id
 * as vorgangsId.
 */
public XmlElement									in_createVersandkostenGruppe( XmlMessage aMessage) {
	XmlElement vg = aMessage.getXmlElement( "theMessage").getChild( 0);
	EinkVersandKostenGruppe evkg = getVersandKostenGruppen().newItem();
	evkg.setName(vg.getString( "bezeichnung"));
	evkg.setBuchhaltungId(vg.getObjectId( "buchhaltungId"));
	return new XmlElement( "vorgangsId", evkg.getObjectId().toString());
}

	public XmlElement	in_createZugaengeWgLieferungEinkauf( XmlMessage aMessage) {
		XmlElement theMessage = aMessage.getXmlElement( "theMessage");
		// The first lagerId element's einkaufId names the delivery position whose delivery
		// processes the whole message.
		XmlElement child = theMessage.getChild( 0).getChildren( "lagerId").get( 0);
		EinkLieferung lieferung = ((EinkLieferPosition)getTheObject(child.getChild( "einkaufId").getText())).getLieferung();
		lieferung.setZugaengeWgLieferungEinkauf( aMessage); 
		return theMessage;
	}

	public XmlElement in_getAnfragepreisFuerProduktion(XmlMessage msg) {

		XmlElement bestellungen = 
			msg.getXmlElement("theMessage").getChild("bestellungen");

		AnswerObjects answerObjects = new AnswerObjects();
		// One offer-price answer per order, keyed by abgabeID.
		for (int i=0; i<bestellungen.getChildren().size(); i++) {
			answerObjects.add(getAnfragepreisFuerProduktion(bestellungen.getChildren().get(i)));
		}

		return answerObjects.asXmlElement("bestellungen","bestellung", "abgabeID");
	}

	public ParameterHashtable in_getAnschriften(XmlMessage msg) {
		AbstractEinkaufObject x = (AbstractEinkaufObject)
			getTheObject(msg.getObjectId("lieferant"));

		// Falls back to the inquiry when no supplier resolves; with neither, the anschriften key
		// stays unset.
		if (x==null) x = (AbstractEinkaufObject)
			getTheObject(msg.getObjectId("anfrage"));

		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds","anschriften");
		if (x!=null) hashtable1.putNamedObjectIds("anschriften", 
			x.getAnschriften().asNamedObjectIds());

		return hashtable1;
	}

	public ParameterHashtable in_getBestellvorschläge(XmlMessage msg) {
		// Passes the message parameter to getNewDataForKategorie unchanged.
		ParameterHashtable hashtable = this.getNewDataForKategorie(msg.getParameter());

		return hashtable;
	}

	public ParameterHashtable in_getButtonStates(XmlMessage msg) {

		ParameterHashtable ht = new ParameterHashtable(
			new String[] { "Boolean","hasChildLieferinformationen"});

		boolean hasChildLieferinformationen = false;

		AbstractMaterial x = (AbstractMaterial) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// hasChildLieferinformationen is true only for an existing paper material (id not 0) that
		// is neither a leaf nor a category and has materials.
		if (x!=null && ((MsObject)x).getIdAsInt()!=0 && !x.isLeaf()) {

			hasChildLieferinformationen = x.getKategorie().isPapier() 
				&& !x.isKategorie() 
				&& x.hasMaterialien();
		}

		ht.putBoolean("hasChildLieferinformationen", hasChildLieferinformationen);

		return ht;	
	}

	/**
	 * For each planned external-work item, echoes its FremdkostenIstData and appends the actual
	 * costs of the delivery position named by EinkaufId.
	 */
	public XmlElement in_getFremdarbeitenIstKostenFuerNK(XmlMessage msg) {

		XmlElement fremdarbeit = null;
		XmlElement theMessage = msg.getXmlElement("theMessage");

		XmlElement fremdarbeiten = new XmlElement("fremdarbeiten");

		XmlElement fremdarbeitenSoll = (XmlElement)theMessage.getChild(0);
		for (int i=0; i<fremdarbeitenSoll.getChildren().size(); i++) {

			fremdarbeit = new XmlElement("fremdarbeit");
			fremdarbeiten.addXmlElement(fremdarbeit);

			XmlElement e = ((XmlElement)fremdarbeitenSoll.getChildren().get(i)).getChild("FremdkostenIstData");
			fremdarbeit.addXmlElement(e.getKey(), e.getText());

			EinkLieferPosition l = (EinkLieferPosition)
				getTheObject(((XmlElement)fremdarbeitenSoll.getChildren().get(i)).getChild("EinkaufId").getText());
			l.appendFremdarbeitenIstKostenAsXmlTo(fremdarbeit);
		}

		return fremdarbeiten;
	}

	public XmlElement in_getFremdarbeitenSollKostenFuerNK(XmlMessage msg) {
		// External-work planned costs use the material planned-cost path unchanged.
		return this.in_getMaterialSOLLKostenFuerNK(msg);
	}

	public ParameterHashtable in_getInfo(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement theData = theMessage.getChildren().get(0);

		String materialId = theData.queryGetString("objectID").get();

		AbstractMaterial p = (AbstractMaterial) getTheObject(materialId);

		NamedObjectIds preislistenInfos = null;
		NamedObjectIds lieferinfo = null;

		// A leaf combines the price lists for its delivery suppliers with the infos of its own
		// delivery information. Other materials take both lists from their active price list.
		if (p.isLeaf()) {
			preislistenInfos = p.getLieferinformationen().getPreislistenInfos();

			// Infos der Preislisten und der Lieferinformationen zusammenführen

			NamedObjectIds info1;
			info1 = p
				.getPreislistenFor(new EinkPreislisten(), p.getLieferinformationen().getLieferanten())
				.getInfos();

			info1.addAll(p.getLieferinformationen().getInfos());

			lieferinfo = info1;
		}

		else {
			preislistenInfos = p.getPreislisten().getActive().getPreislistenInfos();
			lieferinfo = p.getPreislisten().getActive().getInfos();
		}						

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"NamedObjectIds","preislisten",
			"NamedObjectIds", "lieferinfo"
		});

		ht.putNamedObjectIds("preislisten", preislistenInfos);

		ht.putNamedObjectIds("lieferinfo", lieferinfo);

		return ht;
	}

	public ParameterHashtable in_getInfoForLieferant(XmlMessage msg, EinkPreisliste einkPreis) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement theData = theMessage.getChildren().get(0);

		String materialId = theData.queryGetString("objectID").get();

		AbstractMaterial p = (AbstractMaterial) getTheObject(materialId);
		NamedObjectIds info1 = null;
		NamedObjectIds lieferinfo = null;

		if (p.isLeaf()) {
			// A leaf merges price-list infos for the price list's suppliers with its delivery
			// infos for that supplier; otherwise only the active list's infos for that supplier
			// are used.
			info1 = p.getPreislistenFor(
				new EinkPreislisten(), einkPreis.getLieferanten()).getInfos();
			info1.addAll(p.getLieferinformationenFor(
				einkPreis.getLieferant()).getInfos());
			lieferinfo = info1;
		}

		else {
			info1 = p.getPreislisten().getActive().getPreislistenFor(
				einkPreis.getLieferant()).getInfos();
			lieferinfo = info1;

		} 	

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"NamedObjectIds","preislisten",
			"NamedObjectIds", "lieferinfo"
		});

		// The preislisten entry is always sent as an empty list here.
		ht.putNamedObjectIds("preislisten", new NamedObjectIds());

		ht.putNamedObjectIds("lieferinfo", lieferinfo);

		return ht;
	}

	public ParameterHashtable in_getInfos(XmlMessage msg) {

		EinkPreisliste theLieferant = (EinkPreisliste) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// An unknown price list or id 0 answers an empty lieferinfo. Otherwise the message
		// parameter is replaced by one carrying the material id in theMessage, which in_getInfo
		// reads, before delegating.
		if (theLieferant!=null && ((MsObject)theLieferant).getIdAsInt()!=0) {
			XmlElement theData = new XmlElement("data");
			theData.addXmlElement("objectID", ((MsObject)theLieferant.getMaterial()).getObjectId().toString());

			ParameterHashtable x = new ParameterHashtable(new String[] {
				"XmlElement","theMessage"});
			x.putXmlElement("theMessage",theData);
			msg.setParameter(x);
			msg.createParameter();

			return in_getInfo(msg);
		}
		else {
			ParameterHashtable x = new ParameterHashtable(new String[] {
				"NamedObjectIds","lieferinfo"});
			x.putNamedObjectIds("lieferinfo", new NamedObjectIds());
			return x;
		}
	}

	public ParameterHashtable in_getInfosForLieferant(XmlMessage msg) {

		EinkPreisliste einkPreis = (EinkPreisliste) 
			getTheObject(new ObjectId(msg.getBezugsobjekt()));

		// Same parameter rewrite, but in_getInfoForLieferant also receives the price list itself.
		if (einkPreis!=null && ((MsObject)einkPreis).getIdAsInt()!=0) {
			XmlElement theData = new XmlElement("data");
			theData.addXmlElement("objectID", ((MsObject)einkPreis.getMaterial()).getObjectId().toString());

			ParameterHashtable x = new ParameterHashtable(new String[] {
				"XmlElement","theMessage"});
			x.putXmlElement("theMessage",theData);
			msg.setParameter(x);
			msg.createParameter();

			return in_getInfoForLieferant(msg, einkPreis);
		}
		else {
			ParameterHashtable x = new ParameterHashtable(new String[] {
				"NamedObjectIds","lieferinfo"});
			x.putNamedObjectIds("lieferinfo", new NamedObjectIds());
			return x;
		}
	}

	public XmlElement in_getKategorien(XmlMessage msg) {
		// Returns the Einkauf categories as an einkaufkategorien element.
		return kategorienAsXml();
	}

	public XmlElement in_getMaterialBaumfuerEinkauf(XmlMessage msg) {
		// Builds the tree from the message, then returns the whole tree, not only the new part.
		createMaterialBaum(msg);
		return getMaterialBaumfuerEinkauf();

	}

	public XmlElement in_getMaterialISTKostenFuerNK(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = theMessage.getChild(0);

		// For each stock part, echoes MaterialIstData as ID and then appends its actual costs.
		for (int i=0; i<l.getChildren().size(); i++) {
			XmlElement lagerteil = new XmlElement("lagerteil");
			lagerteile.addXmlElement(lagerteil);

			lagerteil.addXmlElement
				("ID", ((XmlElement)l.getChildren().get(i))
				.getChild("MaterialIstData").getText());

			appendMaterialIstKostenAsXmlTo(lagerteil,
				(XmlElement)l.getChildren().get(i));
		}

		return lagerteile;
	}

	public XmlElement in_getMaterialISTKostenFuerNKKurz(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = (XmlElement)theMessage.getChild(0);

		// Short form of the actual-cost answer, without the ID element.
		for (int i=0; i<l.getChildren().size(); i++) {
			XmlElement lagerteil = new XmlElement("lagerteil");
			lagerteile.addXmlElement(lagerteil);

			appendMaterialIstKostenAsXmlTo(lagerteil,
				(XmlElement)l.getChildren().get(i));
		}

		return lagerteile;
	}

	public XmlElement in_getMaterialKosten(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement e = null;
		XmlElement getmaterialKosten = new XmlElement("materialKosten");
		// enthält einkaufsbedarf

		XmlElement einkaufsbedarf = (XmlElement) theMessage.getChild(0);

		// For each demand line, echoes avgItem and menge, then appends the costs found by
		// appendMaterialKostenAsXmlTo.
		for (int i = 0; i<einkaufsbedarf.getChildren().size(); i++) {
			e = new XmlElement("einkaufsbedarf");
			getmaterialKosten.addXmlElement(e);
			XmlElement z = einkaufsbedarf.getChildren().get(i).getChild("avgItem");
			e.addXmlElement(z.getKey(), z.getText());

			z = einkaufsbedarf.getChildren().get(i).getChild("menge");
			e.addXmlElement(z.getKey(), z.getText());

			appendMaterialKostenAsXmlTo
				(e, (XmlElement)einkaufsbedarf.getChildren().get(i));
		}

		return getmaterialKosten;
	}

	public ParameterHashtable in_getMaterialKostenFuerVariantenanalyse(XmlMessage msg) {
		// liefert nur einen leeren Parameter "theMessage"
		ParameterHashtable returnedParameter = new ParameterHashtable(new String[] {"XmlElement", "theMessage"});

		return returnedParameter;
	}

	public ParameterHashtable in_getMateriallieferanten(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "lieferanten");
		// Lists the sorted suppliers whose service type is the material supplier.
		hashtable1.putNamedObjectIds("lieferanten", 
			getLieferantenSorted().getLieferantenForMaterialtyp
			(getLieferantenLeistungen().getMateriallieferant()).asNamedObjectIds());
		return hashtable1;
	}

	public XmlElement in_getMaterialSOLLKostenFuerNK(XmlMessage msg) {

		XmlElement e;
		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement lagerteile = new XmlElement("lagerteile");
		XmlElement l = theMessage.getChild(0);

		// For each stock part, echoes MaterialSollData as ID and appends its planned costs.
		for (int i=0; i<l.getChildren().size(); i++) {
			e = new XmlElement("lagerteil");
			lagerteile.addXmlElement(e);
			e.addXmlElement("ID", ((XmlElement)l.getChildren().get(i))
				.getChild("MaterialSollData").getText());
			appendMaterialSollKostenAsXmlTo(e,
				(XmlElement)l.getChildren().get(i));
		}
		return lagerteile;
	}

	public XmlElement in_getNeuesMaterial(XmlMessage msg) {
		XmlElement material = new XmlElement();
		Kategorie kategorie = (Kategorie)
			getTheObject(msg.getBezugsobjekt());

		// Answers the material most recently added to the category named by the reference object.
		kategorie.getMaterialien().last().appendAsXmlTo(material);

		return material;
	}

	public ParameterHashtable in_getNummernkreise(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");

		XmlElement geschaeftsjahre = theMessage.getChild("geschaeftsjahre");

		AnswerObjects answerObjects = new AnswerObjects();
		// Builds one number-range answer per financial year, keyed by ID, and wraps them as
		// theMessage.
		for (int i=0; i<geschaeftsjahre.getChildren().size(); i++) {
			answerObjects.add(getNummernkreise(geschaeftsjahre.getChildren().get(i)));
		}

		ParameterHashtable ht = new ParameterHashtable(new String[] {
			"XmlElement","theMessage"});

		XmlElement result = answerObjects.asXmlElement("geschaeftsjahre","geschaeftsjahr", "ID");

		ht.putXmlElement("theMessage", result);

		return ht;
	}

	public ParameterHashtable in_getPapierlieferanten(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "lieferanten");
		// Lists the sorted suppliers whose service type is the paper supplier.
		hashtable1.putNamedObjectIds("lieferanten", 
			getLieferantenSorted().getLieferantenForMaterialtyp(
			(getLieferantenLeistungen().getPapierlieferant())).asNamedObjectIds());
		return hashtable1;
	}

	public ParameterHashtable in_getPartnerbetriebe(XmlMessage msg) {
		ParameterHashtable hashtable1 = new ParameterHashtable("NamedObjectIds", "partnerbetriebe");
		// Lists the sorted suppliers that offer external services.
		hashtable1.putNamedObjectIds("partnerbetriebe", getLieferantenSorted().getLieferantenForFremdleistung().asNamedObjectIds());
		return hashtable1;
	}

	public XmlElement in_getPreise(XmlMessage msg) {
		ParameterHashtable x = msg.getParameter();
		MsCollection materialien = 
			(MsCollection)x.getTheObjectsFromNamedObjectIds("Materialien");
		AnswerObjects answerObjects = new AnswerObjects();
		AnswerObject a;
		for (int i=0; i<materialien.size(); i++) {
			a = this.getPreise(materialien.get(i));
			// Only AbstractMaterialLeaf objects produce an answer, because getPreise returns null
			// for any other object.
			if (a != null) answerObjects.add(a);
		}
		return answerObjects.asXmlElement("materialien","material","kalkID");
	}

	public ParameterHashtable in_getRelatedObjects(XmlMessage msg) {
		ParameterHashtable x = msg.getParameter();
		TwPositionenFrame theObject = (TwPositionenFrame) 
			getTheObject(x.getObjectId("theObject"));
		ParameterHashtable hashtable = new ParameterHashtable ("NamedObjectIds","relatedObjects");
		// Returns the related transactions of the frame named theObject.
		hashtable.putNamedObjectIds("relatedObjects",
			theObject.getRelatedObjects().asNamedObjectIds());
		return hashtable;
	}

	public ParameterHashtable in_getVorgänge(XmlMessage msg) {

		ParameterHashtable x = msg.getParameter();
		MsFound found = new MsFound();

		String art = x.getNamedObjectId("vorgangsArt").getName();
		EinkNummer nummer = new EinkNummer();
		nummer.setGeschäftsjahr((Geschue4ftsjahr) x.getTheObjectFromNamedObjectId("geschaeftsjahr"));

		nummer.setLaufendeNummer(x.getInteger("eigeneNummer").get());

		MsString fremdeNummer = (MsString) x.getString("fremdeNummer");

		MsString titel = x.getString("titel");

		NamedObjectIds vorgaenge = new NamedObjectIds();
		ParameterHashtable hashtable = new ParameterHashtable("NamedObjectIds", "vorgaenge");
		hashtable.putNamedObjectIds("vorgaenge", vorgaenge);

		// Anfrage and Bestellung search by title; Fremde Lieferung, Fremde Rechnung and Fremde
		// Gutschrift search by foreign number. Any other name leaves found empty, so no entry is
		// added.
		if (art.equals("Anfrage")) {
			found = TwPositionenFrames.searchForTitel(nummer, titel, "einkangebot");
		}

		if (art.equals("Bestellung")) {
			found = TwPositionenFrames.searchForTitel(nummer, titel, "einkbestellung");
		}

		if (art.equals("Fremde Lieferung")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einklieferung");
		}

		if (art.equals("Fremde Rechnung")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einkrechnung");
		}

		if (art.equals("Fremde Gutschrift")) {
			found = TwPositionenFrames.searchForFremdeNummer(nummer, fremdeNummer, "einkgutschrift");
		}

		if (found.notNil()) {
			vorgaenge.add(found.result().asNamedObjectId());
		}

		return hashtable;
	}

	/**
	 * Like in_copyAnfrage, but appendAnfrageAsXmlTo creates a new calculation instead of copying
	 * one.
	 */
	public XmlElement in_prepareAnfrage(XmlMessage msg) {
		XmlElement anfrage = new XmlElement("anfrage");

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement kalk = theMessage.getChild(0).getChild("kalkObject");

		anfrage.addXmlElement(kalk.getKey(), kalk.getText());

		this.appendAnfrageAsXmlTo(anfrage,kalk,(XmlElement)theMessage.getChild(0));

		return anfrage;
	}

	public XmlElement in_registerMaterialien(XmlMessage msg) {
		// Builds the tree and writes the Lager materials file before returning the whole tree.
		this.createMaterialBaum(msg);
		this.out_setEinkaufMaterialien();
		return getMaterialBaumfuerEinkauf();
	}

	public XmlElement in_setEinkaufMaterialien(XmlMessage msg) {
		XmlElement materialien = new XmlElement("materialien");
		AbstractMaterial x = null;
		XmlElement mainElement = 
			(XmlElement) msg.getXmlElement("theMessage").getChildren().get(0);
		XmlElement subElement = null;

		for (int i=0; i<mainElement.getChildren().size(); i++) {

			subElement = mainElement.getChildren().get(i);

			x = (AbstractMaterial) getTheObject(subElement.getObjectId("einkaufNode"));

			// Answers only leaf materials outside the sonstiges category, the same rule
			// out_setEinkaufMaterialien applies.
			if (x.isLeaf() && !x.getKategorie().isSonstiges()) {
				x.appendAsXmlTo(materialien, "setEinkaufMaterialien");
			}
		}

		return materialien;
	}

	public XmlElement in_setMahnforderungenZahlungsstatus(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		setMahnforderungenZahlungsstatus(theMessage);

		return theMessage;
	}

	public XmlElement in_setMengeForNeueAnfrage(XmlMessage msg) {

		XmlElement theMessage = msg.getXmlElement("theMessage");
		XmlElement result = (XmlElement)theMessage.getChild(0);

		KalkulationFufcrAnfragen kalkAnfr = (KalkulationFufcrAnfragen)
			getTheObject(result.getObjectId("einkaufsID"));

		// Sets the quantity for a new inquiry on the calculation named by einkaufsID.
		kalkAnfr.setMengeForNeueAnfrage(new MsMenge(result.getValue("menge")));

		return result;
	}

	public XmlElement in_setRechnungenZahlungsstatus(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		// Invoice status is applied first, then dunning status, both from the same allePosten
		// element.
		setRechnungenZahlungsstatus(theMessage);
		setMahnforderungenZahlungsstatus(theMessage);

		return theMessage;
	}

	public void in_updateEinkaufNode(XmlElement einkNode) {

		ObjectId id = new ObjectId(einkNode.getChild("einkaufNode").getText());

		// A node id of 0 is ignored; any other node is renamed to parameter and saved.
		if (id.getIdAsInt() != 0) {

			AbstractMaterial x = (AbstractMaterial) getTheObject(id);
			x.setName(einkNode.getChild("parameter").getText());

			((MsObject)x).updateDatabase();
		}
	}

	public void in_updateEinkaufNodes(XmlMessage msg) {

		XmlElement subElement = (XmlElement) 
			msg.getXmlElement("theMessage").getChildren().get(0);

		// Each child of the first message element is one node update.
		for (int i=0; i<subElement.getChildren().size(); i++) {
			in_updateEinkaufNode(subElement.getChildren().get(i));
		}

	}

	public XmlElement in_updateFirma(XmlMessage msg) {
		XmlElement theMessage = msg.getXmlElement("theMessage");

		// Reloads the company data and echoes the message.
		getFirma().loadFirma();

		return theMessage;
	}

	public XmlElement in_updateGruppenEinkauf(XmlMessage msg) {

		XmlElement theGroups = msg.getXmlElement("theMessage").getChild("Gruppen");

		// The same Gruppen element feeds all three rebuilds. Each keeps its own typ and deletes
		// and replaces its whole group list.
		createKostenGruppen(theGroups);
		createVersandKostenGruppen(theGroups);
		createMahnKostenGruppen(theGroups);

		return theGroups;
	}

	public XmlElement in_updateGuthabenKreditoren(XmlMessage msg) {
		XmlElement kreditoren = msg.getXmlElement("theMessage").getChild(0);

		// Sets each supplier's credit from guthaben and saves it.
		for (int i=0; i<kreditoren.getChildren().size(); i++) {
			EinkLieferant lieferant = (EinkLieferant)
				getTheObject(kreditoren.getChild(i).getChild("kreditorID").getText());
			lieferant.setGuthaben(new MsAmount(kreditoren.getChild(i).
				getChild("guthaben").getText()));
			((MsObject)lieferant).updateDatabase();
		}

		return kreditoren;
	}

	public XmlElement in_updateGutschriften(XmlMessage msg) {

		XmlElement gutschriften = (XmlElement) 
			msg.getXmlElement("theMessage").getChild(0);

		CreatedObjects einkGutschriften = new CreatedObjects();

		// Each credit note is linked through importLieferantenGutschrift and answered under its
		// Geldverkehr id.
		for (int i=0; i<gutschriften.getChildren().size(); i++) {
			einkGutschriften.add(importLieferantenGutschrift
				((XmlElement)gutschriften.getChildren().get(i)));
		}

		return einkGutschriften.asXmlElement("gutschriften","einkID","geldverkehrID");
	}

	public XmlElement in_updateKreditoren(XmlMessage msg) {
		XmlElement kreditoren = msg.getXmlElement("theMessage").getChild(0);

		CreatedObjects newKreditoren = new CreatedObjects();

		for (int i=0; i<kreditoren.getChildren().size(); i++) {
			XmlElement kreditor = (XmlElement)kreditoren.getChildren().get(i);

			String importId = kreditor.getChild("importId").getText();

			// An import id with no imported supplier is logged and left out of the answer.
			if (this.importData.getObject("lieferant",importId) == null) {
				MsSystem.printError("Einkauf - in_updateKreditoren: keine importId: " + importId);
			}
			else {
				newKreditoren.add(importKreditor(kreditor));
			}
		}

		return newKreditoren.asXmlElement("kreditoren","twnEinkaufId","twnBuchhaltungId");
	}

	public ParameterHashtable in_updateKundennummern(XmlMessage msg) {

		// Sends the customer numbers to Geldverkehr and answers with an empty table, whatever
		// Geldverkehr replies.
		out_updateKundennummern();

		ParameterHashtable result = new ParameterHashtable();

		return result;
	}

	public XmlElement in_updateLieferanten(XmlMessage request) {
		XmlElement requestContent = (XmlElement) request.getXmlElement("theMessage").getChild(0);
		CreatedObjects co = new CreatedObjects();
		for (int i=0; i < requestContent.getChildren().size();i++) {
				String importId = requestContent.getChildren().get(i).getChild("importId").getText();
				Object lieferant = importData.getObject("lieferant",importId);
				// As in in_updateKreditoren, unknown import ids are logged and left out of the
				// answer.
				if (lieferant == null) {
					MsSystem.printError("Einkauf - in_updateLieferanten: keine importId: "+importId);
				} else {
					co.add(importKreditorkonto(requestContent.getChildren().get(i)));
				}
		}
		return co.asXmlElement("kreditorkonten", "kontoId","twnGeldverkehrId");
	}

	public XmlElement in_updateLieferantenRechnungsGutschriften(XmlMessage request) {
		XmlElement response = request.getXmlElement("theMessage");
		XmlElement requestContent = response.getChild(0).getChild(0);

// hier wird der Offene Posten des Rechnungskontos oder des Gutschriftkontos gelesen und gespeichert.
		ObjectId posteneintrag_id = new ObjectId(requestContent.getChild("offenerPosten").getText());
		// A zero offenerPosten id leaves every invoice unchanged; the message is echoed in both
		// cases.
		if (posteneintrag_id.getIdAsInt() != 0) { // es ist nicht 0, also steht in dem Konto eine Verknüpfung zum einem Eintrag in den Postens.
// jetzt muss die Rechnung dieses Posteneintrages geladen werden. 
		 	EinkRechnung rechnung = (EinkRechnung) getEinkauf().getTheObject(posteneintrag_id);
			MsFixedDecimal betrag = new MsFixedDecimal(requestContent.getChild("betrag").getText());
			rechnung.setOffenerBetrag(new MsAmount(betrag));
			rechnung.updateDatabase();
		}
		return response;
	}

	public XmlElement in_updateLieferinformationsIds(XmlMessage request) {
		XmlElement requlieferinformationsIds = request.getXmlElement("theMessage").getChild(0);
		// Each child links one imported delivery information to a material; failures are logged
		// per child.
		for (int i = 0;i < requlieferinformationsIds.getChildren().size();i++){
			updateLieferinformationsId(requlieferinformationsIds.getChildren().get(i));
		}
		return requlieferinformationsIds;
	}

	public XmlElement in_updateMitarbeiter(XmlMessage request) {
		XmlElement mitarbeiter = request.getXmlElement("theMessage");
		// Reloads the employees and echoes the message.
		getFirma().loadMitarbeiter();
		return mitarbeiter;
	}

	public XmlElement in_updateNummerndarstellung(XmlMessage request) {
		XmlElement nummerndarstellungen = request.getXmlElement("theMessage");
		// Reloads the number formats and echoes the message.
		getFirma().loadNummernDarstellung();
		return nummerndarstellungen;
	}

	public XmlElement in_updateRechnungen(XmlMessage request) {
// Rechnungskonten initialisieren
		getLieferantenSorted().getOhneDefaults().initOffeneBeträge();
		XmlElement response = request.getXmlElement("theMessage");
		XmlElement rechnungen = response.getChild(0);
		CreatedObjects co = new CreatedObjects();
		int i;
		int rechnungenCount = rechnungen.getChildren().size();
		XmlElements getChildren = rechnungen.getChildren();
		for (i=0;i < rechnungenCount;i++) {
			outStatus(i,"updateRechnungen: " + i + " von " + rechnungenCount);
			co.add(importForderung(getChildren.get(i)));
		}
		return co.asXmlElement("forderungen", "rechnungsID","forderungsID");
	}

	public String infoString() {
		return super.infoString();
	}

	public void initAnschriftVerwendungsArten() {
		// The init methods create the Einkauf subtypes of the generated fields;
		// getAnschriftVerwendungsArten, getVarianten and getZahlungsWeisen cast them back.
		_anschriftVerwendungsArten = new EinkAnschriftVerwendungsArten(this);
	}

	public void initStammdaten() {
		_stammdaten = new EinkStammdaten(this);
	}

	/**
	 * Creates Teamwork with id 1, opens its database for another component and loads its root
	 * data; openDatabase runs this first.
	 */
	public void initTeamwork() {
		teamwork = new Teamwork(new Integer(1));
		teamwork.openDatabaseForOtherComponent() ;
		teamwork.loadRootData();
	}

	public void initVarianten() {
		_varianten = new EinkVarianten(this);
	}

	public void initZahlungsWeisen() {
		_zahlungsWeisen = new EinkZahlungsWeisen(this);
	}

	public MsIvars ivars() {
		// Registers the Einkauf subtype class names for the stammdaten, anschriftVerwendungsArten,
		// varianten and zahlungsWeisen fields.
		MsIvars ivars = super.ivars();
		ivars.exchange("beltavia.einkauf.komponente.EinkStammdaten","stammdaten");
		ivars.exchange("beltavia.einkauf.komponente.EinkAnschriftVerwendungsArten","anschriftVerwendungsArten");
		ivars.exchange("beltavia.einkauf.komponente.EinkVarianten","varianten");
		ivars.exchange("beltavia.einkauf.komponente.EinkZahlungsWeisen","zahlungsWeisen");
		return ivars;
	}

	public XmlElement kategorienAsXml() {
		XmlElement kategorien = new XmlElement("einkaufkategorien");
		// Appends the Einkauf categories below an einkaufkategorien root.
		getEinkaufKategorien().appendAsXmlTo(kategorien);
		return kategorien;
	}

	public void loadAll() {
		MsSystem.println("Einkauf loadAll Start");
		// The progress maximum is 300 plus each table's highest id times the factor its
		// createAndLoadAll call uses below. With 10 suppliers, 40 invoices and all other tables
		// empty, that is 300 + 300 + 200 = 800. Keep the factors in step when adding a table.
		setMaxItems(300 + (30 * database.getMaxIdFromTable("einklieferant")) 
			+ 5 *database.getMaxIdFromTable("materialnode")
			+ 5 * database.getMaxIdFromTable("materialused")
			+ 5 * database.getMaxIdFromTable("bogenpapiermaterial")
			+ 5 * database.getMaxIdFromTable("sonstigeskalkmaterial")
			+ (database.getMaxIdFromTable("einknummer"))
			+ (3 * database.getMaxIdFromTable("einkrechnungsposition"))
			+ (5 * database.getMaxIdFromTable("einkrechnung"))
			+ (30 * database.getMaxIdFromTable("einkaufvorgänge"))
			);
		teamwork.loadAll(getKomponente());
		database.createAndLoadAll(30,"einklieferant");
		database.createAndLoadAll(5,"materialnode");
		database.createAndLoadAll(5,"materialused");
		database.createAndLoadAll(5,"bogenpapiermaterial");
		database.createAndLoadAll(5,"sonstigeskalkmaterial");
		// An error while loading the category tree is logged, and the remaining tables are still
		// loaded.
		try {
			getKategorien().loadAll() ;
		} catch (Exception e) {MsSystem.printError("Einkauf loadAll (Materialbaum): "+e); MsSystem.printStackTrace(e);}
 		database.createAndLoadAll("einknummer");
 		database.createAndLoadAll(3,"einkrechnungsposition");
 		database.createAndLoadAll(5,"einkrechnung");
		database.createAndLoadAll(30,"einkaufvorgänge");
		MsSystem.println("Einkauf loadAll done");
	}

	public void loadEinheiten() {
		// Quantity units are loaded before price units.
		loadMengenEinheiten();
		loadPreisEinheiten();
	}

	public void loadMengenEinheiten() {
		// The id table of the unit class is reset before the units are installed.
		MsSystem.initIdTable((new MsEinheit()).getClass().toString());
		MsEinheit.setEinheiten(getMengenEinheiten().getMsEinheiten());
	}

	public void loadPreisEinheiten() {
		// The same reset-then-install order for price units.
		MsSystem.initIdTable((new MsPreisEinheit()).getClass().toString());
		MsPreisEinheit.setAlleEinheiten(getPreisEinheiten().getMsPreisEinheiten());
	}

	public void loadRootData() {
		// On first start the initial data is created. The object is then registered with the SQL
		// layer, made the shared instance, loaded, and queryConvert receives the code and database
		// version numbers.
		if (EinkaufErststart.queryErststart(this)) new EinkaufErststart(this).create();
		((SqlEinkauf)(database.search("Einkauf"))).addObjectSimple(this);
		setEinkauf(this);
		database.loadObject(this);
		database.queryConvert(getVersion().getNummer(),getVersionsNummerFromDatabase());
		MsSystem.println("Einkauf loadRootData done");
	}

	/**
	 * Standalone entry. It opens and loads the component. With an argument it runs the named
	 * import and exits; otherwise it runs in_getPreise on a request file and writes the answer
	 * file.
	 */
	public static void main(String args[]) {
		einkauf = new Einkauf(new Integer(1));
		einkauf.openDatabase();
		einkauf.loadRootData();

		if (args.length > 0) {
			einkauf.testImport(args[0]);
			System.exit(0);
		}

		XmlMessage request = new XmlMessage();
		XmlElement requestContent = new XmlElement();
		XmlMessage response = new XmlMessage();
		String directoryIn = "c:\\data\\einkauf\\eingang\\";
		String directoryOut = "c:\\data\\einkauf\\ausgang\\generated\\";

		XmlElement theContent;
		String fileName = "getPreise";
		request.buildFromFilename(directoryIn + fileName + ".xml");
		theContent = einkauf.in_getPreise(request);

		response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteKalkulation(),"answer",fileName,theContent);
		out(response,directoryOut,fileName);
	}

	public XmlElement materialien2LevelsAsXml() {
		// Returns the material categories' materials two levels deep.
		Kategorien materialKategorien = getMaterialKategorien();
		return materialKategorien.materialien2LevelsAsXml();
	}

	/**
	 * For each request child, writes a material element that echoes the requestObject child, then
	 * hands the request child to appendMaterialienAsXmlTo.
	 */
	public XmlElement materialienAsXml(XmlElement request) {
		XmlElement materialien = new XmlElement("materialien");
		int requestChildrenSize = request.getChildren().size();
		for (int i = 0;i < requestChildrenSize;i++) {
			XmlElement material = new XmlElement("material");
			materialien.addXmlElement(material);
			XmlElement requestObje = request.getChildren().get(i).getChild("requestObject");
			material.addXmlElement(requestObje.getKey(),requestObje.getText());

			XmlElement requestContent = ((XmlElement)request.getChildren().get(i));
			appendMaterialienAsXmlTo(material,requestContent);
		}
		return materialien;
	}

	void newMethod() {
	}

	/**
	 * Same as materialienAsXml, with a oneNode element per request under a nodes root.
	 */
	public XmlElement nodesAsXml(XmlElement request) {
		XmlElement materialNodes = new XmlElement("nodes");
		int requestChildrenSize = request.getChildren().size();
		for (int i = 0;i < requestChildrenSize;i++) {
			XmlElement materialnode = new XmlElement("oneNode");
			materialNodes.addXmlElement(materialnode);
			XmlElement requestObje = request.getChildren().get(i).getChild("requestObject");
			materialnode.addXmlElement(requestObje.getKey(),requestObje.getText());
			appendMaterialienAsXmlTo(materialnode,((XmlElement)request.getChildren().get(i)));
		}
		return materialNodes;
	}

	public void openDatabase() {
		// Teamwork is opened first. The Einkauf database is then created, made the system database
		// along with this component, and opened.
		initTeamwork();
		database = new EinkaufSqlDatabase(this,"einkauf");
		MsSystem.setDatabase(database);
		MsSystem.setKomponentenObject(this);
		database.open();
		// This runs only after open(), so the Einkauf database is open before the Teamwork
		// database is added to it: the one whose objects Einkauf's code takes (Teamwork.getTeamwork(),
		// in a server the Teamwork component's).
		database.addDatabase(Teamwork.getTeamwork().getDatabase());
	}

	/**
	 * Logs the formatted reply and writes it to directory + fileName + ".xml".
	 */
	public static void out(XmlMessage reply,String directory, String fileName) {
		MsSystem.println("XmlAntwort: " + reply.toStringFormatted());
		reply.createFileFormatted(directory + fileName + ".xml");
	}

	public XmlElement out_createAbgaengeWgRetoureEinkauf(EinkStornoLieferPosition gewaehlt) {
		// Delegates to the cancellation message for stock returns.
		return out_createNachrichtForEinkaufStornoLieferpositionenAnlegen(gewaehlt);
	}

	public XmlElement out_createAnnahmenDienstleistungen(EinkLieferung gewaehlt) {
		// Delegates to the delivery-position message, which picks Lager or Produktion.
		return out_createNachrichtForEinkaufLieferpositionenAnlegen(gewaehlt);
	}

	/**
	 * Asks Geldverkehr for a down payment and waits for the reply. With a reply,
	 * anzahlungFuerPositionID is stored on the position and saved; without one, the position stays
	 * unchanged and only the request element is returned.
	 */
	public XmlElement out_createAnzahlungFuerForderung(EinkBestellPosition position) {
		XmlElement anzahlungen = new XmlElement("anzahlungen");
		XmlMessage response = null;
		position.appendAsXmlTo(anzahlungen,"createAnzahlung");
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteGeldverkehr(),"createAnzahlungFuerForderung",anzahlungen);
		} catch (Exception e) {
			MsSystem.println("No answer from Geldverkehr!!! createAnzahlungFuerForderung");
			MsSystem.printStackTrace(e);
		}
		if (response == null) {
			return anzahlungen;
		}
		XmlElement content = (XmlElement)response.getXmlElement("theMessage").getChild(0);
		position.setGeldAnzahlung(new ObjectId(content.getChild(0).getChild("anzahlungFuerPositionID").getText()));
		position.updateDatabase();
		return anzahlungen;
	}

	/**
	 * Same wait-and-store pattern for a booking: the buchungID from Buchhaltung's reply is saved
	 * on the invoice position.
	 */
	public XmlElement out_createBuchung(EinkRechnungsPosition position,String request) {
		XmlMessage response = null;
		XmlElement buchungen = new XmlElement("buchungen");
		position.appendAsXmlTo(buchungen,"createBuchung");
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteBuchhaltung(),request,buchungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + request);
			MsSystem.printStackTrace(e);
		}
		if (response == null) {
			return buchungen;
		}
		XmlElement content = (XmlElement)response.getXmlElement("theMessage").getChild(0);
		position.setBuchung(new ObjectId(content.getChild(0).getChild("buchungID").getText()));
		position.updateDatabase();
		return buchungen;
	}

	/**
	 * For a whole billing frame the request is only sent, so no booking id is stored here.
	 * in_createBuchungFremdeRechnung and in_createBuchungFremdeGutschrift store ids from incoming
	 * messages.
	 */
	public XmlElement out_createBuchung(TwFakturaFrame frame,String request) {
		XmlElement buchungen = new XmlElement("buchungen");
		frame.appendAsXmlTo(buchungen,"createBuchung");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),request,buchungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + request);
			MsSystem.printStackTrace(e);
		}
		return buchungen;
	}

	public XmlElement out_createBuchungFremdeGutschrift(EinkGutschrift gutschrift) {
		// Credit-note booking requests go out under createBuchungFremdeGutschrift.
		return out_createBuchung(gutschrift,"createBuchungFremdeGutschrift");
	}

	public XmlElement out_createBuchungFremdeRechnung(EinkRechnung gutschrift) {
		// An invoice as a whole is booked through the frame overload, without waiting for a reply.
		return out_createBuchung(gutschrift,"createBuchungFremdeRechnung");
	}

	public XmlElement out_createBuchungFremdeRechnung(EinkRechnungsPosition position) {
		// A single invoice position is booked through the waiting overload, which stores the
		// booking id.
		return out_createBuchung(position,"createBuchungFremdeRechnung");
	}

	/**
	 * Sends under the message name createBuchungVersandkostenKreditor; a failure only prints an
	 * error line.
	 */
	public void out_createBuchungVersandkosten(EinkRechnung rechnung) {
		XmlElement buchungen = new XmlElement("buchungen");
		rechnung.appendAsXmlTo(buchungen,"createBuchungVersandkosten");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),"createBuchungVersandkostenKreditor",buchungen);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Buchhaltung!!!- createBuchungVersandkostenKreditor");
		}
	}

	/**
	 * Writes the request to the Lager work file and also sends it, so the file exists even when
	 * the send fails.
	 */
	public XmlElement out_createEinkaufMaterial(AbstractMaterial material) {
		String functionName = "createEinkaufMaterial";
		XmlElement theContent = new XmlElement("materialien");
		material.appendAsXmlTo(theContent, functionName);
		XmlMessage response = new XmlMessage(komponenteEinkauf(),komponenteLager(),"request",functionName,theContent);
		response.createFileToWork(komponenteLager(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),functionName,theContent);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Error: sendRequest to Lager: " + functionName);
		}
		return theContent;
	}

	/**
	 * Sends the call-off's expected receipts to the Lager without waiting.
	 */
	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkAbruf abruf) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		abruf.appendAsXmlTo(bestellungen, "create");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}

	/**
	 * Same request for a single order position.
	 */
	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkBestellPosition position) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		position.appendAsXmlTo(bestellungen, "create");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}

	public XmlElement out_createErwarteteZugaengeWgBestellungen(EinkBestellung gewaehlt) {
		XmlElement bestellungen = new XmlElement("bestellungen");
		gewaehlt.appendAsXmlTo(bestellungen, "create");
		// an order without a stock part tells the Lager nothing (as its position's page store)
		if (bestellungen.getChildren().isEmpty())
			return bestellungen;
		try {
			((MsClient)getKomponente()).sendRequest(komponenteLager(),"createErwarteteZugaengeWgBestellungen",bestellungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Lager: createErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(e);
		}
		return bestellungen;
	}

	/**
	 * Sends the invoice's claims to Geldverkehr without waiting.
	 */
	public XmlElement out_createForderungen(EinkRechnung gewaehlt) {
		XmlElement forderungen = new XmlElement("forderungen");
		gewaehlt.appendAsXmlTo(forderungen,"createForderung");
		try {
			((MsClient)getKomponente()).sendRequest(komponenteGeldverkehr(),"createForderungen",forderungen);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createForderungen");
			MsSystem.printStackTrace(e);
		}
		return forderungen;
	}

	/**
	 * Waits for Buchhaltung and returns its reply, or a new empty message when no reply came.
	 */
	public XmlMessage out_createKostenGruppe(EinkKostenGruppe gewaehlt) {
		XmlMessage response = null;
		String functionName = "createKostenGruppe";
		XmlElement theContent = new XmlElement("gruppe");
		gewaehlt.appendAsXmlTo(theContent, functionName);
		try {
			response = ((MsClient)getKomponente()).sendRequestAndWait(komponenteBuchhaltung(),functionName,theContent);
		} catch (Exception e) {
			MsSystem.println("No answer from Buchhaltung!!! " + functionName);
			MsSystem.printStackTrace(e);
		}
		if ((response == null || response.hasError()) && response == null) {
			response = new XmlMessage();
		}
		return response;
	}

	/**
	 * Gathers creditor data for all non-default suppliers, writes the request to the Buchhaltung
	 * work file and sends it.
	 */
	public XmlElement out_createKreditoren() {
		XmlElement kreditoren = getLieferanten().getOhneDefaults().createKreditoren();
		String functionName = "createKreditoren";
		XmlMessage response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteBuchhaltung(),"request",functionName,kreditoren);
		response.createFileToWork(MsObject.komponenteBuchhaltung(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(),functionName,kreditoren);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: " + functionName);
			MsSystem.printStackTrace(e);
		}
		return kreditoren;
	}

	public XmlElement out_createKreditoren(EinkLieferant lieferant) {
		// Single-supplier variant, sent without writing a file.
		XmlElement kreditoren = lieferant.createKreditor();
		try {
			((MsClient)getKomponente()).sendRequest(komponenteBuchhaltung(),"createKreditoren",kreditoren);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Buchhaltung: createKreditoren");
			MsSystem.printStackTrace(e);
		}
		return kreditoren;
	}

	/**
	 * Gathers creditor accounts for all non-default suppliers, writes the Geldverkehr work file
	 * and sends the request.
	 */
	public XmlElement out_createKreditorkonten() {
		XmlElement kreditorkonten = getLieferanten().getOhneDefaults().createKreditorkonten();
		String functionName = "createKreditorkonten";
		XmlMessage response = new XmlMessage(MsObject.komponenteEinkauf(),MsObject.komponenteGeldverkehr(),"request", functionName,kreditorkonten);
		response.createFileToWork(MsObject.komponenteGeldverkehr(),functionName + ".xml");
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),functionName,kreditorkonten);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: " + functionName);
			MsSystem.printStackTrace(e);
		}
		return kreditorkonten;
	}

	public XmlElement out_createKreditorkonten(EinkLieferant lieferant) {
		// Single-supplier variant for Geldverkehr accounts.
		XmlElement kreditorkonten = lieferant.createKreditorkonto();
		try {
			((MsClient)getKomponente()).sendRequest(komponenteGeldverkehr(),"createKreditorkonten",kreditorkonten);
		} catch (Exception e) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createKreditorkonten");
			MsSystem.printStackTrace(e);
		}
		return kreditorkonten;
	}

	/**
	 * Sends a lump-sum credit note to Geldverkehr without waiting; the content is written with the
	 * same createRechnungsGutschrift key as invoice credit notes.
	 */
	public XmlElement out_createLieferantenPauschalGutschriften(EinkGutschrift pauschalGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		pauschalGutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(),
				"createLieferantenPauschalGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: createLieferantenPauschalGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	/**
	 * Sends an invoice credit note to Geldverkehr without waiting.
	 */
	public XmlElement out_createLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(),
				"createLieferantenRechnungsGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: createLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	public XmlElement out_createMahnforderungen(EinkMahnKosten mahnKosten) {
		// Sends the dunning costs to Geldverkehr so it creates the claims; the ids come back
		// through in_createMahnforderungen.
		XmlElement mahnforderungenTag = new XmlElement("mahnforderungen");
		mahnKosten.appendAsXmlTo(mahnforderungenTag, "create");
		try {
			// Senden an Geldverkehr: Geldverkehr  muss die Forderungen anlegen
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),
					"createMahnforderungen", mahnforderungenTag);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: createMahnforderungen");
			MsSystem.printStackTrace(exc);
		}
		return mahnforderungenTag;
	}

	 /** Lieferpositionen anlegen */
	public XmlElement out_createNachrichtForEinkaufLieferpositionenAnlegen(EinkLieferung lieferung) {
		// The delivery fills one element with stock-linked entries and one with part-linked
		// entries. Stock-linked entries go to the Lager; only when there are none do part-linked
		// entries go to Produktion. With neither, nothing is sent and the part element is
		// returned.
		XmlElement sendenMitLagerId = new XmlElement("lieferungen");
		XmlElement sendenMitTeilId = new XmlElement("lieferungen");
		lieferung.appendAsXmlTo(sendenMitLagerId,sendenMitTeilId);
		if (sendenMitLagerId.hasChildren("lieferung")) {
			try {
				// Senden an Lager
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(),
					"createZugaengeWgLieferungEinkauf", sendenMitLagerId);
			} catch (Exception exc) {
				MsSystem.println("Error: sendRequest to Lager: createZugaengeWgLieferungEinkauf");
				MsSystem.printStackTrace(exc);
			}
			return sendenMitLagerId;
		} else if (sendenMitTeilId.hasChildren("lieferung")) {
			try {
				// Senden an Produktion
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
														"createAnnahmenDienstleistungen",sendenMitTeilId);
			}  catch (Exception exc) {
				MsSystem.println("Error: sendRequest to Produktion: createAnnahmenDienstleistungen");
				MsSystem.printStackTrace(exc);
			}
			return sendenMitTeilId;
		}
		return sendenMitTeilId;
	}

	/**
	 * Sends stock returns for the cancellation and waits. The lagerId of the reply's first entry
	 * is stored as the stock return, and the position is saved. Nothing is sent when no abgang was
	 * written.
	 */
	public XmlElement out_createNachrichtForEinkaufStornoLieferpositionenAnlegen(EinkStornoLieferPosition stornoPosition) {
		XmlMessage antwort = null;
		XmlElement sendenMitLagerId = new XmlElement("abgaenge");
		stornoPosition.appendAsXmlTo(sendenMitLagerId,new XmlElement("abgang"));
		if (sendenMitLagerId.hasChildren("abgang")) { 
			try {
				// Senden an Lager und Antwort erhoffen
				antwort = ((MsClient)getKomponente()).sendRequestAndWait(
					MsObject.komponenteLager(), "createAbgaengeWgRetoureEinkauf",
					sendenMitLagerId);
			}  catch (Exception exc) {
				MsSystem.println("No answer from Lager!!! createAbgaengeWgRetoureEinkauf");
				MsSystem.printStackTrace(exc);
			}
			if (antwort == null || antwort.hasError()) {
				if (antwort == null) antwort = new XmlMessage();  // leere Nachricht
			}
			((TwStornoLieferPositionGenerated)stornoPosition).setLagerRetoure(new ObjectId(
				antwort.getXmlElement("theMessage").getChild(0).getChild(0).getChild("lagerId").getText()));
			// Lager-Retoure speichern
			stornoPosition.updateDatabase();
		}
		return sendenMitLagerId;
	}

	public XmlElement out_createPartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		partnerbetrieb = lieferant.createPartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"createPartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: createPartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	public XmlElement out_createZugaengeWgLieferungEinkauf(EinkLieferung lieferung) {
		// Same as out_createAnnahmenDienstleistungen; both use the Lager-or-Produktion choice.
		return out_createNachrichtForEinkaufLieferpositionenAnlegen(lieferung);
	}

	/**
	 * Waits for the Lager's order suggestions; a new empty message replaces a missing reply.
	 */
	public XmlMessage out_getBestellvorschlaege (Kategorie kategorie, MsDate liefertermin) {
		XmlMessage bestellvorschlaege = null;
		XmlElement bestellVorschlaegeXml = bestellvorschlägeAsXml(kategorie,liefertermin);
		try {
			bestellvorschlaege = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteLager(),
											"getBestellvorschlaege",bestellVorschlaegeXml);
		}  catch (Exception exc) {
			MsSystem.println("No answer from Lager!!! getBestellvorschlaege");
			MsSystem.printStackTrace(exc);
		}
		if (bestellvorschlaege == null || bestellvorschlaege.hasError()) {
				if (bestellvorschlaege == null) bestellvorschlaege = new XmlMessage();
		}
		return bestellvorschlaege;
	}

	 /** Guthaben von einem Kreditor anfragen */
	public XmlMessage out_getGuthabenKreditor(EinkLieferant lieferant) {
		// Wraps one supplier in a list and uses the list variant.
		EinkLieferanten lieferanten = new EinkLieferanten();
		lieferanten.add(lieferant);
		return out_getGuthabenKreditoren(lieferanten);
	}

	 /** Guthaben von Kreditoren anfragen */
	public XmlMessage out_getGuthabenKreditoren(EinkLieferanten lieferanten) {
		// Builds the creditor list from the suppliers and returns it as a Geldverkehr-style answer
		// in which every creditor gets a guthaben of a default MsAmount. No request is sent to
		// Geldverkehr here.
		XmlMessage answer = null;
		XmlElement guthabenKreditorenXml = lieferanten.getGuthabenKreditoren();
		if (answer != null && !answer.hasError()) return answer;

		// ohne Anfrage an Geldverkehr: jedem Kreditor ein leeres Guthaben anhängen
		for (int i =0; i < guthabenKreditorenXml.getChildren().size();i++) {
			guthabenKreditorenXml.getChild(i).addXmlElement(new XmlElement("guthaben",
				(new MsAmount()).toStringWithCurrency()));
		}
		answer = new XmlMessage (MsObject.komponenteGeldverkehr(),MsObject.komponenteEinkauf(),"answer",
				"getGuthabenKreditoren",guthabenKreditorenXml);
		return answer;
	}

	/** Informationen zu einer Anzahlung bei Geldverkehr anfragen */
	public ParameterHashtable out_getInfoAnzahlung(ObjectId einkaufRechnungId) {
		// Sends anzahlungID and returns the reply's parameters, or an empty table when no reply
		// came.
		ParameterHashtable summeUndPosten = new ParameterHashtable();
		ParameterHashtable anfrage = new ParameterHashtable("ObjectId","anzahlungID");
		anfrage.putObjectId("anzahlungID", einkaufRechnungId);
		try {
			summeUndPosten = ((MsClient)getKomponente()).sendRequestAndWait(MsObject.komponenteGeldverkehr(),
											   "getInfoAnzahlung",anfrage).getParameter();
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"No answer from Geldverkehr!!! - getInfoAnzahlung");
		}
		return summeUndPosten;
	}

	public XmlMessage out_getWarengruppen() {

		// Returns a new, empty message.
		XmlMessage warengruppen = new XmlMessage();
		ParameterHashtable lagerListen = new ParameterHashtable();
		return  warengruppen;
	}

	/**
	 * Asks Geldverkehr whether credit notes can be created and waits, then hands the reply to
	 * in_createLieferantenRechnungsGutschriften, which links the credit note and may set an
	 * invoice's open amount.
	 */
	public XmlElement out_queryCreateLieferantenGutschriften(EinkGutschrift gutschrift) {
		XmlMessage rechnungsGutschriftenAntwort = null;
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		gutschrift.appendAsXmlTo(xmlGutschriften,
				"createRechnungsGutschrift");
			try {
			rechnungsGutschriftenAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "queryCreateLieferantenGutschriften", xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: queryCreateLieferantenGutschriften");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungsGutschriftenAntwort == null || rechnungsGutschriftenAntwort.hasError()) {
			if (rechnungsGutschriftenAntwort == null) rechnungsGutschriftenAntwort = new XmlMessage();
		}
		in_createLieferantenRechnungsGutschriften(rechnungsGutschriftenAntwort);
		return xmlGutschriften;
	}

	/**
	 * Asks Buchhaltung whether bookings may be removed and returns the queryRemove flag of the
	 * reply's first entry.
	 */
	public boolean out_queryRemoveBuchungen(TwFakturaFrame rechnungOderGutschrift) {
		XmlMessage buchungRemoveAntwort = null;
		XmlElement queryRemoveBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(queryRemoveBuchungInfos,
				"removeBuchung");
		try {
			buchungRemoveAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteBuchhaltung(), "queryRemoveBuchungen", queryRemoveBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("No answer from Buchhaltung!!! queryRemoveBuchungen");
			MsSystem.printStackTrace(exc);
		}
		if (buchungRemoveAntwort == null || buchungRemoveAntwort.hasError()) {
			if (buchungRemoveAntwort == null) buchungRemoveAntwort = new XmlMessage();
		}
		return buchungRemoveAntwort.getXmlElement("theMessage")
				.getChild(0).getBoolean("queryRemove").get();
	}

	/**
	 * Sends the removal of bookings to Buchhaltung without waiting for a reply.
	 */
	public void out_removeBuchungen(TwFakturaFrame rechnungOderGutschrift) {
		XmlElement removeBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(removeBuchungInfos,
				"removeBuchung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "removeBuchungen", removeBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: removeBuchungen");
			MsSystem.printStackTrace(exc);
		}
	}

	public XmlElement out_removeErwarteteZugaengeWgBestellungen(MsAbstractObject bestellungOderBestellPosition) {
		// Sends the removal of expected receipts to the Lager for an order or an order position.
		XmlElement bestellungenEntfernen = new XmlElement("removeBestellungen");
		bestellungOderBestellPosition.appendAsXmlTo(bestellungenEntfernen,
				"remove");
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteLager(),
					"removeErwarteteZugaengeWgBestellungen", bestellungenEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Lager: removeErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(exc);
		}
		return bestellungenEntfernen;
	}

	/**
	 * Asks Geldverkehr whether the claims may be removed and returns queryRemove from the first
	 * entry of the first child.
	 */
	public boolean out_removeForderungen(EinkRechnung rechnung) {
		XmlMessage rechnungRemoveAntwort = null;
		XmlElement rechnungForderungRemoveInfos = new XmlElement("forderungen");
		rechnung.appendAsXmlTo(rechnungForderungRemoveInfos,
				"removeForderung");
		try {
			rechnungRemoveAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "removeForderungen", rechnungForderungRemoveInfos);
		} catch (Exception exc) {
			MsSystem.println("No answer from Geldverkehr!!! removeForderungen");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungRemoveAntwort == null || rechnungRemoveAntwort.hasError()) {
			if (rechnungRemoveAntwort == null) rechnungRemoveAntwort = new XmlMessage();
		}
		return rechnungRemoveAntwort.getXmlElement("theMessage")
				.getChild(0).getChild(0).getBoolean("queryRemove").get();
	}

	public XmlElement out_removeKreditoren(EinkLieferant lieferant) {
		// Sends the removal of the supplier's creditor to Buchhaltung.
		XmlElement kreditorenEntfernen = lieferant.removeKreditor();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "removeKreditoren", kreditorenEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: removeKreditoren");
			MsSystem.printStackTrace(exc);
		}
		return kreditorenEntfernen;
	}

	public XmlElement out_removeKreditorkonten(EinkLieferant lieferant) {
		// Sends the removal of the supplier's creditor account to Geldverkehr.
		XmlElement kreditorkontoEntfernen = lieferant.removeKreditorkonto();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "removeKreditorkonten", kreditorkontoEntfernen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: removeKreditorkonten");
			MsSystem.printStackTrace(exc);
		}
		return kreditorkontoEntfernen;
	}

	public boolean out_removeLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlMessage rechnungsGutschriftenAntwort = null;
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"removeGutschrift");
			try {
			rechnungsGutschriftenAntwort = ((MsClient) getKomponente()).sendRequestAndWait(
				MsObject.komponenteGeldverkehr(), "removeLieferantenRechnungsGutschriften", xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: removeLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		if (rechnungsGutschriftenAntwort == null || rechnungsGutschriftenAntwort.hasError()) {
			if (rechnungsGutschriftenAntwort == null) rechnungsGutschriftenAntwort = new XmlMessage();
		}
		// A confirmed removal also updates the open invoice amount, through
		// in_updateLieferantenRechnungsGutschriften with the same reply.
		boolean removed =rechnungsGutschriftenAntwort.getXmlElement("theMessage")
				.getChild(0).getChild(0).getBoolean("queryRemove").get();
		if (removed) in_updateLieferantenRechnungsGutschriften(rechnungsGutschriftenAntwort);
		return removed;
	}

	public XmlElement out_removePartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		// Sends the removal of the partner business to Produktion.
		partnerbetrieb = lieferant.removePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"removePartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: removePartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	public XmlElement out_removeZugaengeWgLieferungEinkauf(EinkLieferPositionen lieferpositionen) {
		XmlElement requestRemoveLagerId = new XmlElement("lieferungen");
		lieferpositionen.appendAsXmlTo(requestRemoveLagerId,
				"removeZugaengeWgLieferungEinkauf");
		// The request goes out only when a lieferung entry was written; a failure only prints an
		// error line.
		if (requestRemoveLagerId.hasChildren("lieferung")) {
			try {
				// Senden an Lager
				((MsClient)getKomponente()).sendRequest(MsObject.komponenteLager(), "removeZugangWgBestellung",
						requestRemoveLagerId);
			} catch (Exception exc) {
				MsSystem.printError("Gesendet an Lager!!! - removeZugangWgBestellung");
			}
		}
		return requestRemoveLagerId;
	}

	 /** Materialien des Einkaufs als Nachricht für das Lager in eine Datei schreiben */
	public XmlElement out_setEinkaufMaterialien() {
		String service = "setEinkaufMaterialien";
		XmlElement mapMitEinkaufMaterial = new XmlElement("materialien");
		for (int i = 1; i < getMaterialien().size(); i++) {
			AbstractMaterial einkaufMaterial = ((MaterialUsedGenerated) ((MaterialienUsedGenerated) getMaterialien())
					.get(i)).getMaterial();
			if (   einkaufMaterial.isLeaf()
				&& !einkaufMaterial.getKategorie().isSonstiges()) { // sonstige wird nicht gesendet
				einkaufMaterial.appendAsXmlTo(mapMitEinkaufMaterial,service);
			}
		}

		// Nachricht als Datei für das Lager ablegen
		XmlMessage nachricht = new XmlMessage (MsObject.komponenteEinkauf(),MsObject.komponenteLager(),
			"request",service,mapMitEinkaufMaterial);
		nachricht.createFileToWork(MsObject.komponenteLager(),
			service+".xml");

		return mapMitEinkaufMaterial;
	}

	/** Partnerbetrieb speichern */
	public XmlElement out_storePartnerbetrieb(AnfrageFufcrKalkulation kalkulationParam) {
		XmlElement partnerbetrieb = null;

		// Sends the calculation's partner business to the Kalkulation component.
		partnerbetrieb = kalkulationParam.storePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteKalkulation(),
					"storePartnerbetrieb",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Kalkulation: storePartnerbetrieb");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	/**
	 * Sends a booking update under the given message name; the two wrappers below choose the
	 * credit-note or invoice name.
	 */
	public XmlElement out_updateBuchung(TwFakturaFrame rechnungOderGutschrift, String nachrichtName) {
		XmlElement updateBuchungInfos = new XmlElement("buchungen");
		rechnungOderGutschrift.appendAsXmlTo(updateBuchungInfos,
				"updateBuchung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), nachrichtName, updateBuchungInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: "+nachrichtName);
			MsSystem.printStackTrace(exc);
		}
		return updateBuchungInfos;
	}

	public XmlElement out_updateBuchungFremdeGutschrift(EinkGutschrift gutschrift) {
		return out_updateBuchung(gutschrift, "updateBuchungFremdeGutschrift");
	}

	public XmlElement out_updateBuchungFremdeRechnung(EinkRechnung rechnung) {
		return out_updateBuchung(rechnung, "updateBuchungFremdeRechnung");
	}

	/**
	 * Sends updated expected receipts to the Lager for an order or an order position.
	 */
	public XmlElement out_updateErwarteteZugaengeWgBestellungen(MsAbstractObject bestellungOderBestellPosition) {
		XmlElement bestellungenEintragen = new XmlElement("bestellungen");
		bestellungOderBestellPosition.appendAsXmlTo(bestellungenEintragen,
				"update");
		try {
			((MsClient) getKomponente()).sendRequest(MsObject.komponenteLager(),
					"updateErwarteteZugaengeWgBestellungen", bestellungenEintragen);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Lager: updateErwarteteZugaengeWgBestellungen");
			MsSystem.printStackTrace(exc);
		}
		return bestellungenEintragen;
	}

	public XmlElement out_updateForderungen(EinkRechnung rechnung) {
		// Sends updated claims to Geldverkehr without waiting.
		XmlElement rechnungForderungUpdateInfos = new XmlElement("forderungen");
		rechnung.appendAsXmlTo(rechnungForderungUpdateInfos,
				"updateForderung");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateForderungen", rechnungForderungUpdateInfos);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateForderungen");
			MsSystem.printStackTrace(exc);
		}
		return rechnungForderungUpdateInfos;
	}

	public void out_updateKostenGruppe(EinkKostenGruppe gruppe) {
		// Sends the changed cost group to Buchhaltung without waiting.
		String methodeName = "updateKostenGruppe";
		XmlElement updateKostenGruppeInfo = new XmlElement("gruppe");
		gruppe.appendAsXmlTo(updateKostenGruppeInfo,methodeName);
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), methodeName, updateKostenGruppeInfo);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: "+methodeName);
			MsSystem.printStackTrace(exc);
		}
	}

	public XmlElement out_updateKreditoren(EinkLieferant lieferant) {
		// Sends the updated creditor to Buchhaltung.
		XmlElement kreditorenUpdaten = lieferant.updateKreditor();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteBuchhaltung(), "updateKreditoren", kreditorenUpdaten);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Buchhaltung: updateKreditoren");
			MsSystem.printStackTrace(exc);
		}
		return kreditorenUpdaten;
	}

	public XmlElement out_updateKreditorkonten(EinkLieferant lieferant) {
		// Sends the updated creditor account to Geldverkehr.
		XmlElement kreditorkontoUpdaten = lieferant.updateKreditorkonto();
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateKreditorkonten", kreditorkontoUpdaten);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateKreditorkonten");
			MsSystem.printStackTrace(exc);
		}
		return kreditorkontoUpdaten;
	}

	/**
	 * Sends the suppliers' customer numbers to Geldverkehr and returns the reply's parameters, or
	 * null when no reply came.
	 */
	public ParameterHashtable out_updateKundennummern() {
		ParameterHashtable kundennummernNachricht = null;
		ParameterHashtable kundennummern = new ParameterHashtable("NamedObjectIds","kreditoren");
		kundennummern.putNamedObjectIds("kreditoren",getLieferanten().getKundennummernAsNameObjectIds());
		try {
			kundennummernNachricht = ((MsClient)getKomponente()).sendRequestAndWait(
					MsObject.komponenteGeldverkehr(),
					"updateKundennummern", kundennummern).getParameter();
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"No answer from Geldverkehr!!! - updateKundennummern");
		}
		return kundennummernNachricht;
	}

	/**
	 * Sends an updated lump-sum credit note to Geldverkehr.
	 */
	public XmlElement out_updateLieferantenPauschalGutschriften(EinkGutschrift pauschalGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		pauschalGutschrift.appendAsXmlTo(xmlGutschriften,
				"updatePauschalGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateLieferantenPauschalGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: updateLieferantenPauschalGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	/**
	 * Sends an updated invoice credit note to Geldverkehr.
	 */
	public XmlElement out_updateLieferantenRechnungsGutschriften(EinkGutschrift rechnungsGutschrift) {
		XmlElement xmlGutschriften =
			new XmlElement("lieferantengutschriften");
		rechnungsGutschrift.appendAsXmlTo(xmlGutschriften,
				"updateRechnungsGutschrift");
		try {
			((MsClient) getKomponente()).sendRequest(
				MsObject.komponenteGeldverkehr(), "updateLieferantenRechnungsGutschriften",
				xmlGutschriften);
		} catch (Exception exc) {
			MsSystem.println(
				"Error: sendRequest to Geldverkehr: updateLieferantenRechnungsGutschriften");
			MsSystem.printStackTrace(exc);
		}
		return xmlGutschriften;
	}

	public XmlElement out_updateMahnforderungen(EinkMahnKosten mahnKosten) {
		// Sends updated dunning costs to Geldverkehr.
		XmlElement mahnforderungenTag = new XmlElement("mahnforderungen");
		mahnKosten.appendAsXmlTo(mahnforderungenTag, "update");
		try {
			// Senden an Geldverkehr
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(),
					"updateMahnforderungen", mahnforderungenTag);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Geldverkehr: updateMahnforderungen");
			MsSystem.printStackTrace(exc);
		}
		return mahnforderungenTag;
	}

	public XmlElement out_updatePartnerbetriebe(EinkLieferant lieferant) {
		XmlElement partnerbetrieb = null;

		// Sends the updated partner business to Produktion.
		partnerbetrieb = lieferant.updatePartnerbetrieb();
		try {
			((MsClient)getKomponente()).sendRequest(MsObject.komponenteProduktion(),
													"updatePartnerbetriebe",partnerbetrieb);
		} catch (Exception exc) {
			MsSystem.println("Error: sendRequest to Produktion: updatePartnerbetriebe");
			MsSystem.printStackTrace(exc);
		}
		return partnerbetrieb;
	}

	public XmlElement out_updateVorgang(TwPositionenFrame positionenFrame,
			String alteNummer) {
		// Writes the old number and the frame's data, then sends the same element to each of
		// Lager, Geldverkehr and Buchhaltung whose id node it contains, so one call may reach
		// several components or none.
		XmlElement result = new XmlElement("vorgang");
		result.addXmlElement("alteNummer", alteNummer);
		String request = "updateVorgang";
		positionenFrame.appendAsXmlTo(result, request);
		
		// Send request
		if (result.containsNode("lagerID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteLager(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Lager: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		if (result.containsNode("geldverkehrID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteGeldverkehr(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Geldverkehr: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		if (result.containsNode("buchhaltungID")) {
			try {
				((MsClient) this.getKomponente()).sendRequest(MsObject.komponenteBuchhaltung(), request, result);
			} catch (Exception e) {
				MsSystem.println("Error: sendRequest to Buchhaltung: "+ request);
				MsSystem.printStackTrace(e);
			}
		}
		return result;
	}

	public static boolean queryASCII(char zeichen)
	{
		if ((zeichen >= 65) && (zeichen <= 90))	// 65 ... 90: A ... Z
			return true;
		else 									// 97 ... 122: a ... z 
		if ((zeichen >= 97) && (zeichen <= 122))	
			return true;
		else
		return false;
	}

	public void queryInitImportData(String importName)
	{
		// Creates the import helper, fills it from the SQL tables and sets up its frame, only on
		// the first call; later calls keep the first path.
		if (importData == null) {
			importData = new EinkaufImportedKomponente(null, this, importName);
			importData.initItemsFromSqlTables();
			importData.loadDataFromSql();
			importData.initFrame();
		}
	}

	public static boolean queryNumber(char zeichen)
	{
		// True only for the digits 0 to 9.
		if ((zeichen >= 48) && (zeichen <= 57))
			return true;
		else
			return false;
	}

	public static boolean queryUmlaut(char zeichen)
	{
		if ((zeichen == 228) || (zeichen == 246) || (zeichen == 252) || (zeichen == 196) || (zeichen == 214) || (zeichen == 220) || (zeichen == 223))
			// 228->ä, 246->ö, 252->ü,  196->Ä, 214->Ö, 220->Ü , 223->ß 
			return true;
		else
			return false;
	}

	public void releaseWhileImporting() {
	}

	public ParameterHashtable sendMessageHasGutschriften(XmlMessage xmlMessage)
	{
		ParameterHashtable result = new ParameterHashtable(new String[] {"boolean", "hasGutschriften"});
		// Answers whether the invoice position named by the reference object has a credit note.
		EinkRechnungsPosition rechnungsPosition = (EinkRechnungsPosition)this.getTheObject(new ObjectId(xmlMessage.getBezugsobjekt()));

		result.putBoolean("hasGutschriften", rechnungsPosition.hasGutschrift());
		return result;
	}

	public SelectionClientData setDefaultSelectionFor(String dialog)
	{
		return getDefaultSelectionFor(dialog);
	}

	public static void setEinkauf(Einkauf _einkauf)
	{ einkauf = _einkauf; }

	public void setFirma(Einkauf _einkauf, SqlDatabase database, MsResultSet results)
			throws SQLException {

	}

	public void setGuthabenLieferanten() {
		// Takes the credit of each creditor from out_getGuthabenKreditoren and stores it on the
		// supplier named by kreditorID.
		XmlMessage xmlOutMessage = out_getGuthabenKreditoren(getLieferanten());
		XmlElement theMessage = xmlOutMessage.getXmlElement("theMessage").getChild(0);
		for (int i=0; i < theMessage.getChildren().size(); i++) {
			EinkLieferant lieferant = (EinkLieferant) getTheObject(theMessage.getChild(i).getChild("kreditorID").getText());
			lieferant.setGuthaben(new MsAmount(theMessage.getChild(i).getChild("guthaben").getText()));
			lieferant.updateDatabase();
		}
	}

	public void setLieferanten(MsCollection lieferanten)
	{ _lieferanten.fillFrom(lieferanten); }

	public void setLieferantFor(String frameName, EinkLieferant lieferant)
	{
		// Stores the supplier for this frame. Switching to a different supplier first resets the
		// frame's selections; a frame with no entry yet gets a new association.
		if (clientData.hasJumpTo(lieferantenDialog, frameName)) {
			ClientDataAssociation lieferantAssociation = clientData.getJumpTo(lieferantenDialog, frameName);
			if (!lieferantAssociation.getTheObject().equals(lieferant))
				resetClientSelectionsFor(frameName);	
			lieferantAssociation.setTheObject(lieferant);
		}
		else
			clientData.addJumpTo(lieferantenDialog, frameName, lieferant);
	}

	public void setMahnforderungenZahlungsstatus(XmlElement message)
	{
		XmlElement allePosten = message.getChild("allePosten");
		// Each mahnPosten child is one dunning status update.
		for (int i=0; i < allePosten.getChildren("mahnPosten").size(); i++) {
			setMahnforderungZahlungsstatus(allePosten.getChildren("mahnPosten").get(i));
		}
	}

	public void setMahnforderungZahlungsstatus(XmlElement message)
	{
		EinkLieferant lieferant = (EinkLieferant) getTheObject(message.getChild("kontoID").getText());
		// The supplier's dunning-cost entry of the claim (forderungsID) is updated.
		ObjectId fid = new ObjectId(message.getChild("forderungsID").getText());
		EinkMahnKosten mahnKosten = null;
		// The loop has no break, so when several entries carry the same claim id the last one is
		// updated.
		for (int i = 0; i < lieferant.getMahnKosten().size(); i++)
			if (lieferant.getMahnKosten().get(i).getMahnForderung().equals(fid))
				mahnKosten = lieferant.getMahnKosten().get(i);
		MsAmount betrag = new MsAmount(message.getChild("offeneMahngebuehr").getText());
		mahnKosten.setGeldOffenerBetrag(betrag);
		mahnKosten.updateDatabase();
		// A zero open dunning fee closes the entry. When it is the latest, a fresh one is then
		// opened for the next dunning run.
		if (betrag.getBetrag().isZero() && mahnKosten == lieferant.getMahnKosten().last())
			lieferant.getMahnKosten().newItem();
	}

	public void setRechnungenZahlungsstatus(XmlElement message)
	{
		XmlElement allePosten = message.getChild("allePosten");
		// Each offenerPosten child is one invoice status update.
		for (int i=0; i < allePosten.getChildren("offenerPosten").size(); i++) {
			setRechnungZahlungsstatus(allePosten.getChildren("offenerPosten").get(i));
		}
	}

	public void setRechnungZahlungsstatus(XmlElement message)
	{
		// Copies the Geldverkehr status onto the invoice: open item, open amount, discount, date,
		// exchange rate and rate date. It then calls updateSelectionStatus, not updateDatabase.
		EinkRechnung rechnung = (EinkRechnung) getTheObject(message.getChild("rechnungsID").getText());
		rechnung.setGeldOffenerPosten(new ObjectId(message.getChild("geldID").getText()));
		rechnung.setGeldOffenerBetrag(new MsAmount(message.getChild("offenerBetrag").getText()));
		EinkBetragProzent betragProzent = new EinkBetragProzent(rechnung);
		betragProzent.setBetrag(new MsAmount(message.getChild("skontobetrag").getText()));
		rechnung.setGeldSkonto(betragProzent);
		
		rechnung.setGeldDatum(new MsDate(message.getChild("datum").getText()));
		rechnung.setGeldWechselkurs(new MsFixedDecimal(message.getChild("wechselkurs").getText()));
		rechnung.setGeldKursDatum(new MsDate(message.getChild("kursdatum").getText()));
		rechnung.updateSelectionStatus();
	}

	public void show() {
		// Prints the categories and then the suppliers.
		getKategorien().show();
		getLieferanten().show();
	}

	public void storeTheDataFor(String dialog, String frame, ParameterHashtable parameter)
	{
		MsSystem.println("Einkauf storeTheData: "+dialog);
		// Stores dialog data. TextbausteineBearbeitenFrame is matched here so it does not fall
		// through to the generic store. The five selection dialogs store the frame's selection,
		// and everything else goes to storeTheDataFor(dialog, parameter).
		if (dialog.equals("NeueLieferinformationskategorieFrame"))
			storeTheDataForNeueLieferinformationskategorie(parameter);
		else if (dialog.equals("TextbausteineBearbeitenFrame")) {
		}
		else if (dialog.equals("NeuerTextbausteinFrame"))
			storeTheDataForTextbaustein(parameter);
		else if (dialog.equals("LieferantVorbelegungFrame"))
			getLieferanten().getVorbelegung().storeTheDataForEinkaufLieferantenstamm(parameter);
		else if (dialog.equals("EinkaufLieferantenstammEigenschaften2Frame"))
			getLieferanten().getVorbelegung().storeTheDataForEinkaufLieferantenstammEigenschaften(parameter);
		else if (dialog.equals("EinkaufAnfragenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufBestellungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufLieferungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufRechnungenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else if (dialog.equals("EinkaufGutschriftenAuswaehlenUserParameterFrame"))
			storeTheDataForVorgängeAuswählen(dialog, frame, parameter);
		else
			storeTheDataFor(dialog, parameter);
	}

	public void storeTheDataFor(XmlMessage message)
	{storeTheDataFor(message.getDialog(), message.getClient(), message.getParameter());}

	public void storeTheDataForNeueLieferinformationskategorie(ParameterHashtable parameter)
	{
		// Creates and stores a category and leaves it in newKategorie for the next data request of
		// the category dialog.
		newKategorie = getKategorien().newItem();
		newKategorie.storeTheDataForNeueLieferinformationskategorie(parameter);
	}

	public void storeTheDataForNeuerLieferant(String frame, ParameterHashtable parameter)
	{
		// The new supplier becomes the frame's current supplier before its data is stored.
		EinkLieferant lieferant = getLieferanten().newItem();
		setLieferantFor(frame, lieferant);
		lieferant.storeTheDataForNeuerLieferant(parameter);
	}

	public EinkTextbaustein storeTheDataForTextbaustein(ParameterHashtable parameter)
	{
		// Creates and stores a text block and leaves it in newTextbaustein for the next text-block
		// list request.
		newTextbaustein = getTextbausteine().newItem();
		newTextbaustein.storeTheDataForTextbaustein(parameter);
		return newTextbaustein;
	}

	public void storeTheDataForVorgängeAuswählen(String dialog, String frameName, ParameterHashtable parameter)
	{
		// Stores the frame's number range, date range and maximum count on its selection and saves
		// it.
		SelectionClientData selection = setSelectionFor(dialog, frameName, true);
		
		selection.setQueryNummern(parameter.getBoolean("queryNummern1"));
		
		selection.getVonNummer().setGeschäftsjahr(
				(Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr"));
		selection.getVonNummer().setLaufendeNummer(parameter.getInteger("vonNummer"));
		selection.getBisNummer().setGeschäftsjahr(
				(Geschue4ftsjahr) parameter.getTheObjectFromNamedObjectId("geschaeftsjahr1"));
		selection.getBisNummer().setLaufendeNummer(parameter.getInteger("bisNummer"));
		
		selection.setQueryZeitraum(parameter.getBoolean("queryDatum1"));
		selection.getZeitraum().setFrom(parameter.getDatum("vonDatum"));
		selection.getZeitraum().setTo(parameter.getDatum("bisDatum"));
		selection.setMaxAnzahl(parameter.getInteger("maxAnzahl"));
		
		// Status defaults to Alle. The other flags are read only when the table has
		// queryStatusAlle, and Status3 wins over Status2 when both are set.
		SelectionStatus status = getSelectionStati().getAlle();
		if (parameter.containsKey("queryStatusAlle")) {
			if (parameter.getBoolean("queryStatus").get())
				status = getSelectionStati().getStatus2();
			if (parameter.getBoolean("queryStatusNicht").get())
				status = getSelectionStati().getStatus3();
		}
		
		selection.setStatus(status);
		
		selection.updateDatabase();
	}

	public void test()
	{
	}

	void test1()
	{
		// Builds the offer XML for fixed offer, text block and price unit objects.
		EinkAngebot angebot = (EinkAngebot) getTheObject("EinkAngebot:2");
		angebot.angebotAsXml(new ObjectId("EinkTextbaustein:1"), false, true,
			angebot.getPositionen().first(), (PreisEinheit) getTheObject("PreisEinheit:1"));
	}

	void test2()
	{
		// Builds the order XML for fixed order and text block objects.
		EinkBestellung bestellung = (EinkBestellung) getTheObject("EinkBestellung:1");
		bestellung.bestellungAsXml(new ObjectId("EinkTextbaustein:2"), false, false,
			bestellung.getPositionen().first(), true);
	}

	public void testImport()
	{
		// Imports master data through the shared instance from a fixed import directory.
		einkauf.importStammdaten("c:\\data\\import\\");
		MsSystem.println("Done");
	}

	public void testImport(String testName)
	{
		// Runs the import step named import1 to import4 and commits afterwards; any other name
		// only commits.
		String path = "c:\\data\\import\\";
		if (testName.equals("import1")) testImport1(path);
		if (testName.equals("import2")) testImport2(path);
		if (testName.equals("import3")) testImport3(path);
		if (testName.equals("import4")) testImport4(path);
		commit();
		MsSystem.println("Done");
	}

	public void testImport1(String path)
	{
		// Financial years come first, then master data, then transactions.
		testImportMessagesGJ();
		importStammdaten(path);
		importBewegungsdaten(path);
	}

	public void testImport2(String path)
	{
		// Replays the creditor, group, supplier, invoice and credit-note files through the in_
		// handlers, writes their answers, and finally refreshes the selection statuses.
		queryInitImportData(path);
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateKreditoren.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateKreditoren(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteBuchhaltung(), "updateKreditorenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGruppenEinkauf.xml");
		in_updateGruppenEinkauf(xmlInMessage);
		
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferanten.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateLieferanten(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateLieferanten.xml");
	
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateRechnungen.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateRechnungen(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGutschriften.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateGutschriften(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenEinkauf.xml");
		
		updateSelectionStati();
	}

	public void testImport3(String path)
	{
		// Replays the material registration file and writes the answer for Kalkulation.
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "registerMaterialien.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_registerMaterialien(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
	}

	public void testImport4(String path)
	{
		// Replays the delivery-information id file after setting up the import data.
		queryInitImportData(path);
		XmlMessage xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferinformationsIds.xml");
		in_updateLieferinformationsIds(xmlInMessage);
	}

	public void testImportMessagesBuhaGV()
	{
		// Same replay as testImport2, followed by a commit instead of a status refresh.
		queryInitImportData("c:\\data\\import\\");
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateKreditoren.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateKreditoren(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteBuchhaltung(), "updateKreditorenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGruppenEinkauf.xml");
		in_updateGruppenEinkauf(xmlInMessage);
		
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferanten.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateLieferanten(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateLieferanten.xml");
	
		xmlInMessage = new XmlMessage();
		xmlOutMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateRechnungen.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateRechnungen(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateRechnungenEinkauf.xml");
	
		xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateGutschriften.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_updateGutschriften(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteGeldverkehr(), "updateGutschriftenEinkauf.xml");
		
		commit();
		MsSystem.println("Done");
	}

	public void testImportMessagesGJ()
	{
		// Replays the financial-year creation file.
		XmlMessage xmlInMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "createGeschaeftsjahre.xml");
		in_createGeschaeftsjahre(xmlInMessage);
	}

	public void testImportMessagesLieferinfo()
	{
		// Replays the delivery-information id file and commits.
		queryInitImportData("c:\\data\\import\\");
		XmlMessage xmlInMessage = new XmlMessage();
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "updateLieferinformationsIds.xml");
		in_updateLieferinformationsIds(xmlInMessage);
		commit();
		MsSystem.println("Done");
	}

	public void testImportMessagesMaterial()
	{
		// Replays the material registration file, writes the answer and commits.
		XmlMessage xmlInMessage = new XmlMessage();
		XmlMessage xmlOutMessage = new XmlMessage();
	
		xmlInMessage.buildFromFilenameWork(MsObject.komponenteEinkauf(), "registerMaterialien.xml");
		xmlOutMessage = XmlMessage.createAnswer(xmlInMessage, in_registerMaterialien(xmlInMessage));
		xmlOutMessage.createFileToWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
		commit();
		MsSystem.println("Done");
	}

	public void testMaterial()
	{
		// Runs the categories' material check and prints Done.
		getKategorien().testMaterial();
		MsSystem.println("Done");
	}

	/**
	 * Links the delivery information imported under objectId to the material named by nodeId. Any
	 * failure, such as an unknown import id or a failed cast, is logged with both ids and the loop
	 * in the caller goes on.
	 */
	public void updateLieferinformationsId(XmlElement parameter) {
		try {
	        ObjectId importId = parameter.getObjectId("objectId");
	        AbstractMaterial material = (AbstractMaterial) getTheObject(parameter.getString("nodeId").get());
	        EinkLieferinformation lieferinformation = (EinkLieferinformation) importData.getObject("Material", importId.toString());
	        lieferinformation.updateMaterial(material);
		} catch (Exception e) {
	        MsSystem.printError("Error Einkauf - updateLieferinformationsId: importId: "+
	        					parameter.getString("objectId")+
	        					" material: "+ parameter.getString("nodeId"));
		}
	}

	public void updateSelectionStati()
	{
		// Recomputes the selection statuses of all non-default suppliers and commits.
		getLieferanten().getOhneDefaults().updateSelectionStati();
		commit();
		MsSystem.println("Einkauf updateSelectionStati done");
	}
}
