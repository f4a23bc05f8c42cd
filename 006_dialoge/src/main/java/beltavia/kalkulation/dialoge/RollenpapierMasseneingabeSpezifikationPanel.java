package beltavia.kalkulation.dialoge;

import java.awt.event.ItemEvent;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.RollenpapierMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButton;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Specification part of the roll paper bulk entry: supplier, category and sort. A change of
 * category reloads the category-dependent data through the frame.
 */
public class RollenpapierMasseneingabeSpezifikationPanel extends RollenpapierMasseneingabeSpezifikationPanelGenerated 
{
	/**
	 * Die zuletzt gewählte Kategorie.
	 * Wird benutzt, um festzustellen, ob sich
	 * die aktuelle Kategorie ändert.
	 */

	protected NamedObjectId oldKategorie;
/**
 * Set only while updateKategorie refills the dropdown; it is not read in this class.
 */
protected boolean queryPerformingAction=false;


	public RollenpapierMasseneingabeSpezifikationPanel()
	{
	}


	public  RollenpapierMasseneingabeSpezifikationPanel(MsFrame parentFrame)
	{
		this();
		parent = parentFrame;
		setInitialSize(490, 110);

		initComponents();

	}



	public void clearFields()
	{

	}
	public void fillWith(ParameterHashtable hashtable)
	{
		// merken.
		oldKategorie = hashtable.getNamedObjectId("PapierKategorie");

		super.fillWith(hashtable);
	}

	public MaterialMasseneingabeFrame getMaterialMasseneingabeFrame()
	{
		return (MaterialMasseneingabeFrame) getFrame();
	}


	/**
	 * neu1, the "new sort" button, receives the chosen category so the new sort is created under
	 * it; every other button gets the frame's object.
	 */
	public ObjectId getObjectIdForButton(MsButton button)
	{
		if(button == neu1)
			return ((MsComboBox) papierKategorie).getValue().getObjectId();

		return ((MsFrame) getFrame()).getTheObject();
	}

	public RollenpapiereMasseneingabeFrame getRollenpapiereMasseneingabeFrame()
	{
		return (RollenpapiereMasseneingabeFrame) getFrame();
	}
	public void initComponents()
	{
		setLayout(null);
		newBorder("");

		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });


		//! Lieferant (Label)
		lieferant = (MsComboBox) newComboBox("Lieferant");

		//! Lieferantenbezeichnung des Papiers
		lieferantenbezeichnung = newText("Lief.Bezeichnung");


		//! PapierKategorie (Label)
		papierKategorie = newDropDownList("Kategorie");
		neu =
			(MsButton) 
			newButton("neu", "NeueRollenPapierKategorie",3,2);

		//! Papiersorten (Label)
		papiersorten = newDropDownList("Sorte",0,3);
		neu1 =
			(MsButton)
			newButton("neu", "NeueRollenPapiersorte",3,3);


		fill();
	}

	/**
	 * this is only to check the entry for correctness.
	 * It has nothing to do with actual updating the model.
	 */

	public void insertUpdate(DocumentEvent doc)
	{
		// Lets the frame re-check whether the register button may be enabled.
		getMaterialMasseneingabeFrame().setEnabledRegistrieren();
	}

	public void itemStateChanged(ItemEvent e)
	{
		// mache nichts.
	}

	public static void main(String[] args) {
		MsFrame frame1 = new MsFrame();
		RollenpapierMasseneingabeSpezifikationPanel dialog = new RollenpapierMasseneingabeSpezifikationPanel(frame1);
		System.out.println("Dummy: " + dialog.toString());
		frame1.addPanel(dialog);

		frame1.start();
	}

	/**
	 * this is only to check the entry for correctness.
	 * It has nothing to do with actual updating the model.
	 */

	public void removeUpdate(DocumentEvent doc)
	{
		// Deletion triggers the same check as insertion.
		insertUpdate(doc);
	}

	
	public void updateKategorie(ParameterHashtable hashtable)
	{
		queryPerformingAction=true;

		papierKategorie.contents(
				hashtable.getNamedObjectIds("papierKategorien"));
		papierKategorie.setValue(hashtable.getNamedObjectId("papierKategorie"));

		queryPerformingAction = false;
	}
	
	public void updateSorte(ParameterHashtable hashtable)
	{
		papiersorten.contents(
				hashtable.getNamedObjectIds("allePapiersorten"));
	}
	
	/**
	 * Only a real category change is forwarded to the frame. Selecting the same category again
	 * falls through to the default handling.
	 */
	public void actionPerformed(Object source)
	{
		if(
			source == ((MsAbstractComboBox) papierKategorie).getJComponent()
			&&
			! ((MsComboBox) papierKategorie).getValue().equals(oldKategorie))
		{
			// da ist was da. Auf jeden Fall was anderes als das alte
			// gespeicherte.

			// Neues Zeugs anfordern, das von
			// der Kategorie abhängt.
			// Also setzen wir isFilled dann auf false;
			getRollenpapiereMasseneingabeFrame().neueKategorie();

			// und neu speichern.

			oldKategorie = ((MsComboBox) papierKategorie).getValue();
		}
		else
			super.actionPerformed(source);
	}
	/**
	 * returns true, when everything a query should have, has it.
	 */

	public boolean queryComplete()
	{

		// Both category and sort need a non-empty name; an empty string means nothing has been
		// chosen.
		if(super.queryComplete()
				&&
				!((MsComboBox) papierKategorie).getValue().getName().equals(""))
		{

			if(
					!((MsComboBox) papiersorten).getValue().getName().equals(""))
			{
				return true;
			}

		}
		return false;
	}
}
