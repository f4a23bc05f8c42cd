/*
 * Typed collection of AbstractKontext objects built on AbstractGeldverkehrObjects. get casts an
 * element and has the Geldverkehr component's database load it. first and last go through get, so
 * they return loaded objects too.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.AbstractKontext;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AbstractKontexteGenerated extends AbstractGeldverkehrObjects
{
	public AbstractKontexteGenerated()
	{
	}

	public AbstractKontexteGenerated(MsObject parent)
	{
		// this() runs first, so setParent works on a fully initialised instance. The id
		// constructor follows the same pattern.
		this();
		setParent(parent);
	}

	public AbstractKontexteGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public AbstractKontext first()
	{
		return get(0);
	}

	public AbstractKontext get(int i)
	{
		// Throws ClassCastException if an element that is not an AbstractKontext was stored in
		// elements.
		AbstractKontext kontext = (AbstractKontext) elements.get(i);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(kontext);
		return kontext;
	}

	@Override
	public String getElementTyp()
	{
		return "AbstractKontext";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	public AbstractKontext last()
	{
		// Index size() - 1 selects the final element. For example, with three elements it reads
		// index 2.
		return get(size() - 1);
	}
}
