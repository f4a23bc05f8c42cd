package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.TableDataPanel;

/**
 * Tabellenpanel für eine Übersicht der Maschinen.
 */
public class MaschinenudcbersichtTableDataPanel extends TableDataPanel {

	public MaschinenudcbersichtTableDataPanel() {
		super();
	}

	public MaschinenudcbersichtTableDataPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(780, 420);
		initComponents();
	}

	/**
	 * Initialisiert eine neue MsTableColums mit den anzuzeigenden Spalten-Daten.
	 * 
	 * @return Die Spaltendefinition als MsTableColumns Objekt
	 */
	public MsTableColumns initColumns() {
		MsTableColumns tc = new MsTableColumns();
		// The keys name the cells of AbstractApl.tableNameÜbersicht, in its order.
		tc.addColumn("Kategorie", "kategorie", 12, "left");   //NOI18N
		tc.addColumn("Name", "name", 12, "left");   //NOI18N
		tc.addColumn("Kurzname", "kurzName", 12, "left");   //NOI18N
		tc.addColumn("Status", "status", 12, "left");   //NOI18N 
		// Unlike the other columns, the alignment here is given as a number.
		tc.addColumn("Min. Format", "minFormat", 12, 101); 
		tc.addColumn("Max. Format", "maxFormat", 12, 101); 
		return tc;
	}

	/**
	 * Initialisiert diese Komponente und setzt die Position der einzelnen Elemente innerhalb des Panels.
	 */
	public void initComponents() {
		setLayout(null);
		newBorder("");   //NOI18N
		int[] widths =  { 760, 150, 100, 100, 100, 100};
		setColumnPixelWidth(widths);
		newStaticText("Alle Maschinen", 0, 0);
		// The sortable table starts at row 1, below the static text, and spans 17 rows.
		table = newTableSortable(0, 1, 1, 17, initColumns());
		table.singleSelection();
		fill();
	}
}
