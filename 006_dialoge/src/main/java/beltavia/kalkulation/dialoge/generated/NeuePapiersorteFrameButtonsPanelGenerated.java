/*
 * Holds the übernehmen and abbrechen buttons of the NeuePapiersorte frame in a button bar sized
 * 240 by 40.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuePapiersorteFrameButtonsPanelGenerated
    extends MsFrameButtonPanel {
  protected MsButton übernehmen;
  protected MsButton abbrechen;

  public NeuePapiersorteFrameButtonsPanelGenerated() {
  }

  public NeuePapiersorteFrameButtonsPanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeuePapiersorteFrameButtonsPanelGenerated p =
        new NeuePapiersorteFrameButtonsPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    // Widths are set before the buttons are created, and the first two columns give 240 pixels,
    // the initial width.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // The first string keeps the umlaut while the second spells it uebernehmen, so the two
    // newButton strings differ here.
    übernehmen = newButton("übernehmen", "uebernehmen", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
