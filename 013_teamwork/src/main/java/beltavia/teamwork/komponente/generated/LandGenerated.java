/*
 * Abstract subclass of MsCountry that adds no fields or behaviour of its own. Its constructors set
 * an id or a parent, and its two overrides forward unchanged to MsCountry.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsCountry;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public abstract class LandGenerated extends MsCountry
{

   public  LandGenerated(){}

   public  LandGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  LandGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }


    public void importData( ImportedData dataToImport, XmlElement xmlElement)
    {
        super.importData( dataToImport, xmlElement);
    }
    
    
         public String infoString()
         {
            return super.infoString();
         }
}
