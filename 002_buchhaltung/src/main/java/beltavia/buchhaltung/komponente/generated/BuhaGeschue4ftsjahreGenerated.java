/*
 * Typed collection of BuhaGeschue4ftsjahr records built on MsSymbols. get(i) casts the stored
 * entry and has the database load it before returning it, and first() and last() go through get(),
 * so they load too.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahr;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class BuhaGeschue4ftsjahreGenerated extends MsSymbols
{
   public BuhaGeschue4ftsjahreGenerated()
   {
      super() ;
   }

   public BuhaGeschue4ftsjahreGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaGeschue4ftsjahreGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaGeschue4ftsjahr get(int i)
   {
      BuhaGeschue4ftsjahr dummy ;

      // A stored element of another class makes this cast throw ClassCastException.
      dummy = (BuhaGeschue4ftsjahr) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaGeschue4ftsjahr first()
   {
      return get(0) ;
   }

   public BuhaGeschue4ftsjahr last()
   {
      // With two elements this is get(1); an empty collection passes -1 to elements.
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      // The returned text uses the umlaut spelling rather than the Java class name's spelling, so
      // code that compares against it must use this exact string.
      return "BuhaGeschäftsjahr" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
