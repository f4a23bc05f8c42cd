/*
 * Defines the NeueBuBiBuch window. The constructor sets the title, and initPanels sizes the window
 * to 798 by 580. It then adds the book panel at "NW" and the shared anlegen/abbrechen button bar.
 * After both are added it computes the panel positions and finally calls getTheData. The
 * data-access logic is named as KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsObject;

public class NeueBuBiBuchFrameGenerated extends MsFrame {

  public NeueBuBiBuchFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    super.title = "NeueBuBiBuch";
  }

  public static void main(String[] args) {
    NeueBuBiBuchFrameGenerated frame = new NeueBuBiBuchFrameGenerated();
    System.out.println("Dummy: " + frame.toString());
    // Menus and listeners are set up before start().
    frame.initMenusAndListener();
    frame.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new NeueBuBiBuchPanelGenerated(this), "NW");
    addFrameButtonPanel(new NeueBuBiFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
