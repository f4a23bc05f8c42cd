/*
 * Frame showing one BuchbinderischeWeiterverarbeitungLeistungenZweiPanel in the "CC" slot at
 * 798x540, filled through getTheData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated;

public class BuchbinderischeWeiterverarbeitungLeistungenZweiFrame extends BuchbinderischeWeiterverarbeitungLeistungenZweiFrameGenerated {
	public BuchbinderischeWeiterverarbeitungLeistungenZweiFrame() {
		super();
		setInitialSize(798, 540);
	}

	public void setTitle() {
		title = "Buchbinderische Weiterverarbeitung Leistungen Zwei";
	}     

	/**
	 * Menus and listeners are set up before start, when the frame runs standalone.
	 */
	public static void main(String args[]) {
		BuchbinderischeWeiterverarbeitungLeistungenZweiFrame frame = new BuchbinderischeWeiterverarbeitungLeistungenZweiFrame();
		System.out.println("Dummy: "+frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	/**
	 * The panel is added and positions computed before getTheData fills it.
	 */
	public void initPanels() {
		addPanel(new BuchbinderischeWeiterverarbeitungLeistungenZweiPanel(this),"CC");
		calcPanelPositions();
		getTheData();
	}

}
