/*
 * Typed list of EinkGeschue4ftsjahr elements built on TwGeschue4ftsjahre. Every read through get,
 * first or last casts the stored element and hands it to the Einkauf database's queryLoadObject
 * before returning it. The constructors set either an id or a parent after the no-arg constructor
 * has run.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.EinkGeschue4ftsjahr;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.einkauf.komponente.TwGeschue4ftsjahre;
import beltavia.system.MsObject;

abstract public class EinkGeschue4ftsjahreGenerated extends TwGeschue4ftsjahre {
   public EinkGeschue4ftsjahreGenerated()
   {
   }
   
   public EinkGeschue4ftsjahreGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkGeschue4ftsjahreGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkGeschue4ftsjahr get( int index )
   {
      EinkGeschue4ftsjahr thisElement = (EinkGeschue4ftsjahr)( elements.get( index ) );
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkGeschue4ftsjahr first()
   {
      return ( get( 0 ) );
   }
   
   public EinkGeschue4ftsjahr last()
   {
      // On an empty list size() - 1 is -1, so get is called with index -1.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkGeschäftsjahr" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
