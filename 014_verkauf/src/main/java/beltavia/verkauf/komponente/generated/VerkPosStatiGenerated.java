/*
 * Typed MsSymbols collection of VerkPosStatus elements. get casts the element at an index and runs
 * it through the Verkauf database's queryLoadObject, and first() and last() are built on get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkPosStatus;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPosStatiGenerated extends MsSymbols
{

	public VerkPosStatiGenerated()
	{
		super();
	}

	public VerkPosStatiGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPosStatiGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Throws ClassCastException when the element is not a VerkPosStatus.
	 */
	public VerkPosStatus get(final int index)
	{
		final VerkPosStatus status = (VerkPosStatus) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(status);
		return status;
	}

	public VerkPosStatus first()
	{
		return get(0);
	}

	/**
	 * size() - 1 selects the final index, for example 3 for size 4. An empty collection gives -1.
	 */
	public VerkPosStatus last()
	{
		return get(size() - 1);
	}

	@Override
	public String getElementTyp()
	{
		return "VerkPosStatus";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
