/*
 * Frame for the pre-cutting operations, showing one panel with a single-selection table of
 * operations and their times. The title is set in the constructor. initPanels adds the panel, lays
 * it out and loads its data, in that order. main builds the menus and listeners before start so
 * the frame can run alone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVorschneidenLeistungenFrameGenerated extends MsFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkMaschinenstammVorschneidenLeistungenFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkMaschinenstammVorschneidenLeistungen";
  }
  
  public static void main(String args[] ) {
    VorkalkMaschinenstammVorschneidenLeistungenFrameGenerated dummy = new VorkalkMaschinenstammVorschneidenLeistungenFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		setInitialSize(798 , 600 );
		// The only content panel, placed with "CC"; this frame has no button strip.
		addPanel(new VorschneidenLeistungen1PanelGenerated(this), "CC");
    calcPanelPositions();
    getTheData();
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
