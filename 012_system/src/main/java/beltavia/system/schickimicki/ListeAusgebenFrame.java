/*
 * Shows a list's output as a table, one row per object and one column per list column. createPanel
 * supplies the table panel, and fillBasic renames the frame after the base fill. The panel's
 * fillWith rebuilds the columns from "spalten" and then loads the rows from "zeilen", which
 * Liste.getTheDataFor supplies for dialog names containing "Ausgeben".
 */
package beltavia.system.schickimicki;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.NamedObjectIds;
import beltavia.system.ParameterHashtable;

/**
 * Gibt eine Liste aus (Objekt: die Liste): je Objekt eine Zeile mit den Texten der Spalten.
 */
public class ListeAusgebenFrame extends SchickimickiFrame {

	public ListeAusgebenFrame() {
		super();
		setTitle("Liste ausgeben");
	}

	protected MsPanel createPanel() {
		return new TabellenPanel(this);
	}

	protected String getButtonKind() {
		return "beenden";
	}

	public void fillBasic() {
		super.fillBasic();
		// The title changes only when theData holds "name"; otherwise the constructor's title
		// stays.
		if (theData != null && theData.containsKey("name")) setTitle("Liste " + theData.getString("name").get());
	}

	/** Die Tabelle der Zeilen; Spalten nach "spalten" (rechtsbündig bei Typ "FeldRechtsbündig"). */
	public static class TabellenPanel extends SchickimickiPanel {
		private static final long serialVersionUID = 1L;
		protected MsTable tabelle;

		public TabellenPanel(MsFrame frame) {
			super(frame);
			initComponents();
		}

		public void initComponents() {
			setLayout(null);
			newBorder("");
			setColumnPixelWidth(new int[] { 740 });
			tabelle = newTable(0, 0, 1, 18, new MsTableColumns());
			setInitialSize(760, 460);
			fill();
		}

		public void fillWith(ParameterHashtable data) {
			NamedObjectIds spalten = ids(data, "spalten");
			// Clearing the columns first means each refill shows exactly the current "spalten".
			tabelle.removeAllColumns();
			for (int i = 0; i < spalten.size(); i++) {
				// A null type counts as empty and gives left alignment. The match ignores case:
				// "FeldRechtsbündig" lowercases to "feldrechtsbündig", which contains "rechts", so
				// that column is right-aligned.
				String typ = spalten.get(i).getTyp() == null ? "" : spalten.get(i).getTyp().toLowerCase();
				tabelle.addColumn(spalten.get(i).getName(), spalten.get(i).getName(), 16, typ.indexOf("rechts") >= 0 ? "right" : "left");
			}
			// Each row's name is the '|'-joined column text that Liste.getZeile built for one
			// object.
			tabelle.contents(ids(data, "zeilen"));
		}
	}
}
