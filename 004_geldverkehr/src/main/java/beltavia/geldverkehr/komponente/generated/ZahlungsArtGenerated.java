/*
 * Abstract base holding an MsString field named string and an MsBoolean field, _isForBank. getName
 * and getString both return the string field, which is assigned only by setString. Every
 * constructor creates the flag. The Boolean and boolean setters write into it, and the MsBoolean
 * setter replaces it. ivars lists string and isForBank, and childs adds IsForBank after the
 * superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class ZahlungsArtGenerated extends AbstractGeldverkehrObject
{
	/**
	 * No constructor creates this field, so it stays null until setString assigns one.
	 */
	protected MsString string;
	protected MsBoolean _isForBank;

	public ZahlungsArtGenerated()
	{
		// Every constructor creates the flag, so the Boolean and boolean setters can write into it.
		_isForBank = new MsBoolean();
	}

	public ZahlungsArtGenerated(Integer id)
	{
		super(id);
		_isForBank = new MsBoolean();
	}

	public ZahlungsArtGenerated(MsObject parent)
	{
		super(parent);
		_isForBank = new MsBoolean();
	}

	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("IsForBank", _isForBank);
		return childs;
	}

	public MsBoolean getIsForBank()
	{
		return _isForBank;
	}

	/**
	 * Returns the same object as getString.
	 */
	public MsString getName()
	{
		return string;
	}

	public MsString getString()
	{
		return string;
	}

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "string");
		ivars.add("beltavia.system.MsBoolean", "isForBank");
		return ivars;
	}

	public void setIsForBank(Boolean isForBank)
	{
		_isForBank.set(isForBank);
	}

	/**
	 * Replaces the flag, so an MsBoolean obtained earlier from getIsForBank no longer follows it.
	 */
	public void setIsForBank(MsBoolean isForBank)
	{
		_isForBank = isForBank;
	}

	public void setIsForBank(boolean isForBank)
	{
		_isForBank.set(isForBank);
	}

	public void setString(MsString string)
	{
		this.string = string;
	}
}
