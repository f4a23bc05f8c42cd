/*
 * Page control panel for the costing areas: a single-column table whose selection drives the page
 * it controls. It carries no fields of its own, so fillWith does nothing and both data
 * descriptions are empty. getInput still returns a ParameterHashtable built from the empty store
 * description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class VorkalkulationsbereichePanelGenerated extends MsPageControlPanel {

/*************************** Konstruktoren ************************************/

	public VorkalkulationsbereichePanelGenerated() {
	}

	public VorkalkulationsbereichePanelGenerated(MsFrame parent) {
		this();
		this.parent = parent;
		// Must run before initComponents, because that method derives the table width from
		// getInitialWidth.
		setInitialSize(360,140);
		this.initComponents();
	}

	/*************************** Daten ********************************************/
	
	public void fillWith(ParameterHashtable t) {
	}

	public String[] getFillDataDescription() {
		String[] ret = {
		};	
		return ret;
	}

	public ParameterHashtable getInput() {
		return new ParameterHashtable(getStoreDataDescription());
	}

	public String[] getStoreDataDescription() {
		String[] ret = {
		};
		return ret;
	}

	/* Initialisierungsroutine */

	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Bereich","bereich",24,"left");
		return columns;
	}

	public void initComponents() {
		this.setLayout(null);
		// A single column of 360 - 12 = 348 pixels for the table.
		setColumnPixelWidth(new int[] {getInitialWidth()-12});

		// The table is stored in controlBox, the control the page-control base class works with.
		// Its one column shows the field bereich at width 24.
		controlBox = newTable(1,6,initColumns());
		// Restricted to single selection, so one area is chosen at a time.
		controlBox.singleSelection();
	}

	public static void main(String args[] ) {
		MsFrame frame = new MsFrame();
		VorkalkulationsbereichePanelGenerated dummy = new VorkalkulationsbereichePanelGenerated(frame);
		System.out.println("Dummy: " + dummy.toString());
		frame.addPanel(dummy);
		frame.start();
	}

}
