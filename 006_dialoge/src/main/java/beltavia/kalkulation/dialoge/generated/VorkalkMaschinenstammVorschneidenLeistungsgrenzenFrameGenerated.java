/*
 * Frame for the pre-cutting capacity limits, holding one panel with the minimum and maximum format
 * and the maximum stack height. The constructor only sets the title. initPanels adds that panel,
 * lays it out and then loads data, so the fields exist before they are filled.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrameGenerated extends MsFrame {

/*************************** Konstruktoren ************************************/

  public VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
  	title = "VorkalkMaschinenstammVorschneidenLeistungsgrenzen";
  }
  
  public static void main(String args[] ) {
    VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrameGenerated dummy = new VorkalkMaschinenstammVorschneidenLeistungsgrenzenFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

/***************************** Initialisierung ********************************/

  public void initPanels() {
		setInitialSize(798 , 600 );
		// Single panel in placement "CC"; getTheData below fills its format and stack-height
		// fields.
		addPanel(new VorschneidenLeistungsgrenzen1PanelGenerated(this), "CC");
    calcPanelPositions();
    getTheData();
  }

	public String getZugriffslogikName() { return "KalkulationZugriffslogik"; }

}
