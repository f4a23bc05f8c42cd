/*
 * Builds the input area of the roll paper parameter dialog. It has two integer fields for printing
 * and folding surcharges in percent and a volume drop-down. fill runs last, after all three fields
 * exist. Only the frame-taking constructor sizes the panel to 396 by 160 and creates the
 * components.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterRollenpapierPanelGenerated;
import beltavia.system.MsFrame;

public class NeueParameterRollenpapierPanel extends NeueParameterRollenpapierPanelGenerated {

	public NeueParameterRollenpapierPanel() {

	}

	public NeueParameterRollenpapierPanel(MsFrame parent) {
		this();
		// The parent must be set before initComponents runs, because the field factories are
		// called on a panel that already knows its frame.
		this.parent = parent;
		setInitialSize(396, 160);
		initComponents();
	}

	public static void main(String[] arg) {
		MsFrame frame = new MsFrame();
		NeueParameterRollenpapierPanel panel = new NeueParameterRollenpapierPanel(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void initComponents() {

		setLayout(null);
		newBorder("");
		// The first column is 150 pixels wide and the others 120 and 100, so the label column is
		// the widest.
		setColumnPixelWidth(new int[] { 150, 120, 100, 100, 100, 100 });
		// Aufruf der "add Methoden:"
		druckerschwernis = newInteger("Druckerschwernis in %", 0, 0);
		falzerschwernis = newInteger("Falzerschwernis in %", 0, 2);
		volumen = newDropDownList("Volumen", 0, 4);
		// Called after every field is created, so all three fields exist when the panel is filled.
		fill();
	}
}
