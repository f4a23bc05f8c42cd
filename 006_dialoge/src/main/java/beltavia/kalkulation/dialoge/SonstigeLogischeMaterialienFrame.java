/*
 * Builds the window for other logical materials: initPanels adds the material button panel and a
 * one-button bar, computes positions once both are in, sets the focus, and finally activates the
 * panel's query panel. main starts the frame through a DialogManager.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SonstigeLogischeMaterialienFrameGenerated;
import beltavia.system.DialogManager;

public class SonstigeLogischeMaterialienFrame extends SonstigeLogischeMaterialienFrameGenerated {

  protected SonstigeLogischeMaterialienPPanel materialienPanel;

  public SonstigeLogischeMaterialienFrame() {
    super();

    setInitialSize(660,440);

  }

  public void initPanels() {
    // The field is assigned inside this call, so it is already set when the query panel is
    // activated at the end of this method.
    addPanel(materialienPanel = new SonstigeLogischeMaterialienPPanel(this),"NW");

    addFrameButtonPanel(new SonstigeLogischeMaterialienFrameButtonsPanel(this));

    calcPanelPositions();
    getTheData();
    materialienPanel.setQueryPanelActive(true);
  }

  public static void main(String[] s) {
    DialogManager uliget = new DialogManager("localhost", "567", "beltavia.kalkulation.dialoge.SonstigeLogischeMaterialienFrame", "kalkulation:1");
    uliget.start();
  }

  public void setTitle() {
    title = "Sonstige logische Materialien";
  }

  public void addToolBar() {
  }

  public void getTheData() {
    initFocus();
  }

}
