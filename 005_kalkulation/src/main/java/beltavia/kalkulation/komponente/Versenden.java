package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.kalkulation.komponente.generated.VersendenGenerated;
import beltavia.kalkulation.komponente.generated.Voreinstellungen2Generated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

// Anf Imports


/**
 * <code>Versenden</code>
 * ist eine auf <code>VersendenGenerated</code> aufbauende Komponente.
 */
public class Versenden extends VersendenGenerated
{
	// Anf The Attributes


// Ende The Attributes

	// Anf The Constants

	protected final static int AVG = 131;

// Ende The Constants

	/**
	 * Standardkonstruktor
	 */
	public Versenden()
	{
		// Anf Default Constructor


// Ende Default Constructor
	}

	/**
	 * Neuer <code>Versenden</code> mit DB id.
	 * @param anIntegerIndex
	 */
	public Versenden( Integer anIntegerIndex )
	{
		// Anf Super Constructor Component

		super( anIntegerIndex );


// Ende Super Constructor Component
	}

	/**
	 * Neuer <code>Versenden</code> mit Rueckwaertsverweis(parent)
	 * @param parentObject wird Bezugselement fuer die DB Datenbankverwaltung
	 */
	public Versenden( MsObject parentObject )
	{
		// Anf Super Constructor Object parentObject

		super( parentObject );
		( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().addObject( this );


// Ende Super Constructor Object parentObject
	}

	/**
	 * Toplevel Einsprungpunkt fuer Testen
	 * @param args [] Kommandozeilen
	 */
	public static void main( String args[] )
	{
		MsObject anInstance = new Versenden();
		//		Testen verwendet das toString
		System.out.println( "Dummy: " + anInstance.toString() );

		// Anf Example of Use (Main Application)


// Ende Example of Use (Main Application)
	}

	/**
	 * Neuer <code>Versenden</code> mit Rueckwaertsverweis(parent) und zugeordnetem Produktteil,
	 * wird bei der DB Datenbankverwaltung angemeldet und initialisiert.
	 * @param theParent wird Bezugselement fuer die DB Datenbankverwaltung
	 * @param produktTeil wird zugeordnetes Produkt
	 */
	public Versenden( MsObject theParent, AbstractProduktteil produktTeil )
	{
		// The parent is set before the object is added to the Kalkulation database, so it is
		// already present when the object is added.
		this();
		setParent( theParent );
		( ( MsKomponentenObject ) Kalkulation.getKalkulation() ).getDatabase().addObject( this );
		// The product part is assigned before initialize runs, so it is present for the base
		// initialisation.
		setProduktteileOderAggregat( produktTeil );
		this.initialize();
	}

	/**
	 * Always returns the constant AVG, 131.
	 */
	public int _avgIndex()
	{
		return ( AVG );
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

	/**
	 * Setzt Anzahl und Parameter auf 1 und die Versandart aus den Voreinstellungen.
	 */
	public void initialize()
	{
		// The base initialisation runs first, so the quantity, parameter and shipping type set
		// below overwrite any values it sets.
		super.initialize();
		setAnzahl( 1 );
		setParameter( 1 );
		// The shipping type default comes from the Voreinstellungen2 of the calculation
		// parameters. The casts throw ClassCastException if those objects are of another type.
		setVersandArt( ( ( Voreinstellungen2Generated ) ( ( KalkulationsParameterGenerated ) getKalkParameter() ).getVoreinstellungen2() ).getVorbelegungVersandart() );
	}


	// Anf TheData Interface
// Ende TheData Interface
}


// Anf The Trailers


// Ende The Trailers
