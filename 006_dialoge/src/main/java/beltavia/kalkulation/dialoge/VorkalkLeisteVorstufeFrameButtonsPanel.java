/*
 * Builds the Vorstufe button bar on an eight-column grid with Kosten, Fremdkosten, Neu, Löschen
 * and beenden, and allows only Neu and beenden when there is no data. The parent constructor hands
 * the frame to the superclass constructor rather than setting the size and calling initComponents
 * itself.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class VorkalkLeisteVorstufeFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {

	public VorkalkLeisteVorstufeFrameButtonsPanel() {
	}

	public VorkalkLeisteVorstufeFrameButtonsPanel(MsFrame parent) {
		super(parent);
	}

	public String getNeuerAvgDialog() {
		return "NeuerAvgVorstufe";
	}

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorkalkLeisteVorstufeFrameButtonsPanel panel = new VorkalkLeisteVorstufeFrameButtonsPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	public void enableFrameButtonsForNoData() {

		// Only these two buttons are enabled here. Every other button keeps whatever state it had
		// before.
		neu.setEnabled(true);
		beenden.setEnabled(true);

	}
	
	public void initComponents() {
		setLayout(null);
		int w1 = 75;
		int w2 = 110;
		int w3 = 95;
		int w4 = 140;
		int w5 = 60;
		int w6 = 85;
		int w7 = 95;
		int w8 = 85;
		
		// The column widths add up to 75+110+95+140+60+85+95+85 = 745 pixels.
		int[] intArr = { w1, w2, w3, w4, w5, w6, w7, w8 };
		
		setColumnPixelWidth(intArr);
		
		kosten = newButton("Kosten", "KostenueberblickKomponente", 0, 0);
		fremdkosten = newButton("Fremdkosten", "FremdarbeitenBereich", 1, 0);

		// columns 2 and 3 stay empty
		neu = newButton("Neu", getNeuerAvgDialog(), 4, 0);
		loeschen = newButton("Löschen", "löschen", 5, 0);
		// anwenden is created without newButton, so it gets no grid position and no command here.
		anwenden = new MsButton();
		// beenden takes column 6 and starts out selected.
		beenden = newButton("beenden", "beenden", 6, 0);
		beenden.setSelected(true);
	}

}
