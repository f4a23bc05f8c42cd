/*
 * Panel listing roll widths in a single-selection list box with new, edit and delete buttons
 * underneath. fillWith fills the list from alleRollenbreiten and then selects the entry named
 * Rollenbreiten. When a button is pressed, getObjectIdForButton supplies the target: the chosen
 * roll width for edit, the frame's own object for the other buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FormattabellenRollenbreitenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Panel für eine Anzahl von Rollenbreiten (ListBox). 
 */
public class FormattabellenRollenbreitenPanel
		extends
			FormattabellenRollenbreitenPanelGenerated {

	public FormattabellenRollenbreitenPanel() {
	}

	/**
	 * Alle Komponenten des Panels anlegen. 
	 * @param parent
	 *            Eltern-Frame.
	 */
	public FormattabellenRollenbreitenPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(350, 420);

		//  Initialisiere Komponenten
		initComponents();
	}

	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		FormattabellenRollenbreitenPanel p = new FormattabellenRollenbreitenPanel(
				f);
		System.out.println("Dummy: " + p.toString());
		f.addPanel(p);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");
		// The buttons occupy columns 2, 3 and 4 at 100 pixels each, below the list.
		setColumnPixelWidth(new int[] { 10, 20, 100, 100, 100, 100, 100, 100, 100 });

		// Feld: Rollenbreiten
		rollenbreiten = newListBox("Rollenbreiten", 1, 0, 4, 15);
		// Single selection means edit always refers to one roll width.
		rollenbreiten.singleSelection();
		hinzufügen = newButton("neu", "RollenbreiteHinzufuegen", 2,
				17);
		bearbeiten = newButton("bearbeiten",
				"RollenbreiteBearbeiten", 3, 17);
		löschen = newButton("löschen", "löschen", 4, 17);
		fill();
	}

	public MsTableColumns initColumns() {
		MsTableColumns mtc = new MsTableColumns();
		// One column shows the rollenbreite attribute, labelled in centimetres.
		mtc.addColumn("Rollenbreite in cm", "rollenbreite", 12, "left");
		return mtc;
	}

	public void fillWith(ParameterHashtable ph) {
		// The list is filled first so that the selection set next can find its entry.
		rollenbreiten.contents(ph.getNamedObjectIds("alleRollenbreiten"));
		rollenbreiten.setValue(ph.getNamedObjectId("Rollenbreiten"));
	}

	public String getName() {
		return "Rollenbreiten";
	}

	public ObjectId getObjectIdForButton(MsButton button) {
		// Only the edit button acts on the selected row; neu and löschen get the frame's object.
		if (button == bearbeiten)
			return getSelectedObject();
		return getFrame().getTheObject();
	}

	public ObjectId getSelectedObject() {
		return rollenbreiten.getValue().getObjectId();
	}

}
