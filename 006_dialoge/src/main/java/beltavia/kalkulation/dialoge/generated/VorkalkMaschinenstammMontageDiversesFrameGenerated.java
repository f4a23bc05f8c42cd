/*
 * Builds a frame holding one MontageDiverses1PanelGenerated panel, with its title set in the
 * constructor and a standalone launch in main.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class VorkalkMaschinenstammMontageDiversesFrameGenerated extends MsFrame {
    public VorkalkMaschinenstammMontageDiversesFrameGenerated() {
        this.setTitle();

    }

    public void setTitle() {
        super.title = "VorkalkMaschinenstammMontageDiverses";
    }

    public static void main(String[] args) {
        VorkalkMaschinenstammMontageDiversesFrameGenerated w = new VorkalkMaschinenstammMontageDiversesFrameGenerated();
        System.out.println("Dummy: " + w.toString());
        w.initMenusAndListener();
        w.start();

    }

    /**
     * Registers the one panel under the key "CC" on a 798 by 600 frame, before positions are
     * computed and data is loaded.
     */
    public void initPanels() {
        this.setInitialSize(798, 600);
        this.addPanel(new MontageDiverses1PanelGenerated(this), "CC");
        this.calcPanelPositions(); // berechnet die Panel-Lage
        this.getTheData(); // nimmt die Daten in die DB Felder auf
    }

    public String getZugriffslogikName() {
        return "KalkulationZugriffslogik";
    }
}
