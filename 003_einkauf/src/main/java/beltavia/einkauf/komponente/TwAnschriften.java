/*
 * Collection type for TwAnschrift objects; it adds no behaviour and leaves construction and
 * infoString entirely to the generated base class.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwAnschriftenGenerated;
import beltavia.system.MsObject;

/**
 * Menge der Klasse TwAnschrift.
 * 
 *
 */
public abstract class TwAnschriften extends TwAnschriftenGenerated
{
    public TwAnschriften()
    {
	
    }

    public TwAnschriften(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwAnschriften(MsObject theAnschriften)
    {
        super(theAnschriften);
    }

    public String infoString()
    {
       return super.infoString();
    }
    

}
