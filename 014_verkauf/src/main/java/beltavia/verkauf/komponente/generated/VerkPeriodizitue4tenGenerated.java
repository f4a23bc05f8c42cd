/*
 * Typed MsSymbols collection of VerkPeriodizitue4t elements. get casts the indexed element and
 * passes it to the Verkauf database's queryLoadObject, and first() and last() delegate to get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.verkauf.komponente.VerkPeriodizitue4t;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPeriodizitue4tenGenerated extends MsSymbols
{

	public VerkPeriodizitue4tenGenerated()
	{
		super();
	}

	public VerkPeriodizitue4tenGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPeriodizitue4tenGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	public VerkPeriodizitue4t get(final int index)
	{
		final VerkPeriodizitue4t periodizitue4t = (VerkPeriodizitue4t) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(periodizitue4t);
		return periodizitue4t;
	}

	public VerkPeriodizitue4t first()
	{
		return get(0);
	}

	/**
	 * For size 2 this is get(1). An empty collection requests index -1.
	 */
	public VerkPeriodizitue4t last()
	{
		return get(size() - 1);
	}

	/**
	 * The returned type name uses the umlaut spelling, unlike the Java class name
	 * VerkPeriodizitue4t, so any code comparing it must use this exact string.
	 */
	@Override
	public String getElementTyp()
	{
		return "VerkPeriodizität";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
