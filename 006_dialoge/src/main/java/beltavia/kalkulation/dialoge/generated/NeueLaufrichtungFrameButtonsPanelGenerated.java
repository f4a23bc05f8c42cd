/*
 * Holds the two buttons of the NeueLaufrichtung frame, ok and abbrechen, side by side in a button
 * bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueLaufrichtungFrameButtonsPanelGenerated
    extends
      MsFrameButtonPanel {
  protected MsButton ok;
  protected MsButton abbrechen;

  public NeueLaufrichtungFrameButtonsPanelGenerated() {
  }

  public NeueLaufrichtungFrameButtonsPanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    // Unlike the data panels above, the widgets are created before the initial size is set.
    initComponents();
    setInitialSize(240, 40);
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeueLaufrichtungFrameButtonsPanelGenerated p =
        new NeueLaufrichtungFrameButtonsPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    // Columns are 120 pixels wide, and the first two together give 240, the width passed to
    // setInitialSize.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    ok = newButton("ok", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
