/*
 * Buttons panel for the endless print setup dialog, holding a single "beenden" button. The
 * constructor sets the parent and a 150 by 40 size and then builds the button at column 0, row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons für die Endlos Druckarbeiten Einrichten
 */

public class EndlosDruckarbeitenEinrichtenFrameButtonsPanel extends
		EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated {

	// Konstruktor
	public EndlosDruckarbeitenEinrichtenFrameButtonsPanel() {
		super();
	}

	public EndlosDruckarbeitenEinrichtenFrameButtonsPanel(MsFrame theParent) {
		this();
		this.parent = theParent;
		this.setInitialSize(150, 40);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosDruckarbeitenEinrichtenFrameButtonsPanel thePanel = new EndlosDruckarbeitenEinrichtenFrameButtonsPanel(
				frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		// Only the first of the six 120-pixel columns is used, and it holds the single button
		// within the 150-pixel width.
		this.setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		beenden = this.newButton("beenden", "beenden", 0, 0);

	}
}
