package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VersandKategorienGenerated;
import beltavia.system.MsObject;

// Anf Imports


/**
 * <code>VersandKategorien</code>
 * ist eine auf <code>VersandKategorienGenerated</code> aufbauende Komponente.
 */
public class VersandKategorien extends VersandKategorienGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VersandKategorien()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VersandKategorien</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VersandKategorien( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VersandKategorien</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VersandKategorien( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );


// Ende Super Constructor Object parentObject
	}

	/**
	 * Toplevel Einsprungpunkt fuer Testen
	 * @param args [] Kommandozeilen
	 */
	public static void main( String args[] )
	{
		// This test entry uses the default constructor, which here only runs the inherited one and
		// sets no parent.
		MsObject anInstance = new VersandKategorien();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Accessible Components (Getter)


// Ende Accessible Components (Getter)

	// Anf Get Parent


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
