/*
 * Collection type for TwFakturaFrame objects; constructors and infoString delegate unchanged to
 * the generated base class.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFakturaFramesGenerated;
import beltavia.system.MsObject;

/**
 * Menge der Klasse TwFakturaFrame.
 * 
 *
 */
public abstract class TwFakturaFrames extends TwFakturaFramesGenerated
{
    public TwFakturaFrames()
    {
    }

    public TwFakturaFrames(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFakturaFrames(MsObject theTwEingang)
    {
        super(theTwEingang);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
