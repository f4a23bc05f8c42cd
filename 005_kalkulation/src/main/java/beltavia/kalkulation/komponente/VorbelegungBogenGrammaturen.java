package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBogenGrammaturenGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsObject;

// Anf Imports


/**
 * <code>VorbelegungBogenGrammaturen</code>
 * ist eine auf <code>VorbelegungBogenGrammaturenGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBogenGrammaturen extends VorbelegungBogenGrammaturenGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBogenGrammaturen()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBogenGrammaturen</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBogenGrammaturen( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBogenGrammaturen</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBogenGrammaturen( MsObject parentObject )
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
		MsObject anInstance = new VorbelegungBogenGrammaturen();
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
		return ( super.infoString() );
	}


// Ende Overwritten Methods

	public void addGrammatur( MsInteger grammatur )
	{
		// The new entry takes this collection's parent as its back reference, and its constructor
		// adds it to the database before it is added here.
		add( new VorbelegungBogenGrammatur( parent(), grammatur ) );
	}
}


// Anf The Trailers


// Ende The Trailers
