/*
 * Shows the roll-paper colours as a single-selection list with add, edit and delete buttons,
 * filled from a ParameterHashtable. fillWith loads the list entries from "alleRollenpapierFarben"
 * and preselects the entry stored under "RollenpapierFarben". initColumns defines the one column
 * the list shows, bound to "rollenpapierFarbe". getObjectIdForButton picks the object a button
 * acts on: the selected colour for edit, the frame's own object otherwise.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenpapierFarbenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class RollenpapierFarbenPanel extends RollenpapierFarbenPanelGenerated
{
	public RollenpapierFarbenPanel() {
		super();
	}

	public RollenpapierFarbenPanel(MsFrame mainFrame)
	{
		// The parent frame is set before initComponents, so the panel already belongs to its frame
		// while its fields are built.
		this();
		parent = mainFrame;
		setInitialSize(660, 440);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame1 = new MsFrame();
		RollenpapierFarbenPanel dialog = new RollenpapierFarbenPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);
		frame1.start();
	}

	public void initComponents() {
		setLayout(null);
		newBorder("");

		setColumnPixelWidth(new int[] { 30, 200, 50, 100, 100, 100, 150, 100, 100, 100, 100 });

		setColumn(1);
		rollenpapierFarben = newListBox("RollenpapierFarben", 12);
		rollenpapierFarben.singleSelection();

		// The three buttons share the trailing value 13 and step the other value from 3 to 5.
		// Delete uses the plain action name "löschen" instead of a dialog name.
		hinzufügen = newButton("hinzuf\u00fcgen", "PapierfarbeRollenHinzufuegen", 3, 13);

		bearbeiten = (MsButton) newButton("bearbeiten", "PapierfarbeRollenBearbeiten", 4, 13);
		löschen = (MsButton) newButton("l\u00f6schen", "l\u00f6schen", 5, 13);

		fill();
	}

	public MsTableColumns initColumns()
	{
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn(
			"Rollenpapier",
			"rollenpapierFarbe",
			12,
			"left");
		return columns;
	}

	public String getName()
	{
		return "Rollenpapierfarben";
	}

	public void fillWith(ParameterHashtable hashtable)
	{
		rollenpapierFarben.contents(
			hashtable.getNamedObjectIds(
				"alleRollenpapierFarben"));
		rollenpapierFarben.setValue(hashtable.getNamedObjectId("RollenpapierFarben"));
	}

	/**
	 * Only the edit button works on the chosen list entry. Add and delete get the frame's object,
	 * so adding needs no selection.
	 */
	public ObjectId getObjectIdForButton(MsButton button)
	{
		// den Button kennen wir:
		if(button == bearbeiten)
			return getSelectedObject();

		// bei den anderen nehmen wir das
		// Objekt, das dem Rechner dieses Frames entsprechen.
		return ((MsFrame) getFrame()).getTheObject();
	}

	public ObjectId getSelectedObject()
	{
		return rollenpapierFarben.getValue().getObjectId();
	}
}
