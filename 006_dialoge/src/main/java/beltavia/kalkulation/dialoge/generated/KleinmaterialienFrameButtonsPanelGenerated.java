/*
 * Holds the single quit button of the small materials window.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KleinmaterialienFrameButtonsPanelGenerated
			extends MsFrameButtonPanel {

	
	
	
	protected MsButton beenden;
	
	public KleinmaterialienFrameButtonsPanelGenerated() {

	}

	public KleinmaterialienFrameButtonsPanelGenerated(MsFrame parent) {
		this();
	  this.parent = parent;
	  // The 120 pixel width fits exactly one of the 120 pixel columns, matching the one button at
	  // index 0.
	  setInitialSize(120, 40);
		initComponents();
	}
	


	  public static void main (String args[]) {
		MsFrame frame = new MsFrame();
  	KleinmaterialienFrameButtonsPanelGenerated dummy = new KleinmaterialienFrameButtonsPanelGenerated(frame );
   	System.out.println("Dummy: " + dummy.toString());
  	frame.addPanel(dummy);
  	frame.start();        // Anzeigen und eigenen Ablauf starten
	}


  public void initComponents() {
			setLayout( null );
		
			
    setColumnPixelWidth(
      new int[] { 120, 120, 120, 120, 120, 120 });

     
    
    

    beenden = newButton("beenden", "beenden", 0, 0);

  		
  		
	}
   
}
