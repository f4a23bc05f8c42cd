/*
 * Describes one area frame of a bar: it keeps the area's id and query flags and passes data
 * requests on to that frame. queryAktiv gates getTheData and initialize. queryBestätigt decides in
 * getTheDataSynchron whether the frame loads data or the bar is told at once that data arrived,
 * and it is also the value appendAsXmlTo writes. The casts expect the parent to be a LeisteFrames
 * and the frame a VorkalkLeisteBereichsFrame. setBereichsId must be called before appendAsXmlTo,
 * which calls toString on the id.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsFrameDescription;
import beltavia.system.MsObject;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class LeisteFrameDescription extends MsFrameDescription
{
	protected String		neuerDialog;
	protected boolean		queryAktiv;
	protected boolean		queryBestätigt;
	protected boolean		queryOk;
	protected boolean		hasChanged;

	protected ObjectId	bereichsId;

	public LeisteFrameDescription ()
	{
	}

	public LeisteFrameDescription (MsObject msO)
	{
		super (msO);
	}

	public LeisteFrameDescription (boolean hasObljectId)
	{
		super (hasObljectId);
	}

	public void appendAsXmlTo (XmlElement xmlElement)
	{
		xmlElement.addXmlElement ("bereichsId", bereichsId.toString ());
		// The element named "queryOk" carries the queryBestätigt flag, not the queryOk field.
		xmlElement.addXmlElement ("queryOk", "" + queryBestätigt);
	}

	public VorkalkLeisteBereichsFrame getBereichsFrame ()
	{
		return (VorkalkLeisteBereichsFrame) frame;
	}

	public ObjectId getBereichsId ()
	{
		return bereichsId;
	}

	public String getBereichsName ()
	{
		return getBereichsFrame ().getBereichsName ();
	}

	public VorkalkLeisteFrame getLeiste ()
	{
		return ((LeisteFrames)parent ()).getLeiste ();
	}

	public String getNeuerDialog ()
	{
		// A null value falls back to the area frame's dialog name, and an empty string becomes
		// "neu". Any other value, such as "edit", is returned unchanged.
		if (neuerDialog == null)
			return getBereichsFrame ().getNeuerDialog ();

		if (neuerDialog.equals (""))
			return "neu";

		return neuerDialog;
	}

	public void getTheData ()
	{
		if (queryAktiv)
			frame.getTheData ();
	}

	public void getTheDataAsynchron ()
	{
		frame.getTheDataAsynchron ();
	}

	public void getTheDataSynchron ()
	{
		// Without confirmation nothing is loaded, but the bar still gets dataReceived, so it
		// carries on as after a load.
		if (queryBestätigt)
		{
			frame.getTheDataSynchron ();
		}
		else
		{
			getLeiste ().dataReceived ();
		}
	}

	public boolean hasChanged ()
	{
		return hasChanged;
	}

	public void hasChanged (boolean newValue)
	{
		hasChanged = newValue;
	}

	public void initialize ()
	{
		if (queryAktiv)
		{
			// The request holds a single ObjectId entry, "Initialize", set to this area's id.
			ParameterHashtable pht = new ParameterHashtable (new String[]
			{
				"ObjectId", "Initialize"
			});
			pht.putObjectId ("Initialize", bereichsId);
			// newData is applied only when the server returned data.
			ParameterHashtable newData = frame.getNewData (pht);
			if (newData != null && !newData.isEmpty ())
			{
				((MsFrame)getBereichsFrame()).setTheData (newData);
				getBereichsFrame().fillBasic ();
			}
			// The changed flag is cleared even when the server sent nothing back.
			hasChanged (false);
		}
	}

	public boolean isQueryAktiv ()
	{
		return queryAktiv;
	}

	public boolean isQueryOk ()
	{
		return queryOk;
	}

	/**
	 * queryAktiv() and isQueryAktiv() read the same field. Likewise, queryOk(boolean) and
	 * setQueryOk write the same field.
	 */
	public boolean queryAktiv ()
	{
		return queryAktiv;
	}

	public void queryAktiv (boolean newValue)
	{
		queryAktiv = newValue;
	}

	public boolean queryBestätigt ()
	{
		return queryBestätigt;
	}

	public void queryBestätigt (boolean newValue)
	{
		queryBestätigt = newValue;
	}

	public boolean queryOk ()
	{
		return queryOk;
	}

	public void queryOk (boolean newValue)
	{
		queryOk = newValue;
	}

	public void setAllEnabled (boolean nEnabled)
	{
		frame.setAllEnabled (nEnabled);
	}

	public void setBereichsId (ObjectId nBereichsId)
	{
		bereichsId = nBereichsId;
	}

	public void setNeuerDialog (String newValue)
	{
		neuerDialog = newValue;
	}

	public void setQueryOk (boolean nok)
	{
		queryOk = nok;
	}

	public void queryChanged (MsFrame frame)
	{
		// The parameter shadows the inherited frame field; the call is simply forwarded to the
		// area frame.
		getBereichsFrame ().queryChanged (frame);
	}
}
