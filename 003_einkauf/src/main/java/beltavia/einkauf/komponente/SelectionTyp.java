package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionTypGenerated;
import beltavia.system.MsObject;

/**
* Holds Data about typ of positionen in an einkaufs transaction.
*/
public class SelectionTyp extends SelectionTypGenerated
{
    public SelectionTyp()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionTyp( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionTyp( MsObject owner )
	{
		// The parent is set before the object is added to the database, the same order as in
		// SelectionStatus.
		this();
		setParent( owner );
		Einkauf.getEinkauf().getDatabase().addObject( this );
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
	public static void main( String[] args )
	{
		SelectionTyp def = new SelectionTyp();
		System.out.println( "Dummy: " + def.toString() );
	}
}
