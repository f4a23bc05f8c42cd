/*
 * Collection of material statuses that maps delivery-status text to one of its entries.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.MaterialStatiGenerated;
import beltavia.system.MsObject;

public class MaterialStati extends MaterialStatiGenerated {

   /**
    * These values are what get receives below. They run from 0 to 3, while MaterialStatus compares
    * its own ids against 1 to 4.
    */
   protected static final int UNBESTIMMT = 0;
   
   protected static final int BENUTZT = 1;
   protected static final int NICHT_BENUTZT = 2;
   protected static final int ZUR_ZEIT_NICHT_BENUTZT = 3;

   public MaterialStati() {
   }

   public MaterialStati( Integer id ) {
      super( id );
   }

   public MaterialStati( MsObject parent ) {
      super( parent );
   }
   
   public MaterialStatus getBenutzt() {
      return get( BENUTZT );
   }

   public MaterialStatus getNichtBenutzt() {
      return get( NICHT_BENUTZT );
   }
   
   /**
    * Matches text case-insensitively. "LIEFERBAR" gives get(1), either spelling of the third case
    * gives get(3), and any other text gives get(2), the same as "nicht lieferbar". statusString
    * must not be null, since equalsIgnoreCase is called on it.
    */
   public MaterialStatus getStatusFor( String statusString ) {
      MaterialStatus status = null;
      if( statusString.equalsIgnoreCase( "lieferbar" ) ) {
         status = get( BENUTZT );
      }
      else if( statusString.equalsIgnoreCase( "nicht lieferbar" ) ) {
         status = get( NICHT_BENUTZT );
      }
      else if( statusString.equalsIgnoreCase( "zur zeit nicht lieferbar" ) || statusString.equalsIgnoreCase( "z.Zt.nicht lieferbar" ) ) {
         status = get( ZUR_ZEIT_NICHT_BENUTZT );
      }
      else {
         status =  get( NICHT_BENUTZT );
      }
      return status;
   }

   public String infoString() {
		return super.infoString();
	}

	public static void main( String[] arg ) {
		MsObject dummy = new MaterialStati();
		System.out.println( "Dummy: " + dummy.toString() );
	}
}
