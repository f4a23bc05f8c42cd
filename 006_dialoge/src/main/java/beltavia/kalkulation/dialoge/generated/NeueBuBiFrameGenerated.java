/*
 * Defines the NeueBuBi window, which has the same structure as NeueBuBiBuch but uses the NeueBuBi
 * panel. initPanels sizes the window to 798 by 580, adds the panel at "NW" and then adds the
 * shared button bar. It computes positions only after both panels are in place, and fetches data
 * last.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;

public class NeueBuBiFrameGenerated extends MsFrame {

  public NeueBuBiFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    super.title = "NeueBuBi";
  }

  public static void main(String[] args) {
    NeueBuBiFrameGenerated frame = new NeueBuBiFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new NeueBuBiPanelGenerated(this), "NW");
    addFrameButtonPanel(new NeueBuBiFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    // Runs after the panels exist, as the final step of setup.
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
