/*
 * Provides the control panel that holds the colour macro table. initComponents calls
 * initControlBox with 5, and initColumns defines the Makroname and Einzelfarben columns.
 * getFarbenMakroTable returns the resulting controlBox table, which the frame uses to read the
 * selection.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenmakrosPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;

public class FarbenmakrosPanel extends FarbenmakrosPanelGenerated {

  public FarbenmakrosPanel() {}

  public FarbenmakrosPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(360, 140);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenmakrosPanel p = new FarbenmakrosPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    initControlBox(5);
  }

  public MsTableColumns initColumns(){
    MsTableColumns c = new MsTableColumns();

    // Both columns are left-aligned, with widths of 16 and 40, so the colour list gets more room
    // than the name.
    c.addColumn("Makroname","makroname",16,"left");
    c.addColumn("Einzelfarben","farblisteMakro",40,"left");
    return c;
  }

  public MsTable getFarbenMakroTable(){
    return this.controlBox;
  }
}
