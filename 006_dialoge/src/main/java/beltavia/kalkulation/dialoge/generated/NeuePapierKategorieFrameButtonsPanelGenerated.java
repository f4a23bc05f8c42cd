/*
 * Holds the two buttons of the NeuePapierKategorie frame, hinzufgen and beenden, in a button bar.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeuePapierKategorieFrameButtonsPanelGenerated
    extends
      MsFrameButtonPanel {
  protected MsButton hinzufgen;
  protected MsButton beenden;

  public NeuePapierKategorieFrameButtonsPanelGenerated() {
  }

  public NeuePapierKategorieFrameButtonsPanelGenerated(
      MsFrame super_frame_) {
    this();
    parent = super_frame_;
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame app = new MsFrame();
    NeuePapierKategorieFrameButtonsPanelGenerated p =
        new NeuePapierKategorieFrameButtonsPanelGenerated(app);
    System.out.println("Dummy: " + p.toString());
    app.addPanel(p);
    app.start();
  }

  public void initComponents() {
    setLayout(null);
    // Two 120-pixel columns add up to the 240-pixel initial width.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // The second argument here is "ok" although the field is hinzufgen, so the two strings passed
    // to newButton need not match.
    hinzufgen = newButton("hinzufgen", "ok", 0, 0);
    beenden = newButton("beenden", "beenden", 1, 0);
  }
}
