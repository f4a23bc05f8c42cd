/*
 * Stores two text values, key1 and value, on an MsObject and reports them to the persistence
 * framework through childs() and ivars(), which each extend the list the parent class builds. Both
 * fields start as fresh MsString objects, so the String setters can write into them right away,
 * while the MsString setters replace the object itself. The remaining overrides only defer to
 * MsObject.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaFibuSteuerschlufcsselGenerated
        extends MsObject
{
   /**
    * Not null after construction unless replaced through setKey1(MsString); childs() reads the
    * field when it is called, so a replacement object is what gets reported.
    */
   protected MsString        _key1 = new MsString() ;
   protected MsString        _value = new MsString() ;

   public BuhaFibuSteuerschlufcsselGenerated()
   {
      super() ;
   }

   public BuhaFibuSteuerschlufcsselGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuSteuerschlufcsselGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public MsString getKey1()
   {
      return _key1 ;
   }

   /**
    * Writes into the existing MsString, so any holder of the object returned by getKey1() sees the
    * new text; after setKey1(null) this call would throw NullPointerException.
    */
   public void setKey1(String key1)
   {
      _key1.set(key1) ;
   }

   public void setKey1(MsString key1)
   {
      // Replaces the reference, so an object obtained earlier from getKey1() is no longer linked
      // to this record.
      _key1 = key1 ;
   }

   public MsString getValue()
   {
      return _value ;
   }

   public void setValue(String value)
   {
      _value.set(value) ;
   }

   public void setValue(MsString value)
   {
      _value = value ;
   }

   public MsChilds childs()
   {
      MsChilds        childs ;

      childs = super.childs() ;
      // Child names are capitalized here, while ivars() registers the same fields under lower-case
      // names with their full type names.
      childs.add("Key1", _key1) ;
      childs.add("Value", _value) ;
      return childs ;
   }

   public MsIvars ivars()
   {
      MsIvars ivars ;

      ivars = super.ivars() ;
      ivars.add("beltavia.system.MsString", "key1") ;
      ivars.add("beltavia.system.MsString", "value") ;
      return ivars ;
   }

   public void importData(ImportedData importedData, XmlElement xml_element)
   {
      super.importData(importedData, xml_element) ;
   }

   public NamedObjectIds getAlleFelder()
   {
      return super.getAlleFelder() ;
   }

   public String getAsListenElement(ListenElement listenelement)
   {
      return super.getAsListenElement(listenelement) ;
   }

   public String infoString()
   {
      return super.infoString() ;
   }
}
