/*
 * Dialog for editing one difficulty entry. The edit panel sits at the north-west, with an
 * ok/cancel button panel added after it. The button panel is kept in a field so that setEnabled
 * can pass the panel's enable requests on to it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisBearbeitenFrameGenerated;

/**
 * Frame zur Bearbeitung einer Erschwernis
 * 
 */
public class ErschwernisBearbeitenFrame extends ErschwernisBearbeitenFrameGenerated {
	/**
	 * This field is set only in initPanels, so it is null until initPanels has run.
	 */
	ErschwernisBearbeitenFrameButtonsPanel buttonsPanel;

	// Konstruktor
	public ErschwernisBearbeitenFrame() {
		this.setInitialSize(400, 200);
	}
	public void setTitle() {
		this.title = "Erschwernis bearbeiten";
	}

	// fuer Testzwecke
	public static void main(String args[]) {
		ErschwernisBearbeitenFrame theFrame = new ErschwernisBearbeitenFrame();
		System.out.println("Dummy: " + theFrame.toString());
		theFrame.initMenusAndListener();
		theFrame.start();
	}

	@Override
	public void initPanels() {
		ErschwernisBearbeitenPanel p1 = new ErschwernisBearbeitenPanel(this);
		this.addPanel(p1, "NW");
		// The button panel is created and stored in the same step, so that later setEnabled calls
		// have a target.
		this.addFrameButtonPanel(buttonsPanel = new ErschwernisBearbeitenFrameButtonsPanel(this));
		this.calcPanelPositions();
		this.getTheData();
	}
	/**
	 * This must not be called before initPanels, because buttonsPanel would still be null.
	 */
	public void setEnabled(String theName, boolean theValue) {
		buttonsPanel.setEnabled(theName, theValue);
	}

}
