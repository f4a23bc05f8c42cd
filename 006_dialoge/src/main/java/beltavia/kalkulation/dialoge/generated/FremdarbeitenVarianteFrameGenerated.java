/*
 * Builds the frame for one Fremdarbeiten variant. initPanels adds a control panel, an item page
 * under "CW" and a button row, works out panel positions once all three are in, and then calls
 * getTheData. getAllIds takes the frame's objects from the "fremdarbeitenItems" ids of the loaded
 * data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class FremdarbeitenVarianteFrameGenerated extends MsSingleClientPageFrame {

	public FremdarbeitenVarianteFrameGenerated() {
		setTitle();
	}


	public void setTitle() {
		title = "FremdarbeitenVariante";
	}

	public static void main(String[] argv) {
		FremdarbeitenVarianteFrameGenerated dummy = new FremdarbeitenVarianteFrameGenerated();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}

	public void initPanels() {
		setInitialSize(798, 600);
		addControlPanel(new FremdarbeitenVariantePanelGenerated(this));
		addPagePanel(new FremdarbeitenVarianteItemPanelGenerated(this), "CW");
		addFrameButtonPanel(new FremdarbeitenFrameButtonsPanelGenerated(this));
		// Positions are calculated only after every panel has been added, and the data is fetched
		// last.
		calcPanelPositions();
		getTheData();
	}

	public void getAllIds() {
		setObjects(theData.getNamedObjectIds("fremdarbeitenItems"));
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
