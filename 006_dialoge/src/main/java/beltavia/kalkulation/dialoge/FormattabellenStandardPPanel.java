/*
 * Panel showing all formats in a two-column table of designation and format string. fillWith loads
 * the rows from alleFormate and restores the selection from the formate entry. Each selection
 * change makes the frame enable or disable its FormattabellenBearbeiten and loeschen commands
 * together, both on while at least one row is selected.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenStandardPPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel für eine Tabelle von Formaten. 
 */
public class FormattabellenStandardPPanel
		extends
			FormattabellenStandardPPanelGenerated {

	public FormattabellenStandardPPanel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormattabellenStandardPPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(480,380);

		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenStandardPPanel p = new FormattabellenStandardPPanel(f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 40, 200,200,100,100,100,100, });

		// Feld: Formate
		formate = newTable(1, 0, 1, 16, initColumns());
		// Several rows may be selected at once; valueChanged only checks whether any row is
		// selected.
		formate.multipleSelection();
		fill();
	}

	public MsTableColumns initColumns() {
		MsTableColumns mtc = new MsTableColumns();
		// The keys formatbezeichnung and format match the names of the fields in the format edit
		// and add panels.
		mtc.addColumn("Bezeichnung", "formatbezeichnung", 12, "left");
		mtc.addColumn("Format", "format", 12, "left");
		return mtc;
	}

	public void valueChanged(MsTable field) {
		// Both commands share one condition, so edit and delete switch on and off together.
		getFrame().setEnabled("FormattabellenBearbeiten",formate.isSomewhatSelected());
		getFrame().setEnabled("loeschen",formate.isSomewhatSelected());
	}

	public void fillWith(ParameterHashtable ph) {
		formate.contents(ph.getNamedObjectIds("alleFormate"));
		// Rows first, then selection, so the stored ids can be found among the rows.
		formate.setValue(ph.getNamedObjectId("formate"));
	}

	public ObjectId getSelectedObject() {
		return formate.getValue().getObjectId();
	}

}
