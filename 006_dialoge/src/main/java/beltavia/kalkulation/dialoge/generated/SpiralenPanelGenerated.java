/*
 * Lists Spirale entries in a one-column, single-selection table that acts as the page control of
 * the Spiralen frame. fillWith loads the rows from "alleSpiralen" and selects the id stored under
 * "spirale". getInput returns the selected id under "spirale", which is the one pair in
 * getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class SpiralenPanelGenerated extends MsPageControlPanel {
	protected MsTable spirale;
	public SpiralenPanelGenerated() {
		super();
	}
	public SpiralenPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 360, 140 );
		// setInitialSize has to run before initComponents, because the column width is derived
		// from getInitialWidth.
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		SpiralenPanelGenerated c = new SpiralenPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		// With the initial width of 360, the single column gets 360 - 12 = 348 pixels.
		setColumnPixelWidth(  new int[] { getInitialWidth()-12 }  );
		// The same table is held as controlBox for the superclass and as spirale for fillWith and
		// getInput.
		controlBox = spirale = newTable(1, 5, initColumns());
		controlBox.singleSelection();
	}
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "spirale", 
			"NamedObjectIds", "alleSpiralen"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "spirale"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		spirale.contents( hashtable.getNamedObjectIds( "alleSpiralen" ) );
		spirale.setValue( hashtable.getNamedObjectId( "spirale" ) );
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		hashtable.putNamedObjectId( "spirale", spirale.getValue() );
		return hashtable;
	}
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("Bezeichnung", "Spiralenbezeichnung", 24, "left");
		return cols;
	}
}
