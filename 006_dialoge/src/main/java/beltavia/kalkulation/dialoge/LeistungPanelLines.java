/*
 * Typed list of service rows that converts into NamedObjectIds, taking only the rows that have
 * input.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;

/**
 * Die LeistungPanelLines beinhaltet alle LeistungPanelLine
 * Objekte (Zeilen) welche im LeistungPanel dargestellt werden.
 */
public class LeistungPanelLines extends MsAbstractCollection
{
	public LeistungPanelLines ()
	{
		super ();
	}

	public LeistungPanelLines (Integer index)
	{
		super (index);
	}

	public LeistungPanelLines (MsObject msO)
	{
		super (msO);
	}

	public LeistungPanelLines (boolean hasObjectId)
	{
		super (hasObjectId);
	}

	public LeistungPanelLine get (int index)
	{
		return (LeistungPanelLine) super.elements.get (index);
	}

	public NamedObjectIds getAsNamedObjectIds ()
	{
		NamedObjectIds nObjIds = new NamedObjectIds ();
		for (int i=0 ; i < size () ; i++)
		{
			// Rows with both times blank are skipped. The result can therefore be shorter than the
			// list, and its positions need not match the row indexes.
			if (get (i).hasInput ())
			{
				nObjIds.add (get (i).getInputAsNamedObjectId ());
			}
		}

		return nObjIds;
	}

	public LeistungPanelLine last ()
	{
		// Expects at least one row; an empty list reads index -1.
		return get (size () - 1);
	}
}
