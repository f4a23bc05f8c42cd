/*
 * Typed MsSymbols list of BestandteileTyp elements. get casts the stored element and runs it
 * through queryLoadObject on the current Kalkulation's database before returning it, and first and
 * last delegate to get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.BestandteileTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract class BestandteileTypenGenerated extends MsSymbols
{
	public BestandteileTypenGenerated()
	{}

	public BestandteileTypenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BestandteileTypenGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	public BestandteileTyp get(int index)
	{
		BestandteileTyp element = (BestandteileTyp)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation())
				  .getDatabase()
				  .queryLoadObject(element);
		return element;
	}

	public BestandteileTyp first()
	{
		return get(0);
	}

	public BestandteileTyp last()
	{
		// With four elements this reads index 3.
		return get(size() - 1);
	}

        @Override
	public String getElementTyp()
	{
		// Names the same class that get casts each element to.
		return "BestandteileTyp";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
