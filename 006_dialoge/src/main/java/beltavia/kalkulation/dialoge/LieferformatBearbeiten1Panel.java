/*
 * Single-field panel for editing a delivery format. Each insert or remove in the text field checks
 * whether the field is empty and tells the frame to enable the ok button only while it holds text;
 * LieferformatBearbeitenFrame passes this on to its buttons panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatBearbeiten1PanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class LieferformatBearbeiten1Panel extends LieferformatBearbeiten1PanelGenerated {

public LieferformatBearbeiten1Panel() {}

public LieferformatBearbeiten1Panel(MsFrame frame) {
  this.parent = frame;
  setInitialSize(480,80);
  initComponents();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LieferformatBearbeiten1Panel dummyPanel = new LieferformatBearbeiten1Panel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int []{120,120,30,90, 100, 150, 100, 100, 100, 100});
  format  = newFormat("Lieferformat",0,1,1);
  fill();
}

/**
 * Both handlers look at the whole field rather than the change, so deleting the last character
 * disables ok and typing one character enables it again.
 */
public void insertUpdate(MsAbstractTextField source) {
  getFrame().setEnabled("ok", !format.isEmpty());
}
public void removeUpdate(MsAbstractTextField source) {
  getFrame().setEnabled("ok", !format.isEmpty());
}
}
