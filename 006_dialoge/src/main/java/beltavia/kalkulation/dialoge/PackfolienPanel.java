/*
 * Table panel set up with initControlBox(5) under a null layout, showing two left-aligned columns,
 * Bezeichnung and Formate, keyed packfolienbezeichnung and formate.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PackfolienPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class PackfolienPanel extends PackfolienPanelGenerated
{

    public PackfolienPanel()
    {
      super();
    }

    public PackfolienPanel(MsFrame parent)
    {
      this();
      this.parent = parent;
      setInitialSize(800, 140);
      initComponents();
    }

    public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      PackfolienPanel panel = new PackfolienPanel(frame);
      System.out.println("Dummy: " + panel.toString());
      frame.addPanel(panel);
      frame.start();
    }

    public void initComponents() {
      setLayout(null);
          initControlBox(5);
    }

    /**
     * Returns a new empty table on each call, so this panel contributes no input values.
     */
    public ParameterHashtable getInput() {
       return new ParameterHashtable();
    }

    public MsTableColumns initColumns() {
         MsTableColumns columns = new MsTableColumns();
         // Formate gets twice the width of Bezeichnung, 48 against 24.
         columns.addColumn("Bezeichnung", "packfolienbezeichnung", 24, "left");
         columns.addColumn("Formate", "formate", 48, "left");
         return columns;
    }
}
