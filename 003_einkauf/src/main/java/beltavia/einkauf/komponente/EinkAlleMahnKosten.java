/*
 * Manages a list of EinkMahnKosten entries for one parent object. Asking for the last entry of an
 * empty list first creates and appends a new entry, so last() returns a new entry rather than
 * nothing.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkAlleMahnKostenGenerated;
import beltavia.system.MsObject;

public class EinkAlleMahnKosten extends EinkAlleMahnKostenGenerated
{
    public EinkAlleMahnKosten()
    {
        super();
    }

    public EinkAlleMahnKosten(Integer integer)
    {
        super(integer);
    }

    public EinkAlleMahnKosten(MsObject p)
    {
        super(p);
    }

    public static void main(String[] args)
    {
        EinkAlleMahnKosten dummy = new EinkAlleMahnKosten();
        System.out.println("Dummy: " + dummy.toString());
    }

    public String infoString()
    {
    	return super.infoString();
    }

    /**
     * Liefert die letzten Mahnkosten; ist die Liste leer, wird ein neuer Eintrag angelegt.
     */
    public EinkMahnKosten last()
    {
        if (isEmpty())
        {
            return newItem();
        }
        return super.last();
    }

    public EinkMahnKosten newItem()
    {
    	// The new entry gets the list's parent(), not the list itself, as its owner. It is
    	// appended at the end, so a later last() returns it.
    	EinkMahnKosten mahnKosten = new EinkMahnKosten(parent());
        add(mahnKosten);
        return mahnKosten;
    }

    void newMethod()
    {
    }

}
