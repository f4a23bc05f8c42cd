/*
 * Typed list of MengenEinheitUsed objects. get casts the stored element, passes it to
 * queryLoadObject on the Einkauf database and returns it, while first and last reuse get with 0
 * and size()-1.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MengenEinheitUsed;
import beltavia.system.MsObject;

abstract public class MengenEinheitenUsedGenerated extends AbstractEinkaufObjects
{
	public MengenEinheitenUsedGenerated()
	{
	}

	public MengenEinheitenUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MengenEinheitenUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public MengenEinheitUsed get(int index)
	{
		MengenEinheitUsed element = (MengenEinheitUsed) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public MengenEinheitUsed first()
	{
		return get(0);
	}
	
	public MengenEinheitUsed last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Returns the element type as a plain string, the same type that get casts to.
		return "MengenEinheitUsed";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
