/*
 * Holds the root calculation component and its fourteen named parts: eight collections of
 * sub-objects and six single objects. The collections are built empty in the field initialisers,
 * with this object as their parent, and are refilled in place from a database collection. The
 * single objects stay null until their setters run; their getters ask the database to load the
 * object on every access. `childs()` and `ivars()` publish the same fourteen members in the same
 * order, so the persistence layer can walk and describe the object.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AlleApls;
import beltavia.kalkulation.komponente.AlleDruckverfahren;
import beltavia.kalkulation.komponente.AlleKundenKalkEigenschaften;
import beltavia.kalkulation.komponente.AlleMaterialMasseneingabenUsed;
import beltavia.kalkulation.komponente.AlleMaterialien;
import beltavia.kalkulation.komponente.AllePrioritaeten;
import beltavia.kalkulation.komponente.BereicheParameter;
import beltavia.kalkulation.komponente.Global;
import beltavia.kalkulation.komponente.KalkulationsBereiche;
import beltavia.kalkulation.komponente.KalkulationsParameter;
import beltavia.kalkulation.komponente.PapierHitlisten;
import beltavia.kalkulation.komponente.Produktgruppen;
import beltavia.kalkulation.komponente.VorbelegungMasseneingabe;
import beltavia.kalkulation.komponente.Vorkalkulationen;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class KalkulationGenerated extends MsKomponentenObject {

   /**
    * Each collection is created once, here, with this object passed as its parent, and it is never
    * replaced. Its getter can therefore hand it out without any null check, and callers may keep
    * the reference.
    */
   protected Vorkalkulationen _kalkulationen = new Vorkalkulationen(this);
   protected KalkulationsBereiche _kalkulationsBereiche = new KalkulationsBereiche(this);
   /**
    * Unlike the collections, these six single-object fields start as null. They are set only
    * through their setters, which may be called by whatever builds this object from stored data.
    */
   protected BereicheParameter _bereicheParameter;
   protected AlleApls _alleApls;
   protected AlleMaterialien _alleMaterialien;
   protected KalkulationsParameter _parameter;
   protected VorbelegungMasseneingabe _vorbelegungMasseneingabe;
   protected AlleMaterialMasseneingabenUsed _alleMaterialMasseneingabenUsed = new AlleMaterialMasseneingabenUsed(this);
   protected AlleDruckverfahren _alleDruckverfahren = new AlleDruckverfahren(this);
   protected Produktgruppen _produktgruppen = new Produktgruppen(this);
   protected Global _global;
   protected AllePrioritaeten _allePrioritaeten = new AllePrioritaeten(this);
   protected PapierHitlisten _papierHitlisten = new PapierHitlisten(this);
   protected AlleKundenKalkEigenschaften _alleKundenKalkEigenschaften = new AlleKundenKalkEigenschaften(this);

   public KalkulationGenerated()
   {
   }
   
   /**
    * `this()` runs the empty constructor, and the field initialisers run as part of construction.
    * The id is assigned after the collections already exist.
    */
   public KalkulationGenerated(Integer id)
   {
       this();
       setId(id);
   }
   
   public KalkulationGenerated(MsObject parent)
   {
       this();
       setParent(parent);
   }
   
   /**
    * `fillFrom` copies the content of the given collection into the existing instance rather than
    * swapping the field. A reference obtained earlier from `getKalkulationen()` therefore sees the
    * new elements.
    */
   public void setKalkulationen(MsCollection subcollection)
   {
      _kalkulationen.fillFrom(subcollection);
   }
   
   public Vorkalkulationen getKalkulationen()
   {
      return _kalkulationen;
   }
   
   public void setKalkulationsBereiche(MsCollection subcollection)
   {
      _kalkulationsBereiche.fillFrom(subcollection);
   }
   
   public KalkulationsBereiche getKalkulationsBereiche()
   {
      return _kalkulationsBereiche;
   }
   
   /**
    * Every call goes through `queryLoadObject` before returning, so each access to
    * `_bereicheParameter` triggers that load step again. The same pattern applies to the getters
    * for `AlleApls`, `AlleMaterialien`, `Parameter`, `VorbelegungMasseneingabe` and `Global`.
    */
   public BereicheParameter getBereicheParameter()
   {
   	MsSystem.getDatabase().queryLoadObject(_bereicheParameter);
      return _bereicheParameter;
   }
   
   /**
    * The setter stores the reference and does nothing else. No load runs here; loading happens on
    * the next getter call.
    */
   public void setBereicheParameter(BereicheParameter value)
   {
      _bereicheParameter=value;
   }
   
   public AlleApls getAlleApls()
   {
   	MsSystem.getDatabase().queryLoadObject(_alleApls);
      return _alleApls;
   }
   
   public void setAlleApls(AlleApls value)
   {
      _alleApls=value;
   }
   
   public AlleMaterialien getAlleMaterialien()
   {
   	MsSystem.getDatabase().queryLoadObject(_alleMaterialien);
      return _alleMaterialien;
   }
   
   public void setAlleMaterialien(AlleMaterialien value)
   {
      _alleMaterialien=value;
   }
   
   public KalkulationsParameter getParameter()
   {
   	MsSystem.getDatabase().queryLoadObject(_parameter);
      return _parameter;
   }
   
   public void setParameter(KalkulationsParameter value)
   {
      _parameter=value;
   }
   
   public VorbelegungMasseneingabe getVorbelegungMasseneingabe()
   {
   	MsSystem.getDatabase().queryLoadObject(_vorbelegungMasseneingabe);
      return _vorbelegungMasseneingabe;
   }
   
   public void setVorbelegungMasseneingabe(VorbelegungMasseneingabe value)
   {
      _vorbelegungMasseneingabe=value;
   }
   
   public void setAlleMaterialMasseneingabenUsed(MsCollection subcollection)
   {
      _alleMaterialMasseneingabenUsed.fillFrom(subcollection);
   }
   
   public AlleMaterialMasseneingabenUsed getAlleMaterialMasseneingabenUsed()
   {
      return _alleMaterialMasseneingabenUsed;
   }
   
   public void setAlleDruckverfahren(MsCollection subcollection)
   {
      _alleDruckverfahren.fillFrom(subcollection);
   }
   
   public AlleDruckverfahren getAlleDruckverfahren()
   {
      return _alleDruckverfahren;
   }
   
   public void setProduktgruppen(MsCollection subcollection)
   {
      _produktgruppen.fillFrom(subcollection);
   }
   
   public Produktgruppen getProduktgruppen()
   {
      return _produktgruppen;
   }
   
   public Global getGlobal()
   {
   	MsSystem.getDatabase().queryLoadObject(_global);
      return _global;
   }
   
   public void setGlobal(Global value)
   {
      _global=value;
   }
   
   public void setAllePrioritaeten(MsCollection subcollection)
   {
      _allePrioritaeten.fillFrom(subcollection);
   }
   
   public AllePrioritaeten getAllePrioritaeten()
   {
      return _allePrioritaeten;
   }
   
   public void setPapierHitlisten(MsCollection subcollection)
   {
      _papierHitlisten.fillFrom(subcollection);
   }
   
   public PapierHitlisten getPapierHitlisten()
   {
      return _papierHitlisten;
   }
   
   public void setAlleKundenKalkEigenschaften(MsCollection subcollection)
   {
      _alleKundenKalkEigenschaften.fillFrom(subcollection);
   }
   
   public AlleKundenKalkEigenschaften getAlleKundenKalkEigenschaften()
   {
      return _alleKundenKalkEigenschaften;
   }
   
   /**
    * Extends the parent's child list with every part, under names that match the property names in
    * `ivars()` written with a capital first letter. The six single objects are added even while
    * they are still null, so consumers of this list must tolerate null entries.
    */
   public MsChilds childs()
   {
        MsChilds ret = super.childs();
        ret.add("Kalkulationen",_kalkulationen);
        ret.add("KalkulationsBereiche",_kalkulationsBereiche);
        ret.add("BereicheParameter",_bereicheParameter);
        ret.add("AlleApls",_alleApls);
        ret.add("AlleMaterialien",_alleMaterialien);
        ret.add("Parameter",_parameter);
        ret.add("VorbelegungMasseneingabe",_vorbelegungMasseneingabe);
        ret.add("AlleMaterialMasseneingabenUsed",_alleMaterialMasseneingabenUsed);
        ret.add("AlleDruckverfahren",_alleDruckverfahren);
        ret.add("Produktgruppen",_produktgruppen);
        ret.add("Global",_global);
        ret.add("AllePrioritaeten",_allePrioritaeten);
        ret.add("PapierHitlisten",_papierHitlisten);
        ret.add("AlleKundenKalkEigenschaften",_alleKundenKalkEigenschaften);
        return ret;
   }
   
   /**
    * Each entry pairs the fully qualified class name with the property name, which is the field
    * name without its leading underscore. When a field is added or removed, this list, `childs()`
    * and the field declarations must all change together and keep the same order.
    */
   public MsIvars ivars()
   {
        //ivars fuer Kalkulation
        MsIvars ret = super.ivars();
        ret.add("beltavia.kalkulation.komponente.Vorkalkulationen","kalkulationen");
        ret.add("beltavia.kalkulation.komponente.KalkulationsBereiche","kalkulationsBereiche");
        ret.add("beltavia.kalkulation.komponente.BereicheParameter","bereicheParameter");
        ret.add("beltavia.kalkulation.komponente.AlleApls","alleApls");
        ret.add("beltavia.kalkulation.komponente.AlleMaterialien","alleMaterialien");
        ret.add("beltavia.kalkulation.komponente.KalkulationsParameter","parameter");
        ret.add("beltavia.kalkulation.komponente.VorbelegungMasseneingabe","vorbelegungMasseneingabe");
        ret.add("beltavia.kalkulation.komponente.AlleMaterialMasseneingabenUsed","alleMaterialMasseneingabenUsed");
        ret.add("beltavia.kalkulation.komponente.AlleDruckverfahren","alleDruckverfahren");
        ret.add("beltavia.kalkulation.komponente.Produktgruppen","produktgruppen");
        ret.add("beltavia.kalkulation.komponente.Global","global");
        ret.add("beltavia.kalkulation.komponente.AllePrioritaeten","allePrioritaeten");
        ret.add("beltavia.kalkulation.komponente.PapierHitlisten","papierHitlisten");
        ret.add("beltavia.kalkulation.komponente.AlleKundenKalkEigenschaften","alleKundenKalkEigenschaften");
        return ret;
   }
   
   /**
    * This method and the three overrides below add no behaviour and simply pass the call on to the
    * parent class.
    */
   public void importData(ImportedData importedData, XmlElement element)
   {
        super.importData(importedData,element);
   }
   
   public NamedObjectIds getAlleFelder()
    {
        return super.getAlleFelder();
    }
    
   public String getAsListenElement(ListenElement element)
    {
        return super.getAsListenElement(element);
    }
    
    public String infoString()
    {
        return super.infoString();
    }
}
