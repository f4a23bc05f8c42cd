/*
 * Shows the print runs of a job in an 8-row single-selection table that acts as the page control
 * box, with two read-only totals below it. fillWith loads the run list, the selected run and both
 * totals from theData. getInput returns the selected run and the two displayed totals under the
 * lower-case keys of the fill description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsStaticField;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckgaengePanelGenerated extends MsPageControlPanel
{
  protected MsTable druckgang;
  protected MsInfoField fortdruckzeitAllerDruckgaenge;
  protected MsInfoField summeAllerErschwerniszeiten;

  public DruckgaengePanelGenerated()
  {
  }

  public DruckgaengePanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(360, 140);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckgaengePanelGenerated panel =
      new DruckgaengePanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    // If getInitialWidth returns the 360 set in the constructor, the table gets a single column
    // 348 pixels wide.
    setColumnPixelWidth
      (new int[]{getInitialWidth() -12});
    controlBox = newTable
                 (1, 8,
                  initColumns());
    controlBox.singleSelection();
    // druckgang and controlBox refer to the same table, so fillWith and getInput act on the
    // control box.
    druckgang = controlBox;
    // The two totals below the table, each with its label in a first column.
    setColumnPixelWidth(new int[]{200, getInitialWidth() - 212});
    // With an initial width of 360, the two columns are 200 and 148 pixels, which together match
    // the table's 348.
    fortdruckzeitAllerDruckgaenge = newInfo("Fortdruckzeit aller Druckgänge");
    summeAllerErschwerniszeiten = newInfo("Summe aller Erschwerniszeiten");
  }

  public String[] getFillDataDescription()
  {
    // There are four type/key pairs: the selected run, the run list, and the two totals as
    // strings.
    return new String[]
      {
        "NamedObjectId", "druckgang",
        "NamedObjectIds", "druckgaenge",
        "String", "fortdruckzeitAllerDruckgaenge",
        "String", "summeAllerErschwerniszeiten"};
  }

  public String[] getStoreDataDescription()
  {
    return new String[]
      {
        "NamedObjectId", "druckgang"};
  }

  public void fillWith(ParameterHashtable theData)
  {
    // The rows come from "druckgaenge", while the selection and both totals are looked up under
    // keys that begin with an upper-case letter. The info fields are written through MsStaticField
    // here and read back through MsLabel in getInput, so each object newInfo returns must be both
    // types, or one of the casts fails at run time.
    druckgang.contents(theData.getNamedObjectIds("druckgaenge"));
    druckgang.setValue(theData.getNamedObjectId("Druckgang"));
    ((MsStaticField)fortdruckzeitAllerDruckgaenge).setValue(theData.getString("FortdruckzeitAllerDruckgaenge"));
    ((MsStaticField)summeAllerErschwerniszeiten).setValue(theData.getString("SummeAllerErschwerniszeiten"));
  }

  public ParameterHashtable getInput()
  {
    // The store description declares only the selected run, but the two totals are put into the
    // table as well.
    ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
    theData.putNamedObjectId
        ("druckgang",
             druckgang.getValue());
    theData.putString
        ("fortdruckzeitAllerDruckgaenge",
             ((MsLabel) fortdruckzeitAllerDruckgaenge).getValue());
    theData.putString
        ("summeAllerErschwerniszeiten",
             ((MsLabel) summeAllerErschwerniszeiten).getValue());
    return theData;
  }

  public MsTableColumns initColumns()
  {
    MsTableColumns msTableColumns = new MsTableColumns();
    // There are four left-aligned columns of widths 9, 20, 12 and 12, filled from each row's run
    // number, machine, sheets per run and run time.
    msTableColumns.addColumn
                    ("Druckgang", "druckgangNummer",
                     9, "left");
    msTableColumns.addColumn
                    ("Maschine", "druckgangMaschine",
                     20, "left");
    msTableColumns.addColumn
                    ("Bogen / Druckgang", "bogenProDruckgang",
                     12, "left");
    msTableColumns.addColumn
                    ("Fortdruckzeit", "fortdruckzeitProDruckgang",
                     12, "left");
    return msTableColumns;
  }
}
