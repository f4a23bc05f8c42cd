/*
 * Extends MaterialMasseneingabeParameterPanel with a single format field and moves its value to
 * and from a ParameterHashtable. The frame constructor stores the parent, sets a 396 by 240 size
 * and builds the field. fillWith reads the "Format" entry into the field. getInput returns a new
 * table, built from the store description, that holds the field value under "format".
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesFormatMasseneingabeParameterPanelGenerated extends beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel {
	
	// Panel Attribute
	protected beltavia.system.MsFormatField	format;
	
	/**
	 * Leaves format null, so fillWith and getInput fail with NullPointerException unless
	 * initComponents runs first.
	 */
	public NeuesFormatMasseneingabeParameterPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * The parent is assigned before initComponents, so it is already set when the field is
	 * created.
	 */
	public NeuesFormatMasseneingabeParameterPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(396, 240);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		super.newBorder("");
		super.setColumnPixelWidth(new int[] { 100,150, 100, 100, 100, 100 });
		this.format = super.newFormat("Format");
		super.fill();
	}
	
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesFormatMasseneingabeParameterPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesFormatMasseneingabeParameterPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * A single type and key pair: one Format value under "format".
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"Format", "format"
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"Format", "format"
		};
	}
	
	public void fillWith(beltavia.system.ParameterHashtable h) {
		this.format.setValue(  h.getFormat( "Format"));
	}
	
	/**
	 * Builds a new table on each call, so edits to a returned table do not reach the field.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable h = new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
		h.putFormat( "format", this.format.getValue());
		return h;
	}
	
}
