/*
 * Collection of the numbers belonging to one number range; VerkNummernKreis creates one for itself
 * in its constructors.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkNummernGenerated;

/**
 * Nummern eines VerkNummernKreis.
 */

public class VerkNummern
extends VerkNummernGenerated
{

    public VerkNummern ()
    {
	    super();
    }

    public VerkNummern (Integer newId)
    {
	    super(newId);
    }

    /**
     * Created with the owning number range as parent.
     */
    public VerkNummern (MsObject newParent)
    {
	    super(newParent);
    }

    public String infoString()
    {
	    return super.infoString();
    }

    public static void main (String[] args)
    {
	    MsObject dummy = new VerkNummern();
	    System.out.println("Dummy: " + dummy.toString());
    }

}
