/*
 * Supplies and stores the dialog data of a customer correction, which the code treats as an
 * Aussenbeziehung belonging to a production order. Callers name a dialog frame, and getNewDataFor,
 * getTheDataFor and storeTheDataFor dispatch on that name case-insensitively. They either call
 * this class's builders or hand the work to the production order. Unknown frames get the
 * superclass data, an empty table, or are ignored. Builders declare their keys as type/name pairs
 * in a ParameterHashtable and fill them from the relation, its order, process and group. Store
 * methods read the same keys back and end with updateDatabase.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.AbstractProzessGenerated;
import beltavia.produktion.komponente.generated.AussenbeziehungGenerated;
import beltavia.produktion.komponente.generated.KundenkorrekturGenerated;
import beltavia.produktion.komponente.generated.ProduktionGenerated;
import beltavia.produktion.komponente.generated.ProduktionsauftragGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsDate;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ParameterHashtable;

public class Kundenkorrektur extends KundenkorrekturGenerated {

  // ----------
  // Konstruktor / Initialisierung
  // ----------
  
  public Kundenkorrektur () {
    // innere statements
    super ();
    // hier kommt Ihr Code
    this.setIsGelöscht (false);
  }
  
  /**
   * Loads an existing object by its SQL id entirely through the generated superclass, so the
   * isGelöscht=false default of the no-arg constructor is not applied here.
   */
  public Kundenkorrektur (Integer sqlId) {
    super (sqlId); // das erledigt schon alles
  }

  /**
   * Chains to the no-arg constructor first, so isGelöscht is already false. The parent is set
   * before addObject, so getSqlParent returns it when the object is registered in the production
   * database.
   */
  public Kundenkorrektur (MsObject parent) {
    // innere statements
    this();
    // hier kommt Ihr Code
    this.setParent (parent);
    ((MsKomponentenObject)Produktion.getProduktion()).getDatabase().addObject (this);
    // Without an explicit date, the agreed date defaults to the current day (Tagesdatum) taken
    // from the production parameters.
    this.setVereinbarterTermin (((ProduktionGenerated)Produktion.getInstance()).getProduktionsParameter().getTagesdatum());
  }

  /**
   * Same registration order as the parent-only constructor. The given date and remark go straight
   * to the setters without any check, so nulls are stored as passed.
   */
  public Kundenkorrektur (MsObject parent, MsDate vereinbarterTermin, MsString bemerkung) {
    // innere statements
    this();
    // hier kommt Ihr Code
    this.setParent (parent);
    ((MsKomponentenObject)Produktion.getProduktion()).getDatabase().addObject (this);
    this.setVereinbarterTermin (vereinbarterTermin);
    this.setBemerkung (bemerkung);
  }

  /**
   * Builds an instance with the no-arg constructor only, so it has no parent and is not added to
   * any database. It then prints its toString.
   */
  public static void main (String[] args) {
    MsObject dummy = new Kundenkorrektur();
    System.out.println ("Dummy: " + dummy.toString());
  }

  // ----------
  // Anpassungen an MsObject

  /**
   * Standard SQL Parent
   */
  public MsObject getSqlParent () {
    // The SQL parent is always the object parent set in the constructor.
    return this.parent();
  }

  /**
   * Komponentenspezifischer Text
   */
  public String infoString () {
    // Adds nothing to the superclass text.
    return super.infoString();
  }


  // ----------
  // tableName

  public NamedObjectId asTableNamedObjectId () {
    // The label is the pipe-separated line from tableName. The id therefore shows changes to the
    // date, order, customer, title or status whenever it is rebuilt.
    return new NamedObjectId (this.tableName(), this.createSqlObjectId());
  }

  /**
   * Neue Kundenkorrektur anlegen
   */      
  public ParameterHashtable getNewDataFor (String frameName, ParameterHashtable parameter) {
    // Only two frame names are served; any other name yields an empty table rather than an error.
    MsSystem.println ("Kundenkorrektur - getNewDataFor: " + frameName);
    if (frameName.equalsIgnoreCase("KundenkorrekturdatenFrame")) {
      return this.getNewDataForKundenkorrekturdaten (parameter);
    }
    else if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")){
      // Creating a new relation is delegated to this relation's production order, with the frame
      // name and parameters passed on unchanged.
      return ((Aussenbeziehung)this).getProduktionsauftrag().getNewDataFor (frameName, parameter);
    }
    else {
      return new ParameterHashtable();
    }
  }
  
  /**
   * Neue Kundenkorrektur anlegen
   */      
  public ParameterHashtable getNewDataForKundenkorrekturdaten (ParameterHashtable parameter) {
    MsSystem.println ("Kundenkorrektur - getNewDataForKundenkorrekturdaten: ");
    // The "gruppe" entry must resolve to a Gruppe, otherwise the cast throws. It also must not be
    // null, because the group variant calls asNamedObjectId on it.
    Gruppe bezugsgruppe = (Gruppe)parameter.getTheObjectFromNamedObjectId ("gruppe");
    return this.getTheDataForKundenkorrekturdaten (bezugsgruppe);
  }

  /**
   * Daten für den angegebenen Dialog
   */
  public ParameterHashtable getTheDataFor (String frameName) {
    MsSystem.println ("Kundenkorrektur - getTheDataFor: " + frameName);
    if (frameName.equalsIgnoreCase("NetzplanBearbeitenFrame")) {
      // The network-plan dialog shows the whole production order, so its data comes from the
      // order, not from this correction.
      return ((Aussenbeziehung)this).getProduktionsauftrag().getTheDataForNetzplanBearbeiten();
    }
    else if (frameName.equalsIgnoreCase("KundenkorrekturdatenFrame")) {
      return this.getTheDataForKundenkorrekturdaten();
    }
    else if (frameName.equalsIgnoreCase("KundenkorrekturQuittierenFrame")) {
      return this.getTheDataForKundenkorrekturQuittieren();
    }
    else if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {  
      return this.getTheDataForAussenbeziehungLoeschen ();
    }
    else if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")){
      // Each call constructs a fresh Aussenbeziehung on this relation's order and returns that
      // object's data for the new-relation dialog.
      return (new Aussenbeziehung (this.getProduktionsauftrag())).getTheDataForNeueAussenbeziehung();
    }
    else {
      // Every frame not listed above is answered by the generated superclass.
      return super.getTheDataFor (frameName);
    }
  }
  
  /**
   * Daten für eine Aussenbeziehung löschen
   */
  public ParameterHashtable getTheDataForAussenbeziehungLoeschen() {
    MsSystem.println ("Kundenkorrektur - getTheDataForAussenbeziehungLoeschen: ");

    // The constructor array alternates a type and a key name, so these two pairs declare two
    // String keys.
    ParameterHashtable parameter = new ParameterHashtable (new String[] {
      "String", "aussenbeziehung",
      "String", "aussenbeziehungstermin"
    });
    parameter.putString ("aussenbeziehung", ((MsObject)this).getObjectId().getBezeichnung());
    // The agreed date is passed as text formatted by datumFormatter, not as a Datum entry.
    parameter.putString ("aussenbeziehungstermin", this.datumFormatter (((KundenkorrekturGenerated)this).getVereinbarterTermin()));
    return parameter;
  }
    
  /**
   * Daten für Dialog: 'Kundenkorrektur: Kundenkorrekturdatendialog'
   */
  public ParameterHashtable getTheDataForKundenkorrekturdaten() {
    MsSystem.println ("Kundenkorrektur - getTheDataForKundenkorrekturdaten: ");

    // Declares 15 keys. The group-specific variant below uses the same list without
    // queryQuittiert.
    ParameterHashtable parameter = new ParameterHashtable (new String[] {
      "String",        "kunde",
      "String",        "produktionsauftragsnummer",
      "String",        "produktionsauftragstitel",
      "String",        "produktionsauftragsstatus",
      "String",        "produktionsmenge",
      "Datum",         "kundenkorrekturTermin",
      "NamedObjectIds","alleBezugsgruppen",
      "NamedObjectId", "bezugsgruppeKundenkorrektur",
      "NamedObjectIds","alleProzesseDerBezugsgruppe",
      "NamedObjectId", "prozess",
      "Boolean",       "queryPosition",
      "Boolean",       "queryPosition1",
      "String",        "bemerkungen",
      "String",        "statusInfo",
      "Boolean",       "queryQuittiert"
      
    });

    // Exposes whether the current status counts as acknowledged, so the dialog can tell an
    // acknowledged correction from an open one.
    parameter.putBoolean ("queryQuittiert", ((AussenbeziehungGenerated)this).getStatus().queryQuittiert());
    parameter.putString ("kunde", ((Aussenbeziehung)this).getKundenName());
    parameter.putString ("produktionsauftragsnummer", ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getAuftragsnummer());
    parameter.putString ("produktionsauftragstitel", ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getTitel());
    parameter.putString ("produktionsauftragsstatus", ((Aussenbeziehung)this).getProduktionsauftrag().getStatusString());
    // Concatenating with "" turns the target quantity into a String, whatever type getSollMenge
    // returns.
    parameter.putString ("produktionsmenge", "" + ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getSollMenge());
    parameter.putDatum ("kundenkorrekturTermin", ((KundenkorrekturGenerated)this).getVereinbarterTermin());
    // The preset selection is only possible when both the process and its group exist. In that
    // case the group list and the process list are limited to that group, and both current values
    // are preselected.
    if (((AussenbeziehungGenerated)this).getProduktionsprozess()!=null && ((AbstractProzessGenerated)((AussenbeziehungGenerated)this).getProduktionsprozess()).getGruppe()!=null) {
      Gruppe bezugsgruppe = ((AbstractProzessGenerated)((AussenbeziehungGenerated)this).getProduktionsprozess()).getGruppe();
      parameter.putNamedObjectIds ("alleBezugsgruppen", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleGruppen()).asNamedObjectIds());
      parameter.putNamedObjectId ("bezugsgruppeKundenkorrektur", ((MsObject)bezugsgruppe).asNamedObjectId());
      parameter.putNamedObjectIds ("alleProzesseDerBezugsgruppe", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleProduktionsprozesse(bezugsgruppe)).asNamedObjectIds());
      parameter.putNamedObjectId ("prozess", ((MsObject)((AussenbeziehungGenerated)this).getProduktionsprozess()).asNamedObjectId());
    }
    else {
      // Without a process or group, each list and its paired selection key are written together
      // from the full collections. This covers all groups and all processes of the order, not just
      // one group's processes.
      parameter.putNamedObjectIdsAndId ("alleBezugsgruppen", "bezugsgruppeKundenkorrektur", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleGruppen()).asTableIds());
      parameter.putNamedObjectIdsAndId ("alleProzesseDerBezugsgruppe", "prozess", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleProduktionsprozesse()).asTableIds());
    }
    // queryPosition comes from QueryVorher and queryPosition1 from QueryDahinter.
    parameter.putBoolean ("queryPosition", ((AussenbeziehungGenerated)this).getQueryVorher());
    parameter.putBoolean ("queryPosition1", ((Aussenbeziehung)this).getQueryDahinter());
    parameter.putString ("bemerkungen", ((AussenbeziehungGenerated)this).getBemerkung());
    parameter.putString ("statusInfo", ((Aussenbeziehung)this).getStatusName());

    return parameter;
  }

  /**
   * Daten für Dialog: 'Kundenkorrektur: Kundenkorrekturdatendialog'
   */
  public ParameterHashtable getTheDataForKundenkorrekturdaten (Gruppe bezugsGruppe) {
    // Used when the user picks a group while creating the correction. The caller's group replaces
    // the process's group, and only that group's processes are offered. There is no null check on
    // bezugsGruppe.
    MsSystem.println ("Kundenkorrektur - getTheDataForKundenkorrekturdaten(gruppe): ");

    ParameterHashtable parameter = new ParameterHashtable (new String[] {
      "String",   "kunde",
      "String",   "produktionsauftragsnummer",
      "String",   "produktionsauftragstitel",
      "String",   "produktionsauftragsstatus",
      "String",   "produktionsmenge",
      "Datum",    "kundenkorrekturTermin",
      "NamedObjectIds","alleBezugsgruppen",
      "NamedObjectId", "bezugsgruppeKundenkorrektur",
      "NamedObjectIds","alleProzesseDerBezugsgruppe",
      "NamedObjectId", "prozess",
      "Boolean",  "queryPosition",
      "Boolean",  "queryPosition1",
      "String",   "bemerkungen",
      "String",   "statusInfo"
    });

    parameter.putString ("kunde", ((Aussenbeziehung)this).getKundenName());
    parameter.putString ("produktionsauftragsnummer", ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getAuftragsnummer());
    parameter.putString ("produktionsauftragstitel", ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getTitel());
    parameter.putString ("produktionsauftragsstatus", ((Aussenbeziehung)this).getProduktionsauftrag().getStatusString());
    parameter.putString ("produktionsmenge", "" + ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getSollMenge());
    parameter.putDatum ("kundenkorrekturTermin", ((KundenkorrekturGenerated)this).getVereinbarterTermin());
    // All groups of the order stay selectable, while the selected group is fixed to the group
    // passed in.
    parameter.putNamedObjectIds ("alleBezugsgruppen", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleGruppen()).asTableIds());
    parameter.putNamedObjectId  ("bezugsgruppeKundenkorrektur", ((MsObject)bezugsGruppe).asNamedObjectId());
    parameter.putNamedObjectIdsAndId ("alleProzesseDerBezugsgruppe", "prozess", ((MsAbstractCollection)((Aussenbeziehung)this).getProduktionsauftrag().getAlleProduktionsprozesse (bezugsGruppe)).asTableIds());
    parameter.putBoolean ("queryPosition", ((AussenbeziehungGenerated)this).getQueryVorher());
    parameter.putBoolean ("queryPosition1", ((Aussenbeziehung)this).getQueryDahinter());
    parameter.putString ("bemerkungen", ((AussenbeziehungGenerated)this).getBemerkung());
    parameter.putString ("statusInfo", ((Aussenbeziehung)this).getStatusName());

    return parameter;
  }
  
  /**
   * Daten für Dialog: 'Kundenkorrektur: Kundenkorrektur quittieren'
   */
  public ParameterHashtable getTheDataForKundenkorrekturQuittieren() {
    MsSystem.println ("Kundenkorrektur - getTheDataForKundenkorrekturQuittieren");

    // Declares three keys: two display texts and one editable date.
    ParameterHashtable parameter = new ParameterHashtable (new String[] {
      "String", "aussenbeziehungsbezeichnung",
      "String", "vereinbarter_Kundenkorrekturtermin",
      "Datum",  "tatsaechlicherKundenkorrekturtermin"
    });
    
    parameter.putString ("aussenbeziehungsbezeichnung", ((MsObject)this).getObjectId().getBezeichnung()); 
    parameter.putString ("vereinbarter_Kundenkorrekturtermin", this.datumFormatter (((KundenkorrekturGenerated)this).getVereinbarterTermin())); 
    // The actual correction date is preset to today's production date. The dialog's value returns
    // under the same key to storeTheDataForKundenkorrekturQuittieren.
    MsDate korrekturdatum = ((ProduktionGenerated)Produktion.getInstance()).getProduktionsParameter().getTagesdatum();
    parameter.putDatum ("tatsaechlicherKundenkorrekturtermin", korrekturdatum);
    return parameter;
  }
    
  /**
   * Schreibt Daten für die aktuelle Kundenkorrektur
   */
  public void storeTheDataFor (String frameName, ParameterHashtable parameter) {
    MsSystem.println ("Kundenkorrektur - storeTheDataFor: " + frameName);
    // Separate if statements rather than else-if. Because the four names differ, at most one
    // branch runs, and an unknown name stores nothing.
    if (frameName.equalsIgnoreCase("KundenkorrekturdatenFrame")) {
      this.storeTheDataForKundenkorrekturdaten (parameter);
    }
    if (frameName.equalsIgnoreCase("KundenkorrekturQuittierenFrame")) {
      this.storeTheDataForKundenkorrekturQuittieren (parameter);
    }
    // Deleting uses the Aussenbeziehung logic that this correction shares.
    if (frameName.equalsIgnoreCase("AussenbeziehungLoeschenFrame")) {
      ((Aussenbeziehung)this).storeTheDataForAussenbeziehungLoeschen (parameter);
    }
    // A new relation is stored through the production order, not on this object.
    if (frameName.equalsIgnoreCase("NeueAussenbeziehungFrame")) {
      ((Aussenbeziehung)this).getProduktionsauftrag().storeTheDataForNeueAussenbeziehung (parameter);
    }
  }
  
  /**
   * Daten für Dialog: 'Kundenkorrekturdatendialog'
   */
  public void storeTheDataForKundenkorrekturdaten (ParameterHashtable parameter) {
    // Reads the keys written by getTheDataForKundenkorrekturdaten. The process is set before the
    // group, because the group is written onto the chosen process.
    MsSystem.println ("Kundenkorrektur - storeTheDataForKundenkorrekturdaten: ");

    ((KundenkorrekturGenerated)this).setVereinbarterTermin (parameter.getDatum ("kundenkorrekturTermin"));
    ((AussenbeziehungGenerated)this).setProduktionsprozess ((Produktionsprozess)parameter.getTheObjectFromNamedObjectId ("prozess"));
    // The selected group is assigned to the process object, not to this relation. When no process
    // was chosen, the group selection is dropped.
    if(((AussenbeziehungGenerated)this).getProduktionsprozess() != null) {
      ((AbstractProzessGenerated)((AussenbeziehungGenerated)this).getProduktionsprozess()).setGruppe((Gruppe)parameter.getTheObjectFromNamedObjectId("bezugsgruppeKundenkorrektur"));
    }
    ((AussenbeziehungGenerated)this).setQueryVorher (parameter.getBoolean ("queryPosition"));
    ((AussenbeziehungGenerated)this).setBemerkung (parameter.getString ("bemerkungen"));
    // Persists this correction only after all setters have run.
    this.updateDatabase();
  }
  
  /**
   * Daten für Dialog: 'Kundenkorrektur quittieren'
   */
  public void storeTheDataForKundenkorrekturQuittieren (ParameterHashtable parameter) {
    // Acknowledging stores the actual correction date from the dialog and switches the status to
    // the acknowledged status.
    MsSystem.println ("Kundenkorrektur - storeTheDataForKundenkorrekturQuittieren: ");

    ((KundenkorrekturGenerated)this).setKorrekturdatum (parameter.getDatum ("tatsaechlicherKundenkorrekturtermin"));
    ((AussenbeziehungGenerated)this).setStatus (Aussenbeziehungsstatus.getQuittiertenStatus());
    this.updateDatabase();
  }

  /**
   * Daten für Dialog: 'Neue Kundenkorrektur Datendialog'
   */
  public void storeTheDataForNeueAussenbeziehung (ParameterHashtable parameter) {
    // The new-relation dialog uses other key names: "aussenbeziehungstermin" for the date and
    // "queryPositionZumProcesNode" for the position flag. No group is set here.
    MsSystem.println ("Kundenkorrektur - storeTheDataForKundenkorrekturdaten: ");

    ((KundenkorrekturGenerated)this).setVereinbarterTermin (parameter.getDatum ("aussenbeziehungstermin"));
    ((AussenbeziehungGenerated)this).setProduktionsprozess ((Produktionsprozess)parameter.getTheObjectFromNamedObjectId ("prozess"));
    ((AussenbeziehungGenerated)this).setQueryVorher (parameter.getBoolean ("queryPositionZumProcesNode"));
    ((AussenbeziehungGenerated)this).setBemerkung (parameter.getString ("bemerkungen"));
    // Writes the new values to the database in one step after all setters.
    this.updateDatabase();
  }

  // //////////////////////////
  // String-Representationen
  // //////////////////////////


  /**
   * String-Representation (zur Ausgabe in einer Liste) wird in Tabelle verwendet
   */
  public String tableName() {
    // Joins five fields with "|": formatted agreed date, order number, customer name, order title
    // and status name. For example: date|number|customer|title|status.
    String nodeName =
      this.datumFormatter (((KundenkorrekturGenerated)this).getVereinbarterTermin()) + "|" +
      ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getAuftragsnummer() + "|" +
      ((Aussenbeziehung)this).getKundenName() + "|" +
      ((ProduktionsauftragGenerated)((Aussenbeziehung)this).getProduktionsauftrag()).getTitel() + "|" +
      ((Aussenbeziehung)this).getStatusName();
    return nodeName;
  }

  // //////////////////////////
  // Methoden ggfl. organisieren

  public boolean    isGelöscht               () { return ((KundenkorrekturGenerated)this).getIsGelöscht().get(); }

  /**
   * The relation's date is the agreed date (VereinbarterTermin), not the Korrekturdatum set on
   * acknowledgement.
   */
  public MsDate       getTermin                () { return ((KundenkorrekturGenerated)this).getVereinbarterTermin(); }
  /**
   * The date kind is the customer-correction entry of the production's date kinds.
   */
  public TerminArt    getTerminArt             () { return Produktion.getProduktion().getTerminArten().getKundenkorrektur(); }

  public String getNodeName () {
    // The node name is the name of the process this relation belongs to, prefixed with "KO: ".
    return ("KO: " +((AbstractProduktionsObject)((Aussenbeziehung)this).getAbstractProzess()).getNodeName());
  }
}
