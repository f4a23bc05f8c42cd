/*
 * Defines the dialog frame for entering new roll paper parameters. The constructor fixes a 420 by
 * 260 pixel size and setTitle supplies the window title. initPanels places the parameter panel at
 * "NW", attaches the ok/abbrechen button panel, and only then computes panel positions and loads
 * the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterRollenpapierFrameGenerated;
import beltavia.system.DialogManager;

public class NeueParameterRollenpapierFrame extends NeueParameterRollenpapierFrameGenerated {

	public NeueParameterRollenpapierFrame() {
		setInitialSize(420, 260);
	}
	
	public void setTitle() {
		title = "Neue Parameter: Rollenpapier"; 
	}

	/**
	 * Launches the frame through a DialogManager, passing fixed connection strings, this class's
	 * fully qualified name and the argument "kalkulation:1".
	 */
	public static void main(String args[]) {
		new DialogManager(
			"localhost",
			"567",
			"beltavia.kalkulation.dialoge.NeueParameterRollenpapierFrame",
			"kalkulation:1")
			.start();
	}

	public void initPanels() {
		addPanel(new NeueParameterRollenpapierPanel(this), "NW");
		addFrameButtonPanel(
			new NeueParameterRollenpapierFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

}
