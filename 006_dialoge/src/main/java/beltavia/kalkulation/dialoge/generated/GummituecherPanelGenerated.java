/*
 * Management panel for Gummituecher that shows a one-column table as its control box and allows
 * only a single row to be selected. fillWith loads all Gummituecher into the table and marks the
 * current one. getInput returns the selected id under the key gummituch.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

/**
 * Verwaltungsdialog fuer Gummituecher
 * 
 */
public class GummituecherPanelGenerated extends MsPageControlPanel {
	/**
	 * Refers to the same MsTable as controlBox; it is assigned in initComponents.
	 */
	protected MsTable gummituch;

	public GummituecherPanelGenerated() {
	}
	public GummituecherPanelGenerated(MsFrame aParent) {
		this();
		parent = aParent;
		setInitialSize(360, 140);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		Component panel = new GummituecherPanelGenerated(frame);
		System.out.println("Dummy: " + panel.toString());
		frame.addPanel((MsPanel) panel);
		frame.start();
	}
	/** Erzeugt fuer die ControlBox eine Tabelle. */
	public void initComponents() {
		setLayout(null);
		// One column spanning the panel less 12 pixels; with the constructor's initial width of
		// 360 this gives 360 − 12 = 348.
		setColumnPixelWidth(new int[] { getInitialWidth() - 12 });
		controlBox = newTable(1,5,initColumns());
		gummituch = controlBox;
		// Restricts the table to one selected row, matching the single id that getInput stores.
		controlBox.singleSelection();
	}
	public String[] getFillDataDescription() {
		return new String[] {
			  "NamedObjectId", "gummituch", "NamedObjectIds", "alleGummituecher" };
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			  "NamedObjectId", "gummituch" };
	}
	public void fillWith(ParameterHashtable input) {
		gummituch.contents(input.getNamedObjectIds("alleGummituecher"));
		gummituch.setValue(input.getNamedObjectId("Gummituch"));
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("gummituch", gummituch.getValue());
		return hashtable;
	}
	/** Zaehlt die in der Tabelle anzuzeigenden Spalten auf. */
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		// The only column, captioned Bezeichnung, shows the field gummituchbezeichnung
		// left-aligned with the value 24.
		columns.addColumn("Bezeichnung", "gummituchbezeichnung", 24, "left");
		return columns;
	}
}
