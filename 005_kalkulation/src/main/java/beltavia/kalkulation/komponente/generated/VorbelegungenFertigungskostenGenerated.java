/*
 * Typed collection on top of MsSymbols whose elements are VorbelegungFertigungskosten objects. get
 * casts the stored element and has the database reached through Kalkulation.getKalkulation() load
 * it before returning it. first and last are built on get, so they load the element as well.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VorbelegungFertigungskosten;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public  abstract class VorbelegungenFertigungskostenGenerated extends MsSymbols
{
	public VorbelegungenFertigungskostenGenerated()
	{
	}
	public VorbelegungenFertigungskostenGenerated(java.lang.Integer id)
	{
		this();
		setId(id);
	}
	public VorbelegungenFertigungskostenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}


	public VorbelegungFertigungskosten get(int index)
	{
		VorbelegungFertigungskosten fertigungskosten;

		// The cast throws ClassCastException if an element of another type was stored in elements.
		fertigungskosten=(VorbelegungFertigungskosten)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(fertigungskosten);

		return fertigungskosten;
	}

	public VorbelegungFertigungskosten first()
	{
		return get(0);
	}

	public VorbelegungFertigungskosten last()
	{
		// On an empty collection this asks get for index -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Fixed element type name, matching the simple class name of the elements cast in get.
		return "VorbelegungFertigungskosten";
	}

	public java.lang.String infoString()
	{
		return super.infoString();
	}
}
