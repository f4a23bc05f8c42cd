/*
 * Builds the button row of the pack format editor, a 395 by 40 pixel strip holding an ok and an
 * abbrechen button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class PackformatBearbeitenFrameButtonsPanel extends PackformatBearbeitenFrameButtonsPanelGenerated {
	public PackformatBearbeitenFrameButtonsPanel() {
		super();
	}
	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent
	 */
	public PackformatBearbeitenFrameButtonsPanel(MsFrame TheParent) {
		// The no-argument constructor runs first; the parent is then assigned before
		// initComponents, so the buttons are created with their owning frame already known.
		this();
		parent = TheParent;
		setInitialSize(395, 40);
		initComponents();
	}

	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		PackformatBearbeitenFrameButtonsPanel dummy = new PackformatBearbeitenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		// These seven column widths must be in place before newButton is called, because the two
		// buttons below are placed on this grid.
		setColumnPixelWidth(new int[] { 128, 120, 120, 120, 120, 120, 120 });
		ok = newButton("ok", "ok", 1, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
	}
}
