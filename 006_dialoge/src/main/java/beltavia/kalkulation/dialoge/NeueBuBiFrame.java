/*
 * Base frame for the BuBi dialogs, sized 730 by 330 in the constructor.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBuBiFrameGenerated;

public class NeueBuBiFrame extends NeueBuBiFrameGenerated {

  public NeueBuBiFrame() {
    this.setInitialSize( 730,330);
  }

  public void setTitle() { title= "Neue BuBi"; }

  public static void main( String[] args) {
    NeueBuBiFrame dummy = new NeueBuBiFrame();
    System.out.println( "Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void initPanels() {
    // Hook that subclasses override to choose the content panel; calcPanelPositions and getTheData
    // run only after it and the button bar have been added.
    this.addThePanel();
    addFrameButtonPanel( new NeueBuBiFrameButtonsPanel( this));
    calcPanelPositions();
    getTheData();
  }

  public void addThePanel() {
    addPanel( new NeueBuBiPanel( this),"NW");
  }
}
