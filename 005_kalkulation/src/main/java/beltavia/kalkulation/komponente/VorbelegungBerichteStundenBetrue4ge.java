package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBerichteStundenBetrue4geGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// Anf Imports


/**
 * <code>VorbelegungBerichteStundenBetrue4ge</code>
 * ist eine auf <code>VorbelegungBerichteStundenBetrue4geGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBerichteStundenBetrue4ge extends VorbelegungBerichteStundenBetrue4geGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants

	protected final static int MIT_BETRÄGEN_MIT_STUNDEN = 1;
	/**
	 * The ids combine two flags: 1 amounts and hours, 2 hours only, 3 neither, 4 amounts only.
	 */
	protected final static int OHNE_BETRÄGE_MIT_STUNDEN = 2;
	protected final static int OHNE_BETRÄGE_OHNE_STUNDEN = 3;
	protected final static int MIT_BETRÄGE_OHNE_STUNDEN = 4;



// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBerichteStundenBetrue4ge()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBerichteStundenBetrue4ge</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBerichteStundenBetrue4ge( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBerichteStundenBetrue4ge</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBerichteStundenBetrue4ge( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );
		(( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	// Anf Get Parent

	/**
	 * Ermittelt vom KalkulationsObject aus
	 * @return MsObject sqlParent
	 */
	public MsObject getSqlParent()
	{
		return parent();
	}

// Ende Get Parent

	// Anf Overwritten Methods

	/**
	 * Liefert bei Tabellen und Zeilendarstellungen zur Kennzeichnung des Objektes den aktuellen Kurznamen zurueck.
	 * informiert in kurzer Form ueber Objekt
	 * @return String aktueller Kurzname des Objektes
	 */
	public String infoString()
	{
		return ( super.infoString() );
	}



// Ende Overwritten Methods

	public static void main( String args[] )
	{
		MsSymbol anInstance = new VorbelegungBerichteStundenBetrue4ge();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Query'ies
	public boolean queryBeträge()
	{
		// True for ids 1 and 4, the two variants that include amounts.
		if ( ( getIdAsInt() == MIT_BETRÄGEN_MIT_STUNDEN ) || ( getIdAsInt() == MIT_BETRÄGE_OHNE_STUNDEN ) )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	/**
	 * True only for id 1, the same condition as queryBeträgeUndStunden.
	 */
	public boolean queryBeträgeStunden()
	{
		if ( getIdAsInt() == MIT_BETRÄGEN_MIT_STUNDEN )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	public boolean queryBeträgeUndStunden()
	{
		if ( getIdAsInt() == MIT_BETRÄGEN_MIT_STUNDEN )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	public boolean queryMitBeträgeOhneStunden()
	{
		if ( getIdAsInt() == MIT_BETRÄGE_OHNE_STUNDEN )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}



	public boolean queryOhneBeträgeMitStunden()
	{
		if ( getIdAsInt() == OHNE_BETRÄGE_MIT_STUNDEN )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	public boolean queryOhneBeträgeOhneStunden()
	{
		// Id 3 is the only value for which both queryBeträge and queryStunden return false.
		if ( getIdAsInt() == OHNE_BETRÄGE_OHNE_STUNDEN )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	public boolean queryStunden()
	{
		// True for ids 1 and 2, the two variants that include hours.
		if ( ( getIdAsInt() == MIT_BETRÄGEN_MIT_STUNDEN ) || ( getIdAsInt() == OHNE_BETRÄGE_MIT_STUNDEN ) )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	// Ende Query'ies
}


// Anf The Trailers


// Ende The Trailers
