/*
 * Panel with one drop-down list for the Hausfarbe. fillWith loads the Hausfarben list and selects
 * the current entry. getInput returns the chosen id under the key hausfarbe, the single pair in
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Panel zur Auswahl der Hausfarbe
 * 
 */
public class HausfarbePanelGenerated extends MsPanel {

	protected MsDropDownList hausfarbe;

	public HausfarbePanelGenerated() {

	}
	public HausfarbePanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		// Size is set before initComponents creates the drop-down.
		setInitialSize(396, 240);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component panel = new HausfarbePanelGenerated(frame);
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

		hausfarbe = newDropDownList("Hausfarbe");
		fill();
	}
	/**
	 * Two type/key pairs: the selected id and the Hausfarben list that fills the drop-down.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId",
			"hausfarbe",
			"NamedObjectIds",
			"Hausfarben" };
	}
	public String[] getStoreDataDescription() {
		return new String[] { "NamedObjectId", "hausfarbe" };
	}
	/**
	 * Fuellt das Panel mit den Werten aus der Hashtable.
	 */
	public void fillWith(ParameterHashtable hashtable) {
		((MsAbstractComboBox) hausfarbe).contents(hashtable.getNamedObjectIds("Hausfarben"));
		((MsAbstractComboBox) hausfarbe).setValue(hashtable.getNamedObjectId("Hausfarbe"));
	}
	/**
	 * Only the selection is returned; the Hausfarben list read in fillWith is not written back.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("hausfarbe", hausfarbe.getValue());
		return hashtable;
	}
}
