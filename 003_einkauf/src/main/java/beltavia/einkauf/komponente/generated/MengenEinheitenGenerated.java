/*
 * Typed list of MengenEinheit objects. get casts the element at the index and runs it through
 * queryLoadObject on the Einkauf database, and first and last go through the same call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MengenEinheit;
import beltavia.system.MsObject;

abstract public class MengenEinheitenGenerated extends AbstractEinkaufObjects
{
	public MengenEinheitenGenerated()
	{
	}

	public MengenEinheitenGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MengenEinheitenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public MengenEinheit get(int index)
	{
		MengenEinheit element = (MengenEinheit) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public MengenEinheit first()
	{
		return get(0);
	}
	
	/**
	 * For 5 elements this is get(4); on an empty list the index becomes -1.
	 */
	public MengenEinheit last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "MengenEinheit";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
