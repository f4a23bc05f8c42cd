/*
 * Builds the button bar for the new-shipment frame on a null layout with six 120-pixel columns:
 * "anlegen", which raises action "ok", in cell 0 and "abbrechen" in cell 1. The frame-taking
 * constructor stores the parent and sets the size to 265 by 40 before building; main previews the
 * bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerVersandFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyFrameButtonsPanel" gebildet.
 */
public class NeuerVersandFrameButtonsPanel extends NeuerVersandFrameButtonsPanelGenerated {

	public NeuerVersandFrameButtonsPanel() {
	}
	
	public NeuerVersandFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(265, 40);
		initComponents();
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuerVersandFrameButtonsPanel dummy = new NeuerVersandFrameButtonsPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}
	
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		anlegen = newButton("anlegen", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

}
