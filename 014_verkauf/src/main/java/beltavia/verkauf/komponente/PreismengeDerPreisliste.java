/*
 * Holds one quantity tier of a price list: a quantity, a price per price unit (a unit with a
 * divisor such as per 1000) and the total price for that quantity. Handlers for the article price
 * list frame and the sample order price list frame store the edited quantity and unit price. When
 * either changed, they recompute the total through calcPreisFürPreisListe and persist it. They
 * then return fresh page data plus the row table of all tiers. Cost figures on both frames are
 * read through the parent price list, from its article or from price quantity 1 of its sample
 * order position. Tiers order by quantity.
 */
package beltavia.verkauf.komponente;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.generated.PreismengeDerPreislisteGenerated;
import beltavia.verkauf.komponente.generated.VerkPreislisteGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;

/**
 * Diese Klasse ist dazu da für ein bestimmte Verkaufseinheit einen Preis
 * zu ermitteln und zu verwalten. Es kann sein das ein Artikel mehre Preise haben
 * in Abhängigkeit von der verkauften Gesamtmenge.
 */

public class PreismengeDerPreisliste extends PreismengeDerPreislisteGenerated  {

/**
 * Konstruktoren
 */  

public PreismengeDerPreisliste() {
  super();
}

public PreismengeDerPreisliste(Integer newId) {
  this();
  setId(newId);
}

public PreismengeDerPreisliste(MsObject newParent) {
  this();
  setParent(newParent);
  // Only this constructor (and the ones chaining to it) registers the new tier with the database;
  // the id-only constructor does not.
  MsSystem.getDatabase().addObject(this);
}

public PreismengeDerPreisliste(MsObject newParent, MsPreisEinheit einheit) {
  this(newParent);
  // Sets the unit on the price-per-unit object returned by the getter instead of assigning a new
  // one.
  getPreisProEinheit().setEinheit(einheit);
}


  /**
   * Cost per price unit = total calculated cost of the article's price quantity × unit divisor ÷
   * article quantity, e.g. 250.00 × 1000 ÷ 5000 = 50.00 per 1000; the currency comes from this
   * tier's price.
   */
  public MsAmount calcKostenProEinheitForArtikel() {
    VerkPreisMenge preismenge = getParentPreisliste().getParentArtikel().getPreisMenge();
    MsAmount betrag = preismenge.getSummeKostenKalkOderNachkalk();
    // A zero cost returns a default amount without looking at quantity or unit.
    if (betrag.isNotZero()) {
      MsFixedDecimal menge =  preismenge.getMenge().getAnzahl();
      int divisor = getPreisProEinheit().getEinheit().getDivisor();
      MsFixedDecimal betragMal = betrag.getBetrag().copy();
      // Multiplying by the divisor before dividing keeps the small per-piece value from being cut
      // off before scaling.
      betragMal.mul(divisor);
      betragMal.trim();
      // With a zero quantity the division is skipped, so the result is cost × divisor.
      if (menge.isNotZero()) betragMal.div(menge);
      return new MsAmount(betragMal, getPreis().getWährung());
    } else return new MsAmount();
  }

  /**
   * Same calculation as calcKostenProEinheitForArtikel, but based on price quantity 1 of the
   * sample order position; a zero cost returns the default amount created first.
   */
  public MsAmount calcKostenProEinheitForMusterAuftragsPosition() {
    MsAmount betrag = new MsAmount();
    if (getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getSummeKostenKalkOderNachkalk().isNotZero()) {
      betrag =  getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getSummeKostenKalkOderNachkalk();
      MsFixedDecimal menge =  getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getMenge().getAnzahl();
      int divisor = getPreisProEinheit().getEinheit().getDivisor();
      MsFixedDecimal betragMal = betrag.getBetrag().copy();
      betragMal.mul(divisor);
      betragMal.trim();
      if (menge.isNotZero()) betragMal.div(menge);
      return new MsAmount(betragMal, getPreis().getWährung());
    } else return betrag;
  }
  
  /**
   * Total price = unit price × quantity ÷ divisor, rounded, e.g. 50.00 per 1000 at quantity 2500
   * gives 125.00.
   */
  public MsAmount calcPreisFürPreisListe() {
    return MsAmount.mulDiv(getPreisProEinheit().getAmount(), getMenge().getAnzahl(), new MsFixedDecimal(getPreisProEinheit().getEinheit().getDivisor())).round();
  }

  /**
   * Inverse of calcPreisFürPreisListe: total price × newDivisor ÷ quantity, e.g. 125.00 × 1000 ÷
   * 2500 = 50.00; a zero quantity yields a default amount.
   */
  public MsAmount calcPreisProEinheit(int newDivisor) {
    if (getMenge().getAnzahl().isNotZero()) {
      MsFixedDecimal betragMal = getPreis().getBetrag().copy();
      betragMal.mul(newDivisor);
      betragMal.trim();
      MsFixedDecimal menge = getMenge().getAnzahl();
      if (menge.isNotZero()) betragMal.div(menge);
      return new MsAmount(betragMal, getPreis().getWährung());
    }
    else return new MsAmount();
  }

  public String getKostenProEinheitAsStringForArtikel() {
    return calcKostenProEinheitForArtikel().getBetrag().toString(2);
  }

  public String getKostenProEinheitAsStringForMusterAuftragsPosition() {
    return calcKostenProEinheitForMusterAuftragsPosition().getBetrag().toString(2);
  }

  /**
   * Frame names are matched ignoring case; an unknown frame gets an empty table.
   */
  public ParameterHashtable getNewDataFor(String frameName, ParameterHashtable tab) {
    if(frameName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
      return getNewDataForPreislisteBearbeitenForArtikel(tab);
    }
    else  if(frameName.equalsIgnoreCase("MusterauftragPreislisteMengenUndPreiseFrame")) {
      return getNewDataForPreislisteBearbeitenForMusterAuftragsPosition(tab);
    }
    else {
      return new ParameterHashtable();
    }
  }

  /**
   * The page is stored (and persisted) first; the total is only recomputed and persisted again
   * when the changed field is the quantity or the unit price. The incoming table is then replaced
   * by fresh page data.
   */
  public ParameterHashtable getNewDataForPreislisteBearbeitenForArtikel(ParameterHashtable tab) {
    storeThePageDataForArtikelstammPreislisteBearbeiten(tab);
    if (tab.getString("ChangedObject").equals("Menge") ||
        tab.getString("ChangedObject").equals("preisProEinheit")) {
      setPreis(calcPreisFürPreisListe());
      updateDatabase();
    }

    tab = getThePageDataForArtikelstammPreislisteBearbeiten();
    tab.addTable(createAnswerForStoreThePageDataFor("alleMengenPreise"));
    return tab;
  }

  /**
   * Uses the article frame's store handler as well, since both frames send the same fields, but
   * answers with the sample order page data.
   */
  public ParameterHashtable getNewDataForPreislisteBearbeitenForMusterAuftragsPosition(ParameterHashtable tab) {
    storeThePageDataForArtikelstammPreislisteBearbeiten(tab);
    if (tab.getString("ChangedObject").equals("Menge") ||
        tab.getString("ChangedObject").equals("preisProEinheit")) {
      setPreis(calcPreisFürPreisListe());
      updateDatabase();
    }

    tab = getThePageDataForMusterauftragPreislisteMengenUndPreise();
    tab.addTable(createAnswerForStoreThePageDataFor("alleMengenPreise"));
    return tab;
  }

  /**
   * The parent is loaded from the database before the cast, so callers get a filled price list; a
   * parent of another type fails the cast.
   */
  public VerkPreisliste getParentPreisliste() {
    MsSystem.getDatabase().queryLoadObject(parent());
    return (VerkPreisliste) parent();
  }

  /**
   * Shows the production quantity only when the position has a non-zero cost, otherwise an empty
   * string.
   */
  public String getPoduktionsMengeAsStringForMusterAuftragsPosition() {
    if (getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getSummeKostenKalkOderNachkalk().getBetrag().isNotZero()) {
      return (new StringBuffer("bei Produktion von : ").append(getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getMenge().anzahlString())).toString();
    } else return "";
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String getSummeKostenAsStringForArtikel() {
    return getParentPreisliste().getParentArtikel().getPreisMenge().getSummeKostenKalkOderNachkalk().toString();
  }

  public String getSummeKostenAsStringForMusterAuftragPosition() {
    return getParentPreisliste().getParentMusterAuftragsPosition().getPreisMenge(1).getSummeKostenKalkOderNachkalk().toString();
  }

  public ParameterHashtable getThePageDataFor(String frameName) {
    if (frameName.equals ("ArtikelstammPreislisteBearbeitenFrame")) {
      return getThePageDataForArtikelstammPreislisteBearbeiten();
    }
    else return new ParameterHashtable();
  }

  /**
   * Each key is declared with its type before being filled; the cost strings come from the parent
   * article.
   */
  public ParameterHashtable getThePageDataForArtikelstammPreislisteBearbeiten() {
    ParameterHashtable tab = new ParameterHashtable(new String[] {
      "Integer", "menge",
      "NamedObjectIds", "preiseinheiten",
      "NamedObjectId", "preiseinheit",
      "FixedDecimal", "preisProEinheit",
      "String", "kostenAlle",
      "String", "kostenEinheit",
      "String", "produktionsMenge"});
    // The cast keeps only the integer part of the quantity, e.g. 2500.5 shows as 2500.
    tab.putInteger("menge", (int)getMenge().getAnzahl().getVorKomma());
    tab.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
    tab.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
    tab.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());
    tab.putString("kostenAlle", getSummeKostenAsStringForArtikel());
    tab.putString("produktionsMenge",getProduktionsMengeAsStringForArtikel());
    tab.putString("kostenEinheit", getKostenProEinheitAsStringForArtikel());
    return tab;
  }

  public ParameterHashtable getThePageDataForMusterauftragPreislisteMengenUndPreise() {
    ParameterHashtable tab = new ParameterHashtable(new String[] {
      "Integer", "menge",
      "NamedObjectIds", "preiseinheiten",
      "NamedObjectId", "preiseinheit",
      "FixedDecimal", "preisProEinheit",
      "String", "kostenAlle",
      "String", "kostenEinheit",
      "String", "produktionsMenge"});
    tab.putInteger("menge", (int)getMenge().getAnzahl().getVorKomma());
    tab.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
    tab.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
    tab.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());
    tab.putString("kostenAlle", getSummeKostenAsStringForMusterAuftragPosition());
    tab.putString("produktionsMenge",getPoduktionsMengeAsStringForMusterAuftragsPosition());
    tab.putString("kostenEinheit", getKostenProEinheitAsStringForMusterAuftragsPosition());
    return tab;
  }

  /**
   * super.importData must run first so the parent exists before the tier is added to the parent's
   * list. Quantity and total price come from the XML, while the unit price is reset to a default
   * amount in the per-1000-pieces unit, looked up by name.
   */
  public void importData(ImportedData attributes, XmlElement xmlNode)
  {
    super.importData(attributes, xmlNode);
    MsSystem.getDatabase().addObject(this);
    getParentPreisliste().getPreiseMengenDerPreisliste().add(this);
    setMenge(xmlNode.queryGetMenge("menge"));
    setPreis(xmlNode.queryGetAmount("preis"));
    setPreisProEinheit(new MsPreis(new MsAmount(),
      MsPreisEinheit.getEinheit(((MsSymbol) ((VerkaufGenerated)Verkauf.getVerkauf()).getPreisEinheiten().getPreiseinheitPro1000Stück()).getName().get())));
  }

public String infoString() {
  return super.infoString();
}

public static void main(String[] args) {
  MsObject m = new PreismengeDerPreisliste();
  System.out.println((new StringBuffer("Dummy: ")).append(m.toString()));
}

void newMethod() {}

/**
 * Only the article frame stores data; other frames get an answer without a table.
 */
public ParameterHashtable storeThePageDataFor(String frameName, ParameterHashtable tab) {
  if (frameName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
    return storeThePageDataForArtikelstammPreislisteBearbeiten(tab);
  }
  else return createAnswerForStoreThePageDataFor();
}

/**
 * The quantity is taken as a whole number of "Stück"; the new unit price keeps the current
 * currency and unit. The answer carries the refreshed tier table.
 */
public ParameterHashtable storeThePageDataForArtikelstammPreislisteBearbeiten(ParameterHashtable tab) {
  setMenge(new MsMenge(tab.getInteger("menge"), "Stück"));
  setPreisProEinheit(new MsPreis(new MsAmount(tab.getFixedDecimal("preisProEinheit"), getPreisProEinheit().getWährung()), getPreisProEinheit().getEinheit()));
  updateDatabase();
  return createAnswerForStoreThePageDataFor("alleMengenPreise");
}

/**
 * Builds the pipe-separated row text for a tier table: quantity, unit price, unit short name and
 * total price for "alleMengenUndPreise", or quantity and total price for "alleMengenPreise".
 */
public String tableName(String name) {
  if (name.equals("alleMengenUndPreise")) {
      return (new StringBuffer(String.valueOf(getMenge().anzahlString()))).append("|").append(getPreisProEinheit().getAmount()).append("|").append(getPreisProEinheit().getEinheit().getShortName()).append("|").append(getPreis().toString()).toString();
  }
  else if (name.equals("alleMengenPreise")) {
      return (new StringBuffer(String.valueOf(getMenge().anzahlString()))).append("|").append(getPreis().toString()).toString();
  }
  else {
    // An unknown table name is reported and falls back to the info string.
    MsSystem.printError((new StringBuffer("PreisMengeDerPreisliste - tableName: ")).append(name).toString());
    return super.infoString();
  }
}

/**
 * Orders tiers by ascending quantity; any other argument compares as greater, so this tier sorts
 * after it.
 */
public int compareTo(Object wert) {
  if (wert instanceof PreismengeDerPreisliste) {
    PreismengeDerPreisliste prliste = (PreismengeDerPreisliste) wert;
    return getMenge().getAnzahl().compareTo(prliste.getMenge().getAnzahl());
  } else return 1;
}

//*****************************************************************************
//  auftragTree

public void appendAsXmlTo(XmlElement treeMessage, String treeName)
{
  // Only the "auftragTree" adds a "PreisMenge" element keyed by the object id; the superclass
  // content goes in before quantity (integer part), price and unit price.
  if (treeName.equalsIgnoreCase("auftragTree"))
  {
    XmlElement xmlNode = new XmlElement("PreisMenge", createObjectId().toString());
    treeMessage.addXmlElement(xmlNode);
    super.appendAsXmlTo(xmlNode, treeName);
    xmlNode.addXmlElement("Menge", getMenge().getAnzahl().vorKommaString());
    xmlNode.addXmlElement("Preis", getPreis().toString());
    xmlNode.addXmlElement("PreisProEinheit", getPreisProEinheit().toString());
  }
}

/**
 * Same ordering as the Object overload, for callers typed on MsObject.
 */
public int compareTo(MsObject wert) {
  if (wert instanceof PreismengeDerPreisliste) {
    PreismengeDerPreisliste prliste = (PreismengeDerPreisliste) wert;
    return getMenge().getAnzahl().compareTo(prliste.getMenge().getAnzahl());
  } else return 1;
}

/**
 * The copy is created under the given parent and registered with the database through the
 * constructor, then receives copies of price, quantity and unit price.
 */
public PreismengeDerPreisliste copy(MsObject parent)
{
  PreismengeDerPreisliste neuePrMe = new PreismengeDerPreisliste(parent);
  neuePrMe.setPreis(getPreis().copy());
  neuePrMe.setMenge(getMenge().copy());
  neuePrMe.setPreisProEinheit(getPreisProEinheit().copy());
  return neuePrMe;
}

/**
 * Article variant of the production quantity text, using the integer part of the article quantity.
 */
public String getProduktionsMengeAsStringForArtikel() {
  if (getParentPreisliste().getParentArtikel().getPreisMenge().getSummeKostenKalkOderNachkalk().getBetrag().isNotZero()) {
    return (new StringBuffer("bei Produktion von: ").append(getParentPreisliste().getParentArtikel().getPreisMenge().getMenge().getAnzahl().vorKommaString())).toString();
  } else return "";
}

  //______________________________________________________________________________

  public ParameterHashtable createNewObject(String uiTabName, ParameterHashtable pageData) {
    // On the article frame a new tier is added to the parent's list before the superclass builds
    // its answer.
    if (uiTabName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
      getParentPreisliste().getPreiseMengenDerPreisliste().newItem();
    }
    return super.createNewObject(uiTabName, pageData);
  }

  /**
   * Removes the tier found by oid from the parent's list and the database. If the list becomes
   * empty a new tier is created, so the article frame always keeps at least one.
   */
  public ParameterHashtable deleteObject(String uiTabName, ObjectId oid) {
    if (uiTabName.equals("ArtikelstammPreislisteBearbeitenFrame")) {
      VerkPreislisteGenerated preisliste = (VerkPreislisteGenerated)getParentPreisliste();
      preisliste.getPreiseMengenDerPreisliste().removeFromDatabase((PreismengeDerPreisliste)((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(oid));
      if(preisliste.getPreiseMengenDerPreisliste().isEmpty()) {
        preisliste.getPreiseMengenDerPreisliste().newItem();
      }
    }
    return  super.deleteObject(uiTabName, oid);
  }

  public ParameterHashtable getTheDataFor(String frameName) {
    if (frameName.equals("ArtikelstammPreislisteBearbeitenFrame")) {
      return getTheDataForArtikelstammPreislisteBearbeiten();
    }
    else return super.getTheDataFor(frameName);
  }

  /**
   * Returns the rows of all sibling tiers plus this tier's id as the current selection.
   */
  public ParameterHashtable getTheDataForArtikelstammPreislisteBearbeiten() {
    ParameterHashtable tab = new ParameterHashtable(new String[] {
      "NamedObjectIds", "alleMengenPreise",
      "NamedObjectId", "mengenPreise",
                 });
    tab.putNamedObjectIds("alleMengenPreise", getParentPreisliste().getPreiseMengenDerPreisliste().asTableIds("alleMengenPreise"));
    tab.putNamedObjectId("mengenPreise", asNamedObjectId());
    return tab;
  }
}
