/*
 * Lists the named id list alleGummituecher in a GummituecherPanel and edits the current entry in
 * an EinGummituchPanel page above the button bar. initPanels must run to create, position and load
 * these panels, and childDialogClosed reloads the data when a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationGummituchFrame extends beltavia.kalkulation.dialoge.SpezifikationFrame {

  // Panels
  protected GummituecherPanel gummituecherPanel;

  public SpezifikationGummituchFrame() {
    super();       // Basisklasse
    setInitialSize(798,520);
  }

  public void childDialogClosed(MsFrame aChild) {
    getTheData();
  }

  public void getAllIds() {
    setObjects(theData.getNamedObjectIds("alleGummituecher"));
  }

  /**
   * Returns null until initPanels has run.
   */
  public GummituecherPanel getGummituecherPanel() {
    return gummituecherPanel;
  }

  /**
   * All three panels are added before calcPanelPositions lays them out, and getTheData loads the
   * data last.
   */
  public void initPanels() {
    addControlPanel(gummituecherPanel=new GummituecherPanel(this));
    addPagePanel(new EinGummituchPanel(this),"SW");
    addFrameButtonPanel(new SpezifikationGummituchFrameButtonsPanel(this));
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
                             ,"beltavia.kalkulation.dialoge.SpezifikationGummituchFrame"
                              // Verbindungen, die aus dem Frame rausgehen.
                              // Jede Auflistung wird mit ':' abgeschlossen
                             ,"alleMaterialien:1"
                            );
    theDM.start();
  }

  /**
   * After a new object is created, the id returned under the name gummituch becomes the current
   * one.
   */
  public void setIdsWithNewObject() {
    ids.setNowObject(theData.getNamedObjectId("gummituch"));
  }

  public void setTitle() {
    this.title="Gummitücher";
  }


}
