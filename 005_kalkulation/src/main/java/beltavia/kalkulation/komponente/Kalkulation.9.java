package beltavia.kalkulation.komponente;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.database.MsResultSet;
import beltavia.system.database.SqlDatabaseConnection;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlElements;
import beltavia.system.xmlmessages.XmlMessage;

/**
 * Central dispatcher for stored frame data and incoming update messages of the Kalkulation
 * component. Frame names are compared ignoring case.
 */
public class Kalkulation extends KalkulationGenerated {

  protected static Kalkulation kalkulation;
  protected Vorkalkulation neueVorkalkulation;
  protected Materialien zufügenPapiere;
  protected Materialien löschenPapiere;

  /**
   * Routes the values of a submitted frame to the matching handler. Any frame name not listed here
   * is passed on to the superclass.
   */
  public void storeTheDataFor(String frameName, ParameterHashtable p_args) {
    // These first two branches do not return. After the Standardauftrag is stored, the remaining
    // name checks run, none of them match, and super.storeTheDataFor is called for the same frame
    // as well.
    if (frameName.equalsIgnoreCase("NeuerStandardAuftragFrame")) {
      new Standardauftrag(this).storeTheDataForNeuerStandardAuftragAndCreateVorgang(p_args);
    }
    if (frameName.equalsIgnoreCase("KurzKalkulationFrame")) {
      new Standardauftrag(this).storeTheDataForNeuerStandardAuftragAndCreateVorgang(p_args);
    }
    // These frames are accepted here but store nothing, so they never reach the superclass
    // handler.
    if (frameName.equalsIgnoreCase("DruckfarbenParameterFrame")) {
      return;
    }
    if (frameName.equalsIgnoreCase("NeuerFarbfaecherFrame")) {
      getAlleMaterialien().storeTheDataForNeuerFarbfaecher(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("SpezifikationFilmeFrame")) {
      return;
    }
    if (frameName.equalsIgnoreCase("SpezifikationMultiflexbaenderFrame")) {
      return;
    }
    
    if (frameName.equalsIgnoreCase("NeuePapierKategorieFrame")) {
      getAlleMaterialien().getBogenpapierMaterialKategorie().storeTheDataNeuePapierKategorie(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueRollenPapierKategorieFrame")) {
      getAlleMaterialien().getRollenpapierMaterialKategorie().storeTheDataForNeueRollenPapierKategorie(p_args);
      return;
    }
      
    if (frameName.equalsIgnoreCase("NeuesMaterialMultiflexbaenderFrame")) {
      storeTheDataForNeuesMaterialMultiflexbaender(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeuesMaterialLinienFrame")) {
      storeTheDataForNeuesMaterialLinien(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("RollenpapiereMasseneingabeFrame")) {
      storeTheDataForRollenpapierMasseneingabe(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("BogenpapiereMasseneingabeFrame")) {
      storeTheDataForBogenpapierMasseneingabe(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("VorbelegungMasseneingabeAendernFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForVorbelegungMasseneingabeAendern(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueParameterBogenpapierFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForNeueParameterBogenpapier(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("NeueParameterRollenpapierFrame")) {
      getVorbelegungMasseneingabe().storeTheDataForNeueParameterRollenpapier(p_args);
      return;
    }
    // The next three frames depend on neueVorkalkulation having been assigned earlier. The frame
    // dispatch shown here never sets that field.
    if (frameName.equalsIgnoreCase("NeueVarianteFrame")) {
      neueVorkalkulation.storeTheDataForNeueVariante(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("ProduktionsvariantenAuswahlMusterkalkulationFrame")) {
      neueVorkalkulation.storeTheDataForProduktionsvariantenAuswahlMusterkalkulation(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MusterUebernehmenFrame")) {
      neueVorkalkulation.storeTheDataForMusterUebernehmen(p_args);
      return;
    }
    // Both the Bogenpapier and the Rollenpapier tree frames only record the selection. The actual
    // change happens in a later MaterialbaumPapiereLoeschenZufuegenFrame call.
    if (frameName.equalsIgnoreCase("MaterialbaumBogenpapiereBenutzenFrame")) {
      storeTheDataForMaterialbaumPapiereBenutzen(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MaterialbaumRollenpapiereBenutzenFrame")) {
      storeTheDataForMaterialbaumPapiereBenutzen(p_args);
      return;
    }
    if (frameName.equalsIgnoreCase("MaterialbaumPapiereLoeschenZufuegenFrame")) {
      storeTheDataForMaterialbaumLoeschenZufuegen(p_args);
      return;
    }
    super.storeTheDataFor(frameName, p_args);
  }

  
  /**
   * Store the data for the frame "BogenpapiereMasseneingabeFrame".
   * If "schmalbahnUndBreitbahn" is set, one Masseneingabe is created
   * for Schmalbahn and one for Breitbahn.
   * @param p_hash  the values of the frame
   */
  public void storeTheDataForBogenpapierMasseneingabe(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForBogenpapierMasseneingabe");
    // Calling get() on the result assumes the frame always sends "schmalbahnUndBreitbahn".
    if (p_hash.getBoolean("schmalbahnUndBreitbahn").get()) {
      // Creates two separate Masseneingaben from the same frame values, first for Schmalbahn (SB)
      // and then for Breitbahn (BB).
      BogenpapiereMasseneingabe bpm = createBogenpapierMasseneingabe((Laufrichtung)getInstance().getTheObject(Laufrichtung.SB()));
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
      bpm = createBogenpapierMasseneingabe((Laufrichtung)getInstance().getTheObject(Laufrichtung.BB()));
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
    }
    else {
      // Without the flag, a single Masseneingabe is created with no explicit Laufrichtung.
      BogenpapiereMasseneingabe bpm = createBogenpapierMasseneingabe();
      bpm.storeTheDataForBogenpapierMasseneingabe(p_hash);
    }    
  }
  
  /**
   * Applies the selection stored by storeTheDataForMaterialbaumPapiereBenutzen. It must run after
   * that method, otherwise zufügenPapiere and löschenPapiere are still null.
   */
  public void storeTheDataForMaterialbaumLoeschenZufuegen(ParameterHashtable p_hash) {
    BogenPapiere papiere = new BogenPapiere();
    // Each selected material node is expanded to its leaf papers, so choosing a category affects
    // every paper beneath it.
    for (int i = 0; i < zufügenPapiere.size(); i++) {
      papiere.addAll(zufügenPapiere.getMaterial(i).getMaterialLeaves());
    }
    // Papers are marked as used before the messages go out. The sending step therefore sees the
    // new state.
    papiere.setBenutzt();
    out_sendMessagesWgPapiereBenutzen(papiere);
    // A fresh collection is used so the papers to remove do not include the papers just added.
    papiere = new BogenPapiere();
    for (int i = 0; i < löschenPapiere.size(); i++) {
      papiere.addAll(löschenPapiere.getMaterial(i).getMaterialLeaves());
    }
    papiere.setNichtMehrBenutzt();
    out_sendMessagesWgPapiereLöschen(papiere);             
  }
  
  /**
   * Keeps the "zufuegen" and "loeschen" selections in fields until the confirming frame arrives. A
   * second call replaces both lists.
   */
  public void storeTheDataForMaterialbaumPapiereBenutzen(ParameterHashtable p_hash) {
    zufügenPapiere = new Materialien();
    zufügenPapiere.fillFrom(p_hash.getTheObjectsFromNamedObjectIds("zufuegen"));
    löschenPapiere = new Materialien();
    löschenPapiere.fillFrom(p_hash.getTheObjectsFromNamedObjectIds("loeschen"));
  }
  
  /**
   * Store the data for the frame "NeuesMaterialLinienFrame".
   * @param p_hash  the values of the frame
   */
  public void  storeTheDataForNeuesMaterialLinien(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForNeuesMaterialLinien");
    NeuesMaterialMasseneingabe nm = createNeueLinienMasseneingabe();
    nm.storeTheDataForMasseneingabe(p_hash);
  }
  
  /**
   * Store the data for the frame "NeuesMaterialMultiflexbaenderFrame".
   * @param p_hash  the values of the frame
   */
  public void  storeTheDataForNeuesMaterialMultiflexbaender(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForNeuesMaterialMultiflexbaender");
    NeuesMaterialMasseneingabe nm = createNeueMultiflexbandMasseneingabe();
    nm.storeTheDataForMasseneingabe(p_hash);
  }
    
  /**
   * Store the data for the frame "RollenpapiereMasseneingabeFrame".
   * @param p_hash  the values of the frame
   */
  public void storeTheDataForRollenpapierMasseneingabe(ParameterHashtable p_hash) {
    MsSystem.println("Kalkulation - storeTheDataForRollenpapierMasseneingabe");
    RollenpapiereMasseneingabe rpm = createRollenpapierMasseneingabe();
    rpm.storeTheDataForRollenpapierMasseneingabe(p_hash);
  }
  
  /**
   * Sendet Nachrichten für alle benutzten Materialmasseneingaben, deren Material
   * kein oder nur das Default-Einkaufsmaterial hat.
   */
  public void updateLieferinformationen() {
    XmlElement positionen = new XmlElement();
    MaterialMasseneingaben allMaterialMasseneingaben = new MaterialMasseneingaben();
    MaterialMasseneingaben allMaterialMasseneingabenWithoutLieferinformation = new MaterialMasseneingaben();
    for (int i = 0; i < getAlleMaterialMasseneingabenUsed().size(); i++) {
      allMaterialMasseneingaben.addAll(getAlleMaterialMasseneingabenUsed().get(i).getMaterialMasseneingaben());
    }
    for (int i = 0; i < allMaterialMasseneingaben.size(); i++) {
      MsSystem.println("MaterialMasseneingabe: "+i);
      // Entries without a material item are skipped. Entries whose material has no
      // Einkaufsmaterial, or only the default one, are the ones sent.
      if (allMaterialMasseneingaben.get(i).getMaterialItem() != null) {
        if (allMaterialMasseneingaben.get(i).getMaterialItem().getEinkaufsMaterial() == null ||
            allMaterialMasseneingaben.get(i).getMaterialItem().getEinkaufsMaterial().isDefault()) {
          allMaterialMasseneingabenWithoutLieferinformation.add(allMaterialMasseneingaben.get(i));
        }
      }      
    }
    // If nothing qualifies, the list is empty and is passed on as it is.
    allMaterialMasseneingabenWithoutLieferinformation.sendMessagesWgMaterialien();    
  }

  /**
   * Both overloads accept every arrangement. Callers always get true, whatever the format and
   * counts.
   */
  public static boolean testAnordnung(MsFormat p_breite, int p_anzahlAnOBreite, int p_anzahlAnOLaenge) {
    return true; 
  }

  public static boolean testAnordnung(MsFormat p_breite, MsFormat p_laenge, int p_anzahlAnOBreite, int p_anzahlAnOLaenge) {
    return true; 
  }

  public void updateFarben() {
    DruckStoffe es = new DruckStoffe();
    // Iteration starts at index 3, so the first three Farbfächer are left out. Each remaining fan
    // gets its Einkauf and Nachkalk nodes created, and then its non-default Druckstoffe are
    // collected.
    for (int i = 3; i < getAlleMaterialien().getAlleFarbFächer().size(); i++) {
      ((AbstractMaterialObject)getAlleMaterialien().getAlleFarbFächer().get(i)).sendMessageCreateEinkaufNode();
      ((AbstractMaterialObject)getAlleMaterialien().getAlleFarbFächer().get(i)).sendMessageCreateNachkalkNode();
      es.addAll(getAlleMaterialien().getAlleFarbFächer().get(i).getDruckStoffeOhneDefault());
    }
    // Messages for all the collected Druckstoffe are sent together in one call, after the loop has
    // finished.
    es.sendMessagesWgMaterialien();
  }
  
  /**
   * Updates the number of every Vorkalkulation listed in the positions of the message.
   */
  public void updateVorgang(XmlMessage p_updateVorgangMessage) {
    // Expects the path theMessage, then its first child, then "positionen". Every child of
    // "positionen" is one position to update.
    XmlElements leaves = p_updateVorgangMessage.getXmlElement("theMessage").getChild(0)
    .getChild("positionen").getChildren();
    for (int i = 0; i < leaves.size(); i++) {
      updateVorgang(leaves.get(i));
    }
  }
    
  /**
   * Looks up the Vorkalkulation named by "kalkulationID", sets its number from "nummer" and writes
   * it to the database right away. Each position is therefore stored separately.
   */
  public void updateVorgang(XmlElement p_positionElement) {
    Vorkalkulation vorkalk;
    // The cast assumes that the id always refers to a Vorkalkulation.
    vorkalk = (Vorkalkulation)getTheObject(p_positionElement.getObjectId("kalkulationID"));
    vorkalk.setNummer(p_positionElement.getValue("nummer"));
    vorkalk.updateDatabase();
  }

  /**
   * Clears the Nachkalkulation ids of all APLs and stores the ids of the Leistungskatalog.
   */
  public void updateLeistungsKatalog(XmlMessage p_updateLeistungsKatalogMessage) {
    // All Nachkalkulation ids are cleared first. Any APL that is not listed in the message
    // therefore ends up without an id.
    getAlleApls().clearNkalkIds();
    // Only the first child of "LeistungsKatalog" is read. Its children are the individual
    // Leistungen.
    XmlElement xml = p_updateLeistungsKatalogMessage.getXmlElement("LeistungsKatalog")
    .getChildren().get(0);
    for (int i = 0; i < xml.getChildren().size(); i++) {
      updateLeistung(xml.getChildren().get(i));
    }
  }
    
  public void updateLeistung(XmlElement p_leistungElement) {
    LeistungDescription leistung;

    // "ID" names the local LeistungDescription, and "Leistung" carries the Nachkalkulation id to
    // store for it.
    leistung = (LeistungDescription)getTheObject(p_leistungElement.getChild("ID").getText());
    leistung.storeNkalkId(new ObjectId(p_leistungElement.getChild("Leistung").getText()));
  }

  public void test() {
    XmlMessage xmlMessage = new XmlMessage();
    ParameterHashtable parameters = new ParameterHashtable();
    new KostenParameter().setAuflage(2000);
    MsSystem.println("Start");
    
    createHitlisten();
    
    AbstractKalkulation loadedKalkulation = (AbstractKalkulation)MsAbstractObject.getTheLoadedObject("heft:1321");
    
    MsSystem.println("Done");
  }
  
  public void testImport() {       
    String importPath = "C:\\data\\import\\";
    
    queryInitImportData(importPath);
    importBewegungsdaten(importPath);
    
    MsSystem.println("Done");
  }
  
  /**
   * Runs one import step chosen by name. Unknown names run no step, but the commit below still
   * takes place.
   */
  public void testImport(String name) {   
    String importPath = "c:\\data\\import\\";
    
    if (name.equals("import1")) testImport1(importPath);
    if (name.equals("import2")) testImport2(importPath);
    if (name.equals("import3")) testImport3(importPath);
    
    commit();
    MsSystem.println("Done");
  }  
  
  /**
   * Diese Methode führt den Ersteinstellungsimport durch.
   */
  public void testImport1(String importPath) {   
    testImportKundenKalkEigenschaften();
    importStammdatenWithoutSendMessages(importPath);
    out_sendMessageWgMaterialImportToLager();
    out_sendMessagesWgCreateLieferinformationen();
    out_sendMessagesWgAplImport();
  }
  
  /**
   * Movement data are imported after the init data have been queried, and the Hitlisten are built
   * before the Lagerteil messages go out.
   */
  public void testImport2(String importPath) {
    queryInitImportData(importPath);   
    importBewegungsdaten(importPath);
    createHitlisten();
    testImportMessagesWgLagerteile();
    out_sendMessagesWgMaterialWithLagerteil();
    out_sendMessagesWgImportBewegungsdaten();
  }
  
  /**
   * Der Parameter importPath gibt das Verzeichnis der Importdaten an.
   */
  public void testImport3(String importPath) {
    // Everything is loaded before the register and store steps, because those steps resolve
    // objects that already exist.
    loadAll();
    queryInitImportData(importPath);
    testImportMessagesRegisterApls();
    testImportMessagesRegisterMaterialien();
    testImportMessagesStoreKalkulationen();  
    testImportMessagesStoreMaterialienNachkalkulation();
  }
  
  /**
   * Same as testImport3, but without registering APLs and materials again.
   */
  public void testImport3a(String importPath) {
    loadAll();
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();  
    testImportMessagesStoreMaterialienNachkalkulation();
  }
  
  public void testImport4(String importPath) {
    queryInitImportData(importPath);
    importBewegungsdaten(importPath);
    out_sendMessagesWgImportBewegungsdaten();
  }
  
  public void testImport5() {
    String importPath = "C:\\data\\importData\\";
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();
  }
  
  public void testImport5(String importPath) {
    queryInitImportData(importPath);
    testImportMessagesStoreKalkulationen();
  }
  
  public void testImportOld() {
    commit();
    MsSystem.println("Done");
  }  
  
  public void testKalkulation(AbstractKalkulation l_kalkulation) {
    MaschinenBogenGruppe mbg = (MaschinenBogenGruppe)getTheObject("MaschinenBogenGruppe:18");
    mbg.getThePageDataForMaschinenBogen();
  }
  
  public void testImportMessagesWgLagerteile() {
    XmlMessage xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createLagerteile.xml");
    registerLagerteile(xmlMessage);
    out_sendMessagesWgMaterialWithLagerteil();
  }
  
  /**
   * Reads the request from the work directory and writes the answer as a file for the Verkauf
   * component instead of sending it.
   */
  public void testImportKundenKalkEigenschaften() {
    System.out.println("testImportKundenKalkEigenschaften");
    XmlMessage inMessage = new XmlMessage();
    inMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createKundenKalkEigenschaften.xml");
    XmlElement answerElement = answerCreateKundenKalkEigenschaften(inMessage);
    System.out.println("testImportKundenKalkEigenschaften Mitte");
    XmlMessage answerMessage = new XmlMessage(MsObject.komponenteKalkulation(),
      MsObject.komponenteVerkauf(),
      "answer",
      "createKundenKalkEigenschaften",
      answerElement);
    answerMessage.createFileToWorkDir(MsObject.komponenteVerkauf());
    System.out.println("testImportKundenKalkEigenschaften Ende");
  }
  
  public void testImportMessagesRegisterApls() {
    XmlMessage xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createNachkalkApls.xml");
    registerNachkalkulationApls(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "createArbeitsbereiche.xml");
    registerProduktionsbereiche(xmlMessage);
  }
  
  public void testImportMessagesRegisterMaterialien() {
    XmlMessage xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
    registerEinkaufsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienNachkalk.xml");
    registerNachkalkulationsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienProduktion.xml");
    registerProduktionsmaterialien(xmlMessage);
  }
  
  public void testImportMessagesRegisterMaterialienEinkaufUndNachkalk() {
    XmlMessage xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienEinkauf.xml");
    registerEinkaufsMaterialien(xmlMessage);
    xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "registerMaterialienNachkalk.xml");
    registerNachkalkulationsMaterialien(xmlMessage);
  }
  
  /**
   * The Varianten are registered before the Nachkalkulation ids that refer to them.
   */
  public void testImportMessagesStoreKalkulationen() {
    XmlMessage xmlMessage = new XmlMessage();
    outStatus("Reading XML-File: storeVarianten.xml");
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeVarianten.xml");
    registerStoreKalkulationen(xmlMessage);
    xmlMessage = new XmlMessage();
    outStatus("Reading XML-File: storeNkalkIds.xml");
    xmlMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeNkalkIds.xml");
    registerStoreNachKalkulationen(xmlMessage);
  }
  
  /**
   * The answer is written as a file into the work directory of the Nachkalkulation component.
   */
  public void testImportMessagesStoreMaterialienNachkalkulation() {
    XmlMessage inMessage = new XmlMessage();
    inMessage.buildFromFilenameWork(MsObject.komponenteKalkulation(), "storeMaterialien.xml");
    XmlElement answerElement = answerStoreMaterialien(inMessage);
    XmlMessage answerMessage = new XmlMessage(MsObject.komponenteKalkulation(),
      MsObject.komponenteNachkalkulation(),
      "answer",
      "storeMaterialien",
      answerElement);
    answerMessage.createFileToWorkDir(MsObject.komponenteNachkalkulation());
  }
  
  /**
   * Runs the same query 2000 times as a timing test. Any error ends the loop, but "Stop" is still
   * printed.
   */
  public void testPerformance() {
    MsSystem.println("Start");
    SqlDatabaseConnection con;
    
    try {
      con = database.getDefaultConnection();
      for (int i = 0; i < 2000; i++) {      
        MsResultSet rs = new MsResultSet(con, "SELECT * FROM leistung WHERE id = '1'");
      }
    }
    catch (Exception e) {
      MsSystem.printError("Error testSql" + e);
    }
    
    MsSystem.println("Stop");
  }
  
  /**
   * Uses the static field kalkulation, which must be assigned before this is called.
   */
  public static void testPeter() {
    XmlMessage xmlMessage = new XmlMessage();
    ParameterHashtable parameters = new ParameterHashtable();
    new KostenParameter().setAuflage(2000);
    xmlMessage.buildFromFilename("c:\\data\\eingang\\getNetzplaeneUndFremdarbeiten.xml");
    XmlElement msg = kalkulation.answerGetNetzpläneUndFremdarbeiten(xmlMessage);
    XmlMessage m = new XmlMessage(
    "kalkulation",
    "produktion",
    "answer",
    "getNetzplaeneUndFremdarbeiten",
    msg);
    m.createFile("c:\\work\\getNetzplaeneUndFremdarbeiten3.xml");
    
  }
          
  public static void testTing() {
    XmlMessage xmlMessage = new XmlMessage();
    xmlMessage.buildFromFilename("w:\\Entwicklung\\teamworknet\\kalkulation\\Xml Nachrichten Eingang\\getMaterialBaumfuerEinkauf.xml");
    kalkulation.registerEinkaufsMaterialien(xmlMessage);
    kalkulation.commit();
    kalkulation.createLieferinformationen();
  }
    
  /**
   * Only 1 to 9 are converted. Any other value, including 0 and negative numbers, gives "???". For
   * example, toRoman(4) returns "IV" and toRoman(10) returns "???".
   */
  public static String toRoman(int l_number) {
    if (l_number == 1) return("I");
    if (l_number == 2) return("II");
    if (l_number == 3) return("III");
    if (l_number == 4) return("IV");
    if (l_number == 5) return("V");
    if (l_number == 6) return("VI");
    if (l_number == 7) return("VII");
    if (l_number == 8) return("VIII");
    if (l_number == 9) return("IX");
    return("???");
  }    
}
