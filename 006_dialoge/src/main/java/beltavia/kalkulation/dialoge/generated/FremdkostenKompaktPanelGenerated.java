/*
 * Builds a panel of fourteen fixed-decimal fields and moves their values in and out through a
 * ParameterHashtable whose keys are the field names. The frame constructor sizes the panel and
 * calls initComponents, which creates every field and then calls the inherited fill(). fillWith
 * copies values from a table into the fields, and getInput copies them back out into a new table.
 * Both description arrays list the same fourteen type/key pairs as the keys used in fillWith and
 * getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFixedDecimalField;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdkostenKompaktPanelGenerated extends MsPanel {

	/**
	 * The fields stay null until initComponents assigns them, so fillWith and getInput need
	 * initComponents to have run first.
	 */
	protected MsFixedDecimalField vorstufe;
	protected MsFixedDecimalField vorstufeVariabel;
	protected MsFixedDecimalField formerstellung;
	protected MsFixedDecimalField formerstellungVariabel;
	protected MsFixedDecimalField vorschneiden;
	protected MsFixedDecimalField vorschneidenVariabel;
	protected MsFixedDecimalField druck;
	protected MsFixedDecimalField druckVariabel;
	protected MsFixedDecimalField weiterverarbeitung;
	protected MsFixedDecimalField weiterverarbeitungVariabel;
	protected MsFixedDecimalField buBi;
	protected MsFixedDecimalField buBiVariabel;
	protected MsFixedDecimalField versand;
	protected MsFixedDecimalField versandVariabel;

	/**
	 * Default- und uninitialisierter Konstruktor
	 *  
	 */
	public FremdkostenKompaktPanelGenerated() {
		// Leaves every field null; only the MsFrame constructor goes on to build the components.
		super();
	}

	/**
	 * Konstruktor im Frame mit automatischem Aufruf des Hinzufügens der benötigten Komponenten
	 */
	public FremdkostenKompaktPanelGenerated(MsFrame parent) {
		this();
		// parent is set before initComponents so that the component helpers run with the owning
		// frame already known.
		this.parent = parent;
		// The initial size is 396 by 240 pixels, the same as the other generated content panels
		// here.
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Methode om Anzeige des Panels als einzelnes Panel zu testen
	 * 
	 * @param args (nicht benutzt)
	 */
	public static void main(String args[]) {
		// Opens the panel alone in a bare frame so its layout can be checked without the rest of
		// the dialog.
		MsFrame frame = new MsFrame();
		FremdkostenKompaktPanelGenerated panel = new FremdkostenKompaktPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}

	/**
	 * Methode zum Hinzufügen aller Komponenten des Panels und deren Anordnung
	 */
	public void initComponents() {

		// A null layout disables Swing layout managers, so components keep whatever bounds the
		// base-class helpers give them.
		this.setLayout(null);
		newBorder("");
		// Six column widths sum to 650 pixels (100 + 150 + 4 × 100).
		setColumnPixelWidth(new int[]{100 , 150 , 100 , 100 , 100 , 100});
		// Fields are created in the same order as the pairs in both description arrays, one
		// labelled field per call.
		vorstufe = newFixedDecimal("Vorstufe");
		vorstufeVariabel = newFixedDecimal("VorstufeVariabel");
		formerstellung = newFixedDecimal("Formerstellung");
		formerstellungVariabel = newFixedDecimal("FormerstellungVariabel");
		vorschneiden = newFixedDecimal("Vorschneiden");
		vorschneidenVariabel = newFixedDecimal("VorschneidenVariabel");
		druck = newFixedDecimal("Druck");
		druckVariabel = newFixedDecimal("DruckVariabel");
		weiterverarbeitung = newFixedDecimal("Weiterverarbeitung");
		weiterverarbeitungVariabel = newFixedDecimal("WeiterverarbeitungVariabel");
		buBi = newFixedDecimal("BuBi");
		buBiVariabel = newFixedDecimal("BuBiVariabel");
		versand = newFixedDecimal("Versand");
		versandVariabel = newFixedDecimal("VersandVariabel");
		// fill() is called last, after all fourteen fields are assigned, so anything it triggers
		// finds them set.
		fill();
	}

	/**
	 * Methode gibt Beschreibung der fuer das Panel benoetigten Daten zurueck
	 */
	public String[] getFillDataDescription() {
		// The flat array alternates a type name and a key, giving 28 entries for 14 pairs; index
		// 2n is the type and 2n+1 the key.
		return new String[] {
			"FixedDecimal",
			"vorstufe",
			"FixedDecimal",
			"vorstufeVariabel",
			"FixedDecimal",
			"formerstellung",
			"FixedDecimal",
			"formerstellungVariabel",
			"FixedDecimal",
			"vorschneiden",
			"FixedDecimal",
			"vorschneidenVariabel",
			"FixedDecimal",
			"druck",
			"FixedDecimal",
			"druckVariabel",
			"FixedDecimal",
			"weiterverarbeitung",
			"FixedDecimal",
			"weiterverarbeitungVariabel",
			"FixedDecimal",
			"buBi",
			"FixedDecimal",
			"buBiVariabel",
			"FixedDecimal",
			"versand",
			"FixedDecimal",
			"versandVariabel" };
	}

	/**
	 * Methode gibt Beschreibung der von dem Panel gespeicherten Daten zurueck
	 */
	public String[] getStoreDataDescription() {
		// Holds the same entries as the fill description, so adding a field means editing both
		// arrays, fillWith and getInput together.
		return new String[] {
			"FixedDecimal",
			"vorstufe",
			"FixedDecimal",
			"vorstufeVariabel",
			"FixedDecimal",
			"formerstellung",
			"FixedDecimal",
			"formerstellungVariabel",
			"FixedDecimal",
			"vorschneiden",
			"FixedDecimal",
			"vorschneidenVariabel",
			"FixedDecimal",
			"druck",
			"FixedDecimal",
			"druckVariabel",
			"FixedDecimal",
			"weiterverarbeitung",
			"FixedDecimal",
			"weiterverarbeitungVariabel",
			"FixedDecimal",
			"buBi",
			"FixedDecimal",
			"buBiVariabel",
			"FixedDecimal",
			"versand",
			"FixedDecimal",
			"versandVariabel" };
	}

	/**
	 * Methode mit der das 'Display-Value' aller in den Komponenten enthaltenen Strings gesetzt wird
	 */
	public void fillWith(ParameterHashtable data) {
		// Reads the same keys, starting with lowercase, that getInput writes; a renamed field
		// must change both.
		vorstufe.setValue(data.getFixedDecimal("vorstufe"));
		vorstufeVariabel.setValue(data.getFixedDecimal("vorstufeVariabel"));
		formerstellung.setValue(data.getFixedDecimal("formerstellung"));
		formerstellungVariabel.setValue(data.getFixedDecimal("formerstellungVariabel"));
		vorschneiden.setValue(data.getFixedDecimal("vorschneiden"));
		vorschneidenVariabel.setValue(data.getFixedDecimal("vorschneidenVariabel"));
		druck.setValue(data.getFixedDecimal("druck"));
		druckVariabel.setValue(data.getFixedDecimal("druckVariabel"));
		weiterverarbeitung.setValue(data.getFixedDecimal("weiterverarbeitung"));
		weiterverarbeitungVariabel.setValue(data.getFixedDecimal("weiterverarbeitungVariabel"));
		buBi.setValue(data.getFixedDecimal("buBi"));
		buBiVariabel.setValue(data.getFixedDecimal("buBiVariabel"));
		versand.setValue(data.getFixedDecimal("versand"));
		versandVariabel.setValue(data.getFixedDecimal("versandVariabel"));
	}

	/**
	 * Methode gibt alle in den Komponenten enthaltenen Daten zurueck
	 */
	public ParameterHashtable getInput() {
		// The table is created from the store description, which has the same keys that are put
		// below.
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putFixedDecimal("vorstufe", vorstufe.getValue());
		result.putFixedDecimal("vorstufeVariabel", vorstufeVariabel.getValue());
		result.putFixedDecimal("formerstellung", formerstellung.getValue());
		result.putFixedDecimal("formerstellungVariabel", formerstellungVariabel.getValue());
		result.putFixedDecimal("vorschneiden", vorschneiden.getValue());
		result.putFixedDecimal("vorschneidenVariabel", vorschneidenVariabel.getValue());
		result.putFixedDecimal("druck", druck.getValue());
		result.putFixedDecimal("druckVariabel", druckVariabel.getValue());
		result.putFixedDecimal("weiterverarbeitung", weiterverarbeitung.getValue());
		result.putFixedDecimal("weiterverarbeitungVariabel", weiterverarbeitungVariabel.getValue());
		result.putFixedDecimal("buBi", buBi.getValue());
		result.putFixedDecimal("buBiVariabel", buBiVariabel.getValue());
		result.putFixedDecimal("versand", versand.getValue());
		result.putFixedDecimal("versandVariabel", versandVariabel.getValue());
		// Each call builds and returns a new table, so changing it afterwards does not touch the
		// fields.
		return result;
	}
}
