/*
 * Frame for adding a print job, sized 398 by 240, holding a NeueDruckarbeitPanel and an
 * anlegen/abbrechen bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueDruckarbeitFrameGenerated;

public class NeueDruckarbeitFrame extends NeueDruckarbeitFrameGenerated {

  public NeueDruckarbeitFrame() {
    this.setInitialSize( 398,240);
  }

  public void setTitle() { title= "Neue Druckarbeit"; }

  public static void main( String[] args) {
    NeueDruckarbeitFrame dummy = new NeueDruckarbeitFrame();
    System.out.println( "Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void initPanels() {
    // Positions are computed only once both panels exist, and getTheData runs last, after every
    // panel has been added and positioned.
    addPanel( new NeueDruckarbeitPanel( this),"NW");
    addFrameButtonPanel( new NeueDruckarbeitFrameButtonsPanel( this));
    calcPanelPositions();
    getTheData();
  }
}
