/*
 * Persistent record with a single text field, bezeichnung, which is reported to the framework
 * through childs() and ivars(), each extending the parent's list. The field starts as a new
 * MsString, so the String setter can write into it immediately, while the MsString setter swaps in
 * another object. The remaining overrides only defer to MsObject.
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

public abstract class BuhaKostenGruppenTypGenerated
        extends MsObject
{
   /**
    * Not null after construction unless replaced through setBezeichnung(MsString); childs() reads
    * the field at call time, so it always reports the current object.
    */
   protected MsString        _bezeichnung = new MsString() ;

   public BuhaKostenGruppenTypGenerated()
   {
      super() ;
   }

   public BuhaKostenGruppenTypGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaKostenGruppenTypGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public MsString getBezeichnung()
   {
      return _bezeichnung ;
   }

   /**
    * Changes the text inside the existing MsString, so a reference obtained earlier from
    * getBezeichnung() sees the update; after setBezeichnung((MsString) null) this would throw
    * NullPointerException.
    */
   public void setBezeichnung(String bezeichnung)
   {
      _bezeichnung.set(bezeichnung) ;
   }

   public void setBezeichnung(MsString bezeichnung)
   {
      // Replaces the object, so earlier references from getBezeichnung() no longer track this
      // record.
      _bezeichnung = bezeichnung ;
   }

   public MsChilds childs()
   {
      MsChilds        childs ;

      childs = super.childs() ;
      childs.add("Bezeichnung", _bezeichnung) ;
      return childs ;
   }

   public MsIvars ivars()
   {
      MsIvars ivars ;

      ivars = super.ivars() ;
      // Registers the field in lower case with its full type name, while childs() uses the
      // capitalized "Bezeichnung".
      ivars.add("beltavia.system.MsString", "bezeichnung") ;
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
