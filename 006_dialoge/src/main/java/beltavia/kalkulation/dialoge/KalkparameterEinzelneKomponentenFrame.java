/*
 * Single-panel frame for individual components, reusing the KalkparameterEinzelneKomponentenPanel
 * that KalkParameterFrame also shows as a tab. The panel is placed at "CC", positioned, then
 * loaded; main starts the frame without a DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterEinzelneKomponentenFrameGenerated;

public class KalkparameterEinzelneKomponentenFrame extends KalkparameterEinzelneKomponentenFrameGenerated {

	public KalkparameterEinzelneKomponentenFrame() {
		super();
		setInitialSize(798, 540);
	}

	public void setTitle() {
		title = "Einzelne Komponenten";
	}

	public static void main(String argv[]) {
		KalkparameterEinzelneKomponentenFrame frame = new KalkparameterEinzelneKomponentenFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new KalkparameterEinzelneKomponentenPanel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

}
