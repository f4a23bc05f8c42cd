/*
 * Grouped-AVG frame variant for Vorstufe. initPanels places the Vorstufe panel and the shared AVG
 * buttons, computes positions, then loads data. The low 180-pixel height fits a panel with one
 * drop-down. main launches it through a DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;


public class NeuerAvgVorstufeFrame extends NeuerAVGMitGruppenFrame {

  public NeuerAvgVorstufeFrame() {
    setInitialSize(480,180);
  }

  public void initPanels() {
    addPanel(new NeuerAvgVorstufePanel(this),"NW");
    addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }


  public static void main(String args[]) {
    DialogManager dm = new DialogManager("localhost","123",
                                         "beltavia.kalkulation.dialoge.NeuerAvgVorstufeFrame","vorstufe:1");
    dm.start();
  }

  public void setTitle() {
    title = "Neuer AVG Vorstufe";
  }
}
