/*
 * Entry window for the paper hit list dialogs. It shows a single PapierHitlistenPortalPanel plus a
 * beenden button, lays them out and then loads the data. getZugriffslogikName returns
 * KalkulationZugriffslogik as this frame's access-logic name.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsSubPortalFrame;

/**
 * Portalframe für Papierhitlisten.
 */
public class PapierHitlistenPortalFrame extends MsSubPortalFrame {
	
	public PapierHitlistenPortalFrame() {
		super();
	}
	public PapierHitlistenPortalFrame(String name) {
		super(name);
	}
	public PapierHitlistenPortalFrame(String hostname, DialogManager dialogManager) {
		super(hostname, dialogManager);
	}
	public String getTitle() {
		return "PapierHitlisten";
	}
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
	/**
	 * Erzeugen und Darstellen der Core-Panels.
	 */
	public void initPanels() {
		// The panel is both added and kept in the inherited portalPanel field.
		addPanel(portalPanel = new PapierHitlistenPortalPanel(this));
		addFrameButtonPanel("beenden");
		calcPanelPositions();
		getTheData();
	}
	public static void main(String args[]) {
		new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.PapierHitlistenPortalFrame", "kalkulation:1").start();
	}
}
