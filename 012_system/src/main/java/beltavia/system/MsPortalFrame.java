package beltavia.system;

/**
 * Einstiegsdialog eines Moduls: das Portal-Panel zeigt Buttons, die Folgedialoge öffnen
 * (die Zugriffslogik öffnet sie auf "buttonClicked").
 */
public class MsPortalFrame extends MsFrame {

	protected MsPortalPanel portalPanel;

	public MsPortalFrame() {
		super();
	}

	public MsPortalFrame(String title) {
		super(title);
	}

	public MsPortalFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public MsPortalPanel getPortalPanel() { return portalPanel; }

	/** Titel eines Portals: Produkt, Modul und Version */
	public String getTitle(String modulName) {
		return "TEAMWORK - " + modulName + " " + getVersion().infoString();
	}

	/** Name des Moduls beim Teamwork-Portal */
	public String getDialogNameForTeamwork() { return getDialogName(); }
}
