/*
 * Extends MaterialMasseneingabeSpezifikationPanel with a lieferant combo box and three text
 * fields. fillWith first loads the combo box entries from the alleLieferanten id list, then
 * selects the Lieferant id and copies the three strings. getInput returns the selected id and the
 * three strings in a table built from getStoreDataDescription. initComponents lays out the fields
 * and ends with fill().
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class FilmeMasseneingabeSpezifikationPanelGenerated extends MaterialMasseneingabeSpezifikationPanel
{
	protected MsComboBox lieferant;
	protected MsTextField lieferantenbezeichnung;
	protected MsTextField kurzname;
	protected MsTextField bezeichnung;
	public FilmeMasseneingabeSpezifikationPanelGenerated()
	{
		super();
	}
	public FilmeMasseneingabeSpezifikationPanelGenerated(MsFrame parentFrame)
	{
		this();
		this.parent = parentFrame;
		setInitialSize(396,240);
		initComponents();
	}
	public void fillWith(ParameterHashtable input) {
		// Contents come first so the selected id is applied to a box that already holds the
		// entries.
		lieferant.contents(input.getNamedObjectIds("alleLieferanten"));
		lieferant.setValue(input.getNamedObjectId("Lieferant"));
		lieferantenbezeichnung.setValue(input.getString("Lieferantenbezeichnung"));
		kurzname.setValue(input.getString("Kurzname"));
		bezeichnung.setValue(input.getString("Bezeichnung"));
	}
	/**
	 * Five type/name pairs; alleLieferanten appears only here because that id list is read in but
	 * not stored.
	 */
	public String[] getFillDataDescription() {
		String[] result = {
			"NamedObjectId",
			"lieferant",
			"NamedObjectIds",
			"alleLieferanten",
			"String",
			"lieferantenbezeichnung",
			"String",
			"kurzname",
			"String",
			"bezeichnung"
		};
		return result;
	}
	public ParameterHashtable getInput() {
		ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
		result.putNamedObjectId("lieferant", lieferant.getValue());
		result.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
		result.putString("kurzname", kurzname.getValue());
		result.putString("bezeichnung", bezeichnung.getValue());
		return result;
	}
	public String[] getStoreDataDescription() {
		String[] result = {
			"NamedObjectId",
			"lieferant",
			"String",
			"lieferantenbezeichnung",
			"String",
			"kurzname",
			"String",
			"bezeichnung"
		};
		return result;
	}
	public void initComponents()
	{
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {
			100,150,100,100,100,100
		});
      	lieferant = newComboBox("Lieferant");
      	// The label "Lief.Bezeichnung" differs from the field name lieferantenbezeichnung, and the
      	// descriptions and getInput use the field name.
      	lieferantenbezeichnung = newText("Lief.Bezeichnung");
      	kurzname = newText("Kurzname");
      	bezeichnung = newText("Bezeichnung");
		fill();
	}
	public static void main(String[] args)
	{
		MsFrame mainwindow = new MsFrame();
		FilmeMasseneingabeSpezifikationPanelGenerated panel = new FilmeMasseneingabeSpezifikationPanelGenerated(mainwindow);
		System.out.println("Dummy: " + panel.toString());
		mainwindow.addPanel(panel);
		mainwindow.start();
	}
}
