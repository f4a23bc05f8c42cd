/*
 * Ok/cancel buttons for the difficulty edit dialog. initComponents places "ok" in column 0 and
 * "abbrechen" (action "cancel") in column 2, and setEnabled lets the edit panel turn the ok button
 * on or off.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Buttons fuer den Erschwernis Bearbeiten Dialog
 */

public class ErschwernisBearbeitenFrameButtonsPanel extends ErschwernisBearbeitenFrameButtonsPanelGenerated {

	
	// Konstruktor
	public ErschwernisBearbeitenFrameButtonsPanel() {
		super();
	}

	public ErschwernisBearbeitenFrameButtonsPanel(MsFrame theParent) {
		this();
		this.parent = theParent;
		this.setInitialSize(307, 40);
		this.initComponents();
	}

	// fuer Testzwecke
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		ErschwernisBearbeitenFrameButtonsPanel thePanel = new ErschwernisBearbeitenFrameButtonsPanel(frame);
		System.out.println("Dummy: " + thePanel.toString());
		frame.addPanel(thePanel);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);
		
		// Column 1 is a 30-pixel gap, so the two buttons take up 120 + 30 + 120 = 270 of the 307
		// pixels.
		this.setColumnPixelWidth(new int[] { 120, 30, 120, 120, 120, 120, 120});

		ok = this.newButton("ok", "ok", 0, 0);
		
		// The visible text is "abbrechen", while the second argument sets the action name
		// "cancel".
		abbrechen = this.newButton("abbrechen", "cancel", 2, 0);

	}
	
	// nur der Ok-Button wird geschaltet, der Name wird nicht ausgewertet
	public void setEnabled(String theName, boolean theValue) {
		this.ok.setEnabled(theValue);
	}
}
