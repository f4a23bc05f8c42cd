/*
 * Defines a frame that sets its title on construction; initPanels then adds the content panel at
 * "NW" and the button panel, computes panel positions and finally fetches data, and
 * getZugriffslogikName returns a fixed name.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class FarbenMakrosBuntUndUnbuntFrameGenerated extends MsFrame {

  public FarbenMakrosBuntUndUnbuntFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    this.title="FarbenMakrosBuntUndUnbunt";
  }

  public static void main(String[] args) {
    FarbenMakrosBuntUndUnbuntFrameGenerated f=new FarbenMakrosBuntUndUnbuntFrameGenerated();
    System.out.println("Dummy: " + f.toString());
    // Menus and listeners are set up before start.
    f.initMenusAndListener();
    f.start();
  }

  public void initPanels() {
    this.setInitialSize(798, 580);
    this.addPanel(new FarbenMakrosBuntUndUnbuntPanelGenerated(this),"NW");
    this.addFrameButtonPanel(new FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated(this));
    // Positions are computed only after both panels are added, and getTheData comes after that.
    this.calcPanelPositions();
    this.getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
