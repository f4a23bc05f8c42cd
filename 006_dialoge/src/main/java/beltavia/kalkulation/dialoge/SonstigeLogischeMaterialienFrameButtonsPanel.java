/*
 * Bottom bar of the materials window with a single beenden button bound to the process name
 * cancel; main shows the bar alone in a bare MsFrame for testing.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SonstigeLogischeMaterialienFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SonstigeLogischeMaterialienFrameButtonsPanel extends SonstigeLogischeMaterialienFrameButtonsPanelGenerated {

  public SonstigeLogischeMaterialienFrameButtonsPanel() {
    super();
  }

  /**
   * Sets parent before initComponents runs, so the button is created with the owning frame known;
   * the no-argument constructor does neither.
   */
  public SonstigeLogischeMaterialienFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;

    setInitialSize(142, 40);

    initComponents();
  }


  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    SonstigeLogischeMaterialienFrameButtonsPanel dummy = new SonstigeLogischeMaterialienFrameButtonsPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }


  public void initComponents() {
    setLayout(null);

    int[]firstRowWidth =
      {120, 120, 120, 120, 120, 120
      };
    setColumnPixelWidth(firstRowWidth);

    beenden = newButton("beenden", "cancel",  0, 0);
  }

}
