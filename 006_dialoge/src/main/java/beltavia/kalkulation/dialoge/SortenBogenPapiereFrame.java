/*
 * Window for sheet paper sorts, built from three parts: a SortenBogenpapierePanel as the control
 * panel, a PapiersorteBogenpapierePanel as the page panel placed with SW, and a three-button bar.
 * Positions are computed after all three are added, then the data is loaded. main builds the frame
 * directly and calls initMenusAndListener before start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenBogenPapiereFrameGenerated;

public class SortenBogenPapiereFrame extends SortenBogenPapiereFrameGenerated {

  public SortenBogenPapiereFrame(){
    super();

    setInitialSize(798,580);

  }

  public void setTitle(){
    title = "Sorten Bogenpapiere";
  }

  public static void main(String[] s) {
    SortenBogenPapiereFrame sortenBogenPapiereFrame = new SortenBogenPapiereFrame();
    System.out.println("Dummy: " + sortenBogenPapiereFrame.toString());
    sortenBogenPapiereFrame.initMenusAndListener();
    sortenBogenPapiereFrame.start();
  }

  public void initPanels () {
    addControlPanel(new SortenBogenpapierePanel (this));
    addPagePanel(new PapiersorteBogenpapierePanel (this),"SW");
    addFrameButtonPanel (new SortenBogenPapiereFrameButtonsPanel (this));
    calcPanelPositions();
    getTheData();
  }

}
