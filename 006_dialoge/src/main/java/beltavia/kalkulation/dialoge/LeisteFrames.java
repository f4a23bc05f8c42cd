/*
 * Keeps the ordered list of area descriptions for one bar, plus a cursor (nowObject) that marks
 * the current area. addFrame appends a description and links it with its frame in both directions.
 * Name lookups ignore case. getNextBereich and getLatestBereich return the neighbour of the cursor
 * without moving it; only setNowBereich, or the first access when the cursor is null, sets it.
 * getStatiAsXml writes one "Bereich" element per entry, in list order.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsFrames;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Verwaltet die Bereichsframes (LeisteFrameDescription) einer Vorkalkulationsleiste.
 */
public class LeisteFrames extends MsFrames
{
	protected VorkalkLeisteFrame leiste;

	public LeisteFrames ()
	{
	}

	public LeisteFrames (MsFrame parentFrame)
	{
		super (parentFrame);
		// Only this constructor takes the bar from the parent frame; the other constructors need
		// setLeiste.
		leiste = (VorkalkLeisteFrame) parentFrame;
	}

	public LeisteFrames (MsObject parentObject)
	{
		super (parentObject);
	}

	public LeisteFrames (boolean italic)
	{
		super (italic);
	}

	public void addFrame (VorkalkLeisteBereichsFrame f, String n, ObjectId bId)
	{
		// The new entry is added first so that last() and lastBereich() both refer to it in the
		// following steps.
		add (new LeisteFrameDescription (this));
		last ().setFrame (f);
		last ().setName (n);

		lastBereich ().setBereichsId (bId);
		// The frame gets its description back, so it can reach the area id and the bar through it.
		f.setFrameDescription (lastBereich ());
	}

	public boolean contains (String frameName)
	{
		for (int i=0 ; i < size () ; i++)
		{
			if (get (i).getName ().equalsIgnoreCase (frameName))
				return true;
		}

		return false;
	}

	public LeisteFrameDescription getBereich (int index)
	{
		return (LeisteFrameDescription) elements.get (index);
	}

	public LeisteFrameDescription getBereich (String frameName)
	{
		String name = frameName;
		for (int i=0 ; i < size () ; i++)
		{
			if (get (i).getName ().equalsIgnoreCase (name))
			{
				return getBereich (i);
			}
		}

		// An unknown name is logged and yields null. setNowBereich then clears the cursor, and the
		// next getNowBereich falls back to the first entry.
		MsSystem.printError (" LeisteFrames getBereich() - not found: "	+ name);
		return null;
	}

	public VorkalkLeisteFrame getLeiste ()
	{
		return leiste;
	}

	public LeisteFrameDescription getNowBereich ()
	{
		if (isEmpty ())
			return null;

		if (nowObject == null)
		{
			nowObject = getBereich (0);
		}

		return (LeisteFrameDescription) nowObject;
	}

	public XmlElement getStatiAsXml ()
	{
		XmlElement node = new XmlElement ("Stati");
		for (int i=0 ; i < size () ; i++)
		{
			XmlElement bereichElement = node.appendXmlElement ("Bereich");
			getBereich (i).appendAsXmlTo (bereichElement);
		}

		return node;
	}

	public LeisteFrameDescription lastBereich ()
	{
		// Expects at least one entry, because an empty list gives index -1.
		return (LeisteFrameDescription) elements.get (size () - 1);
	}

	public void setLeiste (VorkalkLeisteFrame leiste)
	{
		this.leiste = leiste;
	}

	public void setNowBereich (String bereichsName)
	{
		nowObject = getBereich (bereichsName);
	}

	public LeisteFrameDescription getNextBereich ()
	{
		if (isEmpty ())
			return null;

		if (nowObject == null)
			nowObject = getBereich (0);

		// The index is clamped at the end. With three entries and the cursor at index 2, index 2
		// is returned again; the cursor itself stays put.
		int index = indexOf (nowObject);
		if (index < size () - 1)
			index++;

		return getBereich (index);
	}

	public LeisteFrameDescription getLatestBereich ()
	{
		if (isEmpty ())
			return null;

		// With no cursor this starts from the last entry. For three entries the cursor becomes
		// index 2 and index 1 is returned; at index 0 it returns index 0.
		if (nowObject == null)
			nowObject = getBereich (size () - 1);

		int index = indexOf (nowObject);
		if (index > 0)
			index--;

		return getBereich (index);
	}
}
