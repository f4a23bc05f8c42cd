/*
 * Parameter panel for line mass entry whose initComponents only draws an untitled border, sets
 * column widths and calls fill, creating no fields itself.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.LinienMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;

public class LinienMasseneingabeParameterPanel extends LinienMasseneingabeParameterPanelGenerated {

public LinienMasseneingabeParameterPanel() {}

/**
 * Calls this() first, then sets parent and size before building the layout.
 */
public LinienMasseneingabeParameterPanel(MsFrame frame) {
  this();
  this.parent = frame;
  setInitialSize(490,240);
  initComponents();
}

public static void main(String[] args) { /* Anwendungsstart */
  MsFrame mainFrame = new MsFrame();
  LinienMasseneingabeParameterPanel dummyPanel = new LinienMasseneingabeParameterPanel(mainFrame);
  System.out.println("Dummy: "+dummyPanel.toString());
  mainFrame.addPanel(dummyPanel);
  mainFrame.start();
}

public void initComponents() {
  setLayout(null);
  newBorder("");
  setColumnPixelWidth(new int []{100,150, 100, 100, 100, 100});
  fill();
}

}
