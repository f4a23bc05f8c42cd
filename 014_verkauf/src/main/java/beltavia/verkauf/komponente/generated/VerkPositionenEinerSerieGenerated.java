/*
 * Narrows VerkAbstractAuftragsPositionen to VerkPositionEinerSerie elements. get casts the element
 * at an index and passes it to the Verkauf database's queryLoadObject, and first() and last() both
 * go through get.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.VerkAbstractAuftragsPositionen;
import beltavia.verkauf.komponente.VerkPositionEinerSerie;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkPositionenEinerSerieGenerated extends VerkAbstractAuftragsPositionen
{

	public VerkPositionenEinerSerieGenerated()
	{
		super();
	}

	public VerkPositionenEinerSerieGenerated(final Integer dbId)
	{
		this();
		setId(dbId);
	}

	public VerkPositionenEinerSerieGenerated(final MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Throws ClassCastException if the collection holds another kind of position at that index.
	 */
	public VerkPositionEinerSerie get(final int index)
	{
		final VerkPositionEinerSerie serie = (VerkPositionEinerSerie) this.elements.get(index);
		Verkauf.getVerkauf().getDatabase().queryLoadObject(serie);
		return serie;
	}

	public VerkPositionEinerSerie first()
	{
		return get(0);
	}

	/**
	 * size() - 1 is the final index, for example 1 for size 2. An empty collection requests -1.
	 */
	public VerkPositionEinerSerie last()
	{
		return get(size() - 1);
	}

	@Override
	public String getElementTyp()
	{
		return "VerkPositionEinerSerie";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

}
