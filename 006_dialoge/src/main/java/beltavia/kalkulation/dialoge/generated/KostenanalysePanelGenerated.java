/*
 * Lists cost results in a single-selection table with three columns: the auflage value,
 * gesamtkosten and KostenProEinheit of each row. Rows come from the list under "content: not
 * found" and the selection from "Auflage". getInput returns only the selected id, under "auflage".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class KostenanalysePanelGenerated extends beltavia.system.MsPanel {

	protected MsTable auflage;

	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		KostenanalysePanelGenerated pl = new KostenanalysePanelGenerated(frame);
		System.out.println("Dummy: " + pl.toString());
		frame.addPanel(pl);
		frame.start();
	}

	public KostenanalysePanelGenerated(MsFrame parent) {
			this();
		super.parent = parent;
		super.setInitialSize(396, 240);
		initComponents();	
	}
	
	public KostenanalysePanelGenerated() {
	}

	public void initComponents() {
		setLayout(null);
		
		newBorder("");
			super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});

		auflage = newTable(1, 25, initColumns());
		// Single selection fits getInput, which stores one NamedObjectId for the chosen row.
		auflage.singleSelection();
		
		fill();
	}

	public String[] getFillDataDescription() {
	String[] ret = {"NamedObjectId", "auflage",
	                    "NamedObjectIds", "content: not found"};
	    return ret;
	}

	public String[] getStoreDataDescription() {
	String[] ret = {"NamedObjectId", "auflage"};
	    return ret;
	}

	public void fillWith(ParameterHashtable hashtable) {
		auflage.contents(hashtable.getNamedObjectIds("content: not found"));
		auflage.setValue(hashtable.getNamedObjectId("Auflage"));
	}

	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable(getStoreDataDescription());
		hashtable.putNamedObjectId("auflage", auflage.getValue());

		return hashtable;		
	}

	/**
	 * Each column gets a header, the row key it reads, a size of 12 and left alignment; keys are
	 * passed exactly as written, including the capital K in KostenProEinheit.
	 */
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("Auflage", "auflage", 12, "left");
		cols.addColumn("Gesamtkosten", "gesamtkosten", 12, "left");
		cols.addColumn("Kosten /Einheit", "KostenProEinheit", 12, "left");
		return cols;
	}
}
