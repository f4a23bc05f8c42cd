/*
 * Builds an entry form with a lieferant drop-down and two amount fields, fixKosten and
 * kostenProTausend. initComponents creates the three fields and then calls fill. fillWith loads
 * the lieferanten list and the chosen lieferant, then both amounts. getInput writes the same three
 * values back in a hashtable shaped by getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsAmountField;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

public class FremdkostenDirekteingabePanelGenerated extends MsPanel {
	protected MsDropDownList lieferanten;// "Lieferant" 
	protected MsAmountField fixKosten,// "name: not found" 
			kostenProTausend;
	// "name: not found" 

	public FremdkostenDirekteingabePanelGenerated() {
	}

	public FremdkostenDirekteingabePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] argv) {
		MsFrame frame = new MsFrame();
		FremdkostenDirekteingabePanelGenerated dummy = new FremdkostenDirekteingabePanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		lieferanten = newDropDownList("Lieferant");
		fixKosten = newAmount("name: not found");
		kostenProTausend= newAmount("name: not found");
		// fill comes after all three fields exist, because fillWith sets each of them.
		fill();
	}

	/**
	 * Returns four type/key pairs: the chosen lieferant id, the lieferanten list that fills the
	 * drop-down, and both amounts.
	 */
	public String[] getFillDataDescription() {
		String[] result = {
				"NamedObjectId", "lieferant",
				"NamedObjectIds", "lieferanten",
				"Amount", "fixKosten",
				"Amount", "kostenProTausend"};
		return result;
	}

	/**
	 * Returns three pairs, one for each put call in getInput.
	 */
	public String[] getStoreDataDescription() {
		String[] result = {
				"NamedObjectId", "lieferanten",
				"Amount", "fixKosten", 
				"Amount", "kostenProTausend"};
		return result;

	}

	public void fillWith(ParameterHashtable data) {		
		// The drop-down entries are loaded before the selection is set, so the chosen id can be
		// matched among them.
		this.lieferanten.contents(data.getNamedObjectIds("lieferanten")); 
		this.lieferanten.setValue(data.getNamedObjectId("lieferant")); 
		// Reads "fixKosten" and "kostenProTausend", as listed in the fill description.
		this.fixKosten.setValue(data.getAmount("fixKosten"));
		this.kostenProTausend.setValue(data.getAmount("kostenProTausend"));
	}
	
	public ParameterHashtable getInput() {
		// The hashtable takes its keys and types from the store description; the three put calls
		// below then fill exactly those keys.
		ParameterHashtable dataHash = new ParameterHashtable(getStoreDataDescription());
		dataHash.putNamedObjectId("lieferanten", this.lieferanten.getValue());
		dataHash.putAmount("fixKosten", this.fixKosten.getValue());
		dataHash.putAmount("kostenProTausend", this.kostenProTausend.getValue());
		return dataHash;
	}
}
