/*
 * Lays out a variant of the performance-limits panel: a single-selection printing-unit table with
 * the columns from initColumns, then the format, gripper edge, machine class and control strip
 * fields, and finally a Druckwerke button beside the table. It defines no fill or input methods of
 * its own, only layout and column setup.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LeistungsgrenzenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class LeistungsgrenzenPanel extends LeistungsgrenzenPanelGenerated {

public LeistungsgrenzenPanel() {}

public LeistungsgrenzenPanel(MsFrame frame) {
  this();
  this.parent=frame;
  setInitialSize(760,330);
  initComponents();
}

public static void main(String[] args) {

  MsFrame mainFrame = new MsFrame();
  LeistungsgrenzenPanel dummyPanel = new LeistungsgrenzenPanel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());

  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  skipLine();
  // The 550-pixel first column gives the table its width.
  setColumnPixelWidth(new int []{550,150, 100, 100, 100, 100});
  druckwerknummer= newTable(1, 9, initColumns());
  druckwerknummer.singleSelection();

  setColumn(0);
  skipLine();
  skipLine();
  setColumnPixelWidth(new int []{150, 100, 30, 150, 100, 100});
  minimalesBogenformat= newFormat("min. Bogenformat");
  skipLine();
  maximalesDruckformat  = newFormat("max. Druckformat");
  // The second column narrows to 40 pixels for the gripper edge integer field only and is widened
  // again before the next field.
  setColumnPixelWidth(new int []{150, 40, 30, 150, 100, 100});
  greiferkante          = newIntegerField("Greiferkante mm");

  setColumnPixelWidth(new int []{150, 100, 30, 150, 100, 100});
  // Placed explicitly at (3, 11, 1) to start the right-hand field group.
  maximalesBogenformat= newFormat("Max. Bogenformat",3,11,1);
  setColumnPixelWidth(new int []{150, 100, 30, 150, 40, 100});
  maschinenklasse     = newInfo("Maschinenklasse");
  setColumnPixelWidth(new int []{150, 100, 30, 150, 60, 100});
  kontrollstreifen    = newIntegerField("Kontrollstreifen mm");

  // The 580-pixel first column together with setColumnTop(1) moves the button back up, to the
  // right of the table.
  setColumnPixelWidth(new int []{580, 130, 100, 100, 100, 100});
  setColumnTop(1);
  skipLine();
  druckwerke = newButton("Druckwerke", "VorkalkMaschinenstammBogenDruckwerke");

  fill();
}

/**
 * The widths 10, 24, 10 and 4 differ from the header panel's table.
 */
public MsTableColumns initColumns() {
  MsTableColumns result = new MsTableColumns();

    result.addColumn("Druckwerk", "druckwerknummer",10, "left");
    result.addColumn("Stammfarbe", "stammfarbe",24, "left");
    result.addColumn("Wendeeinrichtung", "queryWendeeinrichtung",10, "left");
    result.addColumn("Waschverlust in g", "waschverlust", 4, "left");
  return result;
}
public String getName() { return "Leistungsgrenzen";  }

}
