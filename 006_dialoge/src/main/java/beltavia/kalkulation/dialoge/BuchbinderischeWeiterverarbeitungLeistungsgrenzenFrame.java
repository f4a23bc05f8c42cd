package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungsgrenzenFrameGenerated;

/**
 * Frame that holds one "Leistungsgrenzen" panel in the "CC" slot.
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
		// The panel is added and the frame laid out around it before getTheData fills it.
		addPanel(new BuchbinderischeWeiterverarbeitungLeistungsgrenzenPanel(this),"CC");
		calcPanelPositions();
		getTheData();
	}

}
