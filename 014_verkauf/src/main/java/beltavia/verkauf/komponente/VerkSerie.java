package beltavia.verkauf.komponente;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSymbol;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.AlleMitarbeiter;
import beltavia.teamwork.komponente.generated.FirmaGenerated;
import beltavia.verkauf.komponente.generated.VerkSerieGenerated;

public class VerkSerie extends VerkSerieGenerated {
  protected int KEINE; //keine Periodizität
  protected int UNBESTIMMT;
  protected int MONATLICH;  
  public static final int DEFAULT = 13000;
  
  public VerkSerie()  {
    super();
  }

  public VerkSerie(Integer SorNrInt) {
    super(SorNrInt); 
  }

  public VerkSerie (MsObject pArent){
    this();//Konstruktor
    setParent(pArent);//Setze Parent
    MsSystem.getDatabase().addObject(this);//Diese Serie ist jetzt in der Datenbank verfügbar
    setSachbearbeiter(getAlleSachbearbeiter().first());//setze Sachbearbeiter auf den ersten Mitarbeiter der Firma
    //setze Periodizitaet auf Default-Wert
    setPeriodizität(Verkauf.getVerkauf().getPeriodizitäten().getAktive().get(1));
    //initialisiert Listen - Ansonsten sind diese "null":
    _termine=new VerkTermine(this);//Initialisierung der Liste für die Termine
    _positionen = new VerkPositionenEinerSerie(this);//Initialisierung der Liste für die Positionen
  } 

  public VerkSerie (Verkauf pArent, VerkAbstractAuftragsPosition kalkiPosition){
    // The parent must be set before the series is added to the database, and both must happen
    // before the lists are built, because the new date and the new position are created with this
    // series as their owner.
    this();//Konstruktor
    setParent(pArent);//Setze Parent auf Verkauf
    MsSystem.getDatabase().addObject(this);//Diese Serie ist jetzt in der Datenbank verfügbar
    setSachbearbeiter(getAlleSachbearbeiter().first());//setze Sachbearbeiter auf den ersten Mitarbeiter der Firma
    //setze Periodizitaet auf Default-Wert
    setPeriodizität(Verkauf.getVerkauf().getPeriodizitäten().get(1));    
    //initialisiert Listen - Ansonsten sind diese "null":
    _termine=new VerkTermine(this);
    // The date list is filled before the position list is created, so a series built here always
    // starts with one date and one position.
    createNewTermin();//Eine Serie muss mindestens einen Termin haben
    _positionen = new VerkPositionenEinerSerie(this);//Initialisierung der Liste für die Positionen
    createNewPosEinerSerie(kalkiPosition);//Fügt dieser Serie eine Position hinzu
  } 

  public void appendAsXmlTo(XmlElement xmlElement, String domainName) {
    if (isDefaultObject()) {
      return;
    } else {
      // The element is keyed by the object id, and the base attributes are written before the
      // series' own fields.
      XmlElement xmlElement1 = new XmlElement("Serie", createObjectId().toString()); 
      xmlElement.addXmlElement(xmlElement1);
      super.appendAsXmlTo(xmlElement1, domainName);
      xmlElement1.addXmlElement("Sachbearbeiter", getSachbearbeiter().objectName() + 
                                                  " - " + ((MsObject)getSachbearbeiter()).toString());
      xmlElement1.addXmlElement("Periodizitaet", ((MsSymbol)getPeriodizität()).toString());
      xmlElement1.addXmlElement("NaechsterTermin", getNächsterTermin().toString());
      ((AbstractVerkaufsObjects)getTermine()).appendAsXmlTo(xmlElement1, domainName, "Termine");   
      ((AbstractVerkaufsObjects)getPositionen()).appendAsXmlTo(xmlElement1, domainName, "Positionen");   
    };
  } 

  public ParameterHashtable createNewObject(String viewName, ParameterHashtable parameter) {//Von der Framemethode
    // In the dates frame, "new" appends a date to this series and returns the refreshed date
    // table.
    if (viewName.equals("AuftragspositionEigenschaftenSerieTermineFrame")) {//Füge dieser Serie einen weiteren Termin hinzu 
      ((MsAbstractCollection)getTermine()).add(new VerkTermin(this));
      return getTheDataForAuftragspositionEigenschaftenSerieTermine();
    } else {      
      return super.createNewObject(viewName, parameter);
    }
  }

  public VerkPositionEinerSerie createNewPosEinerSerie(){//Fügt dieser Liste eine neue Position hinzu
    ((MsAbstractCollection)getPositionen()).add(new VerkPositionEinerSerie(this));
    // Returns the last element, on the assumption that add appends at the end.
    return getPositionen().last();
  } 

  public VerkPositionEinerSerie createNewPosEinerSerie(VerkAbstractAuftragsPosition pAuftragsPosition){//Fügt diese Liste eine neue Position hinzu
    ((MsAbstractCollection)getPositionen()).add(new VerkPositionEinerSerie(this, pAuftragsPosition));
    return getPositionen().last();
  } 

  public VerkPositionEinerSerie createNewPosEinerSerie(VerkAbstractAuftragsPosition pAuftragsPosition, int pSeriePosition){//Fügt diese Liste eine neue Position an der gewünschten Seriepositionsnummer hinzu
    ((MsAbstractCollection)getPositionen()).add(new VerkPositionEinerSerie(this, pAuftragsPosition, pSeriePosition));
    return getPositionen().last();
  } 

  public VerkPositionEinerSerie createNewPosEinerSerie(VerkAuftragsPosition pAuftragsPosition){//Fügt diese Liste eine neue Position hinzu
    ((MsAbstractCollection)getPositionen()).add(new VerkPositionEinerSerie(this, pAuftragsPosition));
    return getPositionen().last();
  }

  public VerkPositionEinerSerie createNewPosEinerSerie(VerkSerie pSerie){//Fügt diese Liste eine neue Position hinzu
    ((MsAbstractCollection)getPositionen()).add(new VerkPositionEinerSerie(pSerie));
    return getPositionen().last();
  } 
  
  public VerkTermin createNewTermin(){//Fügt dieser Liste einen neuen Termin hinzu
    ((MsAbstractCollection)getTermine()).add(new VerkTermin(this)); 
    return getTermine().last();
  } 
  
  public VerkTermin createNewTermin(VerkAbstractAuftragsPosition pAuftragsPosition){//Fügt diese Liste einen neuen Termin hinzu
    ((MsAbstractCollection)getTermine()).add(new VerkTermin(this, pAuftragsPosition)); 
    return getTermine().last();
  }
  
  public ParameterHashtable deleteObject(String frameName, ObjectId objId) {//Vom Frame
    // A date deleted in the dates frame is also removed from the database before the base class
    // handles the frame deletion.
    if (frameName.equals("AuftragspositionEigenschaftenSerieTermineFrame")) { 
      //Entferne diesen Termin aus der Datenbank
      VerkTermin verkTermin = (VerkTermin)((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(objId);
      ((MsAbstractCollection)getTermine()).removeFromDatabase(verkTermin);
    }
    return super.deleteObject(frameName, objId);
  }

  public AlleMitarbeiter getAlleSachbearbeiter(){//Gib alle Mitarbeiter der Firma
    return ((TwKomponentenObject)Verkauf.getVerkauf()).getFirma().getAlleMitarbeiter();
  }

  public VerkAuftragsPositionen getAuftragsPositionenOld() {
    VerkAuftragsPositionen eigeneAuftragsPositionen = new VerkAuftragsPositionen();
    if (isDefaultObject()) {
      return eigeneAuftragsPositionen;
    };
    // Collects the wrapped order positions of every series entry, including deleted ones.
    for (int x=0;x<((MsAbstractCollection)getPositionen()).size();x++) {
      ((MsAbstractCollection)eigeneAuftragsPositionen).add(
        getPositionen().get(x).getPosition());
    };
    return eigeneAuftragsPositionen;
  }

  /**
   * With an undetermined turnus no proposals are made. Without a turnus the proposals come from
   * the explicit dates, otherwise from stepping the turnus.
   */
  public VerkAuftragsvorschlue4ge getAuftragsvorschläge(){
    if (isUnbestimmt()) {//Bei unbestimmter Periodizität gibt es keine Vorschläge
      VerkAuftragsvorschlue4ge auftragsvorschlue4ge = new VerkAuftragsvorschlue4ge();
      return auftragsvorschlue4ge;
    };    
    if (isKeinePeriodizität()) {
      return getTermine().getAuftragsvoschläge(getLastPosition()); //Vorschläge aus den einzelnen Terminen
    } else {//Vorschläge aus der Periodizität
      return getAuftragsvoschlägeForPeriodizitäten();
    }
  }

  public VerkAuftragsvorschlue4ge getAuftragsvoschlägeForPeriodizitäten(){
    VerkAuftragsvorschlue4ge auftragsvorschlue4ge = new VerkAuftragsvorschlue4ge();
    getNamedObjectId();
    // The first candidate is the first turnus date strictly after the date of the last non-deleted
    // position. Dates already covered by that position are not proposed again.
    MsDate termin = getNächsterTerminAfter(getLastPosition().getDatum());
    MsDate heute = Verkauf.getVerkauf().getTagesDatum();
    int tag = (getNächsterTermin().isEmpty() ? termin : getNächsterTermin()).getDate();
    // Each pass adds one proposal and then advances the date, so every due date up to and
    // including today yields exactly one proposal. If the start date is already after today, the
    // result is empty.
    while (termin.beforeOrEquals(heute)) {//bis zum heutigem Tag vorziehen      
      if (isMonatlich()) {
        auftragsvorschlue4ge.newItem(getLastPosition(), termin);//Dies bezieht sich auf ein bestimmtes Objekt
        termin = addMonat(termin, tag);//erhöhe Termin um einen Monat
      } else {//Wenn nicht monatlich, dann handelt es sich ausschließlich um Tagestermine
        auftragsvorschlue4ge.newItem(getLastPosition(), termin);//Dies bezieht sich auf ein bestimmtes Objekt
        termin = termin.add(getPeriodizität().getTage().get());//erhöhe Termin um Periodizitaet
      };
    };
    return auftragsvorschlue4ge;
  }

  public VerkAbstractAuftragsPosition getLastPosition(){//Sochen nach dem höchsten Positionsnummer und der liefere diese zurück
    // An empty series yields a fresh position rather than null, so callers can read its date
    // without a null check.
    if (((MsAbstractCollection)getPositionen()).isEmpty()) {
      return new VerkAuftragsPosition();
    };
    int k = 0;
    VerkPositionEinerSerie lastposition = getPositionen().last();
    // Only a strictly higher serial position of a position that is not deleted replaces the
    // candidate. If every position is deleted, the last element of the list is returned.
    for (int i=0;i<((MsAbstractCollection)getPositionen()).size();i++) {//Suche die Position mit der hoechsten Seriennummer
      int j = getPositionen().get(i).getSerienPosition().get();
      if (k < j) {
        if (!getPositionen().get(i).getPosition().getIsGelöscht().get()) {//nur nichtgelöschte zaehlen!
          k = j;
          lastposition = getPositionen().get(i);
        };        
      }
    };
    return lastposition.getPosition();
  }
  
  public MsDate getNächsterTerminAfter(MsDate pDate){//Liefere MsDate, das nach dem Parameter liegt 
    MsDate datum = getNächsterTermin();
    // With no stored next date there is nothing to step from, so the reference date itself is the
    // result.
    if (datum.isEmpty()) return pDate;//Wenn es kein Termin gibt, dann wird einfach pDate genommen
    // Steps forward one period at a time until the date is strictly after pDate. With a monthly
    // turnus the step is one calendar month, so the day of the month is kept.
    int tag = datum.getDate();
    while (datum.beforeOrEquals(pDate)) {
      if (isMonatlich()) {
        datum = addMonat(datum, tag);
      } else {//nicht monatlich - Tagestermine
        datum = datum.add(getPeriodizität().getTage().get());
      };
    };
    return datum;
  }

  public MsDate getNächsterTerminBefor(MsDate pDate){//Gibt den ersten Termin zurück, der nicht vor dem Parameterdatum liegt
    MsDate datum = getNächsterTermin();
    if (datum.isEmpty()) return pDate;//Wenn es kein Termin gibt, dann wird einfach pDate genommen
    // Unlike getNächsterTerminAfter, a date equal to pDate stops the loop. A turnus date that
    // falls on today is returned as today.
    int tag = datum.getDate();
    while (datum.before(pDate)) {
      if (isMonatlich()) {
        datum = addMonat(datum, tag);
      } else {//nicht monatlich - Tagestermine
        datum = datum.add(getPeriodizität().getTage().get());
      };
    };
    return datum;
  }
  
  private MsDate addMonat(MsDate pDatum, int pTag) {//Gleicher Tag im Folgemonat, höchstens dessen letzter Tag
    MsDate ersterTag = MsDate.lastDayOfMonth(pDatum).add(1);
    return ersterTag.add(Math.min(pTag, ersterTag.getDaysOfMonth()) - 1);
  }

  public String getNaechsterProduktionstermin() {//Für Anzeigezweck im Frame
    if (isUnbestimmt()) return "";
    if (isKeinePeriodizität()) {
      // With no periodicity the date comes from the explicit dates, and an empty date list shows
      // as an empty string.
      if (((MsAbstractCollection)getTermine()).isEmpty())return "";
      return getTermine().getNaechsterProduktionsterminAfter(getLastPosition());
    };
    // For a periodic series the next production date is the first turnus date on or after today.
    return getNächsterTerminBefor(Verkauf.getVerkauf().getTagesDatum()).toString();
  }

  public String getPeriodizitätIfNichtDefaultAsString() {
    if (queryKeinePeriodizität()) {
      return "";
    } else {
      return ((MsSymbol)getPeriodizität()).getString().get();
    }
  }

  public String getPeriodizitätOderNächsterTerminAsString(){
    if (isDefaultObject() && queryKeinePeriodizität()) {
      return "";
    } else {
      return ((MsSymbol)getPeriodizität()).getString().get();
    }
  }

  /**
   * Sorts the stored list in place, so later index access on the positions sees the sorted order.
   */
  public VerkPositionenEinerSerie getPositionenSorted(){//Sortiere nach SerienPosition
    VerkPositionenEinerSerie positionenEinerSerie = getPositionen();
    ((MsAbstractCollection)positionenEinerSerie).sort();
    return positionenEinerSerie;
  }

  /**
   * Sorts the stored list in place.
   */
  public VerkTermine getTermineSorted(){//Sortiere nach Datum
    VerkTermine verkTermine = getTermine();
    ((MsAbstractCollection)verkTermine).sort();
    return verkTermine;
  }
  
  public ParameterHashtable getTheDataFor(String frameName) {//Liefert die Daten für den jeweiligen Frame
    if (frameName.equals("VerkaufAuswahlWiederholauftraegeWiederholserieFrame")) {
      return getTheDataForVerkaufAuswahlWiederholauftraegeWiederholserie();
    } else if (frameName.equals("VerkaufPeriodizitaetBearbeitenFrame")) {
      return getTheDataForVerkaufPeriodizitaetBearbeiten();
    } else if (frameName.equals("AuftragspositionEigenschaftenSerieTermineFrame")) {
      return getTheDataForAuftragspositionEigenschaftenSerieTermine();
    } else {
      return super.getTheDataFor(frameName);
    }
  }

  public ParameterHashtable getTheDataForAuftragspositionEigenschaftenSerieninformation() {
    ParameterHashtable parameterHashtable = new ParameterHashtable(
      new String[] {
      "NamedObjectIds",
      "alleAuftragspositionenDerSerie",
      "NamedObjectId",
      "auftragspositionenDerSerie",
      "Boolean", "queryPeriodizitaet",
      "Boolean", "queryPeriodizitaet1",
      "String", "naechsterTurnustermin",
      "String", "naechsterProduktionstermin",
      "ObjectId", "SerieObjectID"
      });
    parameterHashtable.putNamedObjectIdsAndId("alleAuftragspositionenDerSerie", "auftragspositionenDerSerie", ((MsAbstractCollection)getPositionenSorted()).asTableIds("EigenschaftenSerieninformation")); // "TableIds" dient hier um eine Tabellenanzeige für diese Positionen zu erzeugen
    parameterHashtable.putBoolean("queryPeriodizitaet", queryKeinePeriodizität());
    parameterHashtable.putBoolean("queryPeriodizitaet1", !queryKeinePeriodizität());
    parameterHashtable.putString("naechsterTurnustermin", ((MsSymbol)getPeriodizität()).toString());
    // This second put writes to the same key as the line above, so the turnus text including the
    // monthly day is what the frame receives.
    parameterHashtable.putString("naechsterTurnustermin", getTurnusAsString());
    parameterHashtable.putString("naechsterProduktionstermin", getNaechsterProduktionstermin());
    parameterHashtable.putObjectId("SerieObjectID", getObjectId());
    return parameterHashtable;
  }

  public ParameterHashtable getTheDataForAuftragspositionEigenschaftenSerieTermine(){
    ParameterHashtable parameterHashtable = new ParameterHashtable(
      new String[] {
      "NamedObjectIds",
      "auftragsposTermine",
      "NamedObjectId",
      "auftragsposTermin"
      });
    parameterHashtable.putNamedObjectIdsAndId("auftragsposTermine", "auftragsposTermin", ((MsAbstractCollection)getTermine()).asTableIds());
    return parameterHashtable;
  }
  
  public ParameterHashtable getTheDataForVerkaufAuswahlWiederholauftraegeWiederholserie() {
      //Anzeige Serie eines Wiederholauftrags im Frame
    ParameterHashtable parameterHashtable = new ParameterHashtable(
        new String[] {
        "NamedObjectId",
        "wiederholauftragspositionen",
        "NamedObjectIds",
        "alleWiederholauftragspositionen",
        "String",
        "periodizitaet",
        "String",
        "naechsterProduktionstermin"
        });
    parameterHashtable.putNamedObjectIdsAndId("alleWiederholauftragspositionen", "wiederholauftragspositionen", ((MsAbstractCollection)getPositionenSorted()).asTableIds("Wiederholaufträge")); // TableIds für die Tabelle im Frame
    parameterHashtable.putString("periodizitaet", ((MsSymbol)getPeriodizität()).getString());
    parameterHashtable.putString("naechsterProduktionstermin", getNaechsterProduktionstermin());
    return parameterHashtable;
  }

  public ParameterHashtable getTheDataForVerkaufPeriodizitaetBearbeiten(){
    return getTheDataForVerkaufPeriodizitaetBearbeiten((VerkPeriodizitue4t)getPeriodizität());
  }

  public ParameterHashtable getTheDataForVerkaufPeriodizitaetBearbeiten(VerkPeriodizitue4t periodizität){//Frame
    ParameterHashtable parameterHashtable = new ParameterHashtable(
      new String[] {
      "NamedObjectIds",
      "alleTurni",
      "NamedObjectId",
      "turnus",
      "Datum",
      "starttermin"
      });
    // The choice list holds only the active turni, and the selected entry is set from the given
    // periodicity afterwards.
    parameterHashtable.putNamedObjectIdsAndId("alleTurni", "turnus", ((MsAbstractCollection)Verkauf.getVerkauf().getPeriodizitäten().getAktive()).asNamedObjectIds());
    parameterHashtable.putNamedObjectIds("alleTurni", ((MsAbstractCollection)Verkauf.getVerkauf().getPeriodizitäten().getAktive()).asNamedObjectIds());
    parameterHashtable.putNamedObjectId("turnus", ((MsObject)periodizität).asNamedObjectId());
    // An undetermined turnus gets a fresh date as its start date before the frame shows it. This
    // read therefore changes the stored next date.
    if (isUnbestimmt())//Wenn UNBESTIMMT, dann setze ein neues Datum
      setNächsterTermin(new MsDate());
    parameterHashtable.putDatum("starttermin", getNächsterTermin());
    return parameterHashtable;
  }

  public String getTurnusAsString() {
    if (isMonatlich()) {
      // Monthly turni also show the day of the month of the next due date, counted from today.
      return ((MsSymbol)getPeriodizität()).toString() + " zum " + 
             getNächsterTerminBefor(Verkauf.getVerkauf().getTagesDatum()).getDate() + ".";
    } else {
      return ((MsSymbol)getPeriodizität()).toString();
    }
  }

  public VerkAbstractAuftragsPosition getVorgänger(VerkAbstractAuftragsPosition verkAuftragsPosition){//Suche nach dem Vorgänger dieser Position
    int k = 0;
    VerkPositionEinerSerie verkPositionEinerSerie = getPositionen().first();
    // Keeps the highest serial position that is still below the serial position of the given
    // position. If none is lower, the first list element is returned.
    for (int i=0;i<((MsAbstractCollection)getPositionen()).size();i++) {//Suche Position mit der hoechsten SerienPosition, allerdings die unterhalb der ParameterPosition ist
      int j = getPositionen().get(i).getSerienPosition().get();
      if ((k < j)&(j < searchAuftragsPosition(verkAuftragsPosition).getSerienPosition().get())) {
        k = j;
        verkPositionEinerSerie = getPositionen().get(i);
      }
    };
    return verkPositionEinerSerie.getPosition();
  }

  public String infoString(){
    return super.infoString();
  }

  /**
   * The series with id DEFAULT is the default object. It is never written to XML and it has no
   * order positions.
   */
  public boolean isDefaultObject() {
    if (getIdAsInt() == DEFAULT) {
      return true;
    } else {
      return false;
    }
  }  
  
  /**
   * A turnus id of 1 means no periodicity, 2 means undetermined and 3 means monthly. Every other
   * id is stepped by its number of days.
   */
  public boolean isKeinePeriodizität() {
    if (getPeriodizität().getIdAsInt() == 1) {
      return true;
    } else {
      return false;
    }
  }

  public boolean isMonatlich() {
    if (getPeriodizität().getIdAsInt() == 3) {
      return true;
    } else {
      return false;
    }
  }
  
  public boolean isUnbestimmt() {
    if (getPeriodizität().getIdAsInt() == 2) {
      return true;
    } else {
      return false;
    }
  }

  public MsIvars ivarsNew(){
    MsIvars iVars = super.ivars();
    
    iVars.exchange("beltavia.verkauf.komponente.VerkAuftragsPositionenUsed", "positionen");
    return iVars;
  }

  public void loadAll(){
    getPeriodizität().loadAll();
    ((MsAbstractCollection)getTermine()).loadAll();
    ((MsAbstractCollection)getPositionen()).loadAll();
 }

  public static void main(String[] args) {//Fuer Austestzwecke
    MsObject dummy = new VerkSerie();
    System.out.println("Dummy: " + dummy.toString());
  }
  
  void newMethod(){

  }
  
  /**
   * Both "none" and "undetermined" count as having no turnus for the frame.
   */
  public boolean queryKeinePeriodizität(){//Dient für den Frame
    if (isKeinePeriodizität() || isUnbestimmt()) {
      return true;
    } else {
      return false;
    }
  }

  public boolean queryVorgängerIsTrue(VerkAbstractAuftragsPosition gegeben){//Sucht die Position in den Positionen dieser Serie
    return getPositionen().searchAuftragsPosition(gegeben);
  }
  
  public boolean queryVorgängerIsTrue_OLD(VerkAbstractAuftragsPosition gegeben){//Ist diese Position die erste der Serie
    if (getPositionen().first().getPosition().equals(gegeben)) {
      return true;
    } else {
      return false;
    } 
  }

  public boolean queryVorgängerOLD(){//Gibt es einen Vorgänger?
    if (((MsAbstractCollection)getPositionen()).size()>1) {
      return true;
    } else {
      return false;
    }    
  }

  /**
   * The series repeats unless the interrupt flag is set.
   */
  public boolean queryWiederholen(){
    return !getQueryUnterbrechen().get();
  }

  public VerkPositionEinerSerie searchAuftragsPosition(VerkAbstractAuftragsPosition sucheVerkAuftragsPosition){
    for (int i =0; i<((MsAbstractCollection)getPositionen()).size(); i++) {//Für alle Positionen
      // Matches by equals on the wrapped position. When nothing matches, this falls back to the
      // first element, so a caller cannot tell a miss from a hit on the first position.
      if (getPositionen().get(i).getPosition().equals(sucheVerkAuftragsPosition)) {
        return getPositionen().get(i);
      };
    };
    return getPositionen().first();//sonst die erste Position
  }

  public void setParameterOfImport(VerkAbstractAuftragsPosition verkAuftragsPos, int pSeriePos){//Wird beim Importieren verwendet
    // Follows the same order as the constructor with a parent. The first date is already tied to
    // the imported position, and the position keeps the serial number it had in the import.
    setParent(Verkauf.getVerkauf());//Setze Parent auf Verkauf
    MsSystem.getDatabase().addObject(this);//Diese Serie ist jetzt in der Datenbank verfügbar
    setSachbearbeiter(((FirmaGenerated)((TwKomponentenObject)Verkauf.getVerkauf()).getFirma()).getMitarbeiter().get(0));//setze Sachbearbeiter auf den ersten Mitarbeiter der Firma
    //setze Periodizitaet auf Default-Wert
    setPeriodizität(Verkauf.getVerkauf().getPeriodizitäten().get(1));
    //initialisiert Listen - Ansonsten sind diese "null":
    _termine=new VerkTermine(this);
    createNewTermin(verkAuftragsPos);//Eine Serie muss mindestens einen Termin haben
    _positionen = new VerkPositionenEinerSerie(this);//Initialisierung der Liste für die Positionen
    createNewPosEinerSerie(verkAuftragsPos, pSeriePos);//Fügt dieser Serie eine Position hinzu
  }
  
  public void storeTheDataFor(String nameOfFrame, ParameterHashtable parameterHashtable){
    MsSystem.println("VerkSerie storeTheData: " + nameOfFrame);
    if (nameOfFrame.equals("VerkaufPeriodizitaetBearbeitenFrame")) {
        storeTheDataForVerkaufPeriodizitaetBearbeiten(parameterHashtable);
    } else {
      super.storeTheDataFor(nameOfFrame, parameterHashtable);
    }
  } 

  public void storeTheDataForAuftragspositionEigenschaftenSerieninformation(ParameterHashtable parameterHashtable){//Vom Frame in dem die Serie bearbeitet wurde
    // When the frame flag is set, the series switches to no periodicity. Otherwise the current
    // turnus is kept.
    if (parameterHashtable.getBoolean("queryPeriodizitaet").get()) {//Wenn keine Periodizität gewählt wurde
      setPeriodizität(Verkauf.getVerkauf().getPeriodizitäten().getKeinePeriodizität());//Setze den Turnus auf keine Periodizität
    } else {
      setPeriodizität(getPeriodizität());//Turnus bleibt unverändert
    };
    updateDatabase();
  } 

  public void storeTheDataForVerkaufPeriodizitaetBearbeiten(ParameterHashtable parameterHashtable){
    // Turnus and start date are both taken from the frame and committed in a single update.
    setPeriodizität((VerkPeriodizitue4t)parameterHashtable.getTheObjectFromNamedObjectId("turnus"));
    setNächsterTermin(parameterHashtable.getDatum("starttermin"));
    updateAndCommit();
  }
}
