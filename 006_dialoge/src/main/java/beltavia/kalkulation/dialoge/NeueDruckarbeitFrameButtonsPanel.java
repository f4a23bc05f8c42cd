/*
 * Button bar with anlegen and abbrechen for the Druckarbeit dialog, added by
 * NeueDruckarbeitFrame.initPanels through addFrameButtonPanel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueDruckarbeitFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueDruckarbeitFrameButtonsPanel extends NeueDruckarbeitFrameButtonsPanelGenerated {

  public NeueDruckarbeitFrameButtonsPanel() {}
  
  public NeueDruckarbeitFrameButtonsPanel( MsFrame parent) {
    this();
    this.parent = parent;
    // Size is set before initComponents here, the reverse of the BuBi button bar.
    this.setInitialSize( 240, 40);
    initComponents();
  } // NeueDruckarbeitFrameButtonsPanel //

  public void initComponents() {
    this.setLayout(null);
    // First column 90 pixels wide, narrower than the 120 of the BuBi bar.
    this.setColumnPixelWidth( new int[]{ 90, 120, 120, 120, 120, 120});
    this.anlegen = newButton( "anlegen","ok",0,0);
    this.abbrechen = newButton( "abbrechen","abbrechen",1,0);

  } // initComponents //


  public static void main( String[] a) {
    MsFrame mf= new MsFrame();
    NeueDruckarbeitFrameButtonsPanel dummy = new NeueDruckarbeitFrameButtonsPanel( mf);
    System.out.println( "Dummy: " + dummy.toString());
    mf.addPanel( dummy); 
    mf.start();
  }

} // class NeueDruckarbeitFrameButtonsPanel
