/*
 * Panel listing paper delivery formats in a single-selection list box with new, edit and delete
 * buttons beneath it. fillWith loads the list from the parameter table's alleLieferformate entry
 * and selects the entry named Lieferformate. getObjectIdForButton then tells the frame which
 * object a pressed button acts on: the selected format for edit, the frame's own object otherwise.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenLieferformatePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel für eine Anzahl von Lieferformaten (ListBox).
 */
public class FormattabellenLieferformatePanel
		extends
			FormattabellenLieferformatePanelGenerated {

	public FormattabellenLieferformatePanel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormattabellenLieferformatePanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 540);

		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenLieferformatePanel p = new FormattabellenLieferformatePanel(
				f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		// The three buttons go into columns 2, 3 and 4, each 100 pixels wide.
		setColumnPixelWidth(new int[] { 10, 20, 100, 100, 100, 100, 100, 100, 100 });

		// Feld: Lieferformate
		lieferformate = newListBox("Lieferformate", 1, 0, 4, 15);
		// With one selection at most, getSelectedObject names exactly one format for the edit
		// button.
		lieferformate.singleSelection();
		hinzufügen = newButton("neu", "LieferformatHinzufuegen", 2,
				17);
		bearbeiten = newButton("bearbeiten",
				"LieferformatBearbeiten", 3, 17);
		löschen = newButton("löschen", "löschen", 4, 17);
		fill();
	}

	public MsTableColumns initColumns() {
		MsTableColumns mtc = new MsTableColumns();
		// The single column shows the lieferformat attribute; its header gives the unit as
		// centimetres.
		mtc.addColumn("Lieferformat in cm", "lieferformat", 12, "left");
		return mtc;
	}

	public void fillWith(ParameterHashtable ph) {
		// Contents are set before the value so that the selected id can match an entry already in
		// the list.
		lieferformate.contents(ph.getNamedObjectIds("alleLieferformate"));
		lieferformate.setValue(ph.getNamedObjectId("Lieferformate"));
	}

	public String getName() {
		return "Bogenpapier Lieferformate";
	}

	public ObjectId getObjectIdForButton(MsButton button) {
		// Only edit uses the list selection; neu and löschen both receive the frame's object.
		if (button == bearbeiten)
			return getSelectedObject();
		return getFrame().getTheObject();
	}

	public ObjectId getSelectedObject() {
		return lieferformate.getValue().getObjectId();
	}

}
