/*
 * Typed collection on top of MsSymbols whose elements are VorbelegungVersandart objects. Its
 * constructors pass the id or parent directly to MsSymbols. get casts the stored element and has
 * the database reached through Kalkulation.getKalkulation() load it, and first and last are built
 * on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungVersandart;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public  abstract class VorbelegungenVersandartGenerated extends MsSymbols
{
	public VorbelegungenVersandartGenerated()
	{
	}
	public VorbelegungenVersandartGenerated(java.lang.Integer id)
	{
		super(id);
	}
	public VorbelegungenVersandartGenerated(MsObject parent)
	{
		super(parent);
	}


	public VorbelegungVersandart get(int index)
	{
		VorbelegungVersandart versandart;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		versandart=(VorbelegungVersandart)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(versandart);

		return versandart;
	}

	public VorbelegungVersandart first()
	{
		return get(0);
	}

	public VorbelegungVersandart last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "VorbelegungVersandart";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
