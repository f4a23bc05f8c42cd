/*
 * Shows work steps in a single-selection table whose four columns read arbeitsvorgang,
 * ausfuehrungszeit, bezugsgroesseAusfuehrungszeit and queryGewichtet from each row. The rows come
 * from the hashtable list under the key "content: not found" and the selection from
 * "Arbeitsvorgang". getInput stores only the selected id, under "arbeitsvorgang".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class KonventionelleVorstufeLeistungen1PanelGenerated extends beltavia.system.MsPanel {

	protected MsTable arbeitsvorgang;

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KonventionelleVorstufeLeistungen1PanelGenerated pl = new KonventionelleVorstufeLeistungen1PanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	public KonventionelleVorstufeLeistungen1PanelGenerated(MsFrame parent) {
			this();
		super.parent = parent;
		super.setInitialSize(396, 240);
		initComponents();	
	}
	
	public KonventionelleVorstufeLeistungen1PanelGenerated() {
	}

	public void initComponents() {
		setLayout(null);
		
		newBorder("");
			super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		arbeitsvorgang = newTable(1, 16, initColumns());
		// With single selection, getValue gives the one NamedObjectId that matches the single pair
		// in the store description.
		arbeitsvorgang.singleSelection();
		
		fill();
	}

	public String[] getFillDataDescription() {
	String[] ret = {"NamedObjectId", "arbeitsvorgang",
	                    "NamedObjectIds", "content: not found"};
	    return ret;
	}

	public String[] getStoreDataDescription() {
	String[] ret = {"NamedObjectId", "arbeitsvorgang"};
	    return ret;
	}

	public void fillWith(ParameterHashtable hashtable) {
		// Contents are set before the selection, so the chosen id refers to a row that is already
		// loaded.
		arbeitsvorgang.contents(hashtable.getNamedObjectIds("content: not found"));
		arbeitsvorgang.setValue(hashtable.getNamedObjectId("Arbeitsvorgang"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("arbeitsvorgang", arbeitsvorgang.getValue());

		return hashtable;		
	}

	/**
	 * Each column is given a header, the row key it reads, a size and an alignment; the sizes here
	 * are 24, 6, 6 and 24, all left-aligned.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("Bezeichnung", "arbeitsvorgang", 24, "left");
		cols.addColumn("Ausf\u00fchrungszeit", "ausfuehrungszeit", 6, "left");
		cols.addColumn("f\u00fcr Anzahl AVG", "bezugsgroesseAusfuehrungszeit", 6, "left");
		cols.addColumn("Qualit\u00e4tsstufen", "queryGewichtet", 24, "left");
		return cols;
	}
}
