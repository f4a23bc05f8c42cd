/*
 * Builds an entry form for the colours of a Falzbogengruppe and moves its values in and out
 * through ParameterHashtable objects. The MsFrame constructor sizes the panel and calls
 * initComponents, which creates twenty-three widgets and then calls fill(). getFillDataDescription
 * and fillWith cover the loading side: choice lists, selected ids, texts and integers.
 * getStoreDataDescription and getInput cover what is read back from the widgets. The form has a
 * header of group, von/bis sheet range, side and motifs, followed by three identical colour
 * blocks.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.IntTextField;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoArea;
import beltavia.system.MsInfoField;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsStaticField;
import beltavia.system.MsTextArea;
import beltavia.system.ParameterHashtable;

/**
 * Every widget field stays null until initComponents runs, so only a panel built through the
 * MsFrame constructor can be passed to fillWith or getInput without a NullPointerException.
 */
public class FarbenDerFalzbogengruppePanelGenerated extends MsPanel {

	protected MsDropDownList falzbogengruppe;
	/**
	 * These two lists form a von/bis pair, and their choices come from different keys. The bis
	 * list reads alleBogennummernDerFalzbogengruppeGroesserBis instead of
	 * alleBogennummernDerFalzbogengruppe.
	 */
	protected MsDropDownList bogenInnerhalbDerFalzbogengruppe;
	protected MsDropDownList bogenInnerhalbDerFalzbogengruppe1;
	protected MsDropDownList bogenseite;
	protected MsDropDownList motive;
	/**
	 * This starts the first of three colour blocks, each holding Farbauswahl, Farbfächer, colour,
	 * display, designation and density. The lists and texts carry suffixes 1 to 3, but the
	 * densities are druckfarbenDichte, druckfarbenDichte1 and druckfarbenDichte2, so block n's
	 * density has suffix n-1.
	 */
	protected MsDropDownList artDerAuswahl1;
	protected MsDropDownList farbfaecher1;
	protected MsComboBox farbe1;
	protected MsInfoArea farbdarstellung1;
	protected MsInfoField farbbezeichnung1;
	protected IntTextField druckfarbenDichte;
	protected MsDropDownList artDerAuswahl2;
	protected MsDropDownList farbfaecher2;
	protected MsComboBox farbe2;
	protected MsInfoArea farbdarstellung2;
	protected MsInfoField farbbezeichnung2;
	protected IntTextField druckfarbenDichte1;
	protected MsDropDownList artDerAuswahl3;
	protected MsDropDownList farbfaecher3;
	protected MsComboBox farbe3;
	protected MsInfoArea farbdarstellung3;
	protected MsInfoField farbbezeichnung3;
	protected IntTextField druckfarbenDichte2;

	/**
	 * Creates no widgets, which leaves every field null.
	 */
	public FarbenDerFalzbogengruppePanelGenerated() {
		super();
	}

	/**
	 * parent is assigned before initComponents, so it is already set while the widgets are created
	 * and fill() runs. The panel starts at 396 by 240 pixels.
	 */
	public FarbenDerFalzbogengruppePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(396, 240);
		initComponents();
	}

	/**
	 * Stand-alone harness that shows the panel in a bare MsFrame. It loads no data of its own
	 * beyond what fill() provides.
	 */
	public static void main(String[] args) {
		MsFrame testframe = new MsFrame();
		FarbenDerFalzbogengruppePanelGenerated testpanel;
		testpanel = new FarbenDerFalzbogengruppePanelGenerated(testframe);
		System.out.println("Dummy: " + testpanel.toString());
		testframe.addPanel(testpanel);
		testframe.start();
	}

	public void initComponents() {
		// With a null layout, Swing does no automatic placement; each widget's position comes from
		// the MsPanel helper that creates it.
		setLayout(null);
		newBorder("");
		// Six column widths of 100, 150, 100, 100, 100 and 100 pixels.
		setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});

		falzbogengruppe = newDropDownList("betrifft");
		bogenInnerhalbDerFalzbogengruppe = newDropDownList("von");
		// Each appendNextField/restorePosition pair brackets exactly one widget creation. Dropping
		// restorePosition would leave the altered position in force for the next labelled field.
		appendNextField();
		bogenInnerhalbDerFalzbogengruppe1 = newDropDownList("bis");
		restorePosition();
		bogenseite = newDropDownList("Seite");
		motive = newDropDownList("Motive");
		artDerAuswahl1 = newDropDownList("Farbauswahl");
		farbfaecher1 = newDropDownList("Farbfächer");
		appendNextField();
		// The label text "name: not found" is used as it stands for all three colour combo boxes
		// and all three info areas.
		farbe1 = this.newComboBox("name: not found");
		restorePosition();
		appendNextField();
		farbdarstellung1 = this.newInfoArea("name: not found", 1);
		restorePosition();
		appendNextField();
		// newInfoBasic takes no label argument, unlike the other field factories here.
		farbbezeichnung1 = this.newInfoBasic();
		restorePosition();
		// Creates the first block's density. Its label reads "Druckfarben Dichte in %", but the
		// field has no range check of its own in this class.
		druckfarbenDichte = newIntegerField("Druckfarben Dichte in %");
		artDerAuswahl2 = newDropDownList("Farbauswahl");
		farbfaecher2 = newDropDownList("Farbfächer");
		appendNextField();
		farbe2 = this.newComboBox("name: not found");
		restorePosition();
		appendNextField();
		farbdarstellung2 = this.newInfoArea("name: not found", 1);
		restorePosition();
		appendNextField();
		farbbezeichnung2 = this.newInfoBasic();
		restorePosition();
		druckfarbenDichte1 = newIntegerField("Druckfarben Dichte in %");
		artDerAuswahl3 = newDropDownList("Farbauswahl");
		farbfaecher3 = newDropDownList("Farbfächer");
		appendNextField();
		farbe3 = this.newComboBox("name: not found");
		restorePosition();
		appendNextField();
		farbdarstellung3 = this.newInfoArea("name: not found", 1);
		restorePosition();
		appendNextField();
		farbbezeichnung3 = this.newInfoBasic();
		restorePosition();
		druckfarbenDichte2 = newIntegerField("Druckfarben Dichte in %");
		// fill() is called last, once all twenty-three fields are assigned.
		fill();
	}

	/**
	 * Returns 74 strings read as 37 consecutive pairs of type name followed by key. There are 28
	 * pairs for the 14 list widgets, each needing a selected id and a list of choices, plus 9
	 * pairs for the three display strings, three designation strings and three densities.
	 */
	public String[] getFillDataDescription() {
		String[] fillData = new String[74];
		// Pair layout example: index 0 "NamedObjectId" with index 1 "falzbogengruppe" is the
		// selection, and index 2 "NamedObjectIds" with index 3 "alleFalzbogengruppen" is its
		// choice list.
		fillData[0] = "NamedObjectId";
		fillData[1] = "falzbogengruppe";
		fillData[2] = "NamedObjectIds";
		fillData[3] = "alleFalzbogengruppen";
		fillData[4] = "NamedObjectId";
		fillData[5] = "bogenInnerhalbDerFalzbogengruppe";
		fillData[6] = "NamedObjectIds";
		fillData[7] = "alleBogennummernDerFalzbogengruppe";
		fillData[8] = "NamedObjectId";
		fillData[9] = "bogenInnerhalbDerFalzbogengruppe1";
		fillData[10] = "NamedObjectIds";
		fillData[11] = "alleBogennummernDerFalzbogengruppeGroesserBis";
		fillData[12] = "NamedObjectId";
		fillData[13] = "bogenseite";
		fillData[14] = "NamedObjectIds";
		fillData[15] = "alleBogenseiten";
		fillData[16] = "NamedObjectId";
		fillData[17] = "motive";
		fillData[18] = "NamedObjectIds";
		fillData[19] = "alleMotive";
		fillData[20] = "NamedObjectId";
		fillData[21] = "artDerAuswahl1";
		fillData[22] = "NamedObjectIds";
		// All three Farbauswahl lists draw on the same alleAuswahlarten key. Likewise all three
		// fans share alleFarbfaecher and all three colour boxes share alleFarbenDesFaechers.
		fillData[23] = "alleAuswahlarten";
		fillData[24] = "NamedObjectId";
		fillData[25] = "farbfaecher1";
		fillData[26] = "NamedObjectIds";
		fillData[27] = "alleFarbfaecher";
		fillData[28] = "NamedObjectId";
		fillData[29] = "farbe1";
		fillData[30] = "NamedObjectIds";
		fillData[31] = "alleFarbenDesFaechers";
		// From here each block ends with three single pairs (display, designation, density) that
		// have no choice list.
		fillData[32] = "String";
		fillData[33] = "farbdarstellung1";
		fillData[34] = "String";
		fillData[35] = "farbbezeichnung1";
		fillData[36] = "Integer";
		fillData[37] = "druckfarbenDichte";
		fillData[38] = "NamedObjectId";
		fillData[39] = "artDerAuswahl2";
		fillData[40] = "NamedObjectIds";
		fillData[41] = "alleAuswahlarten";
		fillData[42] = "NamedObjectId";
		fillData[43] = "farbfaecher2";
		fillData[44] = "NamedObjectIds";
		fillData[45] = "alleFarbfaecher";
		fillData[46] = "NamedObjectId";
		fillData[47] = "farbe2";
		fillData[48] = "NamedObjectIds";
		fillData[49] = "alleFarbenDesFaechers";
		fillData[50] = "String";
		fillData[51] = "farbdarstellung2";
		fillData[52] = "String";
		fillData[53] = "farbbezeichnung2";
		fillData[54] = "Integer";
		fillData[55] = "druckfarbenDichte1";
		fillData[56] = "NamedObjectId";
		fillData[57] = "artDerAuswahl3";
		fillData[58] = "NamedObjectIds";
		fillData[59] = "alleAuswahlarten";
		fillData[60] = "NamedObjectId";
		fillData[61] = "farbfaecher3";
		fillData[62] = "NamedObjectIds";
		fillData[63] = "alleFarbfaecher";
		fillData[64] = "NamedObjectId";
		fillData[65] = "farbe3";
		fillData[66] = "NamedObjectIds";
		fillData[67] = "alleFarbenDesFaechers";
		fillData[68] = "String";
		fillData[69] = "farbdarstellung3";
		fillData[70] = "String";
		fillData[71] = "farbbezeichnung3";
		fillData[72] = "Integer";
		fillData[73] = "druckfarbenDichte2";
		return fillData;
	}

	public String[] getStoreDataDescription() {
		// Holds 40 strings read as 20 type/key pairs: the 14 selected ids, the three
		// farbdarstellung strings and the three densities. No NamedObjectIds entries appear here,
		// and no farbbezeichnung entries either.
		String[] storeData = new String[40];
		storeData[0] = "NamedObjectId";
		storeData[1] = "falzbogengruppe";
		storeData[2] = "NamedObjectId";
		storeData[3] = "bogenInnerhalbDerFalzbogengruppe";
		storeData[4] = "NamedObjectId";
		storeData[5] = "bogenInnerhalbDerFalzbogengruppe1";
		storeData[6] = "NamedObjectId";
		storeData[7] = "bogenseite";
		storeData[8] = "NamedObjectId";
		storeData[9] = "motive";
		storeData[10] = "NamedObjectId";
		storeData[11] = "artDerAuswahl1";
		storeData[12] = "NamedObjectId";
		storeData[13] = "farbfaecher1";
		storeData[14] = "NamedObjectId";
		storeData[15] = "farbe1";
		storeData[16] = "String";
		storeData[17] = "farbdarstellung1";
		storeData[18] = "Integer";
		storeData[19] = "druckfarbenDichte";
		storeData[20] = "NamedObjectId";
		storeData[21] = "artDerAuswahl2";
		storeData[22] = "NamedObjectId";
		storeData[23] = "farbfaecher2";
		storeData[24] = "NamedObjectId";
		storeData[25] = "farbe2";
		storeData[26] = "String";
		storeData[27] = "farbdarstellung2";
		storeData[28] = "Integer";
		storeData[29] = "druckfarbenDichte1";
		storeData[30] = "NamedObjectId";
		storeData[31] = "artDerAuswahl3";
		storeData[32] = "NamedObjectId";
		storeData[33] = "farbfaecher3";
		storeData[34] = "NamedObjectId";
		storeData[35] = "farbe3";
		storeData[36] = "String";
		storeData[37] = "farbdarstellung3";
		storeData[38] = "Integer";
		storeData[39] = "druckfarbenDichte2";
		return storeData;
	}

	/**
	 * Copies values from data into the widgets in form order. Each list widget gets its choices
	 * through contents before its selected id through setValue. The data keys are capitalised, for
	 * example "Falzbogengruppe", unlike the lower-case names in the description arrays. Each cast
	 * throws ClassCastException at runtime if the widget object is not of the cast type.
	 */
	public void fillWith(ParameterHashtable data) {
		((MsAbstractComboBox) falzbogengruppe).contents(
				data.getNamedObjectIds("alleFalzbogengruppen"));
		((MsAbstractComboBox) falzbogengruppe).setValue(
				data.getNamedObjectId("Falzbogengruppe"));
		((MsAbstractComboBox) bogenInnerhalbDerFalzbogengruppe).contents(
				data.getNamedObjectIds("alleBogennummernDerFalzbogengruppe"));
		((MsAbstractComboBox) bogenInnerhalbDerFalzbogengruppe).setValue(
				data.getNamedObjectId("BogenInnerhalbDerFalzbogengruppe"));
		((MsAbstractComboBox) bogenInnerhalbDerFalzbogengruppe1).contents(
				data.getNamedObjectIds("alleBogennummernDerFalzbogengruppeGroesserBis"));
		((MsAbstractComboBox) bogenInnerhalbDerFalzbogengruppe1).setValue(
				data.getNamedObjectId("BogenInnerhalbDerFalzbogengruppe1"));
		((MsAbstractComboBox) bogenseite).contents(
				data.getNamedObjectIds("alleBogenseiten"));
		((MsAbstractComboBox) bogenseite).setValue(
				data.getNamedObjectId("Bogenseite"));
		((MsAbstractComboBox) motive).contents(
				data.getNamedObjectIds("alleMotive"));
		((MsAbstractComboBox) motive).setValue(
				data.getNamedObjectId("Motive"));
		((MsAbstractComboBox) artDerAuswahl1).contents(
				data.getNamedObjectIds("alleAuswahlarten"));
		((MsAbstractComboBox) artDerAuswahl1).setValue(
				data.getNamedObjectId("ArtDerAuswahl1"));
		((MsAbstractComboBox) farbfaecher1).contents(
				data.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher1).setValue(
				data.getNamedObjectId("Farbfaecher1"));
		((MsAbstractComboBox) farbe1).contents(
				data.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe1).setValue(
				data.getNamedObjectId("Farbe1"));
		((MsTextArea) farbdarstellung1).setValue(
				data.getString("Farbdarstellung1"));
		((MsStaticField) farbbezeichnung1).setValue(
				data.getString("Farbbezeichnung1"));
		// IntTextField has its own setValue for an Integer, so this line needs no cast.
		druckfarbenDichte.setValue(data.getInteger("DruckfarbenDichte"));
		((MsAbstractComboBox) artDerAuswahl2).contents(
				data.getNamedObjectIds("alleAuswahlarten"));
		((MsAbstractComboBox) artDerAuswahl2).setValue(
				data.getNamedObjectId("ArtDerAuswahl2"));
		((MsAbstractComboBox) farbfaecher2).contents(
				data.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher2).setValue(
				data.getNamedObjectId("Farbfaecher2"));
		((MsAbstractComboBox) farbe2).contents(
				data.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe2).setValue(
				data.getNamedObjectId("Farbe2"));
		((MsTextArea) farbdarstellung2).setValue(
				data.getString("Farbdarstellung2"));
		((MsStaticField) farbbezeichnung2).setValue(
				data.getString("Farbbezeichnung2"));
		// Second block's density, read from the key DruckfarbenDichte1.
		druckfarbenDichte1.setValue(data.getInteger("DruckfarbenDichte1"));
		((MsAbstractComboBox) artDerAuswahl3).contents(
				data.getNamedObjectIds("alleAuswahlarten"));
		((MsAbstractComboBox) artDerAuswahl3).setValue(
				data.getNamedObjectId("ArtDerAuswahl3"));
		((MsAbstractComboBox) farbfaecher3).contents(
				data.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher3).setValue(
				data.getNamedObjectId("Farbfaecher3"));
		((MsAbstractComboBox) farbe3).contents(
				data.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe3).setValue(
				data.getNamedObjectId("Farbe3"));
		((MsTextArea) farbdarstellung3).setValue(
				data.getString("Farbdarstellung3"));
		((MsStaticField) farbbezeichnung3).setValue(
				data.getString("Farbbezeichnung3"));
		// Third block's density, read from DruckfarbenDichte2, ends the loading.
		druckfarbenDichte2.setValue(data.getInteger("DruckfarbenDichte2"));
	}

	/**
	 * The result is built from the store description and then filled under lower-case keys that
	 * match that description's names.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable inputValues = new ParameterHashtable(getStoreDataDescription());

		// The dropdowns are cast to MsComboBox here, whereas fillWith casts them to
		// MsAbstractComboBox. Either cast fails with ClassCastException if the widget is not of
		// that type.
		inputValues.putNamedObjectId("falzbogengruppe",
				((MsComboBox) falzbogengruppe).getValue());
		inputValues.putNamedObjectId("bogenInnerhalbDerFalzbogengruppe",
				((MsComboBox) bogenInnerhalbDerFalzbogengruppe).getValue());
		inputValues.putNamedObjectId("bogenInnerhalbDerFalzbogengruppe1",
				((MsComboBox) bogenInnerhalbDerFalzbogengruppe1).getValue());
		inputValues.putNamedObjectId("bogenseite",
				((MsComboBox) bogenseite).getValue());
		inputValues.putNamedObjectId("motive",
				((MsComboBox) motive).getValue());
		inputValues.putNamedObjectId("artDerAuswahl1",
				((MsComboBox) artDerAuswahl1).getValue());
		inputValues.putNamedObjectId("farbfaecher1",
				((MsComboBox) farbfaecher1).getValue());
		// farbe1 is declared as MsComboBox, so getValue is called directly without a cast.
		inputValues.putNamedObjectId("farbe1",
				farbe1.getValue());
		inputValues.putString("farbdarstellung1",
				((MsTextArea) farbdarstellung1).getValue());
		// The designation is read through an MsLabel cast and put into the result. This key has no
		// pair in getStoreDataDescription.
		inputValues.putString("farbbezeichnung1",
				((MsLabel) farbbezeichnung1).getValue());
		// putInteger receives whatever IntTextField.getValue yields, including for an empty field.
		inputValues.putInteger("druckfarbenDichte",
				druckfarbenDichte.getValue());
		inputValues.putNamedObjectId("artDerAuswahl2",
				((MsComboBox) artDerAuswahl2).getValue());
		inputValues.putNamedObjectId("farbfaecher2",
				((MsComboBox) farbfaecher2).getValue());
		inputValues.putNamedObjectId("farbe2",
				farbe2.getValue());
		inputValues.putString("farbdarstellung2",
				((MsTextArea) farbdarstellung2).getValue());
		inputValues.putString("farbbezeichnung2",
				((MsLabel) farbbezeichnung2).getValue());
		inputValues.putInteger("druckfarbenDichte1",
				druckfarbenDichte1.getValue());
		inputValues.putNamedObjectId("artDerAuswahl3",
				((MsComboBox) artDerAuswahl3).getValue());
		inputValues.putNamedObjectId("farbfaecher3",
				((MsComboBox) farbfaecher3).getValue());
		inputValues.putNamedObjectId("farbe3",
				farbe3.getValue());
		inputValues.putString("farbdarstellung3",
				((MsTextArea) farbdarstellung3).getValue());
		inputValues.putString("farbbezeichnung3",
				((MsLabel) farbbezeichnung3).getValue());
		inputValues.putInteger("druckfarbenDichte2",
				druckfarbenDichte2.getValue());

		// The table holds 23 values: the 20 described pairs plus the three farbbezeichnung
		// strings.
		return inputValues;
	}
}
