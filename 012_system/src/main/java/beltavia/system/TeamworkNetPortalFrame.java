package beltavia.system;

import java.util.ArrayList;
import java.util.List;

/**
 * Das Start-Portal nach der Anmeldung (AnmeldungShadow und UpdateVersionShadow des Servers öffnen
 * es als "beltavia.system." + "TeamworkNetPortal" + "Frame"): je Portal, das der Benutzer sehen
 * darf (die Bereiche des Servers, DialogManager.getModule()), ein Knopf, der das Portal öffnet.
 */
public class TeamworkNetPortalFrame extends MsPortalFrame {
	private static final long serialVersionUID = 1L;

	public TeamworkNetPortalFrame() {
		super();
		setTitle(getTitle("beltavia"));
	}

	public String getZugriffslogikName() {
		return "ApplicationServerZugriffslogik";
	}

	public void initPanels() {
		portalPanel = new TeamworkNetPortalPanel(this);
		addPanel(portalPanel);
		addFrameButtonPanel("beenden");
		calcPanelPositions();
	}

	/** die Portale des Benutzers: die Module unter dem Wurzel-Modul "beltavia" */
	public List<DialogModul> getPortale() {
		if (getDialogManager() == null || getDialogManager().getModule().isEmpty())
			return new ArrayList<DialogModul>();
		return getDialogManager().getModule().get(0).getChildren();
	}

	/** ein Portal-Knopf (Aktion = Dialog des Portals) öffnet das Portal auf seinem Objekt */
	public void buttonClicked(MsPanel panel, String action, ObjectId id) {
		for (DialogModul portal : getPortale()) {
			if (portal.getDialog().equals(action) && portal.isDialog()) {
				getDialogManager().openDialog(portal.getFrameClassname(), portal.getBezugsObjekt());
				return;
			}
		}
		super.buttonClicked(panel, action, id);
	}

	/** drei Spalten Knöpfe, einer je Portal */
	public static class TeamworkNetPortalPanel extends MsPortalPanel {
		private static final long serialVersionUID = 1L;

		public TeamworkNetPortalPanel(TeamworkNetPortalFrame frame) {
			super(frame);
			setInitialSize(630, 300);
			initComponents();
		}

		public void initComponents() {
			setLayout(null);
			setColumnPixelWidth(new int[] { 200, 200, 200 });
			List<DialogModul> portale = ((TeamworkNetPortalFrame) getFrame()).getPortale();
			for (int i = 0; i < portale.size(); i++)
				newButtonAt(portale.get(i).getName(), portale.get(i).getDialog(), i % 3, i / 3);
			fill();
			queryPanelActive = true;
		}
	}
}
