/*
 * Single-field panel for entering a new delivery format. Each insert or remove in the text field
 * checks whether the field is empty and asks the frame to enable the hinzufuegen button only while
 * it holds text; LieferformatHinzufuegenFrame passes this on to its buttons panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LieferformatHinzufuegen1PanelGenerated;
import beltavia.system.MsAbstractTextField;
import beltavia.system.MsFrame;

public class LieferformatHinzufuegen1Panel extends LieferformatHinzufuegen1PanelGenerated {

public LieferformatHinzufuegen1Panel() {}

public LieferformatHinzufuegen1Panel(MsFrame frame) {
  this.parent = frame;
  setInitialSize(480,80);
  initComponents();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LieferformatHinzufuegen1Panel dummyPanel = new LieferformatHinzufuegen1Panel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int []{120,120,100,150, 100, 100, 100, 100});
  format  = newFormat("Lieferformat",0,1,1);
  fill();
}

/**
 * Passes the name hinzufuegen; the buttons panel ignores the name and switches its only toggleable
 * button, so an empty field always blocks adding.
 */
public void insertUpdate(MsAbstractTextField source) {
  getFrame().setEnabled("hinzufuegen", !format.isEmpty());
}
public void removeUpdate(MsAbstractTextField source) {
  getFrame().setEnabled("hinzufuegen", !format.isEmpty());
}
}
