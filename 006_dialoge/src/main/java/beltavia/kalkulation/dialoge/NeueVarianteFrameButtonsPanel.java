/*
 * Builds the ok/abbrechen button bar for the new-variant frame. The frame-taking constructor
 * stores the parent, sets 272 by 40 pixels and creates the buttons. The empty constructor leaves
 * it without buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueVarianteFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueVarianteFrameButtonsPanel extends NeueVarianteFrameButtonsPanelGenerated {

	public NeueVarianteFrameButtonsPanel() {

	}

	public NeueVarianteFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(272, 40);
		initComponents();
	}

	public static void main(String[] arg) {
		MsFrame frame = new MsFrame();
		NeueVarianteFrameButtonsPanel panel = new NeueVarianteFrameButtonsPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {

		setLayout(null);
		// Only the first two of these six 120-pixel columns hold buttons.
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		// Aufruf der "add Methoden:"
		ok = newButton("ok", "ok", 0, 0);
		// The second argument here is "cancel", while the visible label is "abbrechen".
		abbrechen = newButton("abbrechen", "cancel", 1, 0);
	}

}
