/*
 * Panel with one drop-down list for the Hauspapier. fillWith loads the Hauspapiere list and
 * selects the current entry. getInput returns the chosen id under the key hauspapier, the single
 * pair in getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Panel zur Auswahl des Hauspapiers
 * 
 */
public class HauspapierPanelGenerated extends MsPanel {

	protected MsDropDownList hauspapier;

	public HauspapierPanelGenerated() {

	}
	public HauspapierPanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		// Size is set before initComponents creates the drop-down.
		setInitialSize(396, 240);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component panel = new HauspapierPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel((MsPanel) panel);
		frame.start();
	}
	/**
	 * Erzeugt die Komponenten und positioniert sie auf dem Panel.
	 */
	public void initComponents() {

		// Absolute Positionierung

		setLayout(null);
		newBorder("");
		// Six column widths in pixels, 650 in total.
		setColumnPixelWidth(new int[] { 100, 150, 100, 100, 100, 100 });

		// Felder erzeugen

		hauspapier = newDropDownList("Hauspapier");
		fill();
	}
	/**
	 * Two type/key pairs: the selected id and the Hauspapiere list that fills the drop-down.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId",
			"hauspapier",
			"NamedObjectIds",
			"Hauspapiere" };
	}
	public String[] getStoreDataDescription() {
		return new String[] { "NamedObjectId", "hauspapier" };
	}
	/**
	 * Fuellt das Panel mit den Werten aus der Hashtable.
	 */
	public void fillWith(ParameterHashtable hashtable) {
		((MsAbstractComboBox) hauspapier).contents(hashtable.getNamedObjectIds("Hauspapiere"));
		((MsAbstractComboBox) hauspapier).setValue(hashtable.getNamedObjectId("Hauspapier"));
	}
	/**
	 * Only the selection is returned; the Hauspapiere list read in fillWith is not written back.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("hauspapier", hauspapier.getValue());
		return hashtable;
	}
}
