/*
 * Abstract typed collection of Geschue4ftsjahrStatus objects over AbstractTeamworkObjects. get,
 * first and last cast the element and pass it to queryLoadObject before returning it.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Geschue4ftsjahrStatus;

public abstract class Geschue4ftsjahrStatiGenerated extends AbstractTeamworkObjects
{

   public  Geschue4ftsjahrStatiGenerated(){}

   public  Geschue4ftsjahrStatiGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  Geschue4ftsjahrStatiGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public Geschue4ftsjahrStatus get( int index)
   {
      Geschue4ftsjahrStatus temp=(Geschue4ftsjahrStatus) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public Geschue4ftsjahrStatus first()
   {
      return get( 0);
   }

   public Geschue4ftsjahrStatus last()
   {
      return get( size()-1);
   }


   /**
    * The element type name is spelled differently from the Java class name Geschue4ftsjahrStatus,
    * so it is a fixed string rather than one taken from the class.
    */
   public String getElementTyp(){ return "GeschäftsjahrStatus";}

         public String infoString()
         {
            return super.infoString();
         }
}
