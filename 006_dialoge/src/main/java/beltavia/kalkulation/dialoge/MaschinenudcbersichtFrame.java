package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.TableDataFrame;
import beltavia.system.TableDataFrameButtonsPanel;

/**
 * Frame Klasse für eine tabellarische Übersicht aller Maschinen.
 */
public class MaschinenudcbersichtFrame extends TableDataFrame {
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	/**
	 * Initialisiert die Panels die hier vorkommen. In diesem Frame sind das ein Tabellenpanel und ein Buttonpanel.
	 */
	public void initPanels() {
		// "SW" places the table panel on the frame; the field in the superclass must be set
		// because the superclass reads the table through it.
		addPanel(super.tableDataPanel = new MaschinenudcbersichtTableDataPanel(this), "SW");   //NOI18N
		addFrameButtonPanel(super.tableDataButtonsPanel = new TableDataFrameButtonsPanel(this));
		super.tableDataButtonsPanel.initPrintAndCancel("AusgabedialogListen");   //NOI18N
		// Positions can only be calculated after both panels are added, and the title is set
		// before the data is loaded.
		calcPanelPositions();
		setTitle();
		getTheData();
	}

	/**
	 * Main Methode zum Testen des Frames.
	 * 
	 * @param arguments String[]
	 */
	public static void main(String[] arguments) {
		new DialogManager("localhost", "123", "beltavia.kalkulation.dialoge.MaschinenudcbersichtFrame", "AlleApls:1").start();
	}

	public void setTitle() {
		title = "Maschinenübersicht";   //NOI18N
	}
}
