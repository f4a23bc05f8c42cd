/*
 * Builds the two-button bar for the dialog that adds a work step to a shipment. The constructor
 * that takes a frame stores it as parent, sets the size to 265 by 40 and lays out an "anlegen"
 * button with action "ok" and an "abbrechen" button in cells 0 and 1 of row 0. main shows the bar
 * alone in a plain frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandAvgFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyFrameButtonsPanel" gebildet.
 */
public class NeuerVersandAvgFrameButtonsPanel extends NeuerVersandAvgFrameButtonsPanelGenerated {

	public NeuerVersandAvgFrameButtonsPanel() {
	}
	
	public NeuerVersandAvgFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(265, 40);
		initComponents();
	}
	
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		// The caption reads "anlegen", but the action string that is passed on is "ok".
		ok = newButton("anlegen", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuerVersandAvgFrameButtonsPanel dummy = new NeuerVersandAvgFrameButtonsPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}
}
