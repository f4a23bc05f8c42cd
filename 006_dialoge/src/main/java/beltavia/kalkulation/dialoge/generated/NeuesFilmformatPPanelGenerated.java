/*
 * Builds a panel with two format combo boxes, labelled "Seitenformat bis" and "Filmformat", and
 * moves their values to and from a ParameterHashtable. The frame constructor sets the parent, the
 * starting size and then the components. fillWith copies two format values from a table into the
 * boxes. getInput packs the current box values into a new table under the keys listed in
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesFilmformatPPanelGenerated extends beltavia.system.MsPanel {
	
	// Panel Attribute
	protected beltavia.system.MsFormatFieldComboBox	seitenformat;
	protected beltavia.system.MsFormatFieldComboBox	filmformat;
	
	/**
	 * Leaves both combo boxes null, so fillWith and getInput throw NullPointerException unless
	 * initComponents has run.
	 */
	public NeuesFilmformatPPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * The parent frame is assigned before initComponents runs, so it is already set while the
	 * boxes are built.
	 */
	public NeuesFilmformatPPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(396, 240);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		super.newBorder("");
		// Six column widths (100, 150, then four of 100, so 650 pixels in total) are set before
		// the combo boxes are created.
		super.setColumnPixelWidth(new int[] { 100,150, 100, 100, 100, 100 });
		this.seitenformat = super.newFormatComboBox("Seitenformat bis");
		this.filmformat = super.newFormatComboBox("Filmformat");
		super.fill();
	}
	
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesFilmformatPPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesFilmformatPPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
	/**
	 * A flat list of type and key pairs: even indices hold the type and odd ones the key, so four
	 * entries describe two Format values.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"Format", "seitenformat", 
			"Format", "filmformat"
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"Format", "seitenformat", 
			"Format", "filmformat"
		};
	}
	
	public void fillWith(beltavia.system.ParameterHashtable h) {
		this.seitenformat.setValue(  h.getFormat( "Seitenformat"));
		this.filmformat.setValue(  h.getFormat( "Filmformat"));
	}
	
	/**
	 * The table is built on the store description first, and then each box's current value is put
	 * under its key from that description.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable h = new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
		h.putFormat( "seitenformat", this.seitenformat.getValue());
		h.putFormat( "filmformat", this.filmformat.getValue());
		return h;
	}
	
}
