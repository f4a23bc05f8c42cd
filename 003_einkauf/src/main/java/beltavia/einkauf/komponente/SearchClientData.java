/*
 * Search data for a client that holds a TwPositionenFrame as its searched object. Every
 * constructor goes through this(), so the tab index always starts at -1. The owner constructor
 * sets the parent but does not register the object with the database.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SearchClientDataGenerated;
import beltavia.system.MsObject;

public class SearchClientData extends SearchClientDataGenerated
{
    public SearchClientData()
	{
		super();
		// Every other constructor calls this(), so each instance starts with this -1 tab index.
		setTabIndex( -1 );
	}
	/**
	* Default Constructor für Querying.
	*/
	public SearchClientData( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SearchClientData( MsObject owner )
	{
		this();
		setParent( owner );
	}
	/**
	* @return the SQL parent
	*/
	public MsObject getSqlParent()
	{
		return parent();
	}
	/**
	* extends the super classes method.
	*/
	public String infoString()
	{
		return super.infoString();
	}
	public void initSearchedObject()
	{
	}
	public static void main( String[] args )
	{
		SearchClientData def = new SearchClientData();
		System.out.println( "Dummy: " + def.toString() );
	}
	void newMethod()
	{
	}
	/**
	 * Returns the stored field directly; the empty initSearchedObject above does not assign it.
	 */
	public TwPositionenFrame getSearchedObject()
	{
		return _searchedObject;
	}
}
