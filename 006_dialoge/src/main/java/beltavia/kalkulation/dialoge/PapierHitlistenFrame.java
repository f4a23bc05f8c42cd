/*
 * Window for paper hit lists, by default the sheet-offset one: a control panel on top, the hit
 * list page panel and a beenden button row. Row actions from the page panel come back through
 * getNewData. It stores the reply as the current page data and redraws the page. Closing a child
 * dialog reloads whichever page is current.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierHitlistenFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class PapierHitlistenFrame extends PapierHitlistenFrameGenerated {
	public PapierHitlistenFrame() {
		super();
		setInitialSize(698, 580);
	}
	
	public void setTitle() {
		title = "Papierhitlisten - Bogenoffset";
	}
	
	public static void main(String args[]) {
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.PapierHitlistenFrame", "kalkulation:1").start();
	}
	public void initPanels() {
		addControlPanel(new PapierHitlistenPanel(this));
		addPagePanel(new PapierHitlistePanel(this), "SW");
		addFrameButtonPanel(new PapierHitlistenFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	@Override
	/**
	 * Ein Child Dialog wurde geschlossen. Die Daten der aktuellen Seite werden neu geladen.
	 */
	public void childDialogClosed(MsFrame childDialog) {
		getThePageData(ids.getNowObject());
	}

	public ParameterHashtable getNewData(ParameterHashtable input, ObjectId pageId) {
		// The reply is kept in thePageData before fillPageBasic, so the page is redrawn from the
		// data just returned.
		thePageData = super.getNewData(input, pageId);
		fillPageBasic();
		return thePageData;
	}

}
