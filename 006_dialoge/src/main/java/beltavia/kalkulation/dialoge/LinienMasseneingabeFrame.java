/*
 * Mass-entry frame for lines built on MaterialMasseneingabeFrame. It swaps in a line-specific
 * specification panel and parameter panel and reuses the material variant's defaults,
 * prices-and-quantities and button panels.
 */
package beltavia.kalkulation.dialoge;

public class LinienMasseneingabeFrame extends MaterialMasseneingabeFrame {

public LinienMasseneingabeFrame() {
  super();
  setInitialSize(798,580);
}

public void initPanels() {
  // Assigned to the inherited field spezifikationPanel, as buttonPanel is below.
  addPanel(spezifikationPanel = new LinienMasseneingabeSpezifikationPanel(this),"NW");
  addParameterPanel(new LinienMasseneingabeParameterPanel(this));
  addDefaultwertePanel();
  addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
  addFrameButtonPanel(buttonPanel=new MaterialMasseneingabeFrameButtonsPanel(this));
  // Positions are calculated after every panel has been added, and data is loaded only after that.
  this.calcPanelPositions();
  getTheData();
}

public static void main(String[] args) { /* Anwendungsstart */
  LinienMasseneingabeFrame aFrame = new LinienMasseneingabeFrame(); //FrameErzeugung
  System.out.println("Dummy: "+aFrame.toString());
  aFrame.initMenusAndListener();
  aFrame.start();
  return;
}

public void setTitle() {
  this.title = "Masseneingabe: Linien";
}

}
