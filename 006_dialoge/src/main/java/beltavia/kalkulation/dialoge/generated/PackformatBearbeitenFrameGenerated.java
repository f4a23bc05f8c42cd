/*
 * Defines the frame titled PackformatBearbeiten, which holds one panel at "CC" and a separate
 * button bar. initPanels fixes the size at 798 by 580, adds the panel and the buttons, computes
 * positions and then loads the data.
 */
package beltavia.kalkulation.dialoge.generated;

public class PackformatBearbeitenFrameGenerated extends
		beltavia.system.MsFrame {

	public PackformatBearbeitenFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		title = "PackformatBearbeiten";
	}

	public void initPanels() {
		setInitialSize(798, 580);
		addPanel(
				new beltavia.kalkulation.dialoge.generated.PackformatBearbeitenPanelGenerated(this),
				"CC");
		// The button bar goes in through addFrameButtonPanel, not through addPanel.
		addFrameButtonPanel(new beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameButtonsPanelGenerated(
				this));
		// Positions are computed after every panel is registered, and the data is loaded only
		// after that.
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	public static void main(String[] args) {
		beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameGenerated dummy = new beltavia.kalkulation.dialoge.generated.PackformatBearbeitenFrameGenerated();
		System.out.println("Dummy: " + dummy.toString());
		dummy.initMenusAndListener();
		dummy.start();
	}
}
