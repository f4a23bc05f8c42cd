/*
 * Two-button strip with ok and abbrechen in columns 0 and 1 of a 120-pixel grid, where each label
 * equals its action name. The MsFrame constructor stores the parent and sets the size before it
 * creates the buttons, and no fill() call follows. main shows the strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuerDurchmesserFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;


public class NeuerDurchmesserFrameButtonsPanel extends NeuerDurchmesserFrameButtonsPanelGenerated {

  public NeuerDurchmesserFrameButtonsPanel() {
  }


  public NeuerDurchmesserFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(272,40);
    initComponents();
  }


  public static void main(String args[]) {

    MsFrame parent = new MsFrame();

    NeuerDurchmesserFrameButtonsPanel dummy = new NeuerDurchmesserFrameButtonsPanel(parent);

    System.out.println("Dummy: " + dummy.toString());

    parent.addPanel(dummy);
    parent.start();
  }


  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] {120,120,120,120,120,120});
    ok              = newButton("ok"         ,"ok"       ,0,0);
    abbrechen       = newButton("abbrechen"  ,"abbrechen",1,0);
  }
}
