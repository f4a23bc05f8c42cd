/*
 * Material collection whose elements are Packformat objects. get casts the stored element and asks
 * the Kalkulation database to load it before returning it. first and last reuse get, so they
 * trigger the load too.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Packformat;
import beltavia.system.MsObject;

public abstract  class PackFormateGenerated extends AbstractMaterialien
{
    public PackFormateGenerated()
    {
	super();
    }

    public PackFormateGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackFormateGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public Packformat get(int index) 
    {
	Packformat result = (Packformat)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public Packformat first()
    {
	return get(0);
    }
    public Packformat last()
    {
	return get(size()-1);
    }
    public String getElementTyp()
    {
	// The element type name returned here is the element class Packformat, spelled differently
	// from this collection's PackFormate.
	return "Packformat";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
