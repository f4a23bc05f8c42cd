/*
 * Panel listing the pre-cutting operations in a four-column table with single selection. fillWith
 * loads the table rows from a named id list and then sets the selected operation. getInput returns
 * only the selected id under arbeitsvorgang. initComponents has to run before either method,
 * because both use the table it creates.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VorschneidenLeistungen1PanelGenerated extends MsPanel {

	/* Variablendeklarationen */

	protected MsTable arbeitsvorgang;

	/* Konstruktoren */

	public VorschneidenLeistungen1PanelGenerated() {
	}

	public VorschneidenLeistungen1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396,240);
		this.initComponents();
	}

	public void fillWith(ParameterHashtable t) {
		// The rows are loaded first and the selection is set afterwards, from a separate
		// NamedObjectId entry.
		arbeitsvorgang.contents (t.getNamedObjectIds("content: not found"));		
		arbeitsvorgang.setValue(t.getNamedObjectId("Arbeitsvorgang"));
		
	}

	public String[] getFillDataDescription() {
		// Two type and name pairs: the selected id and the id list for the rows.
		String[] ret = {   // Reihenfolge der unteren Variablen
			"NamedObjectId",
			"arbeitsvorgang",
			"NamedObjectIds",
			"content: not found",
	  };
		return ret;
	}

	public ParameterHashtable getInput() {
		ParameterHashtable t = new ParameterHashtable(getStoreDataDescription());
		// Only the selection is stored; the list of rows is not written back.
		t.putNamedObjectId("arbeitsvorgang",arbeitsvorgang.getValue());
		return t;
	}

	/**
	 * One pair, two entries, matching the single value that getInput writes.
	 */
	public String[] getStoreDataDescription() {
		String[] ret = {
			"NamedObjectId",
			"arbeitsvorgang",
		};
		return ret;
	}

	/* Initialisierungsroutine */

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100,150,100,100,100,100});

		// The columns are built by initColumns before the table is created.
		arbeitsvorgang = newTable(1,1, initColumns());
		arbeitsvorgang.singleSelection();
		fill();
	}

	/**
	 * Four columns with widths 24, 6, 6 and 24: the name, the execution time, the number of
	 * operations that time refers to, and the weighted quality levels. Each column is bound to the
	 * field named in its second argument.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bezeichnung","arbeitsvorgang",24,"left");
		columns.addColumn("Ausf\u00fchrungszeit","ausfuehrungszeit",6,"left");
		columns.addColumn("f\u00fcr Anzahl AVG","bezugsgroesseAusfuehrungszeit",6,"left");
		columns.addColumn("Qualit\u00e4tsstufen","queryGewichtet",24,"left");
		return columns;
	}

	public static void main(String args[] ) {
		MsFrame frame = new MsFrame();
		VorschneidenLeistungen1PanelGenerated dummy = new VorschneidenLeistungen1PanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}
}
