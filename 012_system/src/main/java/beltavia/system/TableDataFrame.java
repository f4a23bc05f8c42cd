package beltavia.system;

/**
 * Dialog mit einer Tabelle (Übersichten): tableDataPanel zeigt theData "ids",
 * die Buttons beziehen sich auf die gewählte Zeile.
 */
public class TableDataFrame extends MsFrame {

	protected TableDataPanel tableDataPanel;
	protected TableDataFrameButtonsPanel tableDataButtonsPanel;

	public TableDataFrame() {
		super();
		setInitialSize(798, 540);
	}

	public TableDataFrame(String title) {
		super(title);
	}

	public TableDataFrame(String title, DialogManager dialogManager) {
		super(title, dialogManager);
	}

	public void initPanels() {
		if (tableDataPanel == null) tableDataPanel = new TableDataPanel(this);
		addPanel(tableDataPanel, "SW");
		if (tableDataButtonsPanel == null) {
			tableDataButtonsPanel = new TableDataFrameButtonsPanel(this);
			tableDataButtonsPanel.initPrintAndCancel("AusgabedialogListen");
		}
		addFrameButtonPanel(tableDataButtonsPanel);
		calcPanelPositions();
		getTheData();
	}

	public TableDataPanel getTableDataPanel() { return tableDataPanel; }

	/** gewählte Zeile */
	public NamedObjectId getValue() {
		return tableDataPanel == null ? new NamedObjectId() : tableDataPanel.getValue();
	}

	/** die gewählte Zeile, sonst das Objekt des Dialogs */
	public ObjectId getThePageObject() {
		NamedObjectId value = getValue();
		if (value == null || value.isDefaultId()) return theObject;
		return value.getObjectId();
	}

	/** zeigt eine Liste (z.B. die Tabellen einer Datenbank) in einem eigenen Fenster */
	public static TableDataFrame showDatabase(NamedObjectIds tables) {
		TableDataFrame frame = new TableDataFrame("Datenbank");
		frame.tableDataPanel = new TableDataPanel(frame) {
			public MsTableColumns initColumns() {
				MsTableColumns columns = new MsTableColumns();
				columns.addColumn("Tabelle", "name", 30, "left");
				columns.addColumn("Einträge", "anzahl", 10, "right");
				return columns;
			}
		};
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "ids" });
		data.putNamedObjectIds("ids", tables);
		frame.theData = data;
		frame.initMenusAndListener();
		frame.start();
		return frame;
	}

	/** ohne Server zeigt der Dialog, was ihm gegeben wurde */
	public void getTheData() {
		if (queryGetDataFromKomponente() || theData == null) super.getTheData();
		else fillBasic();
	}
}
