/*
 * Material collection of PackfolienFormat elements. get casts the element at the index and has the
 * current Kalkulation's database load it before returning it. first and last go through get.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractMaterialien;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.PackfolienFormat;
import beltavia.system.MsObject;

public abstract  class PackfolienFormateGenerated extends AbstractMaterialien
{
    public PackfolienFormateGenerated()
    {
	super();
    }

    public PackfolienFormateGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackfolienFormateGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public PackfolienFormat get(int index) 
    {
	PackfolienFormat result = (PackfolienFormat)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public PackfolienFormat first()
    {
	return get(0);
    }
    public PackfolienFormat last()
    {
	// With n elements this reads index n-1, for example index 2 for three elements; an empty
	// collection gives -1.
	return get(size()-1);
    }
    public String getElementTyp()
    {
	return "PackfolienFormat";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
