/*
 * Frame for creating a new Arbeitsplatz. initPanels adds the name panel and its own button panel,
 * computes positions, and loads data last. main launches the frame through a DialogManager with
 * fixed local arguments.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAplFrameGenerated;
import beltavia.system.DialogManager;


public class NeuerAplFrame extends NeuerAplFrameGenerated {

  public NeuerAplFrame() {
    setInitialSize(390,220);
  }

  public void setTitle() {
    title = "Neuer Arbeitsplatz";
  }


  public static void main(String args[]) {
    DialogManager dm = new DialogManager("localhost","567",
                                         "beltavia.kalkulation.dialoge.NeuerAplFrame","maschinenkategorie:1");
    dm.start();
  }

  public void initPanels() {
    addPanel(new NeuerAplPanel(this),"NW");
    addFrameButtonPanel(new NeuerAplFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }
}
