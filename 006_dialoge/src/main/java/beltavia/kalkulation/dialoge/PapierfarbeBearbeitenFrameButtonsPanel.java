/*
 * Button row for the edit dialog with an ok and an abbrechen button; the entry panel switches ok
 * on and off through setEnabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class PapierfarbeBearbeitenFrameButtonsPanel extends PapierfarbeBearbeitenFrameButtonsPanelGenerated
{
 

  public 
  PapierfarbeBearbeitenFrameButtonsPanel() {
  }
  public 
  PapierfarbeBearbeitenFrameButtonsPanel( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 317, 40 );
    initComponents ();
  }

  public static void
  main( String[] args) {
    MsFrame aFrame = new MsFrame();
    PapierfarbeBearbeitenFrameButtonsPanel panel = new PapierfarbeBearbeitenFrameButtonsPanel( aFrame );
    System.out.println( "Dummy: "+panel.toString() );
    aFrame.addPanel(panel);
    aFrame.start();
  }
  
  public void 
  initComponents() {
    setLayout( null );
    // The narrow 40 in slot 1 lies between the two buttons, since abbrechen is placed at slot 2
    // rather than slot 1.
    setColumnPixelWidth( new int[] {120, 40, 120, 120, 120, 120, 120} );
        
    ok           = newButton("ok"           ,"ok"             ,0,0  );
    abbrechen    = newButton("abbrechen"    ,"cancel"         ,2,0  );
    
  }

  @Override
  public void setEnabled(String argControl, boolean argValue) {
    // argControl is not consulted, so every call sets the ok button whatever control is named.
    ok.setEnabled(argValue);
  }
}
