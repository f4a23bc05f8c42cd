/*
 * Top-level sub-portal for calculation master data, holding a KalkStammdatenPanel and a "beenden"
 * bar. Its title appends the version info string, and main opens it on object "kalkulation:1".
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsSubPortalFrame;

public class KalkStammdatenFrame extends MsSubPortalFrame {

	public KalkStammdatenFrame() {
		super();
		setInitialSize(660, 500);
	}

	public KalkStammdatenFrame(String optionalParameter) {
		super(optionalParameter);
	}

	public KalkStammdatenFrame(String optionalParameter, DialogManager dm) {
		super(optionalParameter, dm);
	}

	public String getDialogNameForTeamwork() {
		return "kalkulation";
	}

	public String getTitle() {
		return "TEAMWORK - Vorkalkulation Version " + getVersion().infoString();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	public void initPanels() {
		addPanel(portalPanel = new KalkStammdatenPanel(this));
		addFrameButtonPanel("beenden");
		calcPanelPositions();
		// Unlike KalkMaschinenPortalFrame, which fills its panel with an empty table, this frame
		// loads its data through getTheData.
		getTheData();
	}

	public static void main(String argv[]) {

		DialogManager dm =
			new DialogManager(
				"localhost",
				"567",
				"beltavia.kalkulation.dialoge.KalkStammdatenFrame",
				"kalkulation:1");
		dm.start();
	}
}
