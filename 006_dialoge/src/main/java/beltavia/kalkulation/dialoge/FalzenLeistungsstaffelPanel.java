/*
 * Adapts the run-rate table of Fortdruckstaffel1Panel to folding: each row gives a range of
 * incoming metres, a time per thousand metres and a quality value. avgsString supplies the name
 * under which the table rows are filled. initColumnsWithoutRüsten returns the same four columns as
 * initColumns, so either table layout looks alike. createHeader writes captions for the first
 * three data columns only.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;

public class FalzenLeistungsstaffelPanel extends Fortdruckstaffel1Panel {

	public FalzenLeistungsstaffelPanel() {
	}

	public FalzenLeistungsstaffelPanel(MsFrame parent) {
		this();
		this.parent = parent;
		setInitialSize(760,330);
		initComponents();
	}

	/**
	 * Fills the table rows under the key from avgsString, plus one Boolean flag.
	 */
	public String[] getFillDataDescription() {
		return new String[] {
			"NamedObjectIds",avgsString(),
			"Boolean","querySchwierigkeit"
		};
	}

	public String getName() {
		return "Falzenstaffel";
	}

	public String avgsString() {
		return "Falzenstaffel";
	}

	public MsTableColumns initColumns() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("einlaufende Meter","ausgangsparameter",6,"left");
		columns.addColumn("bis","eingangsparameter",6,"left");
		columns.addColumn("Zeit/Tausend","zeitProTausendMeter",6,"left");
		columns.addColumn("Qualität","queryGewichtet",6,"left");
		return columns;
	}
	
	/**
	 * Builds the same four columns, in the same order, as initColumns.
	 */
	public MsTableColumns initColumnsWithoutRüsten() {
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("einlaufende Meter","ausgangsparameter",6,"left");
		columns.addColumn("bis","eingangsparameter",6,"left");
		columns.addColumn("Zeit/Tausend","zeitProTausendMeter",6,"left");
		columns.addColumn("Qualität","queryGewichtet",6,"left");
		return columns;
	}
	
	public static void main(String[] args) {
		MsFrame frame = new MsFrame();
		FalzenLeistungsstaffelPanel p = new FalzenLeistungsstaffelPanel(frame);
		System.out.println("Dummy: "+p.toString());
		frame.addPanel(p);
		frame.start();
	}
	
	public void createHeader(int start) {
		// Column 0 stays narrow at 80 pixels. The captions start at column 1, and each of the
		// following columns is 150 pixels wide.
		setColumnPixelWidth(new int[] {80,150,150,150,150,150});
		newLabel("lfd. Meter von",1,start);
		newLabel("bis",2,start);
		String label = "Zeit/Tausend";
		newLabel(label,3,start); // keine Ueberschrift fuer Leerspalten anlegen, jedoch Zwischenraum lassen
	}

}
