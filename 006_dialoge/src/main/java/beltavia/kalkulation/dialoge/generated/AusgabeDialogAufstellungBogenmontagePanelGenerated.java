/*
 * Holds the form of the Bogenmontage output dialog: the radio buttons queryAusgabeart and
 * queryAusgabeart1, an e-mail field and the drop-down lists druckjob, ausgabeformat, textbaustein
 * and bogengruppen. initComponents builds the fields and ends with fill. fillWith loads choices
 * and selections from a ParameterHashtable, and getInput packs the current values into a new one.
 * Two description arrays give the type and key of each value read and written, and the update
 * methods reload part of the form from data the frame returns for a named key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogAufstellungBogenmontagePanelGenerated extends MsPanel {

  protected MsRadioButton queryAusgabeart;
  protected MsRadioButton queryAusgabeart1;
  protected MsDropDownList druckjob;
  protected MsEMailField eMailadresse;
  protected MsDropDownList ausgabeformat;
  protected MsDropDownList textbaustein;
  /**
   * The bearbeiten button holds no value: it appears in neither description, and fillWith and
   * getInput never touch it.
   */
  protected MsButton bearbeiten;
  protected MsDropDownList bogengruppen;

  public AusgabeDialogAufstellungBogenmontagePanelGenerated() {
  }

  public AusgabeDialogAufstellungBogenmontagePanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    AusgabeDialogAufstellungBogenmontagePanelGenerated dummy;
    dummy = new AusgabeDialogAufstellungBogenmontagePanelGenerated(msFrame);
    System.out.println("Dummy: " + dummy.toString());
    msFrame.addPanel(dummy);
    msFrame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
    queryAusgabeart = newRadioButton("Druckausgabe");
    // appendNextField before the second radio button and restorePosition after it enclose that one
    // field. The same pair encloses the bearbeiten button after textbaustein.
    appendNextField();
    queryAusgabeart1 = newRadioButton("eMail Ausgabe");
    restorePosition();
    druckjob = newDropDownList("Druckjob");
    eMailadresse = newEMail("eMail Adresse");
    ausgabeformat = newDropDownList("Ausgabeformat");
    textbaustein = newDropDownList("Textbaustein");
    appendNextField();
    bearbeiten = newButton("bearbeiten", "action: not found");
    restorePosition();
    bogengruppen = newDropDownList("Bogengruppen");
    fill();
  }

  /**
   * Alternates a type name with a key, 11 pairs in 22 strings. Besides the seven editable values
   * it lists the four option sets alleDruckjobs, alleAusgabeformate, alleTextbausteineFuerAngebote
   * and alleBogengruppen, which supply the drop-down choices.
   */
  public String[] getFillDataDescription() {
    return new String[] { "Boolean", "queryAusgabeart", "Boolean",
           "queryAusgabeart1", "NamedObjectId", "druckjob", "NamedObjectIds",
           "alleDruckjobs", "EMail", "eMailadresse", "NamedObjectId",
           "ausgabeformat", "NamedObjectIds", "alleAusgabeformate",
           "NamedObjectId", "textbaustein", "NamedObjectIds",
           "alleTextbausteineFuerAngebote", "NamedObjectId", "bogengruppen",
           "NamedObjectIds", "alleBogengruppen" };
  }

  /**
   * Uses the same type-and-key layout but holds only the seven edited values, 14 strings. The four
   * option lists are read in but never written back.
   */
  public String[] getStoreDataDescription() {
    return new String[] { "Boolean", "queryAusgabeart", "Boolean",
           "queryAusgabeart1", "NamedObjectId", "druckjob", "EMail",
           "eMailadresse", "NamedObjectId", "ausgabeformat", "NamedObjectId",
           "textbaustein", "NamedObjectId", "bogengruppen" };
  }

  /**
   * Each drop-down list receives its choices through contents before setValue picks the selection,
   * so the selection is set after the list it belongs to is in place.
   */
  public void fillWith(ParameterHashtable data) {
    queryAusgabeart.setValue(data.getBoolean("QueryAusgabeart"));
    queryAusgabeart1.setValue(data.getBoolean("QueryAusgabeart1"));
    druckjob.contents(data.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(data.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(data.getEMail("EMailadresse"));
    ausgabeformat.contents(data.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(data.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(data.getNamedObjectIds(
                              "alleTextbausteineFuerAngebote"));
    textbaustein.setValue(data.getNamedObjectId("Textbaustein"));
    bogengruppen.contents(data.getNamedObjectIds("alleBogengruppen"));
    bogengruppen.setValue(data.getNamedObjectId("Bogengruppen"));
  }

  /**
   * The table is created from the store description and then filled with the same lowercase keys
   * that description lists. A field added to the form needs an entry in both places.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
    data.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
    data.putNamedObjectId("druckjob", druckjob.getValue());
    data.putEMail("eMailadresse", eMailadresse.getValue());
    data.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
    data.putNamedObjectId("textbaustein", textbaustein.getValue());
    data.putNamedObjectId("bogengruppen", bogengruppen.getValue());
    return data;
  }

  /**
   * Asks the frame for new data for this panel and the key queryAusgabeart. It then reloads
   * druckjob with its options, eMailadresse, and ausgabeformat with its options. textbaustein and
   * bogengruppen keep their current state.
   */
  public void updateQueryAusgabeartDependencies() {
    ParameterHashtable dependentData = getFrame().getNewData(this,
                                                             "queryAusgabeart");
    druckjob.contents(dependentData.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(dependentData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(dependentData.getEMail("EMailadresse"));
    ausgabeformat.contents(dependentData.getNamedObjectIds(
                               "alleAusgabeformate"));
    ausgabeformat.setValue(dependentData.getNamedObjectId("Ausgabeformat"));
  }

  /**
   * Works like the method above, except that it passes the key queryAusgabeart1 to getNewData.
   */
  public void updateQueryAusgabeart1Dependencies() {
    ParameterHashtable dependentData = getFrame().getNewData(this,
                                                             "queryAusgabeart1");
    druckjob.contents(dependentData.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(dependentData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(dependentData.getEMail("EMailadresse"));
    ausgabeformat.contents(dependentData.getNamedObjectIds(
                               "alleAusgabeformate"));
    ausgabeformat.setValue(dependentData.getNamedObjectId("Ausgabeformat"));
  }
}
