/*
 * Panel for choosing up to four Hausfarben, each as a pair of a colour fan (Farbfaecher) and a
 * colour from it, below a read-only caption text. fillWith gives every fan list the
 * alleFarbfaecher ids and every colour list the alleFarbenDesFaechers ids, then selects the stored
 * value for each pair. getInput returns the eight selected ids. The caption string appears only in
 * the fill description, not in the stored data.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsLabel;
import beltavia.system.MsPanel;
import beltavia.system.MsSimpleText;
import beltavia.system.ParameterHashtable;

/**
 * Panel zur Auswahl der Hausfarben aus den Farbfaechern
 * 
 */
public class HausfarbenPanelGenerated extends MsPanel {

	/**
	 * Filled from the Hausfarben string in fillWith but absent from getInput and the store
	 * description, so its text is shown only.
	 */
	protected MsSimpleText hausfarben;
	/**
	 * First pair; farbfaecher1 to farbfaecher3 and farbe1 to farbe3 repeat the same pattern for
	 * rows 2 to 4.
	 */
	protected MsDropDownList farbfaecher;
	protected MsDropDownList farbe;
	protected MsDropDownList farbfaecher1;
	protected MsDropDownList farbe1;
	protected MsDropDownList farbfaecher2;
	protected MsDropDownList farbe2;
	protected MsDropDownList farbfaecher3;
	protected MsDropDownList farbe3;

	public HausfarbenPanelGenerated() {

	}
	public HausfarbenPanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		// Size is set before initComponents lays out the four rows.
		setInitialSize(396, 240);
		initComponents();
	}
	/**
	 * Fuellt das Panel mit den Werten aus der Hashtable.
	 */
	public void fillWith(ParameterHashtable hashtable) {
		((MsLabel) hausfarben).setValue(hashtable.getString("Hausfarben"));
		((MsAbstractComboBox) farbfaecher).contents(hashtable.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher).setValue(hashtable.getNamedObjectId("Farbfaecher"));
		((MsAbstractComboBox) farbe).contents(hashtable.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe).setValue(hashtable.getNamedObjectId("Farbe"));
		((MsAbstractComboBox) farbfaecher1).contents(hashtable.getNamedObjectIds("alleFarbfaecher").copy());
		((MsAbstractComboBox) farbfaecher1).setValue(hashtable.getNamedObjectId("Farbfaecher1"));
		((MsAbstractComboBox) farbe1).contents(hashtable.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe1).setValue(hashtable.getNamedObjectId("Farbe1"));
		((MsAbstractComboBox) farbfaecher2).contents(hashtable.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher2).setValue(hashtable.getNamedObjectId("Farbfaecher2"));
		((MsAbstractComboBox) farbe2).contents(hashtable.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe2).setValue(hashtable.getNamedObjectId("Farbe2"));
		((MsAbstractComboBox) farbfaecher3).contents(hashtable.getNamedObjectIds("alleFarbfaecher"));
		((MsAbstractComboBox) farbfaecher3).setValue(hashtable.getNamedObjectId("Farbfaecher3"));
		((MsAbstractComboBox) farbe3).contents(hashtable.getNamedObjectIds("alleFarbenDesFaechers"));
		((MsAbstractComboBox) farbe3).setValue(hashtable.getNamedObjectId("Farbe3"));
	}
	/**
	 * Seventeen type/key pairs: the caption, then for each of the four rows the selected fan, the
	 * fan list, the selected colour and the colour list.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"String",
			"hausfarben",
			"NamedObjectId",
			"farbfaecher",
			"NamedObjectIds",
			"alleFarbfaecher",
			"NamedObjectId",
			"farbe",
			"NamedObjectIds",
			"alleFarbenDesFaechers",
			"NamedObjectId",
			"farbfaecher1",
			"NamedObjectIds",
			"alleFarbfaecher",
			"NamedObjectId",
			"farbe1",
			"NamedObjectIds",
			"alleFarbenDesFaechers",
			"NamedObjectId",
			"farbfaecher2",
			"NamedObjectIds",
			"alleFarbfaecher",
			"NamedObjectId",
			"farbe2",
			"NamedObjectIds",
			"alleFarbenDesFaechers",
			"NamedObjectId",
			"farbfaecher3",
			"NamedObjectIds",
			"alleFarbfaecher",
			"NamedObjectId",
			"farbe3",
			"NamedObjectIds",
			"alleFarbenDesFaechers" };
	}
	/**
	 * Puts the eight selected ids under their lower-case keys in row order; neither list nor the
	 * caption is included.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("farbfaecher", farbfaecher.getValue());
		hashtable.putNamedObjectId("farbe", farbe.getValue());
		hashtable.putNamedObjectId("farbfaecher1", farbfaecher1.getValue());
		hashtable.putNamedObjectId("farbe1", farbe1.getValue());
		hashtable.putNamedObjectId("farbfaecher2", farbfaecher2.getValue());
		hashtable.putNamedObjectId("farbe2", farbe2.getValue());
		hashtable.putNamedObjectId("farbfaecher3", farbfaecher3.getValue());
		hashtable.putNamedObjectId("farbe3", farbe3.getValue());
		return hashtable;
	}
	/**
	 * Eight NamedObjectId pairs, one fan and one colour per row, the same keys getInput writes.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId",
			"farbfaecher",
			"NamedObjectId",
			"farbe",
			"NamedObjectId",
			"farbfaecher1",
			"NamedObjectId",
			"farbe1",
			"NamedObjectId",
			"farbfaecher2",
			"NamedObjectId",
			"farbe2",
			"NamedObjectId",
			"farbfaecher3",
			"NamedObjectId",
			"farbe3" };
	}
	/**
	 * Erzeugt die Komponenten und positioniert sie auf dem Panel.
	 */
	public void initComponents() {

		// Absolute Positionierung

		setLayout(null);
		newBorder("");
		// Six column widths in pixels, 650 in total.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		// Felder erzeugen

		hausfarben = newSimpleText("Hausfarben");
		// Each row starts with a labelled fan list, captioned 1. to 4., followed by an unlabelled
		// colour list created between appendNextField and restorePosition.
		farbfaecher = newDropDownList("1.");
		appendNextField();
		// newDropDownListBasic takes no caption, so the colour list has no label of its own.
		farbe = newDropDownListBasic();
		// Called after every colour list, so each of the four rows gets the same appendNextField
		// and restorePosition sequence.
		restorePosition();
		farbfaecher1 = newDropDownList("2.");
		appendNextField();
		farbe1 = newDropDownListBasic();
		restorePosition();
		farbfaecher2 = newDropDownList("3.");
		appendNextField();
		farbe2 = newDropDownListBasic();
		restorePosition();
		farbfaecher3 = newDropDownList("4.");
		appendNextField();
		farbe3 = newDropDownListBasic();
		restorePosition();
		// fill runs only after all nine fields exist.
		fill();
	}
	/**
	 * Shows the panel alone in a new MsFrame for a quick look.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component panel = new HausfarbenPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel((MsPanel) panel);
		frame.start();
	}
}
