/*
 * Lays out a 380 by 90 panel with a length field in centimetres and a diameter field in
 * millimetres. The MsFrame constructor stores the parent before building the components, and main
 * shows the panel alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerDurchmesserPPanelGenerated;
import beltavia.system.MsFrame;

public class NeuerDurchmesserPPanel extends NeuerDurchmesserPPanelGenerated {

	public NeuerDurchmesserPPanel() {
		super();
	}

	public NeuerDurchmesserPPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(380, 90);
		initComponents();
	}

	public static void main(String[] args) {

		MsFrame frame = new MsFrame();
		NeuerDurchmesserPPanel dummy = new NeuerDurchmesserPPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {

		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 140, 60, 100, 100, 100, 100 });
		// Unlike the mass-entry panel, both fields are created without explicit position
		// arguments.
		laenge = newFixedDecimal("Länge cm");
		durchmesser = newIntegerField("Durchmesser mm");
		fill();
	}
}
