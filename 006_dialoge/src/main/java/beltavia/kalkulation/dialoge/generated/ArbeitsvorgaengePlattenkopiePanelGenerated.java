/*
 * Declares an almost empty data contract for a panel whose layout comes from the inherited
 * initComponents. fillWith reads nothing, getInput returns a table built from an empty store
 * description, and only the fill description and the three table columns carry content. The
 * MsFrame constructor sets parent and size before initComponents runs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengePlattenkopiePanelGenerated extends LeistePageControlPanel {
public ArbeitsvorgaengePlattenkopiePanelGenerated() {
      
}

public ArbeitsvorgaengePlattenkopiePanelGenerated( MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize( 360, 140);
    initComponents();
}

public void fillWith( ParameterHashtable param) {
}

public String[] getFillDataDescription() {
    return new String[] {
	"NamedObjectId","arbeitsvorgang",
	"NamedObjectIds","arbeitsvorgaenge"
    };
}

public ParameterHashtable getInput() {
    // The store description is empty, so the returned table is built with no declared entries.
    return new ParameterHashtable( getStoreDataDescription());
}

public String[] getStoreDataDescription() {
    return new String[]{
       	};
}

/**
 * The same three columns, titles, keys and widths as in the BuBi panel's initColumns, all
 * left-aligned.
 */
public MsTableColumns initColumns() {
    MsTableColumns tc = new MsTableColumns();
    tc.addColumn( "Anzahl", "anzahlArbeitsvorgaenge", 8, "left");
    tc.addColumn( "Arbeitsvorgang", "arbeitsvorgang", 20, "left");
    tc.addColumn( "Arbeitsplatz", "arbeitsplatz", 20, "left");

    return tc;
}

public static void main( String[] args ) {
    MsFrame frame = new MsFrame();
    ArbeitsvorgaengePlattenkopiePanelGenerated dummy = new ArbeitsvorgaengePlattenkopiePanelGenerated(frame);
    System.out.println( "Dummy: " + dummy.toString());

    frame.addPanel( dummy);
    frame.start();
}
    
}
