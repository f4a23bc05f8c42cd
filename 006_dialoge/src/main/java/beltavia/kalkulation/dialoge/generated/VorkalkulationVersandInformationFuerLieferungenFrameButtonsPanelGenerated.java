/*
 * Builds the button strip for the frame with shipping information for deliveries. It holds one
 * button, beenden, at column 0 of row 0. The frame hands itself to the constructor, which sets
 * parent and size before initComponents creates the button.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated extends MsFrameButtonPanel {

  /* Variablendeklarationen */

  protected MsButton beenden;

  /* Konstruktoren */

  public VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated() {
  }

  public VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    // 120 pixels is exactly one of the 120-pixel columns, which is enough for the single button.
    setInitialSize(120, 40);
    this.initComponents();
  }

  /* Initialisierungsroutine */

  public void initComponents() {
    this.setLayout(null);
    setColumnPixelWidth(new int[] {120, 120, 120, 120, 120, 120});
    // Only column 0 is used; the other five declared columns stay empty.
    beenden    = newButton("beenden"    , "beenden"    , 0 , 0);
  }

  public static void main(String args[]) {
    MsFrame frame = new MsFrame();
    VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated dummy = new VorkalkulationVersandInformationFuerLieferungenFrameButtonsPanelGenerated(frame);
    System.out.println("Dummy: " + dummy.toString());
    frame.addPanel(dummy);
    frame.start();
  }
}
