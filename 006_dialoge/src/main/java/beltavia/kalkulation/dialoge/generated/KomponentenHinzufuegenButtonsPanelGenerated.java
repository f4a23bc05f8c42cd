/*
 * Builds the two buttons of the add-components dialog: add at index 0 and cancel at index 1.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KomponentenHinzufuegenButtonsPanelGenerated
			extends MsFrameButtonPanel {

	
	
	
	protected MsButton hinzufuegen;
	protected MsButton abbrechen;
	
	public KomponentenHinzufuegenButtonsPanelGenerated() {

	}

	public KomponentenHinzufuegenButtonsPanelGenerated(MsFrame parent) {
		this();
	  this.parent = parent;
	  // A width of 240 equals two columns of 120 pixels, one per button.
	  setInitialSize(240, 40);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KomponentenHinzufuegenButtonsPanelGenerated dummy = new KomponentenHinzufuegenButtonsPanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		
			
    setColumnPixelWidth(
      new int[] { 120, 120, 120, 120, 120, 120 });

     
    
    
    // The label Hinzufuegen is capitalised, but the command hinzufuegen is not.
    hinzufuegen = newButton("Hinzufuegen", "hinzufuegen", 0, 0);

    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

  		
  		
	}
   
}
