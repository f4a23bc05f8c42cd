/*
 * Handles one recorded stretch of hours that an employee worked on an activity for an order
 * calculation. The entry is registered, shown, listed and cancelled through several screen
 * variants. For input, the getNewData and getThePageData methods fill a ParameterHashtable with
 * choice lists and names. The store methods read the same keys back, set the fields and persist
 * the entry. A cancellation marks the entry as cancelled and soft-deletes every actual-cost row in
 * the calculation's own-production list that points to it. Durations are block counts multiplied
 * by the seconds of the configured time block.
 */
package beltavia.nachkalkulation.komponente;

import beltavia.nachkalkulation.komponente.generated.TageszettelEingabeTue4tigkeitGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;

/**
 * <p>Titel: Produktionskosten-Kalkulation</p>
 * <p>Beschreibung:
 * Erfassen von Stunden einer Tätigkeitskategorie</p>
 */

public class TageszettelEingabeTue4tigkeit extends TageszettelEingabeTue4tigkeitGenerated {


  public TageszettelEingabeTue4tigkeit() {
  }

  public TageszettelEingabeTue4tigkeit(Integer id) {
    this();
    setId(id);
  }

  /**
   * The parent is set before the object is added to the database.
   */
  public TageszettelEingabeTue4tigkeit(MsObject parent) {
    this();
    setParent(parent);
    MsSystem.getDatabase().addObject(this);
  }

  /**
   * appendAsXmlToZeile
   * @param anElement XmlElement
   */
  public void appendAsXmlToZeile(XmlElement anElement) {
    // Writes nine cells per row, the same count as the column headers defined in
    // TageszettelEingaben.appendAsXmlToSpalten.
    appendAsXmlToZeile(anElement,getDatum()+"","left");
    appendAsXmlToZeile(anElement,getMitarbeiter().getPersNummer()+"","left");
    appendAsXmlToZeile(anElement,getNachkalkulation().getAuftragsnummer().get(),"left");
    appendAsXmlToZeile(anElement,"4","left");
    appendAsXmlToZeile(anElement,"5","left");
    appendAsXmlToZeile(anElement,"6","left");
    appendAsXmlToZeile(anElement,"7","left");
    appendAsXmlToZeile(anElement,"8","left");
    appendAsXmlToZeile(anElement,"9","left");
  }

  /**
   * Despite its name, this cancels an existing entry rather than creating one, and only for the
   * display variant. The entry is looked up by the "thePageObject" id. It is marked as cancelled
   * and written before its dependent actual-cost rows are flagged. Any other variant does nothing.
   */
  public static void createNewObjectForFertigung(String theVariant, ParameterHashtable pgParameter) {
    if (theVariant.equalsIgnoreCase("BetriebsdatenErfassenFertigungAnzeigenFrame")) {
      TageszettelEingabeTue4tigkeit theTageszettelEingabeTue4tigkeit = (TageszettelEingabeTue4tigkeit)((MsKomponentenObject)Nachkalkulation.getInstance()).getTheObject(pgParameter.getObjectId("thePageObject"));
      theTageszettelEingabeTue4tigkeit.setIsStorniert(true);
      theTageszettelEingabeTue4tigkeit.updateDatabase();
      /* interne Daten loeschen !!! */
      theTageszettelEingabeTue4tigkeit.deleteTätigkeitsDataFürStorno();
    }
  }

  /* fuer Stornofaelle ohne darauf zu pruefen, ob schon erstellt */
  public Tue4tigkeitsData createTätigkeitsDataFürStorno( MsObject theKateogrie ) {
    // Each call adds a new row to the own-production list, so calling it twice for the same
    // category yields two rows.
    Tue4tigkeitsData theData = new Tue4tigkeitsData(theKateogrie, this);
    getNachkalkulation().getEigenfertigung().add(theData);
    return theData;
  }

  public void deleteTätigkeitsDataFürStorno() {
   // The cast requires the linked calculation to be an AuftragsNachkalkulation; any other subtype
   // throws ClassCastException.
   AvgIstDaten theIstDaten = ((AuftragsNachkalkulation)getNachkalkulation()).getEigenfertigung();
   for ( int i = 0; i < theIstDaten.size(); i++ ) {
    if ( theIstDaten.get(i).getTageszetteleingabetätigkeit().equals(this) ) {
     // Rows are flagged as deleted and written back rather than removed, so the loop index stays
     // valid while iterating.
     theIstDaten.get(i).setIsGelöscht(true);
     theIstDaten.get(i).updateDatabase();
    }
   }
  }

  /**
   * Variant names are matched ignoring case; an unknown variant gets an empty hashtable.
   */
  public ParameterHashtable getNewDataFor(String theVariant, ParameterHashtable pgParameter) {
    if (theVariant.equalsIgnoreCase("BetriebsdatenErfassenFertigungFrame")) {
      return getNewDataForBetriebsdatenerfassungFertigung(pgParameter);
    }
    return new ParameterHashtable();
  }

  public static ParameterHashtable getNewDataForBetriebsdatenerfassungFertigung(ParameterHashtable pgParameter) {
    // The constructor array lists pairs of type and key. Each selected id from the dialog is
    // resolved to its object, and only the display names are returned.
    ParameterHashtable theRetParameter = new ParameterHashtable(new String[] { "String","mitarbeitername","String","auftragspostitel","String","kostenstellenbezeichnung","String","abteilung","String","positionsbezeichnung","String","zeitdauerDerErfasstenZeitbloecke","Integer","anzahlErfassungszeitbloecke" });
    theRetParameter.putString("mitarbeitername",((Mitarbeiter)pgParameter.getTheObjectFromNamedObjectId("personalnummer")).getName());
    theRetParameter.putString("auftragspostitel",((AbstractNachkalkulation)pgParameter.getTheObjectFromNamedObjectId("auftragsposnummer")).getTitel());
    theRetParameter.putString("kostenstellenbezeichnung",((Kostenstelle)pgParameter.getTheObjectFromNamedObjectId("kostenstellennummer")).getName().get());
    theRetParameter.putString("abteilung",((Kostenstelle)pgParameter.getTheObjectFromNamedObjectId("kostenstellennummer")).getAbteilung().infoString());
    theRetParameter.putString("positionsbezeichnung",((Tue4tigkeit)pgParameter.getTheObjectFromNamedObjectId("positionsnummer")).getBezeichnung());
    // The block count is the one the dialog sends.
    theRetParameter.putString("zeitdauerDerErfasstenZeitbloecke",String.valueOf(pgParameter.getInteger("anzahlErfassungszeitbloecke").get()*Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds()));
    return theRetParameter;
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String getStorno() {
    if (getIsStorniert().get()) return "storniert";
    return "";
  }

  public ParameterHashtable getThePageDataFor(String theVariant) {
    if (theVariant.equalsIgnoreCase("BetriebsdatenErfassenFertigungAnzeigenFrame")) {
      return getThePageDataForBetriebsdatenErfassenFertigungAnzeigen();
    }
    return new ParameterHashtable();
  }

  public ParameterHashtable getThePageDataForBetriebsdatenErfassenFertigung() {
    // Feeds the editing form with a full list of choices for each field, plus the entry's current
    // selection for it, the derived display texts and the block length used to convert counts to
    // durations.
    ParameterHashtable theRetParameter = new ParameterHashtable(new String[] { "Datum","erfassungsdatum","NamedObjectIds","allePersonalnummern","NamedObjectId","personalnummer","String","mitarbeitername","NamedObjectIds","alleAuftragsposnummern","NamedObjectId","auftragsposnummer","String","auftragspostitel","NamedObjectIds","alleKostenstellennummern","NamedObjectId","kostenstellennummer","String","kostenstellenbezeichnung","String","abteilung","NamedObjectIds","allePositionsnummern","NamedObjectId","positionsnummer","String","positionsbezeichnung","Integer","anzahlErfassungszeitbloecke","String","zeitdauerDerErfasstenZeitbloecke","NamedObjectIds","alleLohnzuschlaege","NamedObjectId","lohnzuschlag","Time","zeitblock"});
    theRetParameter.putDatum("erfassungsdatum",getDatum());
    theRetParameter.putNamedObjectIds("allePersonalnummern",Nachkalkulation.getInstance().getMitarbeiterStamm().asNamedObjectIds("getNummer"));
    theRetParameter.putNamedObjectId("personalnummer",getMitarbeiter().asNamedObjectId("getNummer"));
    theRetParameter.putString("mitarbeitername",getMitarbeiter().getName());
    theRetParameter.putNamedObjectIds("alleAuftragsposnummern",Nachkalkulation.getInstance().getNachkalkulationenUnvollständig().asNamedObjectIds("getNummer"));
    theRetParameter.putNamedObjectId("auftragsposnummer",getNachkalkulation().asNamedObjectId("getNummer"));
    theRetParameter.putString("auftragspostitel",getNachkalkulation().getTitel());
    theRetParameter.putNamedObjectIds("alleKostenstellennummern",Nachkalkulation.getInstance().getKostenstellen().asNamedObjectIds("getKostenstellenNummer"));
    theRetParameter.putNamedObjectId("kostenstellennummer",getKostenstelle().asNamedObjectId("getKostenstellenNummer"));
    theRetParameter.putString("kostenstellenbezeichnung",getKostenstelle().getName().get());
    theRetParameter.putString("abteilung",getKostenstelle().getAbteilung().infoString());
    theRetParameter.putNamedObjectIds("allePositionsnummern",Nachkalkulation.getInstance().getTätigkeiten().asNamedObjectIds("getPositionsNummer"));
    theRetParameter.putNamedObjectId("positionsnummer",getTätigkeit().asNamedObjectId("getPositionsNummer"));
    theRetParameter.putString("positionsbezeichnung",getTätigkeit().getBezeichnung());
    theRetParameter.putInteger("anzahlErfassungszeitbloecke",this.getZeiteinheiten());
    theRetParameter.putString("zeitdauerDerErfasstenZeitbloecke",this.getZeitString());
    theRetParameter.putNamedObjectIds("alleLohnzuschlaege",Nachkalkulation.getInstance().getLohnzuschläge().asNamedObjectIds());
    theRetParameter.putNamedObjectId("lohnzuschlag",getLohnzuschlag().asNamedObjectId());
    theRetParameter.putTime("zeitblock",Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock());
    return theRetParameter;
  }

  public ParameterHashtable getThePageDataForBetriebsdatenErfassenFertigungAnzeigen() {
    // Unlike the editing form, every value is sent as a preformatted string, because the display
    // variant offers no choices.
    ParameterHashtable theRetParameter = new ParameterHashtable(new String[] { "String","erfassungsdatum","String","personalnummer","String","mitarbeitername","String","auftragsposnummer","String","auftragspostitel","String","kostenstellennummer","String","kostenstellenbezeichnung","String","abteilung","String","positionsnummer","String","positionsbezeichnung","String","anzahlErfassungszeitbloecke","String","zeitdauerDerErfasstenZeitbloecke","String","lohnzuschlag" });
    theRetParameter.putString("erfassungsdatum",getDatum().toString());
    theRetParameter.putString("personalnummer",getMitarbeiter().getPersNummer().toString());
    theRetParameter.putString("mitarbeitername",getMitarbeiter().getName());
    theRetParameter.putString("auftragsposnummer",getNachkalkulation().getAuftragsnummer());
    theRetParameter.putString("auftragspostitel",getNachkalkulation().getTitel());
    theRetParameter.putString("kostenstellennummer",getKostenstelle().getNummer().toString());
    theRetParameter.putString("kostenstellenbezeichnung",getKostenstelle().getName());
    theRetParameter.putString("abteilung",getKostenstelle().getAbteilung().infoString());
    theRetParameter.putString("positionsnummer",getTätigkeit().getNummer().toString());
    theRetParameter.putString("positionsbezeichnung",getTätigkeit().getBezeichnung());
    theRetParameter.putString("anzahlErfassungszeitbloecke",getZeitBlöcke().toString());
    theRetParameter.putString("zeitdauerDerErfasstenZeitbloecke",getZeitbedarf().toString());
    theRetParameter.putString("lohnzuschlag",getLohnzuschlag().infoString());
    return theRetParameter;
  }

  public MsTime getZeit() {
    return getZeit(getZeitBlöcke());
  }

  public MsTime getZeit(MsFixedDecimal zeitBlöcke) {
    // mul changes theTime in place, so the copy keeps the caller's block count unchanged.
    MsFixedDecimal theTime=zeitBlöcke.copy();
	theTime.mul(Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds());
    // The fractional seconds are truncated. Example: 2.5 blocks times 600 seconds gives 1500
    // seconds, and 2.75 blocks times 100 seconds gives 275.
    return new MsTime((int)theTime.getVorKomma());
  }

  public int getZeiteinheiten() {
   int minuten = 0;
   // Integer division truncates, so 1500 seconds with 600-second blocks gives 2. A block length of
   // zero throws ArithmeticException.
   return getZeitbedarf().getSeconds()/Nachkalkulation.getInstance().getNachkalkulationsParameter().getZeitBlock().getSeconds();
  }

  public String getZeitString() {
    // The text comes from getZeit, which is derived from the stored block count rather than from
    // the stored time requirement.
    return String.valueOf(getZeit());
  }

  public String getZeitString(MsInteger zeitEinheiteinZeitString) {
    return String.valueOf(getZeit());
  }

  public boolean hasLohnzuschlagAktiv() {
    return getLohnzuschlag().getStatus().isAktiv();
  }

  public void initNachkalkulation() {
  }

  public void initTätigkeit() {
  }

  /**
   * Returning false keeps activity entries out of
   * TageszettelEingaben.getTageszettelEingabeMaterialien.
   */
  public boolean isMaterial() {
    return false;
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Testen
   * @param args String[]
   */
  public static void main(String[] args) {
    MsObject dummy = new TageszettelEingabeTue4tigkeit();
    System.out.println("Dummy: " + dummy.toString() );
  }

  /**
   * A new entry is obtained from the Nachkalkulation singleton, and the form data is then stored
   * on it.
   */
  public static void storeTheDataForBetriebsdatenErfassenFertigung(ParameterHashtable pgParameter) {
    Nachkalkulation.getInstance().createTageszettelEingabenTätigkeit().storeTheDataForBetriebsdatenErfassenFertigungRegistrieren(pgParameter);
  }

  public void storeTheDataForBetriebsdatenErfassenFertigungRegistrieren(ParameterHashtable pgParameter) {
    // The entry date is the system's current day, while Datum is the work date picked in the form.
    setEingabeDatum(Nachkalkulation.getNachkalkulation().getTagesDatum());
    setDatum(pgParameter.getDatum("erfassungsdatum"));
    setMitarbeiter(((Mitarbeiter)pgParameter.getTheObjectFromNamedObjectId("personalnummer")));
    setNachkalkulation(((AbstractNachkalkulation)pgParameter.getTheObjectFromNamedObjectId("auftragsposnummer")));
    setKostenstelle(((Kostenstelle)pgParameter.getTheObjectFromNamedObjectId("kostenstellennummer")));
    setTätigkeit(((Tue4tigkeit)pgParameter.getTheObjectFromNamedObjectId("positionsnummer")));
    setZeitBlöcke(pgParameter.getFixedDecimal("anzahlErfassungszeitbloecke"));
    // The time requirement is derived from the block count, so the block count must be set first.
    setZeitbedarf(getZeit(getZeitBlöcke()));
    setLohnzuschlag(((Lohnzuschlag)pgParameter.getTheObjectFromNamedObjectId("lohnzuschlag")));
    // A new registration always starts as not cancelled, and is persisted only after all fields
    // are set.
    setIsStorniert(new MsBoolean(false));
    updateDatabase();
  }

  public String tableName(String collName) {
    // Without an order calculation, eight empty columns are returned so the row still has the
    // column count of the list.
    if ( getNachkalkulation()==null ) {
      return "|||||||";
    }
    // Builds eight pipe-separated columns: order number, personnel number, department, cost-centre
    // number and name, activity number, activity label, and cancellation mark. The last column is
    // empty unless the entry is cancelled.
    if (collName.equalsIgnoreCase("alleFertigungskosten")) {
      return getNachkalkulation().getAuftragsnummer()+"|"+getMitarbeiter().getPersNummer().toString()+"|"+getKostenstelle().getAbteilung().infoString()+"|"+
              getKostenstelle().getNummer().toString()+"|"+getKostenstelle().getName()+"|"+getTätigkeit().getNummer().toString()+
              "|"+getTätigkeit().infoStringNurBezeichnung() + "|" + getStorno()+"";
    }
    // Other collection names fall back to the inherited column text.
    return super.tableName(collName );
  }
}
