/*
 * Two-button bar whose übernehmen button runs the process ok and whose abbrechen button runs
 * abbrechen.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SorteBogenpapiereFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class SorteBogenpapiereFrameButtonsPanel extends SorteBogenpapiereFrameButtonsPanelGenerated {

  public SorteBogenpapiereFrameButtonsPanel(){
    super();
  }
  public SorteBogenpapiereFrameButtonsPanel(MsFrame parent){
    this();
    this.parent = parent;

    setInitialSize(280,40);

    initComponents();
  }

  public void initComponents(){
    setLayout(null);

    // Two 120-pixel columns hold the buttons, 240 pixels in all, inside the 280-pixel width set in
    // the constructor; the other four widths are not used here.
    int[] firstRowWidth = {120,120,120,120,120,120};
    setColumnPixelWidth(firstRowWidth);

    übernehmen = newButton("übernehmen", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

  }

  public static void main(String[] s) {
    MsFrame frame = new MsFrame();
    NeuePapiersorteFrameButtonsPanel dummy = new NeuePapiersorteFrameButtonsPanel(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }
}
