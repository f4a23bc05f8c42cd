/*
 * Tabbed parameter window with four tabs: Bogenpapier and Rollenpapier grammages, then Bogenpapier
 * and Rollenpapier colours. initPanels creates the tab pane, adds the panels in tab order, loads
 * data, adds the frame buttons and shows the window. Unlike the other parameter frames, the
 * default constructor sets no initial size.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;
import beltavia.system.ObjectId;

public class KalkParameterGrammaturFarbenFrame extends MsTabbedFrame {

	public KalkParameterGrammaturFarbenFrame() {
		super();
		title = "Kalkulationsparameter - Grammaturen und Farben";
	}

	public KalkParameterGrammaturFarbenFrame(String optionalParameter) {
		super(optionalParameter);
	}

	public KalkParameterGrammaturFarbenFrame(String optionalParameter, DialogManager dm) {
		super(optionalParameter, dm);
	}

	/**
	 * Any child dialog that closes triggers a full reload of all four tabs.
	 */
	public void childDialogClosed(MsFrame childName) {
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	BogenpapierGrammaturenPanel bogenGrammaturPanel;
	RollenpapierGrammaturenPanel rollenGrammaturPanel;
	BogenpapierFarbenPanel bogenFarbenPanel;
	RollenpapierFarbenPanel rollenFarbenPanel;

	public void initPanels() {
		tp = new MsTabbedPane(this);
		addPanel(bogenGrammaturPanel = new BogenpapierGrammaturenPanel(this));
		addPanel(rollenGrammaturPanel = new RollenpapierGrammaturenPanel(this));
		addPanel(bogenFarbenPanel = new BogenpapierFarbenPanel(this));
		addPanel(rollenFarbenPanel = new RollenpapierFarbenPanel(this));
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
				"beltavia.kalkulation.dialoge.KalkParameterGrammaturFarbenFrame",
				"kalkulationsparameter:1");
		dm.start();
	}

	/**
	 * Takes the selection of the tab now shown, so one delete action serves all four tables;
	 * theObject is passed as the second argument.
	 */
	public void deleteObject() {
		MsPanel p = tp.getNowPanel();
		ObjectId id = p.getSelectedObject();
		deleteObject(id, theObject);
	}

}
