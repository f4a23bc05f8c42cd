/*
 * Builds the two-button bar placed at the bottom of both the NeueBuBi and NeueBuBiBuch frames. The
 * constructor stores the parent, sets a 240 by 40 size and creates the anlegen and abbrechen
 * buttons. Two 120-pixel columns exactly fill the 240-pixel width.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueBuBiFrameButtonsPanelGenerated extends MsFrameButtonPanel {
  protected MsButton anlegen;
  protected MsButton abbrechen;

  public NeueBuBiFrameButtonsPanelGenerated() {
  }

  public NeueBuBiFrameButtonsPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(240, 40);
    initComponents();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueBuBiFrameButtonsPanelGenerated panel = new NeueBuBiFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {
    // No border and no fill() here; the bar carries no data descriptions.
    setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    anlegen = newButton("anlegen", "anlegen", 0, 0);
    // The trailing pairs (0,0) and (1,0) differ only in the first number, placing abbrechen beside
    // anlegen.
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
