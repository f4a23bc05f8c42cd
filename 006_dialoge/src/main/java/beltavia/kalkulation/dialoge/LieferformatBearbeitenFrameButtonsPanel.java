/*
 * Button strip with ok and abbrechen for the edit dialog. The frame's setEnabled calls end here
 * and switch only the ok button; the LieferformatBearbeiten1Panel text handlers trigger them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatBearbeitenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

/** Das Button Panel für Bearbeiten */

public class LieferformatBearbeitenFrameButtonsPanel extends LieferformatBearbeitenFrameButtonsPanelGenerated {

public LieferformatBearbeitenFrameButtonsPanel() {}

public LieferformatBearbeitenFrameButtonsPanel(MsFrame frame) {
  this.parent = frame;
  setInitialSize(317,40);
  initComponents();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LieferformatBearbeitenFrameButtonsPanel dummyPanel = new LieferformatBearbeitenFrameButtonsPanel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  setColumnPixelWidth(new int []{120, 40, 120, 120, 120, 120, 120});
  // With widths 120, 40, 120, the narrow 40-pixel column separates the button at 0 from the one at
  // 2.
  ok  = newButton("ok","ok",0,0);
  abbrechen = newButton("abbrechen", "cancel", 2, 0);
}

/**
 * The component name is ignored; every call switches ok, so abbrechen is never disabled here.
 */
public void setEnabled(String component, boolean value) {
  ok.setEnabled(value);
}

}
