/*
 * Builds the three frame buttons of the category window: new, delete and quit. Each button gets a
 * label, a command string and a running index of 0, 1 or 2.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KategorienPapierFrameButtonsPanelGenerated
			extends MsFrameButtonPanel {

	
	
	
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
	
	public KategorienPapierFrameButtonsPanelGenerated() {

	}

	public KategorienPapierFrameButtonsPanelGenerated(MsFrame parent) {
		this();
	  this.parent = parent;
	  // A width of 360 equals three of the 120 pixel columns set in initComponents, one per
	  // button.
	  setInitialSize(360, 40);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KategorienPapierFrameButtonsPanelGenerated dummy = new KategorienPapierFrameButtonsPanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		
			
    setColumnPixelWidth(
      new int[] { 120, 120, 120, 120, 120, 120 });

     
    
    
    neu = newButton("neu", "neu", 0, 0);

    // The label keeps the umlaut, while the command string is spelled loeschen.
    löschen = newButton("löschen", "loeschen", 1, 0);

    beenden = newButton("beenden", "beenden", 2, 0);

  		
  		
	}
   
}
