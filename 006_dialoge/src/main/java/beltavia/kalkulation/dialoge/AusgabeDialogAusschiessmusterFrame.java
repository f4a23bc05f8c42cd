/*
 * Output dialog frame for the Ausschiessmuster. The constructor sets a 510 by 400 size, initPanels
 * adds a shared parameter panel, the Ausschiessmuster panel and a button strip, then computes
 * positions and loads data. main launches the frame through a DialogManager rather than building
 * it directly.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.AusgabeDialogAusschiessmusterFrameGenerated;
import beltavia.system.AusgabedialogFrameButtonsPanel;
import beltavia.system.AusgabedialogParameterPanel;
import beltavia.system.DialogManager;

public class AusgabeDialogAusschiessmusterFrame extends AusgabeDialogAusschiessmusterFrameGenerated {
	public AusgabeDialogAusschiessmusterFrame() {
		setInitialSize(510, 400);
	}

	public void setTitle() {
		title = "Ausschiessmuster";
	}

	public static void main(String[] args) {
		// The frame is named as a string literal, so renaming or moving this class also means
		// changing that string.
		new DialogManager(
				"localhost",
				"123",
				"beltavia.kalkulation.dialoge.AusgabeDialogAusschiessmusterFrame",
				"einzelblattkomponente:1")
				.start();
	}

	public void initPanels()
	{ 
		this.addPanel(
			new AusgabedialogParameterPanel(this),
			"NE");
		
		this.addPanel(
			new AusgabeDialogAusschiessmusterPanel(
				this),
			"SW");

		// The button strip is the shared AusgabedialogFrameButtonsPanel, not the
		// AusgabeDialogAusschiessmusterFrameButtonsPanel in this package.
		this.addFrameButtonPanel(
			new AusgabedialogFrameButtonsPanel(
				this));

		// Positions are computed only after all panels are added, and getTheData follows once the
		// layout is in place.
		calcPanelPositions();
		getTheData();
	}

}
