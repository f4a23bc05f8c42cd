/*
 * Typed collection on top of MsSymbols whose elements are VorbelegungPreisArt objects. get casts
 * the stored element and has the database reached through Kalkulation.getKalkulation() load it
 * before returning it. first and last are built on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungPreisArt;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public  abstract class VorbelegungenPreisArtGenerated extends MsSymbols
{
	public VorbelegungenPreisArtGenerated()
	{
	}
	public VorbelegungenPreisArtGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungenPreisArtGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungPreisArt get(int index)
	{
		VorbelegungPreisArt preisArt;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		preisArt=(VorbelegungPreisArt)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(preisArt);

		return preisArt;
	}

	public VorbelegungPreisArt first()
	{
		return get(0);
	}

	public VorbelegungPreisArt last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name of the elements cast in get.
		return "VorbelegungPreisArt";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
