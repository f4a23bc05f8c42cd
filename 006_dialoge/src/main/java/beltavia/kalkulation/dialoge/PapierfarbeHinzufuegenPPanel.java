/*
 * Single text field for a new paper colour name. Insert and remove callbacks keep the frame's
 * hinzufügen button enabled only while the field is not empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeHinzufuegenPPanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class PapierfarbeHinzufuegenPPanel extends PapierfarbeHinzufuegenPPanelGenerated
{
 

  public 
  PapierfarbeHinzufuegenPPanel() {
  }
  public 
  PapierfarbeHinzufuegenPPanel( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 380, 80 );
    initComponents ();
  }

  public static void
  main( String[] args) {
    MsFrame aFrame = new MsFrame();
    PapierfarbeHinzufuegenPPanel panel = new PapierfarbeHinzufuegenPPanel( aFrame );
    System.out.println( "Dummy: "+panel.toString() );
    aFrame.addPanel(panel);
    aFrame.start();
  }
  
  public void 
  initComponents() {
    setLayout( null );
    newBorder(""                                            ); // Umrandung
    setColumnPixelWidth( new int[] {100, 150, 100, 100, 100, 100} );
    
    skipLine    ();
    papierfarbe     = newText("Papierfarbe");
    
    fill();
  }

  public void insertUpdate(MsAbstractTextField arg) {
    // The name passed here is not matched against anything, because the button panel ignores it
    // and always toggles hinzufügen.
    getFrame().setEnabled("hinzufuegen",!papierfarbe.isEmpty() );
  }

  public void removeUpdate(MsAbstractTextField arg) {
    // Deleting the last character disables the button again, so it cannot be pressed with an empty
    // name.
    getFrame().setEnabled("hinzufuegen",!papierfarbe.isEmpty() );
  }


}
