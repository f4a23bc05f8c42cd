/*
 * Typed collection on top of MsAbstractCollection whose elements are VorbelegungRollenbreite
 * objects. get casts the stored element and has the database reached through
 * Kalkulation.getKalkulation() load it before returning it. first and last are built on get, so
 * they load the element as well.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungRollenbreite;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VorbelegungRollenbreitenGenerated extends MsAbstractCollection
{
	public VorbelegungRollenbreitenGenerated()
	{
	}

	public VorbelegungRollenbreitenGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}

	public VorbelegungRollenbreitenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public VorbelegungRollenbreite get(int index)
	{
		VorbelegungRollenbreite rollenbreite;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		rollenbreite = (VorbelegungRollenbreite) elements.get(index);
		((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().queryLoadObject(rollenbreite);

		return rollenbreite;
	}

	public VorbelegungRollenbreite first()
	{
		return get(0);
	}

	public VorbelegungRollenbreite last()
	{
		// On an empty collection this asks get for index -1.
		return get(size() - 1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name of the elements cast in get.
		return "VorbelegungRollenbreite";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
