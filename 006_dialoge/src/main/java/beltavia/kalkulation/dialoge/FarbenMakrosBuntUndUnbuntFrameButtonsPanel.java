/*
 * Lays out a 240 by 40 button row with an ok button and an abbrechen button. Each button is
 * created with a label and a second string, at positions 0,0 and 1,0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class FarbenMakrosBuntUndUnbuntFrameButtonsPanel extends FarbenMakrosBuntUndUnbuntFrameButtonsPanelGenerated {

  public FarbenMakrosBuntUndUnbuntFrameButtonsPanel() {}

  public FarbenMakrosBuntUndUnbuntFrameButtonsPanel(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
    initComponents();
  }


  public static void main(String[] args) {
    MsFrame f = new MsFrame();
    FarbenMakrosBuntUndUnbuntFrameButtonsPanel p = new FarbenMakrosBuntUndUnbuntFrameButtonsPanel(f);
    System.out.println("Dummy: " + p.toString());
    f.addPanel(p);
    f.start();
  }


  public void initComponents(){
    setLayout(null);
    // Six widths are declared, but only the first two columns receive buttons.
    setColumnPixelWidth(new int[] {100,110,120,120,120,120});

    ok = newButton("ok", "ok", 0,0);
    abbrechen = newButton("abbrechen", "abbrechen", 1,0);
  }


}
