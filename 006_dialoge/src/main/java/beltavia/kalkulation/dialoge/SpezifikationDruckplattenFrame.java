/*
 * Lists the objects of the named id list alleDruckplatten in a DruckplattenPanel, edits the
 * current one in an EineDruckplattePanel page and adds the neu, löschen and beenden bar. Panels
 * exist only after initPanels, which lays them out and loads data; childDialogClosed reloads the
 * data whenever a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationDruckplattenFrame extends beltavia.kalkulation.dialoge.SpezifikationFrame {

  // Panels
  protected DruckplattenPanel druckplattenPanel;

  public SpezifikationDruckplattenFrame() {
    super();       // Basisklasse
    setInitialSize(798,520);
  }

  public void childDialogClosed(MsFrame aChild) {
    getTheData();
  }

  public void getAllIds() {
    setObjects(theData.getNamedObjectIds("alleDruckplatten"));
  }

  /**
   * Returns null until initPanels has run.
   */
  public DruckplattenPanel getDruckplattenPanel() {
    return druckplattenPanel;
  }

  /**
   * calcPanelPositions comes after all three add calls so it can place every panel, and getTheData
   * comes last.
   */
  public void initPanels() {
    addControlPanel(druckplattenPanel=new DruckplattenPanel(this));
    addPagePanel(new EineDruckplattePanel(this),"SW");
    addFrameButtonPanel(new SpezifikationDruckplattenFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args[]) {
    DialogManager theDM=
            new DialogManager(// hostname
                              "localhost"
                              // port auf dem Server horcht
                             ,"567"
                              // classname des Frames, der angezeigt wird
                             ,"beltavia.kalkulation.dialoge.SpezifikationDruckplattenFrame"
                              // Verbindungen, die aus dem Frame rausgehen.
                              // Jede Auflistung wird mit ':' abgeschlossen
                             ,"allematerialien:1"
                            );
    theDM.start();
  }

  /**
   * After a new object is created, the id returned under the name druckplatte becomes the current
   * object in ids.
   */
  public void setIdsWithNewObject() {
    ids.setNowObject(theData.getNamedObjectId("druckplatte"));
  }

  public void setTitle() {
    this.title="Druckplatten";
  }


}
