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

public class Einkauf extends EinkaufGenerated {

	protected static MsVersion _version = new MsVersion( Einkauf.class, "2.01", "18.9.2007" );
	protected static Einkauf einkauf;
	protected static Teamwork teamwork;

	public Einkauf() {	}

	public Einkauf(Integer objectId) {
		super(objectId);
	}
	
	/**
	 * Only this constructor creates the notes, lists and sort orders. The other constructors leave
	 * them as set by the superclass.
	 */
	public Einkauf(MsObject msObjekt) {
		super( msObjekt );
		notizen = new Notizen(this);
		listen = new Listen( this );
		sortierfolgen = new Sortierfolgen( this );
	}
	
	public void appendAnfrageAsXmlTo( XmlElement parentElement, XmlElement anfrageNrElement,
																XmlElement nodeObjectsElement) {
		String kalkString = nodeObjectsElement.getChild( "kalkString" ).getText();
		// The "material" node must name an AbstractMaterial. Services are cast to
		// LieferantLeistung and everything else to AbstractMaterialLeaf, so any other subtype
		// fails with a ClassCastException.
		AbstractMaterial materialBo = (AbstractMaterial)getTheObject ( nodeObjectsElement.getChild( "material" ).getText() );
		ObjectId anfrageJbtId = new ObjectId ( anfrageNrElement.getText() );
		MsObject kalk = null;
			if ( materialBo.isLeistung() ) {
					kalk = ((LieferantLeistung)materialBo).getFremdkostenFürAnfragen().newItem( anfrageJbtId, kalkString ) ;
			} else {
					kalk = ((AbstractMaterialLeaf)materialBo).getVerwendeteAnfragen().newItem( anfrageJbtId, kalkString ) ;
			}
		// The id of the new calculation item is returned to the caller as the element text.
		parentElement.addXmlElement( "kalkulationFuerAnfragen", kalk.getObjectId().toString() );
	}
	
	protected Kategorie newKategorie;
	protected EinkTextbaustein newTextbaustein;
	protected EinkPreisliste newPreisliste;
	protected MsAppserverLogFile logfile;

	protected String lieferantenDialog = "Lieferanten";
	
	public void appendAsXmlToGruppe( XmlElement parentElement, MsDateRange jahr ) {
		
		EinkKostenGruppen kostenGruppen = getKostenGruppenWithoutDefault(); 
		kostenGruppen.sort();
		// The job maximum counts every group, including those later skipped for lack of turnover,
		// so the progress total can exceed the number of blocks emitted.
		sendMessageJobMaximum( kostenGruppen.size() );
		int gruppenIndex = 0;
		while ( gruppenIndex < kostenGruppen.size() ) {
			XmlElement anchor = new XmlElement( "eineGruppe" );
			EinkKostenGruppe kostenGruppe = kostenGruppen.get( gruppenIndex );
			XmlElement exploreableElementRoot = new XmlElement( "blockTitel",
																						kostenGruppe.getName().get() );
			XmlElement exploreableElementMonate = new XmlElement( "monate" );
			EinkRechnungsPositionen positionen = kostenGruppe.getRechnungsPositionenFor( jahr );
			positionen.sort();
			appendAsXmlToMonatePro( positionen, exploreableElementMonate, jahr );
			XmlElement exploreableElementSummeProGruppe = new XmlElement( "summenProGruppe" );
			// The year range and the prior-year filter are both applied to the positions already
			// fetched for jahr. The prior-year list can only contain what
			// getRechnungsPositionenFor returned.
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
	
	public void appendAsXmlToLieferant( XmlElement parentElement, MsDateRange jahr ) {
		EinkLieferanten lieferanten = getLieferantenSorted(); 
		// The job maximum counts every supplier, including those later skipped.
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
	 * Emits one "monat" block per month of jahr, even for months without positions.
	 * appendAsXmlToSummenMonatPro then omits only the sum cells.
	 */
	public void appendAsXmlToMonatePro( EinkRechnungsPositionen positionen, XmlElement parentElement, MsDateRange jahr ) {
		MsDateRanges monate = jahr.getMonthsAsDateRanges();
		
		int monatsIndex = 0;
		while ( monatsIndex < monate.size() ) {
			new MsFixedDecimal();
			MsDateRange monatsRange = monate.get( monatsIndex );
			String monat = getRangeAsString( monatsRange );
			XmlElement anchor = new XmlElement( "monat" );
			EinkRechnungsPositionen monatsPositionen = getRechnungspositionenImRange( positionen, monatsRange );
			// The prior-year comparison per month is taken from the same position list as the
			// current month.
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
			// The percentage is rounded to one decimal before formatting, so toString(1) shows the
			// rounded value, not a truncation.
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
	 * Unlike the per-month and per-entity variants, this always appends its cells, even when all
	 * sums are zero.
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
		// The percentage is discount over the pre-discount amount (turnover plus discount).
		// Example: turnover 90.00, discount 10.00 gives 10 * 100 / 100 = 10.0. It is computed only
		// when turnover is non-zero; otherwise it stays at the default value.
		if ( gesamtSumme.isNotZero() ) {
			// The divisor is turnover plus discount, not turnover alone. A position with turnover
			// 0 and discount 0 would make this zero, which is why the turnover check comes first.
			MsFixedDecimal msDivisor = MsFixedDecimal.add( gesamtSumme, rabattSumme );
			summenRabattProzent = MsAmount.mulDiv( new MsAmount( rabattSumme ), new MsFixedDecimal( 100 ), msDivisor ).getBetrag().round( 1 );
		}
		MsFixedDecimal summenRabattProzentVorjahr = new MsFixedDecimal();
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
		// For the overall total, empty "lieferant" and "bestellung" cells are placed first so that
		// the row lines up with the nine title columns. The "monat" cell is always empty here.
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
		// When all four sums report isNull, nothing at all is appended. The callers rely on this:
		// without a "gruppe" or "lieferant" child they drop the whole block.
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
			// The cells are appended in the same order as the nine keys of the title rows: name,
			// month, order, turnover, discount, %, prior-year turnover, prior-year discount, %.
			// Reordering them shifts the columns.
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
		// If there is neither current nor prior-year turnover or discount, no "gruppe" element is
		// written. appendAsXmlToGruppe checks for exactly that child to leave empty groups out.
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
			// The column order must match appendAsXmlToTitelUmsätzeProGruppe.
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
		// If there is neither current nor prior-year turnover or discount, no "lieferant" element
		// is written. appendAsXmlToLieferant checks for exactly that child to leave empty
		// suppliers out.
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
			// The column order must match appendAsXmlToTitelUmsätzeProLieferant.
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
	 * Writes the nine column headers for the group report. Both "in %" keys share the same text,
	 * so position alone tells them apart.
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
	 * Writes the nine column headers for the supplier report, in the same order as the sum cells.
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
	
	
}
