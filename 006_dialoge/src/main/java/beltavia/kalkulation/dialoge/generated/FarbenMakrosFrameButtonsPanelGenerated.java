/*
 * Builds a button row with three buttons for its parent frame. The parent-taking constructor
 * stores the parent and sets the 360 by 40 initial size before initComponents, so the buttons are
 * created against both. The no-argument constructor creates no buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * **        initial width = 360 ; initial height = 40
**/
public class FarbenMakrosFrameButtonsPanelGenerated
              extends MsFrameButtonPanel{
			  
	/**
	 * Created in initComponents, so these are null if only the no-argument constructor ran.
	 */
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
			
	public FarbenMakrosFrameButtonsPanelGenerated(){
	}
	
	public FarbenMakrosFrameButtonsPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(360,40);
		initComponents();
	}
	
	/**
	 * Preview entry point that puts the panel in a bare MsFrame and starts it; the printed
	 * toString is only console output.
	 */
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbenMakrosFrameButtonsPanelGenerated thisGenerated = new FarbenMakrosFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	public void initComponents(){
		this.setLayout(null);

		// Six 120-pixel columns are declared but only three are filled; three of them make 3 × 120
		// = 360 pixels, the panel's initial width.
		this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		// Only the first placement number changes from button to button, 0 to 2, giving each
		// button its own cell.
		this.neu = newButton("neu", "neu", 0,0);
		this.löschen = newButton("löschen", "loeschen", 1,0);
		this.beenden = newButton("beenden", "beenden", 2,0);

	}		  
}
