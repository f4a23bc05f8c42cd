/*
 * Mass-entry panel for a Gummituch specification, with one supplier combo box and three text
 * fields, built on MaterialMasseneingabeSpezifikationPanel. fillWith loads the supplier choices
 * and the current values from a ParameterHashtable. getInput packs the edited values into a new
 * ParameterHashtable built from the store description. Both description methods list alternating
 * type and key entries. The fill description also carries the full supplier list, which getInput
 * does not return.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeSpezifikationPanel;
import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

/**
 * Diese Klasse ist das Masseneingabe-Panel fuer das Dialog-Objekt GummituchSpezifikation
 * 
 */
public class GummituchMasseneingabeSpezifikationPanelGenerated
	extends MaterialMasseneingabeSpezifikationPanel {

	/**
	 * Offers the supplier ids that fillWith loads from alleLieferanten; getInput reads its
	 * selected id back.
	 */
	protected MsComboBox lieferant;
	protected MsTextField lieferantenbezeichnung;
	protected MsTextField kurzname;
	protected MsTextField bezeichnung;

	public GummituchMasseneingabeSpezifikationPanelGenerated() {

	}
	/**
	 * Sets the parent frame and the 396 by 240 initial size before initComponents creates the
	 * fields; the no-argument constructor does neither.
	 */
	public GummituchMasseneingabeSpezifikationPanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		setInitialSize(396, 240);
		initComponents();
	}
	/**
	 * Fuellt das Panel mit den Werten aus der Hashtable.
	 */
	public void fillWith(ParameterHashtable hashtable) {
		((MsAbstractComboBox) lieferant).contents(hashtable.getNamedObjectIds("alleLieferanten"));
		((MsAbstractComboBox) lieferant).setValue(hashtable.getNamedObjectId("Lieferant"));
		((MsAbstractTextField) lieferantenbezeichnung).setValue(hashtable.getString("Lieferantenbezeichnung"));
		((MsAbstractTextField) kurzname).setValue(hashtable.getString("Kurzname"));
		((MsAbstractTextField) bezeichnung).setValue(hashtable.getString("Bezeichnung"));
	}
	/**
	 * Five type/key pairs: the selected supplier, the full supplier list, and the three strings.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId",
			"lieferant",
			"NamedObjectIds",
			"alleLieferanten",
			"String",
			"lieferantenbezeichnung",
			"String",
			"kurzname",
			"String",
			"bezeichnung" };
	}
	/**
	 * Starts from the store description and puts each widget's current value under its lower-case
	 * key, so the result holds exactly the four keys listed there.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("lieferant", lieferant.getValue());
		hashtable.putString("lieferantenbezeichnung", lieferantenbezeichnung.getValue());
		hashtable.putString("kurzname", kurzname.getValue());
		hashtable.putString("bezeichnung", bezeichnung.getValue());
		return hashtable;
	}
	/**
	 * Four pairs, the same keys getInput writes; the alleLieferanten entry of the fill description
	 * is left out because the list is only read.
	 */
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId",
			"lieferant",
			"String",
			"lieferantenbezeichnung",
			"String",
			"kurzname",
			"String",
			"bezeichnung" };
	}
	/**
	 * Erzeugt die Komponenten und positioniert sie auf dem Panel.
	 */
	public void initComponents() {

		// Absolute Positionierung

		setLayout(null);
		newBorder("");
		// Six column widths in pixels, 100 + 150 + 4 × 100 = 650 in total.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		// Felder erzeugen

		lieferant = newComboBox("Lieferant");
		lieferantenbezeichnung = newText("Lief.Bezeichnung");
		kurzname = newText("Kurzname");
		bezeichnung = newText("Bezeichnung");
		// fill runs last, once all four fields have been created.
		fill();
	}
	/**
	 * Shows the panel on its own in a new MsFrame; the cast is needed because panel is typed as
	 * Component.
	 */
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component panel =
			new GummituchMasseneingabeSpezifikationPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel((MsPanel) panel);
		frame.start();
	}
}
