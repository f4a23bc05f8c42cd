/*
 * Shows the components of a model order in a single list. fillWith loads the list's items from
 * KomponentenDesMusterauftrags and then sets its selection. getInput sends back only the selected
 * id, under alleKomponentenDesMusterauftrags. initColumns describes one table column for these
 * entries. initComponents must run before fillWith or getInput, since it assigns the list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class AktuelleKomponentenDesUebernahmekandidatenPanelGenerated
	extends beltavia.system.MsPanel
{

	/**
	 * This is the only data field. Its name is also the list name, the store key and the selection
	 * key in both descriptions.
	 */
	protected beltavia.system.MsList alleKomponentenDesMusterauftrags;


	public AktuelleKomponentenDesUebernahmekandidatenPanelGenerated()
	{

	}

	public AktuelleKomponentenDesUebernahmekandidatenPanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		AktuelleKomponentenDesUebernahmekandidatenPanelGenerated msPanel =
			new AktuelleKomponentenDesUebernahmekandidatenPanelGenerated(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		// This panel has no buttons, so the list is its only control.
		alleKomponentenDesMusterauftrags =
			newListBox("alleKomponentenDesMusterauftrags", 10);

		fill();

	}

	/**
	 * One pair carries the item set (NamedObjectIds) and one the selection (NamedObjectId). Only
	 * the selection pair is written back out.
	 */
	public String[] getFillDataDescription()
	{
		String[] fillDataDescription = {
			"NamedObjectId",		"alleKomponentenDesMusterauftrags",
			"NamedObjectIds",		"KomponentenDesMusterauftrags"
				};
		return fillDataDescription;
	}

	public String[] getStoreDataDescription()
	{
		String[] storeDataDescription = {
			"NamedObjectId",		"alleKomponentenDesMusterauftrags"
				};
		return storeDataDescription;
	}

	/**
	 * Items come before the selection, so the value is set on a list that already holds its
	 * entries.
	 */
	public void fillWith(ParameterHashtable parameterHashtable)
	{
		alleKomponentenDesMusterauftrags.contents(parameterHashtable.getNamedObjectIds("KomponentenDesMusterauftrags"));
		alleKomponentenDesMusterauftrags.setValue(parameterHashtable.getNamedObjectId("AlleKomponentenDesMusterauftrags"));
		
	}

	public ParameterHashtable getInput()
	{
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());

		parameterHashtable.putNamedObjectId("alleKomponentenDesMusterauftrags", alleKomponentenDesMusterauftrags.getValue());
		
		return parameterHashtable;
	}


	/**
	 * Defines one left-aligned column, Komponenten, bound to the produktgruppenName property with
	 * width 40.
	 */
	public MsTableColumns initColumns(){

		MsTableColumns l = new MsTableColumns();

		l.addColumn("Komponenten", "produktgruppenName", 40, "left");

		return l;
	}

}
