/*
 * Keeps the ordered list of bookbinding steps (the items) of one calculation, and ties each step
 * to a product-part aggregate held by the parent calculation. Dialogs call a getTheDataFor… method
 * to fill a ParameterHashtable and later the matching storeTheDataFor… method, which clears the
 * steps and aggregates, rebuilds them for a Broschur, Heft, Buch or Lagenfalzen product and
 * re-links the Versand steps. Imports and the new-step dialog create single steps by name. Changes
 * are passed on through updateWith to the Versand of the main component. The dialog for glued-in
 * products must be read before it is stored, because reading it is what creates
 * einklebeKomponenten.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsCollection;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

public class BuBi extends BuBiGenerated {
  /**
   * Null until getTheDataForProdukteEinkleben creates it empty; storeTheDataForProdukteEinkleben
   * fills it and queryCreateEinklebeAvg reads it.
   */
  protected MsCollection einklebeKomponenten;
  
public BuBi() { }
public BuBi(Integer _oid) { super(_oid); }
/**
 * Besides setting the container, registers the new object with the database of the current
 * calculation, which the other two constructors do not do.
 */
public BuBi(MsObject _container) {
  super(_container);
  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
}
/**
 * Appends the step and sets its reference aggregate before updateDatabase, so the stored record
 * already carries that reference.
 */
public void addNewAvg(VerarbeitungsAvg avg, beltavia.kalkulation.komponente.AbstractProduktteil aggregat) {
  getItems().add(avg);
  avg.setBezugsObjekt(aggregat);
  ((MsObject)avg).updateDatabase();
}
/**
 * Linear scan over the steps; each step is asked whether it holds the given index, so an empty
 * list gives false.
 */
public boolean containsAvg(int index){
  for (int i=0; i<size(); i++) {
    if (getBereichObject(i).containsAvgIndex(index)) {
      return true;
    }
  }
  return false;
}
/**
 * Four names are matched as case-insensitive literals (Einkleben, Zusammentragen, Einhaengen or
 * Einhängen, Div.Handarb.); the rest go through querySameClass. A name matching nothing, for
 * example Lagenfalzen, is logged and gives false, and importData then skips that record. A null
 * name throws NullPointerException at the first equalsIgnoreCase.
 */
public boolean createNeuerAVG(AbstractProduktteil endFertigungsTeil, String arbeitsVorgang) {
if ( arbeitsVorgang.equalsIgnoreCase("Einkleben") ) {
  addNewAvg( new BuBiEinkleben(this), endFertigungsTeil);
}else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Einstecken.class) ) {
  addNewAvg( new Einstecken(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Heften.class) ) {
  addNewAvg( new Heften(this), endFertigungsTeil);
} else if ( arbeitsVorgang.equalsIgnoreCase("Zusammentragen") ) {
  addNewAvg( new BuBiZusammentragen(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Binden.class) ) {
  addNewAvg( new Binden(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Fadenheftung.class) ) {
  addNewAvg( new Fadenheftung(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Endbeschnitt.class) ) {
  addNewAvg( new Endbeschnitt(this), endFertigungsTeil);
} else if ( arbeitsVorgang.equalsIgnoreCase("Einhaengen") ) {
  addNewAvg( new Einhue4ngen(this), endFertigungsTeil);
} else if ( arbeitsVorgang.equalsIgnoreCase("Einhängen") ) {
  addNewAvg( new Einhue4ngen(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Bohren.class) ) {
  addNewAvg( new Bohren(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Nummerieren.class) ) {
  addNewAvg( new Nummerieren(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Ausstanzen.class) ) {
  addNewAvg( new Ausstanzen(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Anstanzen.class) ) {
  addNewAvg( new Anstanzen(this), endFertigungsTeil);
} else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Prue4gen.class) ) {
  addNewAvg( new Prue4gen(this), endFertigungsTeil);
} else if ( arbeitsVorgang.equalsIgnoreCase("Div.Handarb.") ) {
  addNewAvg( new BuBiHandarbeiten(this), endFertigungsTeil);
} else {
  MsSystem.printError("Unknown Avg - BuBi createNeuerAvg: "+arbeitsVorgang);
  return false;
}
  return true;
}
/**
 * Pairs each display name with its step class.
 */
public NamedObjectIds getAlleAvgKlassenAsNamedObjectIds() {
  NamedObjectIds nois = new NamedObjectIds();
  // in der Reihenfolge des Workflows
  nois.addItem("Einkleben", BuBiEinkleben.class );
  nois.addItem("Einstecken", Einstecken.class );
  nois.addItem("Heften", Heften.class );
  nois.addItem("Lagenfalzen", Lagenfalzen.class );
  nois.addItem("Zusammentragen", BuBiZusammentragen.class );
  nois.addItem("Binden", Binden.class );
  nois.addItem("Fadenheftung", Fadenheftung.class );
  nois.addItem("Endbeschnitt", Endbeschnitt.class );
  nois.addItem("Umschlägen Einhängen", Einhue4ngen.class );
  nois.addItem("Bohren", Bohren.class );
  nois.addItem("Nummerieren", Nummerieren.class );
  nois.addItem("Ausstanzen", Ausstanzen.class );
  nois.addItem("Anstanzen", Anstanzen.class );
  nois.addItem("Prägen", Prue4gen.class );
  nois.addItem("Diverse Handarbeiten", BuBiHandarbeiten.class );
  // The sort runs after all entries are added, so the list order above does not decide the order
  // returned.
  nois.sortByName();
  return nois;
}
/**
 * The first step proposed in the Heften dialog: Zusammentragen when Lagenfalzen is requested,
 * otherwise Einstecken.
 */
public String getAvg1FürNeueBuBiHeften() {
  if (queryLagenfalzen()) {
    return "Zusammentragen";
  } else {
    return "Einstecken";
  }
}
public String getAvg2FürNeueBuBiHeften() {
  return "Heften";
}
public String getBereichsName() {
  return "BuBi";
}
public AbstractBereichObject getBezugsObjekt() {
  return getKalkulation();
}
public MsAbstractCollection getBezugsObjekte() {
  return getKalkulation().getAggregate();
}
/**
 * With no external-cost object of its own, the calculation is asked for this area's item and the
 * argument is not used; otherwise the own object answers for the given object.
 */
public FremdkostenItem getFremdKostenItem(AbstractBereichObject bereichObject) {
  if (getFremdkosten() == null) {
    return getKalkulation().getFremdKostenItem(this);
  } else {
    return getFremdkosten().getFremdKostenItem(bereichObject);
  }
}
/**
 * Each call asks the database to load the parent first, so the cast below sees a loaded
 * calculation; methods here call this repeatedly.
 */
public AbstractKalkulation getKalkulation() {
  // Elternobjekt bei Bedarf aus der Datenbank nachladen
  ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(parent());
  return (AbstractKalkulation)parent();
}
public AbstractKomponente getKomponente() {
  return getKalkulation().getHauptteil();
}
public String getName() {
  return "BuBi";
}
/**
 * The first matching test wins, in this order: Broschur, Lagenfalzen, Einstecken, Buch. A product
 * that is both Buch and Lagenfalzen therefore gets NeueBuBiLagenfalzen.
 */
public String getNeuDialog() {
  if ( getKalkulation().isBroschur() ) {
    return "NeueBuBiBroschur";
  } else if ( getKalkulation().queryLagenfalzen() ) {
    return "NeueBuBiLagenfalzen";
  } else if ( getKalkulation().queryEinstecken() ) {
    return "NeueBuBiHeften";
  } else if ( getKalkulation().isBuch() ) {
    return "NeueBuBiBuch";
  } else {
    // broschur ist standard
    return "NeueBuBiBroschur";
  }
}
/**
 * Like the similar queries below, builds a throwaway step only to read its _avgIndex and looks for
 * that index among the steps; without data the answer is false.
 */
public boolean getQueryAnstanzen() {
  if (hasData()) {
    return containsAvg(new BuBiAnstanzen()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryAusstanzen() {
  if (hasData()) {
    return containsAvg(new BuBiAusstanzen()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryBohren() {
  if (hasData()) {
    return containsAvg(new BuBiBohren()._avgIndex());
  } else {
    return false;
  }
}
/**
 * Unlike the neighbouring queries, this does not look for an Endbeschnitt step; it is true
 * whenever there is data.
 */
public boolean getQueryEndbeschnitt() {
  if (hasData()) {
    return true;
  } else {
    return false;
  }
}
public boolean getQueryNummerieren() {
  if (hasData()) {
    return containsAvg(new BuBiNummerieren()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryPrägen() {
  if (hasData()) {
    return containsAvg(new BuBiPrue4gen()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryHandarbeiten() {
  if (hasData()) {
    return containsAvg(new BuBiHandarbeiten()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryEinkleben() {
  if (hasData()) {
    return containsAvg(new BuBiEinkleben()._avgIndex());
  } else {
    return false;
  }
}
/**
 * Looks only at whether the calculation offers at least one component to glue in, not at the
 * current steps.
 */
public boolean getQueryProdukteEinkleben() {
  if (getKalkulation().getEinklebeKomponenten().size() > 0) {
    return true;
  } else {
    return false;
  }
}
public boolean getQueryUmschlag() {
  return getKalkulation().hasUmschlag();
}
public boolean getQueryBuchdecke() {
  if (hasData()) {
    return containsAvg(new beltavia.kalkulation.komponente.Einhue4ngen()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQuerySchutzumschlag() {
  if (hasData()) {
    return containsAvg(new beltavia.kalkulation.komponente.SchutzumschlagUmlegen()._avgIndex());
  } else {
    return false;
  }
}
public boolean getQueryVorsatzblatt() {
  if (hasData()) {
    return containsAvg(new beltavia.kalkulation.komponente.VorsatzKleben()._avgIndex());
  } else {
    return false;
  }
}
/**
 * Two frame names are answered here; every other name goes to the superclass.
 */
public ParameterHashtable getTheDataFor(String data) {
  if (data.equalsIgnoreCase("NeuerAvgMitProduktteilenFrame")) {
    return getTheDataForNeuerAvgMitProduktteilen();
  } else if (data.equalsIgnoreCase("FremdarbeitenbereichFrame")) {
    return queryGetFremdkosten().getTheDataForFremdarbeiten();
  } else {
    return super.getTheDataFor(data);
  }
}
public ParameterHashtable getTheDataForNeueBuBiBroschur() {
  // The constructor takes alternating type and key entries. The keys must match the ones
  // queryCreateAvgs and the store methods read, for example queryPraegen, written without the
  // umlaut.
  ParameterHashtable ph = new ParameterHashtable(new String[]{"Boolean","queryUmschlag","Boolean","queryEndbeschnitt","Boolean","queryBohren","Boolean","queryAusstanzen","Boolean","queryPraegen","Boolean","queryNummerieren","Boolean","queryAnstanzen","Boolean","queryHandarbeiten","Boolean","queryProdukteEinkleben"});
  ph.putBoolean("queryUmschlag",getQueryUmschlag());
  ph.putBoolean("queryEndbeschnitt",getQueryEndbeschnitt());
  ph.putBoolean("queryBohren",getQueryBohren());
  ph.putBoolean("queryAusstanzen",getQueryAusstanzen());
  ph.putBoolean("queryPraegen",getQueryPrägen());
  ph.putBoolean("queryNummerieren",getQueryNummerieren());
  ph.putBoolean("queryAnstanzen",getQueryAnstanzen());
  ph.putBoolean("queryHandarbeiten",getQueryHandarbeiten());
  ph.putBoolean("queryProdukteEinkleben",getQueryProdukteEinkleben());
  
  return ph;
}
public ParameterHashtable getTheDataForNeueBuBiHeften() {
  // Same flags as the Broschur dialog, plus the title and the two proposed steps, which depend on
  // queryLagenfalzen.
  ParameterHashtable ph = new ParameterHashtable(new String[]{"String","titel","String","avg1","Boolean","queryUmschlag","String","avg2","Boolean","queryEndbeschnitt","Boolean","queryBohren","Boolean","queryAusstanzen","Boolean","queryPraegen","Boolean","queryNummerieren","Boolean","queryAnstanzen","Boolean","queryHandarbeiten","Boolean","queryProdukteEinkleben"});
  ph.putString("titel",getTitelFürNeueBuBiHeften());
  ph.putString("avg1",getAvg1FürNeueBuBiHeften());
  ph.putBoolean("queryUmschlag",getQueryUmschlag());
  ph.putString("avg2",getAvg2FürNeueBuBiHeften());
  ph.putBoolean("queryEndbeschnitt",getQueryEndbeschnitt());
  ph.putBoolean("queryBohren",getQueryBohren());
  ph.putBoolean("queryAusstanzen",getQueryAusstanzen());
  ph.putBoolean("queryPraegen",getQueryPrägen());
  ph.putBoolean("queryNummerieren",getQueryNummerieren());
  ph.putBoolean("queryAnstanzen",getQueryAnstanzen());
  ph.putBoolean("queryHandarbeiten",getQueryHandarbeiten());
  ph.putBoolean("queryProdukteEinkleben",getQueryProdukteEinkleben());
  
  return ph;
}
public ParameterHashtable getTheDataForNeueBuBiBuch() {
  ParameterHashtable ph = new ParameterHashtable(new String[]{"Boolean","queryVorsatzblatt","Boolean","queryBuchdecke","Boolean","querySchutzumschlag","Boolean","queryHandarbeiten","Boolean","queryEndbeschnitt","Boolean","queryProdukteEinkleben"});
  ph.putBoolean("queryVorsatzblatt",getQueryVorsatzblatt());
  ph.putBoolean("queryBuchdecke",getQueryBuchdecke());
  ph.putBoolean("querySchutzumschlag",getQuerySchutzumschlag());
  ph.putBoolean("queryHandarbeiten",getQueryHandarbeiten());
  ph.putBoolean("queryEndbeschnitt",getQueryEndbeschnitt());
  ph.putBoolean("queryProdukteEinkleben",getQueryProdukteEinkleben());
  
  return ph;
}
public ParameterHashtable getTheDataForProdukteEinkleben(){
  ParameterHashtable ph = new ParameterHashtable(new String[]{"NamedObjectIds","alleKomponenten","NamedObjectIds","komponenten"});
  // A new empty collection on each call, so any earlier selection is dropped and the dialog's
  // komponenten list always starts empty.
  einklebeKomponenten= new MsCollection();
  ph.putNamedObjectIds("alleKomponenten", getKalkulation().getEinklebeKomponenten().asNamedObjectIds());
  ph.putNamedObjectIds("komponenten", einklebeKomponenten.asNamedObjectIds());
  return ph;
}
public ParameterHashtable getTheDataForVorkalkLeisteBuBi() {
  // Opening the edit bar marks the area as confirmed.
  setQueryBestätigt(true);
  // für VorkalkLeiste zum Editieren
  ParameterHashtable params = new ParameterHashtable(new String[]{"NamedObjectIds","arbeitsvorgaenge","NamedObjectId","arbeitsvorgang","String","fremdkostenFix","String","fremdkostenVar"});
  // Puts the step list and its selected id under the two keys in one call.
  params.putNamedObjectIdsAndId("arbeitsvorgaenge", "arbeitsvorgang", getItems().asTableIds());
  params.putString("fremdkostenFix",getFremdkostenFix().toString());
  params.putString("fremdkostenVar",getFremdkostenVar().toString());
  // Page data comes only from the first step, and only if there is one.
  if (!isEmpty()) {
    params.addPageData(getBuBiAvg(0).getThePageDataForVorkalkLeisteBuBi());
  }
  return params;
}
/**
 * Aggregates are rebuilt with the cover, then all steps are rebuilt. Every resulting step is
 * reported to the Versand as changed and the pending change list is cleared, so nothing is
 * reported twice.
 */
public ParameterHashtable initializeBereich() {
  getKalkulation().initAggregate(true);
  initialize();
  ChangedBereichsObjects cbos = new ChangedBereichsObjects();
  cbos.addAll(getItems());
  getKomponente().getVersand().updateWith(cbos);
  changedObjects.removeAll();
  return getTheDataForVorkalkLeisteBuBi();
}
public void queryCorrectImportedData() {
}
/**
 * Every imported step is attached to the first aggregate of the calculation. Records without a
 * Records node import only the header.
 */
public void importData(ImportedData importer, XmlElement parentNode) {
  setQueryActive(true);
  queryImportKopfdaten(importer, parentNode);
  XmlElement childNode;
  if (!parentNode.hasChild("Records")) {
    return;
  }
  String objectTypeString;
  AbstractProduktteil endFertigungsTeil= getKalkulation().getAggregate().get(0);
  boolean ok;
  childNode= parentNode.getChild("Records");// get the details  
  for (int i=0; i<childNode.getChildren().size(); i++) {
    objectTypeString= childNode.getChildren().get(i).getValue("Avg");
    // Falzen-Records werden nicht übernommen
    if (!objectTypeString.equalsIgnoreCase("Falzen")) {
      // createNeuerAVG appends the new step, so when it succeeds the last unsorted item is the
      // step that receives this record's details; when it fails the record is skipped.
      ok= createNeuerAVG(endFertigungsTeil, objectTypeString);
      if (ok) {
        getItemsUnsorted().last().importData(importer, childNode.getChildren().get(i));
      }
    }
  }
}
public String getTitelFürNeueBuBiHeften() {
  if (queryLagenfalzen()) {
    return "Neue Initialisierung Buchbinderische Weiterverarbeitung - Lagenfalzen";
  } else {
    // heft oder broschur
    return "Neue Initialisierung Buchbinderische Weiterverarbeitung - Heften";
  }
}
public VerarbeitungsAvg getVerarbeitungsAvg(int index) {
  return (VerarbeitungsAvg)getItemsUnsorted().get(index);
}
public String infoString() {
  return super.infoString();
}
/**
 * Without a cover argument no cover aggregate or Einhängen step is made.
 */
public void initBroschur(boolean endbeschnitt) {
  initBroschur(endbeschnitt, false);
}
/**
 * Steps and aggregates are deleted from the database before the aggregates are rebuilt, so the new
 * steps refer only to fresh aggregates.
 */
public void initBroschur(boolean endbeschnitt, boolean umschlag) {
  /* 1. vorsicherheitshalber löschen
   2. die möglichen aggregate intialisieren
   3. aggregate in arbeitsgänge einsetzen => umbruch, umschlag
   */
  getItemsUnsorted().removeAlsoFromDatabase();
  getKalkulation().getAggregate().removeAlsoFromDatabase();
  getKalkulation().initAggregate(umschlag);
  Produktteile produktTeile = (Produktteile)getKalkulation().getAggregate();
  AbstractProduktteil hauptteil = produktTeile.getHauptteil();
  // Gathering and binding both work on the main part.
  addAvg(new BroschurZusammentragen(this,hauptteil));
  addAvg(new Binden(this,hauptteil));
  if (endbeschnitt) {
    addAvg(new Endbeschnitt(this,hauptteil));
  }
  if (umschlag) {
    // The hanging-in step takes the last aggregate that initAggregate(umschlag) left in the list.
    addAvg(new Einhue4ngen(this,getKalkulation().getAggregate().last()));
  }
}
public void initBuch() {
  // Default book: end papers and case on, dust jacket off.
  initBuch(true,true,false);
}
/**
 * Does not delete existing steps itself; initialize and storeTheDataForNeueBuBiBuch clear them
 * before calling this. Example: with end papers and case present and both requested, block becomes
 * the end-paper aggregate, then the casing-in aggregate built on it, and the dust jacket is put on
 * that.
 */
public void initBuch(boolean vorsatz, boolean buchdecke, boolean schutz) {
  getKalkulation().initAggregate();
  Produktteile produktTeile = (Produktteile)getKalkulation().getAggregate();
  AbstractProduktteil hauptteil = produktTeile.getHauptteil();
  // The case and the dust jacket are put on the book as it stands at that point: the casing-in aggregate, else the
  // end-paper aggregate, else the main part.
  AbstractProduktteil block = hauptteil;
  addAvg(new BuBiZusammentragen(this,hauptteil));
  addAvg(new Fadenheftung(this,hauptteil));
  addAvg(new Endbeschnitt(this,hauptteil));
  // Each optional step is added only when it is requested and the matching product part exists.
  if (vorsatz && (produktTeile.getVorsatzblätter() != null)) {
    block = produktTeile.createAggregatVorsatzblätter();
    addAvg(new VorsatzKleben(this, block));
  }
  if (buchdecke && (produktTeile.getBuchdecke() != null)) {
    block = produktTeile.createAggregatEinhängen(block);
    addAvg(new Einhue4ngen(this, block));
  }
  if (schutz && (produktTeile.getSchutzumschlag() != null)) {
    addAvg(new SchutzumschlagUmlegen(this, produktTeile.createAggregatSchutzumschlag(block)));
  }
}
/**
 * Chooses between Lagenfalzen and Heften through the calculation's queryLagenfalzen, not through
 * this class's own queryLagenfalzen, which asks the main component's product inputs.
 */
public void initHeft(boolean umschlag) {
  /* 1. vorsicherheitshalber löschen
   2. die möglichen aggregate intialisieren
   3. aggregate in arbeitsgänge einsetzen => umbruch, umschlag
   */
  getItemsUnsorted().removeAlsoFromDatabase();
  getKalkulation().getAggregate().removeAlsoFromDatabase();
  getKalkulation().initAggregate(umschlag);
  if (getKalkulation().queryLagenfalzen()) {
    initLagenfalzen(umschlag);
  } else {
    // heft oder broschur
    initHeften(umschlag);
  }
}
/**
 * Einstecken, Heften and Endbeschnitt all work on the last aggregate.
 */
public void initHeften(boolean umschlag) {
  AbstractProduktteil endFertigungsTeil= getKalkulation().getAggregate().last();
  addAvg(new Einstecken(this, endFertigungsTeil));
  addAvg(new Heften(this, endFertigungsTeil));
  addAvg(new Endbeschnitt(this, endFertigungsTeil));
}
/**
 * The three product-type tests are separate ifs, not else-if. initBroschur and initHeft clear the
 * steps before adding, while initBuch only appends. The calculation's step lists are set up after
 * all of them have run.
 */
public void initialize() {
  setActive();
  setQueryBestätigt(false);
  getItemsUnsorted().removeAlsoFromDatabase();
  if (getKalkulation().isBroschur()) {
    initBroschur(true, true);
  }
  if (getKalkulation().isHeft()) {
    initHeft(getKalkulation().hasUmschlag());
  }
  if (getKalkulation().isBuch()) {
    initBuch();
  }
  getKalkulation().initAvgListen();
}
/**
 * Both steps work on the last aggregate built by initAggregate.
 */
public void initLagenfalzen(boolean umschlag) {
  AbstractProduktteil endFertigungsTeil= getKalkulation().getAggregate().last();
  addAvg(new BuBiZusammentragen(this, endFertigungsTeil));
  addAvg(new Lagenfalzen(this, endFertigungsTeil));
}
public boolean isBuBi() { return true; }
/**
 * Builds an empty instance through the no-argument constructor, which does not register with the
 * database, and prints it.
 */
static public void main(String[] args) {
  MsObject dummy = new BuBi();
  System.out.println("Dummy: "+dummy.toString());
}
public boolean queryLagenfalzen() {
  return getKomponente().getProduktEingaben().queryLagenfalzen();
}
/**
 * The glue-in step is added first. Each following step is then added in this fixed order through
 * addBuBiAvg, which takes the latest aggregate found at that moment, so the order decides which
 * aggregate each step gets.
 */
public void queryCreateAvgs(ParameterHashtable ph) {
  queryCreateEinklebeAvg();
  if (ph.getBoolean("queryBohren").get()) {//init BuBi Verarbeitung Bohren
    addBuBiAvg(new BuBiBohren(this));
  }
  if (ph.getBoolean("queryAusstanzen").get()) {//init BuBi Verarbeitung Ausstanzen
    addBuBiAvg(new BuBiAusstanzen(this));
  }
  if (ph.getBoolean("queryPraegen").get()) {//init BuBi Verarbeitung Prägen
    addBuBiAvg(new BuBiPrue4gen(this));
  }
  if (ph.getBoolean("queryNummerieren").get()) {//init BuBi Verarbeitung Nummerieren
    addBuBiAvg(new BuBiNummerieren(this));
  }
  if (ph.getBoolean("queryAnstanzen").get()) {//init BuBi Verarbeitung Anstanzen
    addBuBiAvg(new BuBiAnstanzen(this));
  }
  if (ph.getBoolean("queryHandarbeiten").get()) {//init BuBi Verarbeitung Handarbeiten
    addBuBiAvg(new BuBiHandarbeiten(this));
  }
}
public void queryCreateEinklebeAvg() {
  AbstractProduktteil aggregat;
  // Runs only when components were chosen in the glue-in dialog; their combined aggregate is built
  // first and the step is attached to it.
  if ((einklebeKomponenten != null) && !einklebeKomponenten.isEmpty()) {
    aggregat= ((Produktteile)getKalkulation().getAggregate()).createAggregatEinkleben(einklebeKomponenten);
    addAvg(new BuBiEinkleben(this, aggregat));
  }
}
public void storeTheDataFor(String point, ParameterHashtable data) {
  if (point.equalsIgnoreCase("ProdukteEinklebenFrame")) {
    storeTheDataForProdukteEinkleben(data);
  } else {
    super.storeTheDataFor(point, data);
  }
}
/**
 * initBroschur clears and rebuilds everything before the optional steps from the dialog are added.
 */
public void storeTheDataForNeueBuBiBroschur(ParameterHashtable ph) {
  initBroschur(ph.getBoolean("queryEndbeschnitt").get(), ph.getBoolean("queryUmschlag").get());
  queryCreateAvgs(ph);
}
public void storeTheDataForNeueBuBiBuch(ParameterHashtable ph) {
  // Clears this area's stored data and then the aggregates before the book steps are rebuilt.
  removeAlsoFromDatabase();
  getKalkulation().getAggregate().removeAlsoFromDatabase();
  initBuch(ph.getBoolean("queryVorsatzblatt").get(),
           ph.getBoolean("queryBuchdecke").get(),
           ph.getBoolean("querySchutzumschlag").get());
  // From the book dialog only hand work is optional; the other optional steps of queryCreateAvgs
  // are not read.
  if (ph.getBoolean("queryHandarbeiten").get())
    addBuBiAvg(new BuBiHandarbeiten(this));
  initVersandProduktteile();
}
// The dispatch steps take the aggregates the book, Heft and gathering dialogs built again, handed on
// as Versand.initialize does (a packing step makes its own); they kept the removed ones.
private void initVersandProduktteile() {
  Versand versand = getKalkulation().getVersand();
  AbstractProduktteil produkt = getKalkulation().getEingehendeKomponentenVersandFürInitialisierung().last();
  for (int i=0; i<versand.size(); i++) {
    produkt = versand.getVersandAvg(i).initializeProduktteil(produkt);
    versand.getVersandAvg(i).updateDatabase();
  }
}
public void storeTheDataForNeueBuBiHeften(ParameterHashtable ph) {
  removeAlsoFromDatabase();
  getKalkulation().getAggregate().removeAlsoFromDatabase();
  // The cover flag decides whether a cover aggregate is built; Einstecken, Heften and Endbeschnitt
  // then always follow, and the dialog's queryEndbeschnitt is not read here.
  getKalkulation().initAggregate(ph.getBoolean("queryUmschlag").get());
  initHeften(ph.getBoolean("queryUmschlag").get());
  queryCreateAvgs(ph);
  initVersandProduktteile();
}

public void storeTheDataForNeueBuBiLagenfalzen(ParameterHashtable ph) {
  removeAlsoFromDatabase();
  getKalkulation().getAggregate().removeAlsoFromDatabase();
  getKalkulation().initAggregate(ph.getBoolean("queryUmschlag").get());
  // Unlike the Heften path, Endbeschnitt here is added only when the dialog asks for it.
  initLagenfalzen(ph.getBoolean("queryUmschlag").get());
  if (ph.getBoolean("queryEndbeschnitt").get()) {
    addBuBiAvg(new Endbeschnitt(this));
  }
  queryCreateAvgs(ph);
  // Numbers are reassigned from list positions after all steps are in place.
  getItems().initNumbersByIndex();
  initVersandProduktteile();
}

public void storeTheDataForNeuerAVG(ParameterHashtable ph) {
  // The dialog supplies the step next to which the new one goes and whether it goes before it.
  storeTheDataForNeuerAVG(ph, (VorstufenAvg)ph.getTheObjectFromNamedObjectId("positionsObject"), ph.getBoolean("vor").get());
}
/**
 * The step is named by the type of its id (the class, as getAlleAvgKlassenAsNamedObjectIds lists
 * it); Bohren, Nummerieren, Ausstanzen, Anstanzen and Prägen are made as the area's own dialogs
 * make them (BuBiBohren, ...). addNewAvg gives it its aggregate and initialises it.
 */
public void storeTheDataForNeuerAVG(ParameterHashtable ph, AvgRecord positionsObject, boolean vor) {
  // The selected id names a class, which querySameClass compares with each candidate.
  String arbeitsVorgang= ph.getNamedObjectId("arbeitsvorgang").getObjectId().getName();
  if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.BuBiEinkleben.class) ) {
    addNewAvg( new BuBiEinkleben(this), positionsObject, vor);
  }else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Einstecken.class) ) {
    addNewAvg( new Einstecken(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Heften.class) ) {
    addNewAvg( new Heften(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Lagenfalzen.class) ) {
    addNewAvg( new Lagenfalzen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.BuBiZusammentragen.class) ) {
    addNewAvg( new BuBiZusammentragen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Binden.class) ) {
    addNewAvg( new Binden(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Fadenheftung.class) ) {
    addNewAvg( new Fadenheftung(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Endbeschnitt.class) ) {
    addNewAvg( new Endbeschnitt(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Einhue4ngen.class) ) {
    addNewAvg( new Einhue4ngen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Bohren.class) ) {
    addNewAvg( new BuBiBohren(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Nummerieren.class) ) {
    addNewAvg( new BuBiNummerieren(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Ausstanzen.class) ) {
    addNewAvg( new BuBiAusstanzen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Anstanzen.class) ) {
    addNewAvg( new BuBiAnstanzen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.Prue4gen.class) ) {
    addNewAvg( new BuBiPrue4gen(this), positionsObject, vor);
  } else if ( querySameClass(arbeitsVorgang, beltavia.kalkulation.komponente.BuBiHandarbeiten.class) ) {
    addNewAvg( new BuBiHandarbeiten(this), positionsObject, vor);
  } else {
    // An unknown name is only logged; no step is created.
    MsSystem.printError("Unknown Avg - BuBi storeTheDataForNeuerAvg: "+arbeitsVorgang);
    return;
  }
}
public void storeTheDataForProdukteEinkleben(ParameterHashtable data){
  // Needs getTheDataForProdukteEinkleben to have run first, since that is where the collection is
  // created.
  einklebeKomponenten.fillFrom(data.getTheObjectsFromNamedObjectIds("komponenten"));
}
/**
 * A null argument means a local edit: this area's own pending changes are passed on and the area
 * is marked confirmed. A non-null list is ignored when empty or when its first object belongs to a
 * non-constitutive component. Otherwise all steps are rebuilt, the area becomes unconfirmed and
 * every step is reported to the Versand.
 */
public void updateWith(ChangedBereichsObjects cbos) {
  if (cbos != null) {
    if (cbos.isEmpty()) {
      return;
    }
    AbstractBereichObject theBO= cbos.get(0).getTheObject();
    if (!theBO.getKomponente().isKonstitutiveKomponente()) {
      return;
    }
  }
  setQueryBestätigt(cbos==null);
  ChangedBereichsObjects changed = new ChangedBereichsObjects();
  if (cbos == null) {
    changed= changedObjects;
  } else {
    initialize();
    changed.addAll(getItems());
  }
  getKomponente().getVersand().updateWith(changed);
  // The pending list is cleared after it has been passed on, so each change is sent once.
  changedObjects.removeAll();
}
/**
 * True only when the area itself is active and the lead component's product inputs also ask for
 * this area.
 */
public boolean getQueryActiveAndActiveInProduktParameter() {
  if ( (getQueryActive().get())
      &&
      getKalkulation().getLeitkomponente().getProduktEingaben().getQueryBuBi().get()) {
    return true;
  }
  return false;
}
/**
 * Collects the aggregate of each step, in list order, through queryAdd.
 */
public Produktteile getAlleAggregate() {
  Produktteile aggregate = new Produktteile();
  for (int i=0; i<size(); i++) {
    aggregate.queryAdd(getBuBiAvg(i).getProduktteileOderAggregat());
  }
  return aggregate;
}
/**
 * Moves the step one place, then returns the refreshed edit-bar data so the dialog shows the new
 * order.
 */
public ParameterHashtable getNewDataForMove(ParameterHashtable data, boolean moveUp) {
  BuBiAvg theObject = (BuBiAvg)data.getTheObjectFromObjectId("theObject");
  if (moveUp) {
    getItems().moveUp(theObject);
  } else {
    getItems().moveDown(theObject);
  }
  return getTheDataForVorkalkLeisteBuBi();
}
/**
 * Every step gets the calculation's last aggregate, and each is written to the database.
 */
public void initializeProduktteile() {
  AbstractProduktteil last = getKalkulation().getAggregate().last();
  for (int i=0; i<size();i++) {
    getBuBiAvg(i).setProduktteileOderAggregat(last);
    getBuBiAvg(i).updateDatabase();
  }
}
/**
 * Only the first step is checked; if it lacks an aggregate, all steps are reassigned the last
 * aggregate.
 */
public void queryRepair() {
  // Repariert Details, denen die Produktteile fehlen
  if ((size() > 0)
      && getBuBiAvg(0).getProduktteileOderAggregat() == null) {
    initializeProduktteile();
  }
}
/**
 * A step of the new-step dialog goes where the dialog says and takes the last aggregate before it
 * is initialised, as addBuBiAvg adds it.
 */
public void addNewAvg(AvgRecord avg, AvgRecord selection, boolean vor) {
  super.addNewAvg(avg, selection, vor);
  ((BuBiAvg)avg).setProduktteileOderAggregat(getLetztesAggregat());
  avg.initialize();
}
/**
 * The step is added before the aggregate lookup, so the backward scan starts at the new step
 * itself, which counts only if it already carries an aggregate.
 */
public void addBuBiAvg(BuBiAvg avg) {
  getItems().add(avg);
  avg.setProduktteileOderAggregat(getLetztesAggregat());
  avg.initialize();
}
/**
 * The possible objects come from the calculation; each is re-parented to this area before it is
 * returned.
 */
public BereichObjects getPossibleBereichObjects() {
  BereichObjects bos = getKomponente().getKalkulation().getPossibleBuBiObjects();
  for (int i=0; i<bos.size(); i++) {
    bos.get(i).setParent(this);
  }
  return bos;
}
public AbstractBereichObject getBindenBzwHeftenAvg() {
  for (int i=0; i<size(); i++) {
  }
  return null;
}
/**
 * Returns the first step, in list order, that reports itself as a binding or stapling step, or
 * null if none does.
 */
public AbstractBereichObject getBindenOrHeftenAvg() {
  for (int i=0; i<size(); i++) {
    if (getItem(i).isBindenOrHeftenAvg()) {
      return getItem(i);
    }
  }
  return null;
}
/**
 * When the lines agree, only the external costs are updated; otherwise the steps are modified.
 */
public void initialize(WeiterverarbeitungLines wvls) {
  if (wvls.queryAllTheSameWithout(this, getBindenBzwHeftenAvg())) {
    wvls.updateFremdkosten(this);
  } else {
    wvls.modifyAvgs(this);
  }
}
/**
 * Scans from the last step backwards and returns the first aggregate of a step that is a BuBi step
 * and has one. Example: for Zusammentragen(A), Binden(A), Bohren(none) the result is A. The result
 * is null on an empty list.
 */
public AbstractProduktteil getLetztesAggregat() {
  for (int i=size()-1; i>=0; i--) {
    if (getVerarbeitungsAvg(i).isBubiAvg() && getBuBiAvg(i).getProduktteileOderAggregat() != null) {
      return getBuBiAvg(i).getProduktteileOderAggregat();
    }
  }
  return null;
}
/**
 * Throws ClassCastException if the item at that position is not a BuBiAvg.
 */
public BuBiAvg getBuBiAvg(int index) {
  return (BuBiAvg)getItemsUnsorted().get(index);
}
void newMethod() {

}
}
