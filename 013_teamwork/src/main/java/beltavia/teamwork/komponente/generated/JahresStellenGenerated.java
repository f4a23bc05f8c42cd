/*
 * Abstract persistent object holding one MsString on top of AbstractTeamworkObject. The value is
 * exposed through a getter and two setters and registered with the framework by childs() and
 * ivars(). importData, getAlleFelder, getAsListenElement and infoString only forward to the
 * superclass.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;

public abstract class JahresStellenGenerated extends AbstractTeamworkObject
{
   protected MsString _string=new MsString();

   public  JahresStellenGenerated(){}

   public  JahresStellenGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  JahresStellenGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public MsString getString(){return _string;}

   public void setString( MsString string){ _string=string;}

   /**
    * Writes the text into the existing MsString, so other holders of this instance see the change;
    * setString(MsString) above replaces the reference instead.
    */
   public void setString( String value){ _string.set( value);}


   public MsChilds childs()
   {
      MsChilds childs=super.childs();
      // The child name String and the ivars() field name string refer to the same _string
      // instance.
      childs.add( "String", _string);
      return childs;
   }


   public MsIvars ivars()
   {
      MsIvars ivars=super.ivars();
      // The type is given as a fully qualified class name.
      ivars.add( "beltavia.system.MsString", "string");
      return ivars;
   }

    public void importData( ImportedData dataToImport, XmlElement xmlElement)
    {
        super.importData( dataToImport, xmlElement);
    }
    
    
         public NamedObjectIds getAlleFelder()
         {
            return super.getAlleFelder();
         }
         public String getAsListenElement( ListenElement le)
         {
            return super.getAsListenElement( le);
         }
         public String infoString()
         {
            return super.infoString();
         }
}
