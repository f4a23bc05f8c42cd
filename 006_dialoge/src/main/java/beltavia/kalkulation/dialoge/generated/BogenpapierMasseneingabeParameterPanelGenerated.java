/*
 * Edits the bulk-entry parameters for sheet paper: grammage, paper colour and delivery format
 * picked from drop-downs, and four radio buttons for the running direction. Each drop-down has a
 * neu button beside it. initComponents builds the widgets and ends with fill. fillWith sets each
 * drop-down's choices before its selection and sets every radio button from a Boolean. getInput
 * writes exactly the seven keys that getStoreDataDescription declares: three ids and four
 * Booleans.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsRadioButton;
import beltavia.system.ParameterHashtable;

public class BogenpapierMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {

	protected MsDropDownList grammatur;
	protected MsButton neu;
	protected MsDropDownList papierfarbe;
	protected MsButton neu1;
	protected MsDropDownList lieferformat;
	protected MsButton neu2;
	/**
	 * These four radio buttons cover both directions, narrow web, broad web and undetermined; each
	 * one is read and written as its own Boolean.
	 */
	protected MsRadioButton schmalbahnUndBreitbahn ;
	protected MsRadioButton schmalbahn;
	protected MsRadioButton breitbahn;
	protected MsRadioButton keineLaufrichtung;
	protected MsButton parameter;

	public BogenpapierMasseneingabeParameterPanelGenerated() {
	}

	public BogenpapierMasseneingabeParameterPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame parent = new MsFrame();
		BogenpapierMasseneingabeParameterPanelGenerated zielPanel = new BogenpapierMasseneingabeParameterPanelGenerated(parent);
		System.out.println("Dummy: " + zielPanel.toString());
		parent.addPanel(zielPanel);
		parent.start();
	}

	public void clearFields(){}

	/**
	 * Each drop-down takes its choices from a plural key and its selection from a capitalised
	 * singular key; each radio button takes one Boolean.
	 */
	public void fillWith(ParameterHashtable phTheData) {
	grammatur.contents(phTheData.getNamedObjectIds("grammaturen"));
	grammatur.setValue(phTheData.getNamedObjectId("Grammatur"));
	papierfarbe.contents(phTheData.getNamedObjectIds("papierfarben"));
	papierfarbe.setValue(phTheData.getNamedObjectId("Papierfarbe"));
	lieferformat.contents(phTheData.getNamedObjectIds("lieferformate"));
	lieferformat.setValue(phTheData.getNamedObjectId("Lieferformat"));
	schmalbahnUndBreitbahn.setValue(phTheData.getBoolean("SchmalbahnUndBreitbahn"));
	schmalbahn.setValue(phTheData.getBoolean("Schmalbahn"));
	breitbahn.setValue(phTheData.getBoolean("Breitbahn"));
	keineLaufrichtung.setValue(phTheData.getBoolean("KeineLaufrichtung"));}
	public String[] getFillDataDescription() {
		// Ten type/key pairs: for each drop-down, a selected id and an id list, followed by the
		// four Booleans.
		return new String[]{ "NamedObjectId" , "grammatur" , "NamedObjectIds" , "grammaturen" , "NamedObjectId" , "papierfarbe" , "NamedObjectIds" , "papierfarben" , "NamedObjectId" , "lieferformat" , "NamedObjectIds" , "lieferformate" , "Boolean" , "schmalbahnUndBreitbahn" , "Boolean" , "schmalbahn" , "Boolean" , "breitbahn" , "Boolean" , "keineLaufrichtung" };
	}

	/**
	 * Writes the same seven keys, in the same order, that getStoreDataDescription lists, so the
	 * hashtable built from that description gets a value for every declared entry.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable phTheInput = new ParameterHashtable(getStoreDataDescription());
		phTheInput.putNamedObjectId("grammatur", grammatur.getValue());
		phTheInput.putNamedObjectId("papierfarbe", papierfarbe.getValue());
		phTheInput.putNamedObjectId("lieferformat", lieferformat.getValue());
		phTheInput.putBoolean("schmalbahnUndBreitbahn", schmalbahnUndBreitbahn.getValue());
		phTheInput.putBoolean("schmalbahn", schmalbahn.getValue());
		phTheInput.putBoolean("breitbahn", breitbahn.getValue());
		phTheInput.putBoolean("keineLaufrichtung", keineLaufrichtung.getValue());		
		return phTheInput;
	}

	public String[] getStoreDataDescription() {
		// Seven pairs: the fill description without the three id lists.
		return new String[]{ "NamedObjectId" , "grammatur" , "NamedObjectId" , "papierfarbe" , "NamedObjectId" , "lieferformat" , "Boolean" , "schmalbahnUndBreitbahn" , "Boolean" , "schmalbahn" , "Boolean" , "breitbahn" , "Boolean" , "keineLaufrichtung"};
	}

	public void initComponents() {
		setLayout(null); 
		newBorder("");
		int preferredColumnWidth[] = { 100, 150, 100, 100, 100, 100 };
		setColumnPixelWidth(preferredColumnWidth);
		// Each drop-down is followed by its neu button, and the button's placement is bracketed by
		// appendNextField before it and restorePosition after it.
		grammatur = newDropDownList("Grammatur");
		appendNextField();
		neu = newButton("neu", "GrammaturHinzufuegen");
		restorePosition();
		papierfarbe = newDropDownList("Farbe");
		appendNextField();
		neu1 = newButton("neu", "PapierFarbeHinzufuegen");
		restorePosition();
		lieferformat = newDropDownList("Format");
		appendNextField();
		neu2 = newButton("neu", "LieferformatHinzufuegen");
		restorePosition();
		// The first radio button is placed normally; each of the other three is bracketed by
		// appendNextField and restorePosition in the same way as the neu buttons.
		schmalbahnUndBreitbahn = newRadioButton("SB u. BB");
		appendNextField();
		schmalbahn = newRadioButton("SB");
		restorePosition();
		appendNextField();
		breitbahn = newRadioButton("BB");
		restorePosition();
		appendNextField();
		keineLaufrichtung = newRadioButton("unbestimmt");
		restorePosition();
		// fill runs last, once every widget that fillWith touches exists.
		fill();
	}

}
