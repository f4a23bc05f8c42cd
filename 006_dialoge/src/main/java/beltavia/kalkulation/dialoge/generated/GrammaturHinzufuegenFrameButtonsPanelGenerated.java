package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

/**
 * Button bar for adding a grammage: hinzufügen on the left, abbrechen on the right.
 */
public class GrammaturHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

	/**
	 * The field name contains an umlaut; the action name passed to newButton uses "ue".
	 */
	protected MsButton hinzufügen;
	protected MsButton abbrechen;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GrammaturHinzufuegenFrameButtonsPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GrammaturHinzufuegenFrameButtonsPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(240, 40);
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GrammaturHinzufuegenFrameButtonsPanelGenerated panel = new GrammaturHinzufuegenFrameButtonsPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Komponenten des Panels und deren Anordnung
	 */
	public void initComponents() {

		this.setLayout(null);
		setColumnPixelWidth(new int[]{120 , 120 , 120 , 120 , 120 , 120});
		// The label keeps the umlaut while the action is "hinzufuegen"; the handler is matched by
		// the second argument.
		hinzufügen = newButton("hinzufügen", "hinzufuegen" , 0 , 0);
		abbrechen = newButton("abbrechen", "abbrechen" , 1 , 0);
	}
}
