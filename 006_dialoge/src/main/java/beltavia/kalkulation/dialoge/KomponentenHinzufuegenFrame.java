/*
 * Dialog for adding components, built from one list panel at the north-west and a button bar, with
 * no tool bar. main first starts a DialogManager against localhost with the start parameter
 * variante:1, then also builds and starts a frame directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KomponentenHinzufuegenFrameGenerated;
import beltavia.system.DialogManager;

public class KomponentenHinzufuegenFrame extends KomponentenHinzufuegenFrameGenerated {
	
	public KomponentenHinzufuegenFrame() {
		super();
		setInitialSize(360,280);
	}
	public void setTitle() {
		title = "Komponenten hinzufügen";
	}
	public static void main(String[] arguments) {
		DialogManager dm = new DialogManager ("localhost","567","beltavia.kalkulation.dialoge.KomponentenHinzufuegenFrame","variante:1");
		dm.start();
		
		
		// Das Hauptfenster
		KomponentenHinzufuegenFrame frame = new KomponentenHinzufuegenFrame();
		System.out.println("Dummy: "+frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	public void initPanels() {
		addPanel(new KomponentenHinzufuegenPanel(this),"NW");
		addFrameButtonPanel(new KomponentenHinzufuegenButtonsPanel(this));
		calcPanelPositions();
		// Data is fetched only after the panels are added and positioned.
		getTheData();
	}
	public void addToolBar() {
		// keine Toolleiste
	}
}
