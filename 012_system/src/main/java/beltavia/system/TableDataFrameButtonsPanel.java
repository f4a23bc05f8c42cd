package beltavia.system;

/**
 * Buttons der Tabellen-Dialoge: Info, drucken (öffnet einen Ausgabedialog), beenden.
 */
public class TableDataFrameButtonsPanel extends MsFrameButtonPanel {

	protected MsButton info;
	protected MsButton drucken;
	protected MsButton beenden;

	public TableDataFrameButtonsPanel() {
		super();
	}

	public TableDataFrameButtonsPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(600, 40);
		initComponents();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { 55, 145, 120, 120, 120, 120 });
	}

	/** drucken mit dem angegebenen Ausgabedialog und beenden */
	public void initPrintAndCancel(String printDialog) {
		drucken = newButton("drucken", printDialog, 1, 0);
		beenden = newButton("beenden", "abbrechen", 2, 0);
	}

	public TableDataFrame getTableDataFrame() { return (TableDataFrame) getFrame(); }

	/** drucken gilt der ganzen Liste, die anderen Buttons der gewählten Zeile */
	public ObjectId getObjectIdForButton(MsButton button) {
		if (button == drucken) return getFrame().getTheObject();
		return super.getObjectIdForButton(button);
	}
}
