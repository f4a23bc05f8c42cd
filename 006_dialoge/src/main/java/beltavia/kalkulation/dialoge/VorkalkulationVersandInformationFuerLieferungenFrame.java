/*
 * Frame titled "Versandinformation für Lieferungen" and built from three panels:
 * AlleProduktteilePanel as the control panel, VersandinformationEinesProduktteilsPanel as the page
 * panel at "CW", and a frame button panel. All three are added before calcPanelPositions and
 * getTheData run.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class VorkalkulationVersandInformationFuerLieferungenFrame extends beltavia.kalkulation.dialoge.generated.VorkalkulationVersandInformationFuerLieferungenFrameGenerated {
	public VorkalkulationVersandInformationFuerLieferungenFrame() {
		setInitialSize(798, 470);
	}

	@Override
	public void setTitle() {
		title = "Versandinformation für Lieferungen";
	}

	@Override
	public void initPanels() {
		addControlPanel(new AlleProduktteilePanel(this));
		addPagePanel(new VersandinformationEinesProduktteilsPanel(this), "CW");
		addFrameButtonPanel(new VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public static void main(@SuppressWarnings("unused") String[] args) {
		// Starts the frame through DialogManager by passing this class's fully qualified name as a
		// string, rather than by constructing the frame here.
		DialogManager dialogManager = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.VorkalkulationVersandInformationFuerLieferungenFrame", "broschur:1");
		dialogManager.start();
	}
}
