/*
 * Opens the NeuePapiersorte dialog: initPanels places PapiersortePanelGenerated at "NE" rather
 * than "NW", adds its own button bar, then positions the panels and loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuePapiersorteFrameGenerated
    extends MsFrame {
  public NeuePapiersorteFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    title = "NeuePapiersorte";
  }

  public static void main(String[] args) {
    // main starts the frame through initMenusAndListener and start and does not call initPanels
    // itself.
    NeuePapiersorteFrameGenerated app = new NeuePapiersorteFrameGenerated();
    System.out.println("Dummy: " + app.toString());
    app.initMenusAndListener();
    app.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new PapiersortePanelGenerated(this), "NE");
    addFrameButtonPanel(new NeuePapiersorteFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
