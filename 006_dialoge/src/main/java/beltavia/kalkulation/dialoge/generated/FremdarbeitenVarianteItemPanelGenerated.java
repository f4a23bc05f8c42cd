/*
 * Holds the form for one Fremdarbeiten item. It has editable titelFremdkostenItem, bemerkung and
 * verarbeitung texts, a queryTransportkosten checkbox, read-only quantity and price info fields, a
 * single-selection bezugsobjekte list and four buttons. initComponents creates the fields top-down
 * and then calls fill. fillWith copies values into every field, while getInput reads back only the
 * editable ones and the list selection. The fill, store and page description methods give key/type
 * pairs that have to stay in step with fillWith and getInput.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsCheckBox;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextArea;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenVarianteItemPanelGenerated extends MsPanel {
	protected MsTextField titelFremdkostenItem,// "Arbeitstitel" 
			bemerkung;// "Bemerkung" 
	protected MsTextArea verarbeitung;
	// "Verarbeitung" 
	protected MsCheckBox queryTransportkosten;
	// "Transportkosten" 
	protected MsInfoField mengeneinheit,// "Mengen in" 
			menge1,// "name: not found" 
			menge2,// "name: not found" 
			menge3,// "name: not found" 
			preiseinheit,// "Preis" 
			waehrungen,// "Waehrung" 
			preisProPreiseinheit1,// "name: not found" 
			preisProPreiseinheit2,// "name: not found" 
			preisProPreiseinheit3;
	// "name: not found" 
	protected MsList bezugsobjekte;
	// "" 
	protected MsButton zuordnen,// "zuordnen" 
			nicht_zuordnen,// "nicht zuordnen" 
			anfragen,// "Anfragen" 
			material;
	// "Material" 

	public FremdarbeitenVarianteItemPanelGenerated() {
	}

	public FremdarbeitenVarianteItemPanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * The info fields, mengeneinheit through preisProPreiseinheit3, are set here, but getInput
	 * never reads them back, so this panel only displays them.
	 */
	public void fillWith(ParameterHashtable input) {
		titelFremdkostenItem.setValue(input.getString("TitelFremdkostenItem"));
		bemerkung.setValue(input.getString("Bemerkung"));
		verarbeitung.setValue(input.getString("Verarbeitung"));
		queryTransportkosten.setValue(input.getBoolean("QueryTransportkosten"));
		mengeneinheit.setValue(input.getString("Mengeneinheit"));
		menge1.setValue(input.getString("Menge1"));
		menge2.setValue(input.getString("Menge2"));
		menge3.setValue(input.getString("Menge3"));
		preiseinheit.setValue(input.getString("Preiseinheit"));
		waehrungen.setValue(input.getString("Waehrungen"));
		preisProPreiseinheit1.setValue(input
				.getString("PreisProPreiseinheit1"));
		preisProPreiseinheit2.setValue(input
				.getString("PreisProPreiseinheit2"));
		preisProPreiseinheit3.setValue(input
				.getString("PreisProPreiseinheit3"));
		// The entries come from alleBezugsobjekte before the selection is set, so the selected id
		// can be matched against entries already in the list.
		bezugsobjekte.contents(input.getNamedObjectIds("alleBezugsobjekte"));
		bezugsobjekte.setValue(input.getNamedObjectId("Bezugsobjekte"));

	}

	/**
	 * Returns fifteen type/key pairs: one for each of the fourteen fields, plus alleBezugsobjekte,
	 * which supplies the list entries.
	 */
	public String[] getFillDataDescription() {
		String[] result = {
		"String", "titelFremdkostenItem", 
		"String", "bemerkung", 
		"String", "verarbeitung", 
		"Boolean", "queryTransportkosten", 
		"String", "mengeneinheit", 
		"String", "menge1", 
		"String", "menge2", 
		"String", "menge3", 
		"String", "preiseinheit", 
		"String", "waehrungen", 
		"String", "preisProPreiseinheit1", 
		"String", "preisProPreiseinheit2", 
		"String", "preisProPreiseinheit3", 
		"NamedObjectId", "bezugsobjekte", 
		"NamedObjectIds", "alleBezugsobjekte"};
		return result;
	}

	/**
	 * The hashtable is created from the store description, so its keys and types come from
	 * getStoreDataDescription.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(
				getStoreDataDescription());
		result.putString("titelFremdkostenItem", titelFremdkostenItem.getValue());
		result.putString("bemerkung", bemerkung.getValue());
		result.putString("verarbeitung", verarbeitung.getValue());
		result.putBoolean("queryTransportkosten", queryTransportkosten.getValue());
		// Writes the list's getValues with the plural putNamedObjectIds, which matches the
		// NamedObjectIds type in the store description.
		result.putNamedObjectIds("bezugsobjekte", bezugsobjekte.getValues());
		return result;
	}

	/**
	 * Returns five pairs: the four editable fields and the bezugsobjekte list. It leaves out the
	 * info fields, which getInput does not read.
	 */
	public String[] getStoreDataDescription() {
		String[] result = {
		"String", "titelFremdkostenItem", 
		"String", "bemerkung", 
		"String", "verarbeitung", 
		"Boolean", "queryTransportkosten", 
		"NamedObjectIds", "bezugsobjektes"};
		return result;
	}

	/**
	 * Returns a fresh hashtable built from the same fifteen pairs as getFillDataDescription,
	 * whatever page name s is passed; when you add a field, update both lists.
	 */
	public ParameterHashtable getThePageDataFor(String s) {
		String[] result = {
		        "String", "titelFremdkostenItem", 
				"String", "bemerkung", 
				"String", "verarbeitung", 
				"Boolean", "queryTransportkosten", 
				"String", "mengeneinheit", 
				"String", "menge1", 
				"String", "menge2", 
				"String", "menge3", 
				"String", "preiseinheit", 
				"String", "waehrungen", 
				"String", "preisProPreiseinheit1", 
				"String", "preisProPreiseinheit2", 
				"String", "preisProPreiseinheit3", 
				"NamedObjectId", "bezugsobjekte", 
				"NamedObjectIds", "alleBezugsobjekte"};
		return new ParameterHashtable(result);
	}

	public MsTableColumns initColumns() {
		MsTableColumns result = new MsTableColumns();
		result.addColumn("name: not found", "queryZugeordnet", 16, "left");
		result.addColumn("name: not found", "arbeitsvorgang", 30, "left");
		return result;
	}

	public void initComponents() {
		this.setLayout(null);
		newBorder("");
		// The six widths add up to 100 + 150 + 4 * 100 = 650 pixels, wider than the 396-pixel
		// initial size set in the constructor.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });
		titelFremdkostenItem = newText("Arbeitstitel");
		bemerkung = newText("Bemerkung");
		verarbeitung = newTextArea("Verarbeitung", 3);
		queryTransportkosten = newCheckBox("Transportkosten");
		mengeneinheit = newInfo("Mengen in");
		// From here to waehrungen and again to preisProPreiseinheit3, each field sits between
		// appendNextField and restorePosition, seven pairs in all. Later fields follow on from
		// these calls, so put any new field outside the pairs.
		appendNextField();
		menge1 = newInfo("name: not found");
		restorePosition();
		appendNextField();
		menge2 = newInfo("name: not found");
		restorePosition();
		appendNextField();
		menge3 = newInfo("name: not found");
		restorePosition();
		preiseinheit = newInfo("Preis");
		appendNextField();
		waehrungen = newInfo("Waehrung");
		restorePosition();
		appendNextField();
		preisProPreiseinheit1 = newInfo("name: not found");
		restorePosition();
		appendNextField();
		preisProPreiseinheit2 = newInfo("name: not found");
		restorePosition();
		appendNextField();
		preisProPreiseinheit3 = newInfo("name: not found");
		restorePosition();
		bezugsobjekte = newListBox("", 1,5);
		bezugsobjekte.singleSelection();
		zuordnen = newButton("zuordnen", "selektiertesBezugsobjektZuordnen");
		nicht_zuordnen = newButton("nicht zuordnen",
				"selektiertesBezugsobjektNichtZuordnen");
		anfragen = newButton("Anfragen", "VorkalkFremdarbeitenAnfragen");
		material = newButton("Material", "VorkalkFremdarbeitenMaterial");
		// fill runs last, once every field that fillWith sets has been created.
		fill();
	}

	/**
	 * Shows the panel alone inside a bare MsFrame, with no setup beyond addPanel and start.
	 */
	public static void main(String[] argv) {
		MsFrame frame = new MsFrame();
		FremdarbeitenVarianteItemPanelGenerated dummy = new FremdarbeitenVarianteItemPanelGenerated(
				frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

	public void storeThePageDataFor(String pageName, ParameterHashtable data) {

	}

	
}
