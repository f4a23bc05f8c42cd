/*
 * Abstract typed collection of Funktion objects over AbstractTeamworkObjects. Each access through
 * get, first or last casts the stored element and passes it to the database's queryLoadObject
 * before returning it.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.Funktion;

public abstract class FunktionenGenerated extends AbstractTeamworkObjects
{

   public  FunktionenGenerated(){}

   public  FunktionenGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  FunktionenGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public Funktion get( int index)
   {
      Funktion temp=(Funktion) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public Funktion first()
   {
      return get( 0);
   }

   public Funktion last()
   {
      // On an empty collection this calls get(-1), and first() calls get(0).
      return get( size()-1);
   }


   public String getElementTyp(){ return "Funktion";}

         public String infoString()
         {
            return super.infoString();
         }
}
