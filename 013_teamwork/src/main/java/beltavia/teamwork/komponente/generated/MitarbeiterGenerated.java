/*
 * Abstract persistent object with eleven fields built on AbstractTeamworkObject. Plain values
 * (four strings, an integer, a boolean and two ObjectIds) are created eagerly and can be replaced
 * or written in place. The status reference starts null and is read through getStatus, which first
 * passes it to the database's queryLoadObject. The two collections receive this object in their
 * constructors and are filled rather than replaced. childs() and ivars() list all eleven fields in
 * the same order for the framework.
 */
package beltavia.teamwork.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsBoolean;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AbstractTeamworkObject;
import beltavia.teamwork.komponente.FunktionenUsed;
import beltavia.teamwork.komponente.MitarbeiterStatus;
import beltavia.teamwork.komponente.TelefonNummernUsed;

public abstract class MitarbeiterGenerated extends AbstractTeamworkObject
{
   protected MsString _name=new MsString();
   /**
    * Only field left null at construction; until setStatus is called, childs() adds a null Status
    * entry and getStatus passes null to queryLoadObject.
    */
   protected MitarbeiterStatus _status;
   protected MsString _unterzeichnetMit=new MsString();
   /**
    * Stores an id, not a loaded object, so getUser does not touch the database; the same holds for
    * _nachkalkMitarbeiter.
    */
   protected ObjectId _user=new ObjectId();
   /**
    * Receives this during field initialisation, before any constructor body such as setId or
    * setParent has run.
    */
   protected TelefonNummernUsed _telefonNummern=new TelefonNummernUsed( this);
   protected MsString _email=new MsString();
   protected MsString _bemerkungen=new MsString();
   protected FunktionenUsed _funktionen=new FunktionenUsed( this);
   protected MsInteger _personalnummer=new MsInteger();
   protected ObjectId _nachkalkMitarbeiter=new ObjectId();
   protected MsBoolean _isGelöscht=new MsBoolean();

   public  MitarbeiterGenerated(){}

   public  MitarbeiterGenerated( Integer id) 
   {
      this();
      setId(id);
   }

   public  MitarbeiterGenerated( MsObject parent) 
   {
      this();
      setParent( parent);
   }

   public MsString getName(){return _name;}

   public void setName( MsString string){ _name=string;}

   /**
    * Writes into the current MsString, whereas setName(MsString) swaps the instance; the same pair
    * exists for UnterzeichnetMit, Email and Bemerkungen.
    */
   public void setName( String value){ _name.set( value);}

   public MitarbeiterStatus getStatus()
   {
      MitarbeiterStatus mitarbeiterStatus=_status;
      // Loading is deferred to each read of the status.
      MsSystem.getDatabase().queryLoadObject( mitarbeiterStatus);
      return mitarbeiterStatus;
   }

   public void setStatus( MitarbeiterStatus mitarbeiterStatus){ _status=mitarbeiterStatus;}

   public MsString getUnterzeichnetMit(){return _unterzeichnetMit;}

   public void setUnterzeichnetMit( MsString string){ _unterzeichnetMit=string;}

   public void setUnterzeichnetMit( String value){ _unterzeichnetMit.set( value);}

   public ObjectId getUser(){return _user;}

   public void setUser( ObjectId id){ _user=id;}

   /**
    * Fills the existing collection from the given one instead of replacing the field, so the
    * instance built with this object stays the one returned by getTelefonNummern.
    */
   public void setTelefonNummern( MsCollection collection){ _telefonNummern.fillFrom( collection);}

   public TelefonNummernUsed getTelefonNummern(){return _telefonNummern;}

   public MsString getEmail(){return _email;}

   public void setEmail( MsString string){ _email=string;}

   public void setEmail( String value){ _email.set( value);}

   public MsString getBemerkungen(){return _bemerkungen;}

   public void setBemerkungen( MsString string){ _bemerkungen=string;}

   public void setBemerkungen( String value){ _bemerkungen.set( value);}

   /**
    * Follows the same fill-in-place rule as setTelefonNummern.
    */
   public void setFunktionen( MsCollection collection){ _funktionen.fillFrom( collection);}

   public FunktionenUsed getFunktionen(){return _funktionen;}

   public MsInteger getPersonalnummer(){return _personalnummer;}

   public void setPersonalnummer( MsInteger integer){ _personalnummer=integer;}

   /**
    * The Integer and int overloads write into the existing MsInteger, while the MsInteger overload
    * replaces it; a null Integer is passed straight to set.
    */
   public void setPersonalnummer( Integer integer){ _personalnummer.set( integer);}

   public void setPersonalnummer( int integer){ _personalnummer.set( integer);}

   public ObjectId getNachkalkMitarbeiter(){return _nachkalkMitarbeiter;}

   public void setNachkalkMitarbeiter( ObjectId id){ _nachkalkMitarbeiter=id;}

   public MsBoolean getIsGelöscht(){return _isGelöscht;}

   public void setIsGelöscht( MsBoolean _boolean){ _isGelöscht=_boolean;}

   /**
    * As with Personalnummer, the Boolean and boolean overloads write into the current MsBoolean,
    * while the MsBoolean overload swaps the instance.
    */
   public void setIsGelöscht( Boolean _boolean){ _isGelöscht.set( _boolean);}

   public void setIsGelöscht( boolean _boolean){ _isGelöscht.set( _boolean);}


   public MsChilds childs()
   {
      MsChilds childs=super.childs();
      // Child names are the capitalised forms of the ivars() field names, in the same order, one
      // entry per field.
      childs.add( "Name", _name);
      childs.add( "Status", _status);
      childs.add( "UnterzeichnetMit", _unterzeichnetMit);
      childs.add( "User", _user);
      childs.add( "TelefonNummern", _telefonNummern);
      childs.add( "Email", _email);
      childs.add( "Bemerkungen", _bemerkungen);
      childs.add( "Funktionen", _funktionen);
      childs.add( "Personalnummer", _personalnummer);
      childs.add( "NachkalkMitarbeiter", _nachkalkMitarbeiter);
      childs.add( "IsGelöscht", _isGelöscht);
      return childs;
   }


   public MsIvars ivars()
   {
      MsIvars ivars=super.ivars();
      ivars.add( "beltavia.system.MsString", "name");
      ivars.add( "beltavia.teamwork.komponente.MitarbeiterStatus", "status");
      ivars.add( "beltavia.system.MsString", "unterzeichnetMit");
      ivars.add( "beltavia.system.ObjectId", "user");
      // The two collection fields are declared with their Used collection types, not with their
      // element types.
      ivars.add( "beltavia.teamwork.komponente.TelefonNummernUsed", "telefonNummern");
      ivars.add( "beltavia.system.MsString", "email");
      ivars.add( "beltavia.system.MsString", "bemerkungen");
      ivars.add( "beltavia.teamwork.komponente.FunktionenUsed", "funktionen");
      ivars.add( "beltavia.system.MsInteger", "personalnummer");
      ivars.add( "beltavia.system.ObjectId", "nachkalkMitarbeiter");
      ivars.add( "beltavia.system.MsBoolean", "isGelöscht");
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
