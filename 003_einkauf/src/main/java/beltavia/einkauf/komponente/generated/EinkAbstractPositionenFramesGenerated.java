/*
 * Adds nothing to TwPositionenFrames. The constructors only chain to it, with the id and parent
 * variants running the no-argument setup first, and infoString delegates.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwPositionenFrames;
import beltavia.system.MsObject;

abstract public class EinkAbstractPositionenFramesGenerated extends TwPositionenFrames
{

    public EinkAbstractPositionenFramesGenerated()
    {
        super();
    }

    public EinkAbstractPositionenFramesGenerated(Integer identity)
    {
        this();
        setId(identity);
    }

    public EinkAbstractPositionenFramesGenerated(MsObject parent_Object)
    {
        this();
        setParent(parent_Object);
    }

    public String infoString()
    {
        return super.infoString();
    }

}
