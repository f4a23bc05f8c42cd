/*
 * Typed list of LieferantLeistungUsed objects. Every read through get, first or last passes the
 * element to queryLoadObject on the Einkauf database before handing it out, and getElementTyp
 * names the element type as a plain string.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferantLeistungUsed;
import beltavia.system.MsObject;

abstract public class LieferantLeistungenUsedGenerated extends AbstractEinkaufObjects
{
	public LieferantLeistungenUsedGenerated()
	{
	}

	public LieferantLeistungenUsedGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public LieferantLeistungenUsedGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	/**
	 * The cast assumes the list holds only LieferantLeistungUsed elements, so any other element
	 * type fails here.
	 */
	public LieferantLeistungUsed get(int index)
	{
		LieferantLeistungUsed element = (LieferantLeistungUsed) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public LieferantLeistungUsed first()
	{
		return get(0);
	}
	
	public LieferantLeistungUsed last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "LieferantLeistungUsed";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
