/*
 * Button strip for the new-Arbeitsplatz frame. It places "Apl anlegen" in column 0 and "beenden"
 * in column 1 of a 120-pixel grid, bound to the actions ok and cancel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerAplFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;


public class NeuerAplFrameButtonsPanel extends NeuerAplFrameButtonsPanelGenerated {

  public NeuerAplFrameButtonsPanel() {
  }


  public NeuerAplFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;
    // Here the size is set before initComponents, and initComponents never calls fill().
    setInitialSize(275,40);
    initComponents();
  }


  public static void main(String args[]) {

    MsFrame parent = new MsFrame();

    NeuerAplFrameButtonsPanel dummy = new NeuerAplFrameButtonsPanel(parent);

    System.out.println("Dummy: " + dummy.toString());

    parent.addPanel(dummy);
    parent.start();
  }


  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120,120,120,120,120,120});
    neu      = newButton("Apl anlegen","ok",0,0);
    beenden  = newButton("beenden"    ,"cancel",1,0);
  }
}
