/*
 * Shows a single-selection table of packaging films on an MsPageControlPanel base. The column
 * width is worked out from the panel's initial width, so the constructor must set the size before
 * it calls initComponents. The fill description asks for the chosen packfolie and the list
 * allePackfolien. The store description keeps only packfolie. initColumns supplies the one table
 * column.
 */
package beltavia.kalkulation.dialoge.generated;

public class PackfolienPanelGenerated extends
		beltavia.system.MsPageControlPanel {

	protected beltavia.system.MsList packfolie;

	public PackfolienPanelGenerated() {
	}

	public PackfolienPanelGenerated(beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		// Must come first: initComponents reads getInitialWidth, which gives 360 - 12 = 348 pixels
		// for the single column.
		this.setInitialSize(360, 140);
		initComponents();
	}

	public void initComponents() {
		this.setLayout(null);
		setColumnPixelWidth(new int[] { this.getInitialWidth() - 12 });
		// The table built here is assigned to the inherited controlBox, and its columns come from
		// initColumns.
		controlBox = newTable(1, 5, initColumns());
		// Restricts the table to one selected row at a time.
		controlBox.singleSelection();
	}

	public String[] getFillDataDescription() {
		// The chosen id comes first, then the full list of choices.
		String[] fillData = { "NamedObjectId", "packfolie", "NamedObjectIds",
				"allePackfolien" };
		return fillData;
	}

	public String[] getStoreDataDescription() {
		String[] fillData = { "NamedObjectId", "packfolie" };
		return fillData;
	}

	public void fillWith(beltavia.system.ParameterHashtable inputData) {
		packfolie.contents(inputData.getNamedObjectIds("allePackfolien"));
		packfolie.setValue(inputData.getNamedObjectId("Packfolie"));
	}

	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable output = new beltavia.system.ParameterHashtable(
				this.getStoreDataDescription());
		output.putNamedObjectId("packfolie", packfolie.getValue());
		return output;
	}

	public beltavia.system.MsTableColumns initColumns() {
		beltavia.system.MsTableColumns cols = new beltavia.system.MsTableColumns();
		// One left-aligned column headed Bezeichnung, bound to packfolienbezeichnung, with 24 as
		// its size argument.
		cols.addColumn("Bezeichnung", "packfolienbezeichnung", 24, "left");
		return cols;
	}

	/**
	 * Preview entry point that shows the panel in an empty frame.
	 */
	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.PackfolienPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.PackfolienPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
