/*
 * Defines a frame titled "NeuesMaxFuellformat" whose initPanels adds one panel at NE and a button
 * bar, then computes positions and fetches the data; getZugriffslogikName returns
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesMaxFuellformatFrameGenerated extends beltavia.system.MsFrame {
	/**
	 * setTitle runs in the constructor, so the title is set as soon as the frame exists.
	 */
	public NeuesMaxFuellformatFrameGenerated() {
		super();
		this.setTitle();
	}
	
	public void setTitle() {
		super.title = "NeuesMaxFuellformat";
	}
	
	public static void main(String args[]) {
		beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatFrameGenerated frame = new beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	
	/**
	 * The button bar goes through addFrameButtonPanel rather than addPanel, and positions are
	 * calculated only after both are added, with getTheData last.
	 */
	public void initPanels() {
		super.setInitialSize(798, 600);
		super.addPanel(new beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatPanelGenerated(this), "NE");
		super.addFrameButtonPanel(new beltavia.kalkulation.dialoge.generated.NeuesMaxFuellformatFrameButtonsPanelGenerated(this));
		super.calcPanelPositions();
		super.getTheData();
	}
	
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
	
}
