package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;

/**
 * Specification frame for output papers: a list control panel, a detail page and a button panel.
 */
public class SpezifikationAusgabepapiereFrame extends beltavia.kalkulation.dialoge.SpezifikationFrame {

  // Panels
  protected AusgabepapierePanel ausgabepapierePanel;

  public SpezifikationAusgabepapiereFrame() {
    super();       // Basisklasse
    setInitialSize(798,520);
  }

  /**
   * Reloads all data when a child dialog closes, so changes made there show in the list.
   */
  public void childDialogClosed(MsFrame aChild) {
    getTheData();
  }

  public void getAllIds() {
    // The name alleAusgabepapiere selects which object ids fill the list.
    setObjects(theData.getNamedObjectIds("alleAusgabepapiere"));
  }

  public AusgabepapierePanel getAusgabepapierePanel() {
    return ausgabepapierePanel;
  }

  public void initPanels() {
    // The control panel is kept in a field so getAusgabepapierePanel can return it later.
    addControlPanel(ausgabepapierePanel=new AusgabepapierePanel(this));
    addPagePanel(new EinAusgabepapierPanel(this),"SW");
    addFrameButtonPanel(new SpezifikationAusgabepapiereFrameButtonsPanel(this));
    // Panel positions are calculated only after all three panels are added, and data is loaded
    // last.
    calcPanelPositions();
    getTheData();
  }

  public static void main(String args[]) {
    // The last argument lists outgoing connections, each entry ended by a colon.
    DialogManager theDM=
            new DialogManager(// hostname
                              "localhost"
                              // port auf dem Server horcht
                             ,"567"
                              // classname des Frames, der angezeigt wird
                             ,"beltavia.kalkulation.dialoge.SpezifikationAusgabepapiereFrame"
                              // Verbindungen, die aus dem Frame rausgehen.
                              // Jede Auflistung wird mit ':' abgeschlossen
                             ,"allematerialien:1"
                            );
    theDM.start();
  }

  public void setIdsWithNewObject() {
    // Marks the object named ausgabepapiere as the current one after a new object is created.
    ids.setNowObject(theData.getNamedObjectId("ausgabepapiere"));
  }

  public void setTitle() {
    this.title="Ausgabepapiere";
  }


}
