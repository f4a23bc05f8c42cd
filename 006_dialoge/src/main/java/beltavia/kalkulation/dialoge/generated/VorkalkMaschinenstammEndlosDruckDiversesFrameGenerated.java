/*
 * Builds a frame holding one EndlosDiverses1PanelGenerated panel; the constructor fills the
 * inherited title, main launches the frame standalone, and initPanels does the panel setup.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammEndlosDruckDiverses";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated Fenster = new VorkalkMaschinenstammEndlosDruckDiversesFrameGenerated();   // Object muss erzeugt werden;
        System.out.println("Dummy: " + Fenster.toString());
        Fenster.initMenusAndListener();
        Fenster.start();
    }

    /**
     * Sets a 798 by 600 size and registers the panel under the key "CC" before the layout and data
     * steps run.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new EndlosDiverses1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf

    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
