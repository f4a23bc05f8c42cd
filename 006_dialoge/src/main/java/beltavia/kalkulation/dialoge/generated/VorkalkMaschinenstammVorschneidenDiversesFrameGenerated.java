/*
 * Frame for the miscellaneous pre-cutting settings, holding a single panel for the quality-level
 * percentages. The constructor sets only the title. initPanels adds the panel, positions it and
 * then loads the data. The panel must be added before calcPanelPositions and getTheData, which
 * work on the panels already added.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVorschneidenDiversesFrameGenerated extends MsFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkMaschinenstammVorschneidenDiversesFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkMaschinenstammVorschneidenDiverses";
  }
  
  public static void main(String args[] ) {
    VorkalkMaschinenstammVorschneidenDiversesFrameGenerated dummy = new VorkalkMaschinenstammVorschneidenDiversesFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		setInitialSize(798 , 600 );
		// The panel is built with this frame as parent; no button strip is added to this frame.
		addPanel(new VorschneidenDiverses1PanelGenerated(this), "CC");
    calcPanelPositions();
    getTheData();
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
