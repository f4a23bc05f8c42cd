/*
 * Abstract calculation object that pairs a quantity (MsMenge) with a price (MsAmount) and a
 * price-unit text. childs and ivars expose the three fields to the framework by name and by full
 * type name, in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;

abstract public class FremdkostenMengeUndPreisGenerated extends AbstractKalkulationsObject
{
	protected MsString _preisEinheit = new MsString();
	protected MsMenge _menge = new MsMenge();
	protected MsAmount _preis = new MsAmount();

	public FremdkostenMengeUndPreisGenerated()
	{		
	}
	
	public FremdkostenMengeUndPreisGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenMengeUndPreisGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	public MsString getPreisEinheit() { return _preisEinheit; }
	
	/**
	 * Replaces the held MsString, while the String overload below writes into the current object.
	 * A reference obtained earlier from getPreisEinheit therefore sees only changes made through
	 * the String overload.
	 */
	public void setPreisEinheit(MsString val) { _preisEinheit = val; }
	
	public void setPreisEinheit(String val) { _preisEinheit.set(val); }
	
	public MsMenge getMenge() { return _menge; }
	
	/**
	 * menge and preis have only replacing setters, so earlier getter results keep the old objects.
	 */
	public void setMenge(MsMenge val) { _menge = val; }
	
	public MsAmount getPreis() { return _preis; }
	
	public void setPreis(MsAmount val) { _preis = val; }
	
	@Override
	public MsChilds childs()
	{
		// Rebuilt on each call from the current fields, so values swapped in by setters appear.
		MsChilds childs = super.childs();
		childs.add("PreisEinheit", _preisEinheit);
		childs.add("Menge", _menge);
		childs.add("Preis", _preis);
		return childs;
	}

	@Override
	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsString", "preisEinheit");
		ivars.add("beltavia.system.MsMenge", "menge");
		ivars.add("beltavia.system.MsAmount", "preis");

		return ivars;
	}
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
