/*
 * Sets up a single-client page window for Spirale objects. initPanels adds SpiralenPanelGenerated
 * as the control panel and then adds a page panel. getAllIds reads "alleSpiralen", which is the
 * same list name that SpiralenPanelGenerated fills its table from.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationSpiralenFrameGenerated extends MsSingleClientPageFrame {
	public SpezifikationSpiralenFrameGenerated() {
		super();
		setTitle();
	}
	public void setTitle() {
		title = "SpezifikationSpiralen";
	}
	public static void main(String args[]) {
		SpezifikationSpiralenFrameGenerated f = new SpezifikationSpiralenFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels() {
		setInitialSize( 798, 600 );
		addControlPanel(new SpiralenPanelGenerated(this));
		addPagePanel(new EineSpiralePanelGenerated(this), "SW");
		// Positions are computed only after both panels have been added.
		calcPanelPositions();
		getTheData();
	}
	public void getAllIds() {
		setObjects(theData.getNamedObjectIds("alleSpiralen"));
	}
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
