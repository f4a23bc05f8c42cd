/*
 * Shows the roll-paper grammages as a single-selection list with add, edit and delete buttons.
 * fillWith takes the entries from "alleRollenpapierGrammaturen" and preselects the one under
 * "RollenpapierGrammaturen". initColumns binds the single visible column to
 * "grammaturRollenpapier". getObjectIdForButton hands the selected grammage to edit and the
 * frame's object to every other button.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.RollenpapierGrammaturenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class RollenpapierGrammaturenPanel extends RollenpapierGrammaturenPanelGenerated 
{

	public RollenpapierGrammaturenPanel()
	{
	}

	public RollenpapierGrammaturenPanel(MsFrame mainFrame)
	{
		this();
		parent = mainFrame;
		setInitialSize(660, 440);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame frame1 = new MsFrame();
		RollenpapierGrammaturenPanel dialog = new RollenpapierGrammaturenPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);

		frame1.start();

	}
	public void initComponents() 
	{
		setLayout(null);
		newBorder("");

		setColumnPixelWidth(new int[] {30,200,50,100,100,100,150,100,100,100,100});
		
		setColumn(1);
		
		rollenpapierGrammaturen = newListBox("RollenpapierGrammaturen",12);
		rollenpapierGrammaturen.singleSelection();
		
		// The add and edit action names match the dialogs whose closing the mass-entry frame
		// reacts to. Delete uses the generic "löschen" action.
		hinzufügen = newButton("hinzuf\u00fcgen", "GrammaturRollenHinzufuegen", 3, 13);

		bearbeiten = (MsButton) 
		newButton("bearbeiten", "GrammaturRollenBearbeiten", 4, 13);
		löschen = (MsButton) 
		newButton("l\u00f6schen", "l\u00f6schen", 5, 13);
		

		
		fill();
	}

	
	public MsTableColumns initColumns() 
	{
		MsTableColumns columns = new MsTableColumns();

		columns.addColumn(
				"Rollenpapier g/qm",
				"grammaturRollenpapier",
				12,
				"left");
		
		return columns;
	}
	
	public String getName() 
	{
		return "Rollenpapier Grammaturen";
	}

	public void fillWith(ParameterHashtable hashtable)
	{
		rollenpapierGrammaturen.contents(
			hashtable.getNamedObjectIds("alleRollenpapierGrammaturen"));
		// The list contents are replaced before the value is set from the hashtable.
		rollenpapierGrammaturen.setValue(
			hashtable.getNamedObjectId("RollenpapierGrammaturen"));
	}

	/**
	 * Edit reads the current list value through getSelectedObject. Add and delete use the object
	 * of the frame this panel sits in.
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
		return rollenpapierGrammaturen.getValue().getObjectId();
	}
}
