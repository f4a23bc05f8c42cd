/*
 * Form panel for one pack format. After two blank lines it offers a format selector, then a
 * fixed-decimal fill height in centimetres and then an integer packing-material weight, each
 * separated by a skipped line.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PackformatBearbeitenPanelGenerated;
import beltavia.system.MsFrame;

public class PackformatBearbeitenPanel extends PackformatBearbeitenPanelGenerated {
	public PackformatBearbeitenPanel(){
		super();
	}
	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent
	 */
	public PackformatBearbeitenPanel(MsFrame TheParent) {
		this();
		parent = TheParent;
		// The size is set before initComponents, so the fields are built inside a 386 by 170 pixel
		// panel.
		setInitialSize(386, 170);
		initComponents();
	}

	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		PackformatBearbeitenPanel dummy = new PackformatBearbeitenPanel(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		// Column widths are set before any field is created, since every field that follows is
		// placed against this grid.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		skipLine();
		skipLine();
		format = newFormat("Format");
		skipLine();
		fuellhoehe =  newFixedDecimal("F\u00fcllh\u00f6he cm");
		skipLine();
		gewichtpackmaterial= newIntegerField("Gewicht");
		fill();
	}

}
