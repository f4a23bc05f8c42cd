/*
 * Builds the two-button bar used by the roll paper parameter frame. The frame-taking constructor
 * stores the owning frame, sets a 275 by 40 pixel size and then creates the ok and abbrechen
 * buttons. The no-argument constructor does none of this, so a panel built with it has no buttons
 * and no parent.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterRollenpapierFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueParameterRollenpapierFrameButtonsPanel extends NeueParameterRollenpapierFrameButtonsPanelGenerated {

	public NeueParameterRollenpapierFrameButtonsPanel() {
	}

	public NeueParameterRollenpapierFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (275 , 40 ) ;
		initComponents() ;
	}

	/**
	 * Standalone preview that wraps the panel in a bare MsFrame, prints its string form and shows
	 * it.
	 */
	public static void main (String[] arg) {
		MsFrame frame = new MsFrame();
		NeueParameterRollenpapierFrameButtonsPanel panel = new NeueParameterRollenpapierFrameButtonsPanel(frame);
		System.out.println ("Dummy: " + panel.toString()) ;
		frame.addPanel (panel);
		frame.start();
	}

	public void initComponents() {
					
		// With a null layout Swing does no automatic placement, so the column widths set next
		// determine where the buttons sit.
		setLayout(null) ;
		setColumnPixelWidth (new int [] {120,120,120,120,120,120}) ;
		// Aufruf der "add Methoden:" 
		ok = newButton ("ok", "ok",  0, 0) ;
		abbrechen = newButton ("abbrechen", "abbrechen",  1, 0) ;
	}
}
