/*
 * Typed access to an MsAbstractCollection whose elements are AbstractBereichObjectWithIndex
 * objects. get casts the stored element and passes it to queryLoadObject on the current
 * Kalkulation's database before returning it. first and last read their elements through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BereichObjectsGenerated extends MsAbstractCollection
{
	public BereichObjectsGenerated()
	{}

	public BereichObjectsGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BereichObjectsGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	public AbstractBereichObjectWithIndex get(int index)
	{
		// If an element is not an AbstractBereichObjectWithIndex, the cast throws
		// ClassCastException before the database is reached.
		AbstractBereichObjectWithIndex element = (AbstractBereichObjectWithIndex)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation())
				  .getDatabase()
				  .queryLoadObject(element);
		return element;
	}

	public AbstractBereichObjectWithIndex first()
	{
		return get(0);
	}

	public AbstractBereichObjectWithIndex last()
	{
		// Reads index size() - 1, so with three elements this calls get(2).
		return get(size() - 1);
	}

        @Override
	public String getElementTyp()
	{
		return "AbstractBereichObjectWithIndex";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
