/*
 * Sets up the digital-print calculation window as a single-client page frame. initPanels adds a
 * control panel, five page panels anchored "NE" and the button bar anchored "SW", then calculates
 * panel positions before getTheData loads the data. getAllIds takes the frame's objects from the
 * "produktgruppen" entry of that data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.DigitalDruckKalkulationFrameButtonsPanel;
import beltavia.system.MsSingleClientPageFrame;

public class DigitalDruckKalkulationFrameGenerated extends MsSingleClientPageFrame {

  public DigitalDruckKalkulationFrameGenerated(){
    setTitle();
  }

  public void setTitle() {
    title = "DigitalDruckKalkulation";
  }

  public static void main(String[] args) {
    DigitalDruckKalkulationFrameGenerated f = new DigitalDruckKalkulationFrameGenerated();
    System.out.println("Dummy: " + f.toString());
    f.initMenusAndListener();
    f.start();
  }



  /**
   * Positions are calculated only after every panel has been added, and data is fetched last. The
   * page panels are added in the order product, colours, print, raw sheet, other.
   */
  public void initPanels() {
    setInitialSize(798, 580);
    //Panels anlegen---------------------------------------------------
    addControlPanel(new DigitalDruckKalkulationControlPanelGenerated(this));
    addPagePanel(new DigitalDruckKalkulationProduktPanelGenerated(this),"NE");
    addPagePanel(new DigitalDruckKalkulationFarbenPanelGenerated(this),"NE");
    addPagePanel(new DigitalDruckKalkulationDruckPanelGenerated(this),"NE");
    addPagePanel(new DigitalDruckKalkulationRohbogenPanelGenerated(this),"NE");
    addPagePanel(new DigitalDruckKalkulationSonstigesPanelGenerated(this),"NE");

    addPanel(new DigitalDruckKalkulationFrameButtonsPanel(this),"SW");
    //spezielle	Funktion,	falls	Frame	nur	ein	Objekt	verwalten	soll!
    calcPanelPositions();
		getTheData();
  }

  /**
   * Reads theData, so it depends on getTheData having filled that field first.
   */
  public void getAllIds() {
		//setzt die Produktgruppen als Objekte des Frames
		setObjects(theData.getNamedObjectIds("produktgruppen"));
  }

  /**Funktion nur zum Ermitteln des DefaultZugriffslogikServers*/
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
  }

}
