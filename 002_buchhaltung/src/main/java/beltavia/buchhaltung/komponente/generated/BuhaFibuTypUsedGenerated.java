/*
 * Connects one BuhaAbstractFibuKontoMitVielenBetrifft account with one BuhaAbstractFibuTyp it
 * refers to, and registers both links through childs() and ivars(). Neither reference is created
 * here: subclasses must implement initKonto() and initBetrifft(), and the setters assign
 * references directly. Each getter hands the current field to the database's queryLoadObject
 * before returning it, so every read first asks the database to load that object.
 */
package beltavia.buchhaltung.komponente.generated;

import beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitVielenBetrifft;
import beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp;
import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class BuhaFibuTypUsedGenerated extends MsObject
{
   /**
    * Null until setKonto or a subclass's initKonto assigns it; in that state null is what getKonto
    * passes to queryLoadObject and returns.
    */
   protected BuhaAbstractFibuKontoMitVielenBetrifft    _konto ;
   protected BuhaAbstractFibuTyp                       _betrifft ;

   public BuhaFibuTypUsedGenerated()
   {
      super() ;
   }

   public BuhaFibuTypUsedGenerated(MsObject parent)
   {
      this() ;
      setParent(parent) ;
   }

   public BuhaFibuTypUsedGenerated(Integer id)
   {
      this() ;
      setId(id) ;
   }

   public abstract void initKonto() ;

   public BuhaAbstractFibuKontoMitVielenBetrifft getKonto()
   {
      // Runs on every call, not only the first, so repeated reads repeat the load request.
      MsSystem.getDatabase().queryLoadObject(_konto) ;
      return _konto ;
   }

   public void setKonto(BuhaAbstractFibuKontoMitVielenBetrifft konto)
   {
      // Assigns without loading; the next getKonto call triggers the load.
      _konto = konto ;
   }

   public abstract void initBetrifft() ;

   public BuhaAbstractFibuTyp getBetrifft()
   {
      MsSystem.getDatabase().queryLoadObject(_betrifft) ;
      return _betrifft ;
   }

   public void setBetrifft(BuhaAbstractFibuTyp betrifft)
   {
      _betrifft = betrifft ;
   }

   public MsChilds childs()
   {
      MsChilds        childs ;

      childs = super.childs() ;
      // References are added as they stand, including null when not yet assigned.
      childs.add("Konto", _konto) ;
      childs.add("Betrifft", _betrifft) ;
      return childs ;
   }

   public MsIvars ivars()
   {
      MsIvars ivars ;

      ivars = super.ivars() ;
      ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuKontoMitVielenBetrifft", "konto") ;
      ivars.add("beltavia.buchhaltung.komponente.BuhaAbstractFibuTyp", "betrifft") ;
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
