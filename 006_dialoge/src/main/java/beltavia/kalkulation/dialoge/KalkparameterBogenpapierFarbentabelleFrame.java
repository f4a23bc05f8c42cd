/*
 * Single-panel colour table for Bogenpapier: initPanels adds one BogenpapierFarbenPanel at "NW",
 * positions the panels and loads the data. main starts the frame without a DialogManager, calling
 * initMenusAndListener before start.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterBogenpapierFarbentabelleFrameGenerated;

public class KalkparameterBogenpapierFarbentabelleFrame extends KalkparameterBogenpapierFarbentabelleFrameGenerated {

	public KalkparameterBogenpapierFarbentabelleFrame() {
		super();
		setInitialSize(698, 520);
	}

	public void setTitle() {
		title = "Farbentabelle - Bogenpapier";
	}

	public static void main(String argv[]) {
		KalkparameterBogenpapierFarbentabelleFrame frame = new KalkparameterBogenpapierFarbentabelleFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new BogenpapierFarbenPanel(this), "NW");
		calcPanelPositions();
		getTheData();
	}

}
