/*
 * Persistent fiscal-year record holding a date range and a status, both registered with the
 * framework through childs() and ivars(). The date range starts as a new MsDateRange and is
 * returned directly, while the status reference is not created here and is loaded through the
 * database on each getStatus call. The other overrides only pass through to MsObject.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahrStatus;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaGeschue4ftsjahrGenerated extends MsObject
{
   /**
    * Not null after construction unless setZeitraum replaces it; getZeitraum returns this same
    * object, so changes made through it alter the record.
    */
   protected MsDateRange   _zeitraum = new MsDateRange() ;
   /**
    * Null until setStatus assigns it; childs() then adds null under "Status", and getStatus hands
    * that null to queryLoadObject.
    */
   protected BuhaGeschue4ftsjahrStatus   _status ;

   public BuhaGeschue4ftsjahrGenerated()
   {
      super() ;
   }

   public BuhaGeschue4ftsjahrGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaGeschue4ftsjahrGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   /**
    * Unlike getStatus, this getter does not ask the database to load anything.
    */
   public MsDateRange getZeitraum()
   {
      return _zeitraum ;
   }

   public void setZeitraum(MsDateRange zeitraum)
   {
      _zeitraum = zeitraum ;
   }

   public BuhaGeschue4ftsjahrStatus getStatus()
   {
      // Called on every read, so each getStatus call repeats the load request.
      MsSystem.getDatabase().queryLoadObject(_status) ;
      return _status ;
   }

   public void setStatus(BuhaGeschue4ftsjahrStatus status)
   {
      _status = status ;
   }

   public MsChilds childs()
   {
      MsChilds        childs ;

      childs = super.childs() ;
      // Names are capitalized here, while ivars() lists the same fields in lower case with their
      // full type names.
      childs.add("Zeitraum", _zeitraum) ;
      childs.add("Status", _status) ;
      return childs ;
   }

   public MsIvars ivars()
   {
      MsIvars ivars ;

      ivars = super.ivars() ;
      ivars.add("beltavia.system.MsDateRange", "zeitraum") ;
      ivars.add("beltavia.buchhaltung.komponente.BuhaGeschue4ftsjahrStatus", "status") ;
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
