/*
 * A collection of SelectionClientData records. search finds the record for a given type and user,
 * and updateZeitraum recomputes and saves the period of the records whose id is above
 * SelectionTypen.getAnzahl(). search limits by list index and updateZeitraum limits by record id.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionClientDatasGenerated;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;

public class SelectionClientDatas extends SelectionClientDatasGenerated
{
    public SelectionClientDatas()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionClientDatas( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionClientDatas( MsObject owner )
	{
		this();
		setParent( owner );
	}
	/**
	* extends the super classes method.
	*/
	public String infoString()
	{
		return super.infoString();
	}
	public static void main( String[] args )
	{
		SelectionClientDatas def = new SelectionClientDatas();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
	public SelectionClientData search( SelectionTyp typ, ObjectId userId )
	{
		// Starts at index 5, skipping the first five entries by position. It returns the first
		// entry that matches both type and user, or null if none does.
		for( int i = SelectionTypen.getAnzahl(); i < size(); i++ )
			if( get( i ).getTyp().equals( typ ) && get( i ).getUser().equals( userId ) )
				return get( i );
		return null;
	}
	public void updateZeitraum()
	{
		// Here the limit applies to each record's id, not its index; each matching record gets a
		// new period and is saved at once.
		for( int i = 0; i < size(); i++ )
			// die ersten SelectionTypen.getAnzahl() Selections sind Vorlagen:
			if( get( i ).getIdAsInt() > SelectionTypen.getAnzahl() )
			{
				get( i ).updateZeitraum();
				get( i ).updateDatabase();
			}
	}
}
