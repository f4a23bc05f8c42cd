package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Single-field panel for entering a grammage in g/qm as an integer.
 */
public class GrammaturBearbeitenPPanelGenerated extends MsPanel {

	protected IntTextField grammatur;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GrammaturBearbeitenPPanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GrammaturBearbeitenPPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		// initComponents runs only when a parent frame is given.
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GrammaturBearbeitenPPanelGenerated panel = new GrammaturBearbeitenPPanelGenerated(frame);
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
		// The label names the unit, g/qm; the field takes integers only.
		grammatur = newIntegerField("Grammatur g/qm");
		// Loads the value right after the field is created, so the field must exist before this
		// call.
		fill();
	}

	/**
	 * Methode gibt Beschreibung der fuer das Panel benoetigten Daten zurueck
	 */
	public String[] getFillDataDescription() {
		// One type and key pair; it matches the store description.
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
		// Reads key "Grammatur" with an uppercase G, while getInput writes "grammatur"; both must
		// change together.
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
