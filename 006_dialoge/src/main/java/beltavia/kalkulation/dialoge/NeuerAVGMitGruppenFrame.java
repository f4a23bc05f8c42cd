/*
 * Frame for creating a new work step with groups, sized 480 by 380 and titled "Neuer AVG mit
 * Gruppen". initPanels places NeuerAVGMitGruppenPanel at "NW", attaches NeuerAVGFrameButtonsPanel,
 * computes positions and then loads data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAVGMitGruppenFrameGenerated;
import beltavia.system.DialogManager;

public class NeuerAVGMitGruppenFrame extends NeuerAVGMitGruppenFrameGenerated {
	
	public NeuerAVGMitGruppenFrame() {
		setInitialSize(480,380);
	}
		
	public void setTitle() {
		title = "Neuer AVG mit Gruppen";
	}
	
	/**
	 * Launches the frame through a DialogManager with fixed connection strings, this class's fully
	 * qualified name and the argument "vorstufe:1".
	 */
	public static void main(String[] args) {
		new DialogManager(
			"localhost",
			"123",
			"beltavia.kalkulation.dialoge.NeuerAVGMitGruppenFrame",
			"vorstufe:1")
			.start();
	}

	public void initPanels() {
		addPanel(new NeuerAVGMitGruppenPanel(this), "NW");
		addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
}
