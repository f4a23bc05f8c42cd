/*
 * Sets up the same kind of work-operation table page as its sibling panels, with the operation and
 * workplace columns 30 wide instead of 20. It declares an id and an id list as fill data but
 * nothing for storage, and getInput returns a new, empty table.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengeVorstufePanelGenerated extends LeistePageControlPanel {

public ArbeitsvorgaengeVorstufePanelGenerated() {}
/**
 * This is the only constructor that builds components; parent and size are set before
 * initComponents runs.
 */
public ArbeitsvorgaengeVorstufePanelGenerated(MsFrame theParent) {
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
  return new ParameterHashtable();
}
/**
 * The empty array means this page contributes no stored keys.
 */
public String[] getStoreDataDescription() {return new String[0];
}
public MsTableColumns initColumns() {
MsTableColumns result = new MsTableColumns();
result.addColumn( "Anzahl" , "anzahlArbeitsvorgaenge", 8, "left");
result.addColumn( "Arbeitsvorgang" , "arbeitsvorgang", 30, "left");
result.addColumn( "Arbeitsplatz" , "arbeitsplatz", 30, "left");
return result;
}
/**
 * The main method gives an example how to test this
 * type of panel. It needs a frame to launch the panel
 */
public static void main(String args[]) {
  MsFrame testFrame = new MsFrame();
  ArbeitsvorgaengeVorstufePanelGenerated testPanel = new ArbeitsvorgaengeVorstufePanelGenerated(testFrame);
  System.out.println("Dummy: " + testPanel.toString());
  testFrame.addPanel( testPanel );
  testFrame.start( );
}
}
