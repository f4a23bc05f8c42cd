package beltavia.nachkalkulation.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

/**
 * Generated Object for KostenstellenStatus
 */
public abstract class KostenstellenStatusGenerated extends MsSymbol {

public KostenstellenStatusGenerated()
{
    super();
}

public KostenstellenStatusGenerated(Integer iD)
{
    super(iD);
}

/**
  *Parent in Object Tree.
  * Instead of creating an KostenstellenStatus you should call newItem() on the parent.
  *
  * Replace with  "this(null);" for no parent
  *
  */
public KostenstellenStatusGenerated(MsObject parent)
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
        return super.infoString();
    }
}
