/*
 * Lists Traegerband entries in a one-column, single-selection table that acts as the page control
 * of the Traegerband specification frame. fillWith loads the rows from "alleTraegerbaender", the
 * same list name that SpezifikationTraegerbandFrameGenerated.getAllIds reads, and sets the
 * selection. getInput returns the chosen id under "traegerband".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class TraegerbaenderPanelGenerated extends MsPageControlPanel {
	protected MsTable traegerband;
	public TraegerbaenderPanelGenerated() {
		super();
	}
	public TraegerbaenderPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 360, 140 );
		// The size is set first, because initComponents derives the column width from
		// getInitialWidth.
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		TraegerbaenderPanelGenerated c = new TraegerbaenderPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		// With the initial width of 360, the single column gets 360 - 12 = 348 pixels.
		setColumnPixelWidth(  new int[] { getInitialWidth()-12 }  );
		controlBox = newTable(1, 5, initColumns());
		controlBox.singleSelection();
		// traegerband refers to the same table as controlBox, so fillWith and getInput work on the
		// table that the superclass controls. Without this assignment the field would stay null.
		traegerband = controlBox;
	}
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectId", "traegerband", 
			"NamedObjectIds", "alleTraegerbaender"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "traegerband"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		traegerband.contents( hashtable.getNamedObjectIds( "alleTraegerbaender" ) );
		traegerband.setValue( hashtable.getNamedObjectId( "Traegerband" ) );
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		hashtable.putNamedObjectId( "traegerband", traegerband.getValue() );
		return hashtable;
	}
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		cols.addColumn("Bezeichnung", "traegerbandbezeichnung", 24, "left");
		return cols;
	}
}
