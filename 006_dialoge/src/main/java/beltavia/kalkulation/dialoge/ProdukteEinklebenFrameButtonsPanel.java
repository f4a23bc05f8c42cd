/*
 * Button bar of the insert dialog with two buttons: ok in column 0 and abbrechen in column 1. The
 * MsFrame constructor stores the parent, sets a 200 by 40 size and builds the buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProdukteEinklebenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/** Buttons zum Einkleben der Produkte.
 */
public class ProdukteEinklebenFrameButtonsPanel extends ProdukteEinklebenFrameButtonsPanelGenerated {

	public ProdukteEinklebenFrameButtonsPanel() {
	} // Standard-Konstruktor

	public ProdukteEinklebenFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(200, 40);


		initComponents();
	}

	// Hauptprogramm zum Testen der Klasse ProdukteEinklebenFrameButtonsPanel

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();

		ProdukteEinklebenFrameButtonsPanel thisPanel = new ProdukteEinklebenFrameButtonsPanel(parent);

		System.out.println("Dummy: "+thisPanel.toString());

		parent.addPanel(thisPanel);
		parent.start();
	}

	public void initComponents() {
		setLayout(null);
		// Column widths in pixels; only the first two, 80 and 100, are used, by the ok and
		// abbrechen buttons.
		setColumnPixelWidth(new int[] {80, 100, 120, 120, 120, 120});
		ok = newButton("ok", "ok", 0, 0);
		// Unlike the data panels, this method does not call fill(), because the panel holds no
		// data fields.
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

	}
}
