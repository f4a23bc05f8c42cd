/*
 * Declares the Farben Makros dialog frame at 468 by 280. Its initPanels adds one content panel at
 * NW and a button row, computes the panel positions and only then calls getTheData, so every panel
 * exists before the data request.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMakrosBuntUndUnbuntFrameGenerated;
import beltavia.system.DialogManager;

public class FarbenMakrosBuntUndUnbuntFrame extends FarbenMakrosBuntUndUnbuntFrameGenerated {

  public FarbenMakrosBuntUndUnbuntFrame() {
    setInitialSize(468,280);
  }

  public void setTitle(){
    title = "Farben Makros";
  }
  
  public static void main(String[] args) {
    // Launches the frame through a DialogManager, passing localhost, a fixed string, this class
    // name and a parameter string.
    DialogManager dm = new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.FarbenMakrosBuntUndUnbuntFrame", "farbfächer:2");
    dm.start();
  }

  public void initPanels(){
    addPanel(new FarbenMakrosBuntUndUnbuntPanel(this),"NW");
    addFrameButtonPanel(new FarbenMakrosBuntUndUnbuntFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

}
