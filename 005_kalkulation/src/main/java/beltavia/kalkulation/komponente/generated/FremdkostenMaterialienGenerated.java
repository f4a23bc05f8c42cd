/*
 * Typed collection of FremdkostenMaterial entries. get casts each stored element and has the
 * current Kalkulation's database load it before returning it, and first and last reuse get.
 * getElementTyp names the element type.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FremdkostenMaterial;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenMaterialienGenerated extends MsAbstractCollection
{
	public FremdkostenMaterialienGenerated()
	{		
	}
	
	public FremdkostenMaterialienGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenMaterialienGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public FremdkostenMaterial get(int index)
	{
		FremdkostenMaterial obj = (FremdkostenMaterial)elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	/**
	 * Goes through get, so index 0 must exist, and the element is loaded as well.
	 */
	public FremdkostenMaterial first() { return get(0); }
	
	public FremdkostenMaterial last() { return get(size()-1); }
	
	@Override
	public String getElementTyp() { return "FremdkostenMaterial"; }

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
