/*
 * Typed list of LieferantLeistung objects on top of AbstractEinkaufObjects. get casts the stored
 * element and passes it to queryLoadObject on the database from Einkauf.getEinkauf() before
 * returning it, and first and last both go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferantLeistung;
import beltavia.system.MsObject;

abstract public class LieferantLeistungenGenerated extends AbstractEinkaufObjects
{
	public LieferantLeistungenGenerated()
	{
	}

	public LieferantLeistungenGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public LieferantLeistungenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public LieferantLeistung get(int index)
	{
		LieferantLeistung element = (LieferantLeistung) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public LieferantLeistung first()
	{
		return get(0);
	}
	
	/**
	 * The index is size()-1, so 3 elements give get(2) and an empty list gives -1.
	 */
	public LieferantLeistung last()
	{
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "LieferantLeistung";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
