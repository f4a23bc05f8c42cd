/*
 * Typed collection on top of VorbelegungPapierFarben whose elements are
 * VorbelegungRollenPapierFarbe objects. get casts the stored element and has the database reached
 * through Kalkulation.getKalkulation() load it before returning it. first and last are built on
 * get, so every access through this class loads the element first.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungPapierFarben;
import beltavia.kalkulation.komponente.VorbelegungRollenPapierFarbe;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public  abstract class VorbelegungRollenPapierFarbenGenerated extends VorbelegungPapierFarben
{
	public VorbelegungRollenPapierFarbenGenerated()
	{
	}
	public VorbelegungRollenPapierFarbenGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungRollenPapierFarbenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungRollenPapierFarbe get(int index)
	{
		VorbelegungRollenPapierFarbe farbe;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		farbe = (VorbelegungRollenPapierFarbe)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(farbe);

		return farbe;
	}

	public VorbelegungRollenPapierFarbe first()
	{
		return get(0);
	}

	public VorbelegungRollenPapierFarbe last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name used in the casts above.
		return "VorbelegungRollenPapierFarbe";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
