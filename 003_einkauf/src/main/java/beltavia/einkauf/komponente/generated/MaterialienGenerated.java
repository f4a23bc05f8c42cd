/*
 * Typed list of materials. Elements are read as AbstractMaterial, so any subtype can be stored,
 * and each read through get, first or last first calls queryLoadObject on the Einkauf database.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.AbstractMaterial;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

abstract public class MaterialienGenerated extends AbstractEinkaufObjects
{
	public MaterialienGenerated()
	{
	}

	public MaterialienGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public MaterialienGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public AbstractMaterial get(int index)
	{
		AbstractMaterial element = (AbstractMaterial) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public AbstractMaterial first()
	{
		return get(0);
	}
	
	public AbstractMaterial last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		// Names the abstract base type, matching the cast in get rather than a concrete material
		// class.
		return "AbstractMaterial";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
