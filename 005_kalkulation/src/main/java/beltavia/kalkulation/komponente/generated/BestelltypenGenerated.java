/*
 * Typed MsSymbols list of Bestelltyp elements. get casts each element and passes it to
 * queryLoadObject on the current Kalkulation's database before returning it, so first and last
 * also trigger that call.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Bestelltyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

/**
 * <p>
 * Die Bestelltypen als MsSymbols zur Liste aller Bestelltypen.
 * </p>
 */
public abstract class BestelltypenGenerated extends MsSymbols
{
	public BestelltypenGenerated()
	{}

	public BestelltypenGenerated(Integer id)
	{
		this();
		this.setId(id);
	}

	public BestelltypenGenerated(MsObject parent)
	{
		this();
		this.setParent(parent);
	}

	public Bestelltyp get(int index)
	{
		// If an element is not a Bestelltyp, the cast throws ClassCastException before any
		// database call.
		Bestelltyp element = (Bestelltyp)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation())
				  .getDatabase()
				  .queryLoadObject(element);
		return element;
	}

	public Bestelltyp first()
	{
		return get(0);
	}

	public Bestelltyp last()
	{
		return get(size() - 1);
	}

        @Override
	public String getElementTyp()
	{
		// Matches the type that get casts elements to.
		return "Bestelltyp";
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
