/*
 * Button bar with anlegen and abbrechen for the BuBi dialogs, added by NeueBuBiFrame.initPanels
 * through addFrameButtonPanel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBuBiFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueBuBiFrameButtonsPanel extends NeueBuBiFrameButtonsPanelGenerated {

  public NeueBuBiFrameButtonsPanel() {}
  
  /**
   * Sets the parent before initComponents and sizes the bar to 240 by 40 afterwards; the
   * Druckarbeit bar does these last two steps in the other order.
   */
  public NeueBuBiFrameButtonsPanel( MsFrame parent) {
    this();
    this.parent = parent;
    initComponents();
    this.setInitialSize( 240, 40);
  } // NeueBuBiFrameButtonsPanel //

  public void initComponents() {
    this.setLayout(null);
    this.setColumnPixelWidth( new int[]{ 120, 120, 120, 120, 120, 120});
    this.anlegen = newButton( "anlegen","ok",0,0);
    this.abbrechen = newButton( "abbrechen","abbrechen",1,0);
  } // initComponents //

  public static void main( String[] a) {
    MsFrame mf= new MsFrame();
    NeueBuBiFrameButtonsPanel dummy = new NeueBuBiFrameButtonsPanel( mf);
    System.out.println( "Dummy: " + dummy.toString());
    mf.addPanel( dummy);
    mf.start();
  }

} // class NeueBuBiFrameButtonsPanel
