/*
 * Shows a single-selection table of work steps with four columns and exchanges the selected step
 * as a NamedObjectId through a ParameterHashtable. initComponents builds the table from
 * initColumns. fillWith loads its rows and then sets the selection, and getInput returns only that
 * selection under arbeitsvorgang.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VersandLeistungen1PanelGenerated extends MsPanel
{
	protected MsTable arbeitsvorgang;
	
public VersandLeistungen1PanelGenerated() {
	}
	
	
	
	public VersandLeistungen1PanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		this.setInitialSize(396, 240);
		this.initComponents();
	}
	
	
	
	public static void main(String[] args) {
		/** Erstellt den Dialog als eigenständige Anwendung */
		MsFrame frame = new MsFrame();
		VersandLeistungen1PanelGenerated dlg = new VersandLeistungen1PanelGenerated(frame);
		System.out.println("Dummy: " + dlg.toString());
		frame.addPanel(dlg);
		frame.start();
	}
	
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
		// The table is built from initColumns, so the columns are defined before the table exists.
		// singleSelection limits it to one chosen row, which matches the single id that getInput
		// stores.
		arbeitsvorgang = newTable(1, 1, initColumns());
		arbeitsvorgang.singleSelection();
		fill();
	}
	
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "arbeitsvorgang", "NamedObjectIds", "content: not found"
		};
	}
	
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "arbeitsvorgang"
		};
	}
	
	public void fillWith(ParameterHashtable dialogData) {
		// Rows are loaded before the stored id is selected, so the selection falls on a row
		// already present.
		arbeitsvorgang.contents(dialogData.getNamedObjectIds("content: not found"));
		arbeitsvorgang.setValue(dialogData.getNamedObjectId("Arbeitsvorgang"));
	}
	
	public ParameterHashtable getInput() {
		ParameterHashtable parameterHashtable = new ParameterHashtable(getStoreDataDescription());
		parameterHashtable.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());
		return parameterHashtable;
	}
	
	/**
	 * Each column gets a header, the property it shows, a width of 24 or 6 and left alignment. The
	 * first column shows arbeitsvorgang itself.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns spalten = new MsTableColumns();
		spalten.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		spalten.addColumn("Ausführungszeit", "ausfuehrungszeit", 6, "left");
		spalten.addColumn("für Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		spalten.addColumn("Qualitätsstufen", "queryGewichtet", 24, "left");
		return spalten;
	}
}
