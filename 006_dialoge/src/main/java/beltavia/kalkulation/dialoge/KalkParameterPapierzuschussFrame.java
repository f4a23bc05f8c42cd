/*
 * Tabbed window for Papierzuschuss parameters, with one tab each for Bogenoffset and Endlos.
 * Instead of initFrameButtons, it builds a KalkparameterFremdarbeitenFrameButtonsPanel and places
 * it at the south edge. The tab pane sits in the centre, with a 30-pixel-high spacer at the north
 * edge.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class KalkParameterPapierzuschussFrame extends MsTabbedFrame {

	public KalkParameterPapierzuschussFrame() {
		super();
		title = "Kalkulationsparameter - Papierzuschuss";
		setInitialSize(798, 480);
	}

	public KalkParameterPapierzuschussFrame(String optionalParameter) {
		super(optionalParameter);
	}

	public KalkParameterPapierzuschussFrame(String optionalParameter, DialogManager dm) {
		super(optionalParameter, dm);
	}

	public void initPanels() {

		tp = new MsTabbedPane(this);

		addPanel(new ZuschussBogenoffset1Panel(this));
		addPanel(new ZuschussEndlos1Panel(this));

		// Data is loaded before the button panel is built and before the window is shown.
		getTheData();

		MsPanel border2 = new MsPanel();
		border2.setInitialSize(1, 30);

		frameButtonsPanel = new KalkparameterFremdarbeitenFrameButtonsPanel(this);

		border2.setInitialSize(1, 30);
		getContentPane().add(border2, BorderLayout.NORTH);
		getContentPane().add(tp, BorderLayout.CENTER);
		getContentPane().add(frameButtonsPanel, BorderLayout.SOUTH);

		setVisible(true);

	}

	public static void main(String argv[]) {
		DialogManager dm =
			new DialogManager(
				"localhost",
				"567",
				"beltavia.kalkulation.dialoge.KalkParameterPapierzuschussFrame",
				"kalkulationsparameter:1");
		dm.start();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
