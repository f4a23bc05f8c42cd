/*
 * Typed collection of AnzahlungenFuerPosition objects. A person account owns one instance of it as
 * _alleAnzahlungenFuerPosition. get casts an element and has the Geldverkehr component's database
 * load it, and first and last go through get.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObjects;
import beltavia.geldverkehr.komponente.AnzahlungenFuerPosition;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AlleAnzahlungenFuerPositionGenerated extends AbstractGeldverkehrObjects
{
	public AlleAnzahlungenFuerPositionGenerated()
	{
	}

	public AlleAnzahlungenFuerPositionGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public AlleAnzahlungenFuerPositionGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public AnzahlungenFuerPosition first()
	{
		return get(0);
	}

	/**
	 * The cast fails with ClassCastException for any element of another type.
	 */
	public AnzahlungenFuerPosition get(int i)
	{
		AnzahlungenFuerPosition anzahlungenFuerPosition = (AnzahlungenFuerPosition) elements.get(i);
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(anzahlungenFuerPosition);
		return anzahlungenFuerPosition;
	}

	@Override
	public String getElementTyp()
	{
		// Names the same element class that get casts to.
		return "AnzahlungenFuerPosition";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	public AnzahlungenFuerPosition last()
	{
		// With four elements this reads index 3.
		return get(size() - 1);
	}
}
