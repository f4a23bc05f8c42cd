/*
 * Provides the two-button strip, ok and abbrechen, for the Ausschiessmuster output dialog. The
 * constructor records the parent frame, sets a 240 by 40 size and creates both buttons. main shows
 * the strip alone in a bare MsFrame.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.event.ActionEvent;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated extends
    MsFrameButtonPanel {

  protected MsButton ok;
  protected MsButton abbrechen;

  public AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated() {
  }

  public AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated(MsFrame
      parent) {
    this();
    this.parent = parent;
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated dummy;
    dummy = new AusgabeDialogAusschiessmusterFrameButtonsPanelGenerated(msFrame);
    System.out.println("Dummy: " + dummy.toString());
    msFrame.addPanel(dummy);
    msFrame.start();
  }

  public void initComponents() {
    setLayout(null);
    setColumnPixelWidth(new int[] { 120, 120, 120, 120, 120, 120 });
    ok = newButton("ok", "ok", 0, 0);
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }

  /**
   * The empty body replaces the inherited handler, so action events reaching this panel run no
   * code of its own.
   */
  public void actionPerformed(ActionEvent event) {
  }
}
