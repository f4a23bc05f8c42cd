package beltavia.system;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A table whose rows are NamedObjectIds (contents) and whose columns MsTableColumns describe;
 * getValue gives the chosen row's NamedObjectId.
 */
public class MsTable extends MsComponent implements ListSelectionListener {

	protected MsTableModel model;
	protected MSJTable table;
	protected JScrollPane scrollPane;

	public MsTable(MsPanel aPanel, MsTableColumns columns) {
		super();
		model = new MsTableModel(columns);
		table = new MSJTable(this, model);
		table.setAutoCreateColumnsFromModel(false);
		table.setFillsViewportHeight(true);
		table.getTableHeader().setReorderingAllowed(false);
		initColumns();
		jComponent = table;
		scrollPane = new JScrollPane(table);
		table.getSelectionModel().addListSelectionListener(this);
		singleSelection();
		if (aPanel != null) setPanel(aPanel);
	}

	public MsTable(MsTableColumns columns) {
		this(null, columns);
	}

	/** Puts the TableColumns of the description into the Swing table. */
	protected void initColumns() {
		while (table.getColumnModel().getColumnCount() > 0) {
			table.getColumnModel().removeColumn(table.getColumnModel().getColumn(0));
		}
		MsTableColumns cols = model.getColumns();
		for (int i = 0; i < cols.size(); i++) {
			TableColumn c = cols.get(i);
			c.setModelIndex(i);
			c.setCellRenderer(new TextFormatCellRenderer("", cols.getAlignment(i)));
			table.addColumn(c);
		}
		table.setAutoResizeMode(MSJTable.AUTO_RESIZE_OFF);
	}

	public void setPanel(MsPanel aPanel) {
		super.setPanel(aPanel);
		table.addMouseListener(aPanel);
	}

	public JComponent getOuterComponent() {
		return scrollPane;
	}

	public MSJTable getTheTable() {
		return table;
	}

	public MsTableModel getTheModel() {
		return model;
	}

	public TableModel getModel() {
		return table.getModel();
	}

	public MsTableColumns getColumns() {
		return model.getColumns();
	}

	/** Adds a column to the table shown. */
	public void addColumn(String title, String key, int width, String alignment) {
		model.getColumns().addColumn(title, key, width, alignment);
		model.fireTableStructureChanged();
		initColumns();
	}

	public void removeAllColumns() {
		model.getColumns().removeAll();
		model.fireTableStructureChanged();
		initColumns();
	}

	/** Shows the rows; the selection is dropped. */
	public void contents(NamedObjectIds ids) {
		boolean old = settingValue;
		settingValue = true;
		try {
			table.clearSelection();
			model.contents(ids);
		} finally {
			settingValue = old;
		}
	}

	/** All rows. */
	public NamedObjectIds getTheData() {
		return model.getData();
	}

	public NamedObjectIds getData() {
		return model.getData();
	}

	public void singleSelection() {
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void singleIntervalSelection() {
		table.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}

	public void multipleSelection() {
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

	/** The chosen rows as indices of getTheData. */
	public int[] getSelectedRows() {
		int[] rows = table.getSelectedRows();
		for (int i = 0; i < rows.length; i++) rows[i] = table.convertRowIndexToModel(rows[i]);
		java.util.Arrays.sort(rows);
		return rows;
	}

	public int getNumberOfSelectedItems() {
		return table.getSelectedRowCount();
	}

	public boolean isSomewhatSelected() {
		return table.getSelectedRowCount() > 0;
	}

	/** The row's NamedObjectId. */
	public NamedObjectId getValue(int row) {
		return model.getRow(row);
	}

	/** The chosen row (the first of several), a new NamedObjectId when none is chosen. */
	public NamedObjectId getValue() {
		int[] rows = getSelectedRows();
		return rows.length == 0 ? new NamedObjectId() : model.getRow(rows[0]);
	}

	/** All chosen rows. */
	public NamedObjectIds getValues() {
		NamedObjectIds result = new NamedObjectIds();
		int[] rows = getSelectedRows();
		for (int i = 0; i < rows.length; i++) result.add(model.getRow(rows[i]));
		return result;
	}

	/** Chooses the row of the object; nothing is chosen when it isn't in the table. */
	public void setValue(NamedObjectId id) {
		boolean old = settingValue;
		settingValue = true;
		try {
			table.clearSelection();
			int row = indexOf(id);
			if (row >= 0) setValue(row);
		} finally {
			settingValue = old;
		}
	}

	/** Chooses a row by its index in getTheData. */
	public void setValue(int row) {
		if (row < 0 || row >= model.getRowCount()) return;
		int view = table.convertRowIndexToView(row);
		table.setRowSelectionInterval(view, view);
		table.scrollRectToVisible(table.getCellRect(view, 0, true));
	}

	/** The index of the row of the object, -1 if there is none. */
	public int indexOf(NamedObjectId id) {
		if (id == null || id.isDefaultId()) return -1;
		NamedObjectIds data = model.getData();
		for (int i = 0; i < data.size(); i++) {
			if (sameId(data.get(i), id)) return i;
		}
		return -1;
	}

	public void setRowSelectionInterval(int from, int to) {
		table.setRowSelectionInterval(from, to);
	}

	public void selectAll() {
		table.selectAll();
	}

	public void selectNothing() {
		table.clearSelection();
	}

	public boolean isEditable() {
		return true;
	}

	public boolean isEmpty() {
		return !isSomewhatSelected();
	}

	public Object getTheValue() {
		return getValue();
	}

	public void clear() {
		contents(new NamedObjectIds());
	}

	/** A changed choice goes to the panel as valueChanged(ListSelectionEvent) with this table as source. */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getValueIsAdjusting() || settingValue || panel == null) return;
		panel.valueChanged(new ListSelectionEvent(this, e.getFirstIndex(), e.getLastIndex(), false));
	}
}
