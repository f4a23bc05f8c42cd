/*
 * Typed access over an MsSymbols list whose elements are Oberflue4chenwirkungTyp objects. Each
 * read through get, first or last casts the stored element. It then asks the current Kalkulation's
 * database to load that element before returning it.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.Oberflue4chenwirkungTyp;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;

public abstract  class Oberflue4chenwirkungTypenGenerated extends MsSymbols
{
    public Oberflue4chenwirkungTypenGenerated()
    {
	super();
    }

    public Oberflue4chenwirkungTypenGenerated(Integer key)
    {
	this();
	setId(key);
    }

    public Oberflue4chenwirkungTypenGenerated(MsObject parent)
    {
	this();
	setParent(parent);
    }
    public Oberflue4chenwirkungTyp get(int index) 
    {
	Oberflue4chenwirkungTyp result = (Oberflue4chenwirkungTyp)elements.get(index);
	Kalkulation.getKalkulation().getDatabase().queryLoadObject(result);
	return result;
    }
    public Oberflue4chenwirkungTyp first()
    {
	return get(0);
    }
    public Oberflue4chenwirkungTyp last()
    {
	// On an empty list this asks get for index -1.
	return get(size()-1);
    }
    public String getElementTyp()
    {
	return "Oberfl\u00e4chenwirkungTyp";
    }

    public String infoString() 
    {
	return super.infoString();
    }
}
