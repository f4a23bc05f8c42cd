/*
 * Definition record for an output type. The id constructor runs the default constructor and then
 * sets the id. The parent constructor sets the parent and then registers the object with the
 * system database, and getSqlParent returns that parent.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.MsAusgabeTypDefGenerated;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public class MsAusgabeTypDef extends MsAusgabeTypDefGenerated
{


    /**
     * Default Konstruktor
     */
    public MsAusgabeTypDef()
    {
        super();
    }


    /**
     * Konstruktor mit Objektid
     */
    public MsAusgabeTypDef( Integer id )
    {
        this();
        setId(id);
    }


    public MsAusgabeTypDef(MsObject parent)
    {
        this();
        setParent(parent);
        // Registration comes after setParent, so the object is already attached to its parent when
        // the database receives it.
        MsSystem.getDatabase().addObject(this);
    }


    /**
     * Testdriver für Klasse MsAusgabeTypDef
     */
    public static void main(String[] args)
    {
        MsObject obj = new MsAusgabeTypDef();
        System.out.println("Dummy: " + obj.toString());
    }

       @Override
    public MsObject getSqlParent()
    {
        return parent();
    }


    @Override
    public String infoString()
    {
        return super.infoString();
    }

}
