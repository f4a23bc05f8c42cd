/*
 * Forwarding subclass of the generated Direktpreise base: each constructor passes its argument
 * straight to the matching super constructor, and infoString returns the superclass result
 * unchanged.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.DirektpreiseGenerated;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;

/**
* modified od object Direktpreise
* od parts: specialf
 *          baseCL 
*/
public class Direktpreise extends DirektpreiseGenerated
{
    /*od classMethods*/
    /*od protectedData*/
    /*od publicConstructors*/
    public Direktpreise()
    {
        super();
    }
    public Direktpreise(Integer id) // internal used
    {
        super(id); 
    }
    public Direktpreise(MsObject parent)
    {
        super(parent); 
    }

    /*od methods*/
    public void addPreisForImport(MsObject direktPreisObject, MsFixedDecimal preis)
    {
        debugDummyImplementation();
    }

    public String infoString()
    {
        return super.infoString();
    }
    public static void main(String[] args)
    {
        // Prints the toString of an instance built without a parent or id.
        MsObject object = new Direktpreise();
        System.out.println("Dummy: "  + object.toString());
    }
}
