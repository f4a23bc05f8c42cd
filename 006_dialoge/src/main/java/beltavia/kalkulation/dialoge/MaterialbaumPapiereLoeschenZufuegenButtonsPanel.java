/*
 * Button row for the paper delete/add dialog with an "ok" and an "abbrechen" button in the first
 * two of six 120-pixel columns.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class MaterialbaumPapiereLoeschenZufuegenButtonsPanel
    extends MaterialbaumPapiereLoeschenZufuegenButtonsPanelGenerated {
  public MaterialbaumPapiereLoeschenZufuegenButtonsPanel() {
    super();
  }

  /**
   * The parent frame and the 260×40 size are set before initComponents, so the buttons are built
   * for this frame.
   */
  public MaterialbaumPapiereLoeschenZufuegenButtonsPanel(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(260, 40);
    initComponents();
  }

  // #################################################################
  // Zum Testen:
  public static void main(String[] args) {
    MsFrame dummy = new MsFrame();
    MaterialbaumPapiereLoeschenZufuegenButtonsPanel panel = new MaterialbaumPapiereLoeschenZufuegenButtonsPanel(
        dummy);
    System.out.println("Dummy: " + panel.toString());
    dummy.addPanel(panel);
    dummy.start();
  }

  public void initComponents() {
    setLayout(null);
    // Definition von Grundgröße, Rahmenbreite und Abstand (behelfsweise muß die Größe direkt übergeben werden):
    setColumnPixelWidth(new int[] {
                        120, 120, 120, 120, 120, 120});

    // Erzeugung der Steuerbuttons
    ok = newButton("ok", "ok", 0, 0);
    // Column 1, row 0: right beside "ok" in column 0.
    abbrechen = newButton("abbrechen", "abbrechen", 1, 0);
  }
}
