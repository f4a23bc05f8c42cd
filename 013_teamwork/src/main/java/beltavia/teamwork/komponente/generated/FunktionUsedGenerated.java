/*
 * Abstract persistent object that references one Funktion. getFunktion passes the stored reference
 * to the database's queryLoadObject before handing it back, while setFunktion only stores the
 * reference. childs() and ivars() register the field with the framework under Funktion and
 * funktion.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.Funktion;

public abstract class FunktionUsedGenerated extends AbstractTeamworkObject
{
   /**
    * Starts null; until setFunktion is called, childs() adds a null Funktion entry and getFunktion
    * passes null to queryLoadObject.
    */
   protected Funktion _funktion;

   public  FunktionUsedGenerated(){}

   public  FunktionUsedGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  FunktionUsedGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public Funktion getFunktion()
   {
      Funktion funktion=_funktion;
      // Runs on every read, not on set, and the object returned is the same instance that was
      // stored.
      MsSystem.getDatabase().queryLoadObject( funktion);
      return funktion;
   }

   public void setFunktion( Funktion funktion){ _funktion=funktion;}


   public MsChilds childs()
   {
      MsChilds childs=super.childs();
      childs.add( "Funktion", _funktion);
      return childs;
   }


   public MsIvars ivars()
   {
      MsIvars ivars=super.ivars();
      ivars.add( "beltavia.teamwork.komponente.Funktion", "funktion");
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
