/*
 * List of MsAusgabeTyp entries that adds only constructors and a test main to the generated list
 * class, while infoString defers to the superclass. Unlike the element class, the parent
 * constructor here does not register the list with the database.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsAusgabeTypenGenerated;
import beltavia.system.MsObject;

/**
 * Liste von MsAusgabeTyp<br>
 */
public class MsAusgabeTypen  extends MsAusgabeTypenGenerated
{

    /**
     * Default Konstruktor
     */
    public MsAusgabeTypen()
    {
        super();
    }

    /**
     * Konstruktor mit Objektid
     */
    public MsAusgabeTypen( Integer id )
    {
        super(id);
    }

    public MsAusgabeTypen(MsObject parent)
    {
        super(parent);
    }

    /**
     * Testdriver für Klasse MsAusgabeTypen
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsAusgabeTypen();
        System.out.println("Dummy: " + obj.toString());
    }

     @Override
    public String infoString()
    {
        return super.infoString();
    }

}
