/*
 * Lays out a button bar with three buttons, each built from a label and an action string. The
 * constructor that takes a parent sets the 360 by 40 size and stores the parent before
 * initComponents creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FalzwerkeBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	// ------------- Fields:
	
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
	

	// ------------- new empty instance:
	
	public FalzwerkeBearbeitenFrameButtonsPanelGenerated() {
		super();
	}

	// ------------- created instance, which is showed:
	
	public FalzwerkeBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		
		setInitialSize(360,40);
		
		initComponents(); // interface -> object/class - relationship
	}

	public static void main(String[] args) {
		// for single panel test purposes
		MsFrame frame = new MsFrame();
		
		FalzwerkeBearbeitenFrameButtonsPanelGenerated dummy = new FalzwerkeBearbeitenFrameButtonsPanelGenerated(frame);
	    System.out.println("Dummy: "+dummy.toString());
		
		frame.addPanel(dummy);

		frame.start(); // initializing & set to visible
	}

	// ------------- object relationship initialization:
	
	public void initComponents() {
		setLayout(null);
						
		setColumnPixelWidth(new int[]{120,120,120,120,120,120}); 
						
		// The buttons take positions 0, 1 and 2 with a second coordinate of 0. The action string
		// "loeschen" is spelled without the umlaut that the label uses.
		neu = newButton("neu","neu",0,0); 
		löschen = newButton("löschen","loeschen",1,0);
		beenden = newButton("beenden","beenden",2,0);	
	}
	
	
	
}
