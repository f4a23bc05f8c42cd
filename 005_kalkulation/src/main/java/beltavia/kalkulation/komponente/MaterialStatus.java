/*
 * Persistent material status whose meaning comes only from its numeric id: 1 UNBESTIMMT, 2
 * BENUTZT, 3 NICHT_BENUTZT, 4 ZUR_ZEIT_NICHT_BENUTZT. Static lookups fetch the shared instances
 * from the Kalkulation registry by the matching MaterialStatus:<id> key. The is-methods compare
 * getIdAsInt against the same constants.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialStatusGenerated;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;

public class MaterialStatus
extends MaterialStatusGenerated
{
   protected static final int UNBESTIMMT = 1;
   
   protected static final int BENUTZT = 2;
   protected static final int NICHT_BENUTZT = 3;
   protected static final int ZUR_ZEIT_NICHT_BENUTZT = 4;

    public MaterialStatus()                                                     { super(); }
    public MaterialStatus( Integer id )                                         { super( id ); }
    /**
     * Sets the parent, then registers the object with the component database.
     */
    public MaterialStatus( MsObject parent )
    {
        this();
        setParent( parent );
        ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );
    }

    public MsObject
    getSqlParent()
    {
        return( parent() );
    }

    /**
     * The numeric suffixes in these keys equal the constants above: 2 for BENUTZT, 3 for
     * NICHT_BENUTZT, 4 for ZUR_ZEIT_NICHT_BENUTZT, and 1 (UNBESTIMMT) for the default. This keeps
     * the is-methods consistent with the objects returned here.
     */
    public static MaterialStatus getStatusBenutzt() {
        return (MaterialStatus) (((MsKomponentenObject)Kalkulation.getInstance()).getTheObject("MaterialStatus:2"));
    }	

    public static MaterialStatus getStatusNichtBenutzt() {
        return (MaterialStatus) (((MsKomponentenObject)Kalkulation.getInstance()).getTheObject("MaterialStatus:3"));
    }	

    public static MaterialStatus getStatusZurZeitNichtBenutzt() {
        return (MaterialStatus) (((MsKomponentenObject)Kalkulation.getInstance()).getTheObject("MaterialStatus:4"));
    }	

    public static MaterialStatus getTheDefaultStatus() {
        return (MaterialStatus) (((MsKomponentenObject)Kalkulation.getInstance()).getTheObject("MaterialStatus:1"));
    }	
    
    public String infoString() {
        return super.infoString();
    }

    public boolean isBenutzt()
    {
    	if( getIdAsInt() == BENUTZT )
    		return true;
    	else
    		return false;
    }

    public boolean isNichtBenutzt() 
    {
    	if(getIdAsInt() == NICHT_BENUTZT)
    		return true;
    	else
    		return false;
    }
    /** Materials that are not (or currently not) used are inactive; used and undetermined ones active. */
    public boolean isAktiv()
    {
    	return !isNichtBenutzt() && !isZurZeitNichtBenutzt();
    }

    public boolean isZurZeitNichtBenutzt() 
    {
    	if(getIdAsInt() == ZUR_ZEIT_NICHT_BENUTZT)
    		return true;
    	else
    		return false;
    }
    
    public static void main( java.lang.String[] args ) {
	MsSymbol 	dummy = new MaterialStatus();
		System.out.println("Dummy: "+dummy.toString());
    }
    
    /**
     * Passes this status's own NICHT_BENUTZT test to the static form.
     */
    public String queryModify( String val )
    {
    	return queryModify( isNichtBenutzt(), val );
    }

    /**
     * Marks the value unless the status is NICHT_BENUTZT. For val "x", a status with id 2 gives
     * "!!! [x] !!!", while id 3 returns "x" unchanged.
     */
    public static String queryModify( boolean isNichtBenutzt, String val ) {
        String          ret;

        if( !isNichtBenutzt ) {
            ret="!!! ["+val+"] !!!";
        } else{
            ret=val;
        }
        return( ret );
    }

}
