/*
 * Gives typed access to a collection of VerrechnungDebKred elements. get casts each stored element
 * and loads it through MsSystem.getDatabase(), and first and last both delegate to get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.VerrechnungDebKred;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class VerrechnungenDebKredGenerated extends MsAbstractCollection
{

	public VerrechnungenDebKredGenerated( Integer id )
	{
		this();
		setId( id );
	}

	public VerrechnungenDebKredGenerated()
	{
		super();
	}

	public VerrechnungenDebKredGenerated( MsObject parent )
	{
		this();
		setParent( parent );
	}

	public VerrechnungDebKred get( int index )
	{
		// The cast throws ClassCastException for an element of another type.
		VerrechnungDebKred result = ( VerrechnungDebKred ) ( elements.get( index ) );
		MsSystem.getDatabase().queryLoadObject( result );
		return result;
	}

	public VerrechnungDebKred first()
	{
		return get( 0 );
	}

	public VerrechnungDebKred last()
	{
		// On an empty collection the index passed is -1.
		return get( this.size() - 1 );
	}

	public String getElementTyp()
	{
		return "VerrechnungDebKred";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
