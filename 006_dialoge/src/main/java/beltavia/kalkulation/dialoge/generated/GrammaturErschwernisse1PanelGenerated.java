package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Shows a grammage as read-only info next to two editable percentages for print and fold
 * surcharges.
 */
public class GrammaturErschwernisse1PanelGenerated extends MsPanel {

	protected MsInfoField grammatur;
	protected IntTextField druckerschwernisProzent;
	protected IntTextField falzerschwernisProzent;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public GrammaturErschwernisse1PanelGenerated() {
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public GrammaturErschwernisse1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		MsFrame frame = new MsFrame();
		GrammaturErschwernisse1PanelGenerated panel = new GrammaturErschwernisse1PanelGenerated(frame);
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
		// Info field: it displays a value and is not entered by the user.
		grammatur = newInfo("Grammaturbedingte Erschwernisse");
		druckerschwernisProzent = newIntegerField("Druckerschwernis in %");
		// The label reads "Falzschwernis" while the field is called falzerschwernisProzent; the
		// fill key follows the field name.
		falzerschwernisProzent = newIntegerField("Falzschwernis in %");
		fill();
	}

	/**
	 * Methode gibt Beschreibung der fuer das Panel benoetigten Daten zurueck
	 */
	public String[] getFillDataDescription() {
		// Load data has three entries including the grammage string; the store description holds
		// only the two percentages.
		return new String[] { "String", "grammatur",
		                      "Integer",
		                      "druckerschwernisProzent",
		                      "Integer",
		                      "falzerschwernisProzent" };
	}

	/**
	 * Methode gibt Beschreibung der von dem Panel gespeicherten Daten zurueck
	 */
	public String[] getStoreDataDescription() {
		// Lists only the two integer fields; the info value is not part of what this panel stores.
		return new String[] { "Integer",
		                      "druckerschwernisProzent",
		                      "Integer",
		                      "falzerschwernisProzent" };
	}

	/**
	 * Methode mit der das 'Display-Value' aller in den Komponenten enthaltenen Strings gesetzt wird
	 */
	public void fillWith(ParameterHashtable data) {
		grammatur.setValue(data.getString("Grammatur"));
		druckerschwernisProzent.setValue(data.getInteger("DruckerschwernisProzent"));
		falzerschwernisProzent.setValue(data.getInteger("FalzerschwernisProzent"));
	}

	/**
	 * Methode gibt alle in den Komponenten enthaltenen Daten zurueck
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		// This key is written although the store description leaves it out.
		result.putString("grammatur", grammatur.getValue());
		result.putInteger("druckerschwernisProzent", druckerschwernisProzent.getValue());
		result.putInteger("falzerschwernisProzent", falzerschwernisProzent.getValue());
		return result;
	}
}
