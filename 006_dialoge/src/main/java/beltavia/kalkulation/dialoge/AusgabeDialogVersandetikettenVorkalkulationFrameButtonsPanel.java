/*
 * Button bar with ok and abbrechen side by side in the first two 120-pixel columns of a
 * null-layout panel. The parent constructor stores the frame, sets a 272 by 40 size and builds the
 * buttons, and main shows the bar alone.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel
    extends AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanelGenerated {

	public AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel() {
	}

	public AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel(MsFrame parent) {
		this();

		this.parent = parent;

		setInitialSize(272, 40);

		initComponents();
	}



	public static void main(String args[]) {
        MsFrame frame = new MsFrame();

		AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel thisPanel = new AusgabeDialogVersandetikettenVorkalkulationFrameButtonsPanel(frame);
        System.out.println("Dummy: " + thisPanel.toString());
		frame.addPanel(thisPanel);

		frame.start();
	}

	/**
	 * Unlike the option panels, this bar does not call fill().
	 */
	public void initComponents() {
		this.setLayout(null);

		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120  });  

		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1,0);
	} 
}
