/*
 * Sets up a work-operation table page with count, operation and workplace columns, which is built
 * only through the frame constructor. It expects an id and an id list as fill data and declares
 * nothing to store, so getInput yields a table built from an empty description.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengeWeiterverarbeitungPanelGenerated extends LeistePageControlPanel {

public ArbeitsvorgaengeWeiterverarbeitungPanelGenerated() {}
public ArbeitsvorgaengeWeiterverarbeitungPanelGenerated(MsFrame theParent) {
  this();
  parent = theParent;
  setInitialSize( 360, 140);
  initComponents();
}
public void fillWith(ParameterHashtable x) {}
public String[] getFillDataDescription() {return new String[] { "NamedObjectId", "arbeitsvorgang",
	"NamedObjectIds", "arbeitsvorgaenge" };
}
public ParameterHashtable getInput() {
  // The table is built from the empty store description rather than with the no-arg constructor,
  // so it carries a zero-length key list.
  return new ParameterHashtable( getStoreDataDescription() );
}
public String[] getStoreDataDescription() {return new String[0];
}
public MsTableColumns initColumns() {
MsTableColumns result = new MsTableColumns();
// Each column gives a header, a data key, a width and an alignment, and all three columns are
// left-aligned.
result.addColumn( "Anzahl" , "anzahlArbeitsvorgaenge", 8, "left");
result.addColumn( "Arbeitsvorgang" , "arbeitsvorgang", 20, "left");
result.addColumn( "Arbeitsplatz" , "arbeitsplatz", 20, "left");
return result;
}
/**
 * The main method gives an example how to test this
 * type of panel. It needs a frame to launch the panel
 */
public static void main(String args[]) {
  MsFrame testFrame = new MsFrame();
  ArbeitsvorgaengeWeiterverarbeitungPanelGenerated testPanel = new ArbeitsvorgaengeWeiterverarbeitungPanelGenerated(testFrame);
  System.out.println("Dummy: " + testPanel.toString());
  testFrame.addPanel( testPanel );
  testFrame.start( );
}
}
