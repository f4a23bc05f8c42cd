/*
 * Shows three inputs, a format, a fixed-decimal fuellhoehe and an integer field labelled Gewicht,
 * and exchanges them with a ParameterHashtable. Here the frame constructor builds the components
 * before it sets the 396 by 240 size, the reverse of the sibling panels. fillWith loads all three
 * fields, and getInput returns a new table that holds all three.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesPackformatPPanelGenerated extends
		beltavia.system.MsPanel {

	protected beltavia.system.MsFormatField format;

	protected beltavia.system.MsFixedDecimalField fuellhoehe;

	protected beltavia.system.IntTextField gewichtpackmaterial;

	public NeuesPackformatPPanelGenerated() {
	}

	public NeuesPackformatPPanelGenerated(
			beltavia.system.MsFrame myParent) {
		this();
		parent = myParent;

		// initComponents runs before setInitialSize, so any sizing done inside it sees the size as
		// it was before this call.
		initComponents();
		this.setInitialSize(396, 240);
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		format = newFormat("Format cm");
		fuellhoehe = newFixedDecimal("F\u00fcllh\u00f6he cm");
		// The integer field matches the "Integer" tag in both descriptions.
		gewichtpackmaterial = newIntegerField("Gewicht");
		fill();
	}

	public String[] getFillDataDescription() {
		// Three pairs, each giving the type tag before the name.
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Integer", "gewichtpackmaterial" };
		return fillData;
	}

	public String[] getStoreDataDescription() {
		String[] fillData = { "Format", "format", "FixedDecimal", "fuellhoehe",
				"Integer", "gewichtpackmaterial" };
		return fillData;
	}

	public void fillWith(beltavia.system.ParameterHashtable inputData) {
		format.setValue(inputData.getFormat("Format"));
		fuellhoehe.setValue(inputData.getFixedDecimal("Fuellhoehe"));
		// The integer is read by key and put into the field built in initComponents.
		gewichtpackmaterial.setValue(inputData
				.getInteger("Gewichtpackmaterial"));
	}

	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable output = new beltavia.system.ParameterHashtable(
				this.getStoreDataDescription());
		output.putFormat("format", format.getValue());
		output.putFixedDecimal("fuellhoehe", fuellhoehe.getValue());
		// The integer value goes into the table under the same name the store description lists.
		output.putInteger("gewichtpackmaterial", gewichtpackmaterial.getValue());
		return output;
	}

	/**
	 * Standalone preview of the panel in a bare frame.
	 */
	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesPackformatPPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesPackformatPPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
