/*
 * Typed collection of ProviBerechnungsregel entries: get casts the element at index i and asks the
 * system database to load it, and first and last go through get so they load too; getElementTyp
 * names the element type as a string.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviBerechnungsregel;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviBerechnungsregelnGenerated extends MsAbstractCollection
{
	public ProviBerechnungsregelnGenerated()
	{
		super();
	}

	public ProviBerechnungsregelnGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBerechnungsregelnGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public ProviBerechnungsregel get(int i)
	{
		ProviBerechnungsregel result = (ProviBerechnungsregel)super.elements.get(i);
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public ProviBerechnungsregel first()
	{
		return get(0);
	}

	public ProviBerechnungsregel last()
	{
		// No size check here: an empty collection yields index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "ProviBerechnungsregel";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
