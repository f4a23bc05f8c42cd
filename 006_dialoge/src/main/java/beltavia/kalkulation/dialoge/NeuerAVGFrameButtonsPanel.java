/*
 * Builds the anlegen/abbrechen button bar used by the frame for a new work step with groups. The
 * frame-taking constructor stores the parent, creates the buttons and then sets a 240 by 40 pixel
 * size.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAVGFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuerAVGFrameButtonsPanel extends NeuerAVGFrameButtonsPanelGenerated {

	public NeuerAVGFrameButtonsPanel() {
	}

	public NeuerAVGFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;  
		// Here the components are created before the size is set, the reverse of the other button
		// panels.
		initComponents() ;
		setInitialSize (240 , 40 ) ;
	}

	public static void main (String[] arg) {
		MsFrame frame = new MsFrame();
		NeuerAVGFrameButtonsPanel panel = new NeuerAVGFrameButtonsPanel(frame);
		System.out.println ("Dummy: " + panel.toString()) ;
		frame.addPanel (panel);
		frame.start();
	}

	public void initComponents() {
					
		setLayout(null) ;
		
		// The two 120-pixel buttons fill the 240-pixel width exactly.
		setColumnPixelWidth (new int [] {120,120,120,120,120,120}) ;
		// Aufruf der "add Methoden:" 
		anlegen = newButton ("anlegen", "ok",  0, 0) ;
		abbrechen = newButton ("abbrechen", "abbrechen",  1, 0) ;
	}
}
