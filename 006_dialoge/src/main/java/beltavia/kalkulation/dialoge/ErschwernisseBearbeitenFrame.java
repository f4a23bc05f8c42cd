/*
 * Builds the dialog for editing Erschwernisse: initPanels places a GrammaturErschwernisse1Panel at
 * the top left and an ok/beenden button panel below it, computes positions and only then loads
 * data, so both panels exist before getTheData fills them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisseBearbeitenFrameGenerated;

public class ErschwernisseBearbeitenFrame
	extends
		ErschwernisseBearbeitenFrameGenerated {

	public ErschwernisseBearbeitenFrame() {
		setInitialSize(500, 230);
	}
	public void setTitle() {
		title = "Erschwernisse bearbeiten";
	}

	public static void main(String args[]) {
		ErschwernisseBearbeitenFrame theFrame =
			new ErschwernisseBearbeitenFrame();
		System.out.println("Dummy: " + theFrame.toString());
		theFrame.initMenusAndListener();
		theFrame.start();
	}

	public void initPanels() {
		addPanel(new GrammaturErschwernisse1Panel(this), "NW");
		addFrameButtonPanel(new ErschwernisseBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

}
