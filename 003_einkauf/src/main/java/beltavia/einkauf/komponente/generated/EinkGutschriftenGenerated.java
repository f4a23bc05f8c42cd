/*
 * Typed list of EinkGutschrift elements over TwGutschriften. get casts the stored element and
 * passes it to the Einkauf database's queryLoadObject before returning it, and first and last both
 * go through get.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkGutschrift;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwGutschriften;
import beltavia.system.MsObject;

abstract public class EinkGutschriftenGenerated extends TwGutschriften {
   
   public EinkGutschriftenGenerated()
   {
   }
   
   public EinkGutschriftenGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkGutschriftenGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkGutschrift get( int index )
   {
      // The cast throws ClassCastException if the list holds an object that is not an
      // EinkGutschrift.
      EinkGutschrift thisElement = (EinkGutschrift)( elements.get( index ) );
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkGutschrift first()
   {
      return ( get( 0 ) );
   }
   
   public EinkGutschrift last()
   {
      // On an empty list, last() asks get for index -1.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkGutschrift" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
