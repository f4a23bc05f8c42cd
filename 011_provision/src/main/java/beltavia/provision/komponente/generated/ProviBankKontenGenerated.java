/*
 * Typed collection of ProviBankKonto elements: get casts the entry at the given index and has the
 * system database load it before returning it, and first and last are built on get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviBankKonto;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviBankKontenGenerated extends MsAbstractCollection
{
	public ProviBankKontenGenerated()
	{
		super();
	}

	public ProviBankKontenGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBankKontenGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public ProviBankKonto get(int i)
	{
		ProviBankKonto result = (ProviBankKonto)super.elements.get(i);
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public ProviBankKonto first()
	{
		return get(0);
	}

	public ProviBankKonto last()
	{
		// An empty collection makes this index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "ProviBankKonto";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
