/*
 * Gives typed access to a collection of AbstractPersonenKonto elements. get casts the stored
 * element and has the component database load it, and first and last both go through get, so every
 * element handed out has been passed to queryLoadObject.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.AbstractPersonenKonto;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class PersonenKontenGenerated extends AbstractGeldverkehrObjects
{

	public PersonenKontenGenerated( Integer id )
	{
		super( id );
	}

	public PersonenKontenGenerated()
	{
		super();
	}

	public PersonenKontenGenerated( MsObject parent )
	{
		super( parent );
	}

	public AbstractPersonenKonto first()
	{
		return get( 0 );
	}

	public AbstractPersonenKonto get( int index )
	{
		// The cast throws ClassCastException if the stored element is not an
		// AbstractPersonenKonto.
		AbstractPersonenKonto result = ( AbstractPersonenKonto ) ( elements.get( index ) );
		( ( MsKomponentenObject ) ( Geldverkehr.getGeldverkehr() ) ).getDatabase().queryLoadObject( result );
		return result;
	}

	public String getElementTyp()
	{
		return "AbstractPersonenKonto";
	}

	public String infoString()
	{
		return super.infoString();
	}

	public AbstractPersonenKonto last()
	{
		// On an empty collection this asks get for index -1.
		return get( size() - 1 );
	}

}
