/*
 * Builds the button bar of the new roll papers frame with a Speichern and a beenden button. The
 * frame-taking constructor stores the parent, sets a 272 by 40 pixel size and creates the buttons.
 * The empty constructor leaves the panel without buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueRollenPapiereFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueRollenPapiereFrameButtonsPanel extends NeueRollenPapiereFrameButtonsPanelGenerated {

	public NeueRollenPapiereFrameButtonsPanel() {

	}

	public NeueRollenPapiereFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(272, 40);
		initComponents();
	}

	/**
	 * Standalone preview that shows the panel alone inside a fresh MsFrame after printing its
	 * string form.
	 */
	public static void main(String[] arg) {
		MsFrame frame = new MsFrame();
		NeueRollenPapiereFrameButtonsPanel panel = new NeueRollenPapiereFrameButtonsPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {

		setLayout(null);
		// Six 120-pixel columns are declared, but only the first two receive buttons; their 240
		// pixels fit inside the 272-pixel panel width.
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		// Aufruf der "add Methoden:"
		speichern = newButton("Speichern", "speichern", 0, 0);
		beenden = newButton("beenden", "beenden", 1, 0);
	}

}
