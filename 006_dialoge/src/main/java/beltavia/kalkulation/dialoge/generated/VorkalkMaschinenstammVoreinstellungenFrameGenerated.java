/*
 * Frame for the machine-master presets, showing a quality-presets panel above an OK/cancel button
 * strip. The constructor only sets the title. initPanels adds the panels, computes their positions
 * and calls getTheData last, so every panel exists before data is loaded into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVoreinstellungenFrameGenerated extends MsFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkMaschinenstammVoreinstellungenFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkMaschinenstammVoreinstellungen";
  }
  
  public static void main(String args[] ) {
    VorkalkMaschinenstammVoreinstellungenFrameGenerated dummy = new VorkalkMaschinenstammVoreinstellungenFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		setInitialSize(798 , 600 );
		// "NE" is the placement code for this panel; the single-panel frames beside it pass "CC".
		addPanel(new VoreinstellungenQualitaet1PanelGenerated(this), "NE");
    // The button strip is added through addFrameButtonPanel, separate from the content panels.
    addFrameButtonPanel(new VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
