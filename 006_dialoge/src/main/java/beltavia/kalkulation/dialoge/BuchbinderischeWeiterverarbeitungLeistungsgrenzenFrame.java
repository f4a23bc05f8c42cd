package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated;

/**
 * Frame that holds one "Leistungsgrenzen" panel; unlike the "Leistungen II" frame it does not call
 * calcPanelPositions.
 */
public class BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame extends BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated {
	public BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame() {
		super();
		setInitialSize(798, 540);
	}

	public void setTitle() {
		title = "Buchbinderische Weiterverarbeitung Leistungsgrenzen";
	}     

	public static void main(String args[]) {
		BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame frame = new BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrame();
		System.out.println("Dummy: "+frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	public void initPanels() {
		// The panel is added before getTheData so that the loaded data can fill it.
		addPanel(new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel(this),"CC");

		getTheData();
	}

}
