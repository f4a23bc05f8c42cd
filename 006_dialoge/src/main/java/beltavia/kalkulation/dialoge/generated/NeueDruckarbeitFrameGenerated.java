/*
 * Defines the NeueDruckarbeit window. The constructor sets its title, and initPanels sizes the
 * window to 798 by 580. It then adds the print-work panel at "NW" and its own button bar.
 * Positions are computed after both panels are added, and getTheData is called last.
 * getZugriffslogikName returns KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;

public class NeueDruckarbeitFrameGenerated extends MsFrame {

  public NeueDruckarbeitFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    super.title = "NeueDruckarbeit";
  }

  public static void main(String[] args) {
    NeueDruckarbeitFrameGenerated frame = new NeueDruckarbeitFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new NeueDruckarbeitPanelGenerated(this), "NW");
    addFrameButtonPanel(new NeueDruckarbeitFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    // Called only after the panels and positions are set up.
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
