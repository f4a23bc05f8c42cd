/*
 * Holds one user's selection criteria for purchase positions: number range, period, status, type
 * and maximum count. createSqlSelectString builds a WHERE condition from the period and status.
 * getItems uses that condition to load frames, or takes frames it is given, and asks each frame
 * for its items, from the last frame to the first. The frames call back into the two
 * queryObjectInSelection overloads. Records whose id is at most SelectionTypen.getAnzahl() get a
 * recomputed period in place of any value passed to setZeitraum.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionClientDataGenerated;
import beltavia.system.MsCollection;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlTable;

/**
 * ein Objekt dieses Typs spiegelt die Selektionsdaten eines bestimmten Users wieder.
**/
public class SelectionClientData extends SelectionClientDataGenerated
{
    public SelectionClientData()
	{
		super();
		// Number and period filters start off, and the von/bis numbers start as EinkNummer objects
		// with no owner.
		setQueryNummern( false );
		setQueryZeitraum( false );
		initVonNummer();
		initBisNummer();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionClientData( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionClientData( MsObject owner )
	{
		this();
		setParent( owner );
		// The owner constructor replaces the unowned numbers with ones owned by this selection,
		// sets status Alle, and only then registers the object.
		setVonNummer( new EinkNummer( this ) );
		setBisNummer( new EinkNummer( this ) );
		setStatus( Einkauf.getEinkauf().getSelectionStati().getAlle() );
		Einkauf.getEinkauf().getDatabase().addObject( this );
	}
	/**
	* Constructor für eine Selection eines Users mit dem angegebenen Typ.
	*/
	public SelectionClientData( MsObject owner, ObjectId userId, SelectionTyp typ )
	{
		this( owner );
		// User and type are set after this(owner) has registered the object.
		setUser( userId );
		setTyp( typ );
	}
	public String createSqlSelectString( String tableName, MsObject owner )
	{
		// SQL-Bedingung fuer die Auswahl erzeugen:
		String whereStr = "";
		// The period flag picks the overload; with the flag off, the stored period does not enter
		// the condition.
		if( getQueryZeitraum().get() )
			whereStr = TwPositionenFrames.createSqlSelectString( tableName, owner, getZeitraum() );
		else
			whereStr = TwPositionenFrames.createSqlSelectString( tableName, owner );
		// Angebote und Gutschriften werden unabhaengig vom Status komplett ausgewählt:
		if( !tableName.equals( "einkangebot" ) && !tableName.equals( "einkgutschrift" ) )
			if( getStatus().equals( Einkauf.getEinkauf().getSelectionStati().getStatus2() ) || getStatus().equals( Einkauf.getEinkauf().getSelectionStati().getStatus3() ) )
				whereStr += " AND selectionstatus = '" +
					getStatus().getObjectId() + "'";
		return whereStr;
	}
	public EinkNummer getBisNummer()
	{
		return _bisNummer;
	}
	/**
     * der Selection wird als Parameter das aktuelle KomponentenObject übergeben.
	**/
	public MsCollection getItems( String tableName, MsObject komponente )
	{
		// The table is found by class name equal to tableName, and createAllObjects loads all
		// frames that match the built condition.
		SqlTable objectTable = Einkauf.getEinkauf().getDatabase().searchClassname( tableName );
		EinkPositionenFrames frames = new EinkPositionenFrames();
		frames.addAll( MsResultSet.createAllObjects( objectTable, createSqlSelectString( tableName, komponente ), objectTable.getName() ) );
		// das eigentliche Selektionieren:
		MsCollection collection = new MsCollection();
		// Frames are read from the last index down. A maximum of 0 means no limit. The check runs
		// only after a frame's items are added, so with max 10 and frames yielding 6 and 7 items,
		// the loop stops holding 13.
		for( int j = frames.size() - 1; j >= 0; j-- )
		{
			collection.addAll( frames.getFrame( j ).getItemsForSelection( this ) );
			if( getMaxAnzahl().get() != 0 )
			if( collection.size() >= getMaxAnzahl().get() )
				break;
		}
		return collection;
	}
	public MsCollection getItems( TwPositionenFrames frames )
	{
		// das eigentliche Selektionieren:
		MsCollection collection = new MsCollection();
		// Same loop as the database variant above, but on frames the caller supplies, with no
		// query.
		for( int j = frames.size() - 1; j >= 0; j-- )
		{
			collection.addAll( frames.getFrame( j ).getItemsForSelection( this ) );
			if( getMaxAnzahl().get() != 0 )
			if( collection.size() >= getMaxAnzahl().get() )
				break;
		}
		return collection;
	}
	/**
	* @return the SQL parent
	*/
	public MsObject getSqlParent()
	{
		return parent();
	}
	public EinkNummer getVonNummer()
	{
		return _vonNummer;
	}
	/**
	* extends the super classes method.
	*/
	public String infoString()
	{
		return super.infoString();
	}
	public void initBisNummer()
	{
		_bisNummer = new EinkNummer();
	}
	public void initVonNummer()
	{
		_vonNummer = new EinkNummer();
	}
	public static void main( String[] args )
	{
		SelectionClientData def = new SelectionClientData();
		System.out.println( "Dummy: " + def.toString() );
	}
	public boolean queryObjectInSelection( TwPosition position )
	{
		// Position level: only the status decides membership.
		return position.queryInSelection( getStatus() );
	}
	public boolean queryObjectInSelection( TwPositionenFrame position )
	{
		// Frame level: passes the number range, both flags, the result of getZeitraumCopy for the
		// stored period, and the status.
		return position.queryInSelection( getVonNummer(), getBisNummer(), getQueryNummern(),
			Einkauf.getEinkauf().getZeitraumCopy( getZeitraum() ), getQueryZeitraum(), getStatus() );
	}
	public void setZeitraum( MsDateRange zeitraum )
	{
		// With getAnzahl() at 5, id 3 ignores the argument and recomputes the period, while id 6
		// stores the given range.
		if( getIdAsInt() <= SelectionTypen.getAnzahl() )
			updateZeitraum();
		else
			super.setZeitraum( zeitraum );
	}
	public void updateDatabase()
	{
		// The von/bis numbers are separate objects, so each is saved after this record.
		super.updateDatabase();
		getVonNummer().updateDatabase();
		getBisNummer().updateDatabase();
	}
	public void updateZeitraum()
	{
		// Zeitraum vom Beginn des Vorjahres bis zum Ende des Geschäftsjahres:
		super.setZeitraum( new MsDateRange(
			Einkauf.getEinkauf().getFirma().getVorjahr().getZeitraum().getFrom(),
			Einkauf.getEinkauf().getFirma().getGeschäftsjahr().getZeitraum().getTo() ) );
	}
	void newMethod()
	{
	}
}
