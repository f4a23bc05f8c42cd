/*
 * Frame for creating a new variant, sized 398 by 300 and titled "Neue Variante". initPanels places
 * NeueVariantePanel at "NW", attaches the button panel, computes positions and then loads data.
 * addToolBar is overridden with an empty body, so no toolbar is added.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueVarianteFrameGenerated;
import beltavia.system.DialogManager;

public class NeueVarianteFrame extends NeueVarianteFrameGenerated {

	public NeueVarianteFrame() {
		setInitialSize(398,300);
	}

	public void setTitle(){
		title = "Neue Variante";  
	}
	
	/**
	 * Launches the frame through a DialogManager with fixed connection strings, this class's fully
	 * qualified name and the argument "vorkalkulation:2".
	 */
	public static void main(String[] args) {
		new DialogManager(
			"localhost",
			"123",
			"beltavia.kalkulation.dialoge.NeueVarianteFrame",
			"vorkalkulation:2")
			.start();
	}

	public void initPanels() {
		addPanel(new NeueVariantePanel(this), "NW");
		addFrameButtonPanel(new NeueVarianteFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	// this dialog has no toolbar
	public void addToolBar() {
	}
}
