/*
 * Shows and edits the performance limits of a sheet press: minimum and maximum sheet format,
 * maximum print format, gripper edge, control strip, a read-only machine class, and a
 * single-selection table of printing units with a Druckwerke button. fillWith loads every value
 * from a ParameterHashtable, while getInput returns only the five editable fields, matching
 * getStoreDataDescription. When focus leaves the maximum print format field, the frame is asked
 * for new page data and the machine class shown is replaced. The enclosing frame must be an
 * AbstractMaschinenWithStaffelFrame, or the casts in getMaschinenstammFrame fail.
 */
package beltavia.kalkulation.dialoge;

import java.awt.event.FocusEvent;

import beltavia.kalkulation.dialoge.generated.LeistungsgrenzenKopfdatenPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsSingleClientPageFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class LeistungsgrenzenKopfdatenPanel extends LeistungsgrenzenKopfdatenPanelGenerated {

/**
 * Created in initComponents with the action name VorkalkMaschinenstammBogenDruckwerke;
 * getObjectIdForButton gives it a different target object, and enableButtonsDespiteOfBlocking
 * turns it back on.
 */
protected MsButton druckwerke;

public LeistungsgrenzenKopfdatenPanel() {}

/**
 * Sets parent and size before initComponents builds the widgets; the no-argument constructor does
 * none of this.
 */
public LeistungsgrenzenKopfdatenPanel(MsFrame frame) {
  this();
  this.parent=frame;
  setInitialSize(760,330);
  initComponents();
}

/**
 * Rows are loaded into the table with contents before setValue sets the current printing unit, so
 * the value can refer to a loaded row.
 */
public void fillWith(ParameterHashtable data) {
  minimalesBogenformat.setValue(data.getFormat("MinimalesBogenformat"));
  maximalesDruckformat.setValue(data.getFormat("MaximalesDruckformat"));
  greiferkante.setValue(data.getInteger("Greiferkante"));
  maximalesBogenformat.setValue(data.getFormat("MaximalesBogenformat"));
  maschinenklasse.setValue(data.getString("Maschinenklasse"));
  kontrollstreifen.setValue(data.getInteger("Kontrollstreifen"));
  druckwerknummer.contents(data.getNamedObjectIds("alleDruckwerke"));
  druckwerknummer.setValue(data.getNamedObjectId("Druckwerknummer"));
}

/**
 * Flat list read two entries at a time as type and field name: eight pairs, the five stored fields
 * plus maschinenklasse, druckwerknummer and alleDruckwerke, which are only displayed.
 */
public String[] getFillDataDescription() { return new String[] {
  "Format","minimalesBogenformat",
  "Format","maximalesDruckformat",
  "Integer","greiferkante",
  "Format","maximalesBogenformat",
  "String","maschinenklasse",
  "Integer","kontrollstreifen",
  "NamedObjectId","druckwerknummer",
  "NamedObjectIds","alleDruckwerke",
}; }

/**
 * Writes only the five editable values; maschinenklasse and the table selection are left out, so
 * the keys match getStoreDataDescription exactly.
 */
public ParameterHashtable getInput() {
  ParameterHashtable result = new ParameterHashtable(getStoreDataDescription());
  result.putFormat("minimalesBogenformat",minimalesBogenformat.getValue());
  result.putFormat("maximalesDruckformat",maximalesDruckformat.getValue());
  result.putInteger("greiferkante",greiferkante.getValue());
  result.putFormat("maximalesBogenformat",maximalesBogenformat.getValue());
  result.putInteger("kontrollstreifen",kontrollstreifen.getValue());
  return result;
}

public String getName() { return "Leistungsgrenzen"; }

public String[] getStoreDataDescription() { return new String[] {
  "Format","minimalesBogenformat",
  "Format","maximalesDruckformat",
  "Integer","greiferkante",
  "Format","maximalesBogenformat",
  "Integer","kontrollstreifen",
}; }

/**
 * Each column pairs a header with a property name; the widths 7, 20, 10 and 10 differ from those
 * in LeistungsgrenzenPanel.
 */
public MsTableColumns initColumns() {
  MsTableColumns result = new MsTableColumns();
    result.addColumn("Druckwerk", "druckwerknummer", 7, "left");
    result.addColumn("Stammfarbe", "stammfarbe",20, "left");
    result.addColumn("Wendeeinrichtung", "queryWendeeinrichtung",10, "left");
    result.addColumn("Waschverlust in g", "waschverlust", 10, "left");
  return result;
}
public void initComponents() {
  setLayout(null);

  newBorder("");
  skipLine();
  // The 550-pixel first column holds the table; the widths are changed again before the form
  // fields are placed.
  setColumnPixelWidth(new int []{550,140, 30, 150, 100, 100});
  druckwerknummer = newTable(1, 7, initColumns());
  druckwerknummer.singleSelection();
  druckwerke = newButton("Druckwerke", "VorkalkMaschinenstammBogenDruckwerke", 1, 1);

  setColumnPixelWidth(new int []{150, 100, 30, 150, 100, 100});
  // The left field group starts at (0, 9) and the right group at (3, 9), so both groups begin on
  // the same row.
  setPosition(0, 9);
  minimalesBogenformat  = newFormat("min. Bogenformat");
  skipLine();
  maximalesDruckformat  = newFormat("max. Druckformat");
  greiferkante          = newIntegerField("Greiferkante mm");
  setPosition(3, 9);
  
  setColumnPixelWidth(new int []{150, 100, 30, 150, 100, 100});
  maximalesBogenformat= newFormat("Max. Bogenformat");
  maschinenklasse     = newInfo("Maschinenklasse");
  kontrollstreifen    = newIntegerField("Kontrollstreifen mm"); 

  // Runs last, once every field exists.
  fill();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LeistungsgrenzenKopfdatenPanel dummyPanel = new LeistungsgrenzenKopfdatenPanel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

/**
 * The druckwerke button targets the page object of the machine master frame, and every other
 * button targets the frame's own object; the cast throws ClassCastException if that frame is not
 * an MsSingleClientPageFrame.
 */
public ObjectId getObjectIdForButton(MsButton theButton) {
  if (theButton==druckwerke) return ((MsSingleClientPageFrame)getMaschinenstammFrame()).getThePageObject();
  return getFrame().getTheObject();
}

public void fillNewDataWithMaschinenklasse(ParameterHashtable data) {
  this.maschinenklasse.setValue(data.getString("Maschinenklasse"));
}

/**
 * Reacts only when focus leaves the maximum print format field: the frame builds new page data for
 * the key MaxDruckformat, and its Maschinenklasse replaces the value shown. Focus loss on other
 * fields is ignored.
 */
public void focusLost(FocusEvent evt) {
	if (evt.getSource()==this.maximalesDruckformat.getJComponent()) {
	  this.fillNewDataWithMaschinenklasse(this.getMaschinenstammFrame().getNewPageData(this, "MaxDruckformat"));
	} 
}

/**
 * Keeps druckwerke usable even while the rest of the panel is blocked.
 */
public void enableButtonsDespiteOfBlocking() {
  druckwerke.setEnabled(true);
}

public AbstractMaschinenWithStaffelFrame getMaschinenstammFrame() {
  return (AbstractMaschinenWithStaffelFrame)getFrame();
}
}
