/*
 * Builds the anlegen/abbrechen button bar for the NeueDruckarbeit window. The constructor records
 * the parent frame, sets a 240 by 40 size and creates the two buttons. The bar defines
 * initComponents before main, but it behaves the same as the NeueBuBi bar.
 */
package beltavia.kalkulation.dialoge.generated;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class NeueDruckarbeitFrameButtonsPanelGenerated extends MsFrameButtonPanel {
  protected MsButton anlegen;
  protected MsButton abbrechen;

  public NeueDruckarbeitFrameButtonsPanelGenerated() {
  }

  public NeueDruckarbeitFrameButtonsPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(240, 40);
    initComponents();
  }

  public void initComponents() {
    setLayout(null);
    // Only two of the six 120-pixel columns are used, and together they exactly span the 240-pixel
    // initial width.
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    anlegen = newButton("anlegen", "anlegen", 0, 0);
    // The pair (1,0) places this button next to anlegen at (0,0).
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeueDruckarbeitFrameButtonsPanelGenerated panel = new NeueDruckarbeitFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + ((Component)panel).toString());
    frame.addPanel(panel);
    frame.start();
  }
}
