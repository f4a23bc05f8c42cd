/*
 * Builds a panel of three labelled inputs, format, fuellhoehe and huellflaeche, and moves their
 * values between the screen and a ParameterHashtable. The frame constructor sizes the panel and
 * creates the fields. fillWith copies values from a table into the fields, and getInput gathers
 * them into a new table shaped by getStoreDataDescription. The fields stay null until
 * initComponents has run, so both methods depend on the frame constructor having been used.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesMaxFuellformatMasseneingabeParameterPanelGenerated extends
		beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel {

	protected beltavia.system.MsFormatField format;

	protected beltavia.system.MsFixedDecimalField fuellhoehe;

	protected beltavia.system.MsFormatField huellflaeche;

	public NeuesMaxFuellformatMasseneingabeParameterPanelGenerated() {
	}

	public NeuesMaxFuellformatMasseneingabeParameterPanelGenerated(
			beltavia.system.MsFrame myParent) {
		// The empty constructor creates no fields, so only this constructor gives a usable panel.
		this();
		parent = myParent;

		this.setInitialSize(396, 240);
		initComponents();
	}

	public String[] getFillDataDescription() {
		// Alternating type tag and name, giving three pairs for three fields.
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

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		// Pixel widths for up to six columns, starting with 100 and 150.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		format = newFormat("Format cm");
		// Unicode escapes keep the umlauts in the labels while the source stays plain ASCII.
		fuellhoehe = newFixedDecimal("F\u00fcllh\u00f6he cm");
		huellflaeche = newFormat("H\u00fcllfl\u00e4che  cm");
		// Called only after all three fields have been assigned.
		fill();
	}

	/**
	 * Standalone preview that puts the panel into a bare frame.
	 */
	public static void main(String[] args) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatMasseneingabeParameterPanelGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatMasseneingabeParameterPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());

		frame.addPanel(dummy);
		frame.start();
	}
}
