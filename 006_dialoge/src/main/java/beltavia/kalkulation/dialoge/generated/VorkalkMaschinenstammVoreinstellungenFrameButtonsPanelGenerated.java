/*
 * Builds the button strip for the machine-master presets frame: an OK and a cancel button side by
 * side in row 0. The frame passes itself to the one-argument constructor, which records it as
 * parent, sizes the strip and creates the buttons. main shows the strip alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

  /* Variablendeklarationen */

  protected MsButton ok;
  protected MsButton abbrechen;

  /* Konstruktoren */

  public VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated() {
  }

  public VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    // 240 pixels wide is two of the 120-pixel columns set in initComponents, one for each button.
    setInitialSize(240, 40);
    this.initComponents();
  }

  /* Initialisierungsroutine */

  public void initComponents() {
    this.setLayout(null);
    // Six columns are declared, but only columns 0 and 1 are used here.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    ok    = newButton("ok"    , "ok"    , 0 , 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1 , 0);
  }

  public static void main(String args[]) {
    MsFrame frame = new MsFrame();
    VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated dummy = new VorkalkMaschinenstammVoreinstellungenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }
}
