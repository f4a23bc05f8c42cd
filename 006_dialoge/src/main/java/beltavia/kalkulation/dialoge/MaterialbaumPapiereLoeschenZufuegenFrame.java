/*
 * Frame for deleting and adding papers, 418×390: initPanels places the node table at "NW" and the
 * ok/abbrechen button row, computes positions, then loads data via getTheData.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialbaumPapiereLoeschenZufuegenFrameGenerated;
import beltavia.system.DialogManager;

public class MaterialbaumPapiereLoeschenZufuegenFrame
    extends MaterialbaumPapiereLoeschenZufuegenFrameGenerated {
  public MaterialbaumPapiereLoeschenZufuegenFrame() {
    super();
    setInitialSize(418, 390);
  }

  public void setTitle() {
    title = "Materialbaum: Papiere löschen/zufügen";
  }

  public static void main(String[] args) {
    DialogManager m = new DialogManager("localhost", "123",
                                        "beltavia.kalkulation.dialoge.MaterialbaumPapiereLoeschenZufuegenFrame",
                                        "kalkulation:1");
    m.start();
  }

  /**
   * Overridden with an empty body, so this frame adds no toolbar of its own.
   */
  public void addToolBar() {}

  public void initPanels() {
    addPanel(new MaterialbaumPapiereLuf6schenZufufcgenPanel(this), "NW");
    addFrameButtonPanel(new MaterialbaumPapiereLoeschenZufuegenButtonsPanel(this));
    // zeigen
    calcPanelPositions();
    getTheData();
  }
}
