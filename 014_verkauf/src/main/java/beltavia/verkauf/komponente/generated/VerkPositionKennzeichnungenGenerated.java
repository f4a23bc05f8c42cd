/*
 * Typed collection of VerkPositionKennzeichnung objects. get casts the element at an index and
 * passes it to the Verkauf database's queryLoadObject, and first() and last() reuse get, so they
 * load the same way.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkPositionKennzeichnung;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPositionKennzeichnungenGenerated extends AbstractVerkaufsObjects
{

	public VerkPositionKennzeichnungenGenerated()
	{
		super();
	}

	public VerkPositionKennzeichnungenGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPositionKennzeichnungenGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Throws ClassCastException if the stored element has another type.
	 */
	public VerkPositionKennzeichnung get(final int index)
	{
		final VerkPositionKennzeichnung kennzeichnung = (VerkPositionKennzeichnung) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(kennzeichnung);
		return kennzeichnung;
	}

	public VerkPositionKennzeichnung first()
	{
		return get(0);
	}

	/**
	 * With size 4 this calls get(3). On an empty collection it calls get(-1).
	 */
	public VerkPositionKennzeichnung last()
	{
		return get(size() - 1);
	}

	@Override
	public String getElementTyp()
	{
		return "VerkPositionKennzeichnung";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
