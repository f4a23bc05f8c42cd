/*
 * Typed list of EinkKontaktArt elements built directly on AbstractEinkaufObjects. get casts the
 * stored element and hands it to the Einkauf database's queryLoadObject before returning it, and
 * first and last go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkKontaktArt;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

abstract public class EinkKontaktArtenGenerated extends AbstractEinkaufObjects {
   
   public EinkKontaktArtenGenerated()
   {
   }
   
   public EinkKontaktArtenGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkKontaktArtenGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkKontaktArt get( int index )
   {
      // Throws ClassCastException if elements holds something other than an EinkKontaktArt.
      EinkKontaktArt thisElement = (EinkKontaktArt)( elements.get( index ) );
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkKontaktArt first()
   {
      return ( get( 0 ) );
   }
   
   public EinkKontaktArt last()
   {
      // On an empty list this requests index -1.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkKontaktArt" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
