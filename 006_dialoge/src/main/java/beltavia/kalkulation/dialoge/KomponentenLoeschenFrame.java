/*
 * Dialog for deleting components, with a delete button bar, no tool bar and the title Komponenten
 * löschen. It reuses the add dialog's multi-select component panel at the north-west.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentenLoeschenFrameGenerated;
import beltavia.system.DialogManager;

public class KomponentenLoeschenFrame extends KomponentenLoeschenFrameGenerated {
	
	public KomponentenLoeschenFrame() {
		super();
		setInitialSize(360,280);
	}
	
	public void addToolBar() {
		// keine Toolleiste
	}
	public void initPanels() {
		// Because the panel is KomponentenHinzufuegenPanel, the chosen components reach getInput
		// under the key komponenten, just as in the add dialog.
		addPanel(new KomponentenHinzufuegenPanel(this),"NW");
		addFrameButtonPanel(new KomponentenLoeschenButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}

	public static void main(String[] arguments) {
		// main starts a DialogManager with the start parameter variante:1, then also opens a frame
		// directly.
		DialogManager dm = new DialogManager ("localhost","567","beltavia.kalkulation.dialoge.KomponentenLoeschenFrame","variante:1");
		dm.start();
		
		
		// Das Hauptfenster
		KomponentenLoeschenFrame frame = new KomponentenLoeschenFrame();
		System.out.println("Dummy: "+frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	public void setTitle() {
		title = "Komponenten löschen";
	}
}
