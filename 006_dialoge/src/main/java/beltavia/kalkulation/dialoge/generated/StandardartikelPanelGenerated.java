/*
 * Shows standard articles in a four-column, single-selection table inside a bordered panel.
 * initComponents builds the table and then calls fill. fillWith turns the id list
 * "DieStandardartikel" into table rows and sets the selected row from a single id. getInput reads
 * back only the selected id, under "standardartikel".
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class StandardartikelPanelGenerated extends MsPanel {
	protected MsTable standardartikel;
	public StandardartikelPanelGenerated() {
		super();
	}
	public StandardartikelPanelGenerated(MsFrame frm) {
		this();
		parent = frm;
		setInitialSize( 396, 240 );
		initComponents();
	}
	public static void main(String args[]) {
		MsFrame msf = new MsFrame();
		StandardartikelPanelGenerated c = new StandardartikelPanelGenerated(msf);
		System.out.println("Dummy: " + c.toString());
		msf.addPanel(c);
		msf.start();
	}
	public void initComponents() {
		setLayout(null);
		newBorder("");
		setColumnPixelWidth(  new int[] { 100,150,100,100,100,100 }  );
		standardartikel = newTable(1, 5, initColumns());
		standardartikel.singleSelection();
		// fill runs last, after the standardartikel field has been assigned.
		fill();
	}
	public String[] getFillDataDescription() {
		// Entries come as type/name pairs. There are two pairs here, a single id and an id list,
		// while the store description has only one.
		return new String[] {
			"NamedObjectId", "standardartikel", 
			"NamedObjectIds", "DieStandardartikel"
		};
	}
	public String[] getStoreDataDescription() {
		return new String[] {
			"NamedObjectId", "standardartikel"
		};
	}
	public void fillWith( ParameterHashtable hashtable ) {
		standardartikel.contents( hashtable.getNamedObjectIds( "DieStandardartikel" ) );
		standardartikel.setValue( hashtable.getNamedObjectId( "Standardartikel" ) );
	}
	public ParameterHashtable getInput() {
		ParameterHashtable hashtable = new ParameterHashtable( getStoreDataDescription() );
		hashtable.putNamedObjectId( "standardartikel", standardartikel.getValue() );
		return hashtable;
	}
	public MsTableColumns initColumns() {
		MsTableColumns cols = new MsTableColumns();
		// Each column ties a header text to an attribute name. The Lagerbestand column is
		// right-aligned, and the three text columns are left-aligned.
		cols.addColumn("Artikelnummer", "teamworkArtikelnummer", 16, "left");
		cols.addColumn("Artikelbezeichnung", "artikelbezeichnung", 40, "left");
		cols.addColumn("eigene Artikel-Nr.", "eigeneArtikelnummer", 24, "left");
		cols.addColumn("Lagerbestand", "lagerbestand", 12, "right");
		return cols;
	}
}
