package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Entry panel for a new grammage; it has the same field and the same keys as the edit panel.
 */
public class GrammaturHinzufuegenPPanelGenerated extends MsPanel {

	protected IntTextField grammatur;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GrammaturHinzufuegenPPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GrammaturHinzufuegenPPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		// Without a parent frame this call does not happen and grammatur stays null.
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GrammaturHinzufuegenPPanelGenerated panel = new GrammaturHinzufuegenPPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Komponenten des Panels und deren Anordnung
	 */
	public void initComponents() {

		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[]{100 , 150 , 100 , 100 , 100 , 100});
		// The field accepts integers only; the label gives the unit g/qm.
		grammatur = newIntegerField("Grammatur g/qm");
		fill();
	}

	/**
	 * Methode gibt Beschreibung der fuer das Panel benoetigten Daten zurueck
	 */
	public String[] getFillDataDescription() {
		return new String[] { "Integer", "grammatur" };
	}

	/**
	 * Methode gibt Beschreibung der von dem Panel gespeicherten Daten zurueck
	 */
	public String[] getStoreDataDescription() {
		return new String[] { "Integer", "grammatur" };
	}

	/**
	 * Methode mit der das 'Display-Value' aller in den Komponenten enthaltenen Strings gesetzt wird
	 */
	public void fillWith(ParameterHashtable data) {
		// Reads "Grammatur" in uppercase and getInput writes "grammatur" in lowercase; a key
		// change must cover both.
		grammatur.setValue(data.getInteger("Grammatur"));
	}

	/**
	 * Methode gibt alle in den Komponenten enthaltenen Daten zurueck
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putInteger("grammatur", grammatur.getValue());
		return result;
	}
}
