/*
 * Window for roll paper sorts: initPanels adds a SortenRollenpapierePanel as the control panel, a
 * PapiersorteRollenpapierePanel as the page panel placed with SW, and a three-button bar, then
 * computes positions and loads the data. main builds the frame directly and calls
 * initMenusAndListener before start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenRollenpapiereFrameGenerated;

public class SortenRollenpapiereFrame extends SortenRollenpapiereFrameGenerated {

  public SortenRollenpapiereFrame() {
    super();

    setInitialSize(798, 580);

  }

  public void setTitle() {
    title = "Sorten Rollenpapiere";
  }

  public static void main(String[] s) {
    SortenRollenpapiereFrame sortenRollenpapierFrame = new SortenRollenpapiereFrame();
    System.out.println("Dummy: " + sortenRollenpapierFrame.toString());
    sortenRollenpapierFrame.initMenusAndListener();
    sortenRollenpapierFrame.start();
  }

  public void initPanels() {
    addControlPanel(new SortenRollenpapierePanel(this));
    addPagePanel(new PapiersorteRollenpapierePanel(this), "SW");
    addFrameButtonPanel(new SortenRollenpapiereFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }
}
