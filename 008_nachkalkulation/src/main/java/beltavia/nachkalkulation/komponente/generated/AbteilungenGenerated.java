/*
 * Typed collection of Abteilung elements: get casts the stored element and runs it through the
 * database's queryLoadObject before returning it, and first() and last() both go through get.
 */
package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.Abteilung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class AbteilungenGenerated extends MsAbstractCollection
	{
	public AbteilungenGenerated( )
		{
		super( );
		}

	public AbteilungenGenerated( Integer id )
		{
		super( id );
		}

	public AbteilungenGenerated( MsObject parent )
		{
		super( parent );
		}

	/**
	 * Every call, not only the first, passes the element to queryLoadObject; a stored element of
	 * another type fails the cast with a ClassCastException.
	 */
	@Override
	public Abteilung get(int index)
		{
		Abteilung data = (Abteilung) elements.get(index);
		MsSystem.getDatabase().queryLoadObject(data);
		return data;
		}

	public Abteilung first()
		{
		return get(0);
		}

	/**
	 * With three elements this asks get for index 2; on an empty collection it asks for index -1.
	 */
	public Abteilung last()
		{
		return get(size() - 1);
		}

	@Override
	public String getElementTyp()
		{
		return "Abteilung";
		}

	public String infoString()
		{
		return super.infoString();
		}
	}
