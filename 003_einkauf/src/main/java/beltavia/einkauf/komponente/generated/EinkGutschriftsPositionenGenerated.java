/*
 * Typed list of EinkGutschriftsPosition elements over TwGutschriftsPositionen. Each access by
 * index, including first and last, casts the element and runs it through the Einkauf database's
 * queryLoadObject before returning it.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkGutschriftsPosition;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwGutschriftsPositionen;
import beltavia.system.MsObject;

abstract public class EinkGutschriftsPositionenGenerated extends TwGutschriftsPositionen {
   
   public EinkGutschriftsPositionenGenerated()
   {
   }
   
   public EinkGutschriftsPositionenGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkGutschriftsPositionenGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkGutschriftsPosition get( int index )
   {
      EinkGutschriftsPosition thisElement = (EinkGutschriftsPosition)( elements.get( index ) );
      // Each call repeats this step, so iterating with get(i) over n positions makes n
      // queryLoadObject calls.
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkGutschriftsPosition first()
   {
      return ( get( 0 ) );
   }
   
   public EinkGutschriftsPosition last()
   {
      // With one element, size() - 1 is 0, so first and last return the same object.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkGutschriftsPosition" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
