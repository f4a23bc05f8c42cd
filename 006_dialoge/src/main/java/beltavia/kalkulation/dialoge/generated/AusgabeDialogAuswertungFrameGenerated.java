/*
 * Opens the Auswertung output dialog window. The constructor sets the title, and initPanels sizes
 * the window to 798 by 600, adds the form and button panels, lays them out and loads the data.
 * main runs it on its own.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class AusgabeDialogAuswertungFrameGenerated extends MsFrame {

  public AusgabeDialogAuswertungFrameGenerated() {
    setTitle();
  }

  public void setTitle() {
    title = "AusgabeDialogAuswertung";
  }

  public static void main(String[] args) {
    AusgabeDialogAuswertungFrameGenerated dummy;
    dummy = new AusgabeDialogAuswertungFrameGenerated();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void initPanels() {
    setInitialSize(798, 600);
    addPanel(new AusgabeDialogAuswertungPanelGenerated(this), "NE");
    addFrameButtonPanel(new AusgabeDialogAuswertungFrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
  }

  public String getZugriffslogikName() {
    return "KalkulationZugriffslogik";
  }
}
