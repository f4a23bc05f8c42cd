package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame for editing one grammage; the data access goes through the class named in
 * getZugriffslogikName.
 */
public class GrammaturBearbeitenFrameGenerated extends MsFrame {

	/**
	 * Konstruktor
	 */
	public GrammaturBearbeitenFrameGenerated() {
		super();
		// Title is set in the constructor, before any panel is added.
		setTitle();
	}

	/**
	 * Methode zum Setzen des Titels 
	 */
	public void setTitle() {
		title = "GrammaturBearbeiten";
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		GrammaturBearbeitenFrameGenerated frame = new GrammaturBearbeitenFrameGenerated();
		System.out.println("Dummy: " + frame.toString());
		frame.initMenusAndListener();
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Panels und deren Anordnung
	 */
	public void initPanels() {
		// Panels are added first, positions computed next, and data loaded last, so that fill sees
		// finished components.
		setInitialSize(798, 600);
		addPanel(new GrammaturBearbeitenPPanelGenerated(this), "NW");
		addFrameButtonPanel(new GrammaturBearbeitenFrameButtonsPanelGenerated(this));
		calcPanelPositions();
		getTheData();
	}

	/**
	 * Methode zum Setzen des Namen es zu verwendenden Klasse 
	 * welche alle Zugriffsmethoden bereitstellt.
	 */
	public String getZugriffslogikName() {
		// The frame uses this class name to reach its data access; it must match an existing
		// class.
		return "KalkulationZugriffslogik";
	}
}
