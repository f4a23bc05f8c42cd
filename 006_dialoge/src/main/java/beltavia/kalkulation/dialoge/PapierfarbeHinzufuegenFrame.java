/*
 * Dialog frame for adding a paper colour. initPanels places the entry panel and the
 * hinzufügen/abbrechen button row, computes their positions and then loads data. setEnabled
 * forwards enable requests to that button row.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeHinzufuegenFrameGenerated;

public class PapierfarbeHinzufuegenFrame extends PapierfarbeHinzufuegenFrameGenerated {

  /**
   * Assigned only in initPanels, so setEnabled relies on that method having run first.
   */
  PapierfarbeHinzufuegenFrameButtonsPanel buttonsPanel;

  public 
  PapierfarbeHinzufuegenFrame() {
    setInitialSize( 400, 200 );
  }

  @Override
  public void 
  setTitle() {
    title = "Papierfarbe hinzufügen";
  }

  public static void 
  main( String[] args) {
    PapierfarbeHinzufuegenFrame aFrame = new PapierfarbeHinzufuegenFrame();
    System.out.println( "Dummy: "+aFrame.toString() );
    aFrame.initMenusAndListener();
    aFrame.start();
  }

  @Override
  public void 
  initPanels() {
    addPanel( new PapierfarbeHinzufuegenPPanel( this), "NW");
    addFrameButtonPanel( buttonsPanel = new PapierfarbeHinzufuegenFrameButtonsPanel( this) );    
    // Positions are computed after both panels are added, and data is loaded only after that.
    calcPanelPositions();
    getTheData();
  }

  @Override
  public void 
  setEnabled(String argControl, boolean argValue) {
    buttonsPanel.setEnabled(argControl,argValue);
  }

}
