/*
 * Product group whose kind is encoded only in its id. Each isX method compares getIdAsInt with one
 * of the constants 1 to 15. isMehrseitig is true for HEFT, BROSCHUR, BUCH, LOSEBLATTWERK and
 * SÄTZE. Paper lists come from the Kalkulation paper hitlists, either the first one or the one
 * selected for this group and a print process.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.ProduktgruppeGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class Produktgruppe extends ProduktgruppeGenerated
{
	public Produktgruppe() 
	{
		super();
	}
	public Produktgruppe( Integer idAsInt ) 
	{
		// The id is set after default construction instead of being passed to the superclass
		// constructor.
		this();
		setId( idAsInt );
	}
	public  Produktgruppe( MsObject parent )
	{
		this();
		setParent( parent );
		// Registration goes through MsSystem.getDatabase rather than the Kalkulation database used
		// by the other components here.
		MsSystem.getDatabase().addObject( this );	
	}
	
	/**
	 * Ids of the fixed product groups; a group stored under any other id answers false to every
	 * isX test.
	 */
	protected static final int EINZELBLATT = 1; 
	protected static final int FALTBLATT = 2; 
	protected static final int SÄTZE = 3; 
	protected static final int LOSEBLATTWERK = 4; 
	protected static final int HEFT = 5; 
	protected static final int BROSCHUR = 6; 
	protected static final int BUCH = 7; 
	protected static final int FORMULARE_ENDLOS = 8;
	protected static final int VISITENKARTE = 9;
	protected static final int PLAKAT = 10;
	protected static final int VORSTUFE = 11;
	protected static final int SONSTIGES = 12;
	protected static final int BLOCKS = 13;
	protected static final int BRIEFUMSCHLÄGE = 14;
	protected static final int KOMPILATION = 15;

	public PapierFarben getPapiere()
	{
		// Takes hitlist 0 without regard to this group; use the overload below for a
		// group-specific list.
		return Kalkulation.getKalkulation().getPapierHitlisten().get( 0 ).getPapiere();
	}
	public PapierFarben getPapiere( Druckverfahren druckverfahren )
	{
		// The hitlist is selected for this group together with the given print process.
		return Kalkulation.getKalkulation().getPapierHitlisten().getHitliste( this, druckverfahren ).getPapiere();
	}
	public MsObject getSqlParent() 
	{  
		return parent();
	}
	
	public String infoString()
	{ 
		return getName().get();
	}
	public boolean isBlocks()
	{
		if ( getIdAsInt() == BLOCKS ) return true;
		return false;
	}	

	public boolean isBriefumschläge()
	{
		if ( getIdAsInt() == BRIEFUMSCHLÄGE ) return true;
		return false;
	}	
	
	public boolean isBroschur()
	{
		if ( getIdAsInt() == BROSCHUR ) return true;
		return false;
	}
	
	public boolean isBuch()
	{
		if ( getIdAsInt() == BUCH ) return true;
		return false;
	}
	
	public boolean isEinzelblatt()
	{
		if ( getIdAsInt() == EINZELBLATT ) return true;
		return false;
	}
	
	public boolean isFaltblatt()
	{
		if ( getIdAsInt() == FALTBLATT ) return true;
		return false;
	}
	
	public boolean isFormulareEndlos()
	{
		if ( getIdAsInt() == FORMULARE_ENDLOS ) return true;
		return false;
	}
	
	public boolean isHeft()
	{
		if ( getIdAsInt() == HEFT ) return true;
		return false;
	}
	public boolean isKompilation()
	{
		if ( getIdAsInt() == KOMPILATION ) return true;
		return false;
	}	
	public boolean isLoseblattwerk()
	{
		if ( getIdAsInt() == LOSEBLATTWERK ) return true;
		return false;
	}

	public boolean isMehrseitig()
	{
		// For example, id 5 (HEFT) gives true, while id 1 (EINZELBLATT), 2 (FALTBLATT) and 15
		// (KOMPILATION) give false.
		return ( getIdAsInt() == HEFT || getIdAsInt() == BROSCHUR || getIdAsInt() == BUCH || getIdAsInt() == LOSEBLATTWERK || getIdAsInt() == SÄTZE );
	}

	public boolean isPlakat()
	{
		if ( getIdAsInt() == PLAKAT ) return true;
		return false;
	}	
	public boolean isSätze()
	{
		if ( getIdAsInt() == SÄTZE ) return true;
		return false;
	}
	public boolean isSonstiges()
	{
		if ( getIdAsInt() == SONSTIGES ) return true;
		return false;
	}	
	public boolean isVisitenkarte()
	{
		if ( getIdAsInt() == VISITENKARTE ) return true;
		return false;
	}
	public boolean isVorstufe()
	{
		if ( getIdAsInt() == VORSTUFE ) return true;
		return false;
	}

	public static void main( String[] args )
	{
		MsObject dummy = new Produktgruppe();
		System.out.println( "Dummy: " + dummy.toString() );	
	}

}
