/*
 * MsSymbol subclass for account kinds that adds no state. Constructors with an argument call the
 * no-argument constructor first and then set the parent or the id, and both overrides only pass
 * through to the parent.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaKontoArtGenerated
        extends MsSymbol
{
   public BuhaKontoArtGenerated()
   {
      super() ;
   }

   public BuhaKontoArtGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   /**
    * this() runs first so the parent set-up is complete before the id is stored.
    */
   public BuhaKontoArtGenerated(Integer id)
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
