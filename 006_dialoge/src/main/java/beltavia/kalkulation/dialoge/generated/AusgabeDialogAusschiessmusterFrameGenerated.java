/*
 * Builds the Ausschiessmuster output dialog window on AusgabedialogFrame. The constructor sets the
 * title, and initPanels adds the form panel and the ok/abbrechen strip, positions them and loads
 * the data. main starts it standalone.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.AusgabedialogFrame;

public class AusgabeDialogAusschiessmusterFrameGenerated extends
    AusgabedialogFrame {

  public AusgabeDialogAusschiessmusterFrameGenerated() {
    setTitle();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }

  public void initPanels() {
    setInitialSize(798, 580);
    addPanel(new AusgabeDialogAusschiessmusterPanelGenerated(this), "NE");
    addFrameButtonPanel(new AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated(this));
    // Layout is computed once both panels are present, and data is fetched only afterward.
    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] args) {
    AusgabeDialogAusschiessmusterFrameGenerated dummy;
    dummy = new AusgabeDialogAusschiessmusterFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void setTitle() {
    title = "AusgabeDialogAusschiessmuster";
  }
}
