package beltavia.kalkulation.dialoge;

import java.awt.event.MouseEvent;

import beltavia.system.DialogManager;

/** Frame mit der Uebersicht aller Papiere.
 */
public class PapierudcbersichtFrame extends MaterialienudcbersichtFrame {
// PapierübersichtFrame erbt MaterialienübersichtFrame.

	public PapierudcbersichtFrame() {
	} // Standard-Konstruktor

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	// Nach einem Klick wird der Status des Preisliste Buttons aktualisiert.
	public void handleMouseClicked(MouseEvent mouseevent) {
		// Any click can change the selected row, so the price-list button state is updated from
		// the new selection.
		setPreislisteStatus();
	}

	public void initPanels() {
		// The table panel is created before the button panel; its fillWith calls
		// setPreislisteStatus, which needs the button panel.
		addPanel(tableDataPanel = new PapierudcbersichtTableDataPanel(this), "SW");

		addFrameButtonPanel(tableDataButtonsPanel = new PapierudcbersichtFrameButtonsPanel(this));

		calcPanelPositions();

		setTitle();
		getTheData();
	}

	// Hauptprogramm zum Testen der Klasse PapierübersichtFrame

	public static void main(String[] args) {
		// Test launcher: it connects to a local dialog manager and opens all materials.
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.PapierudcbersichtFrame", "AlleMaterialien:1").start();
	}

	void newMethod() {
	}

	// Setzt den Status des Preisliste Buttons.
	public void setPreislisteStatus() {
		((PapierudcbersichtFrameButtonsPanel) tableDataButtonsPanel).setPreislisteStatus();
	}

	public void setTitle() {
		title = "Papierübersicht";
	}


} // Ende von PapierübersichtFrame
