/*
 * Builds a two-button strip on a null layout, with loeschen in column 0 and abbrechen in column 1
 * of row 0, and main shows it alone inside a fresh MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class KomponentenLoeschenButtonsPanelGenerated extends beltavia.system.MsFrameButtonPanel {

	protected MsButton loeschen;
	protected MsButton abbrechen;	


	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KomponentenLoeschenButtonsPanelGenerated pl = new KomponentenLoeschenButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	public KomponentenLoeschenButtonsPanelGenerated(MsFrame parent) {
        this();
		super.parent = parent;
		super.setInitialSize(240, 40);
		initComponents();	
	}
	
	public KomponentenLoeschenButtonsPanelGenerated() {
	}

    public void initComponents() {
        setLayout(null);

		// Both buttons sit in 120 px columns, so the two occupied columns span exactly the 240 px
		// width set in the constructor.
		super.setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
		loeschen = newButton("loeschen", "loeschen", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
    }


}
