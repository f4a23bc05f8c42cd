/*
 * Assembles the sheet-paper material tree window from four parts: the tree at NW, the price-list
 * table at NE, the info panel at SE, and the button bar. The panels must be added before
 * calcPanelPositions and getTheData, so that positions and loaded data reach every part.
 * updateInfoPanel has an empty body here.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.DialogManager;
import beltavia.system.ObjectId;

public class MaterialbaumBogenpapiereFrame extends MaterialbaumPapiereFrame {
  void newMethod() {;
  }

  public void initPanels() {
            addPanel(treePanel = new MaterialbaumBogenpapiereTreePanel(this),"NW");
            addPanel(infoPanel = new MaterialbaumBogenpapiere2Panel(this),"NE");
            addPanel(infoPanel2 = new MaterialbaumBogenpapiere3Panel(this),"SE");
            addFrameButtonPanel( buttonsPanel = new MaterialbaumBogenpapiereFrameButtonsPanel(this));

            calcPanelPositions();
            getTheData();
  }

  /**
   * Starts the frame through a DialogManager using the listed host, code, class name and module
   * entries.
   */
  public static void main(String[] args) {

    DialogManager frame = new DialogManager("localhost", "123",
            "beltavia.kalkulation.dialoge.MaterialbaumBogenpapiereFrame",
            "kalkulation:1");
    frame.start();
  }

public void setTitle() {
  title = "Materialbaum: Bogenpapiere";
}

public void updateInfoPanel(ObjectId data) {


}
}
