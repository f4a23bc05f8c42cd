/*
 * Holds a list of requests and can gather the positions of all of them into one combined list.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAnfragenGenerated;
import beltavia.system.MsObject;

public class EinkAnfragen extends EinkAnfragenGenerated
{
    public EinkAnfragen()
    {
        super();
    }

    public EinkAnfragen(Integer integer)
    {
        super(integer);
    }

    public EinkAnfragen(MsObject p)
    {
        super(p);
    }

    public static void main(String[] args)
    {
        EinkAnfragen dummy = new EinkAnfragen();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
    	return super.infoString();
    }


    /**
     * Sammelt die Positionen aller Anfragen in einer neuen Liste.
     */
    public EinkAnfragePositionen getPositionen()
    {
        // The result is a new list with no parent, not a view. For example, requests with 2 and 3
        // positions give 5 entries, and no requests give an empty list.
        EinkAnfragePositionen positionen = new EinkAnfragePositionen();
        for (int i=0; i < size();i++)
        {
             // Positions are appended request by request, in list order, so the result keeps that
             // order.
             positionen.addAll(get(i).getPositionen());
        }
        return positionen; 

    }
    
    void newMethod()
    {
    }

}
