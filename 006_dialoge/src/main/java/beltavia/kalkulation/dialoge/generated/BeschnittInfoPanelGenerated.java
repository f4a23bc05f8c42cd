/*
 * Builds an information panel that sizes itself, sets a border and column widths, and calls
 * fill(), but creates no widgets of its own. It describes a single String value,
 * beschnittdarstellung, for both filling and storing. fillWith does nothing, and getInput returns
 * a table built from the store description with no value put into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsGraphicsArea;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class BeschnittInfoPanelGenerated extends MsPanel {

   // Description:
   //      Generated constructor
   public BeschnittInfoPanelGenerated() {
   }
   // end BeschnittInfoPanelGenerated

   public BeschnittInfoPanelGenerated(MsFrame parent) {
      this();
      this.parent = parent;
      setInitialSize(396, 240);
      initComponents();
   }
   // end public constructor BeschnittInfoPanelGenerated(MsFrame)

   public void initComponents() {
      setLayout(null);
      newBorder("");
      setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
      fill();
   }
   public void fillWith(ParameterHashtable td) {
   }
   public ParameterHashtable getInput() {
      // The table is built from the one String/key pair of the store description and is returned
      // without any putString call.
      return new ParameterHashtable(getStoreDataDescription());
   }
   public String[] getFillDataDescription() {
      return new String[] {"String", "beschnittdarstellung"};
   }
   public String[] getStoreDataDescription() {
      return new String[] {"String", "beschnittdarstellung"};
   }
   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BeschnittInfoPanelGenerated panel = new BeschnittInfoPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }
   protected MsGraphicsArea beschnittdarstellung;
}
