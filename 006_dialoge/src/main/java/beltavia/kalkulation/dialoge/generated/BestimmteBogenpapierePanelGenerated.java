/*
 * Builds a page-control panel whose control is a single-selection table of sheet papers, showing
 * grammage, colour, format and grain direction. The parent-taking constructor sets the size before
 * initComponents, because the column width is derived from that size. fillWith loads the table
 * rows and the selected id from a ParameterHashtable, and getInput returns the selected id.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class BestimmteBogenpapierePanelGenerated extends MsPageControlPanel {

   // Description:
   //      Generated constructor
   public BestimmteBogenpapierePanelGenerated() {
   }
   // end BestimmteBogenpapierePanelGenerated

   public BestimmteBogenpapierePanelGenerated(MsFrame parent) {
      // Calling setInitialSize before initComponents matters here because getInitialWidth() feeds
      // the column width.
      this();
      this.parent = parent;
      setInitialSize(360, 140);
      initComponents();
   }
   // end public constructor BestimmteBogenpapierePanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BestimmteBogenpapierePanelGenerated panel = new BestimmteBogenpapierePanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      // There is one column, the panel width minus 12. With the initial width of 360, that is 348
      // pixels.
      setColumnPixelWidth(new int[] {getInitialWidth()-12});
      // The same table is stored both as controlBox, the control field used by the superclass, and
      // as bestimmteBogenpapiere for the fill and input methods.
      controlBox = bestimmteBogenpapiere = newTable(1, 10, initColumns());
      // Only one row can be selected, which matches getInput storing a single NamedObjectId.
      controlBox.singleSelection();
   }
   public void fillWith(ParameterHashtable td) {
      // The rows come from the key bestimmteBogenpapiereEinerSorte, which is the same key the
      // editing frame's getAllIds reads.
      bestimmteBogenpapiere.contents(td.getNamedObjectIds("bestimmteBogenpapiereEinerSorte"));
      bestimmteBogenpapiere.setValue(td.getNamedObjectId("BestimmteBogenpapiere"));
   }
   public ParameterHashtable getInput() {
      ParameterHashtable td = new ParameterHashtable(getStoreDataDescription());
      td.putNamedObjectId("bestimmteBogenpapiere", bestimmteBogenpapiere.getValue());
      return td;
   }
   public String[] getFillDataDescription() {
      return new String[] {"NamedObjectId", "bestimmteBogenpapiere", "NamedObjectIds", "bestimmteBogenpapiereEinerSorte"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"NamedObjectId", "bestimmteBogenpapiere"};
   }

   public MsTableColumns initColumns() {
      MsTableColumns tc = new MsTableColumns();
      // Each column takes a header, the attribute key it shows, a width of 6, 24, 12 or 6, and an
      // alignment.
      tc.addColumn("g/qm", "grammatur", 6, "left");
      tc.addColumn("Papierfarbe", "papierfarbe", 24, "left");
      tc.addColumn("Format", "bogenpapierformat", 12, "left");
      tc.addColumn("LR", "laufrichtung", 6, "left");
      return tc;
   }
   protected MsTable bestimmteBogenpapiere;
}
