/*
 * Builds the ok/abbrechen button bar for the roll width frame. The frame-taking constructor stores
 * the parent, sets a 300 by 40 pixel size and creates both buttons. The no-argument constructor
 * leaves the panel empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueRollenbreiteFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueRollenbreiteFrameButtonsPanel extends NeueRollenbreiteFrameButtonsPanelGenerated {

	public NeueRollenbreiteFrameButtonsPanel() {
	}

	public NeueRollenbreiteFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize (300 , 40 ) ;
		initComponents() ;
	}

	/**
	 * Standalone preview that places the panel alone in a new MsFrame after printing its string
	 * form.
	 */
	public static void main (String[] arg) {
		MsFrame frame = new MsFrame();
		NeueRollenbreiteFrameButtonsPanel panel = new NeueRollenbreiteFrameButtonsPanel(frame);
		System.out.println ("Dummy: " + panel.toString()) ;
		frame.addPanel (panel);
		frame.start();
	}

	public void initComponents() {
					
		setLayout(null) ;
		
		// Two 120-pixel buttons occupy 240 of the 300 available pixels; the remaining four
		// declared columns stay unused.
		setColumnPixelWidth (new int [] {120,120,120,120,120,120}) ;
		// Aufruf der "add Methoden:" 
		ok = newButton ("ok", "ok",  0, 0) ;
		abbrechen = newButton ("abbrechen", "abbrechen",  1, 0) ;
	}
}
