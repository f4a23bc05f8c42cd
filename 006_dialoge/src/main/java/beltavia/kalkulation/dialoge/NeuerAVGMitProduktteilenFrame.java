/*
 * Frame for a new AVG with product parts. initPanels adds the product-part panel at the north-west
 * and then the shared AVG button panel. It computes positions before it loads data with
 * getTheData(). main opens the frame through a DialogManager with fixed local arguments.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAVGMitProduktteilenFrameGenerated;
import beltavia.system.DialogManager;


public class NeuerAVGMitProduktteilenFrame extends NeuerAVGMitProduktteilenFrameGenerated {

  public NeuerAVGMitProduktteilenFrame() {
    setInitialSize(580,380);
  }

  public void setTitle() {
    title = "Neuer AVG mit Produktteilen";
  }


  public static void main(String args[]) {
    DialogManager dm = new DialogManager("localhost","123",
                                         "beltavia.kalkulation.dialoge.NeuerAVGMitProduktteilenFrame","bubi:1");
    dm.start();
  }


  public void initPanels() {
    addPanel(new NeuerAVGMitProduktteilenPanel(this),"NW");
    addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }
}
