/*
 * Collection type for kinds of address use; all behaviour comes from the generated base, and the
 * constructors only pass an object number or source object on to it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftVerwendungsArtenGenerated;
import beltavia.system.MsObject;

/**
 * Mengen-Klasse der Typen TwAnschriftVerwendungsArt.
 * 
 *
 */
public abstract class TwAnschriftVerwendungsArten extends TwAnschriftVerwendungsArtenGenerated
{
    public TwAnschriftVerwendungsArten()
    {
    }

    public TwAnschriftVerwendungsArten(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschriftVerwendungsArten(MsObject theTwAnschriftVerwendungsArten)
    {
        super(theTwAnschriftVerwendungsArten);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
