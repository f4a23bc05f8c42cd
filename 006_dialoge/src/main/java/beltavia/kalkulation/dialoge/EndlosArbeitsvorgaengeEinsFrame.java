/*
 * Sets up a 720 by 370 pixel window titled by setTitle that holds a single
 * ArbeitsvorgaengeEins1Panel in the "NW" slot.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EndlosArbeitsvorgaengeEinsFrameGenerated;

/**
 * Frame des Dialogs zum Definieren der Arbeitsvorgaenge.
 */
public class EndlosArbeitsvorgaengeEinsFrame extends EndlosArbeitsvorgaengeEinsFrameGenerated {

  public EndlosArbeitsvorgaengeEinsFrame() { 
    super();
    setInitialSize(720, 370);
  }

  @Override
  public void setTitle() {
    title = "Endlos Arbeitsvorgaenge Eins";
  }

  public static void main(String[] args) {
    EndlosArbeitsvorgaengeEinsFrame EndlosArbeitsvorgaengeEinsFrame1 = new EndlosArbeitsvorgaengeEinsFrame();
    System.out.println("Dummy: " + EndlosArbeitsvorgaengeEinsFrame1.toString());
    // Menus and listeners are set up before start shows the frame.
    EndlosArbeitsvorgaengeEinsFrame1.initMenusAndListener();
    EndlosArbeitsvorgaengeEinsFrame1.start();
  }

  @Override
  public void initPanels() {
    // Positions are computed only after the panel is added, and getTheData runs last, once the
    // panel is placed.
    addPanel(new ArbeitsvorgaengeEins1Panel(this), "NW");
    calcPanelPositions();
    getTheData();
  }

} // eof EndlosArbeitsvorgaengeEinsFrame
