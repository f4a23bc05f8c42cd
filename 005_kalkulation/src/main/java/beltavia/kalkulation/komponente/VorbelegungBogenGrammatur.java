package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungBogenGrammaturGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

// Anf Imports


/**
 * <code>VorbelegungBogenGrammatur</code>
 * ist eine auf <code>VorbelegungBogenGrammaturGenerated</code> aufbauende Komponente.
 */
public class VorbelegungBogenGrammatur extends VorbelegungBogenGrammaturGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungBogenGrammatur()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neue <code>VorbelegungBogenGrammatur</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungBogenGrammatur( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neue <code>VorbelegungBogenGrammatur</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungBogenGrammatur( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		this();
		// Unlike the sibling classes, this constructor uses this() and then setParent. The parent
		// is set before the object is added to the database.
		setParent( parentObject );
		(( MsKomponentenObject ) Kalkulation.getKalkulation()).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	public static void main( String args[] )
	{
		MsObject anInstance = new VorbelegungBogenGrammatur();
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

	public VorbelegungBogenGrammatur( MsObject theParent, MsInteger grammatur )
	{
		// Same order as the parent constructor: the parent is set, the object is added to the
		// database, and only then is the grammage assigned.
		this();
		setParent( theParent );
		( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().addObject( this );
		setGrammatur( grammatur );
	}

	/**
	 * Setzt die Grammatur dieses Eintrags und schreibt ihn in die Datenbank.
	 */
	public void eintragRegistrieren( MsInteger grammatur )
	{
		new VorbelegungBogenGrammatur();

		// Overwrites the grammage of this entry and then persists it.
		setGrammatur( grammatur );
		updateDatabase();
	}

	// Anf TheData Interface

	public ParameterHashtable getTheDataFor( String theContext )
	{
		// The context name is compared ignoring case; every other context is handled by the base
		// class.
		if ( theContext.equalsIgnoreCase( "GrammaturBogenBearbeitenFrame" ) )
		{
			return getTheDataForBogenGrammaturBearbeiten();
		}
		else
		{
			return ( super.getTheDataFor( theContext ) );
		}
	}

	public ParameterHashtable getTheDataForBogenGrammaturBearbeiten()
	{
		// Keys are given in type and name pairs: type Integer, name grammatur.
		String[] keys =
						{
						"Integer", "grammatur"};

		ParameterHashtable ph = new ParameterHashtable( keys );

		ph.putInteger( "grammatur", getGrammatur() );

		return ( ph );
	}

	public void storeTheDataFor( String theContext, ParameterHashtable theData )
	{
		if ( theContext.equalsIgnoreCase( "GrammaturBogenBearbeitenFrame" ) )
		{
			storeTheDataForBogenGrammaturBearbeiten( theData );
		}
		else
		{
			super.storeTheDataFor( theContext, theData );
		}
	}

	public void storeTheDataForBogenGrammaturBearbeiten( ParameterHashtable theData )
	{
		// The stored value is rebuilt from its string form into a new MsInteger. A missing
		// "grammatur" entry throws NullPointerException at toString.
		eintragRegistrieren( new MsInteger( theData.getInteger( "grammatur" )
						.toString() ) );
	}

	// Ende TheData Interface

	public String tableName()
	{
		// Used as the table label; a null grammage throws NullPointerException.
		return getGrammatur().toString();
	}
}


// Anf The Trailers


// Ende The Trailers
