/*
 * Page panel for one paper hit list: a maximum-count field, a name label, a single-selection table
 * of papers with a fix checkbox, and buttons to extend the list or to move, delete or toggle an
 * entry. The move, delete and toggle actions go straight to the owning PapierHitlistenFrame
 * through getNewData. They carry the selected row's id and the page object, and the frame's reply
 * refills the page. Those four buttons are enabled only while the table has rows; extending the
 * list counts as the panel's new-action.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.PapierHitlistePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsJButton;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class PapierHitlistePanel extends PapierHitlistePanelGenerated {
	
	
	public PapierHitlistePanel() {
		super();
	}

	/**
	 * Konstruktor mit übergebenem Parent.
	 * @param TheParent	Das Parentobjekt
	 */
	public PapierHitlistePanel(MsFrame TheParent) {
		this();
		parent = TheParent;
		setInitialSize(683, 320);
		initComponents();
	}

	/**
	 * Main-Methode (für Testzwecke)
	 */
	public static void main(String args[]) {
		MsFrame dialog = new MsFrame();
		PapierHitlistePanel dummy = new PapierHitlistePanel(dialog);
		System.out.println("Dummy: " + dummy.toString());
		dialog.addPanel(dummy);
		dialog.start();
	}
	public void initComponents() {

		setLayout(null);
		newBorder("");

		setColumnPixelWidth(new int[] { 140, 100, 100, 150, 100, 100, 100, 100 });
		maxAnzahl = newIntegerField("Maximale Anzahl");
		name = newStaticText("", 1, 2, 3);
		
		
		// The grid is redefined before the table and buttons, so they use these wider column
		// widths rather than the ones used for the header fields.
		setColumnPixelWidth(new int[] { 155, 110, 110, 110, 155, 100, 100, 100 });
		papierHitliste = newTable(0, 3, 5, 9, initColumns());
		papierHitliste.singleSelection();
		papier_zufuegen = newButton("Liste erweitern", "VorkalkLeisteProduktPapierSuchen", 0, 12);
		nach_oben = newButton("nach oben", "moveUp", 1, 12);
		nach_unten = newButton("nach unten", "moveDown", 2, 12);
		loeschen = newButton("löschen", "delete", 3, 12);
		status = newButton("Status wechseln", "toggleStatus", 4, 12);
		
		fill();
	}
	public MsTableColumns initColumns() {
		MsTableColumns ret = new MsTableColumns();
		ret.addColumn("Papier", "papier", 60, 103);
		ret.addColumn("Fix", "CheckBox", 6, "left");
		return ret;
	}
	public void actionPerformed(Object o) {
		// Only the four row buttons are handled here; any other source, including the extend-list
		// button, goes to the superclass.
		if (o == nach_oben.getJComponent() || o == nach_unten.getJComponent() || o == loeschen.getJComponent() || o == status.getJComponent()) {
			if (o == loeschen.getJComponent()) {
				// Deleting needs a yes answer; a no returns before any request is sent.
				if(!getFrame().yesNoDialog("     Wirklich löschen?    ")){
					return;
				};
			}
			// The action name comes from the button, e.g. moveUp for nach oben; this local
			// variable hides the name label field.
			String name = ((MsJButton)o).getActionForButton();
			getPapierHitlistenFrame().getNewData(getInput(name), ((MsSingleClientPageFrame)getPapierHitlistenFrame()).getThePageObject());
		}
		else{
			super.actionPerformed(o);
		}

	}
	public void fillWith(ParameterHashtable input) {
		super.fillWith(input);
		// Checked after super.fillWith, so the button state matches the rows just loaded: an empty
		// list disables all four row buttons, and any rows enable them.
		if(papierHitliste.getTheData().isEmpty()){
			nach_oben.setEnabled(false);
			nach_unten.setEnabled(false);
			loeschen.setEnabled(false);
			status.setEnabled(false);
		}
		else{
			nach_oben.setEnabled(true);
			nach_unten.setEnabled(true);
			loeschen.setEnabled(true);
			status.setEnabled(true);
		}
	}
	public ParameterHashtable getInput(String name) {
		// Declares an action string and a selected NamedObjectId, which the next two lines fill
		// from the button's action and the current table row.
		ParameterHashtable ret = new ParameterHashtable(new String[]{"String", "action", "NamedObjectId", "selected"});
		ret.putString("action", name);
		ret.putNamedObjectId("selected", papierHitliste.getValue());
		return ret;
	}
	public ObjectId getObjectIdForButton(MsButton button) {
		return getFrame().getThePageObject();
	}
	public PapierHitlistenFrame getPapierHitlistenFrame() {
		return (PapierHitlistenFrame) getFrame();
	}
	public boolean isButtonActionNeu(MsButton button, String title, String action) {
		// Case-insensitive match on the action, so only the extend-list button counts as creating
		// something new.
		return action.equalsIgnoreCase("VorkalkLeisteProduktPapierSuchen");
	}
}
