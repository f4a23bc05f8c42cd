/*
 * Shows a machine-master portal window whose only content panel is a KalkMaschinenPortalPanel,
 * with a "beenden" button bar below it. initPanels builds the panel, lays it out and fills it with
 * an empty parameter table. The panel reference is kept so it can be re-enabled later.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class KalkMaschinenPortalFrame extends MsFrame {

	public KalkMaschinenPortalFrame() {
		super();
		setTitle();
		setInitialSize(675, 400);
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	protected KalkMaschinenPortalPanel portalPanel;

	public void initPanels() {

		addPanel(portalPanel = new KalkMaschinenPortalPanel(this));
		addFrameButtonPanel("beenden");
		calcPanelPositions();
		portalPanel.fillWithData(new ParameterHashtable());
	}

	public static void main(String argv[]) {
		DialogManager dm = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.KalkMaschinenPortalFrame");
		dm.start();
	}

	public void setTitle() {
		title = "Portal - Maschinenstamm";
	}

	/**
	 * OK goes to the superclass cancel, so confirming closes the portal the same way cancelling
	 * does.
	 */
	public void ok() {
		super.cancel();
	}

	public void addToolBar() {
	}

	public void enableButtonsDespiteOfBlocking() {
		portalPanel.enableButtonsDespiteOfBlocking();
	}

}
