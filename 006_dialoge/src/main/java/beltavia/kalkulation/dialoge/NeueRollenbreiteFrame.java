/*
 * Frame for adding a new roll width, sized 500 by 200 and titled "Neue Rollenbreite". initPanels
 * places NeueRollenbreitePanel at "NW", adds the ok/abbrechen button panel, and only then computes
 * positions and fetches data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueRollenbreiteFrameGenerated;

public class NeueRollenbreiteFrame extends NeueRollenbreiteFrameGenerated {

	public NeueRollenbreiteFrame() {
		setInitialSize(500, 200);
	}
	
	public void setTitle() {
		title = "Neue Rollenbreite"; 
	}

	public static void main(String[] args) {
		NeueRollenbreiteFrame frame = new NeueRollenbreiteFrame();
		System.out.println("Dummy: " + frame);
		// Menus and listeners are initialised explicitly because this main builds the frame itself
		// rather than through a DialogManager.
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new NeueRollenbreitePanel(this), "NW");
		addFrameButtonPanel(new NeueRollenbreiteFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

}
