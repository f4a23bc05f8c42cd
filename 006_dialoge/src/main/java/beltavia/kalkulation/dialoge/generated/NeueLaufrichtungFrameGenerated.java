/*
 * Opens the NeueLaufrichtung dialog. The constructor sets the title, and initPanels places the
 * input panel at "NW" together with its button bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeueLaufrichtungFrameGenerated
    extends
      MsFrame {
  public NeueLaufrichtungFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    title = "NeueLaufrichtung";
  }

  public static void main(String[] args) {
    NeueLaufrichtungFrameGenerated app = new NeueLaufrichtungFrameGenerated();
    System.out.println("Dummy: " + app.toString());
    app.initMenusAndListener();
    app.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new NeueLaufrichtungPanelGenerated(this), "NW");
    addFrameButtonPanel(new NeueLaufrichtungFrameButtonsPanelGenerated(this));
    // Positions are computed only after both panels are added, and getTheData runs last, once
    // every widget exists.
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
