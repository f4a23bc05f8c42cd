/*
 * Typed list of VerrechnungsKontext elements built on AbstractGeldverkehrObjects. get(i) casts the
 * stored element, passes it to the Geldverkehr database's queryLoadObject and returns it. first()
 * and last() both go through get, so they take the same path. getElementTyp returns a fixed type
 * name.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.VerrechnungsKontext;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VerrechnungsKontexteGenerated extends
AbstractGeldverkehrObjects
{
	public VerrechnungsKontexteGenerated()
	{
	}

	public VerrechnungsKontexteGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public VerrechnungsKontexteGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	/**
	 * Erstes Element
	 */
	public VerrechnungsKontext first()
	{
		return get(0);
	}

	/**
	 * Gibt das Element an der gewünschten Position zurück.<br>
	 * Der erste Index ist 0.
	 */
	public VerrechnungsKontext get(int i)
	{
		// The cast requires every stored element to be a VerrechnungsKontext. The database is
		// reached by casting Geldverkehr.getGeldverkehr() to MsKomponentenObject.
		VerrechnungsKontext verrechnungsKontext
			= (VerrechnungsKontext) elements.get(i);

		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(verrechnungsKontext);

		return verrechnungsKontext;
	}

	public String getElementTyp()
	{
		return "VerrechnungsKontext";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	/**
	 * Letztes Element
	 */
	public VerrechnungsKontext last()
	{
		// With three elements this calls get(2). On an empty list it passes -1 to get.
		return get(size() - 1);
	}
}
