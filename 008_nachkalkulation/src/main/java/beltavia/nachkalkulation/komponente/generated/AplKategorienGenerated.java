/*
 * Typed collection of AplKategorie elements in which every read through get, first() or last()
 * casts the stored element and passes it to the database's queryLoadObject before returning it.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AplKategorie;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AplKategorienGenerated extends MsAbstractCollection
	{
	public AplKategorienGenerated( )
		{
		super( );
		}

	public AplKategorienGenerated(Integer id)
		{
		super(id);
		}

	public AplKategorienGenerated( MsObject parent )
		{
		super( parent );
		}

	/**
	 * The cast throws ClassCastException if the stored element is not an AplKategorie, and the
	 * load step runs on each call.
	 */
	@Override
	public AplKategorie get( int index )
		{
		AplKategorie data = (AplKategorie)elements.get( index );
		MsSystem.getDatabase( ).queryLoadObject( data );
		return data;
		}

	public AplKategorie first()
		{
		return get( 0 );
		}

	/**
	 * For a collection of five this resolves to get(4); an empty collection leads to a request for
	 * index -1.
	 */
	public AplKategorie last()
		{
		return get( size( ) - 1);
		}

	@Override
	public String getElementTyp()
		{
		return "AplKategorie";
		}

	public String infoString() 
		{
		return super.infoString();
		}
	}
