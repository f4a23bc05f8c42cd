/*
 * Dialog frame for editing a paper colour. initPanels places the text-entry panel and the
 * ok/abbrechen button row, lays them out and then loads the data. setEnabled passes enable
 * requests on to the button row.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeBearbeitenFrameGenerated;

public class PapierfarbeBearbeitenFrame extends PapierfarbeBearbeitenFrameGenerated {

  /**
   * Assigned only in initPanels, so setEnabled works only after that has run.
   */
  PapierfarbeBearbeitenFrameButtonsPanel buttonsPanel;

  public 
  PapierfarbeBearbeitenFrame() {
    setInitialSize( 500, 190 );
  }

  @Override
  public void 
  setTitle() {
    title = "Papierfarbe bearbeiten";
  }

  public static void 
  main( String[] args) {
    PapierfarbeBearbeitenFrame aFrame = new PapierfarbeBearbeitenFrame();
    System.out.println( "Dummy: "+aFrame.toString() );
    aFrame.initMenusAndListener();
    aFrame.start();
  }

  @Override
  public void 
  initPanels() {
    addPanel( new PapierfarbeBearbeitenPPanel( this), "NW");
    addFrameButtonPanel( buttonsPanel = new PapierfarbeBearbeitenFrameButtonsPanel( this) );    
    // Positions are computed once both panels have been added, and data is loaded last.
    calcPanelPositions();
    getTheData();
  }

  @Override
  public void setEnabled(String argControl, boolean argValue) {
    buttonsPanel.setEnabled(argControl,argValue);
  }
}
