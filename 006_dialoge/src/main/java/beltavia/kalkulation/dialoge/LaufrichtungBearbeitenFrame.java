/*
 * Edit dialog for a Laufrichtung. It reuses the generated frame and button bar of the
 * new-Laufrichtung dialog but places LaufrichtungBearbeitenPanel inside. The record is loaded by
 * getTheData only after panel positions are computed.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueLaufrichtungFrameGenerated;
import beltavia.system.DialogManager;

public class LaufrichtungBearbeitenFrame extends NeueLaufrichtungFrameGenerated {
   public LaufrichtungBearbeitenFrame() {
     setInitialSize(500, 200);
   }

   public void initPanels() {
     addPanel(new LaufrichtungBearbeitenPanel(this),"NW");
     addFrameButtonPanel(new NeueLaufrichtungFrameButtonsPanel(this));
     this.calcPanelPositions();
     getTheData();
   }

   public static void main(String args[]) {
     // Launches this frame by class name through a DialogManager with a fixed host and a
     // bogenpapier record key.
     new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.LaufrichtungBearbeitenFrame",
                       "bogenpapier:44").start();
   }

   public void setTitle() {
     title = "Laufrichtung bearbeiten";
   }
}
