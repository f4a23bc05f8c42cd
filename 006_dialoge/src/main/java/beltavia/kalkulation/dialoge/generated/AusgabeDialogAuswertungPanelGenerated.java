/*
 * Builds a form panel where the user picks print or e-mail output, a print job, an e-mail address,
 * an output format, a text block and a currency, and moves those values in and out through a
 * ParameterHashtable. The parent-frame constructor sizes the panel and runs initComponents, which
 * creates every field and then calls fill. getFillDataDescription names what must be supplied to
 * populate the form. fillWith copies such a table into the fields, and getInput reads the fields
 * back into a new table shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsEMailField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class AusgabeDialogAuswertungPanelGenerated
extends MsPanel {
  // tag::ui[]
  protected MsRadioButton queryAusgabeart;
  protected MsRadioButton queryAusgabeart1;
  protected MsDropDownList druckjob;
  protected MsEMailField eMailadresse;
  protected MsDropDownList ausgabeformat;
  protected MsDropDownList textbaustein;
  /**
   * bearbeiten appears in neither data description nor in getInput, so it carries no value in or
   * out of the panel.
   */
  protected MsButton bearbeiten;
  protected MsDropDownList waehrung;
  // end::ui[]
  /**
   * Constructor
   */
  public AusgabeDialogAuswertungPanelGenerated() {} // constructor

  /**
   * Constructor with parent frame
   * @param parent MsFrame
   */
  public AusgabeDialogAuswertungPanelGenerated(MsFrame parent) {
    // The parent is assigned before initComponents runs, so it is already set while the fields are
    // created; the no-argument constructor alone leaves every field null.
    this();
    this.parent = parent;
    setInitialSize(396,240);    initComponents();
  } // AusgabeDialogAuswertungPanelGenerated

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    // Stand-alone preview that shows the panel inside a bare MsFrame.
    MsFrame frame = new MsFrame();
    AusgabeDialogAuswertungPanelGenerated thePanel = new AusgabeDialogAuswertungPanelGenerated(frame);
    System.out.println("Dummy: " + thePanel.toString());
    frame.addPanel(thePanel);
    frame.start();
  }

  // tag::initudf[]
  // end::initudf[]
  /**
   * Methode initComponents
   *
   */
  public void initComponents() {
    // With a null layout the helpers below place each component themselves, using the six column
    // widths set next (100, 150, then four of 100 pixels).
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[] {100,150,100,100,100,100});
    queryAusgabeart = newRadioButton("Druckausgabe");
    // This appendNextField is paired with the restorePosition after the second radio button; the
    // same pair brackets the bearbeiten button further down.
    appendNextField();    
    
    queryAusgabeart1 = newRadioButton("eMail Ausgabe");
    restorePosition();
    druckjob = newDropDownList("Druckjob");

    eMailadresse = newEMail("eMail Adresse");

    ausgabeformat = newDropDownList("Ausgabeformat");

    textbaustein = newDropDownList("Textbaustein");
    appendNextField();    
    
    bearbeiten = newButton("bearbeiten","action: not found");
    restorePosition();
    waehrung = newDropDownList("W\u00e4hrung");
        // fill runs last, once every field that fillWith and getInput use has been assigned.
        fill();
    // tag::initenduserdefined[]
    // end::initenduserdefined[]    
  } // initComponents

  /**
   * fill the required values into the objects fields and subpanels.
   *
   * @return data description for fill operation
   */
  public String[] getFillDataDescription() {
    // Entries alternate type name and field name, 22 strings giving 11 pairs; the four
    // NamedObjectIds pairs carry the choice lists for the drop-downs and have no field of their
    // own.
    return new String[] {
      "Boolean",
      "queryAusgabeart",
      "Boolean",
      "queryAusgabeart1",
      "NamedObjectId",
      "druckjob",
      "NamedObjectIds",
      "alleDruckjobs",
      "EMail",
      "eMailadresse",
      "NamedObjectId",
      "ausgabeformat",
      "NamedObjectIds",
      "alleAusgabeformate",
      "NamedObjectId",
      "textbaustein",
      "NamedObjectIds",
      "alleTextbausteineFuerAngebote",
      "NamedObjectId",
      "waehrung",
      "NamedObjectIds",
      "alleWaehrungen"
    };
  } // getFillDataDescription

  /**
   * data to Store
   * @return data fields of panels used as INPUT and OUTPUT.
   */
  public String[] getStoreDataDescription() {
    // Uses the same type/name pairing, but lists only the 7 values the user can change (14
    // strings) and leaves out the choice lists.
    return  new String[] {
      "Boolean",
      "queryAusgabeart",
      "Boolean",
      "queryAusgabeart1",
      "NamedObjectId",
      "druckjob",
      "EMail",
      "eMailadresse",
      "NamedObjectId",
      "ausgabeformat",
      "NamedObjectId",
      "textbaustein",
      "NamedObjectId",
      "waehrung"
    };
  } // getStoreDataDescription

  /**
   * setting the data from a ParameterHashtable into the objects fields and subpanels.
   *
   * @param data ParameterHashtable
   */
  public void fillWith(ParameterHashtable data) {
    queryAusgabeart.setValue(data.getBoolean("QueryAusgabeart"));
    queryAusgabeart1.setValue(data.getBoolean("QueryAusgabeart1"));
    // Each drop-down first receives its list of choices and only then its selected id.
    druckjob.contents(data.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(data.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(data.getEMail("EMailadresse"));
    ausgabeformat.contents(data.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(data.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(data.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue(data.getNamedObjectId("Textbaustein"));
    waehrung.contents(data.getNamedObjectIds("alleWaehrungen"));
    waehrung.setValue(data.getNamedObjectId("Waehrung"));
  } // fillWith

  /**
   *
   * @return ParameterHashtable
   */
  public ParameterHashtable getInput() {
    // The table is built from the store description, and each put below uses that description's
    // lower-case field name as its key.
    ParameterHashtable back = new ParameterHashtable(getStoreDataDescription());
    back.putBoolean("queryAusgabeart",queryAusgabeart.getValue());
    back.putBoolean("queryAusgabeart1",queryAusgabeart1.getValue());
    back.putNamedObjectId("druckjob", druckjob.getValue());
    back.putEMail("eMailadresse",eMailadresse.getValue());
    back.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
    back.putNamedObjectId("textbaustein", textbaustein.getValue());
    back.putNamedObjectId("waehrung", waehrung.getValue());
    return back;
  } // getInput

  // -----------------------------------------------------------------------------
  // user defined methods
  // -----------------------------------------------------------------------------
  // tag::userdefined[]
  // end::userdefined[]
  
} // class Panel
