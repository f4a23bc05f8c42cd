/*
 * Typed view over MsAbstractCollection that casts each stored element to HilfsNode; first() and
 * last() both go through get, so both expect a non-empty collection.
 */
package beltavia.produktion.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class HilfsNodes extends MsAbstractCollection
{

    public HilfsNodes()
    {
    }

    public HilfsNodes(MsObject parent)
    {
        this();
        setParent(parent);
    }

    public HilfsNode first()
    {
        return get(0);
    }

    public HilfsNode get(int index)
    {
        return (HilfsNode)super.elements.get(index);
    }

    public HilfsNode last()
    {
        return get(size() - 1);
    }

}
