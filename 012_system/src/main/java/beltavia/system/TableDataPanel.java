package beltavia.system;

/**
 * Panel mit einer sortierbaren Tabelle; die Zeilen kommen aus theData "ids" (je NamedObjectId eine
 * Zeile, Spalten durch '|' getrennt).
 */
public class TableDataPanel extends MsPanel {

	protected MsTable table;

	public TableDataPanel() {
		super();
	}

	public TableDataPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(780, 420);
		initComponents();
	}

	/** Spalten; die Panels der Dialoge überschreiben es */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Name", "name", 40, "left");
		return columns;
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { getInitialWidth() - 20 });
		table = newTableSortable(0, 0, 1, 18, initColumns());
		table.singleSelection();
		fill();
	}

	public void fillWith(ParameterHashtable data) {
		table.contents(MsFrame.namedObjectIds(data, "ids"));
	}

	public MsTable getTable() { return table; }

	/** gewählte Zeile */
	public NamedObjectId getValue() { return table.getValue(); }

	public ObjectId getSelectedObject() {
		NamedObjectId value = table.getValue();
		return value == null ? new ObjectId() : value.getObjectId();
	}
}
