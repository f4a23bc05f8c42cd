package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame for adding a new grammage; it has the same structure as the edit frame.
 */
public class GrammaturHinzufuegenFrameGenerated extends MsFrame {

	/**
	 * Konstruktor
	 */
	public GrammaturHinzufuegenFrameGenerated() {
		super();
		setTitle();
	}

	/**
	 * Methode zum Setzen des Titels 
	 */
	public void setTitle() {
		title = "GrammaturHinzufuegen";
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		GrammaturHinzufuegenFrameGenerated frame = new GrammaturHinzufuegenFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Panels und deren Anordnung
	 */
	public void initPanels() {
		setInitialSize(798, 600);
		// Placed at "CC", whereas the edit frame uses "NW".
		addPanel(new GrammaturHinzufuegenPPanelGenerated(this), "CC");
		addFrameButtonPanel(new GrammaturHinzufuegenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		// Data is loaded only after the panel positions are computed.
		getTheData();
	}

	/**
	 * Methode zum Setzen des Namen es zu verwendenden Klasse 
	 * welche alle Zugriffsmethoden bereitstellt.
	 */
	public String getZugriffslogikName() {
		// Uses the same data access class as the edit frame.
		return "KalkulationZugriffslogik";
	}
}
