/*
 * Typed collection on top of MsAbstractCollection whose elements are VorbelegungRechenArt objects.
 * get casts the stored element and has the database reached through Kalkulation.getKalkulation()
 * load it before returning it. first and last are built on get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungRechenArt;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public  abstract class VorbelegungenRechenArtGenerated extends MsAbstractCollection
{
	public VorbelegungenRechenArtGenerated()
	{
	}
	public VorbelegungenRechenArtGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungenRechenArtGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungRechenArt get(int index)
	{
		VorbelegungRechenArt rechenArt;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		rechenArt=(VorbelegungRechenArt)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(rechenArt);

		return rechenArt;
	}

	public VorbelegungRechenArt first()
	{
		return get(0);
	}

	public VorbelegungRechenArt last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name of the elements cast in get.
		return "VorbelegungRechenArt";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
