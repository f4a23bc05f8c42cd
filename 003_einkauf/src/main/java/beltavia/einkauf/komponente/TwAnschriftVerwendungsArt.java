/*
 * Describes one kind of use an address can have; it adds nothing to the generated base class, and
 * its constructors and infoString pass straight through to it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftVerwendungsArtGenerated;
import beltavia.system.MsObject;

/**
 * Art der Verwendung einer Anschrift.
 *
 */
public abstract class TwAnschriftVerwendungsArt extends TwAnschriftVerwendungsArtGenerated
{
    public TwAnschriftVerwendungsArt()
    {
    }

    public TwAnschriftVerwendungsArt(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschriftVerwendungsArt(MsObject theTwAnschriftVerwendungsArt)
    {
        super(theTwAnschriftVerwendungsArt);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
