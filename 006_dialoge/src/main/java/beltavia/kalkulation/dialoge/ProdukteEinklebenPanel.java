/*
 * Shows the components that can be inserted as a list box with seven visible rows. The MsFrame
 * constructor stores the parent, sets the size and builds the list; initComponents then calls
 * fill() so the list gets its entries.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.ProdukteEinklebenPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

/** Panel mit der Liste der Komponenten zum Einkleben.
 */
public class ProdukteEinklebenPanel extends ProdukteEinklebenPanelGenerated {

	public ProdukteEinklebenPanel() {
	} // Standard-Konstruktor

	public ProdukteEinklebenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(326, 200);


		initComponents();
	}

	// Hauptprogramm zum Testen der Klasse ProdukteEinklebenPanel

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();

		ProdukteEinklebenPanel thisPanel = new ProdukteEinklebenPanel(parent);

		System.out.println("Dummy: "+thisPanel.toString());

		parent.addPanel(thisPanel);
		parent.start();
	}



	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {300, 150, 100, 100, 100, 100});
		komponenten = newListBox("Komponenten", 7);
		// Multiple selection lets the user insert several components in one step.
		komponenten.multipleSelection();

		fill();
	}

	// Keine Tabellenspalten
	public MsTableColumns initColumns() {
		// Returns an empty column set because the panel shows a list box rather than a table.
		return new MsTableColumns();
	}
}
