/*
 * Typed collection of area objects: get() casts the stored element and passes it to
 * queryLoadObject on the current calculation's database before handing it out, and first() and
 * last() reuse get(), so all three reads load the element.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class AbstractBereichObjectsGenerated extends beltavia.system.MsAbstractCollection
{
	public AbstractBereichObjectsGenerated() 
	{
		super();
	}

	public AbstractBereichObjectsGenerated(java.lang.Integer id)
	{
	    super(id);
	}


	public AbstractBereichObjectsGenerated(MsObject parent)
	{
	    super(parent);
	}

    public AbstractBereichObject get(final int index)
    {
        // The cast throws ClassCastException if an element of another type was stored.
        final AbstractBereichObject result = (AbstractBereichObject)elements.get(index);
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(result);
        return result;
    }

    public AbstractBereichObject first()
    {
        return get(0);
    }

    public AbstractBereichObject last()
    {
        // With three elements this asks get(2); on an empty collection it passes -1.
        return get(this.size() - 1);
    }

	public java.lang.String getElementTyp()
	{
		return "AbstractBereichObject";
	}
    @Override
    public java.lang.String infoString()
    {
        return super.infoString();
    }

}
