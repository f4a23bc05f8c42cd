/*
 * Holds the select-all, select-nothing, exclude and cancel buttons of the exclusion dialog. The
 * exclude button starts disabled and is switched by setEnabled and setDisabled, either from here
 * or from the table panel through the frame. actionPerformed handles the two selection buttons
 * locally and passes any other source to the superclass.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FalzbogenAusGruppeAusschliessenFrameButtonsPanel
	extends
		FalzbogenAusGruppeAusschliessenFrameButtonsPanelGenerated {

	public FalzbogenAusGruppeAusschliessenFrameButtonsPanel() {
	}

	public FalzbogenAusGruppeAusschliessenFrameButtonsPanel(MsFrame owner) {
		this();
		this.parent = owner;
		setInitialSize(610, 40);
		initComponents();
	}

	public static void main(String args[]) {
		MsFrame theFrame = new MsFrame();
		FalzbogenAusGruppeAusschliessenFrameButtonsPanel panel =
			new FalzbogenAusGruppeAusschliessenFrameButtonsPanel(theFrame);
		System.out.println("Dummy: " + panel.toString());
		theFrame.addPanel(panel);
		theFrame.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 140, 140, 140, 140, 120, 120 });
		alles_auswählen =
			newButton(
				"alles auswählen",
				"allesAuswaehlen",
				0,
				0);
		nichts_auswählen =
			newButton("nichts auswählen", "nichtsAuswaehlen", 1, 0);
		auschlieen = newButton("ausschließen", "ok", 2, 0);
		auschlieen.setEnabled(false);
		abbrechen =
			newButton(
				"abbrechen",
				"abbrechen",
				3,
				0);

	}

	public void setDisabled() {
		auschlieen.setEnabled(false);
	}

	public void setEnabled() {
		auschlieen.setEnabled(true);
	}

	/**
	 * After select all, the exclude button is enabled even if the table is empty, and after select
	 * nothing it is disabled, without waiting for a table event.
	 */
	public void actionPerformed(Object source) {
		if (source == alles_auswählen.getJComponent()) {
			getFrame().selectAll();
			setEnabled();
		} else if (source == nichts_auswählen.getJComponent()) {
			getFrame().selectNothing();
			setDisabled();
		} else {
			super.actionPerformed(source);
		}
	}
}
