package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame hosting one delivery-format table panel. The title is set in the constructor so it is in
 * place before start().
 */
public class KalkparameterFormattabellenLieferformateFrameGenerated extends MsFrame {

  public KalkparameterFormattabellenLieferformateFrameGenerated() {
    super();
    setTitle();
  }

  public void setTitle() {
	super.title =  "KalkparameterFormattabellenLieferformate" ;
  }

  public static void main(String[] args) {
    KalkparameterFormattabellenLieferformateFrameGenerated myMsFrame = new KalkparameterFormattabellenLieferformateFrameGenerated();
    System.out.println("Dummy: " + myMsFrame.toString());
	myMsFrame.initMenusAndListener();
    myMsFrame.start();
  }

  /**
   * The size is set before the panel is added. Positions are computed after adding, and data is
   * fetched last so the panel exists to receive it.
   */
  public void initPanels() {
	  setInitialSize(798, 600);
    addPanel(new FormattabellenLieferformatePanelGenerated(this), "NW");
    calcPanelPositions();
	getTheData();
  }

  /**
   * Names the access logic this frame loads its data through.
   */
  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
