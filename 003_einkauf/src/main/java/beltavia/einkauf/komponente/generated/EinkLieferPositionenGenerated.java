/*
 * Typed list of EinkLieferPosition elements over TwLieferPositionen. get casts the stored element
 * and passes it to the Einkauf database's queryLoadObject before returning it. first and last are
 * shorthands for get(0) and get(size() - 1).
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkLieferPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwLieferPositionen;
import beltavia.system.MsObject;

abstract public class EinkLieferPositionenGenerated extends TwLieferPositionen {
   
   public EinkLieferPositionenGenerated()
   {
   }
   
   public EinkLieferPositionenGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkLieferPositionenGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkLieferPosition get( int index )
   {
      EinkLieferPosition thisElement = (EinkLieferPosition)( elements.get( index ) );
      // Runs on every access, so reading the same index twice calls queryLoadObject twice.
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkLieferPosition first()
   {
      return ( get( 0 ) );
   }
   
   public EinkLieferPosition last()
   {
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      // Element type name reported for this list.
      return ( "EinkLieferPosition" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
