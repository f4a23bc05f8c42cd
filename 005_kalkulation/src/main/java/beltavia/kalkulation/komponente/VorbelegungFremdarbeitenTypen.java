package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.VorbelegungFremdarbeitenTypenGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.ParameterHashtable;

// Anf Imports


/**
 * <code>VorbelegungFremdarbeitenTypen</code>
 * ist eine auf <code>VorbelegungFremdarbeitenTypenGenerated</code> aufbauende Komponente.
 */
public class VorbelegungFremdarbeitenTypen extends VorbelegungFremdarbeitenTypenGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants


// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public VorbelegungFremdarbeitenTypen()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neuer <code>VorbelegungFremdarbeitenTypen</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public VorbelegungFremdarbeitenTypen( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neuer <code>VorbelegungFremdarbeitenTypen</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public VorbelegungFremdarbeitenTypen(MsObject parentObject)
	{
		// Anf Super Constructor Object parentObject

		super(parentObject);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);


// Ende Super Constructor Object parentObject
	}

	/**
	 * Toplevel Einsprungpunkt fuer Testen
	 * @param args [] Kommandozeilen
	 */
	public static void main(String args[])
	{
		// This test entry uses the default constructor, which adds nothing here, so the instance
		// is not added to the Kalkulation database.
		MsObject anInstance = new VorbelegungFremdarbeitenTypen();
		//		Testen verwendet das toString
		System.out.println("Dummy: " + anInstance.toString());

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

	// Anf TheData Interface

	public void storeTheDataForKalkparameterFremdarbeiten(ParameterHashtable theData)
	{
		// Each form field holds the id of a FremdarbeitenTyp object, which is resolved here. A
		// resolved object of another type throws ClassCastException before anything is stored.
		setVorstufe ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenVorstufe" ) );
		setPlattenkopie ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenPlattenkopie" ) );
		setVorschneiden ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenVorschneiden" ) );
		setDruck ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenDruck" ) );
		setWeiterverarbeitung ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenWeiterverarbeitung" ) );
		setBuBi (( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId("queryFremdEigenBuBi"));
		setVersand ( ( FremdarbeitenTyp) theData.getTheObjectFromNamedObjectId( "queryFremdEigenVersand" ) );
		// Persists once, after all seven work steps have been set.
		updateDatabase();
	}

// Ende TheData Interface
}


// Anf The Trailers


// Ende The Trailers
