/*
 * Button row for the add dialog with a hinzufügen and an abbrechen button; the entry panel turns
 * hinzufügen on or off through setEnabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class PapierfarbeHinzufuegenFrameButtonsPanel extends PapierfarbeHinzufuegenFrameButtonsPanelGenerated {

  public 
  PapierfarbeHinzufuegenFrameButtonsPanel() {
  }
  public 
  PapierfarbeHinzufuegenFrameButtonsPanel( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 273, 40 );
    initComponents ();
  }

  public static void
  main( String[] args) {
    MsFrame aFrame = new MsFrame();
    PapierfarbeHinzufuegenFrameButtonsPanel panel = new PapierfarbeHinzufuegenFrameButtonsPanel( aFrame );
    System.out.println( "Dummy: "+panel.toString() );
    aFrame.addPanel(panel);
    aFrame.start();
  }

  public void 
  initComponents() {
    setLayout( null );
    // Six equal 120-pixel slots; the two buttons take slots 0 and 1 side by side.
    setColumnPixelWidth( new int[] {120, 120, 120, 120, 120, 120} );
        
    hinzufügen = newButton("hinzufügen","ok",0,0  );
    abbrechen    = newButton("abbrechen","abbrechen",1,0  );
    
  }

  @Override
  public void setEnabled(String argControl, boolean argValue) {
    // The control name is ignored, so any call, whatever name it carries, toggles the hinzufügen
    // button.
    hinzufügen.setEnabled(argValue);
  }
}
