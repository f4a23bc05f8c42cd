/*
 * Edits the bulk-entry specification for sheet paper: supplier, paper category, paper sort and the
 * supplier's own designation. initComponents creates the widgets, with neu buttons beside category
 * and sort, and then calls fill. fillWith loads each choice list before its selection. getInput
 * returns the three selected ids and the designation text. queryComplete decides completeness from
 * the designation field alone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class BogenpapierMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel {

	/**
	 * Supplier is a combo box rather than a drop-down list, and it is the only choice without a
	 * neu button beside it.
	 */
	protected MsComboBox lieferant;
	protected MsDropDownList papierKategorie;
	protected MsButton neu;
	protected MsDropDownList papiersorten;
	protected MsButton neu1;
	protected MsTextField lieferantenbezeichnung;

	public BogenpapierMasseneingabeSpezifikationPanelGenerated() {
	}

	public BogenpapierMasseneingabeSpezifikationPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Each list gets its contents from a plural key and its selection from a singular key; the
	 * designation is set as plain text.
	 */
	public void fillWith(ParameterHashtable phTheData) {
		lieferant.contents(phTheData.getNamedObjectIds("alleLieferanten"));
		lieferant.setValue(phTheData.getNamedObjectId("Lieferant"));
		papierKategorie.contents(phTheData.getNamedObjectIds("papierKategorien"));
		papierKategorie.setValue(phTheData.getNamedObjectId("PapierKategorie"));
		papiersorten.contents(phTheData.getNamedObjectIds("allePapiersorten"));
		papiersorten.setValue(phTheData.getNamedObjectId("Papiersorten"));
		lieferantenbezeichnung.setValue(phTheData.getString("Lieferantenbezeichnung"));
	}

	public String[] getFillDataDescription() {
		// Seven type/key pairs: a selected id and an id list for each of the three choices, then
		// the designation string.
		return new String[]{ "NamedObjectId" , "lieferant" , "NamedObjectIds" , "alleLieferanten" , "NamedObjectId" , "papierKategorie" , "NamedObjectIds" , "papierKategorien" , "NamedObjectId" , "papiersorten" , "NamedObjectIds" , "allePapiersorten" , "String" , "lieferantenbezeichnung" };
	}

	public ParameterHashtable getInput() {
		ParameterHashtable phTheInput = new ParameterHashtable(getStoreDataDescription());
		phTheInput.putNamedObjectId("lieferant", lieferant.getValue());
		phTheInput.putNamedObjectId("papierKategorie", papierKategorie.getValue());
		phTheInput.putNamedObjectId("papiersorten", papiersorten.getValue());
		phTheInput.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
		return phTheInput;
	}

	public String[] getStoreDataDescription() {
		// Four pairs: the fill description without the three id lists.
		return new String[]{ "NamedObjectId" , "lieferant" , "NamedObjectId" , "papierKategorie" , "NamedObjectId" , "papiersorten" , "String" , "lieferantenbezeichnung" };
	}

	public void initComponents() {
		setLayout(null); 
		newBorder("");
		int preferredColumnWidth[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(preferredColumnWidth);
		lieferant = newComboBox("Lieferant");
		papierKategorie = newDropDownList("Kategorie");
		appendNextField();
		neu = newButton("neu", "KategorieBogenpapier");
		restorePosition();
		papiersorten = newDropDownList("Sorte");
		appendNextField();
		neu1 = newButton("neu", "NeuePapierSorte");
		restorePosition();
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		fill();
	}

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();
		BogenpapierMasseneingabeSpezifikationPanelGenerated zielPanel = new BogenpapierMasseneingabeSpezifikationPanelGenerated(parent);
		System.out.println("Dummy: " + zielPanel.toString());
		parent.addPanel(zielPanel);
		parent.start();
	}
	/**
	 * Returns true as soon as the designation has text; supplier, category and sort are not
	 * checked, so an empty selection in any of them still counts as complete.
	 */
	public boolean queryComplete(){
		return lieferantenbezeichnung.isNotEmpty();
		
	}

}
