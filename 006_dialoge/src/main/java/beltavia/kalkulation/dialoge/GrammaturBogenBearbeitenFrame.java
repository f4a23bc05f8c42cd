/*
 * A weight-editing frame for sheets (Bogen). It reuses the parent's panels and differs only in its
 * title.
 */
package beltavia.kalkulation.dialoge;

public class GrammaturBogenBearbeitenFrame extends GrammaturBearbeitenFrame{

	public GrammaturBogenBearbeitenFrame() {
			setInitialSize(500,190);
	}

	public void initPanels() {
			setInitialSize(500,190);
			addPanel(new GrammaturBearbeitenPPanel(this), "NW");
			// Assigns the inherited buttonsPanel, so the inherited setEnabled reaches this button
			// bar.
			addFrameButtonPanel(buttonsPanel = new GrammaturBearbeitenFrameButtonsPanel(this));
			calcPanelPositions();
			getTheData();
	}

	/**
	 * Runs the frame directly, calling initMenusAndListener before start.
	 */
	public static void main(String argv[]) {
			GrammaturBogenBearbeitenFrame fd = new GrammaturBogenBearbeitenFrame();
			System.out.println("Dummy: "+fd.toString());
			fd.initMenusAndListener();
			fd.start();
	}

	public void setTitle() {
			title = "Grammatur bearbeiten: Bogen";
	}
}
