/*
 * Typed collection of BuhaFibuWarenGruppeKonto accounts built on BuhaAbstractFibuKonten. get(i)
 * casts the element and asks the database to load it before returning it, and first() and last()
 * are index shortcuts that inherit that loading from get().
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuWarenGruppeKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuWarenGruppeKontenGenerated
        extends BuhaAbstractFibuKonten
{
   public BuhaFibuWarenGruppeKontenGenerated()
   {
      super() ;
   }

   public BuhaFibuWarenGruppeKontenGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuWarenGruppeKontenGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaFibuWarenGruppeKonto get(int i)
   {
      BuhaFibuWarenGruppeKonto dummy ;

      // Any element that is not a BuhaFibuWarenGruppeKonto makes this cast throw
      // ClassCastException.
      dummy = (BuhaFibuWarenGruppeKonto) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaFibuWarenGruppeKonto first()
   {
      return get(0) ;
   }

   public BuhaFibuWarenGruppeKonto last()
   {
      // With four elements this reads index 3; an empty collection produces get(-1).
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      return "BuhaFibuWarenGruppeKonto" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
