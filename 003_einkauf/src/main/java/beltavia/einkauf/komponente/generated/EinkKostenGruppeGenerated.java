/*
 * Cost-group object on AbstractEinkaufObject with three fields: _name, _buchhaltungId and
 * _isGelöscht. Each field is created empty along with the object. childs() and ivars() list all
 * three after the inherited entries, in the same order. The MsString and MsBoolean fields have two
 * kinds of setter: one swaps in another object, and the other writes a plain value into the object
 * already held.
 */
package beltavia.einkauf.komponente.generated;

import beltavia.einkauf.komponente.AbstractEinkaufObject;
import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

abstract public class EinkKostenGruppeGenerated extends AbstractEinkaufObject {
   protected MsString _name = new MsString();
   protected ObjectId _buchhaltungId = new ObjectId();
   protected MsBoolean _isGelöscht = new MsBoolean();
   
   public EinkKostenGruppeGenerated()
   {
   }
   
   public EinkKostenGruppeGenerated( Integer systemObjectId )
   {
      this();
      this.setId( systemObjectId );
   }
   
   public EinkKostenGruppeGenerated( MsObject initParent )
   {
      this();
      this.setParent( initParent );
   }

   public MsString getName()
   {
      return( _name );
   }
   
   /**
    * Replaces the held MsString, so any code that kept the old object keeps its old value.
    */
   public void setName( MsString newName )
   {
      _name = newName;
   }

   /**
    * Keeps the same MsString object and calls its set, so other holders of that object see the new
    * text.
    */
   public void setName( String newName )
   {
      _name.set( newName );
   }

   public ObjectId getBuchhaltungId()
   {
      return( _buchhaltungId );
   }
   
   public void setBuchhaltungId( ObjectId newBuchhaltungId )
   {
      _buchhaltungId = newBuchhaltungId;
   }

   public MsBoolean getIsGelöscht()
   {
      return( _isGelöscht );
   }
   
   public void setIsGelöscht( MsBoolean newIsGelöscht )
   {
      _isGelöscht = newIsGelöscht;
   }

   /**
    * Both the Boolean and the boolean overload write into the held MsBoolean instead of replacing
    * it.
    */
   public void setIsGelöscht( Boolean newIsGelöscht )
   {
      _isGelöscht.set( newIsGelöscht );
   }

   public void setIsGelöscht( boolean newIsGelöscht )
   {
      _isGelöscht.set( newIsGelöscht );
   }

   public MsChilds childs()
   {
      MsChilds thisChilds = super.childs();
      thisChilds.add( "Name", _name );
      thisChilds.add( "BuchhaltungId", _buchhaltungId );
      // Keys here are capitalised, while ivars() uses lower-case names. Both list name,
      // buchhaltungId and isGelöscht in that order, and each pair must be renamed together.
      thisChilds.add( "IsGelöscht", _isGelöscht );
      return thisChilds;
   }

   public MsIvars ivars()
   {
      MsIvars thisIvars = super.ivars();
      thisIvars.add( "beltavia.system.MsString", "name" );
      thisIvars.add( "beltavia.system.ObjectId", "buchhaltungId" );
      thisIvars.add( "beltavia.system.MsBoolean", "isGelöscht" );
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
