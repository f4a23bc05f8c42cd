/*
 * Opens a window titled "KalkparameterEinzelneKomponenten" that holds one
 * KalkparameterEinzelneKomponentenPanelGenerated at position "CC" and names
 * "KalkulationZugriffslogik" as its data access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterEinzelneKomponentenFrameGenerated extends MsFrame {

  public KalkparameterEinzelneKomponentenFrameGenerated() {
    super();
    setTitle();
  }

  public void setTitle() {
	super.title =  "KalkparameterEinzelneKomponenten" ;
  }

  public static void main(String[] args) {
    KalkparameterEinzelneKomponentenFrameGenerated myMsFrame = new KalkparameterEinzelneKomponentenFrameGenerated();
    System.out.println("Dummy: " + myMsFrame.toString());
	myMsFrame.initMenusAndListener();
    myMsFrame.start();
  }

  /**
   * The panel is added before calcPanelPositions lays it out, and getTheData comes last so the
   * loaded data has a panel to go into.
   */
  public void initPanels() {
	  setInitialSize(798, 600);
    addPanel(new KalkparameterEinzelneKomponentenPanelGenerated(this), "CC");
    calcPanelPositions();
	getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
