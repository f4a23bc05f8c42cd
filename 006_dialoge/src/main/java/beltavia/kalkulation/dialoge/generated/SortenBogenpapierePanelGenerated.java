package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class SortenBogenpapierePanelGenerated extends MsPageControlPanel {
	protected MsTable sorten;

	public SortenBogenpapierePanelGenerated() {
	}
	public SortenBogenpapierePanelGenerated(MsFrame parent) {
		this();
		super.parent = parent;
		// The table fills the 360-pixel width less 12 pixels for the border.
		setInitialSize(360, 140);
		initComponents();
	}
	public static void main(String[] args) {
		MsFrame f = new MsFrame();
		SortenBogenpapierePanelGenerated	panel= new SortenBogenpapierePanelGenerated(f);
		System.out.println("Dummy: "+ panel.toString());
		f.addPanel(panel);
		f.start();
	}

	public void initComponents() {
		setLayout(null);
		setColumnPixelWidth(new int[] { getInitialWidth() - 12 });
		// The table is assigned to controlBox and kept in the field sorten as well.
		controlBox = newTable(1, 5, initColumns());
		sorten = (MsTable) controlBox;
		// Only one sort can be selected at a time, so the page panel always shows a single entry.
		controlBox.singleSelection();
	}

	/* next method is part of the (de)compress part */
	public String[] getFillDataDescription() {
		// Entries come in type and name pairs: the selected id, then every sort for the table.
		return new String[] {"NamedObjectId", "sorten",
			"NamedObjectIds", "alleSorten"};
	}

	/* next method is part of the (de)compress part */
	public String[] getStoreDataDescription() {
		return new String[]{"NamedObjectId","sorten"};
	}
	/* next method is part of the show(de)compress part */
	public void fillWith(ParameterHashtable data) {
		sorten.contents(data.getNamedObjectIds("alleSorten"));
		// The key read here starts with a capital S, while the descriptions use sorten.
		sorten.setValue(data.getNamedObjectId("Sorten"));
	}

	/* next method is part of the store(de)compress part */
	public ParameterHashtable getInput() {
		ParameterHashtable htb = new ParameterHashtable(getStoreDataDescription());
		htb.putNamedObjectId("sorten",sorten.getValue());
		return htb;
	}
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		// Column widths 24 and 40 are given to addColumn; the second argument names the property
		// shown in each column.
		columns.addColumn("Kategorie", "papierkategorie", 24, "left");
		columns.addColumn("Sorte", "papiersortenbezeichnung", 40, "left");
		return columns;
	}

}
