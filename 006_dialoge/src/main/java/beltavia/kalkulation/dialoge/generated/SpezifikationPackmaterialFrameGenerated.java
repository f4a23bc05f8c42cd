/*
 * Sets up a single-client page window for Packmaterial objects. The constructor fixes the title,
 * and initPanels adds a control panel and a page panel and then loads data. getAllIds fills the
 * object list from the named id list "allePackmaterialien".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsSingleClientPageFrame;

public class SpezifikationPackmaterialFrameGenerated extends MsSingleClientPageFrame {
	public SpezifikationPackmaterialFrameGenerated() {
		super();
		setTitle();
	}
	public void setTitle() {
		title = "SpezifikationPackmaterial";
	}
	public static void main(String args[]) {
		SpezifikationPackmaterialFrameGenerated f = new SpezifikationPackmaterialFrameGenerated();
		System.out.println("Dummy: " + f.toString());
		f.initMenusAndListener();
		f.start();
	}
	public void initPanels() {
		setInitialSize( 798, 600 );
		addControlPanel(new PackmaterialienPanelGenerated(this));
		addPagePanel(new EinPackmaterialPanelGenerated(this), "SW");
		// Positions are computed only after both panels have been added, and the data is fetched
		// last.
		calcPanelPositions();
		getTheData();
	}
	public void getAllIds() {
		// This reads theData, so it depends on that field being populated before it is called.
		setObjects(theData.getNamedObjectIds("allePackmaterialien"));
	}
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
}
