/*
 * Typed collection of Arbeitsplatz elements; get casts the stored element and runs it through the
 * database's queryLoadObject, and first() and last() reuse get so they get the same step.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Arbeitsplatz;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ArbeitsplaetzeGenerated extends MsAbstractCollection
	{
	public ArbeitsplaetzeGenerated( )
		{
		super( );
		}

	public ArbeitsplaetzeGenerated(Integer id)
		{
		super(id);
		}

	public ArbeitsplaetzeGenerated( MsObject parent )
		{
		super( parent );
		}

	/**
	 * Repeats the load step on each access; an element of another type makes the cast throw
	 * ClassCastException.
	 */
	@Override
	public Arbeitsplatz get( int index )
		{
		Arbeitsplatz data = (Arbeitsplatz)elements.get( index );
		MsSystem.getDatabase( ).queryLoadObject( data );
		return data;
		}

	public Arbeitsplatz first()
		{
		return get( 0 );
		}

	/**
	 * With two elements this reads index 1; with none it reads index -1.
	 */
	public Arbeitsplatz last()
		{
		return get( size( ) - 1);
		}

	@Override
	public String getElementTyp()
		{
		return "Arbeitsplatz";
		}

	public String infoString() 
		{
		return super.infoString();
		}
	}
