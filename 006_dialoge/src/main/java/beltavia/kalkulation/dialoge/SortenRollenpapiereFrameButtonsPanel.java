/*
 * Three-button bar of the roll paper sort window, with neueSorte, löschen and beenden bound to the
 * process names neueSorte, loeschen and beenden; main shows the bar alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SortenRollenpapiereFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SortenRollenpapiereFrameButtonsPanel
    extends SortenRollenpapiereFrameButtonsPanelGenerated {

  public SortenRollenpapiereFrameButtonsPanel() {
    super();
  }

  public SortenRollenpapiereFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;

    setInitialSize(395, 40);

    initComponents();
  }

  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SortenRollenpapiereFrameButtonsPanel dummy = new SortenRollenpapiereFrameButtonsPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }

  public void initComponents() {
    setLayout(null);

    // Only three of the six 120-pixel columns hold buttons, 360 pixels in all, within the
    // 395-pixel width set in the constructor.
    int[] firstRowWidth = {
        120, 120, 120, 120, 120, 120};
    setColumnPixelWidth(firstRowWidth);

    neueSorte = newButton("neueSorte", "neueSorte", 0, 0);
    löschen = newButton("löschen", "loeschen", 1, 0);
    beenden = newButton("beenden", "beenden", 2, 0);

  }
}
