/*
 * Holds one sheet group of a print component for costing: its sheet count, open and end formats,
 * fold-scheme page count, paper, bleed and finishing steps, with page and sheet ranges derived
 * from its place among its siblings. Most results come from the parent ProduktEingaben (sheet
 * offset, total page count, type recalculation) and its component (product kind, pages per sheet,
 * machine and raw-sheet groups), so a parent must be set before most getters work. Dialog frames
 * read data through the getTheDataFor, getNewDataFor and getThePageDataFor dispatchers and write
 * it back through the storeTheDataFor and storeThePageDataFor dispatchers. When only the paper
 * changed and the paper can be swapped, the existing sheet groups are kept; otherwise the object
 * is marked as changed so the parent recalculates.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractKomponenteGenerated;
import beltavia.kalkulation.komponente.generated.FarbEingabeGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.PapierKategorieGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabeGenerated;
import beltavia.kalkulation.komponente.generated.ProduktEingabenGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsAnordnung;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIntegers;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPoint;
import beltavia.system.MsPoints;
import beltavia.system.MsRange;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class ProduktEingabe extends ProduktEingabeGenerated
{
	public ProduktEingabe()
	{
		super();
	}
	
	
	public ProduktEingabe(Integer id)
	{
		super( id );
	}

	/**
	 * The parent is set before the object is added to the database and before initialize runs,
	 * because initialize reaches the component through the parent.
	 */
	public ProduktEingabe( MsObject newParent)
	{
		this();
		setParent( newParent );
		Kalkulation.getKalkulation().getDatabase().addObject( this );
		initialize();
	}

	/**
	 * Stores ordnungsZahl plus one as the number, so a zero-based position becomes a one-based
	 * number, for example position 0 gives number 1.
	 */
	public ProduktEingabe( MsObject newParent, int ordnungsZahl )
	{
		this( newParent );
		setNummer(ordnungsZahl + 1 );
	}

	/**
	 * Ggf. Anschnitt legen 
	 *
	 */
	public MsFormat addAnschnitt( MsFormat format )
	{
		// A bleed with no parent counts as absent as well, so the format comes back unchanged in
		// both cases.
		if( getAnschnitt() == null || getAnschnitt().parent() == null)
			return format;
		else
			return getAnschnitt().calcFormat( format );
	}

	@Override
	public void appendAsXmlTo(XmlElement parent)
	{
		// Writes the full description with toString values; the optional fold-scheme, bleed and
		// house-paper entries are left out when the page count is 0 or the object is null.
		XmlElement result = parent.appendXmlElement( "Blattbeschreibung" );
		result.addXmlElement("Blaetter", getBlätter().toString() );
		result.addXmlElement("Format", getFormat().toString() );
		result.addXmlElement("Endformat", getEndformat().toString() );
		if( getSeitenDesFalzschemas().get()!= 0 )
			result.addXmlElement("seitenDesFalzschemas", getSeitenDesFalzschemas().toString() );
		result.addXmlElement("papier", getPapier().toString() );
		if( getAnschnitt() !=null )
			result.addXmlElement("anschnitt", getAnschnitt().infoString() );
		if( getHausPapier() !=null )
			result.addXmlElement("hausPapier", getHausPapier().toString() );
		result.addXmlElement("typ", getTyp().toString() );
	}	

	public void appendAsXmlTo(XmlElement parent, boolean mitAnschnitt)
	{
		// Shorter form of the description with infoString values and the paper specification; the
		// bleed is written first and only when asked for and present.
		XmlElement result = parent.appendXmlElement( "Blattbeschreibung" );
		if( mitAnschnitt && getAnschnitt() != null )
			result.addXmlElement("Anschnitt", getAnschnitt().infoString() );
		result.addXmlElement("Blaetter", getBlätter().infoString() );
		result.addXmlElement("Format", getFormat().infoString() );
		result.addXmlElement("Papier", getPapier().getSpezifikation() );
	}

	
	public int[] calcAlleSeiten( MsPoints typen, MsRange seitenRange, SeitenTyp seitenTyp )
	{
		// Collects the X value of each point in typen whose page lies on the given sheets with the
		// given side, using the same page-to-sheet rule as containsSeite.
		MsIntegers result = new MsIntegers();
		for( int i = 0; i < typen.size(); i++)
		{
			if( containsSeite( typen.get(i).getX(), seitenRange, seitenTyp, getKomponente().isHeftHauptteil() ) )
			{
				result.add( new MsInteger( typen.get(i).getX()) );
			}
		}
		return result.asInts();
	}
	
	
	public int calcBlätter()
	{
		// Delegates to the parent collection, keyed by this group's type value.
		return getProduktEingaben().calcBlätter(getTyp().get());
	}

	public MsRange calcRange( MsRange blattRange, boolean seitenweise )
	{
		// The result is the intersection of this group's sheet range with blattRange.
		return getRange().calcSchnittmenge( blattRange );
	}
	
	public int calcSeiten( int[] seiten, MsRange seitenRange, SeitenTyp seitenTyp ) 
	{
			// Counts how many of the given page numbers appear among the pages that
			// calcSeiten(MsRange, SeitenTyp) yields for the sheet range.
			return calcSeiten( seitenRange, seitenTyp ).calcGemeinsam(seiten);		
	}
	
	public int[] calcSeiten( FarbEingabe farbCharge, MaschinenBogen maschinenBogen,  SeitenTyp seitenTyp )
	{
		// Returns an empty array unless the colour input belongs to this object; otherwise the
		// machine sheet supplies its pages for the front or back side.
		if( ! ((FarbEingabeGenerated)farbCharge).getObjekt().equals(this) )
			return new int[0];

		// Produkt ermittelt die Seiten des Bogens mit einem bestimmten Seitentyp
		return maschinenBogen.calcAlleSeiten( seitenTyp.isVorderseite() );
	}
	
	
	public int calcSeiten( MsPoints typen, MsRange myRange )
	{
		// Adds up the Y values of all points whose X page lies in myRange, whatever the side,
		// using the three-argument containsSeite.
		int sum = 0;
		for( int i = 0; i < typen.size(); i++)
		{
			if( containsSeite( typen.get(i).getX(), myRange, getKomponente().isHeftHauptteil() ) )
			{
				sum += typen.get(i).getY();
			}
		}
		return sum;
	}
	
	public int calcSeiten( MsPoints typen, MsRange myRange, SeitenTyp seitenTyp )
	{
		// Same sum as above, but each page must also match the requested side.
		int sum = 0;
		for( int i = 0; i < typen.size(); i++)
		{
			if( containsSeite( typen.get(i).getX(), myRange, seitenTyp, getKomponente().isHeftHauptteil() ) )
			{
				sum += typen.get(i).getY();
			}
		}
		return sum;
	}

	public MsIntegers calcSeiten( MsRange blattRange, SeitenTyp seitenTyp )
	{
		// Bound products (Heft or Buch) use the mirrored numbering of calcSeitenHeft; all other
		// products number the pages straight through.
		if( getKomponente().isHeftOrBuch() )
			return calcSeitenHeft( blattRange, seitenTyp );
		else
			return calcSeitenBroschur( blattRange, seitenTyp );
	}

	public MsIntegers calcSeitenBroschur( MsRange blattRange, SeitenTyp seitenTyp )
	{
		int vorderseite;

		int start = 1;
		MsIntegers result = new MsIntegers();

		// Sheet i has front page 2i-1 and back page 2i; sheets 2 to 3 give fronts 3 and 5 and
		// backs 4 and 6. The side type chooses which of the two are added.
		for( int i = blattRange.getX(); i <= blattRange.getY(); i++)
		{
			vorderseite = start + (i - 1 ) * 2;
			if( seitenTyp.isVorderseiteOrAlleSeiten() )
			{
				result.add( new MsInteger( vorderseite )   );
			}
			if( seitenTyp.isRückseite() || ( seitenTyp.isBeidseitig() ))
			{
				result.add( new MsInteger( vorderseite + 1 ) );
			}
		}
		return result;
	}
	
	public MsIntegers calcSeitenHeft( MsRange blattRange, SeitenTyp seitenTyp )
	{
		// Starts from the straight numbering, then appends for each page p its mirror calcUmfang()
		// - p + 1. Size is read before the loop, so only the original entries are mirrored; with
		// calcUmfang 16 and pages 1 and 2 the result is 1, 2, 16, 15.
		MsIntegers result = calcSeiten( 1, blattRange, seitenTyp );
		int countVorderseiten = getProduktEingaben().calcUmfang();
		int size = result.size();
		for( int i = 0; i < size; i++)
		{
			result.add( new MsInteger( countVorderseiten - result.get(i).get() + 1 ) );
		}
		return result;
	}
	
	
	/**
	 * Ermittelt, ob eine Seite dieses ProduktEingabe im Range des Typs vorhanden ist
	 *    Beachtet objektabhaengig die Bereiche (Heftung mit Hauptteil fuehrt zu AbhaengeRanges
	 */
	public boolean containsSeite( int seite, MsRange blattRange, SeitenTyp seitenTyp, boolean heftHauptteil )
	{
		// In a stitched main part, pages in the second half of the total are mapped back to sheets
		// counted from the end, and the side is chosen by parity.
		if( heftHauptteil )
		{
			int umfang = getProduktEingaben().calcUmfang();
			if( seite >= umfang / 2 )
			{
				// es handelt sich um einen Seitencount mit abhaengigem Range
				if( seite % 2 != 0 && seitenTyp.isVorderseite() )
					return false;
				if(  ((seite % 2) == 0) && seitenTyp.isRückseite() )
					return false;
				// With calcUmfang 16, page 10 lies in the second half (10 >= 8), so the sheet
				// tested is 16 - (10 / 4 + 1) = 13.
				return blattRange.contains( umfang - (seite  / 4 + 1) );
			}
			else
			{
				if( seite % 2 != 0 && seitenTyp.isVorderseite() )
					return false;
				if( ((seite % 2) ==0 ) && seitenTyp.isRückseite() )
					return false;
				// With calcUmfang 16, page 3 falls in the first half and maps to sheet 3 / 4 + 1 =
				// 1, unless an odd page is asked for as a front side, which returns false.
				return blattRange.contains( seite / 4 + 1 );
			}
		}
		else
		{
			// gerade seiten sind Rückseiten
			if( seite % 2 == 0 && seitenTyp.isVorderseite() )
				return false;
			// ungerade seiten sind Vorderseiten
			if( seite % 2 != 0 && seitenTyp.isRückseite() )
				return false;
			// Page 5 maps to sheet (5 + 1) / 2 = 3 and page 6 to sheet 3 as well.
			return blattRange.contains( (seite + 1) / 2 );
		}
	}
	
	public boolean containsSeite( int seite, MsRange blattRange, boolean heftHauptteil )
	{
		// Side-independent check; a page in the second half of a stitched main part is counted
		// from the back, for example calcUmfang 16 and page 14 give sheet (16 - 14 + 1) / 2 = 1.
		if( heftHauptteil )
		{
			int umfang = getProduktEingaben().calcUmfang();
			if( seite >= umfang / 2 )
			{
				// es handelt sich um einen umgekehrten Seitencount
				return blattRange.contains( (umfang - seite + 1 ) / 2 );
			}
			else
				return blattRange.contains( (seite + 1) / 2 );
		}
		else
			return blattRange.contains( (seite + 1) / 2 );
	}
	

	@Override
	public void copyFrom( MsObject source )
	{
		// The source must be a ProduktEingabe or the cast throws ClassCastException. Formats,
		// counts and the bleed are copied through createCopy, the bleed with this object as its
		// new parent, while paper and house paper are set to the source's objects.
		ProduktEingabe sourceProduktEingabe = (ProduktEingabe)source;
		// When the source has no house paper, this object keeps its own instead of being cleared.
		if( sourceProduktEingabe.getHausPapier() != null )
			setHausPapier( sourceProduktEingabe.getHausPapier() );
		setPapier( sourceProduktEingabe.getPapier() );
		setBlätter( sourceProduktEingabe.getBlätter().createCopy() );
		if( sourceProduktEingabe.getAnschnitt() != null )
			setAnschnitt( (Anschnitt)sourceProduktEingabe.getAnschnitt().createCopy(this) );
		setEndFormat( sourceProduktEingabe.getEndFormat().createCopy() );
		setSeitenDesFalzschemas( sourceProduktEingabe.getSeitenDesFalzschemas().createCopy() );	
		setFormat( sourceProduktEingabe.getFormat().createCopy() );
		((MsAbstractCollection)getWeiterverarbeitung()).fillFrom( sourceProduktEingabe.getWeiterverarbeitung() );
	}

	public NamedObjectIds getAlleSeitenDesFalzschemasAsNamedObjectIds()
	{
		// The ids are the page counts themselves; the page-data store reads them back through
		// getObjectId().getId() as the fold-scheme page count.
		NamedObjectIds result = new NamedObjectIds();

		// A 2-page scheme is offered only for products that are neither Heft nor Buch.
		if(! getKomponente().isHeftOrBuch() )
			result.newItem( " 2 Seiten", "Seiten", 2);
		result.newItem( " 4 Seiten", "Seiten", 4);
		result.newItem( " 6 Seiten", "Seiten", 6);
		result.newItem( " 8 Seiten", "Seiten", 8);
		result.newItem("10 Seiten", "Seiten", 10);
		result.newItem("12 Seiten", "Seiten", 12);
		result.newItem("16 Seiten", "Seiten", 16);
		return result;
	}

	public String getAnschnittAsString()
	{
		if( getAnschnitt() == null )
			return "";
		else
			return getAnschnitt().infoString();
	}

	public WeiterverarbeitungsTyp getAnstanzenTypAsObject()
	{
		// Returns the first finishing type in the global list flagged as Einstanzen, or null if
		// none is. The dialog's Anstanzen checkbox is mapped to this type both when it is read and
		// when it is stored.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isEinstanzen() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}

	public WeiterverarbeitungsTyp getAusstanzenTypAsObject()
	{
		// Returns the first global finishing type flagged as Ausstanzen, or null if there is none.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isAusstanzen() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}

	
	public int getBlatt()
	{
		// Asked of the parent; getRange and getSeite use it as the number of sheets in front of
		// this group.
		return getProduktEingaben().getBlatt( this );
	}

	
	public MsInteger getBlätter()
	{
		// Reading has a side effect: a stored count of 0 is replaced by 1, so callers never see
		// zero sheets.
		if( super.getBlätter().get() == 0 )
			setBlätter(1);
		return super.getBlätter();
	}
	
	/**
	 * Format, auf das das BlattPapier zugeschnitten wird.
	 */
	public MsFormat getBlattFormat()
	{
		MsFormat blattFormat;

		// Folding is checked first, so a folded Heft uses the open format with fold bleed rather
		// than the end format with Heft bleed.
		if( getQueryFalzen() )
			blattFormat = addAnschnittFaltblatt(getOffenesFormat());
		else if( getKomponente().isHeftOrBuch() )
			blattFormat = addAnschnittHeft(getEndFormat());
		else if( getKomponente().isFaltblatt() )
			blattFormat = addAnschnittFaltblatt(getOffenesFormat());
		else
			blattFormat = addAnschnitt(getFormat()); 
		return 	blattFormat;
	}


	/**
	 *  Formate ggf. mit Anschnitt .. das ist aber brutto
	 */
	public MsFormat getBruttoFormat()
	{
		return getFormat();
	}

	public MsFormat getEndformat()
	{
		// Falls back to the open format when no end format width is set; getFormat falls back the
		// other way, so each yields the other when only one is filled.
		if( super.getEndFormat().getWidth() > 0 )
			return super.getEndFormat();
		else
			return super.getFormat();		
	}
	
	public NamedObjectIds getFalzschemataAsNamedObjectIds()
	{
		if( getKomponente().hasFalzen() )
			return Kalkulation.getInstance().getFalzSchemata().asNamedObjectIds();
		else
			return new NamedObjectIds();
	}
	
	public MsFormat getFormat()
	{
		// Returns a copy, so changing the result does not change the stored format.
		if( super.getFormat().getWidth() > 0 )
			return super.getFormat().copy();
		else
			return super.getEndFormat().copy();
	}
	
	public String getInfoBlätter()
	{
		String result = "";
		// Empty for single-sheet products; bound products add the page ranges from
		// getSeitenRangeAsString.
		if( getKomponente().isMehrseitig()  )
		{
			result = new StringBuffer("Blätter: ").append( getRange().toString() ).toString();
			if( getKomponente().isHeftOrBuch()  )
				result = new StringBuffer( result ).append("  Seiten: ").append(getSeitenRangeAsString()).toString();
		}
		return result;
	}
	
	public WeiterverarbeitungsTyp getKaschierenTypAsObject()
	{
		// Returns the first global finishing type flagged as Kaschieren, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isKaschieren() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungsTyp getLackierenTypAsObject()
	{
		// Returns the first global finishing type flagged as Lackieren, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isLackieren() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	
	public ParameterHashtable getNewDataFor( String frameName, ParameterHashtable data )
	{
		// Both customer frames are answered by the same call on the customer costing properties.
		if( frameName.equalsIgnoreCase( "KundenstammKalkulationsEigenschaftenFrame") )
		{
			return ( getVariante().getKundenKalkEigenschaften().getNewDataForKundenstammKalkeigenschaften( data ) );
		}
		else	if( frameName.equalsIgnoreCase( "KundenstammHauspapiereFrame") )
		{
			return ( getVariante().getKundenKalkEigenschaften().getNewDataForKundenstammKalkeigenschaften( data ) );
		}
		else if ( frameName.equalsIgnoreCase("NeueBlattgruppeFrame") )
		{
			return getNewDataForNeueBlattgruppe();
		}

		else if ( frameName.startsWith("VorkalkLeisteProdukt") )
		{
			// Every frame whose name starts with this prefix gets the single-sheet reply, which
			// also writes end format and paper from the request.
			return getNewDataProduktEinzelblattFrame( data );
		}
		else if ( frameName.startsWith("DigitalDruckKalkulation") )
		{
			// the frame takes the answer for its page data, which brings the frame's title
			ParameterHashtable result = getNewPageDataForDigitalDruckKalkulation( data );
			result.addString( "frameTitle", getFrameTitleFor( frameName ) );
			return result;
		}
		else
			return super.getNewDataFor(  frameName, data );
	}

	public ParameterHashtable getNewDataForNeueBlattgruppe()
	{
		// Offers the paper list with the current paper as the selection; the result holds no other
		// values.
		ParameterHashtable result = new ParameterHashtable( 
				new String[] { 	"NamedObjectIds", "allePapiere",
								"NamedObjectId",  "papier"
								} );
		
		result.putNamedObjectIdsAndId( "allePapiere", "papier", getPapiereAsNamedObjectIds() );
		
		return( result );
	}

	public WeiterverarbeitungsTyp getNummerierenTypAsObject()
	{
		// Returns the first global finishing type flagged as Nummerieren, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isNummerieren() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}

	public WeiterverarbeitungsTyp getNutenTypAsObject()
	{
		// Returns the first global finishing type flagged as Nuten, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isNuten() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}


	/**
	 * Offenes Format des Produktes: bei Heft oder Buch ohne Falzen das
	 * doppelt breite Endformat, sonst das Format.
	 */
	public MsFormat getOffenesFormat()
	{
		// For a Heft or Buch without folding, an end format is widened by the factor two in
		// MsFormat.mul; in every other case the stored open format is used.
		if( getKomponente().isHeftOrBuch() && ! getQueryFalzen() )
		{
			return MsFormat.mul(getEndformat(),2, 1);
		}
		else
		{
			return getFormat();		
		}
	}
	
	public MsFormat getOffenesFormatForDialog()
	{
		// Has a side effect: for a cover with no own format, the open cover format is calculated,
		// stored and reported to the parent as changed.
		if( getKomponente().isUmschlag() && super.getFormat().isEmpty() )
		{
			setFormat( getKalkulation().calcOffenesFormatDesUmschlags() );
			updateDatabase();
			getProduktEingaben().addChangedObject( this );
		}
		// Products without folding get an empty format, so the dialog shows no open format for
		// them.
		if( getKomponente().hasFalzen() )
			return getFormat();
		else
			return new MsFormat();
	}

	
	public String getPapierAsString()
	{
		if( getPapier() == null )
			return "";
		else
			return getPapier().getSpezifikation();
	}
	
	public WeiterverarbeitungsTyp getPerforierenTypAsObject()
	{
		// Returns the first global finishing type flagged as Perforieren, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isPerforieren() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungsTyp getPrägenTypAsObject()
	{
		// Returns the first global finishing type flagged as Prägen, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isPrägen() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungProdukt getProduktAnstanzen()
	{
		// The getProdukt methods return the first finishing step of this product whose own flag
		// matches, or null when none does.
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isAnstanzen() )
				return produkte.get(i);
		}
		return null;
	}

	public WeiterverarbeitungProdukt getProduktAusstanzen()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isAusstanzen() )
				return produkte.get(i);
		}
		return null;
	}

	public ProduktEingabe getProduktEingabe()
	{
		return this;
	}

	public ProduktEingaben getProduktEingaben()
	{
		// The parent is loaded on demand before the cast, so callers get a filled collection; a
		// parent of another class throws ClassCastException.
		Kalkulation.getKalkulation().getDatabase().queryLoadObject( parent() );
		return (ProduktEingaben)parent();
	}

	public WeiterverarbeitungProdukt getProduktKaschieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isKaschieren() )
				return produkte.get(i);
		}
		return null;
	}

	public WeiterverarbeitungProdukt getProduktLackieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isLackieren() )
				return produkte.get(i);
		}
		return null;
	}

	public WeiterverarbeitungProdukt getProduktNummerieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isNummerieren() )
				return produkte.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungProdukt getProduktNuten()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isNuten() )
				return produkte.get(i);
		}
		return null;
	}

	public WeiterverarbeitungProdukt getProduktPerforieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isPerforieren() )
				return produkte.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungProdukt getProduktPrägen()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isPrägen() )
				return produkte.get(i);
		}
		return null;
	}
	
	public WeiterverarbeitungProdukt getProduktTrägerband()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isTrägerband() )
				return produkte.get(i);
		}
		return null;
	}
	
	public boolean getQueryAusstanzen()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		// The getQuery methods ask each step's type rather than the step itself and return true as
		// soon as one matches.
		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isAusstanzen() )
				return true;
		}
		return false;
	}
	
	public boolean getQueryEinstanzen()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isEinstanzen() )
				return true;
		}
		return false;
	}

	public boolean getQueryKaschieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isKaschieren() )
				return true;
		}
		return false;
	}
	public boolean getQueryLackieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isLackieren() )
				return true;
		}
		return false;
	}
	
	public boolean getQueryNummerieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isNummerieren() )
				return true;
		}
		return false;
	}
	
	public boolean getQueryNuten()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isNuten() )
				return true;
		}
		return false;
	}
	
	public boolean getQueryPerforieren()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isPerforieren() )
				return true;
		}
		return false;
	}
	
	public boolean getQueryPrägen()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isPrägen() )
				return true;
		}
		return false;
	}

	public boolean getQueryTrägerband()
	{
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isTrägerband() )
				return true;
		}
		return false;
	}

	public MsRange  getRange()
	{
		// Sheets are numbered from one after the groups in front, for example 3 earlier sheets and
		// 2 own sheets give the range 4 to 5.
		return new MsRange( getBlatt() + 1, getBlatt() + getBlätter().get() );
	}
	
	public MsRange  getRange( boolean seitenweise )
	{
		if( seitenweise )
			return getSeitenRange();
		else
			return getRange();
	}

	/**
	 * Anzahl der Seiten vor diesem Produkt
	 */
	public int getSeite()
	{
		// For example 3 sheets in front at 2 pages per sheet give 6 earlier pages.
		return  getBlatt() * getSeitenProBlatt();
	}
	
	/**
	 * Anzahl der Seiten dieses Produktes
	 */
	public int getSeiten()
	{
		// For example 2 sheets at 4 pages per sheet give 8 pages.
		return getBlätter().get() * getSeitenProBlatt();
	}
	
	public NamedObjectId getSeitenDesFalzschemasAsNamedObjectId()
	{
		// Name and id mirror one entry of getAlleSeitenDesFalzschemasAsNamedObjectIds, so the
		// dialog can select it in that list.
		return new NamedObjectId( new StringBuffer( getSeitenDesFalzschemas().toString() ).append(" Seiten" ).toString()
									,"Seiten"
									, getSeitenDesFalzschemas().get() );
	}
	
	public int getSeitenForDialog()
	{
		// Single-sheet products report 0 pages to the dialog.
		if( getKomponente().isMehrseitig() )
			return getSeiten();
		else
			return 0;
	}
	
	public int getSeitenProBlatt()
	{
		// A leaflet counts its fold-scheme pages per sheet; every other kind uses the component's
		// fixed value. The dialog stores divide by this value, so it must not be 0.
		if ( getKomponente().isFaltblatt() )
			return getSeitenDesFalzschemas().get();
		else
			return getKomponente().getSeitenProBlatt();
	}

	/**
	 * Gibt die Anzahl der Seiten einer Produktlage zurück.
	 */
	public MsInteger getSeitenProLage()
	{
		debugPfusch( "Neues Feld einfügen" );
		// A book main part uses the fold-scheme page count as pages per layer; every other kind
		// uses pages per sheet.
		if( getKomponente().isBuchHauptteil() )
			return getSeitenDesFalzschemas();
		else
			return new MsInteger( getSeitenProBlatt() );
	}
	
	public MsRange  getSeitenRange()
	{
		// With 6 earlier pages and 8 own pages the range is 7 to 14.
		return new MsRange( getSeite() + 1, getSeite() + getSeiten() );
	}
	
	public String getSeitenRangeAsString() 
	{
		if( getKomponente().isHeftOrBuch()  )
		{
			// Bei Hefte und Buch müssen die Seitanzahlen ggf. abh. vom Gesamtumfang ermittelt werden
			int posi = getProduktEingaben().getSeite( this ); // in Seiten
			int umfang = getProduktEingaben().calcSeiten();   // in Seiten
			// The last group of a bound product is the centre of the book, so its pages form one
			// block in the middle: with 16 pages in all and 4 own pages, start = (16 - 4) / 2 + 1
			// = 7, range 7 to 10.
			if( getProduktEingaben().indexOf( this ) == getProduktEingaben().getItems().size() - 1 )
			{
				int start = (umfang - getSeiten() ) / 2 + 1;
				return new MsRange( start, start + getSeiten() - 1 ). toString();
			}
			else
			{
				// Any other group splits into a front half and a mirrored back half; with position
				// 0, 4 own pages and 16 in all, range1 is 1 to 2 and range2 starts at 16 - 0 - 2 +
				// 1 = 15, giving 15 to 16.
				MsRange range1 = new MsRange( posi  / 2 + 1, (getSeite() + getSeiten()) / 2 );
				int start = umfang - (posi) / 2 - getSeiten() / 2 + 1;
				MsRange range2 = new MsRange( start, start + getSeiten() / 2 - 1 );
				return new StringBuffer(range1.toString()).append(", ").append(range2.toString()).toString();
			}
		}
		else
		{
			return getSeitenRange().toString();
		}
	}
	
	public MsObject getSqlParent()
	{
		return parent();
	}
	
	public ParameterHashtable getTheDataFor( String frameName )
	{
		// Frame names are compared without case; unknown frames go to the superclass.
		if( frameName.equalsIgnoreCase("HauspapierFrame") )
		{
			return getVariante().getKundenKalkEigenschaften().getTheDataForHauspapier( );
		}
		else if( frameName.equalsIgnoreCase("KundenstammKalkulationsEigenschaftenFrame"))
		{
			return getVariante().getKundenKalkEigenschaften().getTheDataForKundenstammKalkulationsEigenschaften();			
		}
		else if( frameName.equalsIgnoreCase("KundenstammHauspapiereFrame"))
		{
			return getVariante().getKundenKalkEigenschaften().getTheDataForKundenstammKalkulationsEigenschaften();
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame") )
		{
			return getTheDataForVorkalkLeisteProduktPapierSuchen( );
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktBeschnittEditierenFrame") )
		{
			// queryGetAnschnitt creates and stores a bleed first if none exists, so the bleed
			// editor always has an object to fill.
			return queryGetAnschnitt().getTheDataForVorkalkLeisteProduktBeschnittEditieren( getOffenesFormat() );
		}
		else	if( frameName.equalsIgnoreCase( "NeueBlattgruppeFrame"))
		{
			return getTheDataForHeftHauptteilNeueBlattgruppe();
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame") )
		{
			return getProduktEingaben().getTheDataForVorkalkLeisteProduktKalkParameter();
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktWeiterverarbeitungFrame") )
		{
			return getTheDataForVorkalkleisteWeiterverarbeitung();
		}
		else	if( frameName.equalsIgnoreCase( "MaterialbaumBogenpapiereFrame" ))
		{
			return Kalkulation.getKalkulation().getTheDataForMaterialbaumBogenpapiere( getKomponente().getDruckverfahren().isBogenDigital() );
		}
		else if( frameName.equalsIgnoreCase("VorkalkLeisteVorstufeFrame") )
		{
			return( getVorstufe().getTheDataForVorkalkLeisteVorstufe() );
		}
		else if( frameName.equalsIgnoreCase("VorkalkLeistePlattenkopieFrame") )
		{
			return( getFormerstellung().getTheDataForVorkalkLeistePlattenkopie() );
		}
		else if( frameName.equalsIgnoreCase("NeuerAVGVorstufeFrame") )
		{
			return( getVorstufe().getTheDataForNeuerAVGVorstufe() );
		}
		else if( frameName.equalsIgnoreCase( "NeuerAVGFormerstellungFrame" ))
		{
			return( getFormerstellung().getTheDataForNeuerAVGFormerstellung() );
		}
		else
			return super.getTheDataFor( frameName );
	}
	
	public ParameterHashtable getTheDataForHeftHauptteilNeueBlattgruppe()
	{
		// Position flags and page count start as new default objects; the end format is the stored
		// value without the fallback of getEndformat.
		ParameterHashtable result = new ParameterHashtable(
				new String[] {
						"Boolean", "queryPosition",
						"Boolean", "queryPosition1",
						"Integer", "anzahlSeiten",
						"Format",  "endformat",
						"NamedObjectIds", "allePapiere", 
						"NamedObjectId",  "papier"
				}
			);
		result.putBoolean( "queryPosition", new MsBoolean());
		result.putBoolean( "queryPosition1", new MsBoolean());
		result.putInteger( "anzahlSeiten", new MsInteger());
		result.putFormat( "endformat", super.getEndFormat());
		result.putNamedObjectIdsAndId( "allePapiere", "papier", getPapiereAsNamedObjectIds() );
		return result;
	}
	
	public ParameterHashtable getTheDataForVorkalkLeisteProduktPapierSuchen( )
	{
		ParameterHashtable result = new ParameterHashtable(
				new String[] {
								"XmlElement",  "tree"
				}
			);	
		// Endless products search roll papers; all others search sheet papers, with the digital
		// flag choosing which sheet papers are included.
		if( getKomponente().queryEndlos() )
			result.putXmlElement("tree", Kalkulation.getInstance().getAlleMaterialien().getEndlosPapierKategorien().rollenpapiereAsXmlForProduktSuchen());
		else
			result.putXmlElement("tree", Kalkulation.getInstance().getAlleMaterialien().getBogenPapierKategorien().bogenpapiereAsXmlForProduktSuchen( ! queryBogenDigital(), queryBogenDigital()));
		return( result );
	}

	
	public ParameterHashtable getTheDataForVorkalkleisteWeiterverarbeitung()
	{
		// The key names are matched by storeTheDataForVorkalkLeisteProduktWeiterverarbeitung,
		// which reads the same flags back.
		ParameterHashtable result = new ParameterHashtable(
				new String[] {
						"Boolean", "queryNuten",
						"Boolean", "queryPerforieren",
						"Boolean", "queryPraegen",
						"Boolean", "queryAnstanzen",
						"Boolean", "queryAusstanzen",
						"Boolean", "queryNummerieren",
						"Boolean", "queryKaschieren",
						"Boolean", "queryLackieren",
						"Boolean", "traegerband",
						"Boolean", "queryFalzen",
						"NamedObjectIds", "falzSchemata",
						"NamedObjectId",  "falzSchema",
						"Format", "offenesFormat"
				}
			);
		result.putBoolean( "queryNuten", getQueryNuten());
		result.putBoolean( "queryPerforieren", getQueryPerforieren());
		result.putBoolean( "queryPraegen", getQueryPrägen());
		// The Anstanzen checkbox shows whether an Einstanzen step exists.
		result.putBoolean( "queryAnstanzen", getQueryEinstanzen());
		result.putBoolean( "queryAusstanzen", getQueryAusstanzen());
		result.putBoolean( "queryNummerieren", getQueryNummerieren());
		result.putBoolean( "queryKaschieren", getQueryKaschieren());
		result.putBoolean( "queryLackieren", getQueryLackieren());
		result.putBoolean( "traegerband", getQueryTrägerband());
		result.putNamedObjectIds( "falzSchemata", getAlleSeitenDesFalzschemasAsNamedObjectIds() );
		result.putNamedObjectId( "falzSchema", getSeitenDesFalzschemasAsNamedObjectId() );

		result.putBoolean( "queryFalzen", getQueryFalzen() );
		result.putFormat("offenesFormat", getFormat());
		
		return result;
	}
	
	
	public ParameterHashtable getThePageDataFor( String frameName )
	{
		// Frames are matched by prefix here, unlike the exact matches in getTheDataFor.
		if ( frameName.startsWith("VorkalkLeisteProdukt") )
		{
			return getThePageDataForVorkalkLeisteProdukt();
		}
		else if ( frameName.startsWith("DigitalDruckKalkulation"))
		{
			return getThePageDataForDigitalDruckKalkulation( );
		}
		else
			return super.getThePageDataFor( frameName );
	}
	
	public ParameterHashtable getThePageDataForVorkalkLeisteProdukt()
	{
		ParameterHashtable result = new ParameterHashtable(
				new String[] {
						"Integer", "anzahlSeiten",
						"String", "infoBlaetter",
						"Format", "offenesFormat",
						"NamedObjectIds", "alleSeitenDesFalzschemas",
						"NamedObjectId",  "seitenDesFalzschemas",
						"Format", "endformat",
						"String", "infoBeschnitt",
						"NamedObjectIds", "allePapiere",
						"NamedObjectId",  "papier",
						"ObjectId", "kunde",
						"Boolean",  "queryChanged",
						"String",	"showPapierFrame"
				}
			);
		// Computed before getOffenesFormatForDialog runs, because that call fills the empty cover
		// format and the flag would then be false.
		result.putBoolean( "queryChanged", getKomponente().isUmschlag() && super.getFormat().isEmpty() );
		result.putInteger( "anzahlSeiten", getSeitenForDialog() );
		result.putString( "infoBlaetter", getInfoBlätter() );
		result.putFormat("offenesFormat", getOffenesFormatForDialog());
		result.putNamedObjectIds( "alleSeitenDesFalzschemas", getAlleSeitenDesFalzschemasAsNamedObjectIds() );
		result.putNamedObjectId(  "seitenDesFalzschemas", getSeitenDesFalzschemasAsNamedObjectId() );
		result.putFormat( "endformat", getEndFormatForDialog() );
		result.putString( "infoBeschnitt", getInfoOffenesFormat() );
		// The list is built once and passed on, so the selected paper is looked up in the same
		// list that is sent.
		NamedObjectIds nids = getPapiereAsNamedObjectIds(); 
		result.putNamedObjectIds( "allePapiere", nids );
		result.putNamedObjectId(  "papier", getPapierAsNamedObjectId( nids ) );
		result.putObjectId( "kunde", getVariante().getKundenKalkEigenschaften().getObjectId() );
		result.putString("showPapierFrame", getShowPapierFrame() );
		return result;
	}
	
	public WeiterverarbeitungsTyp getTrägerbandTypAsObject()
	{
		// Returns the first global finishing type flagged as Trägerband, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isTrägerband() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	
	public boolean hasAnschnitt()
	{
		// A missing bleed and an empty bleed both count as no bleed.
		if( getAnschnitt() == null )
			return false;
		else
			return !(getAnschnitt().isEmpty());
	}

	public void importData(ImportedData importedData, XmlElement value)
	{
		// A sheet value may be a range; its calcRange result is stored as the count.
		if( value.hasChild("Blaetter") )
		{
			// Blatt kann ein Bereich sein
			MsRange blätter = new MsRange( value.getValue("Blaetter") );
			setBlätter( blätter.calcRange() );
		}
		if( value.hasChild("Seiten") )
		{
			setSeitenDesFalzschemas( value.getInteger("Seiten") );
		}
		// Typ and Papier are read without a presence check; the paper name is resolved through the
		// imported Papiergrammatur objects.
		setTyp( new MsInteger( value.getValue("Typ") ) );
		setEndFormat( value.queryGetFormatInMM("Endformat") );
		setFormat( value.queryGetFormatInMM( "Offenes_Format") );
		// Runs after the Seiten entry, so a FalzschemaSeiten value replaces it.
		setSeitenDesFalzschemas(value.queryGetInteger("FalzschemaSeiten"));
		setPapier( ((PapierGrammatur)Kalkulation.getImportedObject( "Papiergrammatur", value.getValue( "Papier") )).getPapierFarbe() );

		// queryGetAnschnitt creates the bleed before its data is imported.
		if( value.hasChild("Anschnitt") )
			queryGetAnschnitt().importData(importedData, value.getChild("Anschnitt") );
	}

	public String infoString()
	{
		// The shared undetermined instance is shown as the whole component instead of a sheet
		// range.
		if( equals(Kalkulation.getInstance().getUnbestimmteProduktEingabe()) )
			return "Komponente";
		else
			return new StringBuffer("Blatt ").append( getRange().infoString() ).toString();
	}

	public String infoStringSeitenorientiert()
	{
		if( equals(Kalkulation.getInstance().getUnbestimmteProduktEingabe()) )
			return "unbestimmt";
		else
			return new StringBuffer("Seite ").append( getSeitenRange().infoString( ) ).toString();
	}

	/**
	 * Default-Initialisierung für ProduktEingabe
	 */
	public void initialize()
	{
		// The fold-scheme pages come from the component, which is reached through the parent, so
		// the parent must already be set.
		getKalkulation().initAvgListen();
		setSeitenDesFalzschemas( getKomponente().getSeitenDesFalzschemas() );
		if( getKomponente().isVorsatzblatt() )
		{
			// A Vorsatzblatt starts with 2 sheets, every other kind with 1.
			setBlätter( new MsInteger( 2 ));
		}
		else
		{
			setBlätter( new MsInteger(1) );
		}
		// A bleed is created only when the costing's preset is above 0.
		if( getKalkulation().getVorbelegungAnschnitt().get() > 0)
			setAnschnitt( new Anschnitt( this, getKalkulation().getVorbelegungAnschnitt() ) );
	}
	
	/**
	 * Papier initialisieren.
	 */
	public void initPapier()
	{
		MsSystem.printError( "ProduktEingabe initPapier - abstrakte Methode muss implementiert werden!" );
	}
	
	public void initTest(beltavia.system.MsFormat offenesFormatFlaeche, 
						 beltavia.system.MsFormat endFormatFlaeche, 
						 int seitenDesFalzschemas,
						 int anzahlBlätter,
						 String stringPapierName)
	{
		setFormat( offenesFormatFlaeche );
		setEndFormat(endFormatFlaeche);
		setSeitenDesFalzschemas( 2 );
		setBlätter(new beltavia.system.MsInteger(anzahlBlätter));
		setPapier( (AbstractPapierFarbe)MsAbstractObject.getTheLoadedObject( stringPapierName ) );
	}

	public void initTest(beltavia.system.MsFormat offenesFormatFlaeche, 
						 beltavia.system.MsFormat endFormatFlaeche, 
						 int seitenDesFalzschemas,
						 int anzahlBlätter,
						 String stringPapierName,
						 String stringEndlosPapierName)
	{
		setFormat( offenesFormatFlaeche );
		setEndFormat(endFormatFlaeche);
		setSeitenDesFalzschemas( 2 );
		setBlätter(new beltavia.system.MsInteger(anzahlBlätter));
		if( getKomponente().queryEndlos() )
			setPapier( (AbstractPapierFarbe)MsAbstractObject.getTheLoadedObject( stringEndlosPapierName ) );
		else
			setPapier( (AbstractPapierFarbe)MsAbstractObject.getTheLoadedObject( stringPapierName ) );
	}



	public void initWith( int anzahlBlätter, beltavia.system.MsFormat endformat )
	{
		// Uses the default paper name of the material store.
		initWith ( anzahlBlätter, endformat, Kalkulation.getInstance().getAlleMaterialien().getDefaultPapier() );
	}

	public void initWith( int anzahlBlätter, beltavia.system.MsFormat endformat, String papierName )
	{
		setBlätter( anzahlBlätter );
		setEndFormat( endformat);
		setPapier( (AbstractPapierFarbe)beltavia.system.MsAbstractObject.getTheLoadedObject(papierName) );
	}

	public void initWith( int anzahlBlätter, beltavia.system.MsFormat endformat, String papierName, String endlosPapierName )
	{
		setBlätter( anzahlBlätter );
		setEndFormat( endformat);
		// Endless components take the endless paper name, all others the sheet paper name; each is
		// resolved through the loaded objects.
		if( getKomponente().queryEndlos() )
			setPapier( (AbstractPapierFarbe)beltavia.system.MsAbstractObject.getTheLoadedObject(endlosPapierName) );
		else
			setPapier( (AbstractPapierFarbe)beltavia.system.MsAbstractObject.getTheLoadedObject(papierName) );
	}

	public void initWith( int anzahlBlätter, beltavia.system.MsFormat endformat, AbstractPapierFarbe papierOriginal )
	{
		setBlätter( anzahlBlätter );
		setEndFormat( endformat );
		setPapier( papierOriginal );
	}

	public void initWith( int anzahlBlätter, beltavia.system.MsFormat endformat, AbstractPapierFarbe papierOriginal, AbstractPapierFarbe endlosPapierOriginal )
	{
		setBlätter( anzahlBlätter );
		setEndFormat( endformat );
		// Picks the endless or the sheet paper by the component's endless flag.
		if( getKomponente().queryEndlos() )
		{
			setPapier( endlosPapierOriginal );
		}
		else
		{
			setPapier( papierOriginal );
		}
	}

	public void initWith( beltavia.system.MsFormat endformat )
	{
		// Starts with a single sheet.
		initWith( 1, endformat  );
	}
	
	public boolean isProduktEingabe()
	{
		return ( true );
	}

	/**
	 * Testet, ob zwei ProduktEIngaben dasselbe "Angebotsobjekt" sein können.
	 */
	public boolean isSameTyp ( ProduktEingabe vergleichsObjekt)
	{
		// Checks format, gross format and finishing first; a typesetting component then matches
		// without comparing paper.
		if( ! getFormat().equals( vergleichsObjekt.getFormat() ) )
			return false;
		if( ! getBruttoFormat().equals( vergleichsObjekt.getBruttoFormat()) )
			return false;
		if( ! getWeiterverarbeitung().equals( vergleichsObjekt.getWeiterverarbeitung()) )
			return false;
		if( getKomponente().isSDSatz() )
			return true;
		// With a house paper set, only house papers are compared; otherwise the plain papers are
		// compared.
		if( getHausPapier() != null )
		{
			if( ! getHausPapier().equals(vergleichsObjekt.getHausPapier()))
			return false;
		}
		else if( ! getPapier().equals( vergleichsObjekt.getPapier()) )
				return false;
		return( true );
	}

	public void loadAll()
	{
	}


	public static void main( String args[] )
	{
		ProduktEingabe dummy = new ProduktEingabe();
		
		
		System.out.println( new StringBuffer("Dummy: ").append( dummy.toString() ).toString());
	}
	
	void newMethod()
	{
		
	}
	
	public Anschnitt queryGetAnschnitt()
	{
		// Creates and persists an empty bleed on first access, so callers never receive null.
		if( getAnschnitt() == null )
		{
			setAnschnitt( new Anschnitt( this ));
			updateDatabase();
		}
		return getAnschnitt();
	}
	
	public boolean queryOk()
	{
		// Reports false when the format is empty; since getFormat falls back to the end format,
		// both must be empty for that.
		if( getFormat().isEmpty() )
			return false;
		else
			return true;
	}


	public void storeTheDataFor( String frameName, ParameterHashtable data )
	{
		MsSystem.println( "ProduktEingabe - storeTheDataFor: " + frameName  );
		// Frame names are compared without case; unknown frames go to the superclass.
		if( frameName.equalsIgnoreCase("HauspapierFrame") )
		{
			storeTheDataForHauspapier(data);
		}
		else	if( frameName.equalsIgnoreCase("KundenstammKalkulationsEigenschaftenFrame") )
		{
			getVariante().getKundenKalkEigenschaften().storeTheDataForKundenstammKalkulationsEigenschaften( data );
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchenFrame") )
		{
			storeTheDataForVorkalkLeisteProduktPapierSuchen(data);
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktBeschnittEditierenFrame") )
		{
			storeTheDataForAnschnitt(data);
		}
		else	if( frameName.equalsIgnoreCase("NeueBlattgruppeFrame") ) 
		{
			storeTheDataForNeueBlattgruppe(data);
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktWeiterverarbeitungFrame") )
		{
			storeTheDataForVorkalkLeisteProduktWeiterverarbeitung(data);
		}
		else	if( frameName.equalsIgnoreCase("VorkalkLeisteProduktKalkParameterFrame") ) 
		{
			getProduktEingaben().storeTheDataForVorkalkLeisteProduktKalkParameter(data);
		}
		else	if( frameName.equalsIgnoreCase("NeuerAvgVorstufeFrame") )
		{
			getVorstufe().storeTheDataForNeuerAVG( data, null, false );
		}
		else	if( frameName.equalsIgnoreCase("NeuerAvgFormerstellungFrame") )
		{
			getFormerstellung().storeTheDataForNeuerAVG( data, null, false );
		}
		else		
			super.storeTheDataFor(frameName, data);
	}
	
	public void storeTheDataForHauspapier( ParameterHashtable data )
	{
		// The selected house paper supplies the paper that is set.
		setPapier( ((HausPapier)data.getTheObjectFromNamedObjectId("hauspapier")).getPapier() );
	}
	
	public void storeTheDataForNeueBlattgruppe( ParameterHashtable data )
	{
		// The new group is created next to this one, with the position flag from the dialog, then
		// registered and filled; calcTypen runs last so it sees the filled group.
		ProduktEingabe newProduktEingabe = getProduktEingaben().createProduktEingabe( this, data.getBoolean("queryPosition").get() );
		getProduktEingaben().addCreatedObject( newProduktEingabe );
		newProduktEingabe.storeTheDataForNeueBlattgruppeNewObject(data);
		getProduktEingaben().calcTypen();
	}

	public void storeTheDataForNeueBlattgruppeNewObject( ParameterHashtable data )
	{
		// Divides by the component's pages per sheet; integer division drops a remainder, for
		// example 10 pages at 4 per sheet give 2 sheets.
		setBlätter( data.getInteger("anzahlSeiten").get() / getKomponente().getSeitenProBlatt() );
		setEndFormat( data.getFormat("endformat") );
		setPapier( (AbstractPapierFarbe) data.getTheObjectFromNamedObjectId( "papier" ) );
	}


	public void storeTheDataForVorkalkLeisteProduktPapierSuchen( ParameterHashtable data )
	{
		ObjectId id = data.getObjectId( "selectedItem" ); 
		// Resolves the selected id to a material object and takes its paper colour, then puts the
		// paper into the component's hit list.
		setPapier(((AbstractMaterialObject)((KalkulationGenerated)Kalkulation.getInstance()).getTheObject( id )).getPapierFarbe());
		getPapierHitliste().queryAddPapier( getPapier() );
		// A swappable paper changes the existing sheet groups in place; otherwise the parent is
		// told to recalculate this group.
		if( queryExchangePaperPossible( getPapier() ) )
			exchangePaper( getPapier(), this );
		else
			getProduktEingaben().addChangedObject(this);
		updateDatabase();
	}


	public void storeTheDataForVorkalkLeisteProduktWeiterverarbeitung( ParameterHashtable data )
	{
		// All finishing steps are removed from the database first, then rebuilt from the
		// checkboxes, so an unticked step disappears.
		getWeiterverarbeitung().removeAlsoFromDatabase();
		
		if( data.getBoolean("queryNuten").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getNutenTypAsObject() ));

		if( data.getBoolean("queryPerforieren").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getPerforierenTypAsObject() ));
		
		if( data.getBoolean("queryPraegen").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getPrägenTypAsObject() ));
		
		if( data.getBoolean("queryAnstanzen").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getAnstanzenTypAsObject() ));
		
		if( data.getBoolean("queryAusstanzen").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getAusstanzenTypAsObject() ));

		if( data.getBoolean("queryNummerieren").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getNummerierenTypAsObject() ));
		
		if( data.getBoolean("queryKaschieren").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getKaschierenTypAsObject() ));
		
		if( data.getBoolean("queryLackieren").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getLackierenTypAsObject() ));

		if( data.getBoolean("traegerband").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getTrägerbandTypAsObject() ));

		if( data.getBoolean( "queryFalzen").get() )
			getWeiterverarbeitung().add( new WeiterverarbeitungProdukt( this, getFalzenTypAsObject() ));
		setFormat( data.getFormat("offenesFormat") );
		setSeitenDesFalzschemas( ((NamedObjectId)data.getNamedObjectId( "falzschema" )).getObjectId().getId() );
		// The component's finishing ranges are set up again only when machine sheet groups exist.
		if( ! getKomponente().getMaschinenBogenGruppen().isEmpty() )
		{
			getKomponente().getWeiterverarbeitung().initializeBereich();
		}
	}
	
	public ParameterHashtable storeThePageDataFor( String frameName, ParameterHashtable data )
	{
		// The AVG lists are rebuilt before any page data is stored.
		getKalkulation().initAvgListen();
		if( frameName.startsWith("VorkalkLeisteProdukt") )
		{
			return storeThePageDataForVorkalkLeisteProdukt(data);
		}
		else	
		{
			if( frameName.startsWith("DigitalDruck") )
			{
				return storeThePageDataForDigitalDruck(data);
			}
			// Frames matching neither prefix only get the standard answer.
			return createAnswerForStoreThePageDataFor( );
		}
	}
	
	public ParameterHashtable storeThePageDataForVorkalkLeisteProdukt( ParameterHashtable data )
	{
		
		AbstractPapierFarbe papierNeu = null;  
		papierNeu= (AbstractPapierFarbe)data.getTheObjectFromNamedObjectId("papier");
		// Decided before any dialog value is written, because onlyPaperChanged compares the
		// current values with the dialog values.
		if( onlyPaperChanged( data ) && this.queryExchangePaperPossible( papierNeu ) )
		{
			exchangePaper( papierNeu, this );
		}
		else
		{
			getProduktEingaben().addChangedObject(this);
		}
		// Pages are turned into sheets by integer division, for example 8 pages at 4 per sheet
		// give 2 sheets; a value of 0 from getSeitenProBlatt throws ArithmeticException.
		setBlätter( data.getInteger("anzahlSeiten").get() /  getSeitenProBlatt() );
		setFormat( data.getFormat("offenesFormat") );
		setSeitenDesFalzschemas( data.getNamedObjectId("seitenDesFalzschemas").getObjectId().getId() );
		setEndFormat(data.getFormat( "endformat"));
		
		// The paper is kept when the dialog sends none.
		if( papierNeu != null )
		{
			setPapier( papierNeu );
			getPapierHitliste().queryAddPapier( getPapier() );
		}
		// The parent's types are recalculated before the object is persisted.
		getProduktEingaben().setTypen();
		updateDatabase();
		return createAnswerForStoreThePageDataFor();
	}
	
	public String tableName()
	{
		// Joins sheet range, paper and end format with "|".
		return new StringBuffer( getRange().infoString() ).append("|")
			.append( getPapierAsString() ).append("|")
			.append( getEndFormat().infoString() ).toString();
	}

	
	/**
	 * Gibt den Zuschnitt des Produktes nach > Beschnitt zurück.
	 * Dabei wird ein Endformat und nicht das offene Format des Heftes zurückgegeben. 
	 */
	public MsFormat addAnschnittHeft( MsFormat format )
	{
		// Hands the format to the bleed's Heft calculation, which gives an end format and not the
		// open format.
		if( getAnschnitt() == null  )
			return format;
		else
			return getAnschnitt().calcFormatHeft( format );
	}

	public MsIntegers calcSeiten( int blatt, MsRange seitenRange, SeitenTyp seitenTyp )
	{
		int vorderseite;

		int start = 1;
		MsIntegers result = new MsIntegers();

		// Same numbering as calcSeitenBroschur over the given range: item i gives front page 2i-1
		// and back page 2i.
		for( int i = seitenRange.getX(); i <= seitenRange.getY(); i++)
		{
			vorderseite = start + (i - 1 ) * 2;
			if( seitenTyp.isVorderseiteOrAlleSeiten() )
			{
				result.add( new MsInteger( vorderseite )   );
			}
			if( seitenTyp.isRückseite() || ( seitenTyp.isBeidseitig() ))
			{
				result.add( new MsInteger( vorderseite + 1 ) );
			}
		}
		return result;
	}

    public MsAbstractCollection getAllePapiere()
	{
		// Endless components choose from the roll-paper colours, all others from the sheet-paper
		// colours.
		if( getKomponente().queryEndlos() )
			return  Kalkulation.getKalkulation().getAlleMaterialien().getRollenPapierKategorien().getPapierFarben();
		else 
			return  Kalkulation.getKalkulation().getAlleMaterialien().getBogenPapierKategorien().getPapierFarben();
	}
	public ParameterHashtable getNewDataProduktEinzelblattFrame(ParameterHashtable hashtable) 
	{
		ParameterHashtable ht = new ParameterHashtable(
				new String[]{ 
						"String", "infoBeschnitt",
						"Format", "maxFormat"
					}
		);

		// Writes the end format and, if sent, the paper to this object before answering.
		setEndFormat( hashtable.getFormat("Endformat"));
		
		AbstractPapierFarbe papierOriginal = null;
		
		if( hashtable.containsKey("papier") )
		{
			papierOriginal = (AbstractPapierFarbe)hashtable.getTheObjectFromNamedObjectId("papier");
			setPapier( papierOriginal);
		}
		// Without a paper the maximum format is the fixed 1200 by 1200; otherwise it comes from
		// the paper.
		if( getPapier() == null )
			ht.putFormat( "maxFormat", new beltavia.system.MsFormat( 1200, 1200 ));
		else
			ht.putFormat( "maxFormat", getPapier().getMaxFormat());

		ht.putString("infoBeschnitt", getInfoOffenesFormat());
		
		return ht;
	}

	
	public NamedObjectId getPapierAsNamedObjectId( NamedObjectIds nids)
	{
		// An empty list gives null; with no paper set, the first entry becomes the selection.
		if( nids.isEmpty() )
			return null;
		if( getPapier() == null )
				return nids.first();
		else
			return getPapier().asNamedObjectId( "asStringForPapierAuswahl" );
	}
	
	/**
	 * Gibt ein Faltformat, das als Basis für den Schnitt dient,
	 * zurück .. also inkl. Anschnitt -> wird auf Blatt-Ebene weiterverwendet
	 */
	public MsFormat addAnschnittFaltblatt( MsFormat format )
	{
		MsFormat faltFormat = format.copy();
		// A bound product's format is halved in width before the bleed is added.
		if( getKomponente().isHeftOrBuch()  )
			faltFormat.setWidth( format.getWidth()/2 );
		if( getAnschnitt() == null )
			return faltFormat;
		else
			return getAnschnitt().calcFormat( getSeitenDesFalzschemas().get() / 2, faltFormat );   			
	}

	
	public String getInfoOffenesFormat()
	{
		// With a bleed, the text shows the open format with the bleed added.
		if( getAnschnitt() == null )
			return "offenes Format: " + getOffenesFormat();
		else
			return "offenes Format: " + getAnschnitt().calcFormatSimple( getOffenesFormat() );
	}
	
	public MsFormat getOffenesFormatMitAnschnitt() 
	{
		if( getAnschnitt() == null )
			return 	getOffenesFormat();	
		else
			return getAnschnitt().calcFormatSimple( getOffenesFormat() );	
	}
	
	public NamedObjectIds getPapiereAsNamedObjectIds()
	{
		// House papers come first, then the sorted hit-list papers, in one PapierFarben
		// collection.
		MsAbstractCollection hausPapiere = getVariante().getKundenKalkEigenschaften().getHausPapiere().getAllePapiere( getKomponente().queryEndlos() ); 
		MsAbstractCollection alleMöglichenPapiere = new PapierFarben(); 
		alleMöglichenPapiere.addAll(hausPapiere);
		PapierHitliste hl = getPapierHitliste();
		if( hl != null )
			alleMöglichenPapiere.addAll(hl.getPapiere().sort());
		NamedObjectIds result = alleMöglichenPapiere.asNamedObjectIds( "asStringForPapierAuswahl" ); 
		
		// The first entries, one per house paper, get the prefix "HP - ".
		for( int i = 0; i < hausPapiere.size(); i++ )
			result.get(i).setName( "HP - " + result.get(i).getName() );
		if( getPapier() != null )
		{
			// A current paper that is in neither source is put at the top, so it can still be
			// selected.
			if( ! alleMöglichenPapiere.contains( getPapier() ) )
				result.addAsFirst( getPapier().asNamedObjectId() );
		}
		return result;
	}

	public PapierHitliste getPapierHitliste()
	{
		return getKomponente().getPapierHitliste();
	}

	public MsMenge calcGewichtPapier()
	{
		// Without paper the weight is 0 kg; otherwise it is computed for print run times sheets on
		// the open format.
		if( getPapier() == null )
			return new MsMenge( 0, "kg" );
		else
			return getPapier().calcGewicht( getVariante().getAuflage().get() * getBlätter().get(), getOffenesFormat() );
	}


	public void exchangePaper( AbstractPapierFarbe neuPapierFarbe, ProduktEingabe akt)
	{
		// Raw sheet groups swap the paper, then the AVG lists are rebuilt; an exception is only
		// printed, so the caller goes on.
		try
		{
			getKomponente().getRohBogenGruppen().exchangePaper(neuPapierFarbe, akt);
			getKalkulation().initAvgListen();
		}
		catch( Exception e)
		{
			MsSystem.printStackTrace( e, "exchangePaper" );
		}
	}

public MsFormat getEndFormatForDialog()
    {
            // A cover with an empty end format shows the costing's end format without storing it.
            if( getKomponente().isUmschlag() && getEndFormat().isEmpty() )
            {
                    return (new MsFormat( getKalkulation().getEndFormat() ) );
            }
            else
                    return getEndFormat();
    }
	
	public boolean  onlyPaperChanged( ParameterHashtable data )
	{
		if( queryProduktParameterChanged(data) )
			return false;
		// The bar's getNewData has already set the chosen paper, so the stored page brings the same one.
		return ( getPapier() != null && getPapier().equals(data.getTheObjectFromNamedObjectId("papier")) );
	}

	public boolean queryExchangePaperPossible(AbstractPapierFarbe papierFarbe)
	{
		// Swapping is allowed when the paper's category reports equal surfaces, or when the
		// machine sheet groups accept the paper. The paper must not be null.
		if(((PapierKategorieGenerated)papierFarbe.getPapierGrammatur().getSorte().getKategorie()).getQueryOberflächenGleich().get())
			return true;
		else if( getKomponente().getMaschinenBogenGruppen().queryExchangePaperPossible( papierFarbe, this ))
			return true;
		else
			return false;
	}

	public String getShowPapierFrame()
	{
		// Names the material tree frame that fits the component's paper kind.
		if( getKomponente().queryEndlos() )
		{
			return "MaterialbaumRollenpapiere";
		}
		else
		{
			return "MaterialbaumBogenpapiere";
		}
	}

	public MsFormat getEndFormatMitAnschnitt() 
	{
		if( getAnschnitt() == null )
			return 	getEndformat();	
		else
		{
			// Bound products use the Heft bleed on the stored end format; all others use the
			// simple bleed on getEndformat.
			if( getKomponente().isHeftOrBuch() )
				return addAnschnittHeft( getEndFormat() );
			else
				return getAnschnitt().calcFormatSimple( getEndformat() );	
		}
	}

	public WeiterverarbeitungsTyp getFalzenTypAsObject()
	{
		// Returns the first global finishing type flagged as Falzen, or null.
		WeiterverarbeitungsTypen alleWeiterverarbeitungsTypen = Kalkulation.getInstance().getBereicheParameter().getWeiterverarbeitungsTypen();

		for( int i = 0; i < alleWeiterverarbeitungsTypen.size(); i++)
		{
			if( alleWeiterverarbeitungsTypen.get(i).isFalzen() )
				return alleWeiterverarbeitungsTypen.get(i);
		}
		return null;
	}
	



	public String getPapierSpezifikation()
	{
		if( getPapier() == null )
			return "";
		else
			return getPapier().getSpezifikation();
	}

	public WeiterverarbeitungProdukt getProduktFalzen() {
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).isFalzen() )
				return produkte.get(i);
		}
		return null;
	}

	public boolean getQueryFalzen() {
		WeiterverarbeitungenProdukt produkte = getWeiterverarbeitung();

		for( int i = 0; i < produkte.size(); i++)
		{
			if( produkte.get(i).getTyp().isFalzen() )
				return true;
		}
		return false;
	}

	/**
	 * Wird ggf. bei abhängigen Komponenten aktiv
	 */
	public void initWith(AbstractKomponente komponente)
	{
		// Format and end format come from the other component.
		setFormat( komponente.getOffenesFormatForInitAbhängigeKomponente());
		setEndFormat( komponente.getEndFormatForInitAbhängigeKomponente() );
			
		if( getPapierHitliste().getPapiere().isEmpty() )
		{
		}
		else
		{
			// The first paper in the hit list is taken, if there is one; otherwise the paper is
			// left unchanged.
			PapierFarben papiere = getPapierHitliste().getPapiere();
			if( ! papiere.isEmpty() )
				setPapier(papiere.get(0));
		}
		updateDatabase();
	}

	public void storeTheDataForAnschnitt(ParameterHashtable data)
	{
		// The bleed must already exist here; the editor frame creates it through queryGetAnschnitt
		// when it opens.
		getAnschnitt().storeTheDataForVorkalkLeisteProduktBeschnittEditieren(data);
		getProduktEingaben().addChangedObject(this);
	}


	
	public void calcNewDigitalDruckmaschine(AbstractDruckmaschine druckmaschine)
	{
		// Each of these changes works on the first machine sheet group, marks it as changed and
		// lets the collection update.
		getMaschinenBogenGruppe().calcNewDruckmaschine( druckmaschine );
		getKomponente().getMaschinenBogenGruppen().addChangedObject(getMaschinenBogenGruppe());
		getKomponente().getMaschinenBogenGruppen().updateWith( null );		
	}
	public void calcNewDrucknutzen(int drucknutzen)
	{
		getMaschinenBogenGruppe().calcNewDrucknutzen( drucknutzen );
		getKomponente().getMaschinenBogenGruppen().addChangedObject(getMaschinenBogenGruppe());
		getKomponente().getMaschinenBogenGruppen().updateWith( null );		
	}
	
	public void calcNewDruckverfahren( DruckverfahrenTyp druckverfahrenTyp )
	{
		getMaschinenBogenGruppe().calcNewDruckverfahren(druckverfahrenTyp);
		getKomponente().getMaschinenBogenGruppen().addChangedObject(getMaschinenBogenGruppe());
		getKomponente().getMaschinenBogenGruppen().updateWith( null );		
	}
	public void calcNewFarbe( int nummerDerFarbe, AbstractDruckStoff druckstoff )
	{
		// Colour and side changes go to the colour inputs, then the fold sheet ranges are set up
		// again.
		getKomponente().getFarbEingaben().calcNewFarbe( nummerDerFarbe, druckstoff );
		getKomponente().getFalzBogenGruppen().initializeBereich();
	}

	/**
	 * Setzt neuen Farbfächer
	 */
	public void calcNewFarbfächer( int nummerDerFarbe, FarbFue4cher farbFaecher )
	{
		// The APL check on the first machine sheet group runs only when the colour inputs report a
		// change.
		if( getKomponente().getFarbEingaben().calcNewFarbfächer( nummerDerFarbe, farbFaecher))
			getKomponente().getMaschinenBogenGruppen().getMaschinenBogenGruppe( 0 ).queryChangeApl(farbFaecher);				
	}

	public void calcNewLieferformat(AbstractPapier papier)
	{
		// Works on the first raw sheet group, which getRohBogenGruppe creates if needed, then
		// marks it as changed.
		getRohBogenGruppe().calcNewLieferformat(papier);
		getKomponente().getRohBogenGruppen().addChangedObject(getRohBogenGruppe());
		getKomponente().getRohBogenGruppen().updateWith(null);		
	}
	
	public void calcNewLieferformat(NamedObjectId selectedItem)
	{
		// Takes the part of the item name after '-' and splits it at 'x'; for example "-2x3" gives
		// 2 and 3 for the arrangement.
		MsPoint liefernutzen = new MsPoint(MsSystem.stringBehind( selectedItem.getName(),'-' ),'x');
		getRohBogenGruppe().calcNewLiefernutzen( new MsAnordnung(liefernutzen.getX(), liefernutzen.getY(), true) );
		getKomponente().getRohBogenGruppen().addChangedObject(getRohBogenGruppe());
		getKomponente().getRohBogenGruppen().updateWith(null);		
	}

	public void calcNewLiefernutzen(NamedObjectId selectedItem)
	{
		// Same parsing as calcNewLieferformat(NamedObjectId): the text after '-' is split at 'x'
		// into the two counts.
		MsPoint liefernutzen = new MsPoint(MsSystem.stringBehind( selectedItem.getName(),'-' ),'x');
		getRohBogenGruppe().calcNewLiefernutzen( new MsAnordnung(liefernutzen.getX(), liefernutzen.getY(), true) );
		getKomponente().getRohBogenGruppen().addChangedObject(getRohBogenGruppe());
		getKomponente().getRohBogenGruppen().updateWith(null);		
	}

	public void calcNewSeitenTyp(int nummerDerFarbe, SeitenTyp seitenTyp)
	{
		getKomponente().getFarbEingaben().calcNewSeitenTyp( nummerDerFarbe, seitenTyp );
		getKomponente().getFalzBogenGruppen().initializeBereich();
	}

	
	public AbstractKomponente getKomponente()
	{
		// Reached through the parent, so the parent must be set.
		return 	this.getProduktEingaben().getKomponente();	
	}
	
	
	public MaschinenBogenGruppe getMaschinenBogenGruppe()
	{
		// Always the first machine sheet group of the component.
		return getKomponente().getMaschinenBogenGruppen().getMaschinenBogenGruppe(0);
	}
	
	public ParameterHashtable getNewDataForDigitalDruckKalkulation( ParameterHashtable data )
	{
		// The changed field name picks the action; suffixes 1 to 3 map to colour positions 0 to 2.
		String changedObject = data.getString("changedObject").get();
		
		// Neue Faecher 1
		if( changedObject.equalsIgnoreCase("faecher1"))
		{
			calcNewFarbfächer( 0, (FarbFue4cher)data.getTheObjectFromNamedObjectId("faecher1"));
		}
		
		// Seiten 1
		if( changedObject.equalsIgnoreCase("seite1"))
		{
			calcNewSeitenTyp( 0, (SeitenTyp)data.getTheObjectFromNamedObjectId("seite1"));
		}
		
		// Farbe 1
		if( changedObject.equalsIgnoreCase("farbe1"))
		{
			calcNewFarbe( 0 , (AbstractDruckStoff)data.getTheObjectFromNamedObjectId("farbe1"));
		}
		
		// Neue Faecher 2
		if( changedObject.equalsIgnoreCase("faecher2"))
		{
			calcNewFarbfächer( 1, (FarbFue4cher)data.getTheObjectFromNamedObjectId("faecher2"));
		}

		// Seiten
		if( changedObject.equalsIgnoreCase("seite2"))
		{
			calcNewSeitenTyp( 1, (SeitenTyp)data.getTheObjectFromNamedObjectId("seite2"));
		}
		
	
		// Farbe 2
		if( changedObject.equalsIgnoreCase("farbe2"))
		{
			calcNewFarbe( 1, (AbstractDruckStoff)data.getTheObjectFromNamedObjectId("farbe2"));
		}

		
		// Neue Faecher 3
		if( changedObject.equalsIgnoreCase("faecher3"))
		{
			calcNewFarbfächer( 2, (FarbFue4cher)data.getTheObjectFromNamedObjectId("faecher3"));
		}

		// Seiten
		if( changedObject.equalsIgnoreCase("seite3"))
		{
			calcNewSeitenTyp( 2, (SeitenTyp)data.getTheObjectFromNamedObjectId("seite3"));
		}
		
	
		// Farbe 3
		if( changedObject.equalsIgnoreCase("farbe3"))
		{
			calcNewFarbe( 2, (AbstractDruckStoff)data.getTheObjectFromNamedObjectId("farbe3"));
		}

		// Druckmaschine
		if( changedObject.equalsIgnoreCase("druckmaschine"))
		{
			calcNewDigitalDruckmaschine((AbstractDruckmaschine)data.getTheObjectFromNamedObjectId("druckmaschine"));
		}
		
		// Drucknutzen
		if( changedObject.equalsIgnoreCase("drucknutzen"))
		{
			// The selected id is read as the new number of print ups.
			calcNewDrucknutzen(data.getNamedObjectId("drucknutzen").getObjectId().getIdAsInt() );
		}

		// Verfahren
		if( changedObject.equalsIgnoreCase("druckverfahren"))
		{
			calcNewDruckverfahren((DruckverfahrenTyp)data.getTheObjectFromNamedObjectId("druckverfahren"));
		}

		// Lieferformat
		if( changedObject.equalsIgnoreCase("lieferformat"))
		{
			calcNewLieferformat((AbstractPapier)data.getTheObjectFromNamedObjectId("lieferformat"));
		}

		// Liefernutzen
		if( changedObject.equalsIgnoreCase("liefernutzen"))
		{
			calcNewLiefernutzen(data.getNamedObjectId("liefernutzen"));
		}		

		
		// Returns the updated page data in every case, even when no field name matched.
		return getThePageDataForDigitalDruckKalkulation();
	}
	
	
	public ParameterHashtable getNewPageDataForDigitalDruckKalkulation( ParameterHashtable data )
	{
		// Applies the panel data through initWithNewDataProdukt only when the ChangedObject entry
		// compares equal to "anwenden".
		if( data.getString("ChangedObject").equals("anwenden"))
			initWithNewDataProdukt(data);
		return getThePageDataForDigitalDruckKalkulation();
	}

	public RohBogenGruppe getRohBogenGruppe()
	{
		RohBogenGruppen rohBogenGruppen = getKomponente().getRohBogenGruppen();
		// The raw sheet groups are created when empty, so index 0 exists afterwards.
		if( rohBogenGruppen.isEmpty() )
			getKomponente().getRohBogenGruppen().initialize();
		return getKomponente().getRohBogenGruppen().getRohBogenGruppe(0) ; 		
	}
	

	public ParameterHashtable getThePageDataForDigitalDruckKalkulation()
	{
		ParameterHashtable result = new ParameterHashtable(
				new String[] {
						"NamedObjectIds","alleVorprodukte",
						"NamedObjectId", "vorprodukt",
						"Integer", "seiten",
						"Format", "format",
						 "Format", "endformat",
						"NamedObjectIds", "alleFalzschemataProdukt",
						"NamedObjectId", "falzschemaProdukt",
						"NamedObjectIds", "allePapiere",
						"NamedObjectId",  "papier",
						"NamedObjectIds", "alleAvgs",
						"Time", "zeitbedarf",
						"ObjectId", "komponente",
						"Boolean", "querySeiten",
						"Boolean", "queryFalzschema",
						"Boolean", "queryOffenesFormat"
				}
			);
		// Fills the product fields and the flags that tell the panel which inputs to show by
		// product kind.
		result.putNamedObjectIds("alleVorprodukte", 
				Kalkulation.getKalkulation().getAlleModellePlattenmontage(false)
			.asNamedObjectIds());

		result.putNamedObjectId("vorprodukt" , 
				((ProduktEingabenGenerated)getProduktEingaben()).getPlattenmontage() 
				);
		result.putTime("zeitbedarf",getZeitbedarfDigitalDruckVorstufe());
		result.putInteger("seiten", getSeiten());
		result.putFormat("format", getOffenesFormatForDialog());
		result.putFormat("endformat", getEndFormatForDialog());
		result.putNamedObjectIds("alleFalzschemataProdukt", 
				getAlleSeitenDesFalzschemasAsNamedObjectIds());
		result.putNamedObjectId("falzschemaProdukt", 
				getSeitenDesFalzschemasAsNamedObjectId());

		NamedObjectIds papiere = getPapiereAsNamedObjectIds();
		result.putNamedObjectIds( "allePapiere", papiere);
		result.putNamedObjectId(  "papier", getPapierAsNamedObjectId( papiere ) );

		result.putObjectId( "komponente", getKomponente().getObjectId() );
		result.putBoolean("querySeiten", ! getKomponente().isEinzelblatt());
		result.putBoolean("queryFalzschema", getKomponente().isFaltblatt());
		result.putBoolean("queryOffenesFormat", getKomponente().isFaltblatt() || getKomponente().isHeftOrBuch());
		// Without fold sheet groups the page data ends here, without AVGs or tables.
		if( getKomponente().getFalzBogenGruppen().isEmpty() )
			return result;
		// Hier AVGs bei Bedarf einhängen:
		MsCollection alleAvgTabellen = new MsCollection();
		result.putNamedObjectIds("alleAvgs", getKomponente().getSonstigeAvgs().asTableIds( "kompaktKalkulation" ) );
		
		// Adds the tables of the first machine sheet group, of the first raw sheet group when one
		// exists, and of the colour inputs.
		result.addTable(getKomponente().getMaschinenBogenGruppen().get(0).getThePageDataForKompaktKalkulation());		
		if( ! getKomponente().getRohBogenGruppen().isEmpty() )
			result.addTable(getRohBogenGruppe().getThePageDataForKompaktKalkulation());		
		result.addTable(getKomponente().getFarbEingaben().getThePageDataForKompaktKalkulation());		
		return result;
	}
	
	public MsTime getZeitbedarfDigitalDruckVorstufe()
	{
		// Returns a fixed time.
		return new MsTime("00:5:00");
	}
	
	
	/**
	 * Wenn Parameter geändert wurden -> als Master, sonst als Kind Daten übernehmen
	 */
	public void initWithNewDataProdukt( ParameterHashtable data )
	{
		// Persists and rebuilds the AVG lists first, then applies the preliminary product and the
		// paper.
		updateDatabase();
		getKalkulation().initAvgListen();
		// Modell / Vorprodukt
		
		MsSymbol altesVorprodukt = ((ProduktEingabenGenerated)getProduktEingaben()).getPlattenmontage();
		
		((ProduktEingabenGenerated)getProduktEingaben()).setPlattenmontage((ModellPlattenmontage)data.getTheObjectFromNamedObjectId("vorprodukt"));

		AbstractPapierFarbe altesPapier = getPapier(); 
		AbstractPapierFarbe neuesPapier = null;  
		neuesPapier = (AbstractPapierFarbe)data.getTheObjectFromNamedObjectId("papier");
		if( neuesPapier != null )
		{
			setPapier( neuesPapier);
			getPapierHitliste().queryAddPapier( getPapier() );
		}
		
		// The decision is made after the new paper has already been set.
		// queryProduktParameterChanged does not look at paper, so the order has no effect on the
		// result. It reads the costing bar's keys, given here the panel's values (its fold scheme
		// is shown on a leaflet only).
		data.putInteger( "anzahlSeiten", data.getInteger("seiten") );
		data.putFormat( "offenesFormat", data.getFormat("format") );
		data.putNamedObjectId( "seitenDesFalzschemas", getKomponente().isFaltblatt() ? data.getNamedObjectId("falzschemaProdukt") : getSeitenDesFalzschemasAsNamedObjectId() );
		boolean mastermodusDialog = queryProduktParameterChanged( data );
		
		// In child mode the paper is swapped in the existing sheet groups when it differs and
		// swapping is allowed.
		if( ! mastermodusDialog )
		{
			if( ! neuesPapier.equals(altesPapier) && queryExchangePaperPossible( neuesPapier ))
				exchangePaper( neuesPapier, this );
			updateDatabase();
		}
		
		if( ! mastermodusDialog )
		{
			// A changed preliminary product makes the plate making start over.
			if( ! altesVorprodukt.equals(((ProduktEingabenGenerated)getProduktEingaben()).getPlattenmontage() ))
			{
				getKomponente().getFormerstellung().initialize();
				getProduktEingaben().updateDatabase();
			}
		}

		if( mastermodusDialog )
		{
			// übernehme Dialogdaten in Produkt
			setSeitenDesFalzschemas( data.getNamedObjectId("seitenDesFalzschemas").getObjectId().getId() );
			// A page count of 0 leaves the sheet count unchanged.
			if( 	data.getInteger("seiten").get() > 0 )
				setBlätter( 						   data.getInteger("seiten").get() / getSeitenProBlatt()  );
			
			setEndFormat(data.getFormat("endformat"));		

				
			// The open format follows the product kind: a leaflet takes the dialog format, a bound
			// product doubles the new end format in width, any other takes getEndformat. The end
			// format is set first, because the last two cases read it.
			if( getKomponente().isFaltblatt() )
			{
						setFormat(data.getFormat("format"));
			}
			else if( getKomponente().isHeftOrBuch() )
			{
				setFormat( MsFormat.mul( getEndFormat(), 2, 1 ) );
			}
			else
			{ 
				setFormat(getEndformat());
			}
				
			
			// The parent's types are recalculated, this group is marked as changed and the parent
			// updates.
			getProduktEingaben().setTypen();
			getProduktEingaben().addChangedObject(this);
			getProduktEingaben().updateWith(null);
		}
	}
	
	public String getFrameTitleFor( String frameName )
	{
		if( frameName.startsWith( "DigitalDruck"))
		{
			// DigitalDruck frames take the component's title.
			return getKomponente().getTitleString();
		}
		else
			return super.getFrameTitleFor(frameName);
	}

	public  Vorstufe  getVorstufe()
	{
		return ((AbstractKomponenteGenerated)getKomponente()).getVorstufe();
	}
	
	public ParameterHashtable storeThePageDataForDigitalDruck( ParameterHashtable data )
	{
		// Stores the coverage values through the colour inputs.
		getKomponente().getFarbEingaben().storeDeckung(data);
		return createAnswerForStoreThePageDataFor( );
	}
	
	public Formerstellung getFormerstellung()
	{
		return getKomponente().getFormerstellung();
	}
	
	public boolean onlyModelChanged( ParameterHashtable data )
	{
		if( queryProduktParameterChanged(data) )
			return false;
		// True only when no product value changed and the dialog paper equals the current paper.
		return ( ((AbstractPapierFarbe)data.getTheObjectFromNamedObjectId("papier")).equals(getPapier()) );
	}
	
	/**
	 * Reports a change when the sheet count, the open format the dialog was given, the fold-scheme
	 * page count or the end format differ from the dialog values. The dialog page count is divided by
	 * pages per sheet and raised to at least 1, which matches getBlätter, since that never returns
	 * 0.
	 */
	public boolean queryProduktParameterChanged( ParameterHashtable data )
	{
		// For example 8 pages at 4 per sheet give 2 sheets; 0 pages give max(1, 0) = 1.
		if( getBlätter().get() !=  Math.max( 1, data.getInteger("anzahlSeiten").get() /  getSeitenProBlatt() ) )
			return true;
		// Compared with the format the dialog was given, so a product without folding and an empty
		// dialog format counts as unchanged.
		if( ! getOffenesFormatForDialog().equals(data.getFormat("offenesFormat")) )
			return true;
		if( ! getSeitenDesFalzschemas().equals( data.getNamedObjectId("seitenDesFalzschemas").getObjectId().getId() ))
			return true;
		if( ! getEndFormat().equals(data.getFormat( "endformat")) )
			return true;
		return false;
	}
	
}
