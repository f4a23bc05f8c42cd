/*
 * List of MsAusgabeTypDef entries. The id constructor calls the default constructor and then
 * setId, and the parent constructor calls it and then setParent. Neither registers the list with
 * the database, unlike MsAusgabeTypDef's parent constructor, and infoString only defers to the
 * superclass.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsAusgabeTypenDefGenerated;
import beltavia.system.MsObject;

/**
 * Liste von MsAusgabeTypDef<br>
 */
public class MsAusgabeTypenDef  extends MsAusgabeTypenDefGenerated
{
    

    /**
     * Default Konstruktor
     */
    public MsAusgabeTypenDef()
    {
        super();
    }

    /**
     * Konstruktor mit Objektid
     */
    public MsAusgabeTypenDef( Integer id )
    {
        this();
        setId(id);
    }


    public MsAusgabeTypenDef(MsObject parent)
    {
        this();
        setParent(parent);
    }

    /**
     * Testdriver für Klasse MsAusgabeTypenDef
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsAusgabeTypenDef();
        System.out.println("Dummy: " + obj.toString());
    }

     @Override
    public String infoString()
    {
        return super.infoString();
    }

}
