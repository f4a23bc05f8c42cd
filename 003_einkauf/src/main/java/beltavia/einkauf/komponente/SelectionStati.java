/*
 * A collection of selection statuses read by position. Index 0 is Alle, and indices 1 and 2 are
 * the two statuses that SelectionClientData turns into an SQL status condition. The accessors rely
 * on at least three entries in that order.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionStatiGenerated;
import beltavia.system.MsObject;

public class SelectionStati extends SelectionStatiGenerated
{
    private int ALLE;
    private int STATUS2;
    private int STATUS3;
    public SelectionStati()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionStati( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionStati( MsObject owner )
	{
		this();
		setParent( owner );
	}
	public SelectionStatus getAlle()
	{
		return get( 0 );
	}
	public SelectionStatus getStatus( boolean bestellung )
	{
		// true returns the same entry as getStatus2 (index 1), and false the same as getStatus3
		// (index 2).
		if( bestellung )
			return get( 1 );
		else
			return get( 2 );
	}
	public SelectionStatus getStatus2()
	{
		return get( 1 );
	}
	public SelectionStatus getStatus3()
	{
		return get( 2 );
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
		SelectionStati def = new SelectionStati();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
}
