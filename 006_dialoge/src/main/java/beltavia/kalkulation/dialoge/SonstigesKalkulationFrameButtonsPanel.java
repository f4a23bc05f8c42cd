/*
 * Button bar with ok and abbrechen, each using its own name as the process name; main shows the
 * bar alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SonstigesKalkulationFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SonstigesKalkulationFrameButtonsPanel extends SonstigesKalkulationFrameButtonsPanelGenerated {

  public SonstigesKalkulationFrameButtonsPanel() {
    super();
  }

  public SonstigesKalkulationFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;

    setInitialSize(240, 40);

    initComponents();
  }

  public void initComponents() {
    setLayout(null);

    // Only the first two columns hold buttons: 95 plus 120 pixels, 215 in all, which fits the
    // 240-pixel width set in the constructor.
    int[] firstRowWidth = {95, 120, 120, 120, 120, 120};
    setColumnPixelWidth(firstRowWidth);

    ok = newButton("ok", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

  }

  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SonstigesKalkulationFrameButtonsPanel dummy = new SonstigesKalkulationFrameButtonsPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }

}
