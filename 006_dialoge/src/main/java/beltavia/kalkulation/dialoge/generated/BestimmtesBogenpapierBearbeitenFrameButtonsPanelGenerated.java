/*
 * Builds the button bar for the sheet-paper editor with three buttons: neu, löschen and beenden.
 * The parent-taking constructor sizes the bar at 360 by 40 and then creates the buttons in a fixed
 * order.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

   // Description:
   //      Generated constructor
   public BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated() {
   }
   // end BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated

   public BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
      this();
      this.parent = parent;
      setInitialSize(360, 40);
      initComponents();
   }
   // end public constructor BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated(MsFrame)

   public static void main(String[] args) {
      MsFrame frame = new MsFrame();
      BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated panel = new BestimmtesBogenpapierBearbeitenFrameButtonsPanelGenerated(frame);
      System.out.println("Dummy: "+panel.toString());
      frame.addPanel(panel);
      frame.start();
   }

   public void initComponents() {
      setLayout(null);
      setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
      // Each button is created from a label and a command name. The command differs from the label
      // for neu (NeueBogenpapiere) and löschen (loeschen), so handlers must match the command
      // strings. The first trailing integer counts 0, 1, 2 across the three buttons.
      neu = newButton("neu", "NeueBogenpapiere", 0, 0);
      löschen = newButton("löschen", "loeschen", 1, 0);
      beenden = newButton("beenden", "beenden", 2, 0);
   }
   protected MsButton neu;
   protected MsButton löschen;
   protected MsButton beenden;
}
