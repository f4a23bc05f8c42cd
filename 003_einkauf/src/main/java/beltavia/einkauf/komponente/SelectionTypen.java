/*
 * A collection of selection types with index constants ANFRAGEN through GUTSCHRIFTEN (0 to 4) and
 * a fixed count of 5.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionTypenGenerated;
import beltavia.system.MsObject;

public class SelectionTypen extends SelectionTypenGenerated
{
    /**
     * The five constants are positions 0 to 4, which matches the count returned by getAnzahl.
     */
    public static final int ANFRAGEN = 0;
    public static final int BESTELLUNGEN = 1;
    public static final int LIEFERUNGEN = 2;
    public static final int RECHNUNGEN = 3;
    public static final int GUTSCHRIFTEN = 4;
    public SelectionTypen()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionTypen( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionTypen( MsObject owner )
	{
		this();
		setParent( owner );
	}
	/**
	* Anzahl der Selektionstypen (ANFRAGEN bis GUTSCHRIFTEN).
	*/
	public static int getAnzahl()
	{
		// SelectionClientData and SelectionClientDatas use this value as the boundary for the
		// first five records, so adding a type means changing it here too.
		return 5;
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
		SelectionTypen def = new SelectionTypen();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
}
