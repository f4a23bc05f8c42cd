/*
 * A one-column table page that lists inquiry positions and lets the user pick one. Building the
 * page with a parent frame sizes it and then calls initComponents, which creates the table from
 * initColumns. fillWith loads the id list under "anfragepositionen" into the table and selects one
 * id. getInput returns the selected id under the key "anfragen". The main method opens the page
 * alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FremdarbeitenAnfragenPanelGenerated extends MsPageControlPanel {

	protected MsTable anfragen;

	public FremdarbeitenAnfragenPanelGenerated() {
	}

	/**
	 * The parent is set and the size fixed before initComponents, because the column width there
	 * is taken from getInitialWidth.
	 */
	public FremdarbeitenAnfragenPanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(360, 140);
		initComponents();
	}
	
	public static void main(String argv[]) {

    	MsFrame  aFrame = new MsFrame();
	FremdarbeitenAnfragenPanelGenerated aPage = new FremdarbeitenAnfragenPanelGenerated(aFrame);
        System.out.println("Dummy: "+aPage.toString());
        aFrame.addPanel(aPage);
        aFrame.start();
    }

	public void initComponents() {
		this.setLayout(null);
		// There is one pixel column, 12 less than the initial width: 360 - 12 = 348.
		setColumnPixelWidth(new int[] { getInitialWidth()-12 });
		// The table is stored in both controlBox and anfragen, so base-class code that uses
		// controlBox works on this table; singleSelection then allows only one selected row.
		controlBox = anfragen = this.newTable(1,4,initColumns());
		controlBox.singleSelection();

	}
	
/*---------------------------------------------------------------------------------------*
* Daten einlesen / schreiben                                                     		*
*---------------------------------------------------------------------------------------*/
	public String[] getFillDataDescription() {
		// Entries come in pairs of type and key: a single id for "anfragen" and an id list for
		// "anfragepositionen".
		return new String[] { "NamedObjectId", "anfragen"
			, "NamedObjectIds", "anfragepositionen"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] { "NamedObjectId", "anfragen"
		};
	}
	
	public void fillWith(ParameterHashtable source) {
		// The rows are loaded first, so the id passed to setValue can match a row that is already
		// in the table.
		anfragen.contents(source.getNamedObjectIds("anfragepositionen"));
		anfragen.setValue(source.getNamedObjectId("Anfragen"));
	}
	
	public ParameterHashtable getInput() {
		ParameterHashtable table = new ParameterHashtable(getStoreDataDescription());
		// Only the selected row's id is written back, under the one key named in
		// getStoreDataDescription.
		table.putNamedObjectId("anfragen", anfragen.getValue());
		return table;
	}
	
/*---------------------------------------------------------------------------------------*
* Spaltenbeschreibung													                *
*---------------------------------------------------------------------------------------*/
	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
			// Each column takes a header, a data key, a width and an alignment; the numeric
			// columns are right-aligned.
			columns.addColumn("name: not found", "queryVerwendet", 12, "left");
			columns.addColumn("Bezeichnung", "freieBezeichnung", 40, "left");
			columns.addColumn("1. Menge", "anfrageposmenge1", 14, "right");
			columns.addColumn("Tagespreis", "preisProEinheitEins", 14, "right");
			columns.addColumn("name: not found", "preiseinheit", 10, "left");
			columns.addColumn("angefragt", "anfragedatum", 10, "left");
			columns.addColumn("Status", "anfragestatus", 16, "left");
		return columns;
	}
}
