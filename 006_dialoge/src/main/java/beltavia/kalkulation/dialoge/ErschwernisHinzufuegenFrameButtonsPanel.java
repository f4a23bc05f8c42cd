/*
 * Holds the add and cancel buttons of the add-Erschwernis dialog on a null layout, in columns 0
 * and 2 of row 0. The owning constructor stores the frame in parent before initComponents creates
 * the buttons; the no-argument constructor creates none.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class ErschwernisHinzufuegenFrameButtonsPanel
	extends
		ErschwernisHinzufuegenFrameButtonsPanelGenerated {

	public ErschwernisHinzufuegenFrameButtonsPanel() {
	}

	public ErschwernisHinzufuegenFrameButtonsPanel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(307, 40);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		ErschwernisHinzufuegenFrameButtonsPanel panel =
			new ErschwernisHinzufuegenFrameButtonsPanel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[]{120, 30, 120, 120, 120, 120});
		hinzufügen =
			newButton(
				"hinzufügen",
				"ok",
				0,
				0);
		abbrechen =
			newButton(
				"abbrechen",
				"cancel",
				2,
				0);

	}
	/**
	 * The command name is not consulted; every call switches the add button.
	 */
	public void setEnabled(String commandName,boolean enabled){
		hinzufügen.setEnabled(enabled);
	}

}
