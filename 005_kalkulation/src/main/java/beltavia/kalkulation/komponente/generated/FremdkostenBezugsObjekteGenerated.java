/*
 * Typed collection of FremdkostenBezugsObjekt entries. Each read through get, first or last passes
 * the element to the current Kalkulation's database for loading before returning it. getElementTyp
 * reports the element type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FremdkostenBezugsObjekt;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenBezugsObjekteGenerated extends MsAbstractCollection
{
	public FremdkostenBezugsObjekteGenerated()
	{		
	}
	
	public FremdkostenBezugsObjekteGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenBezugsObjekteGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public FremdkostenBezugsObjekt get(int index)
	{
		// The cast throws ClassCastException if a stored element is not a FremdkostenBezugsObjekt.
		FremdkostenBezugsObjekt obj = (FremdkostenBezugsObjekt)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public FremdkostenBezugsObjekt first() { return get(0); }
	
	public FremdkostenBezugsObjekt last() { return get(size()-1); }
	
	@Override
	public String getElementTyp() { return "FremdkostenBezugsObjekt"; }

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
