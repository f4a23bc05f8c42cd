/*
 * Typed access over an MsAbstractCollection of Orientierung elements. get casts the element at an
 * index and has the current Kalkulation's database load it. first and last are get at index 0 and
 * at size()-1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Orientierung;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public abstract  class OrientierungenGenerated extends MsAbstractCollection
{
    public OrientierungenGenerated()
    {
	super();
    }

    public OrientierungenGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public OrientierungenGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public Orientierung get(int index) 
    {
	Orientierung result = (Orientierung)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public Orientierung first()
    {
	return get(0);
    }
    public Orientierung last()
    {
	// For a one-element collection, first and last both read index 0.
	return get(size()-1);
    }
    public String getElementTyp()
    {
	return "Orientierung";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
