/*
 * Button strip for the fold sheet group properties dialog, with an ok button and an abbrechen
 * button side by side.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FalzbogengruppeEigenschaftenFrameButtonsPanel extends FalzbogengruppeEigenschaftenFrameButtonsPanelGenerated {
/**
 * FalzbogengruppeEigenschaftenFrameButtonsPanel Konstruktor
 */
public FalzbogengruppeEigenschaftenFrameButtonsPanel() {
}
/**
 * FalzbogengruppeEigenschaftenFrameButtonsPanel Konstruktor
 */
public FalzbogengruppeEigenschaftenFrameButtonsPanel(MsFrame frame) {
	this();
	parent = frame;
	this.setInitialSize(282, 40);
	initComponents();
}
/**
	* Mainprogramm zum Testen.
	*/
	public static void main(String[] args) {
		// Instanzen
		MsFrame f = new MsFrame();
		FalzbogengruppeEigenschaftenFrameButtonsPanel p  = new FalzbogengruppeEigenschaftenFrameButtonsPanel(f);
		System.out.println("Dummy: " + p.toString());
		// Zusammenbau
		f.addPanel(p);
		// und Los
		f.start();
	}
	/**
	 * Neu zeichnen.
	 */
	public void initComponents() {
		this.setLayout(null);
		// Six 120 px columns are declared but only the first two are used. The 282 px initial
		// width holds the two buttons' 240 px.
		this.setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
		// The last two arguments are column and row, so ok goes in column 0 and abbrechen in
		// column 1 of row 0.
		ok = this.newButton("ok","ok",0,0);
		abbrechen = this.newButton("abbrechen","abbrechen",1,0);
	}
}
