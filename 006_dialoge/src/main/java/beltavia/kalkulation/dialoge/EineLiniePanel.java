/*
 * Shows the master data of one line: short name, name, status and priority widgets laid out in
 * initComponents, plus a button for delivery information. fillWith lets the generated superclass
 * load the server hashtable described by getFillDataDescription. It then keeps the purchasing
 * material id, which getObjectIdForButton returns when the lieferinformation button asks for its
 * object.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineLiniePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineLiniePanel extends EineLiniePanelGenerated {

  /**
   * Set by fillWith from the "einkaufsMaterialId" entry; it stays null until the first fill.
   */
  protected ObjectId einkaufsMaterial;

  public EineLiniePanel() { 
    super();
  }

  /**
   * Only this constructor builds widgets: it attaches the frame and sets a size of 770 by 210
   * pixels before initComponents runs.
   */
  public EineLiniePanel(MsFrame theFrame) {
    this();
    parent = theFrame;
    setInitialSize(770, 210);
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
  }

  @Override
  public String[] getFillDataDescription() {
    // Type and key alternate, giving seven pairs in 14 entries; fillWith reads the last key,
    // "einkaufsMaterialId", back by name.
    return new String[] {"String", "kurznameLinie",
                         "String", "nameLinie",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectIds", "statiLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation",
                         "NamedObjectIds", "prioritaeten",
                         "ObjectId", "einkaufsMaterialId"};
  }

  @Override
  public ParameterHashtable getInput() {
    return super.getInput();
  }

  @Override
  public ObjectId getObjectIdForButton(MsButton theButton) {
    // Buttons are matched by reference, so only the lieferinformation instance created in
    // initComponents gets the stored material id; it is null if no fill has happened yet.
    if(theButton == lieferinformation)
      return einkaufsMaterial;
    else
      return super.getObjectIdForButton(theButton);
  }

  @Override
  public String[] getStoreDataDescription() {
    return super.getStoreDataDescription();
  }

  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    int[] intArray1 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray1);
    kurznameLinie = newText("Kurzname");
    nameLinie = newText("Name");
    int[] intArray2 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray2);
    statusLogischesMaterial = newDropDownList("Status");
    int[] intArray3 = {100, 110, 100, 100, 100, 100};
    setColumnPixelWidth(intArray3);
    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
    // The first column grows from 100 to 570 pixels before setColumnTop(1) and the button that
    // follows.
    int[] intArray4 = {570, 160, 100, 100, 100, 100};
    setColumnPixelWidth(intArray4);
    setColumnTop(1);
    MsButton msbutton1 = new MsButton();
    skipLine();
    lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
    // fill comes last, once every widget field used by the fill and input descriptions has been
    // assigned.
    fill();
  }

  public static void main(String[] args) {
    MsFrame theFrame = new MsFrame();
    EineLiniePanel EineLiniePanel1 = new EineLiniePanel(theFrame); //!!!!Anpassen
    System.out.println("Dummy: " + EineLiniePanel1.toString());
    theFrame.addPanel((MsPanel)EineLiniePanel1);
    theFrame.start();
  }

} // eof EineLiniePanel
