package beltavia.nachkalkulation.komponente.generated;

import beltavia.nachkalkulation.komponente.AbstractFremdkostenItem;
import beltavia.system.MsObject;

/**
 * Generated Object for FremdkostenSollItem
 */
public abstract class FremdkostenSollItemGenerated extends AbstractFremdkostenItem {

/**
 * Adds no fields of its own; every constructor only delegates to AbstractFremdkostenItem.
 */
public FremdkostenSollItemGenerated()
{
    super();
}

public FremdkostenSollItemGenerated(Integer iD)
{
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an FremdkostenSollItem you should call newItem() on the parent.
  *
  * Replace with  "this(null);" for no parent
  *
  */
public FremdkostenSollItemGenerated(MsObject parent)
{
    super(parent);
}

    /**
     *
     * @return Information about the object for display and diagnostics.
     *
     * ToDo Decide which child elements should be visible. Use equip(boolean isList)to access the child-objects content.
     */
    public String infoString() {
        // Shows only what the superclass reports.
        return super.infoString();
    }
}
