/*
 * An abstract collection of TwAbruf entries that sums the ordered, delivered and returned
 * quantities. Each getter loads each entry from the database before reading it. The total starts
 * at zero in the unit of the first entry.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAbrufeGenerated;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public abstract class TwAbrufe extends TwAbrufeGenerated
{
    public TwAbrufe()
	{
		super();
	}
	public TwAbrufe( Integer intId )
	{
		super( intId );
	}
	public TwAbrufe( MsObject owner )
	{
		super( owner );
	}
	public String infoString()
	{
		return super.infoString();
	}
	public MsMenge getGeliefertMenge()
	{
		// An empty collection returns a default MsMenge and loads nothing.
		if( isEmpty() )
			return new MsMenge();
		TwAbruf abruf = (TwAbruf)getElement( 0 );
		// The first entry is loaded only to get the unit for the zero start value.
		Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
		MsMenge menge = new MsMenge( 0, abruf.getGeliefertMenge().getEinheit() );
		// The loop starts at 0, so the first entry is loaded again. For entries of 5 and 3
		// delivered, the result is 8 in the first entry's unit.
		for( int i = 0; i < size(); i++ )
		{
			abruf = (TwAbruf)getElement( i );
			Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
			menge.add( abruf.getGeliefertMenge() );
		}
		return menge;
	}
	public MsMenge getMenge()
	{
		if( isEmpty() )
			return new MsMenge();
		// Same pattern as getGeliefertMenge, using each entry's ordered quantity.
		TwAbruf abruf = (TwAbruf)getElement( 0 );
		Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
		MsMenge menge = new MsMenge( 0, abruf.getMenge().getEinheit() );
		for( int i = 0; i < size(); i++ )
		{
			abruf = (TwAbruf)getElement( i );
			Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
			menge.add( abruf.getMenge() );
		}
		return menge;
	}
	public MsMenge getRetourniertMenge()
	{
		if( isEmpty() )
			return new MsMenge();
		// Same pattern again, using the returned quantities.
		TwAbruf abruf = (TwAbruf)getElement( 0 );
		Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
		MsMenge menge = new MsMenge( 0, abruf.getRetourniertMenge().getEinheit() );
		for( int i = 0; i < size(); i++ )
		{
			abruf = (TwAbruf)getElement( i );
			Einkauf.getEinkauf().getDatabase().queryLoadObject( abruf );
			menge.add( abruf.getRetourniertMenge() );
		}
		return menge;
	}
	void newMethod()
	{
	}
}
