/*
 * Single text field for a paper colour name. Its insert and remove callbacks keep the frame's ok
 * button enabled only while the field holds text, going through the frame's setEnabled and on to
 * its button panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeBearbeitenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class PapierfarbeBearbeitenPPanel extends PapierfarbeBearbeitenPPanelGenerated
{
 

  public 
  PapierfarbeBearbeitenPPanel() {
    super();
  }
  public 
  PapierfarbeBearbeitenPPanel( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 480, 80 );
    initComponents ();
  }

  public static void
  main( String[] args) {
    MsFrame aFrame = new MsFrame();
    PapierfarbeBearbeitenPPanel panel = new PapierfarbeBearbeitenPPanel( aFrame );
    System.out.println( "Dummy: "+panel.toString() );
    aFrame.addPanel(panel);
    aFrame.start();
  }
  
  public void 
  initComponents() {
    setLayout( null );
    newBorder(""                                            ); // Umrandung
    setColumnPixelWidth( new int[] {120, 120, 100, 150, 100, 100, 100, 100} );
    
    skipLine    ();
    papierfarbe     = newText("Papierfarbe");
    
    fill();
  }

  /**
   * Both callbacks recompute the state from the whole field, so typing the first character enables
   * ok and deleting the last one disables it.
   */
  public void insertUpdate(MsAbstractTextField arg) {
    getFrame().setEnabled("ok",!papierfarbe.isEmpty() );
  }

  public void removeUpdate(MsAbstractTextField arg) {
    getFrame().setEnabled("ok",!papierfarbe.isEmpty() );
  }


}
