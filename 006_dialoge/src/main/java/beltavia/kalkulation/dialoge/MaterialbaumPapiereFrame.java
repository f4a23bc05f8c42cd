/*
 * Shows a paper material tree in a frame with a tree panel at "NW", an info panel at "NE" and a
 * row of frame buttons, all built in initPanels. sendMessageGetInfo asks the Zugriffslogik for
 * "getInfos" on the selected object and hands the same answer to the info panel(s) and the tree
 * panel. Frame buttons are routed through getActionForFrameButton, which turns the generic
 * "neu"/"bearbeiten" text into an action name chosen by the selected node's Bezeichnung. New
 * nodes, node refreshes and purchase lookups are requests to the Kalkulation component, and their
 * answers are spliced into the local tree model; the Tools menu reloads the paper list with filter
 * flags.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.tree.TreePath;

import beltavia.kalkulation.dialoge.generated.MaterialbaumBogenpapiereFrameGenerated;
import beltavia.system.DialogManager;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsObject;
import beltavia.system.MsPanel;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.tree.XmlNode;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class MaterialbaumPapiereFrame
    extends MaterialbaumBogenpapiereFrameGenerated {
  /**
   * Dieser Frame dient zur Anzeige eines Materialbaums. Ausgehand ist er als Bogenpapiere Baum verwendet worden.
   * Inzwischen wird er auch für Rollenpapiere verwendet.
   */

  protected MaterialbaumPapiereTreePanel treePanel;
  /**
   * Receives every successful getInfos answer and supplies the selected purchase object for
   * getObjectIdForEinkauf and setEinkaufDialogeEnabled.
   */
  protected MaterialbaumBogenpapiere2Panel infoPanel;
  protected MaterialbaumBogenpapiereFrameButtonsPanel buttonsPanel;
  /**
   * Second info panel; it is only filled when non-null, so it may stay null without breaking
   * sendMessageGetInfo.
   */
  protected MaterialbaumBogenpapiere3Panel infoPanel2; // für Materialbaum:papiere
  protected ObjectId infoObjectId;
  /**
   * The three menu items are assigned in createToolsMenu and compared by identity in
   * actionPerformedMenuItem, so they are null until the Tools menu has been built.
   */
  protected JMenuItem miAllePapiere;
  protected JMenuItem miOnlyDigital;
  protected JMenuItem miOnlyNonDigital;

  public MaterialbaumPapiereFrame() {
    super();
    setInitialSize(798, 580);
  }

  /**
   * Maps each filter item to getNewPapiere(queryBogen, queryDigital): all papers give (true,
   * true), "only digital" gives (false, true), "only non-digital" gives (true, false); any other
   * source goes to the superclass.
   */
  public void actionPerformedMenuItem(Object source, String c) {
    if (source == miAllePapiere) {
      getNewPapiere(true, true);
    }
    else if (source == miOnlyDigital) {
      getNewPapiere(false, true);
    }
    else if (source == miOnlyNonDigital) {
      getNewPapiere(true, false);
    }
    else {
      super.actionPerformedMenuItem(source, c);
    }
  }

  /**
   * Reloads the selected node from the component, since the closed dialog may have changed it, and
   * then re-enables mouse input.
   */
  public void childDialogClosed(MsFrame child) {
    /**
     * Nachdem ein anderer Frame geschlossen wurde, muss der selektierte Knoten aktualisiert werden.
     */
    updateSelectedNode();
    mouseEnabled(true);
  }

  public void clearChildren() {
    infoPanel.clearPanel();
  }

  public void createChild(XmlNode newInfoNode) {
    /**
     * Der neue Knoten wird beim TreePanel erzeugt.
     */
    treePanel.createChild(newInfoNode);
  }

  public void createNode() {
    /**
     * Diese Funktion ist nötig, um einen neuen Objektknoten zum Baum hinzuzufügen. In dem Fall handelt es sich um Papiere.
     * Technisch gesehen wird ein neuer Knoten an den selektierten Knoten als Kind gehängt.
     * Bei einem BogenPapier wird stattdessen eine neue Lieferinformation angelegt.
     */
    XmlNode selectedNode = treePanel.getSelectedNode(); // Parent-Knoten
    // The branch is chosen by the ObjectId name: a "BogenPapier" leaf gets a purchase record
    // instead of a child node; if no purchase object is found (request failed or empty answer),
    // nothing happens.
    if (selectedNode.getTheObjectId().getName().equals("BogenPapier")) {
      // ==============================================================
      // Neuer Einkauf:
      ObjectId objectId =
          getEinkaufsObject(selectedNode.getTheObjectId());
      if (objectId != null) {
        buttonClicked(buttonsPanel, "NeueLieferinformation", objectId);
      }
    }
    else {
      // ==============================================================
      // Neue Konstruktion:
      ParameterHashtable param = getNewNode(selectedNode.getTheObjectId()); // nur erzeugen, aber noch nicht anzeigen
      // lies den erzeugten Knoten raus und hänge ihn in den Baum ein:
      XmlElement messageElement = param.getXmlElement("theMessage");
      if (messageElement == null) {
        return;
      }
      // Answer layout: "theMessage" holds an infopart element as its first child, whose first
      // child is the new node's data that gets wrapped in a MaterialbaumBogenpapiereXmlNode.
      XmlElement infopartElement =
          messageElement.getChild(0); // infopart
      XmlNode newNode =
          new MaterialbaumBogenpapiereXmlNode(infopartElement.getChild(0));
      // Both the parent link and the parent's child list are set, so the node can be navigated in
      // both directions; nodeStructureChanged then makes the tree redraw that subtree.
      newNode.setParent(selectedNode);
      selectedNode.getChildren().add(newNode);
      treePanel.nodeStructureChanged(treePanel.getSelectedNode());
      // Achtung: Selektierten Knoten nicht wegwerfen!
      TreePath selectionPath = treePanel.getSelectionPath(); // selectedNode ist der
      // The new path is the current selection path extended by newNode, so the new child becomes
      // selected and its parent chain stays intact.
      TreePath newSelectionPath = treePanel.appendPathTo(selectionPath,
          newNode);
      treePanel.setSelectionPath(newSelectionPath);
      // und das ganze sichtbar machen:
      treePanel.scrollRectToVisible();
      // ==============================================================
    }
  }

  /**
   * The menu is emptied first so repeated calls do not add duplicate items; the three filter items
   * get the mnemonics A, D and N.
   */
  public void createToolsMenu(JMenu m) {
    m.removeAll();
    miAllePapiere = initMenuItem(m, "Alle Papiere", 'A');
    miOnlyDigital = initMenuItem(m, "Nur für digital geeignete", 'D');
    miOnlyNonDigital = initMenuItem(m, "Nur nicht für digital geeignete", 'N');
    m.setEnabled(true);
  }

  public void deleteNode() {
    /**
     * Diese Funktion ist nötig, um den aktuell markierten Matrial-Knoten nach Rückfrage aus dem Baum zu entfernen.
     */
    XmlNode selectedNode = treePanel.getSelectedNode();
    // The node is removed only from the local tree model after confirmation; this method sends no
    // request to the component.
    if (yesNoDialog( (selectedNode.toString() + "  löschen?"))) {
      XmlNode parentNode = (XmlNode) selectedNode.getParent();
      parentNode.remove(selectedNode);
      treePanel.nodeStructureChanged(parentNode);
    }
  }

  public void fillBasic() {
    super.fillBasic();
    // fillBasic also runs after every getNewPapiere reload, so the drag-and-drop flag is
    // recomputed each time the data is replaced.
    treePanel.setQueryDnDActive( (theObject.equals(new ObjectId("kalkulation:1")))); // DnD nur für das Objekt kalkulation:1
  }

  /**
   * A click without a preselected object is ignored; otherwise the button's text is translated
   * into an action before dispatch.
   */
  public void frameButtonClicked(MsPanel p, MsButton b,
      ObjectId preSelection) {
    /**
     * Die Funktion getActionForFrameButton mappt den Text des Buttons abhängig vom selektierten Knoten
     * auf die richtige Aktion.
     */
    if (preSelection != null) {
      buttonClicked(p, getActionForFrameButton(b), preSelection);
    }
  }

  /**
   * Both the node Bezeichnung and the button text are compared case-insensitively. Example: a
   * selected "PapierSorte" with "bearbeiten" yields "SorteBogenpapiere"; a "BogenPapier" with
   * "neu" has no mapping and falls through to the button's default action.
   */
  public String getActionForFrameButton(MsButton b) {
    String selected = getSelectedObject().getBezeichnung();
    String value = b.getText();
    if (selected.equalsIgnoreCase("BogenPapierKategorien")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeuePapierKategorie";
      }
    }
    else if (selected.equalsIgnoreCase("BogenPapierKategorie") ||
             selected.equalsIgnoreCase("RollenPapierKategorie")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeuePapiersorte";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "PapierKategorieBearbeiten";
      }
    }
    else if (selected.equalsIgnoreCase("PapierSorte")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeueBogenPapierGrammatur";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "SorteBogenpapiere";
      }
    }
    else if (selected.equalsIgnoreCase("RollenPapierSorte")) {
      if (value.equalsIgnoreCase("neu")) {
        return "GrammaturRollenHinzufuegen";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "SortenRollenpapiere";
      }
    }
    else if (selected.equalsIgnoreCase("PapierGrammatur")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeueBogenPapierFarbe";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "BogenPapierGrammaturBearbeiten";
      }
    }
    else if (selected.equalsIgnoreCase("BogenPapierFarbe")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeuesBogenPapierFormat";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "BogenPapierFarbeBearbeiten";
      }
    }
    else if (selected.equalsIgnoreCase("PapierFormat")) {
      if (value.equalsIgnoreCase("neu")) {
        return "NeueLaufrichtung";
      }
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "BogenPapierFormatBearbeiten";
      }
    }
    else if (selected.equalsIgnoreCase("BogenPapier")) {
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "LaufrichtungBearbeiten";
      }
    }
    else if (selected.equalsIgnoreCase("RollenPapier")) {
      if (value.equalsIgnoreCase("bearbeiten")) {
        return "RollenbreiteBearbeiten";
      }
    }
    return b.getActionForButton(); // sonst die Standardaktion des Buttons
  }

  /**
   * Sends "getEinkaufsObject" with the tree object as "kalkId" and returns the "einkaufsId" of the
   * answer; a thrown request is only logged, leaving answer null, so the result is then null.
   */
  public ObjectId getEinkaufsObject(ObjectId angelegtesObject) {
    ParameterHashtable answer = null;
    ParameterHashtable param = new ParameterHashtable(new String[] {
        "ObjectId", "kalkId"});
    param.putObjectId("kalkId", angelegtesObject); // hole das zugehörige Einkaufsobjekt!

    try {
      answer = sendRequestAndWait(MsObject.komponenteKalkulation(),
                                  "getEinkaufsObject", param);
    }
    catch (Exception e) {
      MsSystem.println("Exception: createNewChild");
    }
    if (answer == null) {
      return null;
    }
    return (answer.getObjectId("einkaufsId"));
  }

  /**
   * Starts from an empty table, so a skipped or failing request yields an empty result that
   * callers detect by the missing "theMessage" element.
   */
  public ParameterHashtable getNewInfo(ObjectId order) {
    ParameterHashtable answer = new ParameterHashtable();
    if (queryGetDataFromKomponente()) {
      ParameterHashtable param = new ParameterHashtable(new String[] {
          "ObjectId", "node"});
      param.putObjectId("node", order); // hole die Knoteninformationen des Knotens!

      try {
        answer = sendRequestAndWait(MsObject.komponenteKalkulation(),
                                    "getInfoForTree", param);
      }
      catch (Exception ex) {
        MsSystem.printStackTrace(ex, "getNewInfo");
      }
    }
    return answer;
  }

  /**
   * Sends "createNewChild" with the given object as "parent"; as in getNewInfo, a skipped or
   * failing request returns the initial empty table.
   */
  public ParameterHashtable getNewNode(ObjectId order) {
    ParameterHashtable answer;
    debugSendMessage("createNewObject");

    answer = new ParameterHashtable();
    if (queryGetDataFromKomponente()) {
      ParameterHashtable param = new ParameterHashtable(new String[] {
          "ObjectId", "parent"});
      param.putObjectId("parent", order); // fülle die Parameterhashtable!

      try {
        answer = sendRequestAndWait(MsObject.komponenteKalkulation(),
                                    "createNewChild", param);
      }
      catch (Exception e) {
        MsSystem.println("Exception: createNewChild");
      }

      MsSystem.println("MaterialbaumBogenpapiereFrame createNewData: answer is: " +
                       theData);
    }
    return answer;
  }

  /**
   * Same pattern as getNewNode, but sends "createNewObject" to the component named "kalkulation".
   */
  public ParameterHashtable getNewObject(ObjectId order) {
    ParameterHashtable answer;
    debugSendMessage("createNewObject");

    answer = new ParameterHashtable();
    if (queryGetDataFromKomponente()) {
      ParameterHashtable param = new ParameterHashtable(new String[] {
          "ObjectId", "parent"});
      param.putObjectId("parent", order); // fülle die Parameterhashtable!

      try {
        answer = sendRequestAndWait("kalkulation",
                                    "createNewObject", param);
      }
      catch (Exception e) {
        MsSystem.println("Exception: createNewObject");
      }

      MsSystem.println("MaterialbaumBogenpapiereFrame createNewData: answer is: " +
                       theData);
    }
    return answer;
  }

  /**
   * theData is replaced with the filtered answer first, then fillBasic rebuilds the view from it
   * and resets the drag-and-drop flag.
   */
  public void getNewPapiere(boolean queryBogen, boolean queryDigital) {
    /**
     * Holt die Liste der Papiere neu, gefiltert nach Bogen- und Digitaleignung.
     */
    ParameterHashtable param = new ParameterHashtable("Boolean", "queryBogen",
        "Boolean", "queryDigital");
    param.putBoolean("queryBogen", queryBogen);
    param.putBoolean("queryDigital", queryDigital);
    theData = getNewData(param);
    fillBasic();
  }

  public ObjectId getObjectIdForNewObject() {
    getNewObject(treePanel.getSelectedObject()); // nur erzeugen, aber noch nicht anzeigen
    return new ObjectId();
  }

  public ObjectId getObjectIdLagerTeil() {
    return treePanel.getObjectIdLagerTeil();
  }

  public ObjectId getObjectIdLieferinformation() {
    return treePanel.getObjectIdLieferinformation();
  }

  /**
   * The selection is owned by the tree panel; getActionForFrameButton, sendMessageGetInfo and neu
   * all read it through here.
   */
  public ObjectId getSelectedObject() {
    return treePanel.getSelectedObject();
  }

  /**
   * calcPanelPositions runs only after all three panels are added, and getTheData comes last so
   * the data load finds the panels in place.
   */
  public void initPanels() {
    treePanel = new MaterialbaumBogenpapiereTreePanel(this);
    addPanel(treePanel, "NW");
    infoPanel = new MaterialbaumBogenpapiere2Panel(this);
    addPanel(infoPanel, "NE");
    buttonsPanel = new MaterialbaumBogenpapiereFrameButtonsPanel(this);
    addFrameButtonPanel(buttonsPanel);

    // zeigen
    calcPanelPositions();
    getTheData();
  }

  /**
   * Starts a DialogManager for the named frame class on the object kalkulation:1.
   */
  public static void main(String[] args) {
    DialogManager m = new DialogManager("localhost", "123",
                                        "beltavia.kalkulation.dialoge.MaterialbaumBogenpapiereFrame", "kalkulation:1");
    m.start();
  }

  public void queryStoreTheDataForButton(String actionCommand) {}

  public void sendMessageGetInfo() {
    /**
     * In MaterialbaumBogenpapiere gibt es wie beim MaterialbaumBogenpapiere2Frame auch noch ein extra-Panel,
     * das allerdings mit den gleichen Daten gefüllt werden muss. Deswegen kann man sich nicht auf die automatische
     * Logik verlassen, sondern muß das Received auf das extra-Panel umleiten.
     */
    if (queryDialogManager() == false) {
      return;
    }
    XmlMessage xml = new XmlMessage();
    try {
      appendTitle("neue Infos!");
      xml = getDialogManager().
            sendRequestAndWait(this, getZugriffslogikName(),
                               "getInfos", getSelectedObject(), new ParameterHashtable());
      appendTitle("");
    }
    catch (Exception e) {
      MsSystem.println("Exception: getInfos");
    }

    // xml starts as a non-null empty message and is only replaced by the request's answer, so null
    // or an error flag here means the request returned nothing usable.
    if (xml == null || xml.hasError()) {
      return; // Hole die Rohdaten ab; breche ab bei: Keine Antwort / Fehler
    }
    // Queries and mouse input are re-enabled only after a usable answer; all panels then receive
    // the same parameter table.
    setAllQueryEnabled(lastMessage, true);
    mouseEnabled(true);
    infoPanel.fillWithNewInfo(xml.getParameter()); // Übergebe die eigentlichen Daten
    if (infoPanel2 != null) {
      infoPanel2.fillWithNewInfo(xml.getParameter()); // Übergebe die eigentlichen Daten
    }
    treePanel.fillWithNewData(xml.getParameter());
  }

  /**
   * These setters only forward the enable state to the buttons panel, which owns the buttons.
   */
  public void setBearbeitenEnabled(boolean enable) {
    buttonsPanel.setBearbeitenEnabled(enable);
  }

  public void setChildren(XmlNode parentNode) {}

  public void setExterneDialogeEnabled(boolean enable) {
    buttonsPanel.setExterneDialogeEnabled(enable);
  }

  public void setLöschenEnabled(boolean enable) {
    buttonsPanel.setLöschenEnabled(enable);
  }

  public void setNeuEnabled(boolean enable) {
    buttonsPanel.setNeuEnabled(enable);
  }

  public void setTitle() {
    title = "Materialbaum: Bogenpapiere";
  }

  public void updateInfoPanel(ObjectId selectedObject) {}

  /**
   * Replaces only the user object of the selected node, so the node itself stays in the tree and
   * stays selected.
   */
  public void updateSelectedNode() {
    XmlNode updateNode = treePanel.getSelectedNode();
    ParameterHashtable n = getNewInfo(updateNode.getTheObjectId());
    // Same answer layout as in createNode. If the answer is empty, nothing is updated.
    XmlElement messageElement = n.getXmlElement("theMessage");
    if (messageElement == null) {
      return;
    }
    XmlElement infopartElement =
        messageElement.getChild(0); // infopart
    updateNode.setUserObject(infopartElement.getChild(0));
    treePanel.nodeStructureChanged(treePanel.getSelectedNode());
  }

  /**
   * Sends messageGetNewObject for theObject with the selected object as "thePageObject"; a thrown
   * exception, including one from a null answer, is printed with the class name.
   */
  public void neu() {
    try {
      ParameterHashtable param = new ParameterHashtable(new String[] {
          "ObjectId", "thePageObject"});
      param.putObjectId("thePageObject", getSelectedObject());

      getDialogManager().
          sendRequestAndWait(this, getZugriffslogikName(), messageGetNewObject(),
                             theObject, param).getParameter();
    }
    catch (Exception e) {
      MsSystem.printError("Exception - getNewObject: " + getClass());
      e.printStackTrace();
    }
  }

  /**
   * The purchase object comes from the info panel's selection, not from the tree.
   */
  public ObjectId getObjectIdForEinkauf() {
    return infoPanel.getSelectedObject();
  }

  public void setEinkaufDialogeEnabled() {
    // The purchase dialogs are enabled only while the info panel has a selected object.
    buttonsPanel.setEinkaufDialogeEnabled(infoPanel.getSelectedObject() != null);
  }
}
