/*
 * Shows the list of printing inks as a single-selection table that acts as the page control box.
 * fillWith loads the rows from "druckfarben" and selects the id stored under "druckfarbe".
 * getInput returns that selection under the same key, which is the only key the store description
 * declares.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckfarbenPanelGenerated extends MsPageControlPanel
{
  protected MsTable druckfarbe;

  public DruckfarbenPanelGenerated()
  {
  }

  public DruckfarbenPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    // The size is set before initComponents runs, and initComponents derives its one column width
    // from getInitialWidth().
    setInitialSize(360, 140);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckfarbenPanelGenerated panel =
      new DruckfarbenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth
      (new int[]{getInitialWidth() -12});
    // The table is stored both as controlBox and as druckfarbe, so the superclass and this panel's
    // fillWith and getInput all use the same object.
    controlBox = druckfarbe = newTable
                 (1, 5,
                  initColumns());
    controlBox.singleSelection();
  }

  public String[] getFillDataDescription()
  {
    // Entries come in pairs of a type tag and a key; here they are the selected id and the list of
    // ids.
    return new String[]
      {
        "NamedObjectId", "druckfarbe",
        "NamedObjectIds", "druckfarben"};
  }

  public String[] getStoreDataDescription()
  {
    return new String[]
      {
        "NamedObjectId", "druckfarbe"};
  }

  /**
   * The selection is looked up under "druckfarbe", the same key the description and
   * getInput use.
   */
  public void fillWith(ParameterHashtable theData)
  {
    druckfarbe.contents(theData.getNamedObjectIds("druckfarben"));
    druckfarbe.setValue(theData.getNamedObjectId("druckfarbe"));
  }

  public ParameterHashtable getInput()
  {
    ParameterHashtable theData = new ParameterHashtable(getStoreDataDescription());
    theData.putNamedObjectId
        ("druckfarbe",
             druckfarbe.getValue());
    return theData;
  }

  public MsTableColumns initColumns()
  {
    // There are two left-aligned columns of widths 16 and 24, filled from each row's "farbnummer"
    // and "farbbezeichnung".
    MsTableColumns msTableColumns = new MsTableColumns();
    msTableColumns.addColumn
                    ("Farbnummer", "farbnummer",
                     16, "left");
    msTableColumns.addColumn
                    ("Bezeichnung", "farbbezeichnung",
                     24, "left");
    return msTableColumns;
  }
}
