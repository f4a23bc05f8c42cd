/*
 * Lists printing forms in a single-selection table inside a border with an empty title. fillWith
 * takes the rows from "nochNichtzugewieseneDruckformen" and selects the id stored under the
 * table's own key. The fill description also lists a "summeSelektiert" string that this panel does
 * not show. getInput returns a ParameterHashtable built from the store description without putting
 * the selection into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class DruckformenPanelGenerated extends MsPanel
{
  protected MsTable druckformenDerAktuellenMaschinenbogengruppe;

  public DruckformenPanelGenerated()
  {
  }

  public DruckformenPanelGenerated(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(396, 240);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    DruckformenPanelGenerated panel =
      new DruckformenPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    newBorder
      ("");
    setColumnPixelWidth
      (new int[]{100, 150, 100, 100, 100, 100});
    druckformenDerAktuellenMaschinenbogengruppe = newTable
                 (1, 16,
                  initColumns());
    druckformenDerAktuellenMaschinenbogengruppe.singleSelection();
    // fill() is called only after the table and its selection mode are set up.
    fill();
  }

  public String[] getFillDataDescription()
  {
    // There are three type/key pairs: the selected form id, the id list the rows come from, and a
    // string total.
    return new String[]
      {
        "NamedObjectId", "druckformenDerAktuellenMaschinenbogengruppe",
        "NamedObjectIds", "nochNichtzugewieseneDruckformen",
        "String", "summeSelektiert"};
  }

  public String[] getStoreDataDescription()
  {
    return new String[]
      {
        "NamedObjectId", "druckformenDerAktuellenMaschinenbogengruppe"};
  }

  /**
   * Contents come from "nochNichtzugewieseneDruckformen", not from the key the table is named
   * after; the selection is read under the declared lower-case key.
   */
  public void fillWith(ParameterHashtable theData)
  {
    druckformenDerAktuellenMaschinenbogengruppe.contents(theData.getNamedObjectIds("nochNichtzugewieseneDruckformen"));
    druckformenDerAktuellenMaschinenbogengruppe.setValue(theData.getNamedObjectId("druckformenDerAktuellenMaschinenbogengruppe"));
  }

  public ParameterHashtable getInput()
  {
    return new ParameterHashtable(getStoreDataDescription());
  }

  public MsTableColumns initColumns()
  {
    MsTableColumns msTableColumns = new MsTableColumns();
    // There are four left-aligned columns of widths 12, 12, 40 and 20. The third reads the key
    // "ListeDerFormenAufDruckbogenseite", which starts upper-case unlike the other three.
    msTableColumns.addColumn
                    ("Bogen", "druckgangSpezifikation",
                     12, "left");
    msTableColumns.addColumn
                    ("Seite", "druckbogenSeite",
                     12, "left");
    msTableColumns.addColumn
                    ("Farbe u. Form", "ListeDerFormenAufDruckbogenseite",
                     40, "left");
    msTableColumns.addColumn
                    ("bisherZugeordnet", "derFormAktuellZugeordneteMaschine",
                     20, "left");
    return msTableColumns;
  }
}
