/*
 * Pairs an amount (MsAmount) with a fixed-decimal percentage (MsFixedDecimal) on an
 * AbstractEinkaufObject. Both fields exist from construction and are exposed through plain getters
 * and setters. No code here keeps the two values consistent with each other; childs and ivars only
 * register them after the parent's entries.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;

public abstract class TwBetragProzentGenerated extends AbstractEinkaufObject
{
	/**
	 * Unlike the string fields in sibling classes, neither field has a String setter, so changes
	 * go through the returned object or by replacing it.
	 */
	protected beltavia.system.MsAmount _betrag = new beltavia.system.MsAmount();
	protected beltavia.system.MsFixedDecimal _prozent = new beltavia.system.MsFixedDecimal();

	public TwBetragProzentGenerated()
	{
	}

	public TwBetragProzentGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public TwBetragProzentGenerated(beltavia.system.MsObject parent)
	{
		this();
		setParent(parent);
	}

	public beltavia.system.MsAmount getBetrag()
	{
		return _betrag;
	}

	/**
	 * Replaces the object itself; a caller that kept the previous MsAmount no longer sees this
	 * field through it.
	 */
	public void setBetrag(beltavia.system.MsAmount value)
	{
		_betrag = value;
	}

	public beltavia.system.MsFixedDecimal getProzent()
	{
		return _prozent;
	}

	public void setProzent(beltavia.system.MsFixedDecimal value)
	{
		_prozent = value;
	}

	@Override
	public beltavia.system.MsChilds childs()
	{
		// Order here is Betrag then Prozent, matching the order in ivars.
		beltavia.system.MsChilds childs = super.childs();
		childs.add("Betrag", _betrag);
		childs.add("Prozent", _prozent);
		return childs;
	}

	@Override
	public beltavia.system.MsIvars ivars()
	{
		beltavia.system.MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsAmount", "betrag");
		ivars.add("beltavia.system.MsFixedDecimal", "prozent");
		return ivars;
	}

	@Override
	public void importData(beltavia.system.ImportedData importedData, beltavia.system.xmlmessages.XmlElement xmlElement)
	{
		super.importData(importedData, xmlElement);
	}

	@Override
	public beltavia.system.NamedObjectIds getAlleFelder()
	{
		return super.getAlleFelder();
	}

	@Override
	public String getAsListenElement(beltavia.system.schickimicki.ListenElement listenElement)
	{
		return super.getAsListenElement(listenElement);
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}
	
}
