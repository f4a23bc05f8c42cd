/*
 * Typed collection of BuhaFibuVerrechnungKonto accounts built on BuhaAbstractFibuKonten. get(i)
 * casts the stored element and asks the database to load it before handing it back, and first()
 * and last() both route through get(), so they load as well.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonten;
import beltavia.buchhaltung.komponente.BuhaFibuVerrechnungKonto;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;

public abstract class BuhaFibuVerrechnungKontenGenerated extends BuhaAbstractFibuKonten
{
   public BuhaFibuVerrechnungKontenGenerated()
   {
      super() ;
   }

   public BuhaFibuVerrechnungKontenGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuVerrechnungKontenGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public BuhaFibuVerrechnungKonto get(int i)
   {
      BuhaFibuVerrechnungKonto dummy ;

      // Throws ClassCastException if the stored element is not a BuhaFibuVerrechnungKonto.
      dummy = (BuhaFibuVerrechnungKonto) elements.get(i) ;
      MsSystem.getDatabase().queryLoadObject(dummy) ;
      return dummy ;
   }

   public BuhaFibuVerrechnungKonto first()
   {
      return get(0) ;
   }

   public BuhaFibuVerrechnungKonto last()
   {
      // For a size of 5 this reads index 4; an empty collection yields get(-1).
      return get(size() - 1) ;
   }

   public String getElementTyp()
   {
      return "BuhaFibuVerrechnungKonto" ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
