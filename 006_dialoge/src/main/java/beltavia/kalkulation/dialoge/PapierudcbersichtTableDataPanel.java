/*
 * Lists all papers in a sortable, single-selection table with twelve columns, from category and
 * type to supplier, price and price unit. The MsFrame constructor stores the parent, sizes the
 * panel and builds the table. After the superclass has filled the rows, fillWith asks the owning
 * PapierudcbersichtFrame to update its Preisliste button, so the button state follows the newly
 * loaded data.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JTable;

import beltavia.system.MsFrame;
import beltavia.system.MsString;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;
import beltavia.system.TableDataPanel;

/** Ein Table Panel mit Liste aller Papiere.
  *
 */
public class PapierudcbersichtTableDataPanel extends TableDataPanel {
// PapierudcbersichtTableDataPanel erbt TableDataPanel.


	public PapierudcbersichtTableDataPanel() {
	} // Standard-Konstruktor

	/** Public Constructor.
	 */
	public PapierudcbersichtTableDataPanel(MsFrame parent) {
		this();


		this.parent = parent;
		setInitialSize(780,420);
		initComponents();
	}

	// Ausgabespalten der Tabelle
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Kategorie", "",15, "left");
		columns.addColumn("Sorte", "", 16, "left"); 
		columns.addColumn("Grammatur", "", 4, 101); 
		columns.addColumn("Farbe", "", 8, "left");
		columns.addColumn("Format", "", 10, 101);
		columns.addColumn("LR", "", 4, "left");
		columns.addColumn("Status", "", 10, "left");
		columns.addColumn("Lieferant", "", 12, "left");
		columns.addColumn("Typ", "",3, "left");
		columns.addColumn("Menge", "", 8,101); 
		columns.addColumn("Preis", "",8, 101); 
		columns.addColumn("pro", "", 6, "left"); 

		return columns;	
	}		

	public void initComponents() {

		setLayout(null);

		newBorder("");
		setColumnPixelWidth(new int[] {760,150,100,100,100, 100});
		newStaticText("Alle Papiere", 0, 0);
		// Sortable table with space for 17 visible rows; only one row can be selected at a time.
		table = newTableSortable(0, 1, 1, 17, initColumns());
		table.singleSelection();
		JTable theTable = table.getTheTable();
		// Every cell whose column class is MsString is drawn by this custom renderer.
		theTable.setDefaultRenderer(MsString.class, new TableCellRendererudcbersicht(7));
		fill();
	}

	// Füllt den Table Panel mit den Daten.
	public void fillWith(ParameterHashtable dataH) {
		super.fillWith(dataH);
		// The cast in getPapierÜbersichtFrame fails if this panel is placed in any other kind of
		// frame.
		getPapierÜbersichtFrame().setPreislisteStatus();
	}

	public PapierudcbersichtFrame getPapierÜbersichtFrame() {
		return (PapierudcbersichtFrame) getFrame();
	}

	void newMethod() {
	}

} // Ende von PapierudcbersichtTableDataPanel
