/*
 * Supplies the ok and beenden buttons for the edit-Erschwernisse dialog, placed in the first two
 * of six 120-pixel columns of row 0 on a null layout.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ErschwernisseBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class ErschwernisseBearbeitenFrameButtonsPanel
	extends
		ErschwernisseBearbeitenFrameButtonsPanelGenerated {

	public ErschwernisseBearbeitenFrameButtonsPanel() {
	}

	/**
	 * Used by the frame; the no-argument constructor leaves parent unset and builds no buttons, so
	 * a panel made that way has nothing to show.
	 */
	public ErschwernisseBearbeitenFrameButtonsPanel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(272, 40);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		ErschwernisseBearbeitenFrameButtonsPanel panel =
			new ErschwernisseBearbeitenFrameButtonsPanel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
		ok =
			newButton(
				"ok",
				"ok",
				0,
				0);
		beenden =
			newButton(
				"beenden",
				"beenden",
				1,
				0);
	}
}
