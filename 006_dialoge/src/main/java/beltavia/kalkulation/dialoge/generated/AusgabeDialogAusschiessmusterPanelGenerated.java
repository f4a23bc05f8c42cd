/*
 * Holds the form of the Ausschiessmuster output dialog: the radio buttons queryAusgabeart and
 * queryAusgabeart1, the drop-down lists druckjob, ausgabeformat and textbaustein, an e-mail field,
 * and two integer fields for the Paginerung start values. Data comes in through fillWith, which
 * reads a ParameterHashtable, and goes out through getInput, which builds one from the store
 * description. initComponents creates the fields and calls fill last. Two update methods refresh
 * druckjob, eMailadresse and ausgabeformat from data the frame returns for the given radio button
 * key.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogAusschiessmusterPanelGenerated extends MsPanel {

  protected MsRadioButton queryAusgabeart;
  protected MsRadioButton queryAusgabeart1;
  protected MsDropDownList druckjob;
  protected MsEMailField eMailadresse;
  protected MsDropDownList ausgabeformat;
  protected MsDropDownList textbaustein;
  /**
   * bearbeiten is the one field without a value: neither description names it, and no fill or
   * input step reads it.
   */
  protected MsButton bearbeiten;
  /**
   * paginerungSeitenzahl and paginerungSeite are typed Integer in both descriptions and are left
   * out of the dependency updates.
   */
  protected IntTextField paginerungSeitenzahl;
  protected IntTextField paginerungSeite;

  public AusgabeDialogAusschiessmusterPanelGenerated() {
  }

  public AusgabeDialogAusschiessmusterPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    AusgabeDialogAusschiessmusterPanelGenerated dummy;
    dummy = new AusgabeDialogAusschiessmusterPanelGenerated(msFrame);
    System.out.println("Dummy: " + dummy.toString());
    msFrame.addPanel(dummy);
    msFrame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");
    // The six column widths add up to 650 pixels (100 + 150 + 4 × 100).
    setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
    queryAusgabeart = newRadioButton("Druckausgabe");
    appendNextField();
    queryAusgabeart1 = newRadioButton("eMail Ausgabe");
    restorePosition();
    druckjob = newDropDownList("Druckjob");
    eMailadresse = newEMail("eMail Adresse");
    ausgabeformat = newDropDownList("Ausgabeformat");
    textbaustein = newDropDownList("Textbaustein");
    // As with the first radio button, appendNextField and restorePosition enclose a single field,
    // here the bearbeiten button that follows textbaustein.
    appendNextField();
    bearbeiten = newButton("bearbeiten", "action: not found");
    restorePosition();
    paginerungSeitenzahl = newIntegerField("Paginerung beginnt mit Seitenzahl:");
    paginerungSeite = newIntegerField("Paginerung beginnt auf Seite:");
    // fill is the final step, after all nine fields have been assigned.
    fill();
  }

  /**
   * Pairs a type name with a key in 22 strings: the eight editable values plus the three option
   * lists alleDruckjobs, alleAusgabeformate and alleTextbausteineFuerAngebote.
   */
  public String[] getFillDataDescription() {
    return new String[] { "Boolean", "queryAusgabeart", "Boolean",
           "queryAusgabeart1", "NamedObjectId", "druckjob", "NamedObjectIds",
           "alleDruckjobs", "EMail", "eMailadresse", "NamedObjectId",
           "ausgabeformat", "NamedObjectIds", "alleAusgabeformate",
           "NamedObjectId", "textbaustein", "NamedObjectIds",
           "alleTextbausteineFuerAngebote", "Integer", "paginerungSeitenzahl",
           "Integer", "paginerungSeite" };
  }

  /**
   * Holds 16 strings in eight pairs. The option lists do not appear, so getInput writes back only
   * the eight field values.
   */
  public String[] getStoreDataDescription() {
    return new String[] { "Boolean", "queryAusgabeart", "Boolean",
           "queryAusgabeart1", "NamedObjectId", "druckjob", "EMail",
           "eMailadresse", "NamedObjectId", "ausgabeformat", "NamedObjectId",
           "textbaustein", "Integer", "paginerungSeitenzahl", "Integer",
           "paginerungSeite" };
  }

  /**
   * Each drop-down list gets its choices before its selection, and the two pagination integers are
   * set last.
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
    paginerungSeitenzahl.setValue(data.getInteger("PaginerungSeitenzahl"));
    paginerungSeite.setValue(data.getInteger("PaginerungSeite"));
  }

  /**
   * Every put uses the same key as the matching entry of the store description that created the
   * table, so adding a field means updating both.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
    data.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
    data.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
    data.putNamedObjectId("druckjob", druckjob.getValue());
    data.putEMail("eMailadresse", eMailadresse.getValue());
    data.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
    data.putNamedObjectId("textbaustein", textbaustein.getValue());
    data.putInteger("paginerungSeitenzahl", paginerungSeitenzahl.getValue());
    data.putInteger("paginerungSeite", paginerungSeite.getValue());
    return data;
  }

  /**
   * Requests new data from the frame for this panel and the key queryAusgabeart. It reloads
   * druckjob with its options, eMailadresse, and ausgabeformat with its options. textbaustein and
   * both pagination fields stay unchanged.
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
   * Performs the same refresh, keyed on queryAusgabeart1.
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
