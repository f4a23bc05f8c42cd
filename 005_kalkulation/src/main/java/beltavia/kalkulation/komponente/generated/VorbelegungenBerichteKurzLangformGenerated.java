/*
 * Typed collection on top of MsSymbols whose elements are VorbelegungBerichteKurzLangform objects.
 * get casts the stored element and has the database reached through Kalkulation.getKalkulation()
 * load it before returning it. first and last are built on get, so they load the element too.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungBerichteKurzLangform;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public  abstract class VorbelegungenBerichteKurzLangformGenerated extends MsSymbols
{
	public VorbelegungenBerichteKurzLangformGenerated()
	{
	}
	public VorbelegungenBerichteKurzLangformGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungenBerichteKurzLangformGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungBerichteKurzLangform get(int index)
	{
		VorbelegungBerichteKurzLangform langform;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		langform=(VorbelegungBerichteKurzLangform)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(langform);

		return langform;
	}

	public VorbelegungBerichteKurzLangform first()
	{
		return get(0);
	}

	public VorbelegungBerichteKurzLangform last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name of the elements cast in get.
		return "VorbelegungBerichteKurzLangform";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
