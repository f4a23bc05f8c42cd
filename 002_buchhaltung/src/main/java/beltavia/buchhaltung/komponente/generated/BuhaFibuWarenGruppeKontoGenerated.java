/*
 * Account class extending BuhaAbstractFibuKontoMitBetrifft that declares no fields.
 * Argument-taking constructors run the no-argument constructor and then set the parent or the id,
 * and importData and infoString only defer to the parent class.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitBetrifft;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaFibuWarenGruppeKontoGenerated
        extends BuhaAbstractFibuKontoMitBetrifft
{
   public BuhaFibuWarenGruppeKontoGenerated()
   {
      super() ;
   }

   public BuhaFibuWarenGruppeKontoGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   /**
    * Chaining to this() keeps the parent-class set-up ahead of storing the id.
    */
   public BuhaFibuWarenGruppeKontoGenerated(Integer id)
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
