/*
 * Adds nothing to TwPreisPositionen. The constructors chain through the no-argument one before
 * setting an id or a parent, and infoString delegates.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPreisPositionen;
import beltavia.system.MsObject;

abstract public class EinkAbstractPositionenGenerated extends TwPreisPositionen
{

    public EinkAbstractPositionenGenerated()
    {
        super();
    }

    public EinkAbstractPositionenGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractPositionenGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
