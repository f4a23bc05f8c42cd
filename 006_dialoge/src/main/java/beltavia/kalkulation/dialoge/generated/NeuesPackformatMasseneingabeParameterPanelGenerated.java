/*
 * Builds a mass-entry parameter panel with a format field and a fixed-decimal fuellhoehe field on
 * the MaterialMasseneingabeParameterPanel base. The frame constructor sets a 396 by 240 size and
 * then calls initComponents. fillWith sets both fields from a ParameterHashtable. getInput writes
 * both back into a fresh table shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesPackformatMasseneingabeParameterPanelGenerated extends
		beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel {

	protected beltavia.system.MsFormatField format;

	protected beltavia.system.MsFixedDecimalField fuellhoehe;

	protected beltavia.system.IntTextField gewichtpackmaterial;

	public NeuesPackformatMasseneingabeParameterPanelGenerated() {
	}

	public NeuesPackformatMasseneingabeParameterPanelGenerated(
			beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		this.setInitialSize(396, 240);
		initComponents();
	}

	public String[] getFillDataDescription() {
		// Three type-and-name pairs; the fill and store versions are identical.
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Format", "gewichtpackmaterial" };
		return fillData;
	}

	public String[] getStoreDataDescription() {
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Format", "gewichtpackmaterial" };
		return fillData;
	}

	public void fillWith(beltavia.system.ParameterHashtable inputData) {
		// Both setValue calls need initComponents to have created the fields, or they fail with a
		// NullPointerException.
		format.setValue(inputData.getFormat("Format"));
		fuellhoehe.setValue(inputData.getFixedDecimal("Fuellhoehe"));
	}

	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable output = new beltavia.system.ParameterHashtable(
				this.getStoreDataDescription());
		output.putFormat("format", format.getValue());
		output.putFixedDecimal("fuellhoehe", fuellhoehe.getValue());
		return output;
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		// Widths of 100 and 150 pixels cover the label and input columns of the first row.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		format = newFormat("Format cm");
		fuellhoehe = newFixedDecimal("F\u00fcllh\u00f6he cm");
		// Runs after format and fuellhoehe exist.
		fill();
	}

	public static void main(String[] args) {
		// Preview entry point that shows this panel in an empty frame.
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesPackformatMasseneingabeParameterPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesPackformatMasseneingabeParameterPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
