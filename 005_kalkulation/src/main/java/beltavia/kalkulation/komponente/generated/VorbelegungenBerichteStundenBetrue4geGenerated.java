/*
 * Typed collection on top of MsSymbols whose elements are VorbelegungBerichteStundenBetrue4ge
 * objects. get casts the stored element and has the database reached through
 * Kalkulation.getKalkulation() load it before returning it. first and last are built on get, so
 * every access through this class goes through that load.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungBerichteStundenBetrue4ge;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public  abstract class VorbelegungenBerichteStundenBetrue4geGenerated extends MsSymbols
{
	public VorbelegungenBerichteStundenBetrue4geGenerated()
	{
	}
	public VorbelegungenBerichteStundenBetrue4geGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungenBerichteStundenBetrue4geGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungBerichteStundenBetrue4ge get(int index)
	{
		VorbelegungBerichteStundenBetrue4ge beträge;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		beträge=(VorbelegungBerichteStundenBetrue4ge)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(beträge);

		return beträge;
	}

	public VorbelegungBerichteStundenBetrue4ge first()
	{
		return get(0);
	}

	public VorbelegungBerichteStundenBetrue4ge last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Returns a fixed string as the element type name.
		return "VorbelegungBerichteStundenBeträge";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
