package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBogenPapierFarbeGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.ParameterHashtable;

// Anf Imports


/**
 * <code>VorbelegungBogenPapierFarbe</code>
 * ist eine auf <code>VorbelegungBogenPapierFarbeGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBogenPapierFarbe extends VorbelegungBogenPapierFarbeGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBogenPapierFarbe()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBogenPapierFarbe</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBogenPapierFarbe( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBogenPapierFarbe</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBogenPapierFarbe( MsObject parentObject )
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
		MsObject anInstance = new VorbelegungBogenPapierFarbe();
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

	public VorbelegungBogenPapierFarbe( MsObject theParent, MsString farbe )
	{
		this();
		// The parent is set before the object is added to the database; the colour is assigned
		// afterwards.
		setParent( theParent );
		( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().addObject( this );
		setFarbe( farbe );
	}

	/**
	 * Setzt die Farbe dieses Eintrags und schreibt ihn in die Datenbank.
	 */
	public void eintragRegistrieren( MsString farbe )
	{
		new VorbelegungBogenPapierFarbe();

		// Overwrites the colour of this entry and then persists it.
		setFarbe( farbe );
		updateDatabase();
	}

	// Anf TheData Interface

	public ParameterHashtable getTheDataFor( String theContext )
	{
		// The context name is compared ignoring case; every other context is handled by the base
		// class.
		if ( theContext.equalsIgnoreCase( "PapierfarbeBogenBearbeitenFrame" ) )
		{
			return getTheDataForBogenPapierfarbeBearbeiten();
		}
		else
		{
			return ( super.getTheDataFor( theContext ) );
		}
	}

	public ParameterHashtable getTheDataForBogenPapierfarbeBearbeiten()
	{
		// Keys are given in type and name pairs: type String, name papierfarbe.
		String[] keys =
						{
						"String", "papierfarbe"};

		ParameterHashtable ph = new ParameterHashtable( keys );

		ph.putString( "papierfarbe", getFarbe() );

		return ( ph );
	}

	public void storeTheDataFor( String theContext, ParameterHashtable theData )
	{
		if ( theContext.equalsIgnoreCase( "PapierfarbeBogenBearbeitenFrame" ) )
		{
			storeTheDataForBogenPapierfarbeBearbeiten( theData );
		}
		else
		{
			super.storeTheDataFor( theContext, theData );
		}
	}

	public void storeTheDataForBogenPapierfarbeBearbeiten( ParameterHashtable theData )
	{
		// The value is copied into a new MsString via its string form. A missing "papierfarbe"
		// entry throws NullPointerException at toString.
		eintragRegistrieren( new MsString( theData.getString( "papierfarbe" )
						.toString() ) );
	}

	// Ende TheData Interface

	public String tableName()
	{
		// Used as the table label; a null colour throws NullPointerException.
		return getFarbe().toString();
	}
}


// Anf The Trailers


// Ende The Trailers
