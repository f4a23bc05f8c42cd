package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBeschnittGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

// Anf Imports


/**
 * <code>VorbelegungBeschnitt</code>
 * ist eine auf <code>VorbelegungBeschnittGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBeschnitt extends VorbelegungBeschnittGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBeschnitt()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBeschnitt</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBeschnitt( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBeschnitt</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBeschnitt( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );
		(( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	public static void main( String args[] )
	{
		// This test entry uses the default constructor, which adds nothing here, so the instance
		// is not added to the Kalkulation database.
		MsObject anInstance = new VorbelegungBeschnitt();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	// Anf Accessible Components (Getter)


// Ende Accessible Components (Getter)

	// Anf Get Parent

	/**
	 * Ermittelt vom KalkulationsObject aus
	 * @return MsObject sqlParent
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
		return ( super.infoString() );
	}

// Ende Overwritten Methods

}


// Anf The Trailers


// Ende The Trailers
