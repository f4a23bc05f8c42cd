/*
 * Typed collection of BuhaKontoArt symbols built on MsSymbols. get(i) casts the stored entry and
 * passes it to queryLoadObject before returning it, and first() and last() reuse get(), so they
 * trigger the same load.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaKontoArt;
import beltavia.system.MsObject;
import beltavia.system.MsSymbols;
import beltavia.system.MsSystem;

public abstract class BuhaKontoArtenGenerated extends MsSymbols
{
   public BuhaKontoArtenGenerated()
   {
      super() ;
   }

   public BuhaKontoArtenGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaKontoArtenGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaKontoArt get(int i)
   {
      BuhaKontoArt dummy ;

      // Throws ClassCastException if the stored element is not a BuhaKontoArt.
      dummy = (BuhaKontoArt) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaKontoArt first()
   {
      return get(0) ;
   }

   public BuhaKontoArt last()
   {
      // With five elements this reads index 4; an empty collection results in get(-1).
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      return "BuhaKontoArt" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
