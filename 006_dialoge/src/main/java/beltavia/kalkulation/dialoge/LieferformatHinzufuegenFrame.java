/*
 * Dialog frame for adding a delivery format, holding LieferformatHinzufuegen1Panel and a buttons
 * panel with hinzufügen and abbrechen. initPanels must assign buttonsPanel before any setEnabled
 * call, because setEnabled passes every call to it.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatHinzufuegenFrameGenerated;

public class LieferformatHinzufuegenFrame extends LieferformatHinzufuegenFrameGenerated {

  /**
   * Null until initPanels runs; setEnabled dereferences it.
   */
  LieferformatHinzufuegenFrameButtonsPanel buttonsPanel;

public LieferformatHinzufuegenFrame() {
  super();
  setInitialSize(500,190);
}

public void setTitle() {
  this.title = "Lieferformat hinzufügen";
}

public static void main(String[] args) { /* Anwendungsstart */
  LieferformatHinzufuegenFrame aFrame = new LieferformatHinzufuegenFrame(); //FrameErzeugung
  System.out.println("Dummy: "+aFrame.toString());
  aFrame.initMenusAndListener();
  aFrame.start();
  return;
}

public void initPanels() {
  addPanel(new LieferformatHinzufuegen1Panel(this),"NW");
  addFrameButtonPanel((buttonsPanel=new LieferformatHinzufuegenFrameButtonsPanel(this)));
  this.calcPanelPositions();
  // Data is fetched only after both panels exist and their positions are calculated.
  getTheData();
}

public void setEnabled(String component, boolean value) {
  buttonsPanel.setEnabled(component, value);
}

}
