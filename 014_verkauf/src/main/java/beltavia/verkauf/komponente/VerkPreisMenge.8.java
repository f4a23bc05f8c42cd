package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.VerkKostenGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

public class VerkPreisMenge extends VerkPreisMengeGenerated
{
  /** Gesetzt, wenn bereits geprüft wurde, ob diese Preismenge einer Produktionsvariante
  * zugeordnet werden soll.
  */
  protected boolean prodVarQueryOk = true;

  /** 
  * Preismenge, aus der die Daten für die erste Preismengenspalte übernommen werden.
  */
  protected VerkPreisMenge erstePreisMenge;

  /** 
  * Preismenge, aus der die Daten für die zweite Preismengenspalte übernommen werden.
  */
  protected VerkPreisMenge zweitePreisMenge;

  protected MsFixedDecimal resultProzentsätze;

  /** 
  * setFremdleistungVar(amount) setzt die variablen Fremdleistungskosten, je nachdem ob mit oder ohne Aufschlag
  * kalkuliert wird.
  */
  public void setFremdleistungVar(MsAmount amount) {
     {
        // Which cost field is filled depends on the surcharge flag, so the calculation parameters
        // must exist before this setter is called.
        if (getKParms().hasMitAufschlag()) {
           ((VerkKostenGenerated)getKosten()).setFremdVariabelMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setFremdVariabelOhne(amount);
     }
  }

/** 
* setIsNachkalk(isNachkalk); setzt True, wenn es sich um eine Nachkalkulation handelt.
*/
  public void setIsNachkalk(MsBoolean isNachkalk) {
     _isNachkalk = isNachkalk;
  }

/** 
* setMaterialFix(amount) setzt die fixen Materialkosten, je nachdem ob mit oder ohne Aufschlag
* und mit Tages- oder Listenpreis kalkuliert wird.
*/  
  public void setMaterialFix(MsAmount amount) {
     // Four target fields come from two flags: with or without surcharge, and day price or list
     // price.
     if (getKParms().hasMitAufschlag()) {
        if (getKParms().hasTagesPreis()) {
           ((VerkKostenGenerated)getKosten()).setMatFixTagesPreisMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setMatFixListenPreisMit(amount); 
     }
     else if (getKParms().hasTagesPreis()) {
        ((VerkKostenGenerated)getKosten()).setMatFixTagesPreisOhne(amount);
     }
     else ((VerkKostenGenerated)getKosten()).setMatFixListenPreisOhne(amount);
  }

/** 
* setMaterialVar(amount) setzt die variablen Materialkosten, je nachdem ob mit oder ohne Aufschlag
* und mit Tages- oder Listenpreis kalkuliert wird.
*/
  public void setMaterialVar(MsAmount amount) {
     if (getKParms().hasMitAufschlag()) {
        if (getKParms().hasTagesPreis()) {
           ((VerkKostenGenerated)getKosten()).setMatVarTagesPreisMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setMatVarListenPreisMit(amount);
     }
     else if (getKParms().hasTagesPreis()) {
        ((VerkKostenGenerated)getKosten()).setMatVarTagesPreisOhne(amount);
     }
     else ((VerkKostenGenerated)getKosten()).setMatVarListenPreisOhne(amount);
  }

/** 
* setMenge(menge) setzt die Menge und behält dabei die bisherige Einheit bei.
*/
  public void setMenge(MsInteger menge) {
     // Keeps the current unit; getMenge() must already be set or this fails.
     setMenge(new MsMenge(menge,getMenge().getEinheit()));
  }

/**
  * Entry Point für Knoten preismenge.
  */
/** 
* setParameterFürArtikel(element) übernimmt Kalkulationsparameter, Aufschläge, Kosten, Menge und Preise
* aus dem XML-Knoten preismenge. Ist kein Preis pro Einheit angegeben, wird er berechnet.
*/
  public void setParameterFürArtikel(XmlElement element)
  {
     // Without a "preismenge" child the element is ignored and this price quantity stays
     // unchanged.
     if (element.hasChildren("preismenge") == false) return;
     _queryAnzeige = new MsBoolean();
     // Reads the first child, so "preismenge" is assumed to be the first child element.
     XmlElement preismenge = element.getChild(0);
     String leistungsBerechnung = preismenge.queryGetString("weiteresTausendBerechnung").get();
     // Only the exact text "Nein", in any letter case, switches off the further-thousand
     // calculation; any other value, including an empty one, switches it on.
     if (leistungsBerechnung.equalsIgnoreCase("Nein")) {
        setQueryBerechnungWeiteresTausend(false);
     }
     else {
        setQueryBerechnungWeiteresTausend(true);
     }

     /* Preisbildungsparameter setzen */
     String preisBasis = preismenge.queryGetString("materialPreise").get();
     String aufschlagsBasis = preismenge.queryGetString("materialKostenBerechnung").get();
     String stundensatzBasis = preismenge.queryGetString("kostenBerechnung").get();
     String konfigurationsBasis = preismenge.queryGetString("prodVariantenZuordnung").get();
     // The calculation parameters must exist before the cost setters below run, because
     // setMaterialFix, setMaterialVar and setFremdleistungVar pick their target field from
     // getKParms().
     _kParms = new VerkKalkulationsParameter(this,preisBasis,aufschlagsBasis,stundensatzBasis,konfigurationsBasis);
     setWeiteresTausend(preismenge.queryGetAmount("weiteresTausend"));
     _aufschläge = new VerkAufschlue4ge(this);
     _aufschläge.setSonstiger(preismenge.queryGetFixedDecimal("sonstigerAufschlag"));
     // The costs object is created before any cost value is set; every setter below writes into
     // getKosten().
     _kosten = new VerkKosten(this);
     setMaterialFix(new MsAmount(preismenge.queryGetAmount("materialFix")));
     setMaterialVar(new MsAmount(preismenge.queryGetAmount("materialVar")));
     
     setEigenleistungFix(new MsAmount(preismenge.queryGetAmount("eigenLeistungFix")));
     setEigenleistungVar(new MsAmount(preismenge.queryGetAmount("eigenLeistungVar")));
     setFremdleistungFix(new MsAmount(preismenge.queryGetAmount("fremdLeistungFix")));
     setFremdleistungVar(new MsAmount(preismenge.queryGetAmount("fremdLeistungVar")));
     getKosten().setGemeinKosten(new MsAmount(preismenge.queryGetAmount("gemeinKosten")));

     setMenge(new MsMenge(preismenge.queryGetMenge("menge")));
     if (preismenge.hasChild("preis")) {
        setPreis(new MsAmount(preismenge.queryGetAmount("preis")));
     }
     // When both "preis" and "summe" are present, "summe" is applied last and overwrites "preis".
     if (preismenge.hasChild("summe")) {
        setPreis(new MsAmount(preismenge.queryGetAmount("summe")));
     }

     // The import lookup result is used without a null check, so an unknown price-unit code in the
     // XML stops the import here.
     PreisEinheit einheit = ((VerkaufGenerated)Verkauf.getVerkauf()).getPreisEinheiten().searchForImport(preismenge.getValue("preisEinheit"));
     MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(einheit.getName().get());
     MsAmount preisProEinheit = new MsAmount(preismenge.queryGetAmount("preisProEinheit"));
     // A zero price per unit counts as "not given" and is recalculated from the unit; a genuinely
     // free item therefore cannot be imported with a zero unit price.
     if (preisProEinheit.getBetrag().isZero()) {
        preisProEinheit = calcPreisProEinheit(einheit);
     }
     setPreisProEinheit(new MsPreis(preisProEinheit,preisEinheit));

     // Mirrors the surcharge flag just read from the parameters into the query field so that
     // display and calculation agree.
     setQueryAufschlag(getKParms().hasMitAufschlag());
   
     if (preismenge.hasChild("prodVariante")) {
        setProdVar(new ObjectId(preismenge.getValue("prodVariante")));
     }
  }

/**
  * Entry Point für Gutschrift. Hängt diese Preismenge an die Position und nimmt sie
  * in die Datenbank auf.
  */
  public void setParameterOfImportForGutschrift(TwPosition position)
  {
     // Elternobjekt setzen
     setParent(position);
     
     // VerkPreisMenge in Datenbank nehmen
     MsSystem.getDatabase().addObject(this);
  }

/** 
* setPosition(position) übernimmt Menge, Preis pro Einheit und Preis aus der Position.
*/  
   public void setPosition(TwPosition position)
   {
      if (position.isAuftragsPosition()) {
         setMenge(((VerkAbstractAuftragsPosition)position).getAbrufe().getMenge());
         setPreisProEinheit(((VerkAbstractAuftragsPosition)position).getPreisMenge().getPreisProEinheit().copy());
         // Bei gleicher Menge wird der Preis aus der Position übernommen, sonst berechnet
         if (position.getMenge().equals(getMenge())) {
            setPreis(((VerkAbstractAuftragsPosition)position).getPreis().copy());
         }
         else setPreis(calcPreisFürPreisListe());
      }
      else {
         // Non-order positions are treated as delivery positions; the casts below fail for any
         // other kind of position.
         setMenge(position.getMenge().copy());
         setPreisProEinheit(((VerkLieferPosition)position).getPreisProEinheit().copy());
         setPreis(((VerkLieferPosition)position).getLieferPreis());
      }
   }

/** 
* setPosition(position) übernimmt Menge, Preis pro Einheit und Preis aus der Rechnungsposition. 
*/
public void setPosition(VerkRechnungsPosition position) {
  setMenge(position.getMenge().copy());
  setPreisProEinheit(position.getPreisProEinheit().copy());
  setPreis(position.getPreis().copy());
}

public void setPreisOhneProvision(MsAmount preis) {}

  public void setProdVarQueryOk(boolean ok)
  {
     prodVarQueryOk = ok;
  }

  public void setResultProzentsätze(MsFixedDecimal fd)
  {
     resultProzentsätze = fd;
  }

  public void setSelbstKostenMitFakturProvision(MsAmount a) {}
  
  public void storeTheDataFor(String fName, ParameterHashtable table)
  {
     MsSystem.println("VerkPreisMenge storeTheData: " + fName);
     // The post-calculation frame is meant to store nothing here; every other frame name goes to
     // the generated base class.
     if (fName.equals("PreisgestaltungParameterFrame")) storeTheDataForPreisgestaltungParameter(table);
     // für das Nachkalkulationsframe wird hier nichts gespeichert
     else if (fName.equals("PreisgestaltungNachkalkParameterFrame")) return;
     else super.storeTheDataFor(fName,table);
  }
  
  public void storeTheDataForPreisgestaltungEinzelkostenausweisung(ParameterHashtable table) {}

/** 
* storeTheDataForPreisgestaltungNachkalkParameter(table) speichert die Daten, die beim Frame PreisgestaltungNachkalkParameter eingegeben worden sind.
*/
  public void storeTheDataForPreisgestaltungNachkalkParameter(ParameterHashtable table)
  {
      getAufschläge().setSonstiger(table.getFixedDecimal("aufschlagErsteMenge"));
      getAufschläge().updateDatabase();
      if (getParentPosition().isArtikelPosition() == false)
      {
         VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");
         // When the commission recipient is "unbestimmt", a private commission block is deleted
         // from the database and replaced by the shared default; the shared default itself is
         // never deleted.
         if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
         {
            if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
              ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
            setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
         }
         else
         {
            // A new commission block is created before the values are calculated, so that the
            // shared default block is never changed for this one quantity.
            if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true)
            {
               setProvision(createNewProvisionsParameter());
            }
            calcProvisionErstePreisMenge(table, okunde);
            getProvision().getProvision().updateDatabase();
            getProvision().updateDatabase();
         }
       }
       // Prices are calculated only after surcharge and commission are settled, because both feed
       // into the price.
       calcPreise();
       updateDatabase();
   }

  public void storeTheDataForPreisgestaltungParameter(ParameterHashtable table)
  {
     // "spalte1" selects the first price-quantity column; any other value goes to the second
     // column.
     if (table.getBoolean("spalte1").get() == true)
     {
        storeTheDataForPreisgestaltungParameterErstePreisMenge(table);
     }
     else storeTheDataForPreisgestaltungParameterZweitePreisMenge(table);
  }

  public void storeTheDataForPreisgestaltungParameterErstePreisMenge(ParameterHashtable table)
  {
     storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");
     // Same commission rule as for the post-calculation: the shared default is reused and never
     // deleted, and a private block is made before it is changed.
     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
     {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
          ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else
     {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true) setProvision(createNewProvisionsParameter());
        calcProvisionErstePreisMenge(table, okunde);
        getProvision().getProvision().updateDatabase();
        getProvision().updateDatabase();
     }
     calcPreise();
     // The further-thousand value depends on the prices just calculated, so it must come after
     // calcPreise().
     setWeiteresTausend(calcWeiteresTausend());
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table) speichert die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, und aktualisiert die Datenbank.
*/
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(ParameterHashtable table)
  {
    // Product-variant data is taken from erstePreisMenge, which must be set before this call or it
    // fails.
    setProdVar(erstePreisMenge.getProdVar());
    setProdVarTitel(erstePreisMenge.getProdVarTitel());
    setProdVarQueryOk(erstePreisMenge.isProdVarQueryOk());
    getKParms().setQueryProdVarsZuordnen(erstePreisMenge.getKParms().getQueryProdVarsZuordnen());
    // The variant assignment is sent before the costs are fetched from the calculation, so that
    // the costs match the chosen variant.
    sendMessageAnKalkStorePreisMengeForVariante();
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);
  
    // die aktualisierten Werte abspeichern
    getKParms().updateDatabase();
    getAufschläge().updateDatabase();
    getKosten().updateDatabase();
    updateDatabase();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, ohne die Datenbank zu aktualisieren.
*/ 
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(ParameterHashtable table)
  {
    getKParms().setMaterialPreisAufschlag((VerkMaterialPreisAufschlag)table.getTheObjectFromNamedObjectId("materialNettoOderBruttoErsteMenge"));
    getKParms().setMaterialKostenGrundlage((VerkMaterialKostenGrundlage)table.getTheObjectFromNamedObjectId("materialListenOderTagespreisErsteMenge"));
    getKParms().setKostenBerechnungStundensatz((VerkKostenBerechnungStundensatz)table.getTheObjectFromNamedObjectId("queryStundensatzErsteMenge"));
  
    // The costs must be fetched from the calculation before the overhead is derived, because
    // calcGemeinkostenaufschlag uses them.
    getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(this);
    MsAmount gemeinKosten = getKosten().calcGemeinkostenaufschlag(this);
    getKosten().setGemeinKosten(gemeinKosten);

    // The flat-rate surcharge is set before the other surcharge is taken from the table, so both
    // come from the current inputs.
    getAufschläge().setPauschal(calcKalkAufschläge());
    getAufschläge().setSonstiger(table.getFixedDecimal("aufschlagErsteMenge"));
  }

/**
  * Speichert die Kalkulationsparameter für einzelne Artikel 
  * der Preisgestaltung Parameter Klasse ab. Ausgehend vom 
  * Objekt Preismenge wird der dazugehörige Parameterblock 
  * verändert.
  */
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikel(ParameterHashtable table)
  {
    // calcPreise() runs after the update, so the prices calculated here are not stored by this
    // method.
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table);
    calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, ohne die Datenbank zu aktualisieren, und berechnet die Preise.
*/
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(ParameterHashtable table)
  {
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);
    calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, samt Provision, ohne die Datenbank zu aktualisieren.
*/ 
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(ParameterHashtable table) {
     storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");

     // Unlike the stored variants, this path always creates a new commission block and never
     // deletes the old one, since nothing is written to the database.
     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
     {
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else
     {
        setProvision(new VerkProvisionsParameter(this, getParentPosition().getKundeAsParent(),false));
        calcProvisionErstePreisMenge(table, okunde);
     }
     calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterForArtikel(table) speichert je nach gewählter Spalte die Daten der ersten
* oder der zweiten Preismenge für Artikel.
*/
  public void storeTheDataForPreisgestaltungParameterForArtikel(ParameterHashtable table)
  {
     if (table.getBoolean("spalte1").get() == true) {
        storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikel(table);
     }
     else storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel(table);
  }

/** 
* storeTheDataForPreisgestaltungParameterZweitePreisMenge(table) speichert die Daten ab, die beim zweiten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, samt Provision.
*/
  public void storeTheDataForPreisgestaltungParameterZweitePreisMenge(ParameterHashtable table) {
     storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerZweiteMenge");
     // Same commission rule as for the first quantity, but with the recipient taken from the
     // second column.
     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true) {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
          ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true) setProvision(createNewProvisionsParameter());
        calcProvisionZweitePreisMenge(table, okunde);
        getProvision().getProvision().updateDatabase();
        getProvision().updateDatabase();
     }
     calcPreise();
     // Must follow calcPreise(), because the further-thousand value is derived from the new
     // prices.
     setWeiteresTausend(calcWeiteresTausend());
  }

/** 
* storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(table) speichert die Daten ab, die beim zweiten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, und aktualisiert die Datenbank.
*/ 
  public void storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(ParameterHashtable table) {
     // Variant data comes from zweitePreisMenge, which must be set before this call.
     setProdVar(zweitePreisMenge.getProdVar());
     setProdVarTitel(zweitePreisMenge.getProdVarTitel());
     setProdVarQueryOk(zweitePreisMenge.isProdVarQueryOk());
     getKParms().setQueryProdVarsZuordnen(zweitePreisMenge.getKParms().getQueryProdVarsZuordnen());
     sendMessageAnKalkStorePreisMengeForVariante(); 
     storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(table);

     // die aktualisierten Werte abspeichern
     getKParms().updateDatabase();
     getAufschläge().updateDatabase();
     getKosten().updateDatabase();
     updateDatabase();
  }


}
