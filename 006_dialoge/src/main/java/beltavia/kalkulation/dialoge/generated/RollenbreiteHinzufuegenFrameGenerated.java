/*
 * Defines the roll-width dialog window. The constructor sets the title. initPanels then sizes the
 * frame, adds the input panel at "CC" and the button strip, computes panel positions and finally
 * fetches the data. getZugriffslogikName returns the fixed name KalkulationZugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class RollenbreiteHinzufuegenFrameGenerated extends MsFrame  {
  public RollenbreiteHinzufuegenFrameGenerated() {
    super();
    this.setTitle();
  }

  public void setTitle() {
    super.title="RollenbreiteHinzufuegen";
  }

  public static void main(String args[]) {
    RollenbreiteHinzufuegenFrameGenerated frame= new RollenbreiteHinzufuegenFrameGenerated();
    System.out.println("Dummy: "+frame.toString());
    frame.initMenusAndListener();
    frame.start();
  }

  public void initPanels() {
    this.setInitialSize(798,600);
    this.addPanel(new RollenbreiteHinzufuegenPPanelGenerated(this), "CC");
    this.addFrameButtonPanel(new RollenbreiteHinzufuegenFrameButtonsPanelGenerated(this));
    // Positions are calculated only after both panels have been added, and getTheData comes last,
    // once every panel is in place.
    this.calcPanelPositions();
    this.getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
