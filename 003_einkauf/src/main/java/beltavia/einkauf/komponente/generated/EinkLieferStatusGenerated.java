/*
 * Delivery-status object on AbstractEinkaufObject that holds only a name. childs() adds the name
 * under the key Name, and ivars() lists it as an MsString called name, each after the inherited
 * entries. The remaining overrides only forward to the superclass.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkLieferStatusGenerated extends AbstractEinkaufObject {
   /**
    * Created empty along with the object, so getName returns null only after setName was given a
    * null MsString.
    */
   protected MsString _name = new MsString();
   
   public EinkLieferStatusGenerated()
   {
   }
   
   public EinkLieferStatusGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkLieferStatusGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   public MsString getName()
   {
      return( _name );
   }
   
   /**
    * Swaps in another MsString object, so code that kept the previous one keeps its old value.
    */
   public void setName( MsString newName )
   {
      _name = newName;
   }

   /**
    * Keeps the same MsString and calls its set, so holders of that object see the change.
    */
   public void setName( String newName )
   {
      _name.set( newName );
   }

   public MsChilds childs()
   {
      MsChilds thisChilds = super.childs();
      thisChilds.add( "Name", _name );
      return thisChilds;
   }

   public MsIvars ivars()
   {
      MsIvars thisIvars = super.ivars();
      thisIvars.add( "beltavia.system.MsString", "name" );
      return thisIvars;
   }

   public void importData( ImportedData importedData, XmlElement xml )
   {
      super.importData( importedData, xml );
   }
   
   @Override
   public NamedObjectIds getAlleFelder()
   {
      return super.getAlleFelder();
   }

   @Override
   public String getAsListenElement( ListenElement listenElement )
   {
      return super.getAsListenElement( listenElement );
   }

   public String infoString()
   {
      return super.infoString();
   }

}
