/*
 * Displays cost centre, stock part and supplier price rows for the selected sheet paper as
 * read-only data. fillWithNewInfo fills all three from the "kostenstelleInfo", "lagerteilInfo" and
 * "lieferinfo" entries. fillWith only blanks the two text fields and leaves the table as it was.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class MaterialbaumBogenpapiere3Panel extends MsPanel {
	public MaterialbaumBogenpapiere3Panel() {
		super();
	}

	public MaterialbaumBogenpapiere3Panel(MsFrame maskane) {
		this();
		parent = maskane;
		setInitialSize(456, 280);
		initComponents();
	}

	protected MsInfoField kostenstelle;
	protected MsInfoField lagerTeil;
	protected MsTable lieferinfo;

	/**
	 * The argument is ignored; the table keeps its previous rows.
	 */
	public void fillWith(ParameterHashtable parameterHashtable) {
		kostenstelle.setValue("");
		lagerTeil.setValue("");
	}

	/**
	 * A null table leaves every field unchanged.
	 */
	public void fillWithNewInfo(ParameterHashtable parameterHashtable) {
		if (parameterHashtable != null) {
			kostenstelle.setValue(parameterHashtable.getString("kostenstelleInfo"));
			lagerTeil.setValue(parameterHashtable.getString("lagerteilInfo"));
			lieferinfo.contents(parameterHashtable.getNamedObjectIds("lieferinfo"));
		}
	}

	public String[] getFillDataDescription() {
		String items[] = {};
		return items;
	}

	/**
	 * Six columns with widths 24, 4, 8, 10, 6 and 10; the last column has an empty key.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();

		columns.addColumn("Lieferant", "lieferant", 24, 103);
		columns.addColumn("Typ", "typ", 4, 103);
		columns.addColumn("Menge", "menge", 8, 101);
		columns.addColumn("Preis", "preis", 10, 101);
		columns.addColumn("pro", "pro", 6, 103);
		columns.addColumn("Ebene", "", 10, 103);

		return columns;
	}

	public void initComponents() {
		setLayout(null);

		// The second grid column is 330 wide for the two info fields and is narrowed to 305 before
		// the table is created.
		int kostenstelleWidth = 330;
		int lagerteilWidth = 305;

		newBorder("");
		setColumnPixelWidth(new int[] { 120, kostenstelleWidth, 100, 100, 100,
				100 });

		kostenstelle = newInfo("Kostenstelle", 0, 1);
		lagerTeil = newInfo("Lagerteil", 0, 2);
		// A heading-only field; it is not kept in a member.
		newInfo("Preise", 0, 4);
		setColumnPixelWidth(new int[] { 120, lagerteilWidth, 100, 100, 100, 100 });
		lieferinfo = newTable(0, 5, 2, 7, initColumns());
		// The table is disabled, so its rows can only be viewed.
		lieferinfo.setEnabled(false);

		fill();

	}

	/**
	 * Opens the panel on its own in a new frame.
	 */
	public static void main(String args[]) {
		MsFrame ifr = new MsFrame();
		MaterialbaumBogenpapiere3Panel panel = new MaterialbaumBogenpapiere3Panel(ifr);
		System.out.println("Dummy: " + panel.toString());
		ifr.addPanel(panel);
		ifr.start();
	}
}
