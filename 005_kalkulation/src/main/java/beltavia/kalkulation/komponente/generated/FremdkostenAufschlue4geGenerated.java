/*
 * Typed collection of FremdkostenAufschlag objects. get casts the stored element and has the
 * current Kalkulation's database load it before returning it, and first and last both go through
 * get, so they load too. getElementTyp names the element type.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FremdkostenAufschlag;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenAufschlue4geGenerated extends MsAbstractCollection
{
	public FremdkostenAufschlue4geGenerated()
	{		
	}
	
	public FremdkostenAufschlue4geGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenAufschlue4geGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public FremdkostenAufschlag get(int index)
	{
		FremdkostenAufschlag obj = (FremdkostenAufschlag)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public FremdkostenAufschlag first() { return get(0); }
	
	/**
	 * With no elements, size()-1 is -1, so get receives an index below zero.
	 */
	public FremdkostenAufschlag last() { return get(size()-1); }
	
	@Override
	public String getElementTyp() { return "FremdkostenAufschlag"; }
	
	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
