/*
 * Holds the positions of a request. EinkAnfrage.initPositionen creates one with the request as
 * owner. EinkAnfragen.getPositionen builds one with the no-arg constructor to collect positions
 * from several requests.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnfragePositionenGenerated;
import beltavia.system.MsObject;

public class EinkAnfragePositionen extends EinkAnfragePositionenGenerated
{

    public EinkAnfragePositionen()
    {
        super();
    }

    public EinkAnfragePositionen(Integer integer)
    {
        super(integer);
    }

    /**
     * This is the constructor EinkAnfrage uses, passing itself as the owner.
     */
    public EinkAnfragePositionen(MsObject admin)
    {
        super(admin);
    }

    public static void main(String[] args)
    {
        EinkAnfragePositionen dummy = new EinkAnfragePositionen();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
        return super.infoString();
    }
}
