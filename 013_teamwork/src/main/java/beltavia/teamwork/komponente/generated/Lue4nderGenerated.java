/*
 * Abstract collection over MsCountries whose get, first and last return elements cast to Land
 * after passing them to the database's queryLoadObject. getElementTyp names the element type Land.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.MsCountries;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.teamwork.komponente.Land;

public abstract class Lue4nderGenerated extends MsCountries
{

   public  Lue4nderGenerated(){}

   public  Lue4nderGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  Lue4nderGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public Land get( int index)
   {
      // Every element must be a Land for this cast to succeed; any other element throws
      // ClassCastException.
      Land temp=(Land) elements.get( index);
      MsSystem.getDatabase().queryLoadObject( temp);
      return temp;
   }

   public Land first()
   {
      return get( 0);
   }

   public Land last()
   {
      return get( size()-1);
   }


   public String getElementTyp(){ return "Land";}

         public String infoString()
         {
            return super.infoString();
         }
}
