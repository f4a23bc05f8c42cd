/*
 * Builds a button row with three buttons for its parent frame. The parent-taking constructor
 * stores the parent and sets the 360 by 40 initial size, then initComponents creates the buttons.
 * Constructed without a parent, the panel has no buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * **        initial width = 360 ; initial height = 40
**/
public class FarbfaecherFrameButtonsPanelGenerated
              extends MsFrameButtonPanel{
			  
	/**
	 * These remain null unless initComponents has run.
	 */
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
			
	public FarbfaecherFrameButtonsPanelGenerated(){
	}
	
	public FarbfaecherFrameButtonsPanelGenerated(MsFrame parent){
		this();
		this.parent=parent;
// all components should be initially build with this size; now all bodies have to be filled
		this.setInitialSize(360,40);
		initComponents();
	}
	
	/**
	 * Preview entry point that shows the panel alone in a bare MsFrame; toString is only printed
	 * to the console.
	 */
	public static void main(String[] args){
		MsFrame frame = new MsFrame ();
		FarbfaecherFrameButtonsPanelGenerated thisGenerated = new FarbfaecherFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: "+thisGenerated.toString());
		frame.addPanel(thisGenerated);
		frame.start();
	}
		
	public void initComponents(){
		this.setLayout(null);

		// Only three of the six 120-pixel columns hold buttons, and 3 × 120 = 360 matches the
		// panel's initial width.
		this.setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		// Each button differs only in its first placement number, 0, 1 or 2, so they sit side by
		// side.
		this.neu = newButton("neu", "neu", 0,0);
		this.löschen = newButton("löschen", "loeschen", 1,0);
		this.beenden = newButton("beenden", "beenden", 2,0);

	}		  
}
