/*
 * Window for small materials with three parts: a list as control panel, a single-material page
 * panel anchored south-west, and a button bar. The panels are positioned first, then the data is
 * fetched.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KleinmaterialienFrameGenerated;
import beltavia.system.DialogManager;

public class KleinmaterialienFrame extends KleinmaterialienFrameGenerated {
	
	public KleinmaterialienFrame() {
		super();
		setInitialSize(468,420);
	}
	public void setTitle() {
		title = "Kleinmaterialien";
	}
	public static void main(String[] arguments) {
		// main starts the window through a DialogManager with host localhost, port string 567,
		// this class name and the start parameter allematerialien:1.
		DialogManager dm = new DialogManager ("localhost","567","beltavia.kalkulation.dialoge.KleinmaterialienFrame","allematerialien:1");
		dm.start();
		
	}
	public void initPanels() {
		addControlPanel(new Kleinmaterialien1Panel(this));
		addPagePanel(new EinKleinmaterialPanel(this),"SW");
		addFrameButtonPanel(new KleinmaterialienFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
}
