/*
 * Builds the Bogenpapier category window from three parts: a category list as control panel, a
 * single-category page panel anchored south-west, and a button bar. initPanels then positions the
 * panels and loads the data. When a child dialog closes, the data is reloaded: the no-argument
 * variant reloads synchronously, while the variant taking the dialog does not.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KategorienBogenPapierFrameGenerated;
import beltavia.system.MsFrame;

public class KategorienBogenPapierFrame extends KategorienBogenPapierFrameGenerated {
	
	public KategorienBogenPapierFrame() {
		super();
		setInitialSize(370,410);
	}
	public void setTitle() {
		title = "Kategorien Bogenpapier";
	}
	

	public static void main(String[] arguments) {
		// Das Hauptfenster
		KategorienBogenPapierFrame frame = new KategorienBogenPapierFrame();
		System.out.println("Dummy: "+frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	public void initPanels() {
		addControlPanel(new KategorienPanel(this));
		addPagePanel(new KategoriePanel(this),"SW");
		addFrameButtonPanel(new KategorienPapierFrameButtonsPanel(this));
		// Called after all three panels are added, so the position calculation includes each of
		// them.
		calcPanelPositions();
		getTheData();
	}
	/** reload the data (synchron!) */
	public void childDialogClosed() {
		getTheDataSynchron();
	}
	/** reload the data */
	public void childDialogClosed(MsFrame dialog) {
		getTheData();
	}
}
