/*
 * Abstract base that adds a deleted flag, _isGelöscht, to AbstractGeldverkehrObject. The flag is
 * registered in childs() as IsGelöscht and in ivars() as an MsBoolean named isGelöscht.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class VorfallOderZahlungGenerated
extends AbstractGeldverkehrObject
{
	/**
	 * Created at construction. The Boolean and boolean setters write into this object, while
	 * setIsGelöscht(MsBoolean) replaces it.
	 */
	protected MsBoolean _isGelöscht = new MsBoolean();

	public VorfallOderZahlungGenerated()
	{
	}

	public VorfallOderZahlungGenerated(Integer id)
	{
		this();
		setId(id);
	}

	public VorfallOderZahlungGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}

	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("IsGelöscht", _isGelöscht);
		return childs;
	}

	public MsBoolean getIsGelöscht()
	{
		return _isGelöscht;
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
		ivars.add("beltavia.system.MsBoolean", "isGelöscht");
		return ivars;
	}

	public void setIsGelöscht(Boolean isGelöscht)
	{
		_isGelöscht.set(isGelöscht);
	}

	/**
	 * Swaps in the caller's object, so an MsBoolean obtained earlier from getIsGelöscht stops
	 * following this field.
	 */
	public void setIsGelöscht(MsBoolean isGelöscht)
	{
		_isGelöscht = isGelöscht;
	}

	public void setIsGelöscht(boolean isGelöscht)
	{
		_isGelöscht.set(isGelöscht);
	}
}
