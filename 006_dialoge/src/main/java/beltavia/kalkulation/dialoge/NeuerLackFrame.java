/*
 * Assembles the mass-entry window for a new varnish on top of the shared material frame. It adds a
 * specification panel, a varnish parameter panel, default values, prices and quantities, and a
 * button panel. The panels report edits back here, and setEnabledRegistrieren enables registration
 * once the three panels it checks are complete.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;

public class NeuerLackFrame extends MaterialMasseneingabeFrame {

	public NeuerLackFrame() {
		super();
		setInitialSize(798, 580);
	}

	public void initPanels() {
		// setEnabledRegistrieren reads the spezifikationPanel and buttonPanel fields assigned
		// here, so it depends on initPanels having run first.
		addPanel(spezifikationPanel = new NeuerLackSpezifikationPanel(this), "NW");
		addParameterPanel(new NeuerLackMasseneingabeParameterPanel(this));
		addDefaultwertePanel();
		addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
		addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));
		calcPanelPositions();
		getTheData();
	}
	/** Starts the DialogManager
	 */
	public static void main(String[] args) {
		new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.NeuerLackFrame", "allematerialien:1").start();
	}
	// Registrieren nur, wenn alle Panels vollständig ausgefüllt sind
	public void setEnabledRegistrieren() {
		// The default-values panel is not part of this check.
		buttonPanel.setEnabledRegistrieren(spezifikationPanel.queryComplete() && preiseUndMengenPanel.queryComplete() && parameterPanel.queryComplete());
	}

	public void setTitle() {
		title = "Neuer Lack";
	}

}
