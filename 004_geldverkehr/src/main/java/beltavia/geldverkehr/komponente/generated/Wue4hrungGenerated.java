/*
 * Abstract base holding two MsString fields, _name and _kurzName, and an MsBoolean field,
 * _queryNachkomma, each with a getter and a pair of setters. The String and Boolean/boolean
 * setters write into the held objects, while the Ms-typed setters replace them. A reference
 * obtained from a getter therefore follows the field only until such a replacement. childs() and
 * ivars() append the three fields, in the same order, after the superclass entries.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class Wue4hrungGenerated extends AbstractGeldverkehrObject
{
	/**
	 * None of the three fields has an initializer, so each constructor must create them before the
	 * value setters can be used.
	 */
	protected MsString _name;
	protected MsString _kurzName;
	protected MsBoolean _queryNachkomma;

	public Wue4hrungGenerated()
	{
		// The three fields are created in every constructor.
		_name = new MsString();
		_kurzName = new MsString();
		_queryNachkomma = new MsBoolean();
	}

	public Wue4hrungGenerated(Integer id)
	{
		// Passes the id to AbstractGeldverkehrObject and then creates the three fields.
		super(id);
		_name = new MsString();
		_kurzName = new MsString();
		_queryNachkomma = new MsBoolean();
	}

	/**
	 * This constructor creates _name, _kurzName and _queryNachkomma like the other constructors.
	 */
	public Wue4hrungGenerated(MsObject parent)
	{
		super(parent);
		_name = new MsString();
		_kurzName = new MsString();
		_queryNachkomma = new MsBoolean();
	}

	/**
	 * Entry names are the capitalized forms of the lower-case names used in ivars().
	 */
	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("Name", _name);
		childs.add("KurzName", _kurzName);
		childs.add("QueryNachkomma", _queryNachkomma);
		return childs;
	}

	public MsString getKurzName()
	{
		return _kurzName;
	}

	public MsString getName()
	{
		return _name;
	}

	public MsBoolean getQueryNachkomma()
	{
		return _queryNachkomma;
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
		ivars.add("beltavia.system.MsString", "name");
		ivars.add("beltavia.system.MsString", "kurzName");
		ivars.add("beltavia.system.MsBoolean", "queryNachkomma");
		return ivars;
	}

	/**
	 * Writes into the current object. After setKurzName(MsString), the text lands in the object
	 * that call supplied.
	 */
	public void setKurzName(String kurzName)
	{
		_kurzName.set(kurzName);
	}

	public void setKurzName(MsString kurzName)
	{
		_kurzName = kurzName;
	}

	public void setName(String name)
	{
		_name.set(name);
	}

	/**
	 * The caller's MsString becomes the field itself, so later setName(String) calls change the
	 * caller's object.
	 */
	public void setName(MsString name)
	{
		_name = name;
	}

	public void setQueryNachkomma(Boolean queryNachkomma)
	{
		_queryNachkomma.set(queryNachkomma);
	}

	public void setQueryNachkomma(MsBoolean queryNachkomma)
	{
		// Replaces the flag, so an MsBoolean obtained earlier from getQueryNachkomma no longer
		// follows it.
		_queryNachkomma = queryNachkomma;
	}

	public void setQueryNachkomma(boolean queryNachkomma)
	{
		_queryNachkomma.set(queryNachkomma);
	}
}
