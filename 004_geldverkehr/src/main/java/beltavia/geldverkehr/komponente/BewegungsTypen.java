/*
 * A list of movement types, looked up by their numeric object id. The named getters map each kind
 * to a fixed id through getID: 2 for a payment on an open item, 3 for an on-account payment, 4 for
 * a repayment. getID falls back to getUndefined when no entry has the id. The plural getters wrap
 * those lookups in new lists.
 */
package beltavia.geldverkehr.komponente;

import beltavia.system.MsObject;

public class BewegungsTypen
	extends beltavia.geldverkehr.komponente.generated.BewegungsTypenGenerated
{
	// -----------------------------------------------------------------------
	//	Konstruktoren
	// -----------------------------------------------------------------------

	public
	BewegungsTypen()
	{

	}

	public
	BewegungsTypen(Integer id)
	{
		this();
		setId( id );
	}

	public
	BewegungsTypen(MsObject parent)
	{
		this();
		setParent( parent );

	}

	// -----------------------------------------------------------------------
	//  Methoden
	// -----------------------------------------------------------------------

	public
	static void
	main(String[] args)
	{
		BewegungsTypen obj = new BewegungsTypen();
		System.out.println( "Dummy: " + obj.toString() );
	}

	public String
	infoString()
	{
		return super.infoString();
	}

	public BewegungsTyp
	getRückzahlung()
	{
		return getID( 4 );
	}

	public BewegungsTyp
	getAcontozahlung()
	{
		return getID( 3 );
	}

	public BewegungsTyp
	getID(int id)
	{
		for (int i = 0; i < size(); i++)
		{
			// A linear scan where the first match wins, so if ids repeat, the earlier entry is
			// returned.
			if( get( i ).getObjectId().getId().get() == id )
				return get( i );
		}
		// A missing id gives the undefined type, not null.
		return getUndefined();
	}

	public BewegungsTyp
	getUndefined()
	{
		for (int i = 0; i < size(); i++)
		{
			// The entry with id 1 serves as the undefined type.
			if( get( i ).getObjectId().getId().get() == 1 )
				return get( i );
		}
		// Without an entry of id 1, the last entry stands in.
		return last();
	}

	public BewegungsTyp
	getZahlungfürOffenenPosten()
	{
		return getID( 2 );
	}

	public BewegungsTypen
	getAcontoZahlungOP()
	{
		BewegungsTypen typen = new BewegungsTypen();
		// The list holds the payment for an open item first, then the on-account payment, each
		// possibly the undefined fallback.
		typen.add( getZahlungfürOffenenPosten() );
		typen.add( getAcontozahlung() );
		return typen;
	}

	public BewegungsTypen
	getRückzahlungen()
	{
		BewegungsTypen typen = new BewegungsTypen();
		typen.add( getRückzahlung() );
		return typen;
	}

	public BewegungsTypen
	getZahlungenfürOffenePosten()
	{
		BewegungsTypen typen = new BewegungsTypen();
		typen.add( getZahlungfürOffenenPosten() );
		return typen;
	}
}
