/*
 * Builds a panel with two component lists for a variant, current and possible, and a hinzufügen
 * and an entfernen button. The description arrays name the type and key pairs that go into and out
 * of ParameterHashtable. fillWith loads each list's items and selection. getInput returns only the
 * two selected ids under the store keys. initComponents must run first, since it assigns the list
 * fields.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class AktuelleKomponentenDerVariantePanelGenerated
	extends beltavia.system.MsPanel
{

	/**
	 * This field is singular, but its list is created under the plural name
	 * aktuelleKomponentenDerVariante. The stored key uses the singular form.
	 */
	protected beltavia.system.MsList aktuelleKomponenteDerVariante;
	protected beltavia.system.MsButton hinzufügen;
	protected beltavia.system.MsButton entfernen;
	protected beltavia.system.MsList moeglicheKomponentenDerVariante;


	public AktuelleKomponentenDerVariantePanelGenerated()
	{

	}

	/**
	 * This sets the frame and size, then builds the components. Without this constructor the list
	 * fields stay null.
	 */
	public AktuelleKomponentenDerVariantePanelGenerated(MsFrame parent)
	{
		this();
		super.parent = parent;

		setInitialSize(396, 240);
		initComponents();
	}

	public static void main(String[] args)
	{
		MsFrame msFrame = new MsFrame();

		AktuelleKomponentenDerVariantePanelGenerated msPanel =
			new AktuelleKomponentenDerVariantePanelGenerated(msFrame);

		System.out.println("Dummy: "+msPanel.toString());

		msFrame.addPanel(msPanel);

		msFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		newBorder("");

		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		aktuelleKomponenteDerVariante =
			newListBox("aktuelleKomponentenDerVariante", 10);

		// The second argument is a name string, separate from the visible label.
		hinzufügen =
			newButton("hinzufügen", "komponenteZuAktuellenHinzufuegen");

		entfernen =
			newButton("entfernen", "komponenteAusAktuellenEntfernen");

		moeglicheKomponentenDerVariante =
			newListBox("moeglicheKomponentenDerVariante", 10);

		fill();

	}

	/**
	 * The entries pair a type with a key. The current list's item set uses the plural list name as
	 * its key, and the possible list's item set uses DieMoeglicheKomponentenDerVariante.
	 */
	public String[] getFillDataDescription()
	{
		String[] fillDataDescription = {
			"NamedObjectId",		"aktuelleKomponenteDerVariante",
			"NamedObjectIds",		"aktuelleKomponentenDerVariante",
			"NamedObjectId",		"moeglicheKomponentenDerVariante",
			"NamedObjectIds",		"DieMoeglicheKomponentenDerVariante"
				};
		return fillDataDescription;
	}

	/**
	 * Stores only the selections; the item sets go one way, into the panel.
	 */
	public String[] getStoreDataDescription()
	{
		String[] storeDataDescription = {
			"NamedObjectId",		"aktuelleKomponenteDerVariante",
			"NamedObjectId",		"moeglicheKomponentenDerVariante"
				};
		return storeDataDescription;
	}

	/**
	 * Each list first gets its items through contents, and only then receives a selection.
	 */
	public void fillWith(ParameterHashtable parameterHashtable)
	{
		aktuelleKomponenteDerVariante.contents(parameterHashtable.getNamedObjectIds("aktuelleKomponentenDerVariante"));
		aktuelleKomponenteDerVariante.setValue(parameterHashtable.getNamedObjectId("AktuelleKomponenteDerVariante"));
		moeglicheKomponentenDerVariante.contents(parameterHashtable.getNamedObjectIds("DieMoeglicheKomponentenDerVariante"));
		moeglicheKomponentenDerVariante.setValue(parameterHashtable.getNamedObjectId("MoeglicheKomponentenDerVariante"));
		
	}

	/**
	 * Builds the table from the store description and fills exactly its two keys from the lists'
	 * current values.
	 */
	public ParameterHashtable getInput()
	{
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());

		parameterHashtable.putNamedObjectId("aktuelleKomponenteDerVariante", aktuelleKomponenteDerVariante.getValue());
		parameterHashtable.putNamedObjectId("moeglicheKomponentenDerVariante", moeglicheKomponentenDerVariante.getValue());
		
		return parameterHashtable;
	}
}
