/*
 * Abstract typed collection of Geschue4ftsjahr objects over AbstractTeamworkObjects. get, first
 * and last cast the stored element and pass it to the database's queryLoadObject before returning
 * it.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Geschue4ftsjahr;

public abstract class Geschue4ftsjahreGenerated extends AbstractTeamworkObjects
{

   public  Geschue4ftsjahreGenerated(){}

   public  Geschue4ftsjahreGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  Geschue4ftsjahreGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public Geschue4ftsjahr get( int index)
   {
      Geschue4ftsjahr temp=(Geschue4ftsjahr) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public Geschue4ftsjahr first()
   {
      return get( 0);
   }

   public Geschue4ftsjahr last()
   {
      // last() uses size()-1, so with three elements it loads index 2; on an empty collection it
      // calls get(-1).
      return get( size()-1);
   }


   public String getElementTyp(){ return "Geschäftsjahr";}

         public String infoString()
         {
            return super.infoString();
         }
}
