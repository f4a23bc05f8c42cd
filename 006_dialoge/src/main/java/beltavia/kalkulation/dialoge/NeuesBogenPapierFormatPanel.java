/*
 * Lays out the body of the sheet-paper format dialog. After a blank first row come a Papierformat
 * drop-down and a "neu" button with action "LieferformatHinzufuegen" at column 3, row 1, and then
 * fill loads the values. The panel is sized 445 by 80 when built with its frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesBogenPapierFormatPanelGenerated;
import beltavia.system.MsFrame;

public class NeuesBogenPapierFormatPanel extends NeuesBogenPapierFormatPanelGenerated {
	
	public NeuesBogenPapierFormatPanel() {
	}

	public NeuesBogenPapierFormatPanel(MsFrame f) {
		this();
		parent = f;
		setInitialSize(445,80);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		NeuesBogenPapierFormatPanel dummy = new NeuesBogenPapierFormatPanel(frame);
		System.out.println("Dummy: " + dummy);
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100, 150, 30, 100, 100, 100, 100});
		// Skipping row 0 puts the drop-down on row 1, the same row the button is placed on
		// explicitly.
		skipLine();
		papierformat = newDropDownList("Papierformat");
		neu = newButton("neu", "LieferformatHinzufuegen", 3, 1);
		fill();
	}
}
