/*
 * Extends the standard frame button bar for the Versand dialog. It is sized 780 by 40, names
 * NeuerVersandAvg as its dialog for new entries, and ties each button to the frame's current
 * object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;

public class VorkalkLeisteVersandFrameButtonsPanel extends VorkalkLeisteFrameButtonsPanel {

	public VorkalkLeisteVersandFrameButtonsPanel() {
	}

	public VorkalkLeisteVersandFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(780, 40);
		initComponents();
	}
	public String getNeuerAvgDialog() {
		return "NeuerVersandAvg";
	}
	
	/**
	 * The button argument is not read, so each button maps to whatever object the frame currently
	 * holds.
	 */
	public ObjectId getObjectIdForButton(MsButton button) {
		return getFrame().getTheObject();
	}
	

	/**
	 * used for test
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		VorkalkLeisteVersandFrameButtonsPanel panel = new VorkalkLeisteVersandFrameButtonsPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

}
