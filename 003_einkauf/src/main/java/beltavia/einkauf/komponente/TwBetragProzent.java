/*
 * Holds a Betrag-Prozent value for positions; data access comes from the generated base class, and
 * the constructors and infoString only delegate to it.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwBetragProzentGenerated;
import beltavia.system.MsObject;

/**
 * Haelt Betrag-Prozent fuer Positionen.
 * 
 *
 */
public abstract class TwBetragProzent extends TwBetragProzentGenerated
{
    public TwBetragProzent()
    {
    }

    public TwBetragProzent(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwBetragProzent(MsObject theTwBetragProzent)
    {
        super(theTwBetragProzent);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
