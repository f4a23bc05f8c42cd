/*
 * Contact-type object over TwKontaktArt that adds no fields of its own. Its constructors set an id
 * or a parent after the no-arg constructor has run, and importData and infoString only forward to
 * the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.TwKontaktArt;
import beltavia.system.ImportedData;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkKontaktArtGenerated extends TwKontaktArt {
   
   public EinkKontaktArtGenerated()
   {
   }
   
   public EinkKontaktArtGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkKontaktArtGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   public void importData( ImportedData importedData, XmlElement xml )
   {
      super.importData( importedData, xml );
   }
   
   public String infoString()
   {
      return super.infoString();
   }

}
