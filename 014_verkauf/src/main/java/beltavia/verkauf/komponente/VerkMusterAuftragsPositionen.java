/*
 * Collection of sample order items whose two item factories create an item attached to this
 * collection's parent object and then add it to the collection, so each new item is a member here
 * from the moment it is returned.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkMusterAuftragsPositionenGenerated;

public class VerkMusterAuftragsPositionen extends VerkMusterAuftragsPositionenGenerated
{
    public VerkMusterAuftragsPositionen ()
    {
        super();
    }

    public VerkMusterAuftragsPositionen (Integer newId)
    {
        super(newId);
    }

    public VerkMusterAuftragsPositionen (MsObject newParent)
    {
        super(newParent);
    }

    public static void main (String[] args)
    {
        MsObject dummy = new VerkMusterAuftragsPositionen();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
      return super.infoString();
    }

    /**
     * The item is built against parent() rather than against this collection, so it belongs to the
     * same owner as the collection.
     */
    public VerkMusterAuftragsPosition newItem ()
    {
        VerkMusterAuftragsPosition pos = new VerkMusterAuftragsPosition(parent());
        add(pos);
        return pos;
    }

    void newMethod()
    {
    }

    /**
     * Same path as newItem(), but the given position is also passed to the item constructor as its
     * reference.
     */
    public VerkMusterAuftragsPosition newItem (VerkAbstractPosition ruf)
    {
        // neue Position mit Bezug auf die gegebene Position anlegen
        VerkMusterAuftragsPosition pos = new VerkMusterAuftragsPosition(parent(), ruf);
        add(pos);
        return pos;
    }

} // end VerkMusterAuftragsPositionen
