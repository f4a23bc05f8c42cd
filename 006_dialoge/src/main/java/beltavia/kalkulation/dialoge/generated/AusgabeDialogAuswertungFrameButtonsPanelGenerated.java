/*
 * Creates the ok and abbrechen buttons for the Auswertung output dialog in a 240 by 40 strip, once
 * the parent frame is stored. It keeps the action handling it inherits from MsFrameButtonPanel.
 * main displays it in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class AusgabeDialogAuswertungFrameButtonsPanelGenerated extends
    MsFrameButtonPanel {

  protected MsButton ok;
  protected MsButton abbrechen;

  public AusgabeDialogAuswertungFrameButtonsPanelGenerated() {
  }

  public AusgabeDialogAuswertungFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    AusgabeDialogAuswertungFrameButtonsPanelGenerated dummy;
    dummy = new AusgabeDialogAuswertungFrameButtonsPanelGenerated(msFrame);
    System.out.println("Dummy: " + dummy.toString());
    msFrame.addPanel(dummy);
    msFrame.start();
  }

  public void initComponents() {
    setLayout(null);
    // All six columns are 120 pixels wide. ok and abbrechen are placed with first numbers 0 and 1
    // and second number 0.
    setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
    ok = newButton("ok", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
