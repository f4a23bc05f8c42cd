/*
 * Shows the named id list filme in a FilmePanel control panel and the current film in an
 * EinFilmPanel page, with a button bar below. initPanels creates, positions and fills these
 * panels, and childDialogClosed reloads the data after a child dialog closes.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;

public class SpezifikationFilmeFrame extends beltavia.kalkulation.dialoge.SpezifikationFrame {

  // Panels
  protected EinFilmPanel einFilmPanel;
  /**
   * Declared as MsPageControlPanel, but initPanels stores a FilmePanel here, which getFilmePanel
   * casts back.
   */
  MsPageControlPanel filmePanel;

  public SpezifikationFilmeFrame() {
    super();       // Basisklasse
    setInitialSize(798,510);
  }

  public void childDialogClosed(MsFrame aChild) {
    getTheData();
  }

  /**
   * Needs initPanels to have run, because einFilmPanel is assigned only there.
   */
  public void enableButtonsDespiteOfBlocking() {
    einFilmPanel.enableButtonsDespiteOfBlocking();
  }

  public void getAllIds() {
    setObjects(theData.getNamedObjectIds("filme"));
  }

  public FilmePanel getFilmePanel() {
    return (FilmePanel)filmePanel;
  }
  /**
   * Before initPanels, filmePanel is null and this call throws a NullPointerException.
   */
  public MsTable getFilmeTable() {
    return getFilmePanel().getFilmeTable();
  }

  /**
   * The control panel is added before the page and the button bar, calcPanelPositions runs once
   * all three are present, and getTheData comes last.
   */
  public void initPanels() {
    filmePanel=new FilmePanel(this);
    addControlPanel(filmePanel);
    addPagePanel(einFilmPanel=new EinFilmPanel(this),"SW");
    addFrameButtonPanel(new SpezifikationFilmeFrameButtonsPanel(this));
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
                             ,"beltavia.kalkulation.dialoge.SpezifikationFilmeFrame"
                              // Verbindungen, die aus dem Frame rausgehen.
                              // Jede Auflistung wird mit ':' abgeschlossen
                             ,"kalkulation:1"
                            );
    theDM.start();
  }

  /**
   * Makes the object named film the current one after a new object is created.
   */
  public void setIdsWithNewObject() {
    ids.setNowObject(theData.getNamedObjectId("film"));
  }

  public void setTitle() {
    this.title="Filme";
  }


}
