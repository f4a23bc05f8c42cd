package beltavia.system;

import javax.swing.JTable;

/**
 * The Swing table of an MsTable; renderers reach the MsTable and its rows through getTheTable.
 */
public class MSJTable extends JTable {

	private static final long serialVersionUID = 1L;

	protected MsTable theTable;

	public MSJTable(MsTable table, MsTableModel model) {
		super(model);
		theTable = table;
	}

	public MsTable getTheTable() {
		return theTable;
	}
}
