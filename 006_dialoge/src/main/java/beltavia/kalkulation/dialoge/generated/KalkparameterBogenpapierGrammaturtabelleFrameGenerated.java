/*
 * Opens a window titled "KalkparameterBogenpapierGrammaturtabelle" that holds one
 * BogenpapierGrammaturenPanelGenerated at position "CC" and names "KalkulationZugriffslogik" as
 * its data access logic.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KalkparameterBogenpapierGrammaturtabelleFrameGenerated extends MsFrame {

  public KalkparameterBogenpapierGrammaturtabelleFrameGenerated() {
    super();
    setTitle();
  }

  public void setTitle() {
	super.title =  "KalkparameterBogenpapierGrammaturtabelle" ;
  }

  public static void main(String[] args) {
    KalkparameterBogenpapierGrammaturtabelleFrameGenerated myMsFrame = new KalkparameterBogenpapierGrammaturtabelleFrameGenerated();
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
    addPanel(new BogenpapierGrammaturenPanelGenerated(this), "CC");
    calcPanelPositions();
	getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
