/*
 * Collection of TwFakturaPosition entries for one invoice; construction from an object number or
 * an MsObject and infoString are passed straight to the generated base.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwFakturaPositionenGenerated;
import beltavia.system.MsObject;

/**
 * Menge der Klasse TwFakturaPosition
 * 
 *
 * Buchungen zu einer Faktur.
 * 
 */
public abstract class TwFakturaPositionen extends TwFakturaPositionenGenerated
{
    public TwFakturaPositionen()
    {
    }

    public TwFakturaPositionen(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwFakturaPositionen(MsObject theEingangsFakturaBuchungen)
    {
        super(theEingangsFakturaBuchungen);
    }

    public String infoString()
    {
       return super.infoString();
    }

    void newMethod()
    {
    }
    
    

}
