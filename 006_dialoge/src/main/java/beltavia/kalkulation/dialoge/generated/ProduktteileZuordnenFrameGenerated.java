/*
 * Opens a frame titled "ProduktteileZuordnen" that holds a ProduktteilePanelGenerated at "NE" and
 * a button panel, then loads its data through the access logic named "KalkulationZugriffslogik".
 */
package beltavia.kalkulation.dialoge.generated;

public class ProduktteileZuordnenFrameGenerated extends beltavia.system.MsFrame {
public ProduktteileZuordnenFrameGenerated() {
   setTitle();
 }
public void setTitle() {
   this.title = "ProduktteileZuordnen";
 }
public static void main(String[] commandline) {
   ProduktteileZuordnenFrameGenerated dummy = new ProduktteileZuordnenFrameGenerated();
   System.out.println("Dummy: " + dummy.toString());
   dummy.initMenusAndListener();
   dummy.start();
}
/**
 * The order is size, panels, positions, then data: getTheData comes last, after every panel is
 * added.
 */
public void initPanels() {
    setInitialSize(798, 600);
    addPanel(new ProduktteilePanelGenerated(this), "NE");
    addFrameButtonPanel(new FrameButtonsPanelGenerated(this));
    calcPanelPositions();
    getTheData();
}
public String getZugriffslogikName() {
  return "KalkulationZugriffslogik";
  }


}
