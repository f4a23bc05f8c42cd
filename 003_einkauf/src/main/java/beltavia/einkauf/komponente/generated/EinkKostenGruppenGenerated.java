/*
 * Typed list of EinkKostenGruppe elements on AbstractEinkaufObjects. get casts each stored element
 * and passes it to the Einkauf database's queryLoadObject before returning it, so first and last
 * also return elements that went through that call.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObjects;
import beltavia.einkauf.komponente.EinkKostenGruppe;
import beltavia.einkauf.komponente.Einkauf;
import beltavia.system.MsObject;

abstract public class EinkKostenGruppenGenerated extends AbstractEinkaufObjects {
   
   public EinkKostenGruppenGenerated()
   {
   }
   
   public EinkKostenGruppenGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkKostenGruppenGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   @Override
   public EinkKostenGruppe get( int index )
   {
      EinkKostenGruppe thisElement = (EinkKostenGruppe)( elements.get( index ) );
      Einkauf.getEinkauf().getDatabase().queryLoadObject( thisElement );
      return thisElement;
   }

   public EinkKostenGruppe first()
   {
      return ( get( 0 ) );
   }
   
   public EinkKostenGruppe last()
   {
      // With three elements, size() - 1 is 2 and the third element is returned. An empty list
      // gives index -1.
      return ( get( size() - 1 ) );
   }

   @Override
   public String getElementTyp()
   {
      return ( "EinkKostenGruppe" );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
