package beltavia.system;

import javax.swing.table.AbstractTableModel;

/**
 * The rows of an MsTable: one NamedObjectId per row, its name holds the cells separated by '|'.
 */
public class MsTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	protected MsTableColumns columns;
	protected NamedObjectIds data = new NamedObjectIds();
	protected java.util.ArrayList<String[]> cells = new java.util.ArrayList<String[]>();

	public MsTableModel(MsTableColumns theColumns) {
		columns = theColumns == null ? new MsTableColumns() : theColumns;
	}

	public MsTableColumns getColumns() {
		return columns;
	}

	public NamedObjectIds getData() {
		return data;
	}

	/** New rows, the old ones are dropped. */
	public void contents(NamedObjectIds ids) {
		data = ids == null ? new NamedObjectIds() : ids;
		cells.clear();
		for (int i = 0; i < data.size(); i++) {
			cells.add(splitCells(data.get(i)));
		}
		fireTableDataChanged();
	}

	static String[] splitCells(NamedObjectId id) {
		String name = id == null || id.getName() == null ? "" : id.getName();
		return name.split("\\|", -1);
	}

	/** The NamedObjectId of a row. */
	public NamedObjectId getRow(int row) {
		return data.get(row);
	}

	/** Sets a cell of the row whose object has the id, e.g. a status text. */
	public void fillWith(int id, int column, String text) {
		for (int i = 0; i < cells.size(); i++) {
			NamedObjectId row = data.get(i);
			if (row.getObjectId() != null && row.getObjectId().getIdAsInt() == id) {
				String[] c = cells.get(i);
				if (column >= c.length) {
					String[] longer = new String[column + 1];
					for (int j = 0; j < longer.length; j++) longer[j] = j < c.length ? c[j] : "";
					c = longer;
					cells.set(i, c);
				}
				c[column] = text;
				fireTableCellUpdated(i, column);
			}
		}
	}

	public int getRowCount() {
		return cells.size();
	}

	public int getColumnCount() {
		return columns.size();
	}

	public String getColumnName(int column) {
		return columns.getTitle(column);
	}

	/** MsString, so that a renderer for MsString (e.g. ColorRenderer) draws the cells. */
	public Class<?> getColumnClass(int column) {
		return MsString.class;
	}

	public Object getValueAt(int row, int column) {
		String[] c = cells.get(row);
		return column < c.length ? c[column] : "";
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
