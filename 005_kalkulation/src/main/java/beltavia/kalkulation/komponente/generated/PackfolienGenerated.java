/*
 * AbstractFilme collection typed to Packfolie. Each read by index, including first and last, casts
 * the stored element. It then triggers a database load through Kalkulation.getKalkulation() before
 * returning the element.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilme;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Packfolie;
import beltavia.system.MsObject;

public abstract  class PackfolienGenerated extends AbstractFilme
{
    public PackfolienGenerated()
    {
	super();
    }

    public PackfolienGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackfolienGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public Packfolie get(int index) 
    {
	Packfolie result = (Packfolie)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public Packfolie first()
    {
	return get(0);
    }
    public Packfolie last()
    {
	return get(size()-1);
    }
    public String getElementTyp()
    {
	// Returns the element class name, Packfolie, as a plain string.
	return "Packfolie";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
