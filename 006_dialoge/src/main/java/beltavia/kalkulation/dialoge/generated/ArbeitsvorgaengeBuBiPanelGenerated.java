/*
 * Shows work operations as a single-selection table and moves one selected id in and out through a
 * ParameterHashtable. The MsFrame constructor sets the size and then builds the table in
 * initComponents. fillWith then loads the row list and the chosen id, and getInput returns the
 * chosen id under the key listed by getStoreDataDescription. main runs the panel on its own in a
 * frame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengeBuBiPanelGenerated extends MsPageControlPanel {
    /**
     * Created in initComponents and null until then, so fillWith and getInput need the MsFrame
     * constructor to have run first; initComponents also stores the same table in controlBox.
     */
    protected MsTable arbeitsvorgang;

public ArbeitsvorgaengeBuBiPanelGenerated() {

      
}

public ArbeitsvorgaengeBuBiPanelGenerated( MsFrame parent) {
    this();
    this.parent = parent;
    // The size must be set before initComponents, which derives the single column width from
    // getInitialWidth: 360 - 12 gives 348 pixels.
    setInitialSize( 360, 140);
    initComponents();
}

public static void main( String[] args ) {
    MsFrame frame = new MsFrame();
    ArbeitsvorgaengeBuBiPanelGenerated dummy = new ArbeitsvorgaengeBuBiPanelGenerated(frame);
    System.out.println( "Dummy: " + dummy.toString());

    frame.addPanel( dummy);
    frame.start();
}

public void initComponents() {
    setLayout( null);
    setColumnPixelWidth( new int[]{ getInitialWidth() - 12 });
    controlBox = arbeitsvorgang = newTable( 1, 4, initColumns());
    controlBox.singleSelection();
}

public String[] getFillDataDescription() {
    return new String[] {
	"NamedObjectId","arbeitsvorgang",
	"NamedObjectIds","arbeitsvorgaenge"
    };
}

public String[] getStoreDataDescription() {
    return new String[]{
	"NamedObjectId","arbeitsvorgang"
       	};
}

public void fillWith( ParameterHashtable param) {
    arbeitsvorgang.contents( param.getNamedObjectIds("arbeitsvorgaenge"));
    arbeitsvorgang.setValue( param.getNamedObjectId("arbeitsvorgang"));
}

public ParameterHashtable getInput() {
    ParameterHashtable p = new ParameterHashtable( getStoreDataDescription());
    p.putNamedObjectId( "arbeitsvorgang", arbeitsvorgang.getValue());
    return p;
}

public MsTableColumns initColumns() {
    MsTableColumns tc = new MsTableColumns();
    tc.addColumn( "Anzahl", "anzahlArbeitsvorgaenge", 8, "left");
    tc.addColumn( "Arbeitsvorgang", "arbeitsvorgang", 20, "left");
    tc.addColumn( "Arbeitsplatz", "arbeitsplatz", 20, "left");

    return tc;
}
}
