/*
 * Typed list of EinkLieferStatus elements on AbstractEinkaufObjects. get casts the stored element
 * and hands it to the Einkauf database's queryLoadObject before returning it, and first and last
 * both go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkLieferStatus;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

abstract public class EinkLieferStatiGenerated extends AbstractEinkaufObjects {
   
   public EinkLieferStatiGenerated()
   {
   }
   
   public EinkLieferStatiGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkLieferStatiGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkLieferStatus get( int index )
   {
      // A stored element of another type makes this cast throw ClassCastException.
      EinkLieferStatus thisElement = (EinkLieferStatus)( elements.get( index ) );
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkLieferStatus first()
   {
      return ( get( 0 ) );
   }
   
   public EinkLieferStatus last()
   {
      // On an empty list, size() is 0, so get receives -1.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkLieferStatus" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
