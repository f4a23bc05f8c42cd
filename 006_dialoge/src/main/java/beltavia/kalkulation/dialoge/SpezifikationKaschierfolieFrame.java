/*
 * Lists the named id list alleKaschierfolien in a KaschierfolienPanel, edits the current entry in
 * an EineKaschierfoliePanel page and adds the button bar. initPanels creates and positions these
 * panels and loads data, and childDialogClosed reloads it after a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

public class SpezifikationKaschierfolieFrame extends beltavia.kalkulation.dialoge.SpezifikationFrame {

  // Panels
  protected KaschierfolienPanel kaschierfolienPanel;

  public SpezifikationKaschierfolieFrame() {
    super();       // Basisklasse
    setInitialSize(798,520);
  }

  public void childDialogClosed(MsFrame aChild) {
    getTheData();
  }

  public void getAllIds() {
    setObjects(theData.getNamedObjectIds("alleKaschierfolien"));
  }

  /**
   * Reads the inherited controlPanel rather than kaschierfolienPanel. The cast needs controlPanel
   * to hold a KaschierfolienPanel, such as the one initPanels hands to addControlPanel.
   */
  public KaschierfolienPanel getTheKaschierfolienPanel() {
    return (KaschierfolienPanel)controlPanel;
  }

  /**
   * calcPanelPositions runs once all panels are added, and getTheData runs last.
   */
  public void initPanels() {
    addControlPanel(kaschierfolienPanel=new KaschierfolienPanel(this));
    addPagePanel(new EineKaschierfoliePanel(this),"SW");
    addFrameButtonPanel(new SpezifikationKaschierfolieFrameButtonsPanel(this));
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
                             ,"beltavia.kalkulation.dialoge.SpezifikationKaschierfolieFrame"
                              // Verbindungen, die aus dem Frame rausgehen.
                              // Jede Auflistung wird mit ':' abgeschlossen
                             ,"alleMaterialien:1"
                            );
    theDM.start();
  }

  public void setIdsWithNewObject() {
    // Makes the object returned under the name kaschierfolien the current one after a new object
    // is created.
    ids.setNowObject(theData.getNamedObjectId("kaschierfolien"));
  }

  public void setTitle() {
    this.title="Kaschierfolien";
  }


}
