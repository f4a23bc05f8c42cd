/*
 * AbstractFilme collection typed to Packmaterial. get casts the element at an index and asks the
 * current Kalkulation's database to load it. first and last call get with 0 and with size()-1.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractFilme;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Packmaterial;
import beltavia.system.MsObject;

public abstract  class PackmaterialienGenerated extends AbstractFilme
{
    public PackmaterialienGenerated()
    {
	super();
    }

    public PackmaterialienGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public PackmaterialienGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public Packmaterial get(int index) 
    {
	Packmaterial result = (Packmaterial)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public Packmaterial first()
    {
	return get(0);
    }
    public Packmaterial last()
    {
	return get(size()-1);
    }
    public String getElementTyp()
    {
	// Returns the element class name as a plain string, the singular Packmaterial rather than this
	// collection's name.
	return "Packmaterial";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
