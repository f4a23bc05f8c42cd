/*
 * Bottom button row of the paper hit list windows, holding only a beenden button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierHitlistenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class PapierHitlistenFrameButtonsPanel extends PapierHitlistenFrameButtonsPanelGenerated {
	public PapierHitlistenFrameButtonsPanel() {
		super();
	}
	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent
	 */
	public PapierHitlistenFrameButtonsPanel(MsFrame TheParent) {
		this();
		// The parent is assigned before initComponents; the 683 pixel width matches both hit list
		// panels above this row.
		parent = TheParent;
		setInitialSize(683, 40);
		initComponents();
	}
	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		PapierHitlistenFrameButtonsPanel dummy = new PapierHitlistenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	public void initComponents() {
		setLayout(null);
		// The widths must be set before newButton, since the button is placed on this grid.
		setColumnPixelWidth(new int[] { 540, 120, 120, 120, 120, 120 });
		beenden = newButton("beenden", "beenden", 1, 0);
	}
}
