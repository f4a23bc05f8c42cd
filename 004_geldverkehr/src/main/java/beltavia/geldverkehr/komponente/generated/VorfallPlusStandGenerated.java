/*
 * Abstract base that pairs a VorfallOderZahlung reference with an MsAmount named _stand. Both are
 * registered in childs() and ivars() in that order. Each call to getVorfallOderZahlung passes the
 * reference to the Geldverkehr database's queryLoadObject, while getStand returns the amount
 * directly. The id and parent constructors hand their argument to the superclass instead of
 * calling setId or setParent.
 */
package beltavia.geldverkehr.komponente.generated;

import beltavia.geldverkehr.komponente.AbstractGeldverkehrObject;
import beltavia.geldverkehr.komponente.Geldverkehr;
import beltavia.geldverkehr.komponente.VorfallOderZahlung;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VorfallPlusStandGenerated
extends AbstractGeldverkehrObject
{
	/**
	 * No constructor assigns this, so it is null until setVorfallOderZahlung is called.
	 */
	protected VorfallOderZahlung _vorfallOderZahlung;
	protected MsAmount _stand;

	public VorfallPlusStandGenerated()
	{
		// Every constructor creates _stand; getStand() returns it until setStand
		// replaces it.
		_stand = new MsAmount();
	}

	public VorfallPlusStandGenerated(Integer id)
	{
		// Unlike the no-argument constructor, this one passes the id to AbstractGeldverkehrObject
		// and then creates _stand.
		super(id);
		_stand = new MsAmount();
	}

	public VorfallPlusStandGenerated(MsObject parent)
	{
		super(parent);
		_stand = new MsAmount();
	}

	public MsChilds childs()
	{
		MsChilds childs = super.childs();
		childs.add("VorfallOderZahlung", _vorfallOderZahlung);
		childs.add("Stand", _stand);
		return childs;
	}

	public MsAmount getStand()
	{
		return _stand;
	}

	/**
	 * Fetches the database through Geldverkehr.getGeldverkehr() on every call, passes the stored
	 * reference to queryLoadObject and returns that same reference.
	 */
	public VorfallOderZahlung getVorfallOderZahlung()
	{
		((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase()
			.queryLoadObject(_vorfallOderZahlung);
		return _vorfallOderZahlung;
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
		ivars.add("beltavia.geldverkehr.komponente.VorfallOderZahlung",
			"vorfallOderZahlung");
		ivars.add("beltavia.system.MsAmount", "stand");
		return ivars;
	}

	/**
	 * Replaces the amount object, so an MsAmount obtained earlier from getStand does not see later
	 * changes made to the new one.
	 */
	public void setStand(MsAmount amount)
	{
		_stand = amount;
	}

	public void setVorfallOderZahlung(VorfallOderZahlung zahlung)
	{
		_vorfallOderZahlung = zahlung;
	}
}
