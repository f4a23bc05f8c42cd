/*
 * Defines a frame titled "NeuesFormat" whose initPanels adds two panels, at NW and SW, then
 * computes their positions and fetches the data; getZugriffslogikName returns
 * "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesFormatFrameGenerated extends beltavia.system.MsFrame {
	/**
	 * setTitle runs in the constructor, so the title is set as soon as the frame exists.
	 */
	public NeuesFormatFrameGenerated() {
		super();
		this.setTitle();
	}
	
	public void setTitle() {
		super.title = "NeuesFormat";
	}
	
	public static void main(String args[]) {
		beltavia.kalkulation.dialoge.generated.NeuesFormatFrameGenerated frame = new beltavia.kalkulation.dialoge.generated.NeuesFormatFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}
	
	/**
	 * Positions are calculated only after both panels are added, and getTheData is called last,
	 * once the layout is in place.
	 */
	public void initPanels() {
		super.setInitialSize(798, 580);
		super.addPanel(new beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeSpezifikationPanelGenerated(this), "NW");
		super.addPanel(new beltavia.kalkulation.dialoge.generated.NeuesFormatMasseneingabeParameterPanelGenerated(this), "SW");
		super.calcPanelPositions();
		super.getTheData();
	}
	
	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}
	
}
