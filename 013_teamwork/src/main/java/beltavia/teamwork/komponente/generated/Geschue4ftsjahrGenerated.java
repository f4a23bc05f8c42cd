/*
 * Abstract persistent object with three fields: a date range, a status reference and an ObjectId.
 * The MsDateRange and ObjectId are created eagerly, while the status starts null and is read
 * through getStatus, which passes it to the database's queryLoadObject first. childs() and ivars()
 * register all three with the framework in the same order.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsDateRange;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.Geschue4ftsjahrStatus;

public abstract class Geschue4ftsjahrGenerated extends AbstractTeamworkObject
{
   protected MsDateRange _zeitraum=new MsDateRange();
   /**
    * Only field without an initialiser: childs() adds a null Status entry until setStatus is
    * called.
    */
   protected Geschue4ftsjahrStatus _status;
   /**
    * Holds an id rather than a loaded object, so getBuhageschäftsjahrId returns it without any
    * database call.
    */
   protected ObjectId _buhageschäftsjahrId=new ObjectId();

   public  Geschue4ftsjahrGenerated(){}

   public  Geschue4ftsjahrGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  Geschue4ftsjahrGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public MsDateRange getZeitraum(){return _zeitraum;}

   /**
    * Replaces the range instance; unlike the string fields, there is no overload that writes into
    * the existing one.
    */
   public void setZeitraum( MsDateRange daterange){ _zeitraum=daterange;}

   public Geschue4ftsjahrStatus getStatus()
   {
      Geschue4ftsjahrStatus geschue4ftsjahrStatus=_status;
      // Loading happens on each call to getStatus, not in setStatus.
      MsSystem.getDatabase().queryLoadObject( geschue4ftsjahrStatus);
      return geschue4ftsjahrStatus;
   }

   public void setStatus( Geschue4ftsjahrStatus geschue4ftsjahrStatus){ _status=geschue4ftsjahrStatus;}

   public ObjectId getBuhageschäftsjahrId(){return _buhageschäftsjahrId;}

   public void setBuhageschäftsjahrId( ObjectId id){ _buhageschäftsjahrId=id;}


   public MsChilds childs()
   {
      MsChilds childs=super.childs();
      childs.add( "Zeitraum", _zeitraum);
      childs.add( "Status", _status);
      childs.add( "BuhageschäftsjahrId", _buhageschäftsjahrId);
      return childs;
   }


   public MsIvars ivars()
   {
      MsIvars ivars=super.ivars();
      ivars.add( "beltavia.system.MsDateRange", "zeitraum");
      ivars.add( "beltavia.teamwork.komponente.Geschue4ftsjahrStatus", "status");
      ivars.add( "beltavia.system.ObjectId", "buhageschäftsjahrId");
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
