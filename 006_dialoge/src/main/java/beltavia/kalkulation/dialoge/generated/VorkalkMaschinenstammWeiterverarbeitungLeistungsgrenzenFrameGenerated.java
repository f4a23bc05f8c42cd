/*
 * Frame for the capacity limits of further processing, holding one panel. It follows the same
 * steps as the other costing frames: the title is set in the constructor, then initPanels adds,
 * positions and fills the panel. getZugriffslogikName returns the same access-logic name as the
 * other frames.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrameGenerated extends MsFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzen";
  }
  
  public static void main(String args[] ) {
    VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrameGenerated dummy = new VorkalkMaschinenstammWeiterverarbeitungLeistungsgrenzenFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		// The height is 580 rather than the 600 used by the other frames here.
		setInitialSize(798 , 580 );
		addPanel(new WeiterverarbeitungLeistungsgrenzen1PanelGenerated(this), "CC");
    calcPanelPositions();
    getTheData();
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
