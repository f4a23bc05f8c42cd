/*
 * Defines the frame for editing a paper weight. It holds the weight panel and an ok/cancel bar,
 * and it passes button enable requests from the panel on to that bar.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.GrammaturBearbeitenFrameGenerated;

public class GrammaturBearbeitenFrame extends GrammaturBearbeitenFrameGenerated{
	
	/**
	 * Assigned in initPanels here and in the subclasses, and read by setEnabled.
	 */
	GrammaturBearbeitenFrameButtonsPanel buttonsPanel;

	public GrammaturBearbeitenFrame() {
			setInitialSize(500,190);
	}

	public void setTitle() {
			title = "Grammatur bearbeiten";
	}

	public static void main(String argv[]) {
		GrammaturBearbeitenFrame fd = new GrammaturBearbeitenFrame();
		System.out.println("Dummy: "+fd.toString());
		fd.initMenusAndListener();
		fd.start();
	}

	/**
	 * The size is applied again here, with the same values as in the constructor. Positions are
	 * calculated after both panels are added, and data is loaded last.
	 */
	public void initPanels() {
		setInitialSize(500,190);
		addPanel(new GrammaturBearbeitenPPanel(this), "NW");
		addFrameButtonPanel(buttonsPanel = new GrammaturBearbeitenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	
	/**
	 * buttonsPanel is null until initPanels has run, so this must not be called before then.
	 */
	public void setEnabled(String buttonName, boolean enabled) {
		buttonsPanel.setEnabled(buttonName, enabled);
	}
}
