/*
 * Typed collection of FremdkostenItem entries on top of AbstractKalkulationObjects. get, and
 * through it first and last, returns elements only after the current Kalkulation's database has
 * been asked to load them. getElementTyp names the element type.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationObjects;
import beltavia.kalkulation.komponente.FremdkostenItem;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

abstract public class FremdkostenGenerated extends AbstractKalkulationObjects
{
	public FremdkostenGenerated()
	{		
	}
	
	public FremdkostenGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdkostenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	public FremdkostenItem first() { return get(0); }

	@Override
	public FremdkostenItem get(int index)
	{
		// The cast to MsAbstractCollection reaches the raw elements list. The element is then cast
		// to FremdkostenItem and loaded before it is returned.
		FremdkostenItem obj = (FremdkostenItem)((MsAbstractCollection)this).elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	@Override
	public String getElementTyp() { return "FremdkostenItem"; }

	@Override
	public String infoString()
	{
		return super.infoString();
	}

	public FremdkostenItem last() { return get(size()-1); }
	
}
