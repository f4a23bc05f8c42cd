package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VersandartGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

// Anf Imports


/**
 * <code>Versandart</code>
 * ist eine auf <code>VersandartGenerated</code> aufbauende Komponente.
 */
public class Versandart extends VersandartGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public Versandart()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>Versandart</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public Versandart( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>Versandart</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public Versandart( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );
		(( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	/**
	 * Toplevel Einsprungpunkt fuer Testen
	 * @param args [] Kommandozeilen
	 */
	public static void main( String args[] )
	{
		// This test entry uses the default constructor, which adds nothing here, so the instance
		// is not added to the Kalkulation database.
		MsSymbol anInstance = new Versandart();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Get Parent

	/**
	 * Ermittelt vom KalkulationsObject aus
	 * @return MsObject sqlPatrent
	 */
	public MsObject getSqlParent()
	{
		// Returns the back reference passed at construction, which serves as the reference element
		// for the database management.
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
		// Delegates unchanged to the generated base; the override is a hook for a class-specific
		// short name.
		return ( super.infoString() );
	}



// Ende Overwritten Methods
}


// Anf The Trailers


// Ende The Trailers
