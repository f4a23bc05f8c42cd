/*
 * Button bar with a single closing button, labelled "beenden", that sends the command "ok". The
 * customer calculation-property frames use it. Only the MsFrame constructor sets the size and
 * builds the button; the no-argument constructor leaves the panel empty. main shows the bar alone
 * in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class KundenstammKalkulationsEigenschaftenFrameButtonsPanel extends KundenstammKalkulationsEigenschaftenFrameButtonsPanelGenerated {
  public KundenstammKalkulationsEigenschaftenFrameButtonsPanel() {
    super();
  }

  public KundenstammKalkulationsEigenschaftenFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(270, 40);
    initComponents();
  }

  public void initComponents() {
    this.setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // The label reads "beenden" but the command is "ok". Whatever the generated superclass ties to
    // "ok" therefore applies to this button.
    ok=newButton("beenden", "ok", 1, 0);
  }

  public static void main(String[] argumente) {
    MsFrame frame = new MsFrame();
    KundenstammKalkulationsEigenschaftenFrameButtonsPanel panel = new
        KundenstammKalkulationsEigenschaftenFrameButtonsPanel(frame);
    System.out.println("Dummy: " + panel.toString());
    frame.addPanel(panel);
    frame.start();
  }
}
