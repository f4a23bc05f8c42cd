/*
 * Collection of BuhaAbstractFibu elements. get(i) casts the stored entry to that abstract type, so
 * any subclass instance is accepted, and asks the database to load it before returning. first()
 * and last() reuse get().
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibu;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibusGenerated
        extends MsAbstractCollection
{
   public BuhaFibusGenerated()
   {
      super() ;
   }

   public BuhaFibusGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibusGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaAbstractFibu get(int i)
   {
      BuhaAbstractFibu dummy ;

      dummy = (BuhaAbstractFibu) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaAbstractFibu first()
   {
      return get(0) ;
   }

   public BuhaAbstractFibu last()
   {
      // For a size of 3 this calls get(2); an empty collection yields get(-1).
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      // Reports the abstract base type name, not any concrete subclass.
      return "BuhaAbstractFibu" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
