package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBerichteKurzLangformGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// Anf Imports


/**
 * <code>VorbelegungBerichteKurzLangform</code>
 * ist eine auf <code>VorbelegungBerichteKurzLangformGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBerichteKurzLangform extends VorbelegungBerichteKurzLangformGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants

	protected final static int KURZFORM = 1;
	/**
	 * The record id selects the report form: 1 short form, 2 long form, 3 long form with section
	 * sums.
	 */
	protected final static int LANGFORM = 2;
	protected final static int LANGFORM_MIT_BEREICHSSUMMEN = 3;

// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBerichteKurzLangform()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBerichteKurzLangform</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBerichteKurzLangform( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBerichteKurzLangform</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBerichteKurzLangform( MsObject parentObject )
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
		MsSymbol anInstance = new VorbelegungBerichteKurzLangform();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Query'ies

	public boolean queryKurzform()
	{
		// For ids 1 to 3 exactly one of the three queries returns true; for any other id all
		// return false.
		if ( getIdAsInt() == KURZFORM )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	public boolean queryLangform()
	{
		if ( getIdAsInt() == LANGFORM )
		{
			return ( true );
		}
		else
		{
			return ( false );
		}
	}

	/**
	 * Tests for id 3, LANGFORM_MIT_BEREICHSSUMMEN.
	 */
	public boolean queryLangformMitZwischenSumme()
	{
		if ( getIdAsInt() == LANGFORM_MIT_BEREICHSSUMMEN )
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
