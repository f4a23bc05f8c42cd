/*
 * Sets up a table page listing work operations by count, operation and workplace, built through
 * the frame constructor. The description methods declare the typed keys the page expects to
 * receive and to return, and getInput returns a table shaped by the store description without
 * putting any value into it.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.LeistePageControlPanel;
import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class ArbeitsvorgaengeVersandPanelGenerated extends LeistePageControlPanel {

public ArbeitsvorgaengeVersandPanelGenerated() {}
/**
 * Only this constructor builds components, and it assigns parent and initial size before
 * initComponents runs; the no-arg constructor leaves the panel unbuilt.
 */
public ArbeitsvorgaengeVersandPanelGenerated(MsFrame theParent) {
  this();
  parent = theParent;
  setInitialSize( 360, 140);
  initComponents();
}
public void fillWith(ParameterHashtable x) {}
/**
 * Entries alternate type and key, so this declares two entries: one id under arbeitsvorgang and
 * one id list under arbeitsvorgaenge.
 */
public String[] getFillDataDescription() {return new String[] { "NamedObjectId", "arbeitsvorgang",
	"NamedObjectIds", "arbeitsvorgaenge" };
}
public ParameterHashtable getInput() {
  return new ParameterHashtable( getStoreDataDescription() );
}
public String[] getStoreDataDescription() {return new String[] { "NamedObjectId", "arbeitsvorgang" };
}
public MsTableColumns initColumns() {
MsTableColumns result = new MsTableColumns();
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
  ArbeitsvorgaengeVersandPanelGenerated testPanel = new ArbeitsvorgaengeVersandPanelGenerated(testFrame);
  System.out.println("Dummy: " + testPanel.toString());
  testFrame.addPanel( testPanel );
  testFrame.start( );
}
}
