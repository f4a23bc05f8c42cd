/*
 * Builds the two-button strip for the RollenbreiteHinzufuegen frame, placing the buttons by
 * absolute pixel position. The constructor that takes a frame records it as parent, fixes the
 * panel size at 240 by 40 and then creates the buttons. main only shows the strip on its own in a
 * bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class RollenbreiteHinzufuegenFrameButtonsPanelGenerated extends MsFrameButtonPanel {
  public RollenbreiteHinzufuegenFrameButtonsPanelGenerated() {
    super();
  }

  /**
   * Only this constructor builds the buttons; the no-argument constructor leaves the panel empty,
   * without parent or size.
   */
  public RollenbreiteHinzufuegenFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(240,40);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenbreiteHinzufuegenFrameButtonsPanelGenerated panel= new RollenbreiteHinzufuegenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    // With a null layout, AWT/Swing places nothing automatically, so positions depend entirely on
    // the column widths set next.
    this.setLayout(null);

    this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
    hinzufügen= newButton("hinzufügen", "hinzufuegen", 0, 0);
    // Both buttons share row argument 0 and differ only in the column argument, 0 versus 1.
    abbrechen= newButton("abbrechen", "abbrechen", 1, 0);
  }

    protected MsButton hinzufügen;
    protected MsButton abbrechen;
}
