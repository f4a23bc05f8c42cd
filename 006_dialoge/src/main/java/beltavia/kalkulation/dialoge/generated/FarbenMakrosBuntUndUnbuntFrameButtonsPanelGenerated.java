/*
 * Declares a frame button panel holding two buttons, ok and abbrechen, which initComponents builds
 * when the MsFrame constructor runs.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated extends MsFrameButtonPanel {
  protected MsButton ok;  // ok
  protected MsButton abbrechen;  // abbrechen

  public FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated() {
  }

  public FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    // The frame is stored before the panel is sized to 240 by 40 and the buttons are created.
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] param) {
    MsFrame f=new MsFrame();
    FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated p=new FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }

  public void initComponents() {
    setLayout(null);
    // Six equal columns of 120 pixels, 720 in total.
    setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });

    ok=(MsButton)this.newButton("ok", "ok", 0, 0);  // ok
    // Same call shape as ok, except for the two strings and the first number, 1 instead of 0.
    abbrechen=(MsButton)this.newButton("abbrechen", "abbrechen", 1, 0);  // abbrechen
  }
}
