/*
 * Button strip with hinzufügen and abbrechen for the add dialog. The frame's setEnabled calls end
 * here and switch only the hinzufügen button, driven by whether the LieferformatHinzufuegen1Panel
 * field is empty.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatHinzufuegenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class LieferformatHinzufuegenFrameButtonsPanel extends LieferformatHinzufuegenFrameButtonsPanelGenerated {

public LieferformatHinzufuegenFrameButtonsPanel() {}

public LieferformatHinzufuegenFrameButtonsPanel(MsFrame frame) {
  this.parent = frame;
  setInitialSize(317,40);
  initComponents();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LieferformatHinzufuegenFrameButtonsPanel dummyPanel = new LieferformatHinzufuegenFrameButtonsPanel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  setColumnPixelWidth(new int []{120, 40, 120, 120, 120, 120, 120});
  // The hinzufügen button carries the action string ok, and abbrechen uses abbrechen here rather
  // than cancel as in the edit dialog.
  hinzufügen  = newButton("hinzufügen","ok",0,0);
  abbrechen = newButton("abbrechen", "abbrechen", 2, 0);
}

/**
 * The component name is ignored; every call switches hinzufügen, and abbrechen is never disabled
 * here.
 */
public void setEnabled(String component, boolean value) {
  hinzufügen.setEnabled(value);
}

}
