/*
 * Holds one reference to an UmsatzsteuerSatz from the teamwork package on top of
 * AbstractVerkaufsObject. No constructor sets the reference, so it is null until
 * setTeamworkUmsatzsteuerSatz runs; the id and owner constructors only set the id or parent after
 * the empty no-arg one. The getter loads the reference through the Verkauf database, and childs()
 * and ivars() append it after the superclass entries.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;
import beltavia.verkauf.komponente.Verkauf;

public abstract class VerkUmsatzsteuerSatzUsedGenerated extends AbstractVerkaufsObject
{
	protected UmsatzsteuerSatz _teamworkUmsatzsteuerSatz;

	public VerkUmsatzsteuerSatzUsedGenerated()
	{
	}

	public VerkUmsatzsteuerSatzUsedGenerated(Integer anId)
	{
		this();
		this.setId(anId);
	}

	public VerkUmsatzsteuerSatzUsedGenerated(MsObject anOwner)
	{
		this();
		this.setParent(anOwner);
	}

	/**
	 * Calls queryLoadObject on each read and then returns the same field; the setter stores the
	 * reference without loading it.
	 */
	public UmsatzsteuerSatz getTeamworkUmsatzsteuerSatz()
	{
        Verkauf.getVerkauf().getDatabase().queryLoadObject(_teamworkUmsatzsteuerSatz);
		return _teamworkUmsatzsteuerSatz;
	}

	public void setTeamworkUmsatzsteuerSatz(UmsatzsteuerSatz the_teamworkUmsatzsteuerSatz)
	{
		_teamworkUmsatzsteuerSatz = the_teamworkUmsatzsteuerSatz;
	}

	public MsChilds childs()
	{
		MsChilds ret = super.childs();
		ret.add("TeamworkUmsatzsteuerSatz", _teamworkUmsatzsteuerSatz);
		return ret;
	}

	public MsIvars ivars()
	{
		MsIvars ret = super.ivars();
		ret.add("beltavia.teamwork.komponente.UmsatzsteuerSatz", "teamworkUmsatzsteuerSatz");
		return ret;
	}


	/**
	 * Only delegates to the superclass; this method does not read the reference from the element.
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
