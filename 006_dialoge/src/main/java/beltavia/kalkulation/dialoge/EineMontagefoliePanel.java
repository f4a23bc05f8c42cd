/*
 * Edits one Montagefolie record: text fields for short name and name, status and priority
 * drop-downs, a list of formats with edit, new and delete buttons, and a delivery information
 * button. The server hashtable is loaded through getFillDataDescription. fillWith then stores the
 * purchasing material id and enables the edit and delete buttons only when the format list has
 * entries. getInput sends back just the four fields named in getStoreDataDescription. Several
 * button paths cast the hosting frame to SpezifikationMontagefolieFrame, so the panel needs that
 * frame to work fully.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EineMontagefoliePanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EineMontagefoliePanel extends EineMontagefoliePanelGenerated {

  protected ObjectId einkaufsMaterial;
  protected MsButton formatEditieren;

  public EineMontagefoliePanel() { 
    super();
  }

  public EineMontagefoliePanel(MsFrame theFrame) {
    this();
    parent = theFrame;
    // Size 770 by 260 is set before initComponents places the widgets.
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
    // These checks follow super.fillWith so they see the formats just loaded; with an empty list,
    // both edit and delete stay disabled.
    formatEditieren.setEnabled(!montagefolienformate.getData().isEmpty());
    format_löschen.setEnabled(!montagefolienformate.getData().isEmpty());
  }

  @Override
  public String[] getFillDataDescription() {
    return new String[] {"String", "kurznameMontagefolie",
                         "String", "nameMontagefolie",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectIds", "allesStatiLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation",
                         "NamedObjectIds", "prioritaeten",
                         "NamedObjectId", "montagefolienformate",
                         "NamedObjectIds", "alleMontagefolienformate",
                         "ObjectId", "einkaufsMaterialId"};
  }

  @Override
  public ParameterHashtable getInput() {
    // The table is built from the store description, so its keys match the four put calls below;
    // the list and id entries of the fill description are not sent back.
    ParameterHashtable inputHashtable = new ParameterHashtable(getStoreDataDescription());
    inputHashtable.putString("kurznameMontagefolie", kurznameMontagefolie.getValue());
    inputHashtable.putString("nameMontagefolie", nameMontagefolie.getValue());
    inputHashtable.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
    inputHashtable.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
    return inputHashtable;
  }

  public MsTable getMongtagefolienTable() {
    // Reads the control table of the frame's Montagefolien panel; either cast throws
    // ClassCastException if the frame or panel is of another type.
    return ((MsPageControlPanel)getSpezifikationMontagefolieFrame().getMontagefolienPanel()).getControlBox();
  }

  @Override
  public ObjectId getObjectIdForButton(MsButton theButton) {
    // Delivery information is not taken from the stored field: the frame is asked for new data,
    // using the current input and the selected format's id, and the "lieferinformation" entry of
    // the answer is returned. New and delete use the selection in the frame's table, while edit
    // uses the selection in this panel's list.
    if(theButton == lieferinformation)
      return getFrame().getNewData(getInput(), montagefolienformate.getValue().getObjectId()).getObjectId("lieferinformation");
    else if(theButton == neues_Format || theButton == format_löschen)
      return getMongtagefolienTable().getValue().getObjectId();
    else if(theButton == formatEditieren) {
      return montagefolienformate.getValue().getObjectId();
    } else {
      return super.getObjectIdForButton(theButton);
    }
  }

  public SpezifikationMontagefolieFrame getSpezifikationMontagefolieFrame() {
    return (SpezifikationMontagefolieFrame)getFrame();
  }

  @Override
  public String[] getStoreDataDescription() {
    // Four pairs, a subset of the fill description; getInput puts exactly these keys.
    return new String[] {"String", "kurznameMontagefolie",
                         "String", "nameMontagefolie",
                         "NamedObjectId", "statusLogischesMaterial",
                         "NamedObjectId", "prioritaetVorbelegungKalkulation"};
  }

  @Override
  public MsTableColumns initColumns() {
    MsTableColumns tableColumns = new MsTableColumns();
    // One left-aligned column bound to the "montagefolienformat" key, with 24 as its width value.
    tableColumns.addColumn("Format", "montagefolienformat", 24, "left");
    return tableColumns;
  }

  @Override
  public void initComponents() {
    setLayout(null);
    newBorder("");
    skipLine();
    int[] intArray1 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray1);
    kurznameMontagefolie = newText("Kurzname");
    nameMontagefolie = newText("Name");
    int[] intArray2 = {100, 180, 100, 100, 100, 100};
    setColumnPixelWidth(intArray2);
    statusLogischesMaterial = newDropDownList("Status");
    int[] intArray3 = {100, 110, 100, 100, 100, 100};
    setColumnPixelWidth(intArray3);
    prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
    // The first column grows to 570 pixels before the format list and its buttons are placed.
    int[] intArray4 = {570, 160, 100, 100, 100, 100};
    setColumnPixelWidth(intArray4);
    setColumnTop(1);
    // fillWith checks this list's data, and the edit, delivery and delete paths read its
    // selection.
    montagefolienformate = newListBox("Montagefolienformate", 5);
    formatEditieren = newButton("Format editieren", "FormatBearbeiten", 1, 6);
    neues_Format = newButton("neues Format", "NeuesFormatMontagefolie", 1, 7);
    format_löschen = newButton("Format löschen", "loeschen");
    lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationsdaten");
    // fill runs after every widget, including the extra formatEditieren button, exists.
    fill();
  }

  public static void main(String[] args) {
    MsFrame theFrame = new MsFrame();
    EineMontagefoliePanel EineMontagefoliePanel1 = new EineMontagefoliePanel(theFrame); //!!!!Anpassen
    System.out.println("Dummy: " + EineMontagefoliePanel1.toString());
    theFrame.addPanel(EineMontagefoliePanel1);
    theFrame.start();
  }

  @Override
  public void actionPerformed(Object theActionSource) {
    // The source is compared with the button's Swing component, not with the MsButton. The delete
    // goes to the hosting frame with the list's selected id and the label "Format", and every
    // other source is passed to the superclass.
    if(theActionSource == format_löschen.getJComponent()) { // ausgewaehltes Format loeschen
      ((SpezifikationFrame)getSpezifikationMontagefolieFrame()).deleteObject(montagefolienformate.getValue().getObjectId(), "Format");
    } else {
      super.actionPerformed(theActionSource);
    }
  }

} // eof EineMontagefoliePanel
