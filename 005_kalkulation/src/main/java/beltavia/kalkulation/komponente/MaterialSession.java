/*
 * Persistent session object for material entry, held by MaterialMasseneingaben through its
 * synchronized accessors; its SQL parent is its plain parent.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialSessionGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class
MaterialSession
extends
MaterialSessionGenerated
{
    public MaterialSession()                                                    { super(); }
    public MaterialSession( Integer id )                                        { super( id ); }
    /**
     * Sets the parent before registering with the component database, so the parent is already set
     * when the object is added.
     */
    public MaterialSession( MsObject parent )
    {
        this();
        setParent( parent );
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
    }

    public static void
    main( String[] arg )
    {
        MsObject        dummy= new MaterialSession();
        System.out.println("Dummy: "+dummy.toString());
    }


    public MsObject
    getSqlParent()
    {
        return( parent() );
    }

    public String
    infoString()
    {
        return super.infoString();

    }
}
