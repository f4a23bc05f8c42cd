/*
 * Extends MaterialMasseneingabeSpezifikationPanel with a "Lieferant" combo box and a
 * "Lief.Bezeichnung" text field. fillWith loads the combo box choices from "alleLieferanten",
 * selects the current id and sets the text from a string entry wrapped in an MsString. getInput
 * returns a new table built from the store description, holding the selection under "lieferant"
 * and the text under "lieferantenbezeichnung".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsString;

public class NeuesMaterialSpezifikationPanelGenerated extends beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel {
	
	// Panel Attribute
	protected beltavia.system.MsComboBox			lieferant;
	/**
	 * Filled from the table through an MsString wrapper and read back as a string by getInput.
	 */
	protected beltavia.system.MsTextField			lieferantenbezeichnung;
	
	/**
	 * Leaves both inputs null, so fillWith and getInput throw NullPointerException unless
	 * initComponents has run.
	 */
	public NeuesMaterialSpezifikationPanelGenerated() {
		// default Konstruktor
	}
	
	/**
	 * The parent is assigned before initComponents creates the two inputs.
	 */
	public NeuesMaterialSpezifikationPanelGenerated(beltavia.system.MsFrame frame) {
		this();
		super.parent = frame;
		super.setInitialSize(396, 240);
		this.initComponents();
	}
	
	public void initComponents() {
		this.setLayout(null);
		
		super.newBorder("");
		super.setColumnPixelWidth(new int[] { 100,150, 100, 100, 100, 100 });
		this.lieferant = super.newComboBox("Lieferant");
		this.lieferantenbezeichnung = super.newText("Lief.Bezeichnung");
		super.fill();
	}
	
	public static void main(String args[]) {
		beltavia.system.MsFrame frame = new beltavia.system.MsFrame();
		beltavia.kalkulation.dialoge.generated.NeuesMaterialSpezifikationPanelGenerated panel = new beltavia.kalkulation.dialoge.generated.NeuesMaterialSpezifikationPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
	
	/**
	 * Three pairs: the selected id, the id list that supplies the combo box choices, and the text.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "lieferant", 
			"NamedObjectIds", "alleLieferanten", 
			"String", "lieferantenbezeichnung"
		};
	}
	
	/**
	 * The fill keys without the choice list, since only the selection and the text are stored.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "lieferant", 
			"String", "lieferantenbezeichnung"
		};
	}
	
	public void fillWith(beltavia.system.ParameterHashtable h) {
		// The choices are loaded before setValue, so the selected id can be matched against them.
		this.lieferant.contents( h.getNamedObjectIds( "alleLieferanten"));
		this.lieferant.setValue(  h.getNamedObjectId( "Lieferant"));
		
		// The string is wrapped in a new MsString before it reaches the text field's setValue.
		MsString test = new MsString(h.getString( "Lieferantenbezeichnung"));
		this.lieferantenbezeichnung.setValue( test);
	}
	
	/**
	 * Each call builds a new table holding the two current values.
	 */
	public beltavia.system.ParameterHashtable getInput() {
		beltavia.system.ParameterHashtable h = new beltavia.system.ParameterHashtable(this.getStoreDataDescription());
		h.putNamedObjectId( "lieferant", this.lieferant.getValue());
		h.putString( "lieferantenbezeichnung", this.lieferantenbezeichnung.getValue());
		return h;
	}
	
}
