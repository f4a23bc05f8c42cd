/*
 * Collection type for TwBetragProzent entries; construction from an object number or an existing
 * MsObject and infoString are handed unchanged to the generated base.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwBetragProzenteGenerated;
import beltavia.system.MsObject;

/**
 * Menge der Klasse TwBetragProzent.
 * 
 *
 */
public abstract class TwBetragProzente extends TwBetragProzenteGenerated
{
    public TwBetragProzente()
    {
    }

    public TwBetragProzente(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwBetragProzente(MsObject theTwBetragProzente)
    {
        super(theTwBetragProzente);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
