/*
 * Account class on top of BuhaAbstractFibuKonto that adds no fields. Each constructor taking an
 * argument runs the no-argument one first and then sets the parent or the id, and importData and
 * infoString only defer to the parent class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaFibuVerrechnungKontoGenerated
        extends BuhaAbstractFibuKonto
{
   public BuhaFibuVerrechnungKontoGenerated()
   {
      super() ;
   }

   public BuhaFibuVerrechnungKontoGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   /**
    * this() runs before setId, so the parent-class set-up is done before the id is stored.
    */
   public BuhaFibuVerrechnungKontoGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public void importData(ImportedData importedData, XmlElement xml_element)
   {
      super.importData(importedData, xml_element) ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
