/*
 * Builds the window for the Bogenmontage output dialog. The constructor sets the title, and
 * initPanels adds the form panel and the button panel, lays them out and fetches the data. main
 * assembles and starts the frame on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class AusgabeDialogAufstellungBogenmontageFrameGenerated extends MsFrame {

  public AusgabeDialogAufstellungBogenmontageFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    title = "AusgabeDialogAufstellungBogenmontage";
  }

  public static void main(String[] args) {
    AusgabeDialogAufstellungBogenmontageFrameGenerated dummy;
    dummy = new AusgabeDialogAufstellungBogenmontageFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new AusgabeDialogAufstellungBogenmontagePanelGenerated(this),
             "NE");
    addFrameButtonPanel(new AusgabeDialogAufstellungBogenmontageFrameButtonsPanelGenerated(this));
    // Positions are calculated once both panels are added, and getTheData runs last, so the panels
    // exist before data arrives.
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
