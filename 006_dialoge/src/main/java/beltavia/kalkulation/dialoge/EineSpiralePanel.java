/*
 * Edits one Spirale record: short name and name fields, status and priority drop-downs, a list of
 * spiral parameters with edit, new and delete buttons for diameters, and a delivery information
 * button. The server data arrives through the superclass fillWith. This class then keeps the
 * purchasing material id and enables edit and delete only when the parameter list has entries.
 * getInput sends back the four fields of getStoreDataDescription. Button paths reach the
 * SpezifikationSpiralenFrame that hosts the panel through getSpiralenTable and a cast of
 * getFrame().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineSpiralePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineSpiralePanel extends EineSpiralePanelGenerated {

  /**
   * Taken from "einkaufsMaterialId" whenever fillWith runs; null before that.
   */
  protected ObjectId einkaufsMaterial;
  /**
   * Declared here and assigned in initComponents, although its label there reads "Durchm.
   * editieren".
   */
  protected MsButton formatEditieren;

  public EineSpiralePanel() { 
    super();
  }

  public EineSpiralePanel(MsFrame theFrame) {
    this();
    parent = theFrame;
    setInitialSize(770, 260);
    initComponents();
  }

  @Override
  public void enableButtonsDespiteOfBlocking() {
    lieferinformation.setEnabled(true);
  }

  // Erzeugt aus der Hashtable, die vom Server kommt, die in getFillData definierte Hashtable für die Input-Einträge

  // mit durchsichtigen Namen und Werten:
  @Override
  public void fillWith(ParameterHashtable servicerequestHashtable) {
    super.fillWith(servicerequestHashtable);
    einkaufsMaterial = servicerequestHashtable.getObjectId("einkaufsMaterialId");
    formatEditieren.setEnabled(!spiralenparameter.getData().isEmpty());
    // Must come after super.fillWith so the emptiness test sees the loaded parameters; with none,
    // both edit and delete are disabled.
    durchm__löschen.setEnabled(!spiralenparameter.getData().isEmpty());
  }

  @Override
  public String[] getFillDataDescription() {
    // Nine type and key pairs; the status options key is spelled "AlleStatiLogischesMaterial" here
    // and must match what the server sends.
    return new String[] {"String", "kurznameSpirale",
                         "String", "nameSpirale",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectIds", "AlleStatiLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation",
                         "NamedObjectIds", "allePrioritaeten",
                         "NamedObjectId", "spiralenparameter",
                         "NamedObjectIds", "alleSpiralenparameter",
                         "ObjectId", "einkaufsMaterialId"};
  }

  @Override
  public ParameterHashtable getInput() {
    // Built from the store description, so only these four keys are returned and the parameter
    // list is not.
    ParameterHashtable inputHashtable = new ParameterHashtable(getStoreDataDescription());
    inputHashtable.putString("kurznameSpirale", kurznameSpirale.getValue());
    inputHashtable.putString("nameSpirale", nameSpirale.getValue());
    inputHashtable.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
    inputHashtable.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
    return inputHashtable;
  }

  @Override
  public ObjectId getObjectIdForButton(MsButton theButton) {
    // Delivery information comes from new frame data built with the current input and the selected
    // parameter's id. New and delete diameter use the selection in the frame's spiral table, and
    // edit uses this panel's list selection.
    if (theButton == lieferinformation)
      return getFrame().getNewData(getInput(), spiralenparameter.getValue().getObjectId()).getObjectId("lieferinformation");
    else if (theButton == neuer_Durchm_ || theButton == durchm__löschen)
      return getSpiralenTable().getValue().getObjectId();
    else if (theButton == formatEditieren) {
      return spiralenparameter.getValue().getObjectId();
    } else {
      return super.getObjectIdForButton(theButton);
    }
  }

  public SpezifikationSpiralenFrame getSpezifikationSpiralenFrame() {
    return (SpezifikationSpiralenFrame)getFrame();
  }

  public MsTable getSpiralenTable() {
    // Reads the control table of the frame's Spiralen panel; a frame or panel of another type
    // makes a cast throw ClassCastException.
    return ((MsPageControlPanel)getSpezifikationSpiralenFrame().getSpiralenPanel()).getControlBox();
  }

  @Override
  public String[] getStoreDataDescription() {
    return new String[] {"String", "kurznameSpirale",
                         "String", "nameSpirale",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation"};
  }

  @Override
  public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
    // A single left-aligned column bound to "spiralenparameter", with 24 as its width value.
    tableColumns.addColumn("Parameter", "spiralenparameter", 24, "left");
    return tableColumns;
  }

  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    skipLine();
    int[] intArray1 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray1);
    kurznameSpirale = newText("Kurzname");
    nameSpirale = newText("Name");
    int[] intArray2 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray2);
    statusLogischesMaterial = newDropDownList("Status");
    int[] intArray3 = {100, 110, 100, 100, 100, 100};
    setColumnPixelWidth(intArray3);
    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
    int[] intArray4 = {570, 160, 100, 100, 100, 100};
    // The first column becomes 570 pixels wide for the parameter list and its buttons.
    setColumnPixelWidth(intArray4);
    setColumnTop(1);
    spiralenparameter = newListBox("Spiralenparameter", 5);
    formatEditieren = newButton("Durchm. editieren", "DurchmesserBearbeiten", 1, 6);
    neuer_Durchm_ = newButton("neuer Durchm.", "NeuerDurchmesser", 1, 7);
    durchm__löschen = newButton("Durchm. löschen", "loeschen");
    lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
    // fill is the last step, after all list and button fields are set.
    fill();
  }

  public static void main(String[] args) {
    MsFrame theFrame = new MsFrame();
    EineSpiralePanel EineSpiralePanel1 = new EineSpiralePanel(theFrame); //!!!!Anpassen
    System.out.println("Dummy: " + EineSpiralePanel1.toString());
    theFrame.addPanel(EineSpiralePanel1);
    theFrame.start();
  }

  @Override
  public void actionPerformed(Object theActionSource) {
    // Compares against the Swing component of the delete button; the frame deletes the selected
    // parameter under the label "Durchmesser", and other sources are handled by the superclass.
    if (theActionSource == durchm__löschen.getJComponent()) { // ausgewaehlten Durchmesser loeschen
      ((SpezifikationFrame)getSpezifikationSpiralenFrame()).deleteObject(spiralenparameter.getValue().getObjectId(), "Durchmesser");
    } else {
      super.actionPerformed(theActionSource);
    }
  }

} // eof EineSpiralePanel
