/*
 * A weight-editing frame for rolls (Rollen). It reuses the parent's panel and button bar and
 * changes only the title.
 */
package beltavia.kalkulation.dialoge;

public class GrammaturRollenBearbeitenFrame extends GrammaturBearbeitenFrame{

	public GrammaturRollenBearbeitenFrame() {
			setInitialSize(500,190);
	}

	public void initPanels() {
			addPanel(new GrammaturBearbeitenPPanel(this), "NW");
			// Assigns the inherited buttonsPanel, which the inherited setEnabled needs.
			addFrameButtonPanel(buttonsPanel = new GrammaturBearbeitenFrameButtonsPanel(this));
			calcPanelPositions();
			getTheData();
	}

	/**
	 * Runs the frame on its own, initialising menus and listeners before start.
	 */
	public static void main(String argv[]) {
			GrammaturRollenBearbeitenFrame fd = new GrammaturRollenBearbeitenFrame();
			System.out.println("Dummy: "+fd.toString());
			fd.initMenusAndListener();
			fd.start();
	}

	public void setTitle() {
			title = "Grammatur bearbeiten: Rollen";
	}
}
