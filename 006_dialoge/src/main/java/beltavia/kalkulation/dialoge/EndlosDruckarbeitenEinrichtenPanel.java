/*
 * Single-row panel for endless print setup with a quality drop-down list and two info fields, one
 * for the setup time and one for the extra time from difficulty. initComponents places all three
 * on one line by combining appendNextField with setColumn on a ten-column grid.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosDruckarbeitenEinrichtenPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel für Endlos Druckarbeiten Einrichten
 */

public class EndlosDruckarbeitenEinrichtenPanel extends
		EndlosDruckarbeitenEinrichtenPanelGenerated {

	public EndlosDruckarbeitenEinrichtenPanel() {
		super();
	}

	public EndlosDruckarbeitenEinrichtenPanel(MsFrame theParent) {
		this();
		this.parent = theParent;
		this.setInitialSize(780, 40);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosDruckarbeitenEinrichtenPanel thePanel = new EndlosDruckarbeitenEinrichtenPanel(
				frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		// Column 0 (100) and column 1 (130) hold the quality list, and column 2 is a 30-pixel gap.
		// Columns 3 and 4 hold the setup time, column 5 is a 20-pixel gap, and columns 6 and 7
		// hold the extra time.
		this.setColumnPixelWidth(new int[] { 100, 130, 30, 100, 80,20, 110, 80, 100, 100});

		qualitaetsstufenEinrichteAVG = this
				.newDropDownList("Qualität");

		// appendNextField keeps the following info field on the quality line, and setColumn(3)
		// moves it past the gap column.
		this.appendNextField();
		this.setColumn(3);
		gesamtEinrichtezeit = this.newInfo("Einrichtezeit");

		this.appendNextField();
		this.setColumn(6);
		durchQualitaetVerursachteMehrzeit = this.newInfo("incl. Erschwernis");
		
		this.fill();
	}
}
