/*
 * Gives typed access to a collection of RufcckzahlungsVereinbarung elements. get casts the stored
 * element and has the component database, reached through the Geldverkehr singleton, load it.
 * first and last both go through get, so each returned element has been passed to queryLoadObject.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.RufcckzahlungsVereinbarung;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class RufcckzahlungsVereinbarungenGenerated extends AbstractGeldverkehrObjects
{

	public RufcckzahlungsVereinbarungenGenerated( Integer id )
	{
		super( id );
	}

	public RufcckzahlungsVereinbarungenGenerated()
	{
		super();
	}

	public RufcckzahlungsVereinbarungenGenerated( MsObject parent )
	{
		super( parent );
	}

	public RufcckzahlungsVereinbarung first()
	{
		return get( 0 );
	}

	public RufcckzahlungsVereinbarung get( int index )
	{
		// A stored element of another type makes this cast throw ClassCastException.
		RufcckzahlungsVereinbarung result = ( RufcckzahlungsVereinbarung ) ( elements.get( index ) );
		( ( MsKomponentenObject ) ( Geldverkehr.getGeldverkehr() ) ).getDatabase().queryLoadObject( result );
		return result;
	}

	public String getElementTyp()
	{
		// The type name returned here is spelled differently from the Java class name, so it
		// cannot be derived from the class.
		return "RückzahlungsVereinbarung";
	}

	public String infoString()
	{
		return super.infoString();
	}

	public RufcckzahlungsVereinbarung last()
	{
		// With size() at 0 this becomes get(-1).
		return get( size() - 1 );
	}

}
