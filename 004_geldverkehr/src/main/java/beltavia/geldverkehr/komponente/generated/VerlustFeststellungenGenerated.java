/*
 * Gives typed access to a collection of VerlustFeststellung elements. get casts each stored
 * element and loads it through MsSystem.getDatabase() rather than the Geldverkehr component
 * database, and first and last both delegate to get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.VerlustFeststellung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class VerlustFeststellungenGenerated extends MsAbstractCollection
{

	public VerlustFeststellungenGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerlustFeststellungenGenerated()
	{
		super();
	}

	public VerlustFeststellungenGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public VerlustFeststellung get( int index )
	{
		// A stored element of another type makes this cast throw ClassCastException.
		VerlustFeststellung result = ( VerlustFeststellung ) ( elements.get( index ) );
		MsSystem.getDatabase().queryLoadObject( result );
		return result;
	}

	public VerlustFeststellung first()
	{
		return get( 0 );
	}

	public VerlustFeststellung last()
	{
		// On an empty collection the index is -1.
		return get( this.size() - 1 );
	}

	public String getElementTyp()
	{
		return "VerlustFeststellung";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
