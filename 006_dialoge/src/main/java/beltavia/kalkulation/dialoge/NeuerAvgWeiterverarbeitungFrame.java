/*
 * Grouped-AVG frame variant for Weiterverarbeitung. initPanels adds its panel and the shared AVG
 * buttons, computes positions, and loads the data last. main opens the frame through a
 * DialogManager with fixed local arguments.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;


public class NeuerAvgWeiterverarbeitungFrame extends NeuerAVGMitGruppenFrame {

  public NeuerAvgWeiterverarbeitungFrame() {
    setInitialSize(465,300);
  }

  public void initPanels() {
    addPanel(new NeuerAvgWeiterverarbeitungPanel(this),"NW");
    addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }


  public static void main(String args[]) {
    DialogManager dm = new DialogManager("localhost","123",
                                         "beltavia.kalkulation.dialoge.NeuerAvgWeiterverarbeitungFrame",
                                         "weiterverarbeitungavg:1");
    dm.start();
  }

  public void setTitle() {
    title = "Neuer AVG - Weiterverarbeitung";
  }
}
