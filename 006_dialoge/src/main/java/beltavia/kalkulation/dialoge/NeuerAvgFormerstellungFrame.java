/*
 * Grouped-AVG frame variant for Formerstellung that uses its own content panel and a larger size,
 * and reuses the shared AVG button panel. Its main builds the frame directly and calls
 * initMenusAndListener before start, without a DialogManager.
 */
package beltavia.kalkulation.dialoge;


public class NeuerAvgFormerstellungFrame extends NeuerAVGMitGruppenFrame {

  public NeuerAvgFormerstellungFrame() {
    setInitialSize(465,300);
  }

  public void initPanels() {
    addPanel(new NeuerAVGFormerstellungPanel(this),"NW");
    addFrameButtonPanel(new NeuerAVGFrameButtonsPanel(this));
    calcPanelPositions();
    getTheData();
  }


  public static void main(String args[]) {
    NeuerAvgFormerstellungFrame dummy = new NeuerAvgFormerstellungFrame();
    System.out.println("Dummy: " + dummy.toString());
    dummy.initMenusAndListener();
    dummy.start();
  }

  public void setTitle() {
    title = "Neuer AVG Formerstellung";
  }
}
