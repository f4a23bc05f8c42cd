/*
 * Bottom button bar with only ok and abbrechen, reusing the button fields of its generated
 * superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterFremdarbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class KalkParameterFrameButtonsPanel extends KalkparameterFremdarbeitenFrameButtonsPanelGenerated {

	public KalkParameterFrameButtonsPanel() {
	}

	public KalkParameterFrameButtonsPanel(MsFrame parent) {
		
		
		// Runs the empty constructor first, then stores the parent before initComponents, so the
		// buttons are created with the parent already set.
		this();
		this.parent = parent;

		setInitialSize(672, 40);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);

		// The 520-pixel first column stays empty, which puts ok and abbrechen in columns 1 and 2
		// to its right.
		int[] breiten = { 520, 120, 120, 120, 120, 120, 120 };
		setColumnPixelWidth(breiten);
		ok = newButton("ok", "ok", 1, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 2, 0);

	}

	public static void main(String argv[]) {
		MsFrame emptyFrame = new MsFrame();
		KalkparameterFremdarbeitenFrameButtonsPanel buttonsPanel =
			new KalkparameterFremdarbeitenFrameButtonsPanel(emptyFrame);
		System.out.println("Dummy: " + buttonsPanel.toString());
		emptyFrame.addPanel(buttonsPanel);
		emptyFrame.start();
	}
}
