/*
 * Builds the dialog that excludes Falzbogen from a group: a Falzbogen3Panel above a button panel,
 * both kept in fields. The frame relays between them, passing select-all and select-nothing from
 * the buttons to the table, and enable or disable from the table to the exclude button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FalzbogenAusGruppeAusschliessenFrameGenerated;
import beltavia.system.DialogManager;

public class FalzbogenAusGruppeAusschliessenFrame
	extends
		FalzbogenAusGruppeAusschliessenFrameGenerated {
	Falzbogen3Panel posPanel;
	FalzbogenAusGruppeAusschliessenFrameButtonsPanel posPanel2;

	public FalzbogenAusGruppeAusschliessenFrame() {
		setInitialSize(610, 320);
	}
	public void setTitle() {
		title = "Falzbogen aus Gruppe ausschliessen";
	}

	/**
	 * Opens this frame through a DialogManager with a fixed host and the argument
	 * falzbogengruppe:3.
	 */
	public static void main(String args[]) {
		new DialogManager(
			"localhost",
			"123",
			"beltavia.kalkulation.dialoge.FalzbogenAusGruppeAusschliessenFrame",
			"falzbogengruppe:3").start();

	}

	public void initPanels() {
		addPanel(posPanel = new Falzbogen3Panel(this), "NW");
		addFrameButtonPanel(
			posPanel2 = new FalzbogenAusGruppeAusschliessenFrameButtonsPanel(
				this));
		calcPanelPositions();
		getTheData();
	}

	public void selectAll() { // called from buttonPanel
		posPanel.selectAll();
	}

	public void selectNothing() { // called from buttonPanel
		posPanel.selectNothing();
	}

	public void setDisabled() {
		posPanel2.setDisabled();
	}

	public void setEnabled() {
		posPanel2.setEnabled();
	}

}
