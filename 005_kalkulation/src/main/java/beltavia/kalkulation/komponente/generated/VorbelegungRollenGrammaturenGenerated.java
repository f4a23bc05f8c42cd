/*
 * Typed collection on top of VorbelegungGrammaturen whose elements are VorbelegungRollenGrammatur
 * objects. get casts the stored element and asks the database reached through
 * Kalkulation.getKalkulation() to load it before returning it. first and last both go through get,
 * so each access path triggers that load.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungGrammaturen;
import beltavia.kalkulation.komponente.VorbelegungRollenGrammatur;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public  abstract class VorbelegungRollenGrammaturenGenerated extends VorbelegungGrammaturen
{
	public VorbelegungRollenGrammaturenGenerated()
	{
	}
	public VorbelegungRollenGrammaturenGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungRollenGrammaturenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungRollenGrammatur get(int index)
	{
		VorbelegungRollenGrammatur grammatur;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		grammatur=(VorbelegungRollenGrammatur)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(grammatur);

		return grammatur;
	}

	public VorbelegungRollenGrammatur first()
	{
		return get(0);
	}

	public VorbelegungRollenGrammatur last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name; it matches the simple class name of the elements cast in get.
		return "VorbelegungRollenGrammatur";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
