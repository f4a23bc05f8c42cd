/*
 * A table dialog titled "Tracer" that lists the given entries in three columns: time, message and
 * duration. showTracer sets up the panel and the data before starting the frame.
 */
package beltavia.system;

/**
 * Zeigt die Einträge des Tracers einer Komponente (je NamedObjectId eine Zeile).
 */
public class TracerFrame extends TableDataFrame {

	public TracerFrame() {
		super("Tracer");
	}

	public static TracerFrame showTracer(NamedObjectIds entries) {
		TracerFrame frame = new TracerFrame();
		// The one-argument TableDataFrame constructor sets no size (only the no-argument one
		// does), so the size is set here.
		frame.setInitialSize(798, 540);
		// initPanels only creates a TableDataPanel when none is set, so this panel with the tracer
		// columns is kept.
		frame.tableDataPanel = new TableDataPanel(frame) {
			public MsTableColumns initColumns() {
				MsTableColumns columns = new MsTableColumns();
				columns.addColumn("Zeit", "zeit", 12, "left");
				columns.addColumn("Nachricht", "nachricht", 40, "left");
				columns.addColumn("Dauer", "dauer", 8, "right");
				return columns;
			}
		};
		// The key "ids" matches the key that fillWith reads the rows from.
		ParameterHashtable data = new ParameterHashtable(new String[] { "NamedObjectIds", "ids" });
		data.putNamedObjectIds("ids", entries);
		frame.theData = data;
		frame.initMenusAndListener();
		frame.start();
		return frame;
	}
}
