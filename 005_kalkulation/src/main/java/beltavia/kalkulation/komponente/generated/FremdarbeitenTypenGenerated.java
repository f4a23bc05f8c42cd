/*
 * Typed collection of FremdarbeitenTyp symbols built on MsSymbols. Each element read through get,
 * first or last is first passed to the current Kalkulation's database for loading, so callers get
 * a loaded object. getElementTyp reports the element type name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.FremdarbeitenTyp;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

abstract public class FremdarbeitenTypenGenerated extends MsSymbols
{
	public FremdarbeitenTypenGenerated()
	{		
	}
	
	public FremdarbeitenTypenGenerated(Integer id)
	{
		this();
		setId(id);
	}
	
	public FremdarbeitenTypenGenerated(MsObject parent)
	{
		this();
		setParent(parent);
	}
	
	@Override
	public FremdarbeitenTyp get(int index)
	{
		FremdarbeitenTyp obj = (FremdarbeitenTyp)((MsAbstractCollection)this).elements.get(index);
		((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(obj);
		return obj;
	}
	
	public FremdarbeitenTyp first() { return get(0); }
	
	/**
	 * On an empty collection this asks get for index -1.
	 */
	public FremdarbeitenTyp last() { return get(size()-1); }
	
	@Override
	public String getElementTyp() { return "FremdarbeitenTyp"; }

	@Override
	public String infoString()
	{
		return super.infoString();
	}
}
