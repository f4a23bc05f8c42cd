/*
 * Typed collection of VerkNummernKreis objects. get casts the element at an index and hands it to
 * the Verkauf database's queryLoadObject, and first() and last() are built on get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkNummernKreis;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkNummernKreiseGenerated extends AbstractVerkaufsObjects
{

	public VerkNummernKreiseGenerated()
	{
		super();
	}

	public VerkNummernKreiseGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkNummernKreiseGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * The cast throws ClassCastException for an element of another type. The queryLoadObject call
	 * happens on every access, not only the first.
	 */
	public VerkNummernKreis get(final int index)
	{
		final VerkNummernKreis nummernKreis = (VerkNummernKreis) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(nummernKreis);
		return nummernKreis;
	}

	public VerkNummernKreis first()
	{
		return get(0);
	}

	/**
	 * With size 5 this reads get(4). An empty collection yields get(-1).
	 */
	public VerkNummernKreis last()
	{
		return get(size() - 1);
	}

	@Override
	public String getElementTyp()
	{
		return "VerkNummernKreis";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
