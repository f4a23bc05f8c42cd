/*
 * Builds the form panel for choosing print or e-mail output, print job, e-mail address, output
 * format and text block, plus two integer fields for page numbering. It exchanges these values
 * with a ParameterHashtable. The parent-frame constructor sizes the panel and runs initComponents,
 * which creates the fields and ends with fill. fillWith loads a table into the fields, and
 * getInput returns the user's values in a table shaped by getStoreDataDescription. Two extra
 * methods ask the frame for fresh data keyed by a radio-button name and reload the print job,
 * e-mail and format fields from it.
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

public class AusgabeDialogFalzbogenaufstellungPanelGenerated
    extends MsPanel {
  // tag::ui[]
  protected MsRadioButton queryAusgabeart;
  protected MsRadioButton queryAusgabeart1;
  protected MsDropDownList druckjob;
  protected MsEMailField eMailadresse;
  protected MsDropDownList ausgabeformat;
  protected MsDropDownList textbaustein;
  /**
   * bearbeiten is not listed in either data description and is not read by getInput.
   */
  protected MsButton bearbeiten;
  protected IntTextField paginerungSeitenzahl;
  protected IntTextField paginerungSeite;
  // end::ui[]
  /**
   * Constructor
   */
  public AusgabeDialogFalzbogenaufstellungPanelGenerated() {} // constructor

  /**
   * Constructor with parent frame
   * @param parent MsFrame
   */
  public AusgabeDialogFalzbogenaufstellungPanelGenerated(MsFrame parent) {
    // The parent is set before initComponents, so it is available while fields are built; the
    // no-argument constructor alone creates no fields.
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  } // AusgabeDialogFalzbogenaufstellungPanelGenerated

  /**
   * main method
   * @param args String[]
   */
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    AusgabeDialogFalzbogenaufstellungPanelGenerated thePanel = new
        AusgabeDialogFalzbogenaufstellungPanelGenerated(frame);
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
    setLayout(null);
    newBorder("");
    // Null layout plus these six column widths (100, 150, then four of 100 pixels) drive where
    // each helper places its component.
    setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
    queryAusgabeart = newRadioButton("Druckausgabe");
    // This appendNextField is closed by the restorePosition after the second radio button;
    // bearbeiten is bracketed the same way.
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
    paginerungSeitenzahl = newIntegerField("Paginerung beginnt mit Seitenzahl:");

    paginerungSeite = newIntegerField("Paginerung beginnt auf Seite:");

    // fill is called only after all fields used by fillWith and getInput exist.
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
    // Type and name alternate, 22 strings giving 11 pairs; the three NamedObjectIds pairs are
    // choice lists with no field of their own.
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
        "Integer",
        "paginerungSeitenzahl",
        "Integer",
        "paginerungSeite"
    };
  } // getFillDataDescription

  /**
   * data to Store
   * @return data fields of panels used as INPUT and OUTPUT.
   */
  public String[] getStoreDataDescription() {
    // Lists only the 8 editable values (16 strings) and leaves out the choice lists, matching what
    // getInput writes.
    return new String[] {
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
        "Integer",
        "paginerungSeitenzahl",
        "Integer",
        "paginerungSeite"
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
    // Each drop-down receives its choice list before its selected id.
    druckjob.contents(data.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(data.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(data.getEMail("EMailadresse"));
    ausgabeformat.contents(data.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(data.getNamedObjectId("Ausgabeformat"));
    textbaustein.contents(data.getNamedObjectIds("alleTextbausteineFuerAngebote"));
    textbaustein.setValue(data.getNamedObjectId("Textbaustein"));
    // The integer fields take plain values and have no choice list.
    paginerungSeitenzahl.setValue(data.getInteger("PaginerungSeitenzahl"));
    paginerungSeite.setValue(data.getInteger("PaginerungSeite"));
  } // fillWith

  /**
   *
   * @return ParameterHashtable
   */
  public ParameterHashtable getInput() {
    // The table is created from the store description, and each put uses that description's
    // lower-case field name as its key.
    ParameterHashtable back = new ParameterHashtable(getStoreDataDescription());
    back.putBoolean("queryAusgabeart", queryAusgabeart.getValue());
    back.putBoolean("queryAusgabeart1", queryAusgabeart1.getValue());
    back.putNamedObjectId("druckjob", druckjob.getValue());
    back.putEMail("eMailadresse", eMailadresse.getValue());
    back.putNamedObjectId("ausgabeformat", ausgabeformat.getValue());
    back.putNamedObjectId("textbaustein", textbaustein.getValue());
    back.putInteger("paginerungSeitenzahl", paginerungSeitenzahl.getValue());
    back.putInteger("paginerungSeite", paginerungSeite.getValue());
    return back;
  } // getInput

  // -----------------------------------------------------------------------------
  // user defined methods
  // -----------------------------------------------------------------------------
  // tag::userdefined[]
  public void updateQueryAusgabeartDependencies() {
    // Requests new data for this panel from the frame, naming queryAusgabeart as the source. It
    // then reloads the print job and format lists with their selections, and the e-mail address.
    // textbaustein and both page fields keep their current values.
    ParameterHashtable newData = getFrame().getNewData(this,"queryAusgabeart");
    druckjob.contents(newData.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(newData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(newData.getEMail("EMailadresse"));
    ausgabeformat.contents(newData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(newData.getNamedObjectId("Ausgabeformat"));
  }

  public void updateQueryAusgabeart1Dependencies() {
    // Identical to the method above except for the field name passed to getNewData, so both radio
    // buttons refresh the same three fields.
    ParameterHashtable newData = getFrame().getNewData(this,"queryAusgabeart1");
    druckjob.contents(newData.getNamedObjectIds("alleDruckjobs"));
    druckjob.setValue(newData.getNamedObjectId("Druckjob"));
    eMailadresse.setValue(newData.getEMail("EMailadresse"));
    ausgabeformat.contents(newData.getNamedObjectIds("alleAusgabeformate"));
    ausgabeformat.setValue(newData.getNamedObjectId("Ausgabeformat"));
  }
  // end::userdefined[]
  
} // class Panel
