/*
 * Holds the ok and abbrechen buttons of the width-editing dialog on a grid of 120-pixel columns.
 * Unlike the data panels, it calls no fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class BreiteBearbeitenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	protected MsButton ok;
	protected MsButton abbrechen;

	public BreiteBearbeitenFrameButtonsPanelGenerated() {
	}

	public BreiteBearbeitenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		initComponents();
		setInitialSize(240, 40);
	}

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();
		BreiteBearbeitenFrameButtonsPanelGenerated zielPanel = new BreiteBearbeitenFrameButtonsPanelGenerated(parent);
		System.out.println("Dummy: " + zielPanel.toString());
		parent.addPanel(zielPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		int preferredColumnWidth[] = { 120, 120, 120, 120, 120, 120 };
		setColumnPixelWidth(preferredColumnWidth);
		// The two trailing numbers place ok at grid position (0, 0) and abbrechen at (1, 0).
		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
	}

}
