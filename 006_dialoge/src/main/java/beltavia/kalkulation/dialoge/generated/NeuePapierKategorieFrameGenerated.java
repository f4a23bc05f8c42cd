/*
 * Opens the NeuePapierKategorie dialog with its input panel at "NW" and its button bar, and names
 * KalkulationZugriffslogik as its Zugriffslogik.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class NeuePapierKategorieFrameGenerated
    extends
      MsFrame {
  public NeuePapierKategorieFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    title = "NeuePapierKategorie";
  }

  public static void main(String[] args) {
    NeuePapierKategorieFrameGenerated app =
        new NeuePapierKategorieFrameGenerated();
    System.out.println("Dummy: " + app.toString());
    app.initMenusAndListener();
    app.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new NeuePapierKategoriePanelGenerated(this), "NW");
    addFrameButtonPanel(new NeuePapierKategorieFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    // getTheData runs after calcPanelPositions, so the panels are added and positioned before data
    // is requested.
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
