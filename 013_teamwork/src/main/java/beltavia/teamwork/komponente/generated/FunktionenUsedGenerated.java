/*
 * Abstract typed collection of FunktionUsed objects over AbstractTeamworkObjects. get, first and
 * last cast the stored element and pass it to the database's queryLoadObject before returning it.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.AbstractTeamworkObjects;
import beltavia.teamwork.komponente.FunktionUsed;

public abstract class FunktionenUsedGenerated extends AbstractTeamworkObjects
{

   public  FunktionenUsedGenerated(){}

   public  FunktionenUsedGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  FunktionenUsedGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public FunktionUsed get( int index)
   {
      // The cast requires every element to be a FunktionUsed; any other element type throws
      // ClassCastException here.
      FunktionUsed temp=(FunktionUsed) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public FunktionUsed first()
   {
      return get( 0);
   }

   public FunktionUsed last()
   {
      return get( size()-1);
   }


   public String getElementTyp(){ return "FunktionUsed";}

         public String infoString()
         {
            return super.infoString();
         }
}
