/*
 * Wraps an MsAbstractCollection of AbstractBereich elements. Every read through get, and so
 * through first and last, casts the element and runs it through queryLoadObject on the database of
 * Kalkulation.getKalkulation() before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereich;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class BereicheGenerated extends MsAbstractCollection
{
	public BereicheGenerated()
	{}

	public BereicheGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BereicheGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	public AbstractBereich get(int index)
	{
		AbstractBereich element = (AbstractBereich)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation())
				  .getDatabase()
				  .queryLoadObject(element);
		return element;
	}

	public AbstractBereich first()
	{
		return get(0);
	}

	public AbstractBereich last()
	{
		// Reads size() - 1, so with one element first and last both return the element at index 0.
		return get(size() - 1);
	}

        @Override
	public String getElementTyp()
	{
		return "AbstractBereich";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
