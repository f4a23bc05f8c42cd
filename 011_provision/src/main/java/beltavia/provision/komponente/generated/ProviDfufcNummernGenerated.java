/*
 * Typed collection of ProviDfufcNummer elements: get casts the entry at an index and has the
 * system database load it, and first and last delegate to get.
 */
package beltavia.provision.komponente.generated;

import beltavia.provision.komponente.ProviDfufcNummer;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class ProviDfufcNummernGenerated extends MsAbstractCollection
{
	public ProviDfufcNummernGenerated()
	{
		super();
	}

	public ProviDfufcNummernGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviDfufcNummernGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public ProviDfufcNummer get(int i)
	{
		ProviDfufcNummer result = (ProviDfufcNummer)super.elements.get(i);
		MsSystem.getDatabase().queryLoadObject(result);
		return result;
	}

	public ProviDfufcNummer first()
	{
		return get(0);
	}

	public ProviDfufcNummer last()
	{
		// size()-1 is -1 when the collection is empty; first likewise does no size check.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "ProviDfüNummer";
	}

	public String infoString()
	{
		return super.infoString();
	}

}
