/*
 * Tabbed parameter window with two table tabs, Lieferformate and Rollenbreiten, working on one
 * parameter object. initPanels creates the tab pane, adds both panels, loads data, then adds the
 * frame buttons and shows the window. The selection getters and deleteObject read those panels'
 * fields, so they need initPanels to have run first; before that the fields are null.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;
import beltavia.system.ObjectId;

public class KalkParameterFormattabellenFrame extends MsTabbedFrame {

	public KalkParameterFormattabellenFrame() {
		super();
		title = "Kalkulationsparameter - Formattabellen";
		setInitialSize(396, 580);
	}

	public KalkParameterFormattabellenFrame(String optionalParameter) {
		super(optionalParameter);
	}

	public KalkParameterFormattabellenFrame(String optionalParameter, DialogManager dm) {
		super(optionalParameter, dm);
	}

	/**
	 * Reloads all tabs whenever a child dialog closes, so edits made there show up here.
	 */
	public void childDialogClosed(MsFrame childName) {
		getTheData();
	}

	public ObjectId getSelectedObjectForLieferformate() {
		return lieferformatePanel.getSelectedObject();
	}

	public ObjectId getSelectedObjectForRollenbreite() {
		return rollenbreitenPanel.getSelectedObject();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	FormattabellenLieferformatePanel lieferformatePanel;
	FormattabellenRollenbreitenPanel rollenbreitenPanel;

	public void initPanels() {
		tp = new MsTabbedPane(this);
		addPanel(lieferformatePanel = new FormattabellenLieferformatePanel(this));
		addPanel(rollenbreitenPanel = new FormattabellenRollenbreitenPanel(this));

		getTheData();
		MsPanel border2 = new MsPanel();
		border2.setInitialSize(1, 30);

		initFrameButtons();

		border2.setInitialSize(1, 30);
		getContentPane().add(border2, BorderLayout.NORTH);
		getContentPane().add(tp, BorderLayout.CENTER);
		setVisible(true);
	}

	public static void main(String argv[]) {
		DialogManager dm =
			new DialogManager(
				"localhost",
				"567",
				"beltavia.kalkulation.dialoge.KalkParameterFormattabellenFrame",
				"kalkulationsparameter:1");
		dm.start();
	}

	/**
	 * Deletes the object selected in whichever tab is currently shown, passing the frame's
	 * theObject as the second argument.
	 */
	public void deleteObject() {
		MsPanel p = tp.getNowPanel();
		ObjectId id = p.getSelectedObject();
		deleteObject(id, theObject);
	}

}
