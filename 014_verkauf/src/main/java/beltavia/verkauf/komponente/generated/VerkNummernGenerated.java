/*
 * Typed collection of VerkNummer objects. get casts the element at an index and passes it to the
 * Verkauf database's queryLoadObject, and first() and last() both reuse get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.AbstractVerkaufsObjects;
import beltavia.verkauf.komponente.VerkNummer;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkNummernGenerated extends AbstractVerkaufsObjects
{

	public VerkNummernGenerated()
	{
		super();
	}

	public VerkNummernGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkNummernGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Throws ClassCastException if the stored element is not a VerkNummer.
	 */
	public VerkNummer get(final int index)
	{
		final VerkNummer nummer = (VerkNummer) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(nummer);
		return nummer;
	}

	public VerkNummer first()
	{
		return get(0);
	}

	/**
	 * Reads index size() - 1, so size 3 gives get(2). On an empty collection it asks for index -1.
	 */
	public VerkNummer last()
	{
		return get(size() - 1);
	}

	@Override
	public String getElementTyp()
	{
		return "VerkNummer";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
