/*
 * Window titled Sorte Bogenpapiere that shows a PapiersortePanel placed with NE and a two-button
 * bar. initPanels computes positions only after both panels are added, then loads the data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.SorteBogenpapiereFrameGenerated;

public class SorteBogenpapiereFrame extends SorteBogenpapiereFrameGenerated {

  public SorteBogenpapiereFrame(){
    super();

    setInitialSize(440,375);

  }

  public void initPanels(){

    addPanel(new PapiersortePanel(this),"NE");

    addFrameButtonPanel(new SorteBogenpapiereFrameButtonsPanel(this));

    calcPanelPositions();

    getTheData();

  }

  public static void main(String[] s) {
    NeuePapiersorteFrame neuePapiersorteFrame = new NeuePapiersorteFrame();
    System.out.println("Dummy: " + neuePapiersorteFrame.toString());
    neuePapiersorteFrame.initMenusAndListener();
    neuePapiersorteFrame.start();
  }
  public void setTitle(){
    title = "Sorte Bogenpapiere";
  }
}
