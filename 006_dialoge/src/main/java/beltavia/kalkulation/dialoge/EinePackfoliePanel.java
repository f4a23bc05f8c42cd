/*
 * Edits one Packfolie record: short name and name fields, status and priority drop-downs, a list
 * of maximum fill formats with edit, new and delete buttons, and a delivery information button.
 * fillWith loads the server data through the superclass, keeps the purchasing material id and
 * enables edit and delete only when the format list is not empty. getInput returns just the four
 * stored fields. getObjectIdForButton and actionPerformed both reach the hosting
 * SpezifikationPackfolienFrame by casting getFrame().
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinePackfoliePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinePackfoliePanel extends EinePackfoliePanelGenerated {

  /**
   * Filled from "einkaufsMaterialId" on each fillWith; stays null before the first fill.
   */
  protected ObjectId einkaufsMaterial;
  protected MsButton formatEditieren;

  public EinePackfoliePanel() { 
    super();
  }

  public EinePackfoliePanel(MsFrame theFrame) {
    this();
    parent = theFrame;
    // Same 770 by 260 size as the other list panels, set before the widgets are built.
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
    // Placed after super.fillWith so the list already holds the server's formats; an empty list
    // disables both buttons.
    formatEditieren.setEnabled(!packfolienformate.getData().isEmpty());
    format_löschen.setEnabled(!packfolienformate.getData().isEmpty());
  }

  @Override
  public String[] getFillDataDescription() {
    // Nine type and key pairs; the priority options come under "allePrioritaeten", and only the
    // last key is also read directly in fillWith.
    return new String[] {"String", "kurznamePackfolie",
                         "String", "namePackfolie",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectIds", "statiLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation",
                         "NamedObjectIds", "allePrioritaeten",
                         "NamedObjectId", "packfolienformate",
                         "NamedObjectIds", "allePackfolienformate",
                         "ObjectId", "einkaufsMaterialId"};
  }

  @Override
  public ParameterHashtable getInput() {
    // Keys come from getStoreDataDescription, so the input carries exactly the four fields put
    // below and nothing from the list.
    ParameterHashtable inputHashtable = new ParameterHashtable(getStoreDataDescription());
    inputHashtable.putString("kurznamePackfolie", kurznamePackfolie.getValue());
    inputHashtable.putString("namePackfolie", namePackfolie.getValue());
    inputHashtable.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
    inputHashtable.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
    return inputHashtable;
  }

  @Override
  public ObjectId getObjectIdForButton(MsButton theButton) {
    // For delivery information the frame builds new data from the current input and the selected
    // format's id, and the "lieferinformation" id is taken from that result. New and delete read
    // the selection of the frame's control table through a cast to MsPageControlPanel, which
    // throws ClassCastException if the panel is of another type. Edit uses this panel's list
    // selection.
    if(theButton == lieferinformation)
      return getFrame().getNewData(getInput(), packfolienformate.getValue().getObjectId()).getObjectId("lieferinformation");
    else if(theButton == neues_Format || theButton == format_löschen)
      return ((MsPageControlPanel)getPackfolienFrame().getPackfolienControlPanel()).getControlBox().getValue().getObjectId();
    else if(theButton == formatEditieren) {
      return packfolienformate.getValue().getObjectId();
    } else {
      return super.getObjectIdForButton(theButton);
    }
  }

  public SpezifikationPackfolienFrame getPackfolienFrame() {
    // Throws ClassCastException if the panel sits in any other frame type, such as the plain
    // MsFrame built in main.
    return (SpezifikationPackfolienFrame)getFrame();
  }

  @Override
  public String[] getStoreDataDescription() {
    return new String[] {"String", "kurznamePackfolie",
                         "String", "namePackfolie",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation"};
  }

  @Override
  public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
    // One left-aligned column bound to "packfolienfuellformat", with 24 as its width value.
    tableColumns.addColumn("max. Füllformat", "packfolienfuellformat", 24, "left");
    return tableColumns;
  }

  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    skipLine();
    int[] intArray1 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray1);
    kurznamePackfolie = newText("Kurzname");
    namePackfolie = newText("Name");
    int[] intArray2 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray2);
    statusLogischesMaterial = newDropDownList("Status");
    int[] intArray3 = {100, 110, 100, 100, 100, 100};
    setColumnPixelWidth(intArray3);
    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
    int[] intArray4 = {570, 160, 100, 100, 100, 100};
    // A 570-pixel first column applies to the list and the buttons placed after setColumnTop(1).
    setColumnPixelWidth(intArray4);
    setColumnTop(1);
    packfolienformate = newListBox("Packfolienformate", 5);
    formatEditieren = newButton("Format editieren", "MaxFuellformatBearbeiten", 1, 6);
    neues_Format = newButton("neues MaxfüllFormat", "NeuesMaxFuellformat", 1, 7);
    format_löschen = newButton("Format löschen", "loeschen");
    lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
    // fill runs only after the list and all four buttons are assigned.
    fill();
  }

  public static void main(String[] args) {
    MsFrame theFrame = new MsFrame();
    EinePackfoliePanel EinePackfoliePanel1 = new EinePackfoliePanel(theFrame); //!!!!Anpassen
    System.out.println("Dummy: " + EinePackfoliePanel1.toString());
    theFrame.addPanel(EinePackfoliePanel1);
    theFrame.start();
  }

  @Override
  public void actionPerformed(Object theActionSource) {
    // Matches the Swing component behind format_löschen; the frame deletes the selected list entry
    // under the label "Format", and other sources go to the superclass.
    if(theActionSource == format_löschen.getJComponent()) { // ausgewaehltes Format loeschen
      ((SpezifikationFrame)getPackfolienFrame()).deleteObject(packfolienformate.getValue().getObjectId(), "Format");
    } else {
      super.actionPerformed(theActionSource);
    }
  }

} // eof EinePackfoliePanel
