/*
 * Account class extending BuhaAbstractFibuKonto with no fields of its own. Constructors with an
 * argument first run the no-argument constructor, then attach a parent or set an id, and
 * importData and infoString pass straight through to the parent class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKonto;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaFibuVersandkostenKontoGenerated
        extends BuhaAbstractFibuKonto
{
   public BuhaFibuVersandkostenKontoGenerated()
   {
      super() ;
   }

   public BuhaFibuVersandkostenKontoGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   /**
    * this() comes first so the parent's initialization is complete before the id is set.
    */
   public BuhaFibuVersandkostenKontoGenerated(Integer id)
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
