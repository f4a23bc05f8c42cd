/*
 * Holds the ok and abbrechen buttons for the NeueParameterBogenpapier frame in a 240 by 40 button
 * bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueParameterBogenpapierFrameButtonsPanelGenerated
    extends
      MsFrameButtonPanel {
  protected MsButton ok;
  protected MsButton abbrechen;

  public NeueParameterBogenpapierFrameButtonsPanelGenerated() {
  }

  public NeueParameterBogenpapierFrameButtonsPanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    // Here the size is set before initComponents, while the NeueLaufrichtung bar sets it after.
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeueParameterBogenpapierFrameButtonsPanelGenerated p =
        new NeueParameterBogenpapierFrameButtonsPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    // Six 120-pixel columns. The buttons use positions 0 and 1, and those two columns add up to
    // the 240-pixel width.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    ok = newButton("ok", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
