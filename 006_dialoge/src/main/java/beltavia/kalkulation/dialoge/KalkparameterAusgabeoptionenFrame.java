/*
 * Single-panel frame for output options built on a generated base class. The title comes from
 * setTitle, and initPanels adds one AusgabeoptionenPPanel at "CC", positions it and loads the
 * data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KalkparameterAusgabeoptionenFrameGenerated;

public class KalkparameterAusgabeoptionenFrame extends KalkparameterAusgabeoptionenFrameGenerated {

	public KalkparameterAusgabeoptionenFrame() {
		super();
		setInitialSize(798, 540);
	}

	public void setTitle() {
		title = "Ausgabeoptionen";
	}

	public static void main(String argv[]) {
		KalkparameterAusgabeoptionenFrame frame = new KalkparameterAusgabeoptionenFrame();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		addPanel(new AusgabeoptionenPPanel(this), "CC");
		calcPanelPositions();
		getTheData();
	}

}
