/*
 * Holds an ordered list of AvgItems blocks, each tied to a Bereich, and runs cost calculation and
 * XML output over them. A cost run goes through calcMengen (quantities for an Auflage, including
 * Zuschuss and Fremdkosten), then calcMaterialPreise (one request to the Einkauf component, with
 * dummy prices when there is no usable answer), then cost summing over the blocks whose Bereich is
 * active. The kostenParameter field is shared state: the calcKosten variants overwrite it and the
 * XML and sum methods read it, so it must be set before they run. Fremdkosten items are built
 * lazily from the Kalkulation and cached in fremdkostenItems. calcConnections and getNextAvgs link
 * items across blocks in the order Vorstufe, Formerstellung or Rohbogen, Druck,
 * Weiterverarbeitung, BuBi, Versand.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjektGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjekteGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsAmount;
import beltavia.system.MsClient;
import beltavia.system.MsFound;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.TwnNetzplan;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Liste aller Vorgaenge(AvgItems)
 *
 */
public class AvgListe extends AbstractKalkulationObjects {

  /**
   * Cached Fremdkosten items: null until initFremdkostenItems runs, filled on first access by
   * getFremdkostenItems, and set back to null by release.
   */
  protected AvgFremdkostenItems fremdkostenItems;
  /**
   * Object that this sublist was filtered for; set only by the three-argument constructor, which
   * getAvgListe and getAvgListeBereich use.
   */
  protected AbstractKalkulationsObject bezugsObjekt;
  /**
   * Parameters read by the XML and sum methods. calcKosten(int, KostenParameter) and
   * calcKostenForImport replace it, and release sets it to null.
   */
  protected KostenParameter kostenParameter;

  public AvgListe() {
  }

  public AvgListe(Integer i) {
    super(i);
  }

  /**
   * Chains to the no-argument constructor and then attaches the parent.
   */
  public AvgListe(MsObject parent) {
    this();
    setParent(parent);
  }

  /**
   * Used by the filtering methods so that a sublist keeps the parent and kostenParameter of this
   * list.
   */
  public AvgListe(MsObject parent, AbstractKalkulationsObject bezugsObjekt, KostenParameter kParameter) {
    this(parent);
    kostenParameter = kParameter;
    this.bezugsObjekt = bezugsObjekt;
  }

  public AvgListe(MsObject parent, KostenParameter kostenParameter) {
    this(parent);
    this.kostenParameter = kostenParameter;
  }

  /**
   * Tags the block with its Bereich and reparents it before appending, because later filters call
   * getBereich on every block.
   */
  public void add(AbstractBereich bereich, AvgItems avgs) {
    avgs.setBereich(bereich);
    avgs.parent(this);
    add(avgs);
  }

  public void addAvgItems(AvgItem avgitem) {
    avgitem.parent(this);
    add(avgitem);
  }

  /**
   * Writes every block straight under parent, with no title element, no notes and no check of
   * whether the Bereich is active.
   */
  public void appendAvgsAsXmlDirectTo(XmlElement parent) {
    for (int i = 0; i < size(); i++) {
      get(i).appendAvgsAsXmlTo(parent, kostenParameter, true);
    }
  }

  /**
   * Notes come first, then a titled Arbeitsvorgaenge element. A block is written only if its
   * Bereich is active in the product parameters and has data for the list.
   */
  public void appendAvgsAsXmlTo(XmlElement parent) {
    appendNotizenAsXmlTo(parent);
    XmlElement avgs = XmlElement.createTitle("Arbeitsvorgaenge", "Arbeitsvorgänge");
    parent.addXmlElement(avgs);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().getQueryActiveAndActiveInProduktParameter() && get(i).getBereich().
          hasDataForAvgListe()) {
        get(i).appendAvgsAsXmlTo(avgs, kostenParameter, false);
      }
    }
  }

  public void appendFremdarbeitenAsXmlTo(XmlElement parent, KostenParameter kostenParameter) {
    // Returns before adding anything when there are no Fremdkosten items, so no empty
    // Fremdarbeiten title appears. Otherwise the output is a title row, one row per item, then the
    // sum row.
    AvgFremdkostenItems fremdkostenItems = getFremdkostenItems();
    if (fremdkostenItems.isEmpty()) {
      return;
    }
    XmlElement avgs = XmlElement.createTitle("Fremdarbeiten", "Fremdarbeiten");
    parent.addXmlElement(avgs);
    AvgFremdkostenItems.appendTitlesAsXmlTo(avgs);
    for (int i = 0; i < fremdkostenItems.size(); i++) {
      fremdkostenItems.get(i).appendAsXmlForProtokollTo(avgs, kostenParameter);
    }
    appendFremdarbeitenSummeAsXmlForProtokollTo(avgs);
  }

  public void appendFremdarbeitenAsXmlTo(XmlElement avgs) {
    appendFremdarbeitenAsXmlTo(avgs, kostenParameter);
  }

  /**
   * Rebuilds fremdkostenItems before summing, which discards the cache. The empty bereich,
   * Partnerbetrieb, menge and Arbeitstitel cells line the sum row up with the item columns, so
   * only Summe carries a value. An exception is only logged, which can leave a sum row without its
   * Summe cell.
   */
  public void appendFremdarbeitenSummeAsXmlForProtokollTo(XmlElement avgs) {
    try {
      initFremdkostenItems();
      if (getFremdkostenItems().isEmpty()) {
        return;
      }
      XmlElement summe = new XmlElement("summe");
      avgs.addXmlElement(summe);
      summe.addXmlElement("bereich");
      summe.addXmlElement("Partnerbetrieb");
      summe.addXmlElement("menge");
      summe.addXmlElement("Arbeitstitel");
      summe.addXmlElement("Summe", getFremdkostenItems().getSumme(kostenParameter).toString());
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex, "appendFremdarbeitenSummeAsXmlForProtokollTo");
    }
  }

  /**
   * The sections are written in the order notes and Arbeitsvorgaenge, Fremdarbeiten, Materialien,
   * Summen. An exception skips the remaining sections and is only logged.
   */
  public void appendGesamtListeAsXmlTo(XmlElement gesamtliste) {
    try {
      appendAvgsAsXmlTo(gesamtliste);
      appendFremdarbeitenAsXmlTo(gesamtliste);
      appendMaterialienAsXmlTo(gesamtliste);
      appendSummenTo(gesamtliste);
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex, "appendGesamtListeAsXmlTo");
    }
  }

  public void appendMaterialienAsXmlDirectTo(XmlElement parent) {
    // getMaterialListe builds a new list from the materials of each block on every call.
    getMaterialListe().appendMaterialienAsXmlDirectTo(parent, kostenParameter);
  }

  public void appendMaterialienAsXmlTo(XmlElement parent) {
    getMaterialListe().appendMaterialienAsXmlTo(parent, kostenParameter);
  }

  public void appendNodesAsXmlTo(XmlElement parent) {
    // The alleNodes element is added even when the list is empty.
    XmlElement nodes = new XmlElement("alleNodes");
    parent.addXmlElement(nodes);
    for (int i = 0; i < size(); i++) {
      get(i).appendNodesAsXmlTo(nodes);
    }
  }

  public void appendNotizenAsXmlTo(XmlElement parent) {
    XmlElement xmlNotizen = new XmlElement("Notizen");
    parent.addXmlElement(xmlNotizen);
    // A note is written only for an active Bereich whose notes text is not empty. The Notizen
    // element itself is always added.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().getQueryActiveAndActiveInProduktParameter() && get(i).getBereich().
          getNotizenAsString().length() > 0) {
        XmlElement notiz = xmlNotizen.appendXmlElement("Notiz");
        notiz.addXmlElement("Titel", get(i).getBereich().getName());
        notiz.addXmlElement("Notiz", get(i).getBereich().getNotizenAsString());
      }
    }
  }

  public void appendProduktionsDatenAsXmlTo(XmlElement parent) {
    // Recalculates with the Auflage of the current parameters. calcKosten(int) then replaces the
    // kostenParameter field with a new default KostenParameter, so later calls on this list see
    // that object.
    calcKosten(kostenParameter.getAuflage());
    XmlElement xmlavgs = new XmlElement("avgs");
    parent.addXmlElement(xmlavgs);
    for (int i = 0; i < size(); i++) {
      get(i).appendProduktionsDatenAsXmlTo(xmlavgs);
    }
    getFremdkostenItems().appendProduktionsDatenAsXmlTo(parent, this);
  }
  
  public void appendSollDatenAsXmlTo(int auflage,XmlElement parent) {
    // The Fremdkosten output gets its own KostenParameter, built for this list and the given
    // auflage, rather than the stored field.
    calcKosten(auflage);
    XmlElement xmlavgs = new XmlElement("avgs");
    parent.addXmlElement(xmlavgs);
    for (int i = 0; i < size(); i++) {
      get(i).appendSollDatenAsXmlTo(xmlavgs);
    }
    getMaterialListe().appendSollDatenAsXmlTo(parent);
    getFremdkostenItems().appendSollDatenAsXmlTo(parent, new KostenParameter(this, auflage));
  }

  //Summen

  public void appendSummenTo(XmlElement gesamtliste) {
    // Sums appear only when the parameters ask for production costs. kostenParameter must be set
    // before this is called.
    if (kostenParameter.isQueryProduktionskosten()) {
      getSummen(getKostenParameter()).appendSummenAsXmlTo(gesamtliste);
    }
  }

  public void appendZuschussbogenAsXmlTo(XmlElement zuschussbogen, String zuschussTitel) {
    // Produces one Komponente element: its title, then the items of all active Bereiche.
    XmlElement komponente = new XmlElement("Komponente");
    zuschussbogen.addXmlElement(komponente);
    komponente.addXmlElement("Titel", zuschussTitel);
    getAvgItemsAktiveBereiche().appendZuschussbogenAsXmlTo(komponente);
  }

  public void appendZuschussbogenGemeinsameBereicheAsXmlTo(XmlElement zuschussbogen, String zuschussTitel) {
    // Same layout as appendZuschussbogenAsXmlTo, limited to the items that
    // getZuschussAvgsGemeinsam selects.
    XmlElement komponente = new XmlElement("Komponente");
    zuschussbogen.addXmlElement(komponente);
    komponente.addXmlElement("Titel", zuschussTitel);
    getAvgItemsAktiveBereiche().getZuschussAvgsGemeinsam().appendZuschussbogenAsXmlTo(komponente);
  }

  public void appendZuschussbogenOhneGemeinsameBereicheAsXmlTo(XmlElement zuschussbogen, String zuschussTitel) {
    // Same layout, limited to the items that getZuschussAvgsNichtGemeinsam selects.
    XmlElement komponente = new XmlElement("Komponente");
    zuschussbogen.addXmlElement(komponente);
    komponente.addXmlElement("Titel", zuschussTitel);
    getAvgItemsAktiveBereiche().getZuschussAvgsNichtGemeinsam().appendZuschussbogenAsXmlTo(komponente);
  }

  public void appendZuschussbogenTitelAsXmlTo(XmlElement zuschuss) {
    // Adds seven key elements that name the columns, in the order listed.
    XmlElement titel = new XmlElement("titel");
    zuschuss.addXmlElement(titel);
    titel.addXmlElement("key", "Bereich");
    titel.addXmlElement("key", "Arbeitsplatz");
    titel.addXmlElement("key", "Gruppe");
    titel.addXmlElement("key", "netto");
    titel.addXmlElement("key", "Zuschuss");
    titel.addXmlElement("key", "Papier");
    titel.addXmlElement("key", "Format");
  }  
  
  public AvgKostenItem calcAlleKosten(int auflage) {
    // Builds parameters bound to this list and the given Auflage.
    return calcAlleKosten(new KostenParameter(this,auflage));
    
  }

  public AvgKostenItem calcAlleKosten(KostenParameter kostenParameter) {
    // Runs the full quantity, price and cost pass for the active Bereiche, then folds the result
    // into one total item. The first block is passed along, so the list must not be empty.
    return calcKostenFürBereiche(kostenParameter).getGesamtKostenItem(kostenParameter,get(0));
  }

  public AvgKostenItem calcAlleKosten(KostenParameter kostenParameter, boolean deleteOldData) {
    // When deleteOldData is set, prices received in an earlier Einkauf answer are dropped before
    // the pass requests them again.
    if (deleteOldData) {
      clearMaterialPreise();
    }
    return calcKostenFürBereiche(kostenParameter).getGesamtKostenItem(kostenParameter,get(0));
  }

  public MsAmount calcAutorenkorrektur(KostenParameter kostenParameter) {
    // Adds up the Autorenkorrektur of each block; an empty list gives a fresh MsAmount.
    MsAmount korrektur = new MsAmount();
    for (int i = 0; i < size(); i++) {
      korrektur.add(get(i).calcAutorenkorrektur(kostenParameter));
    }
    return korrektur;
  }

  public void calcConnections() {
    // Vorstufen-Kalkulationen are not linked.
    if (getKalkulation().isVorstufenKalkulation()) {
      return;
    }
    // Flattens all blocks so that links can cross block boundaries. The next items of every item
    // are computed in a full pass before any previous items are assigned.
    AvgItems all = new AvgItems(this);
    for (int i = 0; i < size(); i++) {
      all.addAll(get(i));
    }
    for (int i = 0; i < all.size(); i++) {
      all.get(i).calcNextItems();
    }
    for (int i = 0; i < all.size(); i++) {
      all.get(i).setPreviousItems(all.calcPreviousItemsFor(all.get(i)));
    }
  }

  public MsAmount calcKosten(int auflage) {
    // Uses a default KostenParameter, which calcKosten then stores in the field.
    return calcKosten(auflage, new KostenParameter());
  }

  public MsAmount calcKosten(int auflage, KostenParameter kostenParameter) {
    // Stores the parameters, then computes quantities before prices. calcMengen creates the
    // material Kosten items that calcMaterialPreise reads when it builds its Einkauf request.
    // Costs are summed over the items of active Bereiche only.
    this.kostenParameter = kostenParameter;
    calcMengen(auflage);
    calcMaterialPreise();
    return getAvgItemsAktiveBereiche().calcKosten(kostenParameter);
  }

  public MsAmount calcKosten(KostenParameter kostenParameter) {
    // An empty list returns a fresh amount without calculating or contacting Einkauf. Unlike
    // calcKosten(int, KostenParameter), this variant does not store the parameters.
    if (isEmpty()) {
      return new MsAmount(); 
    }
    return calcKostenFürBereiche(kostenParameter).summeGesamt();
  }

  public MsAmount calcKostenForImport(int auflage) {
    // Same pipeline as calcKosten, but prices come from calcMaterialPreiseForImportTest, so no
    // request is sent. The field is reset to a default KostenParameter.
    this.kostenParameter = new KostenParameter();
    calcMengen(auflage);
    calcMaterialPreiseForImportTest();
    return getAvgItemsAktiveBereiche().calcKosten(kostenParameter);
  }

  public AvgKostenItems calcKostenFürBereiche(int auflage) {
    // Uses a default KostenParameter that is not stored in the field.
    return calcKostenFürBereiche(auflage,new KostenParameter());
  }

  public AvgKostenItems calcKostenFürBereiche(int auflage, KostenParameter kostenParameter) {
    // Computes quantities and prices, then collects one cost entry per block whose Bereich is
    // active. The kostenParameter field is left unchanged.
    calcMengen(auflage);
    calcMaterialPreise();
    AvgKostenItems kosten = new AvgKostenItems(this);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().getQueryActiveAndActiveInProduktParameter()) {
        kosten.addKosten(get(i),kostenParameter);
      }
    }
    return kosten;
  }

  public AvgKostenItems calcKostenFürBereiche(KostenParameter kostenParameter) {
    return calcKostenFürBereiche(kostenParameter.getAuflage(),kostenParameter);
  }

  public void calcMaterialPreise() {
    // Collects the needs of all material and Fremdkosten items into one einkaufsbedarfe request.
    // If the request is empty, the method returns before any price work, including Kleinmaterial.
    debugSendMessage("getMaterialKosten");
    XmlElement request = new XmlElement("einkaufsbedarfe");
    getMaterialItems().appendCalcPreise(request);
    getFremdkostenItems().appendCalcPreise(request, this);
    if (request.getChildren().size() == 0) {
      return;
    }
    XmlMessage msg = null;
    try {
      // Sends the request synchronously to the Einkauf component through the Kalkulation's client.
      // If this throws, msg stays null.
      msg = ( (MsClient) ( (MsKomponentenObject) Kalkulation.getInstance()).getKomponente()).
          sendRequestAndWait(MsObject.
                             komponenteEinkauf(),
                             "getMaterialKosten", request);
    }
    catch (Exception ex) {
      MsSystem.printError("No answer from Einkauf!!!");
    }
    // No answer, or an answer with an error, gives dummy prices for both materials and
    // Fremdkosten. A good answer is stored through the Kalkulation.
    if (msg == null || msg.hasError()) {
      getMaterialItems().calcDummyPreise();
      getFremdkostenItems().calcDummyPreise();
    }
    else {
      Kalkulation.getInstance().in_storeKosten(msg);
    }
    // Kleinmaterial prices are computed after either branch.
    getMaterialItems().calcKleinmaterialPreise();
  }

  public void calcMaterialPreiseForImportTest() {
    // Offline counterpart of calcMaterialPreise: it makes the same empty-request check, then
    // always uses dummy prices and sends no message.
    XmlElement request = new XmlElement("einkaufsbedarfe");
    getMaterialItems().appendCalcPreise(request);
    getFremdkostenItems().appendCalcPreise(request, this);
    if (request.getChildren().size() == 0) {
      return;
    }
    getMaterialItems().calcDummyPreise();
    getFremdkostenItems().calcDummyPreise();
    getMaterialItems().calcKleinmaterialPreise();
  }

  public void calcMengen(int auflage) {
    // Zuschuss quantities are computed only when the Kalkulation asks for them, and only on the
    // end items from getEndAvgs. Fremdkosten quantities and the material Kosten items follow.
    if (getKalkulation().queryCalcZuschussMengen()) {
    	getEndAvgs().calcZuschussMengen(auflage);
    }
    calcMengenFremdkosten(auflage);
    getMaterialItems().queryCreateKostenItems();
    getMaterialItems();

  }

  public void calcMengen(int auflage, boolean zuschuss) {
    // Unlike calcMengen(int), this runs Fremdkosten first, passes the zuschuss flag on, and
    // creates no material Kosten items.
    calcMengenFremdkosten(auflage);
    if (getKalkulation().queryCalcZuschussMengen()) {
    	getEndAvgs().calcZuschussMengen(auflage, zuschuss);
    }
  }

  public void calcMengenFremdkosten(int auflage) {
    // Each Fremdkosten item computes its quantity from the Auflage, with this list as context. An
    // exception stops the remaining items and is only logged.
    try {
      for (int i = 0; i < getFremdkostenItems().size(); i++) {
        AvgFremdkostenItem item=getFremdkostenItems().get(i);
        item.calcMengen(auflage, this);
      }
    }
    catch (Exception ex) {
      MsSystem.printStackTrace(ex,"calcMengenFremdkosten");
    }
  }

  public MsAmount calcPapierkosten(int auflage) {
    // Paper cost is the material cost of the Bereich named Vorschneiden in the per-Bereich cost
    // items.
    return calcKostenFürBereiche(auflage).searchBereich("Vorschneiden").getKostenMaterial();
  }

  public MsAmount calcPapierkosten(KostenParameter kostenParameter) {
    return calcKostenFürBereiche(kostenParameter).searchBereich("Vorschneiden").getKostenMaterial();
  }

  public void clearMaterialPreise() {
    getMaterialItems().clearReceivedData();
  }

  public TwnNetzplan createNetzPlan() {
    // Builds the network plan from the flattened items of all blocks.
    TwnNetzplan netzplan = new TwnNetzplan();
    netzplan.createNetzplan(getAvgItems());
    return netzplan;
  }

  public AvgItems get(int i) {
    return (AvgItems) elements.get(i);
  }

  public AvgItems getAvgItems() {
    // Flattens all blocks, in block order, into a new AvgItems on each call.
    AvgItems all = new AvgItems(this);
    for (int i = 0; i < size(); i++) {
      all.addAll(get(i));
    }
    return all;
  }

  public AvgItems getAvgItemsAktiveBereiche() {
    // Like getAvgItems, but only blocks whose Bereich is active contribute.
    AvgItems zuschussbogen = new AvgItems(this);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().getQueryActiveAndActiveInProduktParameter()) {
        zuschussbogen.addAll(get(i));
      }
    }
    return zuschussbogen;
  }

  public AvgItems getAvgItemsAktiveBereicheOhneGemeinsameBereiche() {
    // Adds the items of active blocks through getZuschussAvgsNichtGemeinsam of a temporary list
    // and returns what that call yields.
    AvgItems zuschussbogen = new AvgItems(this);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().getQueryActiveAndActiveInProduktParameter()) {
        zuschussbogen.getZuschussAvgsNichtGemeinsam().addAll(get(i));
      }
    }
    return zuschussbogen.getZuschussAvgsNichtGemeinsam();
  }

  public AvgListe getAvgListe(AbstractBereichObject bezugsObjekt) {
    // The sublist holds the matching blocks themselves, not new blocks, and keeps the parent and
    // kostenParameter.
    AvgListe liste = new AvgListe(parent(), bezugsObjekt, kostenParameter);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBezugsObjekt().equals(bezugsObjekt)) {
        liste.add(get(i));
      }
    }
    return liste;
  }
  
  public AvgListe getAvgListe(AbstractBereichObject bezugsObjekt, boolean zuschuss) {
    // With zuschuss set, the whole list is returned unfiltered. Otherwise the sublist carries
    // neither bezugsObjekt nor kostenParameter.
    if (zuschuss) {
      return this;
    }
    else {
      AvgListe liste = new AvgListe(parent());
      for (int i = 0; i < size(); i++) {
        if (get(i).getBezugsObjekt().equals(bezugsObjekt)) {
          liste.add(get(i));
        }
      }
      return liste;        
    }
  }  
  
  public AvgListe getAvgListe(AbstractBereichObject objekt1, AbstractBereichObject objekt2) {
    // objekt2 becomes the parent of the result. If objekt1 equals objekt2, each matching block is
    // added twice.
    AvgListe liste = new AvgListe(objekt2);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBezugsObjekt().equals(objekt1)) {
        liste.add(get(i));
      }
      if (get(i).getBezugsObjekt().equals(objekt2)) {
        liste.add(get(i));
      }
    }
    return liste;
  }

  public AvgListe getAvgListeBereich(AbstractBereich bereich) {
    // For each block of the same bezugsObjekt and Bereich, builds a new block holding only the
    // items whose object belongs to that Bereich.
    AvgListe liste = new AvgListe(parent(), bereich, kostenParameter);
    for (int i = 0; i < size(); i++) {
      if (get(i).getBezugsObjekt().equals(bereich.getBezugsObjekt()) && get(i).getBereich().equals(bereich)) {
        AvgItems avgitems=new AvgItems(liste);
        avgitems.setBereich(bereich);
        liste.add(avgitems);
        for (int j = 0; j < get(i).size(); j++) {
          if (get(i).get(j).getTheObject().getTheBereich().equals(bereich)) {
            avgitems.add(get(i).get(j));
          }
        }
      }
    }
    return liste;
  }

  public AvgItems getAvgsOfRohbogen() {
    // Returns the first Rohbogen block, or null if there is none.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().isRohbogen()) {
        return get(i);
      }
    }
    return null;
  }

  /**
   *
   * @return ein AvgItems mit den Avgs ohne Vorgänger aller Paralelen Nodes 
   */
  public AvgItems getAvgsOhneVorgänger() {
    AvgItems firstAvgItems = new AvgItems();
    for (int i = 0; i < size(); i++) {
      firstAvgItems.addAll(get(i).getAvgsOhneVorgänger());
    }
    return firstAvgItems;
  }
  public int getBogen(AbstractBereichObject obj) {
    // search logs and returns an empty AvgItem when nothing matches, so this never fails on a
    // lookup miss.
    return search(obj).getAnzahl();
  }

  public int getBogen(AbstractBereichObject obj, AbstractApl apl) {
    return search(obj, apl).getAnzahl();
  }

  public XmlElement getChildsAsXml() {
    // The Avg-Liste element is filled by the inherited appendAsXmlTo.
    XmlElement xml = new XmlElement("Avg-Liste", "");
    appendAsXmlTo(xml);
    return xml;
  }

  public AvgItems getEndAvgs() {
    AvgItems endBloecke = new AvgItems();
    // Scans only the last three blocks, or fewer if there are fewer. For example, with 5 blocks
    // the indices are 2, 3 and 4; with 2 blocks they are 0 and 1.
    for (int i = Math.max(0, size() - 3); i < size(); i++) {
      endBloecke.addAll(get(i).getAvgsWithoutNachfolger());
    }
    return endBloecke;
  }

  public AvgFremdkostenItems getFremdkostenItems() {
    // Builds the cache on first access and reuses it until initFremdkostenItems or release
    // replaces it.
    if (fremdkostenItems == null) {
      initFremdkostenItems();
    }
    return fremdkostenItems;
  }

  public AvgItem getItemFor(AbstractBereichObject bezugsObjekt) {
    // Searches blocks in order and returns the first match, or null.
    for (int i = 0; i < size(); i++) {
      MsFound found = get(i).detect(bezugsObjekt);
      if (found.queryFound()) {
        return (AvgItem) found.getObject();
      }
    }
    return null;
  }

  public AvgItem getItemFor(AbstractBereichObject bezugsObjekt,
                            LeistungDescription lDescription) {
    for (int i = 0; i < size(); i++) {
      MsFound found = get(i).detect(bezugsObjekt, lDescription);
      if (found.queryFound()) {
        return (AvgItem) found.getObject();
      }
    }
    return null;
  }

  public AbstractKalkulation getKalkulation() {
    // Loads the parent through the Kalkulation database before casting, so the parent must be an
    // AbstractKalkulation.
    MsKomponentenObject kalkulation = (MsKomponentenObject) Kalkulation.
        getKalkulation();
    kalkulation.getDatabase().queryLoadObject(parent());
    return (AbstractKalkulation)parent();
  }

  public KostenParameter getKostenParameter() {
    return this.kostenParameter;
  }

  public XmlElement getMaterialbereitstellungAsXml() {
    // Without a Rohbogen block, an empty Abteilung element is returned.
    AvgItems rohbogen = getAvgsOfRohbogen();
    if (rohbogen != null) {
      return rohbogen.getMaterialbereitstellungPapierAsXml();
    }
    return new XmlElement("Abteilung");
  }

  public AvgMaterialItems getMaterialItems() {
    // Combines the materials of all blocks into a new collection on each call.
    AvgMaterialItems materials = new AvgMaterialItems();
    for (int i = 0; i < size(); i++) {
      materials.addAll(get(i).getMaterialItems());
    }
    return materials;
  }

  public AvgMaterialListe getMaterialListe() {
    // Unlike getMaterialItems, this keeps one entry per block.
    AvgMaterialListe materialListe = new AvgMaterialListe();
    for (int i = 0; i < size(); i++) {
      materialListe.add(get(i).getMaterialItems());
    }
    return materialListe;
  }

  public MsMenge getMengeFor(FremdkostenItem item) {
    AbstractKalkulationsObject bezugsObjekt = (AbstractKalkulationsObject) item.
        parent();
    // For a Bereich parent, the quantity is the Anzahl of the AvgItem for the first linked object.
    // With no linked objects or no matching item, a new MsMenge is returned. Any other parent
    // computes its own quantity.
    if (bezugsObjekt.isBereich()) {
      FremdkostenBezugsObjekte avgObjects = item.getAvgObjects();
      if (avgObjects.isEmpty()) {
        return new MsMenge();
      }
      AvgItem avgs = getItemFor(avgObjects.get(0).getBezugsObjekt());
      if (avgs == null) {
        return new MsMenge();
      }
      return new MsMenge(avgs.getAnzahl());
    }
    else {
      return new MsMenge(bezugsObjekt.calcMenge());
    }
  }

  public AvgItems getNextAvgs(AvgItems avgitems, AvgItem avgItem) {
    AvgItems nextAvgs = new AvgItems();
    AbstractBereichObject bezugsObjekt = (AbstractBereichObject) ( (MsObject)
        avgitems.getBereich()).parent();
    // The last block has no successors.
    if (indexOf(avgitems) == size() - 1) {
      return nextAvgs;
    }
    // A Vorstufe leads to the first items of the Formerstellung block with the same parent, or to
    // the Druck block if there is no Formerstellung.
    if (avgitems.getBereich().isVorstufe()) {
      //Als Nachfolger wird die erste Gruppe benutzt, sollte immer Formerstellung sein
      int formerstellung = indexOfFormerstellung(bezugsObjekt);
      if (formerstellung < 0) {
        formerstellung = indexOfDruck(bezugsObjekt);
      }
      nextAvgs.addAll(get(formerstellung).getAllFirstItems());
    }
    else {
      // Stays 0 when the Bereich matches none of the checks below, so the first block is then
      // used.
      int nextIndex = 0;
      if (avgitems.getBereich().isFormerstellung()) {
        nextIndex = indexOfDruck(bezugsObjekt);
      }
      if (avgitems.getBereich().isRohbogen()) {
        nextIndex = indexOfDruck(bezugsObjekt);
      }
      // Druck leads to Weiterverarbeitung, or to BuBi or Versand when Weiterverarbeitung is
      // missing or empty.
      if (avgitems.getBereich().isDruck()) {
        nextIndex = indexOfWeiterverarbeitung(bezugsObjekt);
        /**
         * Ist Weiterverarbeitung leer, muss Bindeabteilung hinzugefuegt werden
         */
        if (nextIndex < 0 || get(nextIndex).isEmpty()) {
          nextIndex = indexOfBuBiOrVersand();
        }
      }
      if (avgitems.getBereich().isWeiterverarbeitung()) {
        nextIndex = indexOfBuBiOrVersand();
      }
      if (avgitems.getBereich().isBuBi()) {
        nextIndex = indexOfVersand();
      }
      // Successors are filtered by the group of avgItem. For example, if the target is BuBi and it
      // has nothing for that group, the items of that group in Versand are used instead.
      if (nextIndex >= 0) {
        nextAvgs.addAll(get(nextIndex).getNextAvgsForGruppe(avgItem.getGruppe()));
        if (nextAvgs.isEmpty() && nextIndex==indexOfBuBiOrVersand() && indexOfVersand()>=0){
          nextAvgs.addAll(get(indexOfVersand()).getNextAvgsForGruppe(avgItem.getGruppe()));
        }
      }
    }
    return nextAvgs;
  }

  public AvgListeSummen getSummen() {
    // Adds up the sums of each block.
    AvgListeSummen summen = new AvgListeSummen();
    for (int i = 0; i < size(); i++) {
      AvgListeSummen itemSummen = get(i).getSummen();
      summen.add(itemSummen);
    }
    return summen;
  }

  public AvgListeSummen getSummen(KostenParameter kostenParameter) {
    AvgListeSummen summen = new AvgListeSummen();
    for (int i = 0; i < size(); i++) {
      AvgListeSummen itemSummen = get(i).getSummen(kostenParameter);
      summen.add(itemSummen);
    }
    // Reads the field directly rather than through getFremdkostenItems, so the Fremdkosten items
    // must already be initialised. Fixed and variable Fremdfertigung costs come from them.
    AvgKostenItem kostenItem = fremdkostenItems.calcAlleKosten(kostenParameter);
    summen.setFremdfertigungFix(kostenItem.getKostenFremdFix(kostenParameter));
    summen.setFremdfertigungVar(kostenItem.getKostenFremdVar(kostenParameter));
    return summen;
  }

  /**
   * returns the Index of Bindeabteilung
   *
   * @return index or -1
   */
  public int indexOfBuBi() {
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().isBuBi()) {
        return i;
      }
    }
    return -1;
  }

  public int indexOfBuBiOrVersand() {
    // The BuBi index is used only if that block exists and is not empty; otherwise this returns
    // the Versand index, which may be -1.
    if (queryBuBiEmpty()) {
      return indexOfVersand();
    }
    return indexOfBuBi();
  }

  /**
   * returns the Index of Druckabteilung
   *
   * @return index or -1
   */
  public int indexOfDruck(AbstractBereichObject obj) {
    for (int i = 0; i < size(); i++) {
      // Only a Druck block with the same parent as obj counts.
      if (get(i).getBereich().isDruck() && get(i).querySameParent(obj)) {
        return i;
      }
    }
    return -1;
  }

  public int indexOfFormerstellung(AbstractBereichObject obj) {
    for (int i = 0; i < size(); i++) {
      // Only a Formerstellung block with the same parent as obj counts.
      if (get(i).getBereich().isFormerstellung() &&
          get(i).querySameParent(obj)) {
        return i;
      }
    }
    return -1;
  }
  public int indexOfRohbogen(AbstractBereichObject obj) {
    for (int i = 0; i < size(); i++) {
      // Only a Rohbogen block with the same parent as obj counts.
      if (get(i).getBereich().isRohbogen() && get(i).querySameParent(obj)) {
        return i;
      }
    }
    return -1;
  }

  public int indexOfVersand() {
    // Unlike the Druck and Formerstellung lookups, this ignores the parent and returns the first
    // Versand block.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().isVersand()) {
        return i;
      }
    }
    return -1;
  }

  public int indexOfWeiterverarbeitung(AbstractBereichObject obj) {
    // Only a Weiterverarbeitung block with the same parent as obj counts.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().isWeiterverarbeitung() &&
          get(i).querySameParent(obj)) {
        return i;
      }
    }
    return -1;
  }

  public void initFremdkostenItems() {
    // For each Fremdkosten of the Kalkulation, an AvgItem that carries it contributes its
    // AvgFremdkostenItem through queryAdd. Otherwise a BereichFremdkostenItem for the
    // Fremdkosten's parent is added. Any earlier cache is replaced.
    AbstractKalkulation kalkulation = getKalkulation();
    Fremdkosten fremdkosten = kalkulation.getAlleFremdkosten();
    AvgItems all = getAvgItems();
    fremdkostenItems = new AvgFremdkostenItems();
    for (int i = 0; i < fremdkosten.size(); i++) {
      AvgItem avgItem = all.searchFremdkostenItem(fremdkosten.get(i));
      if (avgItem != null) {
        fremdkostenItems.queryAdd(avgItem.getAvgFremdkostenItem());
      }
      else {
        fremdkostenItems.add(new BereichFremdkostenItem(fremdkosten.get(i).
            parent(), fremdkosten.get(i)));
      }
    }
  }

  public AvgItems last() {
    // The list must not be empty.
    return get(size() - 1);
  }

  public AvgItems lastVorstufenAvgs() {
    return new AvgItems();
  }

  void newMethod() {
  }

  /**
   * returns true if no bindeabteilung exists or it is empty
   */
  public boolean queryBuBiEmpty() {
    if (indexOfBuBi() < 0) {
      return true;
    }
    return get(indexOfBuBi()).isEmpty();
  }

  public void release() {
    // Detaches the list and drops the parameters and cache. getFremdkostenItems would rebuild the
    // cache on its next call.
    setParent(null);
    kostenParameter = null;
    fremdkostenItems = null;
  }

  public AvgItem search(AbstractBereichObject bo) {
    // Returns the first match in block order. If none is found, it logs an error and returns a new
    // empty AvgItem instead of null.
    for (int i = 0; i < size(); i++) {
      AvgItem ok = get(i).search(bo);
      if (ok != null) {
        return ok;
      }

    }
    MsSystem.printError("AbstractBereichObject: " + bo + " not found!");
    return new AvgItem();
  }

  public AvgItem search(AbstractBereichObject bo, AbstractApl apl) {
    for (int i = 0; i < size(); i++) {
      AvgItem ok = get(i).search(bo, apl);
      if (ok != null) {
        return ok;
      }

    }
    MsSystem.printError("AbstractBereichObject: " + bo + " not found!");
    return new AvgItem();
  }

  public AvgItems searchBereich(String name) {
    // Returns the first block whose Bereich has this name, or the first block if no name matches.
    for (int i = 0; i < size(); i++) {
      if (get(i).getBereich().querySameName(name)) {
        return get(i);
      }
    }
    return get(0);
  }

  public AvgItem searchForFremdkosten(AbstractBereichObject bo) {
    // Unlike search, a miss returns null and logs nothing.
    for (int i = 0; i < size(); i++) {
      AvgItem ok = get(i).searchForFremdkosten(bo);
      if (ok != null) {
        return ok;
      }

    }
    return null;
  }

  public void setKostenParameter(KostenParameter kostenParameter) {
    this.kostenParameter = kostenParameter;
  }

  public void show() {
    // Prints the block count, each block, and then the material list.
    MsSystem.println("AvgListe  " + size() + " Blöcke");
    for (int i = 0; i < size(); i++) {
      get(i).show();
    }
    getMaterialListe().show();
  }

  public void showShort() {
    MsSystem.println("AvgListe  " + size() + " Blöcke");
    for (int i = 0; i < size(); i++) {
      get(i).showShort();
    }
  }

  public void showZuschuss() {
    MsSystem.println("Zuschuss  ");
    for (int i = 0; i < size(); i++) {
      get(i).showZuschuss();
    }
  }

}
