/*
 * Builds a page-control panel whose control is a single-selection table of roll papers, showing
 * grammage, colour and roll width. The parent-taking constructor sizes the panel before
 * initComponents, which derives the column width from that size. fillWith loads rows and the
 * selected id from a ParameterHashtable, and getInput returns only the selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BestimmteRollenpapierePanelGenerated extends MsPageControlPanel {

   // Description:
   //      Generated constructor
   public BestimmteRollenpapierePanelGenerated() {
   }
   // end BestimmteRollenpapierePanelGenerated

   public BestimmteRollenpapierePanelGenerated(MsFrame parent) {
      this();
      this.parent = parent;
      // The order matters: initComponents calls getInitialWidth(), so the size must already be
      // set.
      setInitialSize(360, 140);
      initComponents();
   }
   // end public constructor BestimmteRollenpapierePanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BestimmteRollenpapierePanelGenerated panel = new BestimmteRollenpapierePanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      // A single column of the panel width minus 12 is used. For 360, that gives 348 pixels.
      setColumnPixelWidth(new int[] {getInitialWidth()-12});
      // The table is assigned to controlBox, the superclass field, and to bestimmteRollenpapiere,
      // so both names refer to one object.
      controlBox = bestimmteRollenpapiere = newTable(1, 10, initColumns());
      // Single selection matches getInput, which stores exactly one id.
      controlBox.singleSelection();
   }
   public void fillWith(ParameterHashtable td) {
      // The rows are read from bestimmteRollenpapiereEinerSorte, and the current selection is read
      // under BestimmteRollenpapiere.
      bestimmteRollenpapiere.contents(td.getNamedObjectIds("bestimmteRollenpapiereEinerSorte"));
      bestimmteRollenpapiere.setValue(td.getNamedObjectId("BestimmteRollenpapiere"));
   }
   public ParameterHashtable getInput() {
      ParameterHashtable td = new ParameterHashtable(getStoreDataDescription());
      td.putNamedObjectId("bestimmteRollenpapiere", bestimmteRollenpapiere.getValue());
      return td;
   }
   public String[] getFillDataDescription() {
      return new String[] {"NamedObjectId", "bestimmteRollenpapiere", "NamedObjectIds", "bestimmteRollenpapiereEinerSorte"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"NamedObjectId", "bestimmteRollenpapiere"};
   }

   public MsTableColumns initColumns() {
      MsTableColumns tc = new MsTableColumns();
      // Three columns are set: a header, the attribute key, a width of 6, 24 or 12, and left
      // alignment.
      tc.addColumn("g/qm", "grammatur", 6, "left");
      tc.addColumn("Papierfarbe", "papierfarbe", 24, "left");
      tc.addColumn("Rollenbreite", "rollenpapierbreite", 12, "left");
      return tc;
   }
   protected MsTable bestimmteRollenpapiere;
}
