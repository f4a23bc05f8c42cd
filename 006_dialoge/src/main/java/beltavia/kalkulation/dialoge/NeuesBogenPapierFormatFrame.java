/*
 * Opens a 500 by 200 window for a new sheet-paper format. initPanels adds the format panel and the
 * ok/abbrechen bar, positions them and loads the data, and the data is reloaded whenever a child
 * dialog closes. main builds the frame directly and wires menus and listeners before start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuesBogenPapierFormatFrameGenerated;
import beltavia.system.MsFrame;

public class NeuesBogenPapierFormatFrame extends NeuesBogenPapierFormatFrameGenerated {
	public NeuesBogenPapierFormatFrame() {
		setInitialSize(500, 200);
	}

	public void setTitle() {
		title = "Neues Format: BogenPapier"; 
	}

	public static void main(String[] args) {
		NeuesBogenPapierFormatFrame dummy = new NeuesBogenPapierFormatFrame();
		System.out.println("Dummy: " + dummy);
		dummy.initMenusAndListener();
		dummy.start();
	}

	public void initPanels() {
		addPanel(new NeuesBogenPapierFormatPanel(this), "NW");
		addFrameButtonPanel(new NeuesBogenPapierFormatFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public void childDialogClosed(MsFrame mother) {
		getTheData();
	}
}
