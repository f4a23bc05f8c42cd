/*
 * Dialog frame for editing a delivery format, holding LieferformatBearbeiten1Panel and a buttons
 * panel with ok and abbrechen. initPanels must assign buttonsPanel before any setEnabled call,
 * because setEnabled passes every call to it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatBearbeitenFrameGenerated;

public class LieferformatBearbeitenFrame extends LieferformatBearbeitenFrameGenerated {

  /**
   * Null until initPanels runs; setEnabled dereferences it.
   */
  LieferformatBearbeitenFrameButtonsPanel buttonsPanel;

public LieferformatBearbeitenFrame() {
  super();
  setInitialSize(500,190);
}

public void setTitle() {
  this.title = "Lieferformat bearbeiten";
}

public static void main(String[] args) { /* Anwendungsstart */
  LieferformatBearbeitenFrame aFrame = new LieferformatBearbeitenFrame(); //FrameErzeugung
  System.out.println("Dummy: "+aFrame.toString());
  aFrame.initMenusAndListener();
  aFrame.start();
  return;
}

public void initPanels() {
  addPanel(new LieferformatBearbeiten1Panel(this),"NW");
  addFrameButtonPanel((buttonsPanel=new LieferformatBearbeitenFrameButtonsPanel(this)));
  this.calcPanelPositions();
  // Data is fetched only after both panels exist and their positions are calculated.
  getTheData();
}

public void setEnabled(String component, boolean value) {
  buttonsPanel.setEnabled(component, value);
}

}
