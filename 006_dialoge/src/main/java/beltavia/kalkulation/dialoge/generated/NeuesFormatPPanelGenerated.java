/*
 * Builds a panel with one format field and exchanges its value with a ParameterHashtable. fillWith
 * sets the field from the "Format" entry. getInput returns a fresh table, built from the store
 * description, with the field value under "format".
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesFormatPPanelGenerated extends beltavia.system.MsPanel {
	
	// Panel Attribute
	protected beltavia.system.MsFormatField	format;
	
	/**
	 * Leaves format null, so fillWith and getInput throw NullPointerException unless
	 * initComponents has run.
	 */
	public NeuesFormatPPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * The parent frame is set before initComponents builds the field.
	 */
	public NeuesFormatPPanelGenerated(beltavia.system.MsFrame frame) {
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
		beltavia.kalkulation.dialoge.generated.NeuesFormatPPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesFormatPPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
	/**
	 * Two entries form one type and key pair: a Format value keyed "format".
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
	 * Each call returns a new table holding the field's current value.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable h = new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
		h.putFormat( "format", this.format.getValue());
		return h;
	}
	
}
