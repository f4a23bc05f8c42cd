/*
 * Builds a button bar holding a single "beenden" button inside a frame's button area. The
 * parent-taking constructor sizes it at 360 by 40 and then creates the button, with no fill or
 * input methods.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class BeendenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

   // Description:
   //      Generated constructor
   public BeendenFrameButtonsPanelGenerated() {
   }
   // end BeendenFrameButtonsPanelGenerated

   public BeendenFrameButtonsPanelGenerated(MsFrame parent) {
      this();
      this.parent = parent;
      setInitialSize(360, 40);
      initComponents();
   }
   // end public constructor BeendenFrameButtonsPanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BeendenFrameButtonsPanelGenerated panel = new BeendenFrameButtonsPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
      // The trailing 2, 0 match the arguments given to the beenden button in the Bogenpapier
      // editor's button bar, where neu and löschen take 0 and 1.
      beenden = newButton("beenden", "beenden", 2, 0);
   }
   protected MsButton beenden;
}
