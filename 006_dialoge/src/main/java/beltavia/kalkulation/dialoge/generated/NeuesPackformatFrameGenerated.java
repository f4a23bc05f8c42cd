/*
 * Defines the frame titled NeuesPackformat, which places a specification panel at "NW" and a
 * parameter panel at "SW". initPanels fixes the size, adds both panels, computes their positions
 * and then loads data.
 */
package beltavia.kalkulation.dialoge.generated;

public class NeuesPackformatFrameGenerated extends
		beltavia.system.MsFrame {

	public NeuesPackformatFrameGenerated() {
		setTitle();
	}

	public void setTitle() {
		title = "NeuesPackformat";
	}

	public void initPanels() {
		setInitialSize(798, 580);
		addPanel(
				new beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeSpezifikationPanelGenerated(this),
				"NW");
		addPanel(
				new beltavia.kalkulation.dialoge.generated.NeuesPackformatMasseneingabeParameterPanelGenerated(this),
				"SW");
		// Positions are computed only after both panels are added, and data is fetched last.
		calcPanelPositions();
		getTheData();
	}

	public String getZugriffslogikName() {
		return "KalkulationZugriffslogik";
	}

	public static void main(String[] args) {
		beltavia.kalkulation.dialoge.generated.NeuesPackformatFrameGenerated dummy = new beltavia.kalkulation.dialoge.generated.NeuesPackformatFrameGenerated();
		System.out.println("Dummy: " + dummy.toString());
		// Unlike the panel previews, the frame needs menus and listeners set up before start.
		dummy.initMenusAndListener();
		dummy.start();
	}
}
