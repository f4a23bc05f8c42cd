/*
 * Button panel with a single beenden button at column 0, sized 160 by 40 pixels, which leaves 40
 * pixels beyond the one 120-pixel column in use. It overrides enableFrameButtonsForNoData so that
 * beenden is set enabled in that case.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel extends beltavia.kalkulation.dialoge.generated.VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated {
	public VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel() {
		super();
	}

	public VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel(MsFrame parent) {
		// this() runs the superclass constructor before parent is assigned. parent is set before
		// initComponents creates the button.
		this();
		this.parent = parent;
		setInitialSize(160, 40);
		initComponents();
	}

	@Override
	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		beenden = newButton("beenden", "beenden", 0, 0);
	}

	@Override
	public void enableFrameButtonsForNoData() {
		beenden.setEnabled(true);
	}

	public static void main(@SuppressWarnings("unused") String[] args) {
		MsFrame parent = new MsFrame();
		VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel dummy = new VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel(parent);
		System.out.println("Dummy: " + dummy.toString());
		parent.addPanel(dummy);
		parent.start();
	}
}
