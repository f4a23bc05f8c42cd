/*
 * Header panel with a quality combo box and two info fields for the total setup time and the extra
 * time from difficulty. The constructor stores the parent and sets the size before initComponents
 * lays out a single row on a seven-column grid.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosDruckArbeitenEinrichtenKopfPanelGenerated;
import beltavia.system.MsFrame;

public class EndlosDruckArbeitenEinrichtenKopfPanel extends
		EndlosDruckArbeitenEinrichtenKopfPanelGenerated {

	public EndlosDruckArbeitenEinrichtenKopfPanel() {
		super();
	}

	public EndlosDruckArbeitenEinrichtenKopfPanel(MsFrame theParent) {
		this();
		this.parent = theParent;
		// The width is 330 + 66 = 396 pixels, and the height of 70 fits one skipped line and one
		// field row.
		this.setInitialSize(330 + 66, 70);
		this.initComponents();
	}

	// für Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		EndlosDruckArbeitenEinrichtenKopfPanel thePanel = new EndlosDruckArbeitenEinrichtenKopfPanel(
				frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		this.skipLine();
		// The seven widths cover the combo box's label and field, a 30-pixel gap, and then a label
		// and info field for each of the two time values.
		this.setColumnPixelWidth(new int[] { 70, 150,30,130, 70, 130, 70});

		qualität = this.newComboBox("Qualität");
		geamsteinrichtzeit = this.newInfo("Gesamt Einrichtzeit",3,1);
		inclErschwernis = this.newInfo("incl.Erschwernis",5,1);
		this.fill();
	}

}
