/*
 * Typed collection of ProviBetragProzent records that loads each element from the system database
 * whenever it is fetched through get, first or last; a stored element of another type makes the
 * cast in get throw ClassCastException.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviBetragProzent;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviBetragProzenteGenerated extends MsAbstractCollection
{
	public ProviBetragProzenteGenerated()
	{
		super();
	}

	public ProviBetragProzenteGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBetragProzenteGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public ProviBetragProzent get(int i)
	{
		ProviBetragProzent result = (ProviBetragProzent)super.elements.get(i);
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public ProviBetragProzent first()
	{
		return get(0);
	}

	public ProviBetragProzent last()
	{
		// The index is size()-1, so -1 for an empty collection.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "ProviBetragProzent";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
