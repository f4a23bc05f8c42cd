/*
 * Edit window for a paper category: a KategoriePanel at NW and a standard button panel. In
 * initPanels the button panel is added to the frame before initCancelOk(0) fills it; then
 * positions are computed and the data loaded.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierfarbeBearbeitenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrameButtonPanel;

public class PapierKategorieBearbeitenFrame extends PapierfarbeBearbeitenFrameGenerated {
	public PapierKategorieBearbeitenFrame(){
		super();
		setInitialSize( 370, 210);
	}
	public void initPanels() {
		addPanel(new KategoriePanel(this), "NW");
		frameButtonsPanel = new MsFrameButtonPanel(this);
		addFrameButtonPanel(frameButtonsPanel);
		frameButtonsPanel.initCancelOk(0);
		calcPanelPositions();
		getTheData();
	}
	public static void main(String args[]) {
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.PapierKategorieBearbeitenFrame", "bogenpapierkategorie:2").start();
	}
	public void setTitle() {
		title = "Kategorie bearbeiten";
	}
}
