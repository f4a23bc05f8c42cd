/*
 * Appointment record on top of AbstractVerkaufsObject, holding a date, a VerkTerminArt and a
 * subject text. The no-arg constructor creates the MsDate and the MsString, and the id and owner
 * constructors call it first; the art reference stays null until setArt runs. childs() and ivars()
 * append the three fields after the superclass entries. getArt passes the reference to the Verkauf
 * database's queryLoadObject on every read.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.VerkTerminArt;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkTerminGenerated extends AbstractVerkaufsObject
{
	protected MsDate _datum;
	protected VerkTerminArt _art;
	protected MsString _betrifft;

	public VerkTerminGenerated()
	{
		_datum = new MsDate();
		_betrifft = new MsString();
	}

	public VerkTerminGenerated(Integer anId)
	{
		this();
		this.setId(anId);
	}

	public VerkTerminGenerated(MsObject anOwner)
	{
		this();
		this.setParent(anOwner);
	}

	public MsDate getDatum()
	{
		return _datum;
	}

	public void setDatum(MsDate the_datum)
	{
		_datum = the_datum;
	}

	public VerkTerminArt getArt()
	{
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_art);
		return _art;
	}

	public void setArt(VerkTerminArt the_art)
	{
		_art = the_art;
	}

	public MsString getBetrifft()
	{
		return _betrifft;
	}

	public void setBetrifft(MsString the_betrifft)
	{
		_betrifft = the_betrifft;
	}

	/**
	 * Writes into the existing MsString instead of replacing it, so everyone holding the object
	 * from getBetrifft sees the new text.
	 */
	public void setBetrifft(String the_Betrifft)
	{
		_betrifft.set(the_Betrifft);
	}

	public MsChilds childs()
	{
		MsChilds ret = super.childs();
		ret.add("Datum", _datum);
		ret.add("Art", _art);
		ret.add("Betrifft", _betrifft);
		return ret;
	}

	public MsIvars ivars()
	{
		MsIvars ret = super.ivars();
		ret.add("beltavia.system.MsDate", "datum");
        ret.add("beltavia.verkauf.komponente.VerkTerminArt", "art");
		ret.add("beltavia.system.MsString", "betrifft");
		return ret;
	}


	/**
	 * Adds nothing to the superclass import; this method does not read the three fields from the
	 * element.
	 */
	public void importData(ImportedData d, XmlElement e)
	{

		super.importData(d, e);

	}

	@Override
	public NamedObjectIds getAlleFelder()
	{
	    return super.getAlleFelder();
	}


	public String getAsListenElement(ListenElement list)
	{
		return super.getAsListenElement(list);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
