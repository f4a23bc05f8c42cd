/*
 * Typed collection of ProviAnschrift elements: get casts the entry at index i and asks the system
 * database to load it before returning it, and first and last both go through get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviAnschrift;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviAnschriftenGenerated extends MsAbstractCollection
{
	public ProviAnschriftenGenerated()
	{
		super();
	}

	public ProviAnschriftenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviAnschriftenGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public ProviAnschrift get(int i)
	{
		ProviAnschrift result = (ProviAnschrift)super.elements.get(i);
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public ProviAnschrift first()
	{
		return get(0);
	}

	public ProviAnschrift last()
	{
		// With no elements size()-1 is -1, and it is passed to get without a check; first likewise
		// passes 0 unchecked.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "ProviAnschrift";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
