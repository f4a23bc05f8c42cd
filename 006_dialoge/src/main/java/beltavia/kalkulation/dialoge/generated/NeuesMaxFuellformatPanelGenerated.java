/*
 * Shows the same three inputs as the mass-entry variant, format, fuellhoehe and huellflaeche, but
 * on a plain MsPanel base. The frame constructor sets a 396 by 240 size and then builds the
 * fields. fillWith loads the fields from a ParameterHashtable. getInput returns a new table built
 * from getStoreDataDescription and filled from the current field values.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesMaxFuellformatPanelGenerated extends
		beltavia.system.MsPanel {

	protected beltavia.system.MsFormatField format;

	protected beltavia.system.MsFixedDecimalField fuellhoehe;

	protected beltavia.system.MsFormatField huellflaeche;

	public NeuesMaxFuellformatPanelGenerated() {
	}

	public NeuesMaxFuellformatPanelGenerated(beltavia.system.MsFrame myParent) {
		// The no-argument constructor does nothing, so here the parent is set and the components
		// are built.
		this();
		parent = myParent;

		this.setInitialSize(396, 240);
		initComponents();
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		// Six column widths in pixels. The first column is 100 and the second is 150.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		format = newFormat("Format cm");
		fuellhoehe = newFixedDecimal("F\u00fcllh\u00f6he cm");
		huellflaeche = newFormat("H\u00fcllfl\u00e4che  cm");
		fill();
	}

	public String[] getFillDataDescription() {
		// The fill and store descriptions list the same three type-and-name pairs.
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Format", "huellflaeche" };
		return fillData;
	}

	public String[] getStoreDataDescription() {
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Format", "huellflaeche" };
		return fillData;
	}

	public void fillWith(beltavia.system.ParameterHashtable inputData) {
		format.setValue(inputData.getFormat("Format"));
		fuellhoehe.setValue(inputData.getFixedDecimal("Fuellhoehe"));
		huellflaeche.setValue(inputData.getFormat("Huellflaeche"));
	}

	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable output = new beltavia.system.ParameterHashtable(
				this.getStoreDataDescription());
		output.putFormat("format", format.getValue());
		output.putFixedDecimal("fuellhoehe", fuellhoehe.getValue());
		output.putFormat("huellflaeche", huellflaeche.getValue());
		return output;
	}

	/**
	 * Opens the panel alone in a new frame for a visual check and prints its toString first.
	 */
	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
