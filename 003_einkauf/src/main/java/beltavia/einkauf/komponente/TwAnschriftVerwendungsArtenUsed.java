/*
 * Collection of used kinds of address use; constructors forward an object number or an existing
 * MsObject to the generated base, and infoString returns the base text unchanged.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftVerwendungsArtenUsedGenerated;
import beltavia.system.MsObject;

/**
 * Verwendete Menge-Klasse der Typen TwAnschriftVerwendungsArt.
 * 
 *
 */
public abstract class TwAnschriftVerwendungsArtenUsed extends TwAnschriftVerwendungsArtenUsedGenerated
{
    public TwAnschriftVerwendungsArtenUsed()
    {
    }

    public TwAnschriftVerwendungsArtenUsed(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschriftVerwendungsArtenUsed(MsObject theTwAnschriftVerwendungsArten)
    {
        super(theTwAnschriftVerwendungsArten);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
