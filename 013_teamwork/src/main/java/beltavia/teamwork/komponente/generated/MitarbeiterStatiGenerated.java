/*
 * Abstract typed collection of MitarbeiterStatus objects over AbstractTeamworkObjects. get, first
 * and last cast the stored element and pass it to the database's queryLoadObject before returning
 * it.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.MitarbeiterStatus;

public abstract class MitarbeiterStatiGenerated extends AbstractTeamworkObjects
{

   public  MitarbeiterStatiGenerated(){}

   public  MitarbeiterStatiGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  MitarbeiterStatiGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public MitarbeiterStatus get( int index)
   {
      // The index goes straight to elements.get, so first() reads index 0 and last() reads index
      // size()-1; the cast requires a MitarbeiterStatus element.
      MitarbeiterStatus temp=(MitarbeiterStatus) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public MitarbeiterStatus first()
   {
      return get( 0);
   }

   public MitarbeiterStatus last()
   {
      return get( size()-1);
   }


   public String getElementTyp(){ return "MitarbeiterStatus";}

         public String infoString()
         {
            return super.infoString();
         }
}
