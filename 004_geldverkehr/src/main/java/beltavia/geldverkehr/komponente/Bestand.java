/*
 * Models a holding of payment entries tied to one bank account and transaction code, and turns it
 * into a DTA file. getDTA writes the header from the holding's account, adds one C record per
 * entry, and fills the trailer with counts and sums that the getSumme methods compute over the
 * same entry list. Display code reaches it through getTheDataFor, tableName and infoString, which
 * take the holding's date from its first entry. Lookups by movement or business event are passed
 * to the entry list.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

public class Bestand extends BestandGenerated
{
	/**
	 * Only this constructor creates the entry list, bound to this holding; the Geldverkehr
	 * constructor gets the list by calling this() first.
	 */
	public Bestand()
	{
	    _vorfälle = new BestandVorfue4lle( this );
	}
	public Bestand ( Integer id )
	{
		super( id );
	}

	public Bestand( Geldverkehr g )
	{
	    this();
	    setParent( g );
	    Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}

	public Bestand( MsObject object )
	{
		super( object );
		Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}

	public MsInteger getBelegnummerNEU()
	{
		return new MsInteger( getIdAsInt() );
	}

	public DTA getDTA( MsDate date )
	{
		// Header fields come from the holding's own bank account. The creation date uses the given
		// date as ddMMyy, while the execution date uses the system day date as ddMMyyyy.
		DTA dta = new DTA( this );
		
		// The marker is "LK" when the transaction code is the one for submitted direct debits,
		// otherwise "GK".
		dta.getVorsatzA().getKennzeichen().setContent( getBankVorfallCode().isDATAEinreichungLastschriftenCode() ? "LK" : "GK" );  
		dta.getVorsatzA().getBlzEmpf().setContent( getBankKonto().getBank().getBlz() );
		dta.getVorsatzA().getNameAbs().setContent( getBankKonto().getInhaber() );
		dta.getVorsatzA().getDateErstellung().setContent( date.toStringWithDateFormat( "ddMMyy" ) );
		dta.getVorsatzA().getKontoNrAbs().setContent( getBankKonto().getKontoNummer() );
		dta.getVorsatzA().getDatumAusf().setContent( Geldverkehr.getInstance().getTagesDatum().ddMMyyyyString() );
		
		// One C record per entry, in list order; the trailer counts the same list, so its count
		// equals the records added.
		for( int i = 0; i < getVorfälle().size(); i++ ) {
			dta.getSaetzeC().add( getVorfälle().get( i ).getDTA_CSatz() );
		}
		
		dta.getNachsatzE().getAnzahlSatzC().setContent( getVorfälle().size() + "" );
		dta.getNachsatzE().getSummeFeld5().setContent( getSummeFeld5_KntNr() );
		dta.getNachsatzE().getSummeFeld4().setContent( getSummeFeld4_BLZ() );
		dta.getNachsatzE().getSummeFeld12().setContent( getSummeFeld12_Euro() );

		return dta;
	}

	public String getExportDatumAsString()
	{
		getExportDatum();
		getExportDatum().isZero();
		// A zero export date is shown as "---", otherwise as the date text.
		return getExportDatum().isZero() ? "---" : getExportDatum().toString();
	}

	public MsObject getSqlParent()
	{
		return parent();
	}

	public String getSummeFeld12_Euro()
	{
		// Adds every entry's amount onto a zero start, so an empty holding yields the digits of
		// zero.
		MsAmount res = new MsAmount( 0 );
		for( int i = 0; i < getVorfälle().size(); i++ ) {
			res.add( getVorfälle().get( i ).getBetrag() );
		}

		return DTA.toDigits( res );
	}
	/**
	 * Checksum of the counterpart bank codes, added as longs, e.g. 10020030 + 20030040 =
	 * 30050070. A bank code that is not a number fails in MsInteger.
	 */
	public String getSummeFeld4_BLZ()
	{
		String blz = "";
		long res = 0;
		for( int i = 0; i < getVorfälle().size(); i++ ) {
			// Uses the bank of each entry's counterpart person account, not the holding's own
			// account from the header; an empty list returns "0".
			blz = getVorfälle().get( i ).getAbstractPersonenKonto().getBank().getBlz().get();
			res = res + new MsInteger( blz ).get();
		}
		return "" + res;
	}
	/**
	 * Same sum as above over the counterpart account numbers. Account numbers can be longer than
	 * bank codes, so they are parsed as longs.
	 */
	public String getSummeFeld5_KntNr()
	{
		String knt = "";
		long res = 0;
		for( int i = 0; i < getVorfälle().size(); i++ ) {
			knt = getVorfälle().get( i ).getAbstractPersonenKonto().getKontoNummer().get();
			// Whitespace is trimmed before parsing; any non-digit text throws
			// NumberFormatException.
			res = res + Long.parseLong( knt.trim() );
		}
		return "" + res;
	}
	public ParameterHashtable getTheDataFor( String aspekt )
	{
		// Aspect names are compared case-insensitively; every other aspect goes to the superclass.
		if( aspekt.equalsIgnoreCase( "BestandAnzeigenFrame" ) ) return getTheDataForBestandAnzeigen();
		return super.getTheDataFor( aspekt );
	}
	public ParameterHashtable getTheDataForBestandAnzeigen()
	{
		ParameterHashtable par = new ParameterHashtable( new String[] { 
				"NamedObjectIds", "alleVorgaenge", "NamedObjectId", "vorgaenge" } );
		
		// Fills the "alleVorgaenge" entry with the table ids of all entries of this holding.
		par.putNamedObjectIdsAndId( "alleVorgaenge", "vorgaenge", 
				getVorfälle().asTableIds() );
		
		return par;
	}
	public MsDate getVorfallDatum()
	{
	    // Defaults to the system day date and is replaced by the first entry's date when there is
	    // one; infoString and tableName both rely on this.
	    MsDate result = Geldverkehr.getInstance().getTagesDatum();
	    if( getVorfälle().size() > 0 ) {
	        result = getVorfälle().get( 0 ).getDatum(); 
	    }
	    return result; 
	}

	public boolean hasAbstractBewegung( AbstractBewegung f )
	{
        if( getVorfälle().hasAbstraktBewegung( f ) ) return true;
        return false;
	}
    public boolean hasGeschäftsvorfall( AbstractGeschue4ftsVorfall f )
    {
        if( getVorfälle().hasGeschäftsvorfall( f ) ) return true;
        return false;
    }
	public String infoString()
	{
    	if ( isDefaultObject() ) return "";
		return getBetrag() + " - " + getVorfallDatum();
	}
	public void initVorfall()
	{
	}
	public static void main( String args[] )
	{
		MsObject object = new Bestand();
		System.out.println( "Dummy: " + object.toString() );
	}
	void newMethod()
	{

	}
	public void setExportDatumNull()
	{
	    setExportDatum( new MsDate( "0000-00-00 00:00:00" ) );
	}
	public String tableName()
	{
	    // Row columns, separated by "|": number, entry date, transaction code name, bank name,
	    // currency name, amount, and export date or "---".
	    return "" +
		       getNummer() + "|" +
		       getVorfallDatum().toString() + "|"	+
		       getBankVorfallCode().getName() + "|"	+
			   getBankKonto().getBank().getName() + "|"+ 
		       getBetrag().getWährung().getName() + "|"	+
		       getBetrag() + "|"	+
			   getExportDatumAsString();
	}

	/** Notwendig wenn es notwendig ist nach allen AbstraktPersonenKonto der Geschäftsvorfälle
	 *  von AbstractBestandVorfall zu fragen.
	 */
	public Geschue4ftsVorfue4lle getGeschäftsVorfälle()
	{
	    Geschue4ftsVorfue4lle result = new Geschue4ftsVorfue4lle();
	    for( int a = 0 ; a < getVorfälle().size() ; a++ ) {
	        result.add( getVorfälle().get( a ).getGeschäftsVorfall() );		    
	    }
		return result;
	}
	public BestandZahlung getBestandZahlung( int index )
	{
		// Casts without checking, so an a-conto or repayment entry at that index throws
		// ClassCastException.
		return ( BestandZahlung ) getVorfälle().get( index );
	}
	protected boolean queryZugeordnet()
	{
	    if( getGeldBewegung() != null ) return true;
	    return false;
	}
	/** Liefert den Betrag des Bestandes einer bestimmten Gruppe
	 */
	public MsAmount getBestandsAmount( AbstractGeschue4ftsVorfall f )
	{
        // Sums only the entries whose business event equals f. f must not be null, and with no
        // match the fresh MsAmount() is returned unchanged.
        MsAmount result = new MsAmount();
        for( int a = 0 ; a < getVorfälle().size() ; a ++ ) {
            // A repayment or a-conto payment in the holding has no business event and never matches.
            if( f.equals( getVorfälle().get( a ).getGeschäftsVorfall() ) ) {
                result.add( getVorfälle().get( a ).getBetrag() );
            }
        }
		return result;
	}
}
