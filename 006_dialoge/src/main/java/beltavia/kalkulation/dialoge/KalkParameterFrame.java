/*
 * Tabbed preset window with four tabs of calculation parameters, closed through its own
 * ok/abbrechen button panel at the bottom. Unlike the table frames, initPanels shows the window
 * before it calls getTheData.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class KalkParameterFrame extends MsTabbedFrame {
	public KalkParameterFrame() {
		super();
		title = "KalkulationsParameter - Voreinstellungen";
		setInitialSize(796, 500);
	}

	public KalkParameterFrame(String id) {
		super(id);
	}

	public KalkParameterFrame(String optionalParameter, DialogManager dm) {
		super(optionalParameter, dm);

	}

	public void initPanels() {
		tp = new MsTabbedPane(this);

		addPanel(new VoreinstellungenEins1Panel(this));

		addPanel(new VoreinstellungenZwei1Panel(this));

		addPanel(new KalkparameterEinzelneKomponentenPanel(this));

		addPanel(new AusgabeDialogVorkalkulationsprotokollPanel(this));

		// The tab pane is attached only after all four panels are added; the button bar then goes
		// to the south edge.
		addTabbedPane(tp);
		frameButtonsPanel = new KalkParameterFrameButtonsPanel(this);

		getContentPane().add(frameButtonsPanel, BorderLayout.SOUTH);

		setVisible(true);
		getTheData();

	}

	public static void main(String argv[]) {
		DialogManager dm =
			new DialogManager(
				"localhost",
				"567",
				"beltavia.kalkulation.dialoge.KalkParameterFrame",
				"kalkulationsparameter:1");
		dm.start();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

}
