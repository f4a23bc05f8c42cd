/*
 * Holds an MsAmount, an MsFixedDecimal and a deleted flag as one MsObject record. The getters
 * return the held wrappers directly, with no database load, and childs and ivars append the three
 * fields in the same order to MsObject's lists.
 */
package beltavia.provision.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class ProviBetragProzentGenerated extends MsObject
{
	protected MsAmount _betrag = new MsAmount();
	protected MsFixedDecimal _prozent = new MsFixedDecimal();
	protected MsBoolean _isGelöscht = new MsBoolean();

	public ProviBetragProzentGenerated()
	{
		super();
	}

	public ProviBetragProzentGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public ProviBetragProzentGenerated(MsObject theParent)
	{
		this();
		setParent(theParent);
	}

	public MsAmount getBetrag()
	{
		return _betrag;
	}

	/**
	 * The parameter is named _double but takes an MsAmount; it replaces the wrapper object instead
	 * of setting a value inside it.
	 */
	public void setBetrag(MsAmount _double)
	{
		_betrag = _double;
	}

	public MsFixedDecimal getProzent()
	{
		return _prozent;
	}

	public void setProzent(MsFixedDecimal _double)
	{
		_prozent = _double;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
	}

	public void setIsGelöscht(MsBoolean value)
	{
		_isGelöscht = value;
	}

	/**
	 * Both the Boolean and boolean overloads write into the existing MsBoolean through set; only
	 * setIsGelöscht(MsBoolean) swaps the instance.
	 */
	public void setIsGelöscht(Boolean value)
	{
		_isGelöscht.set(value);
	}

	public void setIsGelöscht(boolean value)
	{
		_isGelöscht.set(value);
	}

	public MsChilds childs()
	{
		MsChilds result = super.childs();
		result.add("Betrag", _betrag);
		result.add("Prozent", _prozent);
		result.add("IsGelöscht", _isGelöscht);
		return result;
	}

	public MsIvars ivars()
	{
		MsIvars result = super.ivars();
		result.add("beltavia.system.MsAmount", "betrag");
		result.add("beltavia.system.MsFixedDecimal", "prozent");
		result.add("beltavia.system.MsBoolean", "isGelöscht");
		return result;
	}

	public void importData(ImportedData importData, XmlElement parent)
	{
		super.importData(importData, parent);
	}

	public String infoString()
	{
		return super.infoString();
	}

}
