/*
 * Holds one row of input widgets for a service, together with the service's id and an optional
 * type, and turns the row into a NamedObjectId. The widgets are attached through setters. rüsten,
 * querySchwierigkeit and typ may stay null, while ausführen, anzahl and leistung are read without
 * null checks. hasInput decides whether a row counts, and getInputAsNamedObjectId packs the texts
 * into a pipe-separated name.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsCheckBox;
import beltavia.system.MsLabel;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.TimeTextField;

public class LeistungPanelLine extends MsObject
{
	protected NamedObjectId			leistung;
	protected String						typ;
	protected MsLabel						label;
	protected TimeTextField				rüsten;
	protected TimeTextField				ausführen;
	protected IntTextField				anzahl;
	protected MsCheckBox					querySchwierigkeit;

	public LeistungPanelLine ()
	{
	}

	public LeistungPanelLine (int id)
	{
		super(id);
	}

	public LeistungPanelLine (Integer id)
	{
		super(id);
	}

	public LeistungPanelLine (MsObject msO)
	{
		super(msO);
	}

	public LeistungPanelLine (boolean hasObjectId)
	{
		super(hasObjectId);
	}

	public IntTextField getAnzahl ()
	{
		return anzahl;
	}

	public TimeTextField getAusführen ()
	{
		return ausführen;
	}

	public NamedObjectId getInputAsNamedObjectId ()
	{
		// rüsten | ausführen | anzahl | querySchwierigkeit [| typ]
		String name = "";
		// Without a set-up field, the first part is left empty, but its separator is kept.
		if (rüsten == null)
		{
			name += "|";
		}
		else
		{
			name += ((MsAbstractTextField) rüsten).getText () + "|";
		}

		name += ((MsAbstractTextField) ausführen).getText () + "|";
		name += ((MsAbstractTextField) anzahl).getText () + "|";

		if (querySchwierigkeit == null)
		{
			name += "";
		}
		else
		{
			// A missing checkbox leaves its field empty, so the name has as many fields as with
			// a checkbox present.
			if (querySchwierigkeit.getValue ())
				name += "true";
			else
				name += "false";
		}

		// Only the type part is optional. With it the name has five parts, and without it four.
		if (typ != null)
		{
			name += "|" + typ;
		}

		// For example, rüsten "0:30", ausführen "1:00", anzahl "2", a ticked box and typ "A" give
		// "0:30|1:00|2|true|A". With no set-up field, box or type, the result is "|1:00|2|".
		return new NamedObjectId (name, leistung.getObjectId ());
	}

	public MsLabel getLabel ()
	{
		return label;
	}

	public NamedObjectId getLeistung ()
	{
		return leistung;
	}

	public MsCheckBox getQuerySchwierigkeit ()
	{
		return querySchwierigkeit;
	}

	public TimeTextField getRüsten ()
	{
		return rüsten;
	}

	public String getTyp ()
	{
		return typ;
	}

	public boolean hasInput ()
	{
		// A text that is blank after trimming counts as empty, and a missing set-up field counts
		// as empty too.
		boolean hasRüsten = (rüsten != null && !((MsAbstractTextField) rüsten).getText ().trim ().equals ("")) ? true : false;
		boolean hasAusführen = ((MsAbstractTextField) ausführen).getText ().trim ().equals ("") ? false : true;

		// anzahl is not checked, so a row with only a count and no times has no input.
		if (!hasRüsten && !hasAusführen)
		{
			return false;
		}

		return true;
	}

	public void setAnzahl (IntTextField newValue)
	{
		anzahl = newValue;
	}

	public void setAusführen (TimeTextField newValue)
	{
		ausführen = newValue;
	}

	public void setLabel (MsLabel newValue)
	{
		label = newValue;
	}

	public void setLeistung (NamedObjectId newValue)
	{
		leistung = newValue;
	}

	public void setQuerySchwierigkeit (MsCheckBox newValue)
	{
		querySchwierigkeit = newValue;
	}

	public void setRüsten (TimeTextField newValue)
	{
		rüsten = newValue;
	}

	public void setTyp (String newValue)
	{
		typ = newValue;
	}
}
