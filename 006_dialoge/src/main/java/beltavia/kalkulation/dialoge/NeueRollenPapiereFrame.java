/*
 * Frame for entering new roll papers, sized 600 by 280 and titled "Neue Rollenpapiere". initPanels
 * places NeuesRollenPapierPanel at "NW", adds the Speichern/beenden button panel, computes
 * positions and then loads data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueRollenPapiereFrameGenerated;

public class NeueRollenPapiereFrame extends NeueRollenPapiereFrameGenerated {

	public NeueRollenPapiereFrame() {
		setInitialSize(600, 280);
	}

	public void setTitle() {
		title = "Neue Rollenpapiere";
	}

	public static void main(String[] args) {
		NeueRollenPapiereFrame frame = new NeueRollenPapiereFrame();
		System.out.println("Dummy: " + frame);
		// Menus and listeners are set up by hand here because this main builds the frame directly
		// instead of going through a DialogManager.
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new NeuesRollenPapierPanel(this), "NW");
		addFrameButtonPanel(new NeueRollenPapiereFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

}
