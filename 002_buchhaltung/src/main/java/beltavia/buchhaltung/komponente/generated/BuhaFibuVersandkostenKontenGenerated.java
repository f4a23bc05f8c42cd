/*
 * Typed collection of BuhaFibuVersandkostenKonto accounts built on BuhaAbstractFibuKonten. get(i)
 * casts the element at that index and passes it to the database's queryLoadObject before returning
 * it, and first() and last() go through get(), so every access path loads the element.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuVersandkostenKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuVersandkostenKontenGenerated
        extends BuhaAbstractFibuKonten
{
   public BuhaFibuVersandkostenKontenGenerated()
   {
      super() ;
   }

   public BuhaFibuVersandkostenKontenGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuVersandkostenKontenGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaFibuVersandkostenKonto get(int i)
   {
      BuhaFibuVersandkostenKonto dummy ;

      // A stored element of another class makes this cast throw ClassCastException.
      dummy = (BuhaFibuVersandkostenKonto) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaFibuVersandkostenKonto first()
   {
      return get(0) ;
   }

   public BuhaFibuVersandkostenKonto last()
   {
      // With two elements this is get(1); when the collection is empty, elements receives index
      // -1.
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      return "BuhaFibuVersandkostenKonto" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
