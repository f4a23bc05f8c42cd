/*
 * Opens a window titled "KalkparameterAusgabeoptionen" that holds one
 * AusgabeoptionenPPanelGenerated and names "KalkulationZugriffslogik" as its data access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterAusgabeoptionenFrameGenerated extends MsFrame {

  public KalkparameterAusgabeoptionenFrameGenerated() {
    super();
    setTitle();
  }

  public void setTitle() {
	super.title =  "KalkparameterAusgabeoptionen" ;
  }

  public static void main(String[] args) {
    KalkparameterAusgabeoptionenFrameGenerated myMsFrame = new KalkparameterAusgabeoptionenFrameGenerated();
    System.out.println("Dummy: " + myMsFrame.toString());
	myMsFrame.initMenusAndListener();
    myMsFrame.start();
  }

  /**
   * Positions are computed only after the panel is added, and getTheData runs last, once the panel
   * exists to receive data.
   */
  public void initPanels() {
	  setInitialSize(798, 600);
    addPanel(new AusgabeoptionenPPanelGenerated(this), "CC");
    calcPanelPositions();
	getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
