/*
 * A holding entry that pays towards a business event for a person account. It matches an event by
 * equals, and its table row shows placeholders when no event is linked.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.BestandZahlungGenerated;
import beltavia.system.MsObject;

public class BestandZahlung extends BestandZahlungGenerated
{
	public BestandZahlung()
	{
		super();
	}

	public BestandZahlung ( Integer id )
	{
		super( id );
	}

	public BestandZahlung( MsObject object )
	{
		super( object );
		Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	}

	public static void main( String args[] )
	{
		MsObject object = new BestandZahlung();
		System.out.println( "Dummy: " + object.toString() );
	}
	public MsObject getSqlParent()
	{
		return parent();
	}
	public String infoString()
	{
		return super.infoString();
	}
	public BestandZahlung( AbstractPersonenKonto konto )
	{
	    this();
	    setParent( konto );
	    Geldverkehr.getGeldverkehr().getDatabase().addObject( this );
	    // The payments list is set only in this constructor, after the object is registered with
	    // the database; unlike the other entry types, the no-argument constructor leaves it unset.
	    _zahlungen = new Zahlungen();
	}
    public boolean hasGeschäftsvorfall( AbstractGeschue4ftsVorfall zahlung )
    {
        // The null check comes first, so an entry without a business event never matches and never
        // throws.
        return getGeschäftsVorfall() != null && getGeschäftsVorfall().equals( zahlung );
    }
	public void initGeschäftsVorfall()
	{
	}
    public boolean isBestandZahlung()
    {
        return true;
    }
	public String tableName()
    {
        // Row columns: account name, invoice number, event date, currency name, amount; both event
        // columns show " -- " when no event is linked.
        return getAbstractPersonenKonto().getName() + "|" +
			   (getGeschäftsVorfall() == null ? " -- " : getGeschäftsVorfall().getRechnungsNrString()) + "|" +
               (getGeschäftsVorfall() == null ? " -- " : getGeschäftsVorfall().getDatum().toString()) + "|" +
               getBetrag().getWährung().getName() + "|" +
               getBetrag();
    }
}
