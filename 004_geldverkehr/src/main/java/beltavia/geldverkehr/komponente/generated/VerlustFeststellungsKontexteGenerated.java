/*
 * Gives typed access to a collection of VerlustFeststellungsKontext elements. get casts each
 * stored element and has MsSystem.getDatabase() load it before returning it. first and last
 * delegate to get, so they load their element as well.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.VerlustFeststellungsKontext;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class VerlustFeststellungsKontexteGenerated extends MsAbstractCollection
{

	public VerlustFeststellungsKontexteGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerlustFeststellungsKontexteGenerated()
	{
		super();
	}

	public VerlustFeststellungsKontexteGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public VerlustFeststellungsKontext get( int index )
	{
		// The cast throws ClassCastException for an element of another type.
		VerlustFeststellungsKontext result = ( VerlustFeststellungsKontext ) ( elements.get( index ) );
		MsSystem.getDatabase().queryLoadObject( result );
		return result;
	}

	public VerlustFeststellungsKontext first()
	{
		return get( 0 );
	}

	public VerlustFeststellungsKontext last()
	{
		// With size() at 0 this calls get(-1).
		return get( this.size() - 1 );
	}

	public String getElementTyp()
	{
		return "VerlustFeststellungsKontext";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
