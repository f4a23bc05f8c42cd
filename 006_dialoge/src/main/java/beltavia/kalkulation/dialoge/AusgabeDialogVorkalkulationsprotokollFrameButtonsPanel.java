/*
 * Ok and abbrechen buttons side by side in two 120-pixel columns of a null-layout panel sized 270
 * by 40. The parent constructor stores the frame, sets the size and builds both buttons. The
 * protocol frames here use the shared AusgabedialogFrameButtonsPanel instead, and main displays
 * this bar alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogVorkalkulationsprotokollFrameButtonsPanel
    extends AusgabeDialogVorkalkulationsprotokollFrameButtonsPanelGenerated {

	public AusgabeDialogVorkalkulationsprotokollFrameButtonsPanel() {
	}

	public AusgabeDialogVorkalkulationsprotokollFrameButtonsPanel(MsFrame parent) {
		this();

		this.parent = parent;

		setInitialSize(270, 40);

		initComponents();
	}



	public static void main(String args[]) {
        MsFrame frame = new MsFrame();

		AusgabeDialogVorkalkulationsprotokollFrameButtonsPanel thisPanel = new AusgabeDialogVorkalkulationsprotokollFrameButtonsPanel(frame);
        System.out.println("Dummy: " + thisPanel.toString());
		frame.addPanel(thisPanel);

		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);

		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120  });  

		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1,0);
	} 
}
