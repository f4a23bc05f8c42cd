/*
 * Typed collection of BuhaFibuTypUsed elements. get(i) casts the stored element and has the
 * database load it before returning, and first() and last() are index shortcuts built on get().
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaFibuTypUsed;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuTypsUsedGenerated extends MsAbstractCollection
{
   public BuhaFibuTypsUsedGenerated()
   {
      super() ;
   }

   public BuhaFibuTypsUsedGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuTypsUsedGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaFibuTypUsed get(int i)
   {
      BuhaFibuTypUsed dummy ;

      // An element of any other class makes this cast throw ClassCastException.
      dummy = (BuhaFibuTypUsed) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaFibuTypUsed first()
   {
      return get(0) ;
   }

   public BuhaFibuTypUsed last()
   {
      // With three elements this is get(2); on an empty collection index -1 is passed to elements.
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      return "BuhaFibuTypUsed" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
