/*
 * Models an e-mail address; the class only forwards its constructors and infoString to the
 * generated base, which holds the data.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.TwEMailGenerated;
import beltavia.system.MsObject;

/**
 * Modeliert eMail-Adresse.
 * 
 *
 */
public abstract class TwEMail extends TwEMailGenerated
{
    public TwEMail()
    {
    }

    public TwEMail(Integer theObjectNumber)
    {
        super(theObjectNumber);
    }

    public TwEMail(MsObject theTwEMail)
    {
        super(theTwEMail);
    }

    public String infoString()
    {
       return super.infoString();
    }

}
