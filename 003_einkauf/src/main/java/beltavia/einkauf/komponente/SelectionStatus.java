package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.SelectionStatusGenerated;
import beltavia.system.MsObject;

/**
* Holds Data about status of positionen in an einkaufs transaction.
*/
public class SelectionStatus extends SelectionStatusGenerated
{
    public SelectionStatus()
	{
		super();
	}
	/**
	* Default Constructor für Querying.
	*/
	public SelectionStatus( Integer intId )
	{
		this();
		setId( intId );
	}
	/**
	* Default Constructor für neue Instanzen.
	*/
	public SelectionStatus( MsObject owner )
	{
		// New statuses are added to the Einkauf database at once, so they must get their owner
		// before that.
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
		SelectionStatus def = new SelectionStatus();
		System.out.println( "Dummy: " + def.toString() );
	}
}
