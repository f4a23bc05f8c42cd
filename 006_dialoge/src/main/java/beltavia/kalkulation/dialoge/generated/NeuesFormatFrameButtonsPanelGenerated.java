/*
 * Lays out a frame's button bar with an ok button and an abbrechen button, created at grid
 * positions (0, 0) and (1, 0) on six 120-pixel columns.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesFormatFrameButtonsPanelGenerated extends beltavia.system.MsFrameButtonPanel {
	
	// Panel Attribute
	protected beltavia.system.MsButton	ok;
	protected beltavia.system.MsButton	abbrechen;
	
	public NeuesFormatFrameButtonsPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * Sets the parent frame and the 240 by 40 starting size before initComponents creates the
	 * buttons.
	 */
	public NeuesFormatFrameButtonsPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(240, 40);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		// The first two widths add up to 240, the same as the starting width set in the
		// constructor.
		super.setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
		this.ok = super.newButton("ok", "ok", 0, 0); 
		this.abbrechen = super.newButton("abbrechen", "abbrechen", 1, 0); 
	}
	
	/**
	 * Shows the button bar on its own in a plain frame.
	 */
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesFormatFrameButtonsPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesFormatFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
}
