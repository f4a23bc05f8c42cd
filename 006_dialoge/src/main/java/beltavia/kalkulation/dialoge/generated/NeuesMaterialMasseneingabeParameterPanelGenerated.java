/*
 * Extends MaterialMasseneingabeParameterPanel without adding any input. It only sets a border and
 * column widths, and its data exchange is empty: fillWith ignores the table, and getInput returns
 * a table built from an empty store description.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesMaterialMasseneingabeParameterPanelGenerated extends beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel {
	
	/**
	 * With no fields of its own, this constructor leaves nothing null that fillWith or getInput
	 * would use.
	 */
	public NeuesMaterialMasseneingabeParameterPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * Sets the parent and a 396 by 240 starting size before initComponents adds the border and
	 * widths.
	 */
	public NeuesMaterialMasseneingabeParameterPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(396, 240);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		super.newBorder("");
		super.setColumnPixelWidth(new int[] { 100,150, 100, 100, 100, 100 });
		super.fill();
	}
	
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesMaterialMasseneingabeParameterPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesMaterialMasseneingabeParameterPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
	/**
	 * Empty arrays: the panel declares no values to fill or store.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
		};
	}
	
	public void fillWith(beltavia.system.ParameterHashtable h) {
	}
	
	/**
	 * Returns a new table on each call, built from the empty store description, with nothing put
	 * into it.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		return new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
	}
	
}
