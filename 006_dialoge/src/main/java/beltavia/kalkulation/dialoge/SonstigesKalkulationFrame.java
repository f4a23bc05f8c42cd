/*
 * Window for the other-costs calculation: initPanels adds the cost panel and an ok/abbrechen bar,
 * computes positions after both are added, then loads the data. main launches it through a
 * DialogManager with the argument SonstigesKomponente:1.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SonstigesKalkulationFrameGenerated;
import beltavia.system.DialogManager;

public class SonstigesKalkulationFrame extends SonstigesKalkulationFrameGenerated {

  public SonstigesKalkulationFrame() {
    super();

    setInitialSize(498, 380);

  }

  public void setTitle() {
    title = "Sonstige Kalkulation";
  }

  public static void main(String[] s) {
    DialogManager uliget = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SonstigesKalkulationFrame", "SonstigesKomponente:1");
    uliget.start();
  }

  public void initPanels() {

    addPanel(new SonstigesKalkulationPanel(this), "NW");
    addFrameButtonPanel(new SonstigesKalkulationFrameButtonsPanel(this));
    calcPanelPositions();

    getTheData();
  }
}
