/*
 * Typed list of LieferantenTyp objects. get, first and last all cast the stored element and run it
 * through queryLoadObject on the Einkauf database before callers receive it.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.LieferantenTyp;
import beltavia.system.MsObject;

abstract public class LieferantenTypenGenerated extends AbstractEinkaufObjects
{
	public LieferantenTypenGenerated()
	{
	}

	public LieferantenTypenGenerated(Integer id)
	{
		this();
		setId(id);
	}
    
    public LieferantenTypenGenerated(MsObject parent)
    {
        this();
        setParent(parent);
    }

	public LieferantenTyp get(int index)
	{
		LieferantenTyp element = (LieferantenTyp) this.elements.get(index);
		Einkauf.getEinkauf().getDatabase().queryLoadObject(element);
		return element;
	}
	
	public LieferantenTyp first()
	{
		return get(0);
	}
	
	public LieferantenTyp last()
	{
		// For a list of size 4 this reads index 3; when the list is empty, the index passed on is
		// -1.
		return get(size()-1);
	}

	public String getElementTyp()
	{
		return "LieferantenTyp";
	}

    public String infoString()
    {
        String infoString = super.infoString();

        return infoString;
    }
}
