/*
 * Builds a panel with two work-step lists, current and possible, and a hinzufügen and an entfernen
 * button between them. Data moves through ParameterHashtable in both directions. The fill
 * description names what fillWith reads: each list's item set and its selected id. The store
 * description names what getInput writes: only the two selections. initComponents must run before
 * fillWith or getInput, because both use the list fields it assigns.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated
	extends beltavia.system.MsPanel
{

	/**
	 * Fills its items from AlleaktuelleArbeitsvorgaengeDerBlattgruppe, and its selection travels
	 * in both directions under its own name.
	 */
	protected beltavia.system.MsList aktuelleArbeitsvorgaengeDerBlattgruppe;
	protected beltavia.system.MsButton hinzufügen;
	protected beltavia.system.MsButton entfernen;
	protected beltavia.system.MsList moeglicheArbeitsvorgaengeDerBlattgruppe;


	public AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated()
	{

	}

	/**
	 * The parent and size are set first, and then initComponents creates the lists and buttons the
	 * other methods depend on.
	 */
	public AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated msPanel =
			new AktuelleArbeitsvorgaengeDerBlattgruppePanelGenerated(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		aktuelleArbeitsvorgaengeDerBlattgruppe =
			newListBox("aktuelleArbeitsvorgaengeDerBlattgruppe", 10);

		// The second argument is a name string passed along with the button, distinct from its
		// label.
		hinzufügen =
			newButton("hinzufügen", "arbeitsvorgangZuAktuellenHinzufuegen");

		entfernen =
			newButton("entfernen", "ArbeitsvorgangAusAktuellenEntfernen");

		moeglicheArbeitsvorgaengeDerBlattgruppe =
			newListBox("moeglicheArbeitsvorgaengeDerBlattgruppe", 10);

		fill();

	}

	/**
	 * Entries come in type and key pairs, so the length is even. The NamedObjectIds entries carry
	 * the full item sets, and the NamedObjectId entries carry the selections.
	 */
	public String[] getFillDataDescription()
	{
		String[] fillDataDescription = {
			"NamedObjectId",		"aktuelleArbeitsvorgaengeDerBlattgruppe",
			"NamedObjectIds",		"AlleaktuelleArbeitsvorgaengeDerBlattgruppe",
			"NamedObjectId",		"moeglicheArbeitsvorgaengeDerBlattgruppe",
			"NamedObjectIds",		"AllemoeglicheArbeitsvorgaengeDerBlattgruppe"
				};
		return fillDataDescription;
	}

	/**
	 * Holds only the two selections, because the item sets flow into the panel and never back out.
	 */
	public String[] getStoreDataDescription()
	{
		String[] storeDataDescription = {
			"NamedObjectId",		"aktuelleArbeitsvorgaengeDerBlattgruppe",
			"NamedObjectId",		"moeglicheArbeitsvorgaengeDerBlattgruppe"
				};
		return storeDataDescription;
	}

	/**
	 * Each list gets its items through contents before setValue applies its selection.
	 */
	public void fillWith(ParameterHashtable parameterHashtable)
	{
		aktuelleArbeitsvorgaengeDerBlattgruppe.contents(parameterHashtable.getNamedObjectIds("AlleaktuelleArbeitsvorgaengeDerBlattgruppe"));
		// This key uses the same lower-case spelling as the description, so the lookup matches
		// what the sender puts into the table.
		aktuelleArbeitsvorgaengeDerBlattgruppe.setValue(parameterHashtable.getNamedObjectId("aktuelleArbeitsvorgaengeDerBlattgruppe"));
		// The possible list follows the same pattern: its items come from the Alle key, and its
		// selection from the list's own name.
		moeglicheArbeitsvorgaengeDerBlattgruppe.contents(parameterHashtable.getNamedObjectIds("AllemoeglicheArbeitsvorgaengeDerBlattgruppe"));
		moeglicheArbeitsvorgaengeDerBlattgruppe.setValue(parameterHashtable.getNamedObjectId("moeglicheArbeitsvorgaengeDerBlattgruppe"));
		
	}

	/**
	 * The table is built from the store description, and both puts use its two keys. The result
	 * therefore holds exactly the current and possible selections.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());

		parameterHashtable.putNamedObjectId("aktuelleArbeitsvorgaengeDerBlattgruppe", aktuelleArbeitsvorgaengeDerBlattgruppe.getValue());
		parameterHashtable.putNamedObjectId("moeglicheArbeitsvorgaengeDerBlattgruppe", moeglicheArbeitsvorgaengeDerBlattgruppe.getValue());
		
		return parameterHashtable;
	}
}
