package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungFertigungskostenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// Anf Imports


/**
 * <code>VorbelegungFertigungskosten</code>
 * ist eine auf <code>VorbelegungFertigungskostenGenerated</code> aufbauende Komponente.
 */
public class VorbelegungFertigungskosten extends VorbelegungFertigungskostenGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants

	protected final static int STUNDENSATZ1 = 1;
	/**
	 * The record id selects the hourly rate: 1 is rate one and 2 is rate two. Any other id makes
	 * both queries false.
	 */
	protected final static int STUNDENSATZ2 = 2;

	// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungFertigungskosten()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungFertigungskosten</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungFertigungskosten( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungFertigungskosten</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungFertigungskosten( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );
		(( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	// Anf Get Parent

	/**
	 * Ermittelt vom KalkulationsObject aus
	 * @return MsObject sqlPatrent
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
		MsSymbol anInstance = new VorbelegungFertigungskosten();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Query'ies

	public boolean querystundenSatz1()
	{
		// True only for id 1.
		if ( getIdAsInt() == STUNDENSATZ1 )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	/**
	 * True only for id 2.
	 */
	public boolean querystundenSatz2()
	{
		if ( getIdAsInt() == STUNDENSATZ2 )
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
