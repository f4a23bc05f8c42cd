/*
 * Typed list of MaterialUsed objects. get casts the element at the index and passes it to
 * queryLoadObject on the Einkauf database, and first and last call get with 0 and size()-1.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.MaterialUsed;
import beltavia.system.MsObject;

abstract public class MaterialienUsedGenerated extends AbstractEinkaufObjects
{
	public MaterialienUsedGenerated()
	{
	}

	public MaterialienUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MaterialienUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public MaterialUsed get(int index)
	{
		MaterialUsed element = (MaterialUsed) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public MaterialUsed first()
	{
		return get(0);
	}
	
	/**
	 * With 2 elements this is get(1); an empty list leads to get(-1).
	 */
	public MaterialUsed last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "MaterialUsed";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
